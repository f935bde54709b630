/*
 * Wraps a protobuf message that carries one optional string field, and exposes it through setters,
 * getters and clear/has checks that accept String, long and XString values. Content lives either
 * in an immutable protobuf message or in a mutable builder: reads go through messageOrBuilder(),
 * writes go through builder(), and message() freezes the builder into a message. Serialize and
 * deserialize methods move content to and from byte arrays, ByteBuffers, PktPackets and native
 * memory. A one-bit field bitmask can be synced from, or applied back to, the field's set state. A
 * read-only flag blocks the String setter.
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

/**
 * Registered with ImportingFactory under type id ID_EmbeddedEntity (1002). JSON output lists only
 * the embeddedField property.
 */
@AdmGenerated(date = "3/6/24 10:39 PM", encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}")
@AdmFactoryInfo(typeId = ImportingFactory.ID_EmbeddedEntity, factoryClass = ImportingFactory.class, vfid = -2, ofid = ImportingFactory.OFID)
@JsonPropertyOrder({"embeddedField"})
public final class EmbeddedEntity implements IEmbeddedEntity {

    /* shared empty array instance */
    public final static EmbeddedEntity[] EMPTY_ARRAY = new EmbeddedEntity[0];

    /* Internal field bitmask */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /* our message content; all access must lazy load; use message(proto) or message() to set or get */
    private boolean readOnly;
    // There are four possible states: message only, builder only, neither (fresh instance), or
    // both. Both exist after message() freezes an existing builder, and the message is then a
    // snapshot of that builder. The next builder() call drops the snapshot.
    private UnambiguousNameImportLevel1.EmbeddedEntity _protoMessage;
    private UnambiguousNameImportLevel1.EmbeddedEntity.Builder _protoBuilder;

    // Starts with neither a message nor a builder. The first read or write creates an empty
    // builder.
    public EmbeddedEntity() {
        super();
    }

    // A null message leaves the instance empty, as the no-argument constructor does.
    EmbeddedEntity(UnambiguousNameImportLevel1.EmbeddedEntity msg) {
        if (msg != null) {
            message(msg);
        }
    }

    public static EmbeddedEntity create() {
        return new EmbeddedEntity();
    }

    public static EmbeddedEntity createFromProtoMessage(UnambiguousNameImportLevel1.EmbeddedEntity msg) {
        return new EmbeddedEntity(msg);
    }

    // The parse is capped at the buffer's remaining bytes. Runtime exceptions are rethrown
    // unchanged, and checked ones such as parse errors are wrapped in RuntimeException.
    public static EmbeddedEntity createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
        try {
            final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new EmbeddedEntity(UnambiguousNameImportLevel1.EmbeddedEntity.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public static EmbeddedEntity createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        try {
            return new EmbeddedEntity(UnambiguousNameImportLevel1.EmbeddedEntity.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Reads the packet body from offset 0, with the parse limited to the body buffer's length.
    public static EmbeddedEntity createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
        try {
            final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new EmbeddedEntity(UnambiguousNameImportLevel1.EmbeddedEntity.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Same as the byte-array createFromSerializedProtoMessage.
    public static EmbeddedEntity createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    private final void clearCachedFieldValues() {
    }

    public final void clearContent() {
        clearEmbeddedField();
    }

    // Bit 0 mirrors hasEmbeddedField(). For example, after setEmbeddedField("a") the mask word
    // becomes 1, and after a clear it becomes 0. The other 63 bits are left untouched.
    public final void syncFieldBitmask() {
        if (hasEmbeddedField()) {
            _fieldBitmask[0] |= 0x1L;
        }
        else {
            _fieldBitmask[0] &= ~0x1L;
        }
    }

    // Works in the opposite direction to syncFieldBitmask. A zero bit 0 clears the field, but a
    // set bit never sets a value.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x1L) == 0) {
            clearEmbeddedField();
        }
    }

    // Always returns a builder and leaves _protoMessage null, so that later edits are never
    // shadowed by a stale frozen message. An existing message is copied into a new builder with
    // mergeFrom. With neither present, an empty builder is created.
    private final UnambiguousNameImportLevel1.EmbeddedEntity.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }

        // otherwise if we have a message; create a builder from it
        if (_protoMessage != null) {
            _protoBuilder = UnambiguousNameImportLevel1.EmbeddedEntity.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }

        _protoBuilder = UnambiguousNameImportLevel1.EmbeddedEntity.newBuilder();
        return _protoBuilder;
    }

    // Returns the cached message when present. Otherwise it builds one from the builder and keeps
    // both, which is why builder() must discard the message before any edit.
    public final UnambiguousNameImportLevel1.EmbeddedEntity message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }

        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        // With no content at all, an empty message is built and the temporary builder is dropped.
        // This leaves the instance in message-only state, where isDirty() is false.
        _protoBuilder = UnambiguousNameImportLevel1.EmbeddedEntity.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Prefers the builder because it holds the latest edits; a message that coexists with it is
    // only a snapshot. Unlike builder(), this never discards the message.
    private final UnambiguousNameImportLevel1.EmbeddedEntityOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }

