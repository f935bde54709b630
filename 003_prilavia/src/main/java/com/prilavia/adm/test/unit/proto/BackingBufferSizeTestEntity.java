/*
 * Wraps a protobuf message with one optional int field, holding it as an immutable built message,
 * a mutable builder, or both, and converting between the forms on demand. Writes go through
 * builder(), which discards any cached build. Reads go through messageOrBuilder(), which never
 * forces a build. Serialization goes through message(), which builds and caches the result. Static
 * factories and the deserialize methods parse bytes from arrays, ByteBuffers, packets or native
 * memory and install the parsed message as the whole content. A long bitmask mirrors field
 * presence for JSON, and a read-only flag blocks setters and copy targets.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * Auto-generated class for BackingBufferSizeTestEntity. Implements {@link IBackingBufferSizeTestEntity}
 */
@SuppressWarnings({ "all" })
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=403)
@JsonPropertyOrder({"IntField"})
public final class BackingBufferSizeTestEntity implements IBackingBufferSizeTestEntity {
    // Set by setAsReadOnly and not cleared in this class; setIntField checks it, and copyInto
    // checks it on the target.
    private boolean readOnly;

    // cached message
    private Model.BackingBufferSizeTestEntity _protoMessage;
    // When both this and _protoMessage are non-null, the message is a build of this builder taken
    // by message(), and the next builder() call discards it.
    private Model.BackingBufferSizeTestEntity.Builder _protoBuilder;

    // raw fields
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private final void clearCachedFieldValues() {
    }

    // Resets IntField to unset; because it goes through builder(), content held only as a message
    // moves into builder form.
    public final void clearContent() {
        clearIntField();
    }

    // Copies presence into bit 0 without touching other bits, e.g. a mask of 6 becomes 7 when
    // IntField is set, and 7 becomes 6 when it is not.
    public final void syncFieldBitmask() {
        if (hasIntField()) { _fieldBitmask[0] |= (long) 1; } else { _fieldBitmask[0] &= ~(long) 1; }
    }

