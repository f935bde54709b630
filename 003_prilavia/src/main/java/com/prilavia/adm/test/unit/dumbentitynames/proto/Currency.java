package com.prilavia.adm.test.unit.dumbentitynames.proto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

/**
 * Entity with no fields, backed by a protobuf message or a builder; at most one of the two is held
 * once any accessor has run.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = EntityFactory.class, vfid = -2, ofid = -2, typeId = 3)
@JsonPropertyOrder( {} )
public final class Currency implements ICurrency {

    /** Empty array of this type */
    public static final Currency[] EMPTY_ARRAY = new Currency[0];

    /** Defining bitmask for the fields */
    @SuppressWarnings("unused")
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];


    // Set by setAsReadOnly and checked only when this instance is the target of copyInto; nothing
    // else here refuses writes.
    private boolean    readOnly;
    /** The proto message containing the state  */
    private Entities.Currency _protoMessage;
    // Non-null builder means pending edits; builder() and message() swap between this and the
    // built message.
    private Entities.Currency.Builder _protoBuilder;

    /** Default Constructor */
    public Currency() {
    }

    /** Constructor that wraps a protocol buffer message */
    Currency(final Entities.Currency protoMessage) {
        // A null message leaves both fields null, so the entity counts as dirty until message() is
        // called.
        if(protoMessage != null) {
            message(protoMessage);
        }
    }


    private final void clearCachedFieldValues() {
    }

    /**
     * Creates a new instance of the entity.
     */
    public static Currency create() {
        return new Currency();
    }

    /**
     * Creates a new instance of the entity from a protobuf message.
     */
    public static Currency createFromProtoMessage(final Entities.Currency protoMessage) {
        return new Currency(protoMessage);
    }

    /**
     * Create a new instance of the entity from the supplied protobuf message that is serialized in the provided byte buffer.
     */
    public static Currency createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            // Bounds the parse to the bytes left in the buffer so the stream reads no further than
            // the buffer's limit.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new Currency(Entities.Currency.parseFrom(cis));
        } catch(final Exception e) {
            // Runtime exceptions pass through unchanged; checked ones, such as parse errors, are
            // wrapped so callers need no throws clause.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Create a new instance of the entity from the supplied protobuf message that is serialized in the provided byte buffer.
     */
    public static Currency createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        try {
            return new Currency(Entities.Currency.parseFrom(serializedProtoMessage));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Create a new instance of the entity from the supplied protobuf message that is serialized in the packet body.
     */
    public static Currency createFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            // The packet body length caps the parse, since the stream starts at offset 0 of the
            // body buffer.
            cis.setSizeLimit(buffer.getLength());
            return new Currency(Entities.Currency.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Reconstitute an entity from the provided byte array.
     */
    public static Currency createFrom(final byte[] serializedProtoMessage) {
        return Currency.createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public final void clearContent() {
    }

    public final void syncFieldBitmask() {
    }

    public final void desyncFieldBitmask() {
    }


    // Returns the mutable builder, seeding it from the current message, and drops the message so
    // only the builder holds state.
    private final Entities.Currency.Builder builder() {
        if(_protoBuilder != null) {
            // A built message cached beside a live builder could go stale, so it is discarded.
            if (_protoMessage != null) {
                _protoMessage = null;
            }

            return _protoBuilder;
        }

        if (_protoMessage != null) {
            _protoBuilder = Entities.Currency.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;

            return _protoBuilder;
        }


        _protoBuilder = Entities.Currency.newBuilder();

        return _protoBuilder;
    }

    // Returns the built message and keeps the builder, so both may be set afterwards until
    // builder() is next called.
    public final Entities.Currency message() {
        if(_protoMessage != null) {
            return _protoMessage;
        }

        if(_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        // With no state at all, builds an empty message and keeps only that, leaving the entity
        // clean.
        _protoBuilder = Entities.Currency.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;

        return _protoMessage;
    }

    private final void message(final Entities.Currency val) {
        _protoMessage = val;
        _protoBuilder = null;
    }

    /**
     * Returns true if this instance is dirty
     */
    public final boolean isDirty() {
        // Clean only when a built message is held and no builder is; a fresh entity with neither
        // is dirty.
        return _protoBuilder != null || _protoMessage == null;
    }


    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    /**
     * Returns a serialized version of the entity as a protobuf message in a byte array.
     */
    public final byte[] serializeToByteArray() {
        // Serialization builds the message, then builder() drops the cached message again so later
        // edits keep working on the builder.
        sync();
        final byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    /**
     * Returns a a serialized version of the entity as a protobuf message in a heap ByteBuffer.
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        return false;
    }

    /**
     * Gets the the length of the serialized form when using serializeToNative().
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength() {
        // Serializes the whole entity just to learn the length, so the cost equals one full
        // serialization.
        return serializeToByteArray().length;
    }

    /**
     * Serialize to native buffer
     * @param address the native address of the buffer to write
     * @param addressOffset the offset to start writing at
     * @return the length in bytes of the serialized data
     */
    public final int serializeToNative(final long address, final int addressOffset) {
        // The bytes go through a temporary IOBuffer because copyToNative reads from a ByteBuffer;
        // the buffer is disposed after the copy.
        final byte[] bytes = serializeToByteArray();
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    /**
     * Overwrites the entity with the supplied protobuf message serialized into the provided byte array.
     */
    public final Currency deserializeFromByteArray(final byte[] array) {
        final Entities.Currency val;
        try {
            val = Entities.Currency.parseFrom(array);
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Overwrites the entity with the supplied protobuf message serialized into the provided ByteBuffer.
     */
    public final Currency deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
        // mark and reset in finally restore the caller's position even when parsing fails, so the
        // buffer can be read again.
        buffer.mark();
        final Entities.Currency val;
        try {
            val = Entities.Currency.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (final java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }


    public final void sync() {
    }

    public final Currency deserializeFromNative(final long address, final int addressOffset, final int length) {
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
        com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        // The buffer is taken for the parse and released before dispose, so the IOBuffer frees
        // only its own wrapper.
        this.deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    public final boolean isReferenceCounted() {
        return false;
    }

    public final Currency acquire() {
        return this;
    }

    // Not reference counted: acquire returns this and dispose does nothing, so the owner count is
    // reported as unbounded.
    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
    }

    @Override
    public final Object clone() {
        // Returns a fresh empty instance; no state is copied.
        final Currency clonee = Currency.create();
        return clonee;
    }

    public final Currency copy() {
        final Currency copy = Currency.create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(final Currency copy) {
        // The read-only flag of the target is the only check; the source may be read-only.
        if(copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        sync();
        copy.clearContent();

        // The builder is cloned before build so the copy shares no mutable builder with this
        // instance.
        if(_protoBuilder != null) {
            copy.message(_protoBuilder.clone().build());
        } else if (_protoMessage != null) {
            // Built protobuf messages are immutable, so both entities can hold the same message.
            copy.message(message());
        } else {
            copy.clearContent();
        }
        copy.syncFieldBitmask();
    }


    /* (non-Javadoc)
     * @see ICurrency#isValid()
     */
    @Override
    public final boolean isValid() {
        return true;
    }

    /* (non-Javadoc)
     * @see ICurrency#getValidationErrors(List<XString>, String)
     */
    @Override
    public final void getValidationErrors(final java.util.List<XString> results, final String errorPrefix) {
    }

    /**
     * Returns a helpful toString
     */
    @Override
    public final String toString() {
        // The date format is set up but unused while the entity has no fields, so the output is
        // always "{}".
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();

        builder.append("{");
        builder.append("}");
        return builder.toString();
    }
}
