/*
 * Entity8 is a node that holds three optional string fields, F1, F2 and F3, and keeps their
 * content in a protobuf Entity8 message or, during edits, in that message's Builder. Reads go
 * through messageOrBuilder() and writes go through builder(). builder() turns a held immutable
 * message back into a builder and drops the copy stored in the parent node; message() and sync()
 * build the message again and hand it back. Serializing to bytes, buffers and packets calls sync()
 * first and builder() afterwards, so later edits never touch the message that was returned. JSON
 * goes through Jackson annotations, and a per-field bitmask is kept in step by syncFieldBitmask()
 * and desyncFieldBitmask().
 */
package com.prilavia.adm.test.unit.fieldref.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.util.List;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM", admVersion = "Unknown Version")
@JsonPropertyOrder({ "xRogType", "F1", "F2", "F3" })
@AdmFactoryInfo(typeId = 1040, vfid = -1, ofid = -1, factoryClass = TheFactory.class)
public final class Entity8 extends RogNode implements IEntity8, IRogJsonizable {

    // Shared zero-length array for any place that needs an empty Entity8[] without allocating one.
    public static final Entity8[] EMPTY_ARRAY = new Entity8[0];

    // Every static create method hands off to TheFactory; createFrom(byte[]) is a plain alias for
    // the byte-array protobuf parse.
    public static Entity8 create() {
        return TheFactory.createEntity8();
    }

    public static Entity8 create(final UUID key) {
        return TheFactory.createEntity8(key);
    }

    public static Entity8 createFromProtoMessage(final TestRedefiningFieldref.Entity8 message) {
        return TheFactory.createEntity8FromProtoMessage(message);
    }

    public static Entity8 createFromSerializedProtoMessage(final java.nio.ByteBuffer buffer) {
        return TheFactory.createEntity8FromSerializedProtoMessage(buffer);
    }

    public static Entity8 createFromSerializedProtoMessage(final byte[] bytes) {
        return TheFactory.createEntity8FromSerializedProtoMessage(bytes);
    }

    public static Entity8 createFromSerializedProtoMessage(final PktPacket packet) {
        return TheFactory.createEntity8FromSerializedProtoMessage(packet);
    }

    public static Entity8 createFrom(final byte[] bytes) {
        return createFromSerializedProtoMessage(bytes);
    }

    public static Entity8 createFromRawJson(final String json) {
        return TheFactory.createEntity8FromRawJson(json);
    }

    public static Entity8 createFromJson(final String json) {
        return TheFactory.createEntity8FromJson(json);
    }