    // Works in the opposite direction from syncFieldBitmask: a clear bit 0 unsets IntField, while
    // a set bit leaves the field as it is because the mask carries no value to restore.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (long) 1) == 0) { clearIntField(); }
    }

    // A cached build is dropped whenever the builder is handed out, since the caller may write
    // through it and the build would then be stale. If only a message exists, its content is
    // merged into a fresh builder first, so no data is lost.
    private final Model.BackingBufferSizeTestEntity.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Model.BackingBufferSizeTestEntity.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Model.BackingBufferSizeTestEntity.newBuilder();
        return _protoBuilder;
    }

    // Keeps the builder after building, so later writes still go through it. With no content at
    // all, it builds an empty message and drops the temporary builder, leaving the object in
    // message-only form.
    public final Model.BackingBufferSizeTestEntity message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Model.BackingBufferSizeTestEntity.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Prefers the builder because it holds the latest writes. With neither form present, it
    // creates an empty builder rather than building, so reads on a new object see every field
    // unset.
    private final Model.BackingBufferSizeTestEntityOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Model.BackingBufferSizeTestEntity.newBuilder();
        return _protoBuilder;
    }

    // Replaces all content, including any pending builder writes, with the given message.
    private final void message(Model.BackingBufferSizeTestEntity val) {
        _protoMessage = val;
        _protoBuilder = null;
    }

    public BackingBufferSizeTestEntity() {}

    // A null message leaves both forms empty; the first access then creates an empty builder.
    BackingBufferSizeTestEntity(Model.BackingBufferSizeTestEntity protoMessage) {
        if (protoMessage != null) {
            message(protoMessage);
        }
    }

    public static final BackingBufferSizeTestEntity[] EMPTY_ARRAY = new BackingBufferSizeTestEntity[0];

    public static BackingBufferSizeTestEntity create() {
        return new BackingBufferSizeTestEntity();
    }

    public static BackingBufferSizeTestEntity createFromProtoMessage(Model.BackingBufferSizeTestEntity protoMessage) {
        return new BackingBufferSizeTestEntity(protoMessage);
    }

    // Caps parsing at the buffer's remaining bytes. Checked exceptions are rethrown wrapped in a
    // RuntimeException, and unchecked ones pass through as they are.
    public static BackingBufferSizeTestEntity createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return BackingBufferSizeTestEntity.createFromProtoMessage(Model.BackingBufferSizeTestEntity.parseFrom(cis));
        } catch (Exception ex) {
            throw ex instanceof RuntimeException ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }

    public static BackingBufferSizeTestEntity createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            return BackingBufferSizeTestEntity.createFromProtoMessage(Model.BackingBufferSizeTestEntity.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {
            throw ex instanceof RuntimeException ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }

    // Reads the packet body from offset 0 and limits parsing to the body buffer's length.
    public static BackingBufferSizeTestEntity createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return BackingBufferSizeTestEntity.createFromProtoMessage(Model.BackingBufferSizeTestEntity.parseFrom(cis));
        } catch (Exception ex) {
            throw ex instanceof RuntimeException ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }

    public static BackingBufferSizeTestEntity createFrom(byte[] serializedProtoMessage) {
        return BackingBufferSizeTestEntity.createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /********************* wrapped value accessors ********************/
    /* IntField */

    public final boolean isBufferBacked() {
        return false;
    }

    // Reports clean only when the content is a built message with no builder, e.g. right after
    // createFromProtoMessage with a non-null message.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    public final void sync() {
    }

    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return this.readOnly;
    }


    public static final int getIntFieldFieldId() {
       return 32737;
    }

    /**
     * See {@link IBackingBufferSizeTestEntity#setIntField IBackingBufferSizeTestEntity#setIntField(int)}
     */
    @Override
    @JsonProperty("IntField")public final void setIntField(int val) {
        // The check comes before builder(), so a rejected write leaves the content in its current
        // form.
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        this.builder().setIntField(val);
    }

    @JsonIgnore
    public final BackingBufferSizeTestEntity intField(int val) {
        setIntField(val);
        return this;
    }

    /**
     * See {@link IBackingBufferSizeTestEntity#getIntField IBackingBufferSizeTestEntity#getIntField()}
     */
    @Override
    @JsonProperty("IntField")@JsonInclude(JsonInclude.Include.ALWAYS)public final int getIntField() {
        return this.messageOrBuilder().hasIntField() ? this.messageOrBuilder().getIntField() : 0;
    }

    /**
     * See {@link IBackingBufferSizeTestEntity#getIntField IBackingBufferSizeTestEntity#getIntField()}
     */
    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        // Separates an explicit 0 from an unset field: an unset field throws
        // ERogFieldNotSetException instead of returning 0.
        if (hasIntField()) { return this.getIntField(); }
        throw new ERogFieldNotSetException("Field has not been set");
    }

    /**
     * See {@link IBackingBufferSizeTestEntity#getIntField IBackingBufferSizeTestEntity#getIntField()}
     */
    @Override
    @JsonIgnore
    public final int getIntField(final int defaultIfNotSet) {
        // Unlike getIntField(), an unset field returns the caller's default, e.g. getIntField(-1)
        // returns -1 when IntField was never set.
        return hasIntField() ? this.getIntField() : defaultIfNotSet;
    }

    /**
     * See {@link IBackingBufferSizeTestEntity#clearIntField IBackingBufferSizeTestEntity#clearIntField()}
     */
    @Override
    public final void clearIntField() {
        // Even clearing a field that is already unset moves message-only content into a builder,
        // so the object reports dirty afterwards.
        this.builder().clearIntField();
    }

    /**
     * See {@link IBackingBufferSizeTestEntity#hasIntField IBackingBufferSizeTestEntity#hasIntField()}
     */
    @Override
    public final boolean hasIntField() {
        return this.messageOrBuilder().hasIntField();
    }
 

    /********************* serialization ********************/

    public final byte[] serializeToByteArray() {
        byte[] ret;
        sync();
        // Builds (or reuses) the message and takes its bytes.
        ret = this.message().toByteArray();
        // Returns the object to builder form and drops the built message, so isDirty() is true
        // after every serialization.
        builder();
        return ret;
    }

    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(this.serializeToByteArray());
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Serializes in full just to measure, so the length matches what serializeToNative writes
        // only if the content does not change in between.
        return this.serializeToByteArray().length;
    }

    // Stages the bytes in an IOBuffer, copies b.length bytes to address plus addressOffset,
    // disposes the staging buffer and returns the count written.
    public final int serializeToNative(final long address, final int addressOffset) {
        final byte[] b = this.serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(b.length, true);
        buf.getBufferUnsafe().put(b, 0, b.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, b.length);
        buf.dispose();
        return b.length;
    }

    /********************* de-serialization ********************/
    @SuppressWarnings("unused") 	
    public final BackingBufferSizeTestEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark and the reset in finally restore the buffer's position whether or not parsing
        // fails, so the caller sees the buffer unchanged.
        buffer.mark();
        Model.BackingBufferSizeTestEntity val;
        try {
            val = Model.BackingBufferSizeTestEntity.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        // The parsed message replaces all prior content, including pending builder writes.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @SuppressWarnings("unused") 	
    public final BackingBufferSizeTestEntity deserializeFromByteArray(byte[] array) {
        Model.BackingBufferSizeTestEntity val;
        try {
            val = Model.BackingBufferSizeTestEntity.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final BackingBufferSizeTestEntity deserializeFromNative(final long address, final int addressOffset, final int length) {
        // Copies length bytes from native memory at address plus addressOffset into a temporary
        // buffer, parses them through deserializeFromByteBuffer, then releases and disposes the
        // buffer.
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        this.deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    /********************* ref count and lifecycle ********************/
    public final boolean isReferenceCounted() { return false; }
    public final BackingBufferSizeTestEntity acquire() { return this; }

    public final int getOwnerCount() { return Integer.MAX_VALUE; }
    public final void dispose() {  }

    /********************* equality compare and copying ********************/
    @Override
    public final Object clone() {
        // Copies the field through the public setter into a fresh, writable instance, so the clone
        // holds builder content and its bitmask is not copied.
        BackingBufferSizeTestEntity clonee = BackingBufferSizeTestEntity.create();
        if (hasIntField()) {clonee.setIntField(getIntField());	}
        return clonee;
    }

    public final BackingBufferSizeTestEntity copy() {
        BackingBufferSizeTestEntity copy = BackingBufferSizeTestEntity.create();
        this.copyInto(copy);
        return copy;
    }

    public final void copyInto(BackingBufferSizeTestEntity copy) {
        // The source's builder is cloned before building, so later writes to either object never
        // reach the other. A message-only source shares its immutable message with the target. A
        // source with neither form creates an empty builder of its own via builder().
        if (copy.getIsReadOnly()) { throw new IllegalStateException("copy target is read only"); }
        this.sync();
        copy.clearContent();
        if (_protoBuilder != null) { copy.message(_protoBuilder.clone().build()); } else if (_protoMessage != null) { copy.message(this.message()); } else { copy.message(builder().clone().build()); }
        // Brings the target's bitmask in line with the content it just received.
        copy.syncFieldBitmask();
    }

    /********************* validation ********************/
    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null list is rejected; otherwise nothing is added, because this entity has no
        // constraints to report.
        if (results == null) { throw new IllegalStateException("Results list cannot be null."); }
    }

    /********************* object to text ********************/

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        // The counter c puts a comma before every entry except the first; with IntField set to 5
        // the result is {IntField=5}, and when it is unset the result is {}.
        if (hasIntField()) {builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());	}
        
        builder.append("}");
        return builder.toString();
    }
}
