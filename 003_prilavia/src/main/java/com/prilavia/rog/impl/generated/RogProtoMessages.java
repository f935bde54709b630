/*
 * Defines one protocol buffer message, RogNodeMetadata, holding three optional string fields and
 * fourteen optional integer fields, together with its mutable Builder, a read-only interface both
 * implement, and the static descriptor wiring that reflection-based library code reads. Data
 * enters through Builder setters or through parsing, where the Builder's mergeFrom reads tagged
 * fields from a CodedInputStream. It leaves through buildPartial, which copies builder state into
 * an immutable message that writeTo serializes. Presence of every field is tracked in a bitField0_
 * integer whose bit layout must stay identical in message and builder. The outer static
 * initializer must complete before descriptor or field-accessor lookups, because it fills those
 * static fields.
 */
package com.prilavia.rog.impl.generated;

/**
 * Holder for the message type and its descriptor state; the private constructor below keeps it
 * from being instantiated, so all access goes through the static members and nested types.
 */
public final class RogProtoMessages {
  private RogProtoMessages() {}
  /**
   * Leaves the given registry unchanged; the body adds no entries, so calling it before parsing
   * has no effect on how these messages are read.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Immutable message value: every field is assigned once, by buildPartial or by initFields for
   * the default instance, and never changed through a public method afterwards, so the memoized
   * size and initialization flags below stay valid for the life of the object.
   */
  public static final class RogNodeMetadata extends
      com.google.protobuf.GeneratedMessage
      implements com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadataOrBuilder {
    // Use RogNodeMetadata.newBuilder() to construct.
    private RogNodeMetadata(Builder builder) {
      // Field values are not taken here; the caller, buildPartial, copies them from the builder
      // into the new instance right after this constructor returns.
      super(builder);
    }
    /**
     * Used by the static block at the end of this class to create the default instance without a
     * builder; initFields must then run on it, or its string fields would stay null.
     */
    private RogNodeMetadata(boolean noInit) {}
    
    /**
     * Shared empty message whose fields hold the initFields values and whose presence bits are all
     * clear; builders compare against it by identity in mergeFrom and read defaults from it in the
     * clear methods.
     */
    private static final RogNodeMetadata defaultInstance;
    public static RogNodeMetadata getDefaultInstance() {
      return defaultInstance;
    }
    
    public RogNodeMetadata getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads a static field that stays null until the outer class's static initializer has run
      // its descriptor assigner.
      return com.prilavia.rog.impl.generated.RogProtoMessages.internal_static_com_prilavia_rog_impl_generated_RogNodeMetadata_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.prilavia.rog.impl.generated.RogProtoMessages.internal_static_com_prilavia_rog_impl_generated_RogNodeMetadata_fieldAccessorTable;
    }
    