    // This private getter is read only by Jackson. It writes the node type under "xRogType" in
    // every JSON output, even when all fields are absent, and the property order above puts it
    // first.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    private final void clearCachedFieldValues() {

    }

    // Clears each field through its clearX method, so each step goes through builder() and leaves
    // the node dirty.
    public final void clearContent() {
        clearF1();

        clearF2();

        clearF3();

    }

    // Holds one bit per field in element 0: 0x1 for F1, 0x2 for F2 and 0x4 for F3. Jackson reads
    // and writes it as "_xFieldBitmask_", and it matches the fields only after syncFieldBitmask()
    // has run.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Sets or clears each bit from hasX(). Example: with F1 and F3 present and F2 absent, the low
    // three bits of element 0 end as 0x1 | 0x4 = 5, whatever they held before.
    public final void syncFieldBitmask() {
        if (hasF1()) {
            _fieldBitmask[0] |= 0x1L;
        } else {
            _fieldBitmask[0] &= ~0x1L;
        }
        if (hasF2()) {
            _fieldBitmask[0] |= 0x2L;
        } else {
            _fieldBitmask[0] &= ~0x2L;
        }
        if (hasF3()) {
            _fieldBitmask[0] |= 0x4L;
        } else {
            _fieldBitmask[0] &= ~0x4L;
        }
    }

    // Reverse step after a JSON read: each field whose bit is zero is cleared, and a set bit
    // leaves the field as read. Example: a mask of 5 clears only F2. Clearing calls clearX
    // directly, so no update is recorded.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x1L) == 0) {
            clearF1();
        }
        if ((_fieldBitmask[0] & 0x2L) == 0) {
            clearF2();
        }
        if ((_fieldBitmask[0] & 0x4L) == 0) {
            clearF3();
        }
    }

    // When _protoBuilder is non-null it wins over _protoMessage on reads. Only a held
    // _protoMessage with a null _protoBuilder counts as clean in isDirty().
    private TestRedefiningFieldref.Entity8 _protoMessage;
    private TestRedefiningFieldref.Entity8.Builder _protoBuilder;

    // Returns the builder that takes all writes. If a message is also held, it is dropped together
    // with the parent's stored copy, because builder edits would make it stale. If only a message
    // is held, it is copied into a new builder; if neither is held, a new empty builder is made.
    // Each new builder gets xRogType set to the node type.
    private final TestRedefiningFieldref.Entity8.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        } else if (_protoMessage != null) {
            _protoBuilder = TestRedefiningFieldref.Entity8.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
        } else {
            _protoBuilder = TestRedefiningFieldref.Entity8.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Returns the immutable message, building it from the builder when needed; the builder is
    // kept, so the node stays dirty. With neither held, it builds a message that carries only
    // xRogType and discards the temporary builder, which leaves the node clean.
    public final TestRedefiningFieldref.Entity8 message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            _protoBuilder = TestRedefiningFieldref.Entity8.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Read path. It prefers the builder, which holds newer data than any message after an edit,
    // and it avoids the copy that builder() would make. With neither held it creates a builder, so
    // even a read can make isDirty() true.
    private final TestRedefiningFieldref.Entity8OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            _protoBuilder = TestRedefiningFieldref.Entity8.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Installs the given message as the whole content, discards any builder along with its unsaved
    // edits, and stores the message in the parent under the protobuf encoding.
    private final void message(TestRedefiningFieldref.Entity8 message) {
        _protoMessage = message;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, message);
    }

    // True whenever edits may not yet be in an immutable message, that is, a builder exists or no
    // message has been built. After message() runs with a builder present, this still returns
    // true.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final TestRedefiningFieldref.Entity8 serializeToProtobuf() {
        // sync() stores message() in the parent, so getMessage() returns the message just built.
        // builder() is called next so that later edits go into a builder and the returned message
        // stays as it was.
        sync();
        final TestRedefiningFieldref.Entity8 message = (TestRedefiningFieldref.Entity8) getMessage();
        builder();
        return message;
    }

    /**
     * Serializes the message to raw JSON (i.e. without syncing the field
     * bitmask "_xFieldBitmask_" first).
     *
     * @return a JSON string.
     */
    public final String serializeToRawJson() {
        // Writes with the shared TheFactory.mapper into a byte stream and decodes the result as
        // UTF-8. Checked exceptions are wrapped in a RuntimeException; runtime ones pass through
        // unchanged.
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            TheFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // The bits must match the fields before writing, because the raw path emits _fieldBitmask
        // as it stands.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final Entity8 deserializeFromProtobuf(final com.google.protobuf.Message message) {
        // Takes the given message as the node's whole content; a message of another class fails
        // the cast with ClassCastException.
        clearCachedFieldValues();
        message((TestRedefiningFieldref.Entity8) message);
        return this;
    }

    public final Entity8 deserializeFromRawJson(final String json) {
        try {
            // Clearing first means a field missing from the JSON ends up absent instead of keeping
            // its old value. Jackson then updates this node in place through the annotated
            // setters. Every exception, runtime ones included, is wrapped in a new
            // RuntimeException.
            clearContent();
            TheFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Entity8 deserializeFromJson(final String json) {
        // The order matters: the raw read fills both the fields and the bitmask, and only then
        // does desyncFieldBitmask() clear each field whose bit is unset.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();

    }

    // Field id reported to callers. It is a separate number from _fidF1, which setFieldValue() and
    // the RogField descriptor use.
    public static final int getF1FieldId() {
        return 20005;
    }

    private static final int _fidF1 = 4;

    // Descriptor for reading and writing F1 on any Entity8. A null value clears the field instead
    // of storing null, and both directions go through the public accessors, so the read-only check
    // and update recording still apply.
    private static final RogField<Entity8, String> _idxF1 = new RogField<Entity8, String>(
        _fidF1, "f1", Entity8.class, "f1", String.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Entity8 node, final String value) {
            if (value == null) {
                node.clearF1();
            } else {
                node.setF1(value);
            }
        }

        @Override
        public final String getValue(final Entity8 node) {
            return node.getF1();
        }
    };

    @Override
    @JsonProperty("F1")
    public final void setF1(final String val) {
        // Checked before anything else, so a read-only node neither records an update nor changes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String old = getF1();
        // Records an update only on a real change; null to null and equal strings are skipped.
        // Example: old "a" and new "a" records nothing, while old "a" and new null records ("a",
        // null).
        if (((val == null) && (val != old)) || ((val != null) && !val.equals(old))) {
            recordFieldUpdate(_idxF1, old, val);
        }
        // A null value clears the field, because protobuf builder setters reject null strings.
        if (val != null) {
            builder().setF1(val);
        } else {
            builder().clearF1();
        }
    }

    @Override
    @JsonProperty("F1")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getF1() {
        // Returns null when F1 is absent, not the protobuf default empty string, so absence and ""
        // stay distinct. With NON_NULL, an absent field is left out of the JSON.
        return messageOrBuilder().hasF1() ? messageOrBuilder().getF1() : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendF1(final com.prilavia.lang.XString val) {
        // A null, uninitialized or null-valued XString clears F1. Otherwise only an immutable
        // XString is accepted; a mutable one throws IllegalArgumentException before anything
        // changes.
        if ((val == null) || !val.isInitialized() || val.isNull()) {
            setF1((String) null);
        } else {
            if (!val.isImmutable()) {
                throw new java.lang.IllegalArgumentException("value is mutable");
            }
            setF1(val.getValue());
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setF1From(final long val) {
        // Stores the number as decimal text; for example, 42 becomes "42".
        setF1(String.valueOf(val));
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getF1To(final com.prilavia.lang.XString.Factory<T> factory) {
        // Returns null when F1 is absent; otherwise it asks the factory for a new XString holding
        // the value, passing false as the second argument.
        final String val = getF1();
        return (val != null) ? factory.create(val, false) : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setF1From(final com.prilavia.lang.XString val) {
        // A null XString clears F1; otherwise its current value is copied in, without the
        // mutability check that lendF1 makes.
        setF1(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getF1To(final com.prilavia.lang.XString val) {
        // Copies F1 into the caller's XString, passing null when F1 is absent; val itself must not
        // be null.
        val.setValue(getF1());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getF1Unsafe() {
        // Wraps the current value in a new XString on each call.
        return com.prilavia.lang.XString.create(getF1());
    }

    @Override
    public final void clearF1() {
        // Goes through builder() and skips the read-only check and update recording that setF1
        // performs.
        builder().clearF1();
    }

    @Override
    public final boolean hasF1() {
        // Reports presence from whichever of the builder or message is current.
        return messageOrBuilder().hasF1();
    }

    public static final int getF2FieldId() {
        return 20006;
    }

    private static final int _fidF2 = 5;

    // Same pattern as _idxF1, bound to _fidF2 and the F2 accessors.
    private static final RogField<Entity8, String> _idxF2 = new RogField<Entity8, String>(
        _fidF2, "f2", Entity8.class, "f2", String.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Entity8 node, final String value) {
            if (value == null) {
                node.clearF2();
            } else {
                node.setF2(value);
            }
        }

        @Override
        public final String getValue(final Entity8 node) {
            return node.getF2();
        }
    };

    @Override
    @JsonProperty("F2")
    public final void setF2(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String old = getF2();
        // Same change test as setF1, so only a real change such as null to "x" is recorded.
        if (((val == null) && (val != old)) || ((val != null) && !val.equals(old))) {
            recordFieldUpdate(_idxF2, old, val);
        }
        if (val != null) {
            builder().setF2(val);
        } else {
            builder().clearF2();
        }
    }

    @Override
    @JsonProperty("F2")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getF2() {
        // An absent F2 reads as null, not "".
        return messageOrBuilder().hasF2() ? messageOrBuilder().getF2() : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendF2(final com.prilavia.lang.XString val) {
        if ((val == null) || !val.isInitialized() || val.isNull()) {
            setF2((String) null);
        } else {
            // A mutable XString is refused here, as it is for F1.
            if (!val.isImmutable()) {
                throw new java.lang.IllegalArgumentException("value is mutable");
            }
            setF2(val.getValue());
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setF2From(final long val) {
        setF2(String.valueOf(val));
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getF2To(final com.prilavia.lang.XString.Factory<T> factory) {
        final String val = getF2();
        return (val != null) ? factory.create(val, false) : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setF2From(final com.prilavia.lang.XString val) {
        setF2(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getF2To(final com.prilavia.lang.XString val) {
        val.setValue(getF2());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getF2Unsafe() {
        return com.prilavia.lang.XString.create(getF2());
    }

    @Override
    public final void clearF2() {
        builder().clearF2();
    }

    @Override
    public final boolean hasF2() {
        return messageOrBuilder().hasF2();
    }

    public static final int getF3FieldId() {
        return 20007;
    }

    private static final int _fidF3 = 6;

    // Descriptor for F3, keyed by _fidF3, which is 6.
    private static final RogField<Entity8, String> _idxF3 = new RogField<Entity8, String>(
        _fidF3, "f3", Entity8.class, "f3", String.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Entity8 node, final String value) {
            if (value == null) {
                node.clearF3();
            } else {
                node.setF3(value);
            }
        }

        @Override
        public final String getValue(final Entity8 node) {
            return node.getF3();
        }
    };

    @Override
    @JsonProperty("F3")
    public final void setF3(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String old = getF3();
        // Recording runs before the write, so the old value recorded is the one read just above.
        if (((val == null) && (val != old)) || ((val != null) && !val.equals(old))) {
            recordFieldUpdate(_idxF3, old, val);
        }
        if (val != null) {
            builder().setF3(val);
        } else {
            builder().clearF3();
        }
    }

    @Override
    @JsonProperty("F3")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getF3() {
        // Returns null when F3 is absent, so JSON output leaves F3 out.
        return messageOrBuilder().hasF3() ? messageOrBuilder().getF3() : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendF3(final com.prilavia.lang.XString val) {
        if ((val == null) || !val.isInitialized() || val.isNull()) {
            setF3((String) null);
        } else {
            if (!val.isImmutable()) {
                throw new java.lang.IllegalArgumentException("value is mutable");
            }
            setF3(val.getValue());
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setF3From(final long val) {
        setF3(String.valueOf(val));
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getF3To(final com.prilavia.lang.XString.Factory<T> factory) {
        final String val = getF3();
        return (val != null) ? factory.create(val, false) : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setF3From(final com.prilavia.lang.XString val) {
        setF3(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getF3To(final com.prilavia.lang.XString val) {
        val.setValue(getF3());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getF3Unsafe() {
        return com.prilavia.lang.XString.create(getF3());
    }

    @Override
    public final void clearF3() {
        // Like clearF1, this has no read-only check.
        builder().clearF3();
    }

    @Override
    public final boolean hasF3() {
        return messageOrBuilder().hasF3();
    }

    // Package-private, so code outside the package gets instances from TheFactory. With no id and
    // no message, the node starts without a stored message and isDirty() is true.
    Entity8() {
        this(null, null);
    }

    Entity8(final UUID id, final TestRedefiningFieldref.Entity8 message) {
        // 1040 matches typeId in @AdmFactoryInfo; the other arguments pass straight to RogNode.
        super((short) -1, (short) 0, (short) 1040, id, true);
        if (message != null) {
            message(message);
        } else {
            // Clears the parent's stored protobuf message so that no stale copy remains.
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Same sync-then-builder order as serializeToProtobuf: the bytes come from the built
        // message, and then writes move back to a builder.
        sync();
        final byte[] serializedMessage = message().toByteArray();
        builder();
        return serializedMessage;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps the array without copying it; the buffer's position is 0 and its limit is the
        // array length.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        // sync() runs here and again inside serializeToByteBuffer(); the second call finds the
        // message already built.
        sync();
        final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // The packet body reads all remaining bytes of the serialized buffer. Checked failures
            // are wrapped, and runtime ones are rethrown as they are.
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Entity8 deserializeFromByteArray(final byte[] serializedMessage) {
        TestRedefiningFieldref.Entity8 message;
        try {
            // Parsing happens before any state changes, so a malformed array throws a
            // RuntimeException and leaves the node as it was.
            message = TestRedefiningFieldref.Entity8.parseFrom(serializedMessage);
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new java.lang.RuntimeException(e);
        }
        clearCachedFieldValues();
        message(message);
        return this;
    }

    @Override
    public final Entity8 deserializeFromByteBuffer(final java.nio.ByteBuffer serializedMessage) {
        // mark() together with reset() in finally returns the buffer to the caller's position on
        // both success and failure; any mark the caller had set is replaced.
        serializedMessage.mark();
        TestRedefiningFieldref.Entity8 message;
        try {
            message = TestRedefiningFieldref.Entity8.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedMessage));
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new java.lang.RuntimeException(e);
        } catch (final java.io.IOException e) {
            throw new java.lang.RuntimeException(e);
        } finally {
            serializedMessage.reset();
        }
        clearCachedFieldValues();
        message(message);
        return this;
    }

    @Override
    public final Entity8 deserializeFromPacket(final PktPacket packet) {
        TestRedefiningFieldref.Entity8 message;
        try {
            // Reads the packet body from offset 0 as a stream. Parse and I/O errors are wrapped,
            // and the node changes only after a successful parse.
            message = TestRedefiningFieldref.Entity8.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new java.lang.RuntimeException(e);
        } catch (final java.io.IOException e) {
            throw new java.lang.RuntimeException(e);
        }
        clearCachedFieldValues();
        message(message);
        return this;
    }

    @Override
    public final void sync() {
        // Stores the current built message in the parent and keeps any builder.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final Entity8 deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Writes straight to the builder by _fidF1, _fidF2 and _fidF3 (4, 5 and 6), skipping the
    // read-only check and update recording of setX; null clears the field. Any other fid goes to
    // RogNode. A non-String val for these fids throws ClassCastException.
    public final com.prilavia.ods.IStoreObject setFieldValue(final int fid, final Object val) {
        boolean fidProcessed = false;
        if (!fidProcessed && (fid == _fidF1)) {
            if (val != null) builder().setF1((String) val); else builder().clearF1();
            fidProcessed = true;
        }
        if (!fidProcessed && (fid == _fidF2)) {
            if (val != null) builder().setF2((String) val); else builder().clearF2();
            fidProcessed = true;
        }
        if (!fidProcessed && (fid == _fidF3)) {
            if (val != null) builder().setF3((String) val); else builder().clearF3();
            fidProcessed = true;
        }
        if (!fidProcessed) {
            super.setFieldValue(fid, val);
        }
        return this;
    }

    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        ObjectMapper mapper;
        mapper = new ObjectMapper();
        // Indentation comes from the runtime value nv.indent.json, with false passed as the
        // default.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Builds a new mapper on each call with auto-detection off, so only the annotated members
        // of this class are written. Dates are formatted in GMT.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata the output is wrapped in one object; without indentation it reads
            // {"metadata":M, "data": P}, where M is metadataToJsonString() and P is the node's
            // JSON. Null names fall back to "metadata" and "data".
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"")
                  .append(metadataObjectName != null ? metadataObjectName : "metadata")
                  .append("\":");
                sb.append(metadataToJsonString())
                  .append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"")
                  .append(payloadObjectName != null ? payloadObjectName : "data")
                  .append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The bitmask is written as it stands, because this path does not call
            // syncFieldBitmask().
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {

        // Each field is passed even when absent, with null as its value.
        visitField(visitor, "F1", getF1());

        visitField(visitor, "F2", getF2());

        visitField(visitor, "F3", getF3());

    }

    // Holds the descriptors of this class's three fields, filled once in the static block below.
    // getFields() returns this same list, so a change made through it is seen by every caller.
    private static final java.util.ArrayList<RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<RogField<? extends RogNode, ?>>(
        RogNode.getFields().size() + 3
    );

    static {

        fields.add(_idxF1);

        fields.add(_idxF2);

        fields.add(_idxF3);

    }

    public static final List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        // c counts the fields already written, so a comma goes before every field except the
        // first. Example: F1="a", F2 absent and F3="c" gives "... {F1=a,F3=c}", and with no fields
        // set the output ends in " {}".
        int c = 0;
        if (hasF1()) {
            builder.append((0 == c++) ? "" : ",").append("F1=").append(getF1());
        }

        if (hasF2()) {
            builder.append((0 == c++) ? "" : ",").append("F2=").append(getF2());
        }

        if (hasF3()) {
            builder.append((0 == c++) ? "" : ",").append("F3=").append(getF3());
        }

        builder.append("}");
        return builder.toString();
    }

}
