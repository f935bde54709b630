/*
 * Wraps a protobuf message with a single optional string field and keeps it either as a built,
 * immutable message or as a mutable builder, switching between the two on demand. Reads go through
 * messageOrBuilder() without converting, writes go through builder(), which drops the cached
 * message, and message() builds and caches a snapshot. The static factories and deserialize
 * methods parse bytes, buffers, packets or native memory into a message and install it, and the
 * serialize methods build a message and turn it back into bytes. The field bitmask mirrors whether
 * the field is set, and the read-only flag blocks setInlineEntityField and use as a copyInto
 * target.
 */
package com.prilavia.adm.test.unit.name_resolution.level_1.proto;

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

@AdmGenerated(encoding = "Protobuf",compatLevel = "4.1.0",admVersion = "Unknown Version",date = "3/6/24 10:39 PM",buildInfo="${build.version.string}")
@JsonPropertyOrder(value = {"inlineEntityField"})
@AdmFactoryInfo(factoryClass = ImportingFactory.class,vfid = -2,ofid = -2,typeId = 1003)
public final class InlineEntity implements IInlineEntity
{
    // Shared zero-length array; it has no elements, so any caller can use it.
    public static final InlineEntity[] EMPTY_ARRAY = new InlineEntity[0];

    // One bit per field, with bit 0 (0x0001) for inlineEntityField; it is written to JSON and
    // changes only through syncFieldBitmask.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private boolean readOnly;
    // Immutable snapshot of the content; when this and _protoBuilder are both null the entity is
    // empty.
    private UnambiguousNameImportLevel1.InlineEntity _protoMessage;
    // Holds pending edits; when non-null it is the newest state and reads prefer it over
    // _protoMessage.
    private UnambiguousNameImportLevel1.InlineEntity.Builder _protoBuilder;

    public InlineEntity() {
    }

    // A null message leaves both state fields null, so the first access creates a fresh empty
    // builder.
    InlineEntity(UnambiguousNameImportLevel1.InlineEntity protoMessage) {
        if  (protoMessage != null) {
            message( protoMessage);
        }
    }

    public static InlineEntity create() {
        return new InlineEntity();
    }

    public static InlineEntity createFromProtoMessage(UnambiguousNameImportLevel1.InlineEntity protoMessage) {
        return new InlineEntity(protoMessage);
    }

