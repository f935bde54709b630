/*
 * Wraps a generated protobuf message with two optional string fields, F1 and F2, behind getters,
 * setters and serializers. State lives in two references: an immutable message and a mutable
 * builder. Writes go through builder(), which moves the content into a builder and drops the
 * message. Reads go through messageOrBuilder(), which prefers the builder. Serialization goes
 * through message(), which builds a message from the builder. A one-word bitmask records which
 * fields are present, but only when syncFieldBitmask runs; desyncFieldBitmask pushes it back by
 * clearing fields whose bits are zero.
 */
package com.prilavia.adm.test.unit.fieldref.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

import java.util.List;

/**
 * Entity1 entity node.
 */
@AdmFactoryInfo(factoryClass = TheFactory.class, vfid = -1, ofid = -1, typeId = 1000)
@JsonPropertyOrder({
        "F1",
        "F2"
})
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class Entity1 implements IEntity1 {


    public static final Entity1[] EMPTY_ARRAY = new Entity1[0];
    // Bit 0 stands for F1 and bit 1 for F2. Setters do not touch it, so it can lag behind the real
    // fields until syncFieldBitmask is called.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /**
     * Object is read only.
     */
    private boolean readOnly;

    /**
     * Concrete proto message reference.
     */
    private TestRedefiningFieldref.Entity1 _protoMessage;

    /**
     * Concrete proto builder reference.
     */
    private TestRedefiningFieldref.Entity1.Builder _protoBuilder;


    /**
     * Constructs the entity node.
     */
    public Entity1() {
    }

    /**
     * Constructor.
     */
    Entity1(final TestRedefiningFieldref.Entity1 protoMessage) {
        // A null message leaves both references null, so the state is created lazily on first
        // access.
        if (protoMessage != null) {
            message(protoMessage);
        }
    }

    /**
     * Factory method to create the entity node.
     *
     * @return The created entity node.
     */
    public final static Entity1 create() {
        return new Entity1();
    }

    // Wraps the given message as is; a null argument yields an empty node.
    public final static Entity1 createFromProtoMessage(final TestRedefiningFieldref.Entity1 protoMessage) {
        return new Entity1(protoMessage);
    }

    /**
     * Factory method to create a new node from a serialized proto message in a byte buffer.
     *
     * @return the created Entity1 or child type created from decoding.
     */
    public final static Entity1 createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            // Caps the bytes the parser may consume at the buffer's readable length, so a buffer
            // with 300 bytes remaining gets a limit of 300.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new Entity1(TestRedefiningFieldref.Entity1.parseFrom(cis));
        } catch (final Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones, such as an
            // InvalidProtocolBufferException, are wrapped in a RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Factory method to create a new node from a serialized proto message in a byte array.
     *
     * @return the created Entity1 or child type created from decoding.
     */
    public final static Entity1 createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        try {
            return new Entity1(TestRedefiningFieldref.Entity1.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Factory method to create a new node from a serialized proto message in a packet body.
     *
     * @return The Entity1 or child type created from decoding.
     */
    public final static Entity1 createFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            // Decodes from offset 0 of the packet body and limits the read to the body's length.
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new Entity1(TestRedefiningFieldref.Entity1.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Factory method to create a new node from a serialized proto message in a byte array.
     *
     * @return the created Entity1 or child type created from decoding.
     */
    public final static Entity1 createFrom(final byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    private final void clearCachedFieldValues() {
    }

    /**
     * {@inheritDoc}
     */
    public final void clearContent() {
        // Each clear goes through builder(), so a message-backed node switches to a builder.
        clearF1();
        clearF2();
    }

    /**
     * {@inheritDoc}
     */
    public final void syncFieldBitmask() {
        // Example: F1 set and F2 absent turns on bit 0 and turns off bit 1, leaving the word at 1.
        if (hasF1()) {
            _fieldBitmask[0] |= (1L << 0);
        } else {
            _fieldBitmask[0] &= ~(1L << 0);
        }

        if (hasF2()) {
            _fieldBitmask[0] |= (1L << 1);
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }

    }

    /**
     * {@inheritDoc}
     */
    public final void desyncFieldBitmask() {
        // A zero bit clears its field, but a set bit never sets one. With a word of 2, F1 is
        // cleared and F2 is left as it was.
        if ((_fieldBitmask[0] & (1L << 0)) == 0L) {
            clearF1();
        }

        if ((_fieldBitmask[0] & (1L << 1)) == 0L) {
            clearF2();
        }

    }

    /**
     * Fetches a pb builder set to the current message.
     *
     * @return A pb builder instance.
     */
    private final TestRedefiningFieldref.Entity1.Builder builder() {
        // Once a builder exists, any cached message is dropped, because later builder edits would
        // make it stale.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        // The message is immutable, so its content is merged into a new builder that then replaces
        // it.
        if (_protoMessage != null) {
            _protoBuilder = TestRedefiningFieldref.Entity1.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }

        _protoBuilder = TestRedefiningFieldref.Entity1.newBuilder();
        return _protoBuilder;

    }

    /**
     * Returns the current protoMessage.
     *
     * @return the proto message.
     */
    public final TestRedefiningFieldref.Entity1 message() {
        // A cached message is returned directly. Otherwise one is built from the builder, and the
        // builder is kept, so the node still counts as dirty.
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        // With neither reference set, this builds an empty message and discards the builder, so
        // the node ends up clean and message-backed.
        _protoBuilder = TestRedefiningFieldref.Entity1.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;

    }

    // Prefers the builder because it holds the latest edits, and does not convert a message into a
    // builder. On a node with neither reference it creates a builder, which makes the node dirty.
    private final TestRedefiningFieldref.Entity1OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }

        _protoBuilder = TestRedefiningFieldref.Entity1.newBuilder();
        return _protoBuilder;

    }

    // Replaces the whole state, and any pending builder edits are discarded.
    private final void message(final TestRedefiningFieldref.Entity1 val) {
        _protoMessage = val;
        _protoBuilder = null;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isDirty() {
        // A node from create() is dirty until message() runs. A node built from a decoded message
        // stays clean until a mutator or messageOrBuilder() creates a builder.
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * Sets the read only state of the node.
     */
    public final void setAsReadOnly() {
        // One-way: nothing in this class resets the flag.
        readOnly = true;
    }

    /**
     * Returns the read only state of the node.
     *
     * @return True if the node is read only. False otherwise.
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /**
     * Returns the field id of F1.
     */
    public final static int getF1FieldId() {
        return 20005;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty(value = "F1")
    public final void setF1(final String val) {
        // The check runs before builder(), so a rejected set leaves a message-backed node
        // untouched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null clears the field rather than storing an empty string, so getF1 returns null again
        // afterwards.
        if (val != null) {
            builder().setF1(val);
        } else {
            builder().clearF1();
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty(value = "F1")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getF1() {
        // An absent field reads as null rather than the protobuf default of an empty string.
        return messageOrBuilder().hasF1() ? messageOrBuilder().getF1() : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void lendF1(final XString val) {
        // A missing, uninitialized or null XString clears the field instead of throwing.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setF1((String) null);
            return;
        }

        // Only immutable values are accepted; their text is stored as a String through getValue.
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        setF1(val.getValue());

    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setF1From(final long val) {
        // Stores the decimal text of the number, so 42 becomes "42" and -7 becomes "-7".
        setF1(String.valueOf(val));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getF1To(final XString.Factory<T> factory) {
        final String val = this.getF1();
        // When F1 is absent the factory is never called and null is returned.
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setF1From(final XString val) {
        // A null XString clears the field. Unlike lendF1, there is no mutability or initialization
        // check here.
        setF1(val != null ? val.getValue() : null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getF1To(final XString val) {
        // An absent field passes null to setValue, and val itself must not be null.
        val.setValue(getF1());
    }

    @Override
    @JsonIgnore
    public final XString getF1Unsafe() {
        // Creates a new XString on every call.
        return XString.create(getF1());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearF1() {
        // Clearing also converts a message-backed node into builder state.
        builder().clearF1();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasF1() {
        return messageOrBuilder().hasF1();
    }

    /**
     * Returns the field id of F2.
     */
    public final static int getF2FieldId() {
        // Same pattern as F1, with its own field id.
        return 20006;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty(value = "F2")
    public final void setF2(final String val) {
        // Same read-only rule as setF1: the check comes before the builder is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            builder().setF2(val);
        } else {
            builder().clearF2();
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty(value = "F2")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getF2() {
        // An absent field reads as null, as with F1.
        return messageOrBuilder().hasF2() ? messageOrBuilder().getF2() : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void lendF2(final XString val) {
        // Same handling as lendF1: missing, uninitialized or null values clear F2.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setF2((String) null);
            return;
        }

        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        setF2(val.getValue());

    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setF2From(final long val) {
        // Stores the decimal text, for example 100 becomes "100".
        setF2(String.valueOf(val));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getF2To(final XString.Factory<T> factory) {
        final String val = this.getF2();
        // The factory is only used when F2 is present.
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setF2From(final XString val) {
        // Clears on a null XString, without lendF2's checks.
        setF2(val != null ? val.getValue() : null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getF2To(final XString val) {
        // val must not be null; an absent field sets it to null.
        val.setValue(getF2());
    }

    @Override
    @JsonIgnore
    public final XString getF2Unsafe() {
        return XString.create(getF2());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearF2() {
        // Goes through builder(), so any cached message is dropped.
        builder().clearF2();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasF2() {
        return messageOrBuilder().hasF2();
    }

    /**
     * {@inheritDoc}
     */
    public final byte[] serializeToByteArray() {
        // Builds the message to get the bytes, then calls builder() to drop the message and leave
        // the node holding its builder.
        sync();
        final byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    /**
     * {@inheritDoc}
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps the new array at position 0, so the array is not copied a second time.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isBufferBacked() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Works out the length by running a full serialization.
        return serializeToByteArray().length;
    }

    /**
     * {@inheritDoc}
     */
    public final int serializeToNative(final long address, final int addressOffset) {
        // Copies the bytes through a temporary IOBuffer to address plus addressOffset, disposes of
        // that buffer, and returns the number of bytes written.
        final byte[] bytes = serializeToByteArray();
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    /**
     * {@inheritDoc}
     */
    public final Entity1 deserializeFromByteArray(final byte[] array) {
        final TestRedefiningFieldref.Entity1 val;
        try {
            // If parsing fails, the exception is thrown before message() runs, so the node keeps
            // its previous content.
            val = TestRedefiningFieldref.Entity1.parseFrom(array);
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    public final Entity1 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
        TestRedefiningFieldref.Entity1 val;
        // mark and reset restore the caller's buffer position whether or not parsing succeeds.
        buffer.mark();
        try {
            val = TestRedefiningFieldref.Entity1.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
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

    /**
     * {@inheritDoc}
     */
    public final void sync() {
    }

    /**
     * {@inheritDoc}
     */
    public final Entity1 deserializeFromNative(final long address, final int addressOffset, final int length) {
        // Copies length bytes from native memory into a temporary buffer, decodes them in place,
        // then releases and disposes of the buffer.
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
        com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isReferenceCounted() {
        // No reference counting: acquire returns the same node, the owner count is fixed at
        // Integer.MAX_VALUE, and dispose does nothing.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public final Entity1 acquire() {
        return this;
    }

    /**
     * {@inheritDoc}
     */
    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * {@inheritDoc}
     */
    public final void dispose() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object clone() {
        // Copies field by field through the setters. The clone comes from create(), so it is
        // writable even when the source is read-only.
        final Entity1 clonee = create();
        if (hasF1()) {
            clonee.setF1(getF1());
        }
        if (hasF2()) {
            clonee.setF2(getF2());
        }
        return clonee;
    }

    /**
     * {@inheritDoc}
     */
    public final Entity1 copy() {
        final Entity1 copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * {@inheritDoc}
     */
    public final void copyInto(final Entity1 copy) {
        // Only the target must be writable; a read-only source can still be copied.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        sync();
        copy.clearContent();

        // Builds from a clone, so the source's builder stays as it is and can keep being edited.
        if (_protoBuilder != null) {
            copy.message(_protoBuilder.clone().build());
        } else if (_protoMessage != null) {
            // Protobuf messages are immutable, so the same message instance is shared with the
            // copy.
            copy.message(message());
        } else {
            // With neither reference set, builder() creates an empty builder on the source, which
            // leaves the source dirty.
            copy.message(builder().clone().build());
        }

        // The copy's bitmask is recomputed from its new fields; the source's bitmask is never
        // copied.
        copy.syncFieldBitmask();
    }

    @Override
    public final boolean isValid() {
        // There are no validation rules, so every node reports as valid.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
    }

    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // c counts the fields already written, so commas go only between fields: both present
        // gives "{F1=a,F2=b}" and none gives "{}".
        int c = 0;
        builder.append("{");
        if (hasF1()) {
            builder.append(0 == c++ ? "" : ",").append("F1=").append(getF1());
        }
        if (hasF2()) {
            builder.append(0 == c++ ? "" : ",").append("F2=").append(getF2());
        }
        builder.append("}");
        return builder.toString();
    }


}
