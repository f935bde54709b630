/*
 * Wraps a generated protobuf message with two optional string fields, F2 and F3, and holds it
 * either as a built message or as a builder, switching between them lazily. Reads go through
 * messageOrBuilder, writes go through builder(), which turns a held message into a builder, and
 * message() builds the current state back. F2 and F3 setters throw once setAsReadOnly has been
 * called. A one-word bitmask mirrors which fields are present and is updated only by
 * syncFieldBitmask. Data enters and leaves as protobuf bytes from arrays, NIO buffers, packets or
 * native memory.
 */
package com.prilavia.adm.test.unit.fieldref.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", date="3/6/24 10:39 PM", admVersion="Unknown Version", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=TheFactory.class, typeId=1010, vfid=-1, ofid=-1)
@JsonPropertyOrder(value={"F2","F3"})
@SuppressWarnings({"javadoc","deprecation","unused","rawtypes","unchecked","cast"})
public final class Entity2 implements IEntity2 {
    // Shared zero-length array for callers needing an empty typed result.
    public static final Entity2[] EMPTY_ARRAY = new Entity2[0];
    // Bit 0 stands for F2 and bit 1 for F3; written only by syncFieldBitmask and read by
    // desyncFieldBitmask, and exposed to JSON as _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
    // Once set by setAsReadOnly nothing here resets it; it is checked by setF2, setF3 and by
    // copyInto on the target.
    private boolean readOnly;
    // When both this and _protoBuilder are set, the builder holds the current state and this is a
    // snapshot made by message(); the next builder() call drops the snapshot.
    private TestRedefiningFieldref.Entity2 _protoMessage;
    private TestRedefiningFieldref.Entity2.Builder _protoBuilder;

    public Entity2() {
    }

    Entity2(TestRedefiningFieldref.Entity2 protoMessage) {
        // A null message leaves both holders empty, so the first access creates a fresh builder.
        if (protoMessage != null) message(protoMessage);
    }

    public static Entity2 create() {
        return new Entity2();
    }

    public static Entity2 createFromProtoMessage(TestRedefiningFieldref.Entity2 protoMessage) {
        return new Entity2(protoMessage);
    }