    // Checked parse or I/O exceptions are wrapped in RuntimeException, and runtime exceptions are
    // rethrown unchanged.
    public static InlineEntity createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            // Caps the parser at the buffer's remaining bytes.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new InlineEntity(UnambiguousNameImportLevel1.InlineEntity.parseFrom(cis));
        } catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    public static InlineEntity createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
    	try {
    		return new InlineEntity(UnambiguousNameImportLevel1.InlineEntity.parseFrom(serializedProtoMessage));
    	} catch(Exception e) {
    		if (e instanceof RuntimeException) {
    			throw (RuntimeException) e;
    		}
    		throw new RuntimeException(e);
    	}
   }

    public static InlineEntity createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            // Reads the packet body from offset 0, limited to the body buffer's length.
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new InlineEntity(UnambiguousNameImportLevel1.InlineEntity.parseFrom(cis));
        } catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

     public static InlineEntity createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Empty because this type caches no field values; the deserialize methods call it before
    // installing a new message.
    private final void clearCachedFieldValues() {
    }

    public final void clearContent() {
        clearInlineEntityField();
    }

    // Only bit 0 changes, e.g. with the field set, a mask of 0 becomes 1; with it unset, a mask of
    // 1 becomes 0, and other bits stay as they are.
    public final void syncFieldBitmask() {
        if (hasInlineEntityField()) {
            _fieldBitmask[0] |= 0x0001L;
        } else {
            _fieldBitmask[0] &= ~0x0001L;
        }
    }

    // Applies the mask back to the content: a clear bit 0 clears the field, while a set bit leaves
    // the field as it is and does not set it.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x0001L) == 0) {
            clearInlineEntityField();
        }
    }

    // Three cases: an existing builder is returned and the cached message dropped, since edits
    // would make it stale; a lone message is copied into a new builder via mergeFrom and then
    // dropped; with neither, an empty builder is created.
    private final UnambiguousNameImportLevel1.InlineEntity.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
               _protoMessage = null;
            }
            return _protoBuilder;
        } else if (_protoMessage != null) {
            _protoBuilder = UnambiguousNameImportLevel1.InlineEntity.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        } else {
            _protoBuilder = UnambiguousNameImportLevel1.InlineEntity.newBuilder();
            return _protoBuilder;
        }
    }

	// A builder that is present is built into a cached message and kept, so both fields can be
	// non-null; with neither present, an empty message is built and the temporary builder is
	// discarded.
	public final UnambiguousNameImportLevel1.InlineEntity message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            _protoBuilder = UnambiguousNameImportLevel1.InlineEntity.newBuilder();
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // When both fields are null this creates a builder, so even a read on an empty entity leaves
    // it with a builder and isDirty() true.
    private final UnambiguousNameImportLevel1.InlineEntityOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            _protoBuilder = UnambiguousNameImportLevel1.InlineEntity.newBuilder();
            return _protoBuilder;
        }
    }

    // Replaces the whole state with val and discards any pending builder edits.
    private final void message(UnambiguousNameImportLevel1.InlineEntity val) {
        _protoMessage = val;
        _protoBuilder = null;
    }

    // False only when a built message exists and no builder is pending, e.g. right after
    // deserialization.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    public final void setAsReadOnly() {
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    public static final int getInlineEntityFieldFieldId() {
        return 32737;
    }

    @Override
    @JsonProperty("inlineEntityField")
    public final void setInlineEntityField(String val) {
        // The read-only check comes first, so neither a set nor a clear through null happens.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		// A null value clears the field rather than storing anything, so getInlineEntityField()
		// later returns null.
		if (val != null) {
            builder().setInlineEntityField(val);
        } else {
            builder().clearInlineEntityField();
        }
    }

    @JsonIgnore
    public final InlineEntity inlineEntityField(String val) {
        setInlineEntityField(val);
        return this;
    }

    @JsonIgnore
    public final InlineEntity inlineEntityField(XString val) {
        setInlineEntityFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("inlineEntityField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getInlineEntityField() {
        // The has-check tells an unset field from an empty string: unset gives null, which
        // NON_NULL leaves out of JSON, while "" is returned as is.
        return messageOrBuilder().hasInlineEntityField() ? (messageOrBuilder().getInlineEntityField()) : null;
    }

    @Override
    @JsonIgnore
    public final void lendInlineEntityField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            // optimisation : lend null
            setInlineEntityField((String)null);
        } else {
            // A mutable XString is rejected with IllegalArgumentException before the field is
            // touched.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setInlineEntityField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public final void setInlineEntityFieldFrom(long val) {
        // For example, 42 stores the string "42".
        setInlineEntityField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getInlineEntityFieldTo(XString.Factory<T> factory) {
        // The false argument asks the factory for an immutable instance; an unset field gives null
        // and does not call the factory.
        String val = getInlineEntityField();
        if (val != null) {
            return factory.create(val,false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setInlineEntityFieldFrom(XString val) {
        setInlineEntityField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getInlineEntityFieldTo(XString val) {
        // val must be non-null; an unset field sets its value to null.
        val.setValue(getInlineEntityField());
    }

    @Override
    @JsonIgnore
    public final XString getInlineEntityFieldUnsafe() {
        return XString.create(getInlineEntityField());
    }

    @Override
    @JsonIgnore
    public final String getInlineEntityFieldOrThrow() {
        // Unlike getInlineEntityField(), an unset field throws ERogFieldNotSetException instead of
        // returning null.
        if (!hasInlineEntityField()) throw new ERogFieldNotSetException("Field has not been set");
        return getInlineEntityField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getInlineEntityFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasInlineEntityField()) throw new ERogFieldNotSetException("Field has not been set");
        return getInlineEntityFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getInlineEntityFieldToOrThrow(XString val) {
        if (!hasInlineEntityField()) throw new ERogFieldNotSetException("Field has not been set");
        getInlineEntityFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getInlineEntityFieldUnsafeOrThrow() {
        if (!hasInlineEntityField()) throw new ERogFieldNotSetException("Field has not been set");
        return getInlineEntityFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getInlineEntityField(String defaultIfNotSet) {
        // For example, unset with default "x" returns "x", while a field set to "" returns "".
        return hasInlineEntityField() ? getInlineEntityField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getInlineEntityFieldTo(XString.Factory<T> factory,T defaultIfNotSet) {
        if (!hasInlineEntityField()) return defaultIfNotSet;
        return getInlineEntityFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getInlineEntityFieldTo(XString val,XString defaultIfNotSet) {
        if (hasInlineEntityField()) {
            getInlineEntityFieldTo(val);
        } else {
            // note: default if not set could be null
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getInlineEntityFieldUnsafe(XString defaultIfNotSet) {
        return hasInlineEntityField() ? getInlineEntityFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearInlineEntityField() {
        // Goes through builder(), so any cached message is dropped even when the field was already
        // unset.
        builder().clearInlineEntityField();
    }

    @Override
    public final boolean hasInlineEntityField() {
        return messageOrBuilder().hasInlineEntityField();
    }
    public final byte[] serializeToByteArray() {
        // After building the bytes, builder() turns the state back into a builder, so the entity
        // ends up dirty and the next serialization builds the message again.
        sync();
        final byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        return false;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // The length comes from a full serialization, so this costs as much as serializing.
        return serializeToByteArray().length;
    }

    // Serializes, stages the bytes in a temporary IOBuffer, copies them to the native address at
    // addressOffset, then disposes the buffer; the return value is the byte count written.
    public final int serializeToNative(long address, int addressOffset) {
        final byte[] bytes = serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(bytes.length, true);

        buf.getBufferUnsafe().put(bytes,0,bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    public final InlineEntity deserializeFromByteArray(byte[] array) {
        UnambiguousNameImportLevel1.InlineEntity val;
        try {
            // The current content changes only after a successful parse, because message(val) runs
            // after it; parse failures are wrapped in RuntimeException.
            val = UnambiguousNameImportLevel1.InlineEntity.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }

        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final InlineEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        UnambiguousNameImportLevel1.InlineEntity val;
        // mark() and the reset() in finally put the caller's buffer position back where it was,
        // whether or not parsing fails.
        buffer.mark();
        try {
            val = UnambiguousNameImportLevel1.InlineEntity.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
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

    public final InlineEntity deserializeFromNative(long address, int addressOffset, int length) {
        // Copies length bytes from native memory into a temporary buffer, parses it through
        // deserializeFromByteBuffer, then disposes the buffer.
        final IOBuffer buf = IOBuffer.create(length,true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    // Not reference counted: acquire() returns this, the owner count is Integer.MAX_VALUE and
    // dispose() does nothing.
    public final boolean isReferenceCounted() {
        return false;
    }

    public final InlineEntity acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
    }

    @Override
    public final Object clone() {
        // Copies only the field value through the setter; the read-only flag and bitmask are not
        // carried over, and the clone holds a builder.
        InlineEntity clonee = create();
        if (hasInlineEntityField()) {
            clonee.setInlineEntityField(getInlineEntityField());
        }

        return clonee;
    }

    public final InlineEntity copy() {
        InlineEntity copy = create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(InlineEntity copy) {
        // Only the target's read-only flag is checked; the target keeps that flag and gets its
        // bitmask recomputed from the copied content.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        sync();
        copy.clearContent();
        if (_protoBuilder != null) {
            // The builder is cloned before building, so the copy gets its own message while this
            // entity keeps its pending builder.
            copy.message(_protoBuilder.clone().build());
        } else if (_protoMessage != null) {
            copy.message(message());
        } else {
            // Neither state exists here, so builder() first gives this entity an empty builder,
            // and the copy receives an empty message.
            copy.message(builder().clone().build());
        }
        copy.syncFieldBitmask();
    }

    @Override
    public final boolean isValid() {
        // No field has constraints, so validation always passes; getValidationErrors only rejects
        // a null list and adds nothing.
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results,String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Counts appended entries so a comma goes before every entry except the first, e.g. a
        // field of "abc" gives {InlineEntityField=abc} and an unset field gives {}.
        int c=0;
        if (hasInlineEntityField()) {
            builder.append(0 == c++ ? "" : ",").append("InlineEntityField=").append(getInlineEntityField());
        }
        builder.append("}");
    return builder.toString();
    }

}