        if (_protoMessage != null) {
            return _protoMessage;
        }

        _protoBuilder = UnambiguousNameImportLevel1.EmbeddedEntity.newBuilder();
        return _protoBuilder;
    }

    // Replaces all content with val and drops any builder, so earlier unsaved edits are lost.
    private final void message(final UnambiguousNameImportLevel1.EmbeddedEntity val) {
        _protoMessage = val;
        _protoBuilder = null;
    }

    // True while a builder exists or no message has been set yet. It becomes false only in
    // message-only state, for example right after deserializeFromByteArray.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    public final static int getEmbeddedFieldFieldId() {
        return 32737;
    }

    /**
     * Sets the value for EmbeddedField
     *
     * @param val the value to set
     */
    @Override
	@JsonProperty("embeddedField")
    public final void setEmbeddedField(final String val) {
        // Setters that end here (embeddedField, lendEmbeddedField, setEmbeddedFieldFrom) all get
        // this read-only check.
        if (readOnly) throw new IllegalStateException("node is read only");
        // Passing null clears the field instead of storing a value, so hasEmbeddedField() becomes
        // false.
        if (val != null) {
            builder().setEmbeddedField(val);
        }
        else {
            // clear if null passed
            builder().clearEmbeddedField();
        }
    }

    @JsonIgnore
	public final EmbeddedEntity embeddedField(final String val) {
        setEmbeddedField(val);
        return this;
    }

    @JsonIgnore
	public final EmbeddedEntity embeddedField(final XString val) {
        setEmbeddedFieldFrom(val);
        return this;
    }

    /**
     * Returns the current value of EmbeddedField.
     *
     * @return EmbeddedField
     */
    @Override
    @JsonProperty("embeddedField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getEmbeddedField() {
        // An unset field yields null, not protobuf's empty-string default. This keeps "unset" and
        // "" distinct.
        return messageOrBuilder().hasEmbeddedField() ? messageOrBuilder().getEmbeddedField() : null;
    }

    @Override
    @JsonIgnore
	public final void lendEmbeddedField(final XString val) {
        // A null, uninitialized or null-valued XString clears the field. Only immutable XStrings
        // are accepted, and a mutable one raises IllegalArgumentException before anything changes.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setEmbeddedField((String)null);
        }
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setEmbeddedField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
	public final void setEmbeddedFieldFrom(final long val) {
        // Stores the decimal text of the number. For example, -42 is stored as "-42".
        setEmbeddedField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
	public final <T extends XString> T getEmbeddedFieldTo(final XString.Factory<T> factory) {
        // Returns null when the field is unset, without calling the factory.
        final String val = getEmbeddedField();
        if (val != null) {
            return factory.create(val, false);
        }

        return null;
    }

    @Override
    @JsonIgnore
	public final void setEmbeddedFieldFrom(final XString val) {
        // A null XString clears the field.
        setEmbeddedField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
	public final void getEmbeddedFieldTo(final XString val) {
        // val must be non-null. An unset field is passed to it as a null value.
        val.setValue(getEmbeddedField());
    }

    @Override
    @JsonIgnore
	public final XString getEmbeddedFieldUnsafe() {
        return XString.create(getEmbeddedField());
    }

    @Override
    @JsonIgnore
	public final String getEmbeddedFieldOrThrow() {
        // Unlike getEmbeddedField(), this separates "unset" from a stored value by throwing
        // ERogFieldNotSetException instead of returning null.
        if (!hasEmbeddedField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getEmbeddedField();
    }

    @Override
    @JsonIgnore
	public final <T extends XString> T getEmbeddedFieldToOrThrow(final XString.Factory<T> factory) {
        if (!hasEmbeddedField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getEmbeddedFieldTo(factory);
    }

    @Override
    @JsonIgnore
	public final void getEmbeddedFieldToOrThrow(final XString val) {
        if (!hasEmbeddedField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        getEmbeddedFieldTo(val);
    }

    @Override
    @JsonIgnore
	public XString getEmbeddedFieldUnsafeOrThrow() {
        if (!hasEmbeddedField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getEmbeddedFieldUnsafe();
    }

    @Override
    @JsonIgnore
	public final String getEmbeddedField(final String defaultIfNotSet) {
        // For example, an unset field with default "x" returns "x", while a field set to ""
        // returns "".
        return hasEmbeddedField() ? getEmbeddedField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
	public final <T extends XString> T getEmbeddedFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
        if (!hasEmbeddedField()) {
            return defaultIfNotSet;
        }

        return getEmbeddedFieldTo(factory);
    }

    @Override
    @JsonIgnore
	public final void getEmbeddedFieldTo(final XString val, final XString defaultIfNotSet) {
        if (hasEmbeddedField()) {
            getEmbeddedFieldTo(val);
        }
        else {
            // An unset field copies the default XString into val through the XString overload of
            // setValue.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
	public final XString getEmbeddedFieldUnsafe(final XString defaultIfNotSet) {
        return hasEmbeddedField() ? getEmbeddedFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears EmbeddedField
     */
    @Override
	public final void clearEmbeddedField() {
        // Always goes through builder(), so even clearing an empty message switches the instance
        // to builder state and makes isDirty() true.
        builder().clearEmbeddedField();
    }

    /**
     * Returns a flag indicating if EmbeddedField has been set.
     *
     * @return true if set; false otherwise
     */
    @Override
	public final boolean hasEmbeddedField() {
        // Reads from whichever of builder or message is current, without changing state.
        return messageOrBuilder().hasEmbeddedField();
    }

    /**
     * Serializes to a byte array.
     *
     * @return the serialized message
     */
    public final byte[] serializeToByteArray() {
        // sync() has no body here, so serialization captures the current content as it stands.
        sync();
        // message() freezes the builder, or returns the existing message, before encoding.
        byte[] serializedProtoMessage = message().toByteArray();
        // Puts the instance back into builder-only state: an existing builder drops the snapshot,
        // and a message-only state gets a new builder merged from the message. After any
        // serialization, isDirty() is therefore true.
        builder();
        return serializedProtoMessage;
    }

    /**
     * Serializes to a byte buffer.
     *
     * @return the serialized message
     */
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        return false;
    }

    /*
     * Returns the number of bytes this object occupies when serialized.
     *
     * @return the serialized length
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Finds the length by doing a full serialization, which also leaves the instance in
        // builder state.
        return serializeToByteArray().length;
    }

    /*
     * Serializes to native memory.
     *
     * @param address the address of the native memory
     *
     * @param addressOffset the offset from the address at which to write
     *
     * @return the length of data copied
     */
    public final int serializeToNative(long address, int addressOffset) {

        // Stages the bytes in a temporary IOBuffer, copies that buffer to address plus
        // addressOffset, then disposes of it. The return value is the byte count, which is also
        // the byte-array length.
        byte[] serializedProtoMessage = serializeToByteArray();
        IOBuffer buf = IOBuffer.create(serializedProtoMessage.length, true);
        buf.getBufferUnsafe().put(serializedProtoMessage, 0, serializedProtoMessage.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, serializedProtoMessage.length);
        buf.dispose();
        return serializedProtoMessage.length;
    }

    /**
     * Deserializes from native memory
     *
     * @param address the address of the native memory
     *
     * @param addressOffset the offset from the address at which to read
     *
     * @param length the number of bytes to read
     */
    public final EmbeddedEntity deserializeFromNative(long address, int addressOffset, int length) {

        // Copies length bytes from native memory into a temporary buffer and parses them. The
        // buffer's backing store is then released and disposed of, and the parsed message replaces
        // this instance's content.
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    /**
     * Deserializes from a byte array.
     *
     * @param serializedProtoMessage the serialized message
     */
    public final EmbeddedEntity deserializeFromByteArray(final byte[] serializedProtoMessage) {
        // A parse failure throws before message(val) runs, so existing content stays as it was.
        UnambiguousNameImportLevel1.EmbeddedEntity val = null;
        try {
            val = UnambiguousNameImportLevel1.EmbeddedEntity.parseFrom(serializedProtoMessage);
        } catch (final InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }

        this.clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Deserializes from a byte buffer.
     *
     * @param serializedProtoMessage the serialized message
     */
    public final EmbeddedEntity deserializeFromByteBuffer(final ByteBuffer serializedProtoMessage) {
        // mark() here and reset() in the finally block restore the caller's buffer position even
        // when parsing fails. Any mark the caller had set earlier is overwritten.
        serializedProtoMessage.mark();
        UnambiguousNameImportLevel1.EmbeddedEntity val = null;
        try {
            val = UnambiguousNameImportLevel1.EmbeddedEntity.parseFrom(UtlBuffer.inputStream(serializedProtoMessage));
        } catch (final InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (final IOException e) {
            throw new RuntimeException(e);
        } finally {
            serializedProtoMessage.reset();
        }

        this.clearCachedFieldValues();
        message(val);
        return this;
    }

    public final void sync() {
    }

    /**
     * Is this instance reference counted? Generated data models are not reference counted.
     *
     * @return always returns false
     */
    public final boolean isReferenceCounted() {
        return false;
    }

    /**
     * Acquire ownership of the object.
     *
     * @return this object
     */
    public final EmbeddedEntity acquire() {
        return this;
    }

    /**
     * Get the owner count for this object instance. Since generated data model instances are not reference counted, this method will always return max integer.
     *
     * @return always returns {@link java.lang.Integer#MAX_VALUE}
     */
    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * Dispose of this instance. This is a noop in generated data model instances.
     */
    public final void dispose() {
    }

    /**
     * Clones this object into a new instance.
     *
     * @return the clone
     */
    @Override
    public final Object clone() {
        // Copies only the field value through the setter, so the clone is not read-only and is in
        // builder state. An unset field stays unset in the clone.
        EmbeddedEntity clonee = create();
        if (hasEmbeddedField())
        clonee.setEmbeddedField(getEmbeddedField());
        return clonee;
    }

    /**
     * Returns a copy of this object.
     *
     * @return the copy
     */
    public final EmbeddedEntity copy() {
        EmbeddedEntity copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies the contents into the specified object.
     *
     * @param copy The instance of the object type to copy into; must not be read only.
     */
    public final void copyInto(EmbeddedEntity copy) {
        // A read-only target is rejected before either object is touched.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }

        sync();

        // clear the target copy
        copy.clearContent();
        // Building from a clone of the builder gives the target its own frozen message, and this
        // instance keeps its builder.
        if (this._protoBuilder != null) {
            copy.message(this._protoBuilder.clone().build());
        }
        else if (this._protoMessage != null) {
            // The existing message is immutable, so target and source can share the same instance.
            copy.message(message());
        }
        else {
            // An empty source has builder() create an empty builder on this instance first. The
            // target receives an empty message.
            copy.message(builder().clone().build());
        }

        // sync the copy field bitmask so it reflects the current state of the copy
        copy.syncFieldBitmask();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogValidatable#isValid()
     */
    @Override
    public final boolean isValid() {
        return true;
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogValidatable#getValidationErrors(java.util.List, java.lang.String)
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // Only a null list is rejected. With no constraints on the string field, no errors are
        // ever added, which matches isValid() returning true.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
    }

    /**
     * Returns a text representation of this object.
     */
    @Override
    public final String toString() {

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the fields written so far, so only fields after the first are preceded by a
        // comma. The output is "{EmbeddedField=abc}" when the field is set and "{}" when it is
        // unset.
        int c = 0;
     
        if (hasEmbeddedField()) builder.append(0 == c++ ? "" : ",").append("EmbeddedField=").append(getEmbeddedField());
        builder.append("}");

        return builder.toString();
    }
    
}