    /**
     * Presence bits, one per field in declaration order: 0x1 messageBus, 0x2 messageChannel, 0x4
     * messageKey, 0x8 messageSender, 0x10 messageFlow, 0x20 messageSno, 0x40 graphId, 0x80
     * parentIdLow, 0x100 parentIdHigh, 0x200 checkpointVersion, 0x400 transactionId, 0x800
     * stableTransactionId, 0x1000 transactionFlags, 0x2000 transactionInSno, 0x4000
     * transactionOutSno, 0x8000 preprocTs, 0x10000 outTs. The order follows declaration, not field
     * number, so messageSno (field 1) uses 0x20.
     */
    private int bitField0_;
    // optional string messageBus = 9;
    public static final int MESSAGEBUS_FIELD_NUMBER = 9;
    /**
     * Holds either a String or a ByteString; parsing stores raw bytes here, and the two accessors
     * below swap in whichever form they compute so later calls reuse it.
     */
    private java.lang.Object messageBus_;
    public boolean hasMessageBus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * When the field holds bytes, decodes them as UTF-8 and returns the text; a getter call
     * returns the default "" when the field is unset, so use hasMessageBus to tell absence from an
     * empty string.
     */
    public String getMessageBus() {
      java.lang.Object ref = messageBus_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8; otherwise the original
        // bytes are kept so serializing again writes them unchanged, while this call still returns
        // the lossy decoded text.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          messageBus_ = s;
        }
        return s;
      }
    }
    /**
     * Serialization path: turns a cached String into UTF-8 bytes and stores them back into the
     * field, so getSerializedSize and writeTo, which both call this, encode the string only once.
     */
    private com.google.protobuf.ByteString getMessageBusBytes() {
      java.lang.Object ref = messageBus_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        messageBus_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string messageChannel = 10;
    public static final int MESSAGECHANNEL_FIELD_NUMBER = 10;
    private java.lang.Object messageChannel_;
    public boolean hasMessageChannel() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy String-or-ByteString handling as getMessageBus, applied to messageChannel_,
     * including the rule that invalid UTF-8 bytes are not replaced by their decoded text.
     */
    public String getMessageChannel() {
      java.lang.Object ref = messageChannel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          messageChannel_ = s;
        }
        return s;
      }
    }
    /**
     * Same byte caching as getMessageBusBytes; the field ends up holding the ByteString after the
     * first serialization.
     */
    private com.google.protobuf.ByteString getMessageChannelBytes() {
      java.lang.Object ref = messageChannel_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        messageChannel_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string messageKey = 11;
    public static final int MESSAGEKEY_FIELD_NUMBER = 11;
    private java.lang.Object messageKey_;
    public boolean hasMessageKey() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same lazy decoding as getMessageBus for messageKey_; returns "" when unset because
     * initFields and the builder both start the field as an empty String.
     */
    public String getMessageKey() {
      java.lang.Object ref = messageKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          messageKey_ = s;
        }
        return s;
      }
    }
    /**
     * Same byte caching as getMessageBusBytes, used by both size computation and writeTo for field
     * 11.
     */
    private com.google.protobuf.ByteString getMessageKeyBytes() {
      java.lang.Object ref = messageKey_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        messageKey_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 messageSender = 2;
    public static final int MESSAGESENDER_FIELD_NUMBER = 2;
    private int messageSender_;
    public boolean hasMessageSender() {
      // Integer getters below return 0 when their field is unset, which cannot be told apart from
      // an explicit 0 without the matching has method and its bit.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getMessageSender() {
      return messageSender_;
    }
    
    // optional int32 messageFlow = 8;
    public static final int MESSAGEFLOW_FIELD_NUMBER = 8;
    private int messageFlow_;
    public boolean hasMessageFlow() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getMessageFlow() {
      return messageFlow_;
    }
    
    // optional int64 messageSno = 1;
    public static final int MESSAGESNO_FIELD_NUMBER = 1;
    private long messageSno_;
    public boolean hasMessageSno() {
      // messageSno is field 1 on the wire but bit 0x20 here, because bits follow declaration
      // order.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public long getMessageSno() {
      return messageSno_;
    }
    
    // optional int32 graphId = 7;
    public static final int GRAPHID_FIELD_NUMBER = 7;
    private int graphId_;
    public boolean hasGraphId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getGraphId() {
      return graphId_;
    }
    
    // optional int64 parentIdLow = 3;
    public static final int PARENTIDLOW_FIELD_NUMBER = 3;
    private long parentIdLow_;
    public boolean hasParentIdLow() {
      // parentIdLow and parentIdHigh are independent fields with separate presence bits; setting
      // one does not set or clear the other.
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public long getParentIdLow() {
      return parentIdLow_;
    }
    
    // optional int64 parentIdHigh = 4;
    public static final int PARENTIDHIGH_FIELD_NUMBER = 4;
    private long parentIdHigh_;
    public boolean hasParentIdHigh() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public long getParentIdHigh() {
      return parentIdHigh_;
    }
    
    // optional int32 checkpointVersion = 17;
    public static final int CHECKPOINTVERSION_FIELD_NUMBER = 17;
    private int checkpointVersion_;
    public boolean hasCheckpointVersion() {
      // checkpointVersion is field 17, the highest number in the message, yet owns bit 0x200 from
      // its declaration position.
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getCheckpointVersion() {
      return checkpointVersion_;
    }
    
    // optional int64 transactionId = 5;
    public static final int TRANSACTIONID_FIELD_NUMBER = 5;
    private long transactionId_;
    public boolean hasTransactionId() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public long getTransactionId() {
      return transactionId_;
    }
    
    // optional int64 stableTransactionId = 14;
    public static final int STABLETRANSACTIONID_FIELD_NUMBER = 14;
    private long stableTransactionId_;
    public boolean hasStableTransactionId() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public long getStableTransactionId() {
      return stableTransactionId_;
    }
    
    // optional int32 transactionFlags = 12;
    public static final int TRANSACTIONFLAGS_FIELD_NUMBER = 12;
    private int transactionFlags_;
    public boolean hasTransactionFlags() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public int getTransactionFlags() {
      return transactionFlags_;
    }
    
    // optional int32 transactionInSno = 15;
    public static final int TRANSACTIONINSNO_FIELD_NUMBER = 15;
    private int transactionInSno_;
    public boolean hasTransactionInSno() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public int getTransactionInSno() {
      return transactionInSno_;
    }
    
    // optional int32 transactionOutSno = 16;
    public static final int TRANSACTIONOUTSNO_FIELD_NUMBER = 16;
    private int transactionOutSno_;
    public boolean hasTransactionOutSno() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public int getTransactionOutSno() {
      return transactionOutSno_;
    }
    
    // optional int64 preprocTs = 6;
    public static final int PREPROCTS_FIELD_NUMBER = 6;
    private long preprocTs_;
    public boolean hasPreprocTs() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public long getPreprocTs() {
      return preprocTs_;
    }
    
    // optional int64 outTs = 13;
    public static final int OUTTS_FIELD_NUMBER = 13;
    private long outTs_;
    public boolean hasOutTs() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public long getOutTs() {
      return outTs_;
    }
    
    /**
     * Runs only on the default instance; other messages get every field from the builder in
     * buildPartial. Strings start as "" rather than null so the getters' String branch applies.
     */
    private void initFields() {
      messageBus_ = "";
      messageChannel_ = "";
      messageKey_ = "";
      messageSender_ = 0;
      messageFlow_ = 0;
      messageSno_ = 0L;
      graphId_ = 0;
      parentIdLow_ = 0L;
      parentIdHigh_ = 0L;
      checkpointVersion_ = 0;
      transactionId_ = 0L;
      stableTransactionId_ = 0L;
      transactionFlags_ = 0;
      transactionInSno_ = 0;
      transactionOutSno_ = 0;
      preprocTs_ = 0L;
      outTs_ = 0L;
    }
    /**
     * Caches the result of isInitialized: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // With no required fields to check, the first call stores 1 and every later call returns
      // true from the cache.
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes only fields whose presence bit is set, in ascending field-number order 1 to 17, then
     * any unknown fields kept from parsing. A field set explicitly to 0 is still written, for
     * example setMessageSno(0) produces tag byte 8 followed by a single 0 byte.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effects: it fills memoizedSerializedSize and converts any cached
      // String fields to ByteString through the bytes accessors, so the writes below reuse those
      // byte forms.
      getSerializedSize();
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(1, messageSno_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(2, messageSender_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt64(3, parentIdLow_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt64(4, parentIdHigh_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt64(5, transactionId_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeInt64(6, preprocTs_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, graphId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(8, messageFlow_);
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Strings are written as length-delimited bytes taken from getMessageBusBytes, so invalid
        // UTF-8 kept from parsing is written back byte for byte.
        output.writeBytes(9, getMessageBusBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(10, getMessageChannelBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(11, getMessageKeyBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeInt32(12, transactionFlags_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeInt64(13, outTs_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt64(14, stableTransactionId_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeInt32(15, transactionInSno_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeInt32(16, transactionOutSno_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(17, checkpointVersion_);
      }
      // Unknown fields are written last, after field 17, so fields this class does not declare
      // survive a parse-then-write round trip.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Cached byte count of the encoded message, -1 until first computed; valid because the message
     * is immutable.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Each term is tag size plus value size: messageSno = 300 gives 1 tag byte for field 1 plus
      // 2 varint bytes (300 needs 9 bits, 7 per byte), so 3 bytes are added.
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, messageSno_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // A negative int32 is sign-extended to 64 bits on the wire, so messageSender = -1 adds 1
        // tag byte plus 10 value bytes, 11 in total.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, messageSender_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, parentIdLow_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, parentIdHigh_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, transactionId_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, preprocTs_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, graphId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, messageFlow_);
      }
      // The length-delimited size counts the tag, the length prefix and the UTF-8 bytes:
      // messageBus = "abc" adds 1 + 1 + 3 = 5 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getMessageBusBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getMessageChannelBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(11, getMessageKeyBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, transactionFlags_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(13, outTs_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(14, stableTransactionId_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(15, transactionInSno_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(16, transactionOutSno_);
      }
      // Field 17's tag value is 136, which is at least 128 and so needs a two-byte varint:
      // checkpointVersion = 5 adds 2 + 1 = 3 bytes.
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(17, checkpointVersion_);
      }
      // Unknown fields are counted so this total matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization hands off to the base class's replacement object rather than writing
      // these fields directly.
      return super.writeReplace();
    }
    
    public static com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom variant creates a fresh builder, merges the input into it and finishes with
      // buildParsed, so a failure surfaces as InvalidProtocolBufferException or IOException and
      // never yields a half-filled message.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // mergeDelimitedFrom reads a varint length prefix and then that many bytes; it returns false
      // when the stream is already at its end, in which case null is returned instead of an empty
      // message.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        // Callers reading a sequence of delimited messages can loop until this null to detect the
        // clean end of the stream.
        return null;
      }
    }
    public static com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Starting point for every parse and construction path; each call returns a new independent
     * builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata prototype) {
      // Copies only the prototype's present fields and unknown fields into a new builder; the
      // prototype itself is not changed.
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Produces a builder preloaded with this message's state, so a modified copy can be built
     * while this instance stays unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // Builder tied to a parent builder; the onChanged calls in its setters then report edits to
      // that parent.
      return new Builder(parent);
    }
    /**
     * Mutable counterpart of the message, with its own copy of every field and of bitField0_ using
     * the same bit layout. Setters mark presence and call onChanged; build and buildPartial
     * snapshot the state into a new message, and the builder remains usable afterwards.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadataOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.prilavia.rog.impl.generated.RogProtoMessages.internal_static_com_prilavia_rog_impl_generated_RogNodeMetadata_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.prilavia.rog.impl.generated.RogProtoMessages.internal_static_com_prilavia_rog_impl_generated_RogNodeMetadata_fieldAccessorTable;
      }
      
      // Construct using com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      /**
       * Parent-linked constructor reached only through newBuilderForType(BuilderParent) above.
       */
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field to its default and clears its presence bit, so a reused builder builds
       * the same as a new one; returns this for chaining.
       */
      public Builder clear() {
        // The base class clear also drops any unknown fields collected by earlier merges.
        super.clear();
        messageBus_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        messageChannel_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        messageKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        messageSender_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        messageFlow_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        messageSno_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        graphId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        parentIdLow_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        parentIdHigh_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000100);
        checkpointVersion_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        transactionId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000400);
        stableTransactionId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000800);
        transactionFlags_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        transactionInSno_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        transactionOutSno_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        preprocTs_ = 0L;
        bitField0_ = (bitField0_ & ~0x00008000);
        outTs_ = 0L;
        bitField0_ = (bitField0_ & ~0x00010000);
        return this;
      }
      
      /**
       * Snapshots current state with buildPartial and merges it into a fresh builder; because
       * mergeFrom copies only present fields, unset fields in the copy read as their defaults.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata.getDescriptor();
      }
      
      public com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata getDefaultInstanceForType() {
        return com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata.getDefaultInstance();
      }
      
      /**
       * The isInitialized check cannot fail for this message because its isInitialized always
       * returns true, so build behaves like buildPartial.
       */
      public com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata build() {
        com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Parse-side variant of build: an uninitialized result would be reported as
       * InvalidProtocolBufferException, the type declared by the parseFrom methods.
       */
      private com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies every field value into a new message and rebuilds its presence word bit by bit from
       * the builder's word, so the result carries exactly bits 0x1 through 0x10000 that the
       * builder had set.
       */
      public com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata buildPartial() {
        com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata result = new com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata(this);
        int from_bitField0_ = bitField0_;
        // Built up from zero so that only the seventeen known bits can reach the message.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not the field is present; an unset field carries its
        // default, for example "" or 0, and the cleared bit keeps it out of writeTo.
        result.messageBus_ = messageBus_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.messageChannel_ = messageChannel_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.messageKey_ = messageKey_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.messageSender_ = messageSender_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.messageFlow_ = messageFlow_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.messageSno_ = messageSno_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.graphId_ = graphId_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.parentIdLow_ = parentIdLow_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.parentIdHigh_ = parentIdHigh_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.checkpointVersion_ = checkpointVersion_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.transactionId_ = transactionId_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.stableTransactionId_ = stableTransactionId_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.transactionFlags_ = transactionFlags_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.transactionInSno_ = transactionInSno_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.transactionOutSno_ = transactionOutSno_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.preprocTs_ = preprocTs_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.outTs_ = outTs_;
        // Assigning the presence word last means the message's has methods match the builder's at
        // the moment of the snapshot.
        result.bitField0_ = to_bitField0_;
        // Notifies the base builder that a message was built, before the result is handed back.
        onBuilt();
        return result;
      }
      
      /**
       * Dispatches to the typed merge when possible; any other message type goes to the base
       * class's descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata) {
          return mergeFrom((com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Copies only fields the other message marks present, each overwriting the builder's value,
       * so unset fields in other never erase values already here; unknown fields are merged as
       * well.
       */
      public Builder mergeFrom(com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata other) {
        // Identity check against the shared default instance: it has no present fields, so merging
        // it would change nothing.
        if (other == com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata.getDefaultInstance()) return this;
        if (other.hasMessageBus()) {
          // Goes through the public String setter, so a field held as bytes in other is decoded to
          // text here.
          setMessageBus(other.getMessageBus());
        }
        if (other.hasMessageChannel()) {
          setMessageChannel(other.getMessageChannel());
        }
        if (other.hasMessageKey()) {
          setMessageKey(other.getMessageKey());
        }
        if (other.hasMessageSender()) {
          setMessageSender(other.getMessageSender());
        }
        if (other.hasMessageFlow()) {
          setMessageFlow(other.getMessageFlow());
        }
        if (other.hasMessageSno()) {
          setMessageSno(other.getMessageSno());
        }
        if (other.hasGraphId()) {
          setGraphId(other.getGraphId());
        }
        if (other.hasParentIdLow()) {
          setParentIdLow(other.getParentIdLow());
        }
        if (other.hasParentIdHigh()) {
          setParentIdHigh(other.getParentIdHigh());
        }
        if (other.hasCheckpointVersion()) {
          setCheckpointVersion(other.getCheckpointVersion());
        }
        if (other.hasTransactionId()) {
          setTransactionId(other.getTransactionId());
        }
        if (other.hasStableTransactionId()) {
          setStableTransactionId(other.getStableTransactionId());
        }
        if (other.hasTransactionFlags()) {
          setTransactionFlags(other.getTransactionFlags());
        }
        if (other.hasTransactionInSno()) {
          setTransactionInSno(other.getTransactionInSno());
        }
        if (other.hasTransactionOutSno()) {
          setTransactionOutSno(other.getTransactionOutSno());
        }
        if (other.hasPreprocTs()) {
          setPreprocTs(other.getPreprocTs());
        }
        if (other.hasOutTs()) {
          setOutTs(other.getOutTs());
        }
        // Unknown fields from other are added to those already in this builder rather than
        // replacing them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Always true, matching the message's isInitialized, since no field must be set before
       * building.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Reads tag-value pairs until the input ends or an end-group tag appears. Each tag is the
       * field number shifted left by 3 plus the wire type, so case 8 is field 1 as a varint and
       * case 74 is field 9 as length-delimited. A field seen twice keeps the later value.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Seeded with the builder's existing unknown fields so that merging adds to them instead
        // of discarding them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // readTag returns 0 when the input is exhausted, which the case below treats as normal
          // completion.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // Unknown fields collected so far are stored and listeners notified before returning
              // the builder.
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // Any tag not matched below, including a known field number sent with an unexpected
              // wire type such as tag 10 for field 1, is stored as an unknown field; a false
              // return means an end-group tag was read, so parsing stops there.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 8 is 1 << 3 with wire type 0: messageSno as a varint; its presence bit is 0x20.
            case 8: {
              bitField0_ |= 0x00000020;
              // Plain assignment, so a repeated occurrence of field 1 overwrites the earlier one;
              // the last value wins.
              messageSno_ = input.readInt64();
              break;
            }
            case 16: {
              // Tag 16 is 2 << 3: messageSender, read as an int32 varint.
              bitField0_ |= 0x00000008;
              messageSender_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000080;
              parentIdLow_ = input.readInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000100;
              parentIdHigh_ = input.readInt64();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000400;
              transactionId_ = input.readInt64();
              break;
            }
            case 48: {
              bitField0_ |= 0x00008000;
              preprocTs_ = input.readInt64();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              graphId_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000010;
              messageFlow_ = input.readInt32();
              break;
            }
            // Tag 74 is 9 << 3 | 2: messageBus as length-delimited bytes.
            case 74: {
              bitField0_ |= 0x00000001;
              // Raw bytes are stored without UTF-8 validation; decoding happens later in
              // getMessageBus.
              messageBus_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000002;
              messageChannel_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000004;
              messageKey_ = input.readBytes();
              break;
            }
            // Tag 96 is 12 << 3: transactionFlags, read as an int32 varint.
            case 96: {
              bitField0_ |= 0x00001000;
              transactionFlags_ = input.readInt32();
              break;
            }
            case 104: {
              bitField0_ |= 0x00010000;
              outTs_ = input.readInt64();
              break;
            }
            case 112: {
              bitField0_ |= 0x00000800;
              stableTransactionId_ = input.readInt64();
              break;
            }
            case 120: {
              bitField0_ |= 0x00002000;
              transactionInSno_ = input.readInt32();
              break;
            }
            // Tag 128 is 16 << 3 and already needs a two-byte varint on the wire; readTag returns
            // the decoded value, so the case matches the number 128.
            case 128: {
              bitField0_ |= 0x00004000;
              transactionOutSno_ = input.readInt32();
              break;
            }
            // Tag 136 is 17 << 3: checkpointVersion, the highest field number this message reads.
            case 136: {
              bitField0_ |= 0x00000200;
              checkpointVersion_ = input.readInt32();
              break;
            }
          }
        }
      }
      
      /**
       * Builder presence word; uses the same bit layout as the message's bitField0_, and
       * buildPartial copies it bit by bit.
       */
      private int bitField0_;
      
      // optional string messageBus = 9;
      private java.lang.Object messageBus_ = "";
      public boolean hasMessageBus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, decodes stored bytes and caches the String without checking
       * UTF-8 validity, so a later build passes on the decoded text rather than the original
       * bytes.
       */
      public String getMessageBus() {
        java.lang.Object ref = messageBus_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          messageBus_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null with NullPointerException before changing state, so a failed call leaves the
       * bit and value untouched.
       */
      public Builder setMessageBus(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        messageBus_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores the default instance's value, which is "" from initFields.
       */
      public Builder clearMessageBus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        messageBus_ = getDefaultInstance().getMessageBus();
        onChanged();
        return this;
      }
      /**
       * Package-private variant that stores raw bytes as they are, with the same bit and change
       * notification as the String setter.
       */
      void setMessageBus(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        messageBus_ = value;
        onChanged();
      }
      
      // optional string messageChannel = 10;
      private java.lang.Object messageChannel_ = "";
      public boolean hasMessageChannel() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getMessageChannel() {
        java.lang.Object ref = messageChannel_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          messageChannel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Same null rejection and bit 0x2 marking as setMessageBus, for messageChannel.
       */
      public Builder setMessageChannel(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        messageChannel_ = value;
        onChanged();
        return this;
      }
      public Builder clearMessageChannel() {
        bitField0_ = (bitField0_ & ~0x00000002);
        messageChannel_ = getDefaultInstance().getMessageChannel();
        onChanged();
        return this;
      }
      void setMessageChannel(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        messageChannel_ = value;
        onChanged();
      }
      
      // optional string messageKey = 11;
      private java.lang.Object messageKey_ = "";
      public boolean hasMessageKey() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getMessageKey() {
        java.lang.Object ref = messageKey_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          messageKey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Same null rejection and bit 0x4 marking as setMessageBus, for messageKey.
       */
      public Builder setMessageKey(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        messageKey_ = value;
        onChanged();
        return this;
      }
      public Builder clearMessageKey() {
        bitField0_ = (bitField0_ & ~0x00000004);
        messageKey_ = getDefaultInstance().getMessageKey();
        onChanged();
        return this;
      }
      void setMessageKey(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        messageKey_ = value;
        onChanged();
      }
      
      // optional int32 messageSender = 2;
      private int messageSender_ ;
      public boolean hasMessageSender() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getMessageSender() {
        return messageSender_;
      }
      /**
       * Integer setters accept any value, including 0 and negatives, and always set the presence
       * bit, so an explicit 0 is serialized.
       */
      public Builder setMessageSender(int value) {
        bitField0_ |= 0x00000008;
        messageSender_ = value;
        onChanged();
        return this;
      }
      /**
       * Integer clear methods reset the value to 0 and drop the bit, so the field is left out of
       * later serialization.
       */
      public Builder clearMessageSender() {
        bitField0_ = (bitField0_ & ~0x00000008);
        messageSender_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 messageFlow = 8;
      private int messageFlow_ ;
      public boolean hasMessageFlow() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getMessageFlow() {
        return messageFlow_;
      }
      public Builder setMessageFlow(int value) {
        bitField0_ |= 0x00000010;
        messageFlow_ = value;
        onChanged();
        return this;
      }
      public Builder clearMessageFlow() {
        bitField0_ = (bitField0_ & ~0x00000010);
        messageFlow_ = 0;
        onChanged();
        return this;
      }
      
      // optional int64 messageSno = 1;
      private long messageSno_ ;
      public boolean hasMessageSno() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getMessageSno() {
        return messageSno_;
      }
      /**
       * Sets bit 0x20, the declaration-order position of messageSno, not its field number 1.
       */
      public Builder setMessageSno(long value) {
        bitField0_ |= 0x00000020;
        messageSno_ = value;
        onChanged();
        return this;
      }
      public Builder clearMessageSno() {
        bitField0_ = (bitField0_ & ~0x00000020);
        messageSno_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int32 graphId = 7;
      private int graphId_ ;
      public boolean hasGraphId() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getGraphId() {
        return graphId_;
      }
      public Builder setGraphId(int value) {
        bitField0_ |= 0x00000040;
        graphId_ = value;
        onChanged();
        return this;
      }
      public Builder clearGraphId() {
        bitField0_ = (bitField0_ & ~0x00000040);
        graphId_ = 0;
        onChanged();
        return this;
      }
      
      // optional int64 parentIdLow = 3;
      private long parentIdLow_ ;
      public boolean hasParentIdLow() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public long getParentIdLow() {
        return parentIdLow_;
      }
      public Builder setParentIdLow(long value) {
        bitField0_ |= 0x00000080;
        parentIdLow_ = value;
        onChanged();
        return this;
      }
      public Builder clearParentIdLow() {
        bitField0_ = (bitField0_ & ~0x00000080);
        parentIdLow_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int64 parentIdHigh = 4;
      private long parentIdHigh_ ;
      public boolean hasParentIdHigh() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public long getParentIdHigh() {
        return parentIdHigh_;
      }
      public Builder setParentIdHigh(long value) {
        bitField0_ |= 0x00000100;
        parentIdHigh_ = value;
        onChanged();
        return this;
      }
      public Builder clearParentIdHigh() {
        bitField0_ = (bitField0_ & ~0x00000100);
        parentIdHigh_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int32 checkpointVersion = 17;
      private int checkpointVersion_ ;
      public boolean hasCheckpointVersion() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public int getCheckpointVersion() {
        return checkpointVersion_;
      }
      /**
       * Sets bit 0x200 for checkpointVersion, whose field number 17 gives tag 136 on the wire.
       */
      public Builder setCheckpointVersion(int value) {
        bitField0_ |= 0x00000200;
        checkpointVersion_ = value;
        onChanged();
        return this;
      }
      public Builder clearCheckpointVersion() {
        bitField0_ = (bitField0_ & ~0x00000200);
        checkpointVersion_ = 0;
        onChanged();
        return this;
      }
      
      // optional int64 transactionId = 5;
      private long transactionId_ ;
      public boolean hasTransactionId() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public long getTransactionId() {
        return transactionId_;
      }
      public Builder setTransactionId(long value) {
        bitField0_ |= 0x00000400;
        transactionId_ = value;
        onChanged();
        return this;
      }
      public Builder clearTransactionId() {
        bitField0_ = (bitField0_ & ~0x00000400);
        transactionId_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int64 stableTransactionId = 14;
      private long stableTransactionId_ ;
      public boolean hasStableTransactionId() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public long getStableTransactionId() {
        return stableTransactionId_;
      }
      public Builder setStableTransactionId(long value) {
        bitField0_ |= 0x00000800;
        stableTransactionId_ = value;
        onChanged();
        return this;
      }
      public Builder clearStableTransactionId() {
        bitField0_ = (bitField0_ & ~0x00000800);
        stableTransactionId_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int32 transactionFlags = 12;
      private int transactionFlags_ ;
      public boolean hasTransactionFlags() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public int getTransactionFlags() {
        return transactionFlags_;
      }
      public Builder setTransactionFlags(int value) {
        bitField0_ |= 0x00001000;
        transactionFlags_ = value;
        onChanged();
        return this;
      }
      public Builder clearTransactionFlags() {
        bitField0_ = (bitField0_ & ~0x00001000);
        transactionFlags_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 transactionInSno = 15;
      private int transactionInSno_ ;
      public boolean hasTransactionInSno() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public int getTransactionInSno() {
        return transactionInSno_;
      }
      public Builder setTransactionInSno(int value) {
        bitField0_ |= 0x00002000;
        transactionInSno_ = value;
        onChanged();
        return this;
      }
      public Builder clearTransactionInSno() {
        bitField0_ = (bitField0_ & ~0x00002000);
        transactionInSno_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 transactionOutSno = 16;
      private int transactionOutSno_ ;
      public boolean hasTransactionOutSno() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public int getTransactionOutSno() {
        return transactionOutSno_;
      }
      public Builder setTransactionOutSno(int value) {
        bitField0_ |= 0x00004000;
        transactionOutSno_ = value;
        onChanged();
        return this;
      }
      public Builder clearTransactionOutSno() {
        bitField0_ = (bitField0_ & ~0x00004000);
        transactionOutSno_ = 0;
        onChanged();
        return this;
      }
      
      // optional int64 preprocTs = 6;
      private long preprocTs_ ;
      public boolean hasPreprocTs() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public long getPreprocTs() {
        return preprocTs_;
      }
      public Builder setPreprocTs(long value) {
        bitField0_ |= 0x00008000;
        preprocTs_ = value;
        onChanged();
        return this;
      }
      public Builder clearPreprocTs() {
        bitField0_ = (bitField0_ & ~0x00008000);
        preprocTs_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int64 outTs = 13;
      private long outTs_ ;
      public boolean hasOutTs() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      public long getOutTs() {
        return outTs_;
      }
      /**
       * Sets bit 0x10000, the highest bit used; all seventeen presence bits fit in one int.
       */
      public Builder setOutTs(long value) {
        bitField0_ |= 0x00010000;
        outTs_ = value;
        onChanged();
        return this;
      }
      public Builder clearOutTs() {
        bitField0_ = (bitField0_ & ~0x00010000);
        outTs_ = 0L;
        onChanged();
        return this;
      }
    }
    
    static {
      // Builds the default instance without a builder, so its presence word stays 0 and every has
      // method returns false.
      defaultInstance = new RogNodeMetadata(true);
      // Gives the default instance "" strings instead of nulls; this must run before any code
      // reads getDefaultInstance.
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view implemented by both the message and its Builder, so code can accept either one
   * and read fields without building first.
   */
  public interface RogNodeMetadataOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional string messageBus = 9;
    boolean hasMessageBus();
    String getMessageBus();
    
    // optional string messageChannel = 10;
    boolean hasMessageChannel();
    String getMessageChannel();
    
    // optional string messageKey = 11;
    boolean hasMessageKey();
    String getMessageKey();
    
    // optional int32 messageSender = 2;
    boolean hasMessageSender();
    int getMessageSender();
    
    // optional int32 messageFlow = 8;
    boolean hasMessageFlow();
    int getMessageFlow();
    
    // optional int64 messageSno = 1;
    boolean hasMessageSno();
    long getMessageSno();
    
    // optional int32 graphId = 7;
    boolean hasGraphId();
    int getGraphId();
    
    // optional int64 parentIdLow = 3;
    boolean hasParentIdLow();
    long getParentIdLow();
    
    // optional int64 parentIdHigh = 4;
    boolean hasParentIdHigh();
    long getParentIdHigh();
    
    // optional int32 checkpointVersion = 17;
    boolean hasCheckpointVersion();
    int getCheckpointVersion();
    
    // optional int64 transactionId = 5;
    boolean hasTransactionId();
    long getTransactionId();
    
    // optional int64 stableTransactionId = 14;
    boolean hasStableTransactionId();
    long getStableTransactionId();
    
    // optional int32 transactionFlags = 12;
    boolean hasTransactionFlags();
    int getTransactionFlags();
    
    // optional int32 transactionInSno = 15;
    boolean hasTransactionInSno();
    int getTransactionInSno();
    
    // optional int32 transactionOutSno = 16;
    boolean hasTransactionOutSno();
    int getTransactionOutSno();
    
    // optional int64 preprocTs = 6;
    boolean hasPreprocTs();
    long getPreprocTs();
    
    // optional int64 outTs = 13;
    boolean hasOutTs();
    long getOutTs();
  }
  
  /**
   * Filled by the assigner in the static block below; null until the outer class has finished
   * static initialization.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_prilavia_rog_impl_generated_RogNodeMetadata_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_prilavia_rog_impl_generated_RogNodeMetadata_fieldAccessorTable;
  
  /**
   * Returns the file-level descriptor from which the message descriptor is taken by index.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema of this file, split into string pieces that the library joins before
    // parsing; it must match the field numbers and types used in the code above.
    String[] descriptorData = {
      "\n\026RogProtoMessages.proto\022\034com.prilavia.rog.i" +
      "mpl.generated\"\215\003\n\017RogNodeMetadata\022\022\n\nmes" +
      "sageBus\030\t \001(\t\022\026\n\016messageChannel\030\n \001(\t\022\022\n" +
      "\nmessageKey\030\013 \001(\t\022\025\n\rmessageSender\030\002 \001(\005" +
      "\022\023\n\013messageFlow\030\010 \001(\005\022\022\n\nmessageSno\030\001 \001" +
      "(\003\022\017\n\007graphId\030\007 \001(\005\022\023\n\013parentIdLow\030\003 \001(" +
      "\003\022\024\n\014parentIdHigh\030\004 \001(\003\022\031\n\021checkpointVer" +
      "sion\030\021 \001(\005\022\025\n\rtransactionId\030\005 \001(\003\022\033\n\023sta" +
      "bleTransactionId\030\016 \001(\003\022\030\n\020transactionFla" +
      "gs\030\014 \001(\005\022\030\n\020transactionInSno\030\017 \001(\005\022\031\n\021tr",
      "ansactionOutSno\030\020 \001(\005\022\021\n\tpreprocTs\030\006 \001(\003" +
      "\022\r\n\005outTs\030\r \001(\003"
    };
    // Callback the library invokes once the file descriptor is built, to publish it and derive the
    // per-message objects.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Must be assigned first: the next statement reads it back through getDescriptor.
          descriptor = root;
          // Index 0 is the only message type this file defines, so it is RogNodeMetadata.
          internal_static_com_prilavia_rog_impl_generated_RogNodeMetadata_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The name list follows the same field order as the presence bits; the library matches
          // each name to accessor methods such as getMessageBus and setMessageBus on the message
          // and Builder classes.
          internal_static_com_prilavia_rog_impl_generated_RogNodeMetadata_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_prilavia_rog_impl_generated_RogNodeMetadata_descriptor,
              new java.lang.String[] { "MessageBus", "MessageChannel", "MessageKey", "MessageSender", "MessageFlow", "MessageSno", "GraphId", "ParentIdLow", "ParentIdHigh", "CheckpointVersion", "TransactionId", "StableTransactionId", "TransactionFlags", "TransactionInSno", "TransactionOutSno", "PreprocTs", "OutTs", },
              com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata.class,
              com.prilavia.rog.impl.generated.RogProtoMessages.RogNodeMetadata.Builder.class);
          // Returning null means no extension registry is produced for this file.
          return null;
        }
      };
    // Parses the descriptor data with no dependency files and then calls the assigner, so the
    // static fields above are set before this block finishes.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
