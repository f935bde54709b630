/*
 * Holds one repeated enum field whose state lives in a protobuf message or builder, plus an array
 * of the user-facing enum values derived from it. Writes go through builder(), which turns a built
 * message back into a builder and clears the encoded message held by the base node. Reads go
 * through messageOrBuilder() and fill the array cache lazily. Serialization calls sync() to build
 * a message, encodes it to a protobuf object, bytes, a buffer, a packet or JSON, then returns to
 * builder mode. Each binary deserializer parses first, then clears the cache and installs the
 * parsed message.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

@com.prilavia.adm.runtime.annotations.AdmGenerated(buildInfo="${build.version.string}", compatLevel="4.1.0", admVersion="Unknown Version", encoding="Protobuf", date="3/6/24 10:39 PM")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1005)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "enumArrayField"})
public final class EntityWithEnumArrayField extends com.prilavia.rog.impl.RogNode implements IEntityWithEnumArrayField, com.prilavia.rog.IRogJsonizable {
    public static final EntityWithEnumArrayField[] EMPTY_ARRAY = new EntityWithEnumArrayField[0];

    // Local field id passed to recordFieldUpdate and matched by setFieldValue; it is not the value
    // that getEnumArrayFieldFieldId returns.
    private static final int _fidEnumArrayField = 4;

    /**
     * Reserved for bitmask tracking of field updates on wire during deserialization. May be used by generated code but not consumers.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[] = new long[1];

    // Immutable snapshot of the field data; it is null while edits are pending in the builder.
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField _protoMessage;
    // Mutable form that holds the newest edits. When both this and the message are set, the
    // message was built from this builder and the builder takes precedence.
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.Builder _protoBuilder;

    // Cache of user enum values. Null means either not yet derived from the protobuf state or
    // cleared; it can hold null elements that the builder lacks.
    private com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] _usrEnumArrayField;

    EntityWithEnumArrayField() { this(null, null); }

    EntityWithEnumArrayField(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField protoMessage) {
        // The ids -1, -1 and 1005 match the AdmFactoryInfo annotation on the class.
        super((short)-1, (short)-1, (short)1005, id, true);
        if (protoMessage != null)
        {
            message(protoMessage);
        }
        else
        {
            // With no message given, both protobuf references stay null and the base node holds no
            // encoded content; the first read or write then creates a builder.
            this.setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
    }

    /**
     * Creates a new instance of EntityWithEnumArrayField using the default allocator.
     */
    public static EntityWithEnumArrayField create() { return Factory.createEntityWithEnumArrayField(); }

    /**
     * Creates a new instance of EntityWithEnumArrayField using the default allocator and the specified UUID.
     */
    public static EntityWithEnumArrayField create(final com.eaio.uuid.UUID id) {
        return Factory.createEntityWithEnumArrayField(id);
    }

    /**
     * Creates a new instance of EntityWithEnumArrayField using the default allocator. All of the scalar values and fields within the protobuf message are copied as well.
     * This does NOT cache array values or Prilavia* sub-messages. These are cached lazily.
     */
    public static EntityWithEnumArrayField createFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField protoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromProtoMessage(protoMessage);
    }

    /**
     * Creates a new instance of EntityWithEnumArrayField using the default allocator with the provided serialized protobuf message.
     */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance of EntityWithEnumArrayField using the default allocator with the provided serialized protobuf message.
     */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance of EntityWithEnumArrayField using the default allocator with the provided serialized protobuf message.
     */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance of EntityWithEnumArrayField using the default allocator with the provided message.
     */
    public static EntityWithEnumArrayField createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance of EntityWithEnumArrayField using the default allocator with the provided raw JSON.
     */
    public static EntityWithEnumArrayField createFromRawJson(String json) {
        return Factory.createEntityWithEnumArrayFieldFromRawJson(json);
    }

    /**
     * Creates a new instance of EntityWithEnumArrayField using the default allocator with the provided JSON.
     */
    public static EntityWithEnumArrayField createFromJson(String json) {
        return Factory.createEntityWithEnumArrayFieldFromJson(json);
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return this.getType();
    }

    // Called before a new message is installed, so the next getEnumArrayField rebuilds the array
    // from that message instead of returning stale values.
    private final void clearCachedFieldValues() {
        this._usrEnumArrayField = null;
    }

    public final void clearContent() {
        // Used by deserializeFromRawJson, so a field that is absent from the JSON ends up empty
        // rather than keeping its old value.
        clearEnumArrayField();
    }

    public final void syncFieldBitmask() { }

    public final void desyncFieldBitmask() { }

    // Every mutation enters here. If a built message exists, it is dropped and the base node's
    // encoded message is cleared, because edits would make it stale. For example, after
    // deserializeFromByteArray only the message is set, so the first setter copies it into a new
    // builder with mergeFrom, stamps xRogType and nulls the message.
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.Builder builder() {
        if (this._protoBuilder != null) {
            if (this._protoMessage != null) {
                // The builder already holds everything the message had, because the message was
                // built from it; only the snapshot is discarded.
                this._protoMessage = null;
                this.setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return this._protoBuilder;
        } else {
            if (this._protoMessage != null) {
                _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.newBuilder();
                _protoBuilder.mergeFrom(this._protoMessage);
                // A fresh builder lacks the type tag, so it is set explicitly every time a builder
                // is created.
                _protoBuilder.setXRogType(this.getType());

                this._protoMessage = null;
                this.setMessage(ENCODING_TYPE_PROTOBUF, null);
                return this._protoBuilder;
            } else {
                _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.newBuilder();
                _protoBuilder.setXRogType(this.getType());
                return this._protoBuilder;
            }
        }
    }

    public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField message() {
        if (this._protoMessage != null) {
            return this._protoMessage;
        } else if (this._protoBuilder != null) {
            this._protoMessage = this._protoBuilder.build();
            return this._protoMessage;
        } else {
            // Neither form exists. An empty message carrying only the type tag is built and the
            // builder is dropped, so isDirty becomes false.
            this._protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.newBuilder();
            this._protoBuilder.setXRogType(this.getType());
            this._protoMessage = _protoBuilder.build();
            this._protoBuilder = null;

            return this._protoMessage;
        }
    }

    // Read-only access. It prefers the builder because that holds the newest edits, and it falls
    // back to a new tagged builder only when neither form exists, in which case the field count is
    // zero.
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldOrBuilder messageOrBuilder() {
        if (this._protoBuilder != null) {
            return this._protoBuilder;
        } else if (this._protoMessage != null) {
            return this._protoMessage;
        } else {
            this._protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.newBuilder();
            this._protoBuilder.setXRogType(this.getType());
            return this._protoBuilder;
        }
    }

    // Installs a parsed or supplied message as the only state; later edits copy from it through
    // builder().
    private final void message(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField val) {
        this._protoMessage = val;
        this._protoBuilder = null;
        this.setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    public final boolean isDirty() {
        // True while edits are pending in a builder, even one a message was already built from, or
        // while no message has ever been built.
        return this._protoBuilder != null || this._protoMessage == null;
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField serializeToProtobuf() {
        // sync() builds the current message and hands it to the base node, and it is read back
        // from there. The following builder() call drops the message again, so the returned
        // immutable message is a snapshot that later edits do not change.
        this.sync();
        final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField message = (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField)this.getMessage();
        builder();
        return message;
    }

    public final String serializeToRawJson() {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();

        try {
            // Uses the Factory class's shared mapper, so only the annotated properties (xRogType,
            // enumArrayField and the bitmask field) are written; the bytes are decoded as UTF-8.
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");

        } catch (final Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        this.syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
        this.clearCachedFieldValues();
        this.message((com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField)message);
        return this;
    }

    public final EntityWithEnumArrayField deserializeFromRawJson(String json) {
        try {
            // Clears the field first, then Jackson updates this instance in place through its
            // annotated setters. Any exception, including a runtime one, is wrapped in a new
            // RuntimeException.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromJson(String json) {
        this.deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    public static final int getEnumArrayFieldFieldId() {
        return 32737;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    public final void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
        // Each mutator repeats this check; a read-only node rejects changes with
        // IllegalStateException.
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Compares by reference, after getEnumArrayField may have filled the cache from the
        // message. Passing back the same array instance, even after changing its elements in
        // place, changes nothing and records no update.
        if (val != this.getEnumArrayField()) {
            // The previous value is recorded under the local field id before anything changes.
            this.recordFieldUpdate(_fidEnumArrayField, this.getEnumArrayField());

            // The caller's array is cached by reference and keeps its null elements. The builder
            // is rebuilt from scratch and receives only the non-null elements, mapped by their
            // numeric val; for example [A, null, B] caches three elements and stores two.
            _usrEnumArrayField = val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; i++)
                {
                    if (val[i] != null) {
                        builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null clears the field to null, but an iterator with no elements sets an empty array; the
        // two states differ only in the cache.
        if (val == null) {
            setEnumArrayField(null);
            return;
        }

        // Rewinds first, so an iterator that was already partly consumed still contributes all of
        // its elements.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[0]);
            return;
        }

        com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> asArrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>)val;
            // Fast path: the backing array is shared when the iterator covers all of it. Otherwise
            // only the window is copied; for example, a backing array of length 5 with offset 1
            // and length 3 yields a new 3-element array starting at index 1.
            vArray = asArrayIterator.array();
            if (vArray.length != asArrayIterator.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[asArrayIterator.length()];
                System.arraycopy(asArrayIterator.array(), asArrayIterator.offset(), vArray, 0, asArrayIterator.length());
            }
        } else {
            // A generic iterator is walked twice: once to count the elements, then again after
            // rewinding to fill an exact-size array.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[len];
            val.toFirst();

            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Leaves the iterator rewound for the caller.
            val.toFirst();
        }

        setEnumArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null values are ignored rather than appended.
        if (val == null) {
            return;
        }

        final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
        // Also forces the cache to fill from the protobuf state, so the next branch can read
        // _usrEnumArrayField directly.
        if (getEnumArrayField() == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[1];
            vArray[0] = val;
        }
        else {
            // Always builds a new array one longer, so the reference check in setEnumArrayField
            // passes and the builder is rebuilt; for example [A, B] plus C gives [A, B, C]. Each
            // append costs time proportional to the current length.
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setEnumArrayField(vArray);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EntityWithEnumArrayField enumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
        this.setEnumArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Unlike setEnumArrayField, there is no reference check, so an update is always recorded.
        this.recordFieldUpdate(_fidEnumArrayField, this.getEnumArrayField());

        // The cache is cleared rather than filled, so the next read rebuilds it from the builder,
        // which skips nulls; a list [A, null] therefore reads back as [A].
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();

        if (val != null) {
            for (int i=0; i<val.size(); i++)
            {
                com.prilavia.adm.test.unit.deprecation.proto.Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayField() {
        // Fills the cache only when it is empty and the protobuf state has elements. With zero
        // elements it returns null, not an empty array, and the NON_EMPTY rule then leaves the
        // property out of JSON.
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];

            int i = 0;
            for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val: messageOrBuilder().getEnumArrayFieldList()) {
                // Maps each protobuf enum back to the user enum by its number, the reverse of the
                // valueOf(val) used when writing.
                _usrEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val = getEnumArrayField();
        // Gives callers a non-null array, using the shared empty constant when the field is unset.
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.Enumeration.EMPTY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldList() {
        // Called for its side effect of filling the cache; the list built below is a new copy on
        // each call, so changing it does not affect this node.
        this.getEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i< _usrEnumArrayField.length; i++){
                list.add(_usrEnumArrayField[i]);
            }
        }
        else { list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(0); }
        return list;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldIterator() {
        // The iterator walks the cached array directly, or the shared empty array when the field
        // is unset.
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(this.getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        // Goes through builder() so a held message is discarded; unlike the setters, this records
        // no field update.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Same pattern as serializeToProtobuf: build and publish the message, encode it, then
        // return to builder mode so later edits start from the builder.
        this.sync();
        final byte[] bytes = this.message().toByteArray();
        builder();
        return bytes;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        // serializeToByteBuffer syncs and encodes again; its whole remaining length is then read
        // into the body of a newly created packet.
        this.sync();
        final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext
                .create().setBuffer(serializedMessage);
        try {
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch (final Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromByteArray(byte[] array) {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField val;
        try {
            // Parsing happens before any state changes, so malformed input throws a wrapped
            // exception and leaves this node as it was.
            val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.parseFrom(array);
        } catch (final com.google.protobuf.InvalidProtocolBufferException ipbe) {
            throw new RuntimeException(ipbe);
        }

        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // The mark and the reset in finally return the buffer to its starting position whether
        // parsing succeeds or fails; any mark the caller had set is replaced.
        buffer.mark();

        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField val;
        try {
            val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch (final com.google.protobuf.InvalidProtocolBufferException ipbe) {
            throw new RuntimeException(ipbe);
        } catch (final java.io.IOException ioe) {
            throw new RuntimeException(ioe);
        } finally {
            buffer.reset();
        }
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField val;
        try {
            // Reads the packet body from offset 0 of its buffer.
            val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (final com.google.protobuf.InvalidProtocolBufferException ipbe) {
            throw new RuntimeException(ipbe);
        } catch (final java.io.IOException ioe) {
            throw new RuntimeException(ioe);
        }

        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    @Override
    public final void sync() {
        // Publishes the current message to the base node; if edits are pending, message() builds
        // it from the builder.
        this.setMessage(ENCODING_TYPE_PROTOBUF, this.message());
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final EntityWithEnumArrayField deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        // Handles the local field id directly. Unlike setEnumArrayField, it does not check
        // read-only state or record an update. A value that is not an Enumeration array throws
        // ClassCastException; every other id goes to the superclass.
        if (!processed && id == _fidEnumArrayField) {
            this._usrEnumArrayField = (com.prilavia.adm.test.unit.deprecation.proto.Enumeration[])val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (com.prilavia.adm.test.unit.deprecation.proto.Enumeration v: (com.prilavia.adm.test.unit.deprecation.proto.Enumeration[])val) {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(v.val));
                }
            }
            processed = true;
        }

        if (!processed) {
            super.setFieldValue(id,  val);
        }

        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is made on each call with the same annotation-only settings plus a GMT date
        // format, and indentation is read from nv.indent.json each time.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);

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
        mapper.setDateFormat(dateFormat);

        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();

        try {
            // With metadata, the payload is wrapped as an object. With no names and indent off,
            // the output is {"metadata":M, "data": P}; with indent on, the spaces become newlines
            // and the closing brace gets its own line.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(((metadataObjectName==null)? "metadata" : metadataObjectName)).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent? "\n" : " ");
                sb.append("\"").append(((payloadObjectName==null)? "data" : payloadObjectName)).append("\":");
                sb.append(indent? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);

            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return this.toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // The single field is visited under the name "enumArrayField"; reading it fills the cache.
        this.visitField(visitor, "enumArrayField", this.getEnumArrayField());
    }

    /**
     * Returns true if the state of the component is valid.
     */
    @Override
    public final boolean isValid() {
        // The class defines no field constraints, so validation always passes.
        return true;
    }

    /**
     * Collects the errors found when validating the component.
     *  @param results  list that receives the validation errors; must not be null.
     *  @param errorPrefix  prefix to add to any error messages that are encountered. Null to dump all in the same segment.
     */
    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
        // Only the null check applies; no errors are ever added to the list.
        if(results == null) throw new IllegalStateException("Results list cannot be null.");
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()); builder.append(" {");
        int fieldIndex = 0;
        // The counter puts no comma before the first field. A field with no elements prints as
        // EnumArrayField=null, because Arrays.toString renders a null array as "null".
        builder.append((0 == fieldIndex++) ?"" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
