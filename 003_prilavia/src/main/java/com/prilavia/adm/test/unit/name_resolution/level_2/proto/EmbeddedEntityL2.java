/*
 * Holds one optional string field on top of a protobuf message. It keeps either an immutable built
 * message or a mutable builder and moves between them lazily. Writes go through builder(), which
 * discards any cached message. Reads go through messageOrBuilder(), and message() builds and
 * caches a snapshot. A one-word bitmask mirrors whether the field is set: syncFieldBitmask updates
 * it from the field, and desyncFieldBitmask clears the field from it. Static factories and
 * deserialize methods parse protobuf bytes from arrays, ByteBuffers, packets or native memory,
 * while the serialize methods write protobuf bytes back out.
 */
package com.prilavia.adm.test.unit.name_resolution.level_2.proto;

import com.fasterxml.jackson.annotation.JsonInclude;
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
import java.util.List;

@AdmGenerated(encoding="Protobuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Level2Factory.class,vfid=-3,ofid=-3,typeId=3002)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
  "embeddedFieldL2"
})
public final class EmbeddedEntityL2
     implements IEmbeddedEntityL2
{
  public EmbeddedEntityL2() {
  }
  // A null message leaves both the message and the builder null. The object then starts empty, and
  // the first read or write creates a default builder.
  EmbeddedEntityL2(UnambiguousNameImportLevel2.EmbeddedEntityL2 protoMessage) {
    if (protoMessage != null) {
      message(protoMessage);
    }
  }

  public static EmbeddedEntityL2 create() {
    return new EmbeddedEntityL2();
  }
  public static EmbeddedEntityL2 createFromProtoMessage(UnambiguousNameImportLevel2.EmbeddedEntityL2 protoMessage) {
    return new EmbeddedEntityL2(protoMessage);
  }

  // The size limit is set to the buffer's remaining bytes, which caps how much the parser may
  // consume. Like the other factories, checked parse failures are rethrown wrapped in
  // RuntimeException.
  public static EmbeddedEntityL2 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
    try {
      final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
      cis.setSizeLimit(serializedProtoMessage.remaining());
      return new EmbeddedEntityL2(UnambiguousNameImportLevel2.EmbeddedEntityL2.parseFrom(cis));
    } catch(Exception e) {
      if(e instanceof RuntimeException)
        throw (RuntimeException)e;
      throw new RuntimeException(e);
    }
  }
  public static EmbeddedEntityL2 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
    try {
      return new EmbeddedEntityL2(UnambiguousNameImportLevel2.EmbeddedEntityL2.parseFrom(serializedProtoMessage));
    } catch(Exception e) {
      if(e instanceof RuntimeException)
        throw (RuntimeException)e;
      throw new RuntimeException(e);
    }
  }
  // Parses the packet body's buffer from offset 0, limited to that buffer's length.
  public static EmbeddedEntityL2 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
    try {
      final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
      final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
      cis.setSizeLimit(buffer.getLength());
      return new EmbeddedEntityL2(UnambiguousNameImportLevel2.EmbeddedEntityL2.parseFrom(cis));
    } catch(Exception e) {
      if(e instanceof RuntimeException)
        throw (RuntimeException)e;
      throw new RuntimeException(e);
    }
  }
  public static EmbeddedEntityL2 createFrom(byte[] serializedProtoMessage) {
    return createFromSerializedProtoMessage(serializedProtoMessage);
  }

  public static final EmbeddedEntityL2[] EMPTY_ARRAY = new EmbeddedEntityL2[0];

  // Bit 0 (value 1) stands for embeddedFieldL2. The mask is exposed to JSON as _xFieldBitmask_.
  @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[1];

  private boolean readOnly;

  // When both of these are set, the builder holds the current state and the message is a built
  // snapshot of it. builder() drops that snapshot before any write so it cannot go stale.
  private UnambiguousNameImportLevel2.EmbeddedEntityL2 _protoMessage;
  private UnambiguousNameImportLevel2.EmbeddedEntityL2.Builder _protoBuilder;

  private final void clearCachedFieldValues() {
  }

  public final void clearContent() {
    clearEmbeddedFieldL2();
  }

  // Sets bit 0 when the field has a value and clears it otherwise, so the mask follows the
  // protobuf state.
  public final void syncFieldBitmask() {
    if (hasEmbeddedFieldL2()) {
        _fieldBitmask[0] |= 1L;
    }
    else {
        _fieldBitmask[0] &= ~1L;
    }
  }

  // The direction is mask to field. If bit 0 is clear, the field is cleared; a set bit leaves the
  // field as it is. Example: mask 0 with the field holding "x" leaves the field unset.
  public final void desyncFieldBitmask() {
    {
        long nonAlignedFields = 0l;
        if ((_fieldBitmask[0] & 1L) == 0l) {
            nonAlignedFields |= 1L;
        }
        if ((nonAlignedFields&1L) != 0L) {
            clearEmbeddedFieldL2();
        }
    }
  }

  // Returns a writable builder. An existing builder is reused. A lone message is merged into a new
  // builder, and that message is then dropped. With neither present, an empty builder is created.
  private final UnambiguousNameImportLevel2.EmbeddedEntityL2.Builder builder() {
      if (_protoBuilder != null) {
          if (_protoMessage != null) {
              _protoMessage = null;
          }
          return _protoBuilder;
      }

      if (_protoMessage != null) {
          _protoBuilder = UnambiguousNameImportLevel2.EmbeddedEntityL2.newBuilder();
          _protoBuilder.mergeFrom(_protoMessage);
          _protoMessage = null;
          return _protoBuilder;
      }

      _protoBuilder = UnambiguousNameImportLevel2.EmbeddedEntityL2.newBuilder();

      return _protoBuilder;
  }

  // If only a builder exists, the message is built and cached while the builder is kept. If
  // neither exists, an empty default message is built and the temporary builder is discarded, so a
  // fresh object stops being dirty.
  public final UnambiguousNameImportLevel2.EmbeddedEntityL2 message() {
      if (_protoMessage != null) {
          return _protoMessage;
      }

      if (_protoBuilder != null) {
          _protoMessage = _protoBuilder.build();
          return _protoMessage;
      }

      _protoBuilder = UnambiguousNameImportLevel2.EmbeddedEntityL2.newBuilder();
      _protoMessage = _protoBuilder.build();
      _protoBuilder = null;

      return _protoMessage;
  }

  // Reads prefer the builder because it holds the newest values. If neither exists, an empty
  // builder is created, which makes isDirty return true from then on.
  private final UnambiguousNameImportLevel2.EmbeddedEntityL2OrBuilder messageOrBuilder() {
      if (_protoBuilder != null) {
          return _protoBuilder;
      }
      if (_protoMessage != null) {
          return _protoMessage;

      }
      _protoBuilder = UnambiguousNameImportLevel2.EmbeddedEntityL2.newBuilder();
      return _protoBuilder;
  }

  private final void message(UnambiguousNameImportLevel2.EmbeddedEntityL2 val) {
      _protoMessage = val;
      _protoBuilder = null;
  }

  // True while a builder is live or no message has been built yet. Example: on a fresh object,
  // calling message() makes this false.
  public final boolean isDirty() {
      return _protoBuilder != null || _protoMessage == null;
  }

  public final void setAsReadOnly() {
    this.readOnly = true;
  }

  public final boolean getIsReadOnly() {
    return this.readOnly;
  }

  public static final int getEmbeddedFieldL2FieldId() {
    return 32737;
  }

  // Throws once setAsReadOnly has been called. A null value clears the field instead of storing
  // null.
  @com.fasterxml.jackson.annotation.JsonProperty("embeddedFieldL2")
  public final void setEmbeddedFieldL2(String val) {
    if (this.readOnly)
        throw new IllegalStateException("node is read only");

    if (val != null)
      builder().setEmbeddedFieldL2(val);
    else
      builder().clearEmbeddedFieldL2();
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final EmbeddedEntityL2 embeddedFieldL2(String val) {
    setEmbeddedFieldL2(val);
    return this;
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final EmbeddedEntityL2 embeddedFieldL2(XString val) {
    setEmbeddedFieldL2From(val);
    return this;
  }

  @com.fasterxml.jackson.annotation.JsonProperty("embeddedFieldL2")
  @com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getEmbeddedFieldL2() {
    // Returns null when the field is unset, and NON_NULL then leaves the property out of the JSON.
    return messageOrBuilder().hasEmbeddedFieldL2() ? messageOrBuilder().getEmbeddedFieldL2() : null;
  }

  // Accepts only an immutable XString; a mutable one throws IllegalArgumentException. A null,
  // uninitialized or null-valued XString clears the field.
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void lendEmbeddedFieldL2(XString val) {
    if (val != null && val.isInitialized() && !val.isNull()) {
        if (val.isImmutable()) {
            setEmbeddedFieldL2(val.getValue());
        }
        else {
            throw new java.lang.IllegalArgumentException("value is mutable");
        }
    }
    else {
        setEmbeddedFieldL2((String)null);
    }
  }

  // Stores the decimal text of the number. Example: 42 is stored as "42".
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEmbeddedFieldL2From(long val) {
    setEmbeddedFieldL2(String.valueOf(val));
  }

  // Returns null when the field is unset; otherwise the factory wraps the string.
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final <T extends XString> T getEmbeddedFieldL2To(XString.Factory<T> factory) {
    final String val = getEmbeddedFieldL2();
    return val != null ? factory.create(val, false) : null;
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEmbeddedFieldL2From(XString val) {
    setEmbeddedFieldL2(val != null ? val.getValue() : null);
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void getEmbeddedFieldL2To(XString val) {
    val.setValue(getEmbeddedFieldL2());
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final XString getEmbeddedFieldL2Unsafe() {
    return XString.create(getEmbeddedFieldL2());
  }

  // The OrThrow variants throw ERogFieldNotSetException for an unset field instead of returning
  // null.
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final String getEmbeddedFieldL2OrThrow() {
    if(!hasEmbeddedFieldL2())
        throw new ERogFieldNotSetException("Field has not been set");

    return getEmbeddedFieldL2();
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final <T extends XString> T getEmbeddedFieldL2ToOrThrow(XString.Factory<T> factory) {
    if(!hasEmbeddedFieldL2())
        throw new ERogFieldNotSetException("Field has not been set");

    return getEmbeddedFieldL2To(factory);
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void getEmbeddedFieldL2ToOrThrow(XString val) {
    if (!hasEmbeddedFieldL2())
        throw new ERogFieldNotSetException("Field has not been set");

    getEmbeddedFieldL2To(val);
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public XString getEmbeddedFieldL2UnsafeOrThrow() {
    if (!hasEmbeddedFieldL2())
        throw new ERogFieldNotSetException("Field has not been set");

    return getEmbeddedFieldL2Unsafe();
  }

  // The default variants return or write the given fallback only when the field is unset; an empty
  // string that has been set is still returned.
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final String getEmbeddedFieldL2(String defaultIfNotSet) {
    return hasEmbeddedFieldL2() ? getEmbeddedFieldL2() : defaultIfNotSet;
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final <T extends XString> T getEmbeddedFieldL2To(XString.Factory<T> factory, T defaultIfNotSet) {
    if (!hasEmbeddedFieldL2()) return defaultIfNotSet;
    return getEmbeddedFieldL2To(factory);
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void getEmbeddedFieldL2To(XString val, XString defaultIfNotSet) {
    if(hasEmbeddedFieldL2()) {
        getEmbeddedFieldL2To(val);
    }
    else {
        val.setValue(defaultIfNotSet);
    }
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final XString getEmbeddedFieldL2Unsafe(XString defaultIfNotSet) {
    return hasEmbeddedFieldL2() ? getEmbeddedFieldL2Unsafe() : defaultIfNotSet;
  }

  public final void clearEmbeddedFieldL2() {
    builder().clearEmbeddedFieldL2();
  }

  public final boolean hasEmbeddedFieldL2() {
    return messageOrBuilder().hasEmbeddedFieldL2();
  }
  // message() builds the bytes. The trailing builder() call then drops the cached message, leaving
  // the object in builder state, so isDirty is true after serializing.
  public final byte[] serializeToByteArray() {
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

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final int getSerializeToNativeLength() {
      // The length is found by serializing the whole message, so this costs the same as a full
      // serialize.
      return serializeToByteArray().length;
  }

  // Copies the bytes through a temporary IOBuffer into native memory at address plus offset, then
  // disposes that buffer and returns the number of bytes written.
  public final int serializeToNative(long address, int addressOffset) {
      byte[] bytes = serializeToByteArray();
      final IOBuffer buf = IOBuffer.create(bytes.length, true);
      buf.getBufferUnsafe().put(bytes, 0, bytes.length);
      UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
      buf.dispose();
      return bytes.length;
  }


  // Parsing finishes before any state changes, so on invalid input the RuntimeException leaves the
  // current content unchanged.
  public final EmbeddedEntityL2 deserializeFromByteArray(byte[] array) {
      try {
          final UnambiguousNameImportLevel2.EmbeddedEntityL2 val = UnambiguousNameImportLevel2.EmbeddedEntityL2.parseFrom(array);
          clearCachedFieldValues();
          message(val);
          return this;
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw new RuntimeException(e);
      }
  }

  // mark and reset put the buffer's position back where it was, even on failure, so the caller's
  // buffer is not consumed.
  public final EmbeddedEntityL2 deserializeFromByteBuffer(ByteBuffer buffer) {
      buffer.mark();
      UnambiguousNameImportLevel2.EmbeddedEntityL2 val;
      try {
        val = UnambiguousNameImportLevel2.EmbeddedEntityL2.parseFrom(UtlBuffer.inputStream(buffer));
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw new RuntimeException(e);
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
      finally {
        buffer.reset();
      }
      clearCachedFieldValues();
      message(val);
      return this;
  }

  public final void sync() {
  }

  // Copies length bytes from native memory into a temporary buffer, parses them, then releases and
  // disposes that buffer.
  public final EmbeddedEntityL2 deserializeFromNative(long address, int addressOffset, int length) {
      final IOBuffer buf = IOBuffer.create(length, true);
      UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
      deserializeFromByteBuffer(buf.takeBuffer());
      buf.releaseBuffer().dispose();
      return this;
  }

  // Not reference counted: acquire returns this, the owner count is Integer.MAX_VALUE, and dispose
  // does nothing.
  public final boolean isReferenceCounted() {
    return false;
  }

  public final EmbeddedEntityL2 acquire() {
      return this;
  }

  public final int getOwnerCount() {
    return Integer.MAX_VALUE;
  }

  public final void dispose() {
  }

  // Copies only the field value into a fresh instance. The read-only flag is not copied, and the
  // clone's bitmask stays zero.
  @Override
  public final Object clone() {
    final EmbeddedEntityL2 clonee = EmbeddedEntityL2.create();
    if(hasEmbeddedFieldL2())
      clonee.setEmbeddedFieldL2(getEmbeddedFieldL2());
    return clonee;
  }

  public final EmbeddedEntityL2 copy() {
    final EmbeddedEntityL2 copy = EmbeddedEntityL2.create();
    copyInto(copy);
    return copy;
  }
  // The target must not be read-only. A live builder is cloned before building so the source can
  // keep changing independently, while an existing immutable message is shared. If the source has
  // neither, builder() gives it an empty builder first. The target's bitmask is then synced to the
  // copied field.
  public final void copyInto(EmbeddedEntityL2 copy) {
    if (copy.readOnly)
      throw new java.lang.IllegalStateException("copy target is read only");

    sync();
    copy.clearContent();
    if (this._protoBuilder != null)
    {
      copy.message(this._protoBuilder.clone().build());
    }
    else if (this._protoMessage != null)
    {
      copy.message(this.message());
    }
    else
    {
      copy.message(this.builder().clone().build());
    }
    copy.syncFieldBitmask();
  }

  @Override
  public final boolean isValid() {
    return true;
  }

  // Only rejects a null list. No errors are ever added, which matches isValid always returning
  // true.
  @Override
  public final void getValidationErrors(List<XString> results, String errorPrefix) {
    if (results == null) {
      throw new java.lang.IllegalStateException("Results list cannot be null.");
    }
  }

  @Override
  public final String toString() {
    final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    // c tracks whether a field has been written yet, so a comma goes only between entries. Example
    // output: {EmbeddedFieldL2=x}, or {} when unset.
    int c = 0;
        if (hasEmbeddedFieldL2())
      builder.append(0 == c++ ? "" : ",")
             .append("EmbeddedFieldL2=")
             .append(getEmbeddedFieldL2());
    builder.append("}");
    return builder.toString();
  }
}