    public static Entity2 createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
        try { 
            CodedInputStream cis = CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            // Caps how many bytes the parser may read at what remains in the buffer; checked
            // exceptions are wrapped in RuntimeException and runtime ones rethrown unchanged.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new Entity2(TestRedefiningFieldref.Entity2.parseFrom(cis));
        } catch(Exception e) { if (e instanceof RuntimeException) throw (RuntimeException) e; throw new RuntimeException(e); } 
    }

    public static Entity2 createFromSerializedProtoMessage(final byte buf[]) {
        try { return new Entity2(TestRedefiningFieldref.Entity2.parseFrom(buf)); } catch(Exception e) { if (e instanceof RuntimeException) throw (RuntimeException) e; throw new RuntimeException(e); } 
    }

    public static Entity2 createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try { 
            // Parses the packet body from offset 0, capped at the body length.
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new Entity2(TestRedefiningFieldref.Entity2.parseFrom(cis));
        } catch(Exception e) { if (e instanceof RuntimeException) throw (RuntimeException) e; throw new RuntimeException(e); } 
    }

    public static Entity2 createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Empty; still called by the deserialize methods just before the new message is installed.
    private final void clearCachedFieldValues() {
    }

    public final void clearContent() {
        clearF2();
        clearF3();
    }

    public final void syncFieldBitmask() {
        // Example: F2 present and F3 absent gives a mask word of 1 (binary 01).
        if (hasF2()) _fieldBitmask[0] |= (1L << 0);
        else _fieldBitmask[0] &= ~(1L << 0);
        if (hasF3()) _fieldBitmask[0] |= (1L << 1);
        else _fieldBitmask[0] &= ~(1L << 1);
    }

    public final void desyncFieldBitmask() {
        // Only clears fields, never sets them; a mask word of 2 clears F2 and leaves F3 untouched.
        if ((_fieldBitmask[0] & (1L << 0)) == 0) clearF2();
        if ((_fieldBitmask[0] & (1L << 1)) == 0) clearF3();
    }

    private final TestRedefiningFieldref.Entity2.Builder builder() {
        // Three cases: an existing builder wins and any cached snapshot is dropped; a message
        // alone is copied into a new builder; with neither, an empty builder is made.
        if (_protoBuilder != null) { if (_protoMessage != null) _protoMessage = null; return _protoBuilder; }
        if (_protoMessage != null) { 
            _protoBuilder = TestRedefiningFieldref.Entity2.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = TestRedefiningFieldref.Entity2.newBuilder();
        return _protoBuilder;
    }

    public final com.prilavia.adm.test.unit.fieldref.proto.TestRedefiningFieldref.Entity2 message() {
        // Cached message returned as is. With a builder, the built message is cached but the
        // builder kept, so later writes still edit it.
        if (_protoMessage != null) return _protoMessage;
        if (_protoBuilder != null) { _protoMessage = _protoBuilder.build(); return _protoMessage; }
        // With neither holder, builds an empty message and drops the builder so the object ends in
        // message-only state.
        _protoBuilder = TestRedefiningFieldref.Entity2.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    private final com.prilavia.adm.test.unit.fieldref.proto.TestRedefiningFieldref.Entity2OrBuilder messageOrBuilder() {
        // Never converts a message into a builder, so reads stay cheap on a built message.
        if (_protoBuilder != null) return _protoBuilder;
        if (_protoMessage != null) return _protoMessage;
        _protoBuilder = TestRedefiningFieldref.Entity2.newBuilder();
        return _protoBuilder;
    }

    private final void message(com.prilavia.adm.test.unit.fieldref.proto.TestRedefiningFieldref.Entity2 val) {
        // Takes val as the state and discards any pending builder edits.
        _protoMessage = val;
        _protoBuilder = null;
    }

    public final boolean isDirty() {
        // True while edits may be pending in a builder or nothing has been set at all; message()
        // clears it only when no builder existed.
        return (_protoBuilder != null) || (_protoMessage == null);
    }

    public final void setAsReadOnly() {
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    public static final int getF2FieldId() {
        // Fixed field id for F2.
        return 20006;
    }


    @JsonProperty("F2")
    public final void setF2(String val) {
        // Checked before any change, so a rejected call leaves the data as it was.
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field, so hasF2 then returns false and getF2 returns null.
        if (val != null) 
            builder().setF2(val);
        else 
            builder().clearF2();
    }

    @JsonProperty("F2")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getF2() {
        // Absent maps to null, which the NON_NULL rule keeps out of JSON output.
        return messageOrBuilder().hasF2() ? messageOrBuilder().getF2() : null;
    }

    @JsonIgnore
    public final void lendF2(com.prilavia.lang.XString val) {
        // A missing, uninitialized or null-valued XString clears F2; a mutable one is refused with
        // IllegalArgumentException.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setF2((String)null);
        } else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setF2(val.getValue());
        }
    }

    @JsonIgnore
    public final void setF2From(long val) {
        // Stored as decimal text, e.g. 42 becomes "42".
        setF2(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getF2To(com.prilavia.lang.XString.Factory<T> factory) {
        // Returns null without calling the factory when F2 is absent; otherwise passes false as
        // the factory's second argument.
        String val = getF2(); if (val != null) return factory.create(val, false); return null;
    }

    @JsonIgnore
    public final void setF2From(com.prilavia.lang.XString val) {
        setF2(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getF2To(com.prilavia.lang.XString val) {
        // val must be non-null; an absent F2 is passed on as null.
        val.setValue(getF2());
    }

    @JsonIgnore
    public final com.prilavia.lang.XString getF2Unsafe() {
        return com.prilavia.lang.XString.create(getF2());
    }

    public final void clearF2() {
        // Goes straight to the builder, with no read-only check.
        builder().clearF2();
    }

    public final boolean hasF2() {
        return messageOrBuilder().hasF2();
    }

    public static final int getF3FieldId() {
        return 20007;
    }


    @JsonProperty("F3")
    public final void setF3(String val) {
        // Same guard as setF2.
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears F3, as in setF2.
        if (val != null) 
            builder().setF3(val);
        else 
            builder().clearF3();
    }

    @JsonProperty("F3")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getF3() {
        return messageOrBuilder().hasF3() ? messageOrBuilder().getF3() : null;
    }

    @JsonIgnore
    public final void lendF3(com.prilavia.lang.XString val) {
        // Same rules as lendF2.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setF3((String)null);
        } else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setF3(val.getValue());
        }
    }

    @JsonIgnore
    public final void setF3From(long val) {
        // Decimal text, e.g. -7 becomes "-7".
        setF3(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getF3To(com.prilavia.lang.XString.Factory<T> factory) {
        // Returns null without calling the factory when F3 is absent.
        String val = getF3(); if (val != null) return factory.create(val, false); return null;
    }

    @JsonIgnore
    public final void setF3From(com.prilavia.lang.XString val) {
        setF3(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getF3To(com.prilavia.lang.XString val) {
        val.setValue(getF3());
    }

    @JsonIgnore
    public final com.prilavia.lang.XString getF3Unsafe() {
        return com.prilavia.lang.XString.create(getF3());
    }

    public final void clearF3() {
        // No read-only check, as with clearF2.
        builder().clearF3();
    }

    public final boolean hasF3() {
        return messageOrBuilder().hasF3();
    }

    public final byte[] serializeToByteArray() {
        // sync is empty; message() builds the bytes, then builder() switches back to builder state
        // and drops the built snapshot, so isDirty stays true afterwards.
        sync();
        byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }
    public final boolean isBufferBacked() {
        // Fields live in protobuf objects, not in a backing buffer.
        return false;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Serializes the whole message just to measure it.
        return serializeToByteArray().length;
    }

    public final int serializeToNative(long address, int addressOffset) {
        // Stages the bytes in a temporary IOBuffer, copies them to native memory, disposes the
        // buffer and returns the byte count.
        byte[] bytes = serializeToByteArray(); com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true); buf.getBufferUnsafe().put(bytes, 0, bytes.length); com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length); buf.dispose(); return bytes.length;
    }

    public final Entity2 deserializeFromByteArray(final byte[] buf) {
        TestRedefiningFieldref.Entity2 val;
        // A parse failure throws before message(val), so the current content stays as it was.
        try { val = TestRedefiningFieldref.Entity2.parseFrom(buf); } catch(InvalidProtocolBufferException e) { throw new RuntimeException(e); } 
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final Entity2 deserializeFromByteBuffer(final java.nio.ByteBuffer buf) {
        // mark and the reset in finally put the caller's buffer position back, even when parsing
        // fails.
        buf.mark();
        TestRedefiningFieldref.Entity2 val;
        try { val = TestRedefiningFieldref.Entity2.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buf)); } catch(InvalidProtocolBufferException e) { throw new RuntimeException(e); } catch (IOException e) { throw new RuntimeException(e); } finally { buf.reset(); }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final void sync() {
    }

    public final Entity2 deserializeFromNative(long address, int addressOffset, int length) {
        // Copies length bytes from native memory into a temporary buffer, deserializes it and
        // releases the buffer.
        com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true); com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length); deserializeFromByteBuffer(buf.takeBuffer()); buf.releaseBuffer().dispose(); return this;
    }

    public final boolean isReferenceCounted() {
        // No reference counting here: acquire returns this, owner count is Integer.MAX_VALUE and
        // dispose does nothing.
        return false;
    }

    public final Entity2 acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
    }

    public final Object clone() {
        // Copies only present fields through the setters, so the clone is never read-only.
        Entity2 clonee = create();
        if (hasF2()) clonee.setF2(getF2());
        if (hasF3()) clonee.setF3(getF3());
        return clonee;
    }

    public final Entity2 copy() {
        Entity2 copy = create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(Entity2 copy) {
        // A read-only source may be copied; only a read-only target is refused.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        sync();
        copy.clearContent();
        // The builder is cloned before build so the copy shares no builder; a built message is
        // immutable and shared as is; with neither, builder() first creates an empty builder on
        // this object.
        if (_protoBuilder != null) copy.message(_protoBuilder.clone().build());
        else if (_protoMessage != null) copy.message(message());
        else copy.message(builder().clone().build());
        // Recomputes the copy's mask from its new fields rather than copying this object's mask.
        copy.syncFieldBitmask();
    }

    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
    }

    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts fields written so a comma goes only between them, e.g. both present gives
        // "{F2=a,F3=b}" and none gives "{}".
        int c=0;
        if (hasF2()) builder.append(0==c++ ? "" : ",").append("F2=").append(getF2());
        if (hasF3()) builder.append(0==c++ ? "" : ",").append("F3=").append(getF3());
        builder.append("}");
        return builder.toString();
    }

}
