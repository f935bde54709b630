/*
 * Defines four message types, each with a read-only message class, a mutable Builder and a shared
 * read interface, and builds their schema when the class loads. Values reach a message through its
 * Builder. Setters, merges or the wire-format parse loop fill the builder's fields and a presence
 * bitmask, and then buildPartial copies them into a fresh message. That message's bitmask decides
 * what hasX reports and what writeTo and getSerializedSize emit. The outer static initializer at
 * the end builds the file descriptor from the embedded schema data and three imported descriptors,
 * then fills the static descriptor and accessor-table fields that every getDescriptor and
 * internalGetFieldAccessorTable returns. Each message class's own static block creates its default
 * instance.
 */
package com.prilavia.adm.test.unit.name_resolution.level_0.proto;

/**
 * Holds only nested types and static schema state. The private constructor below keeps the holder
 * itself from being instantiated.
 */
public final class UnambiguousNameImportLevel0 {
  private UnambiguousNameImportLevel0() {}
  /**
   * The body registers nothing, so the registry passed in comes back unchanged. Callers that
   * register every schema file uniformly can still call it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only message with three optional fields: an int32 at field number 1, a string at 58 and a
   * nested level-1 message at 59. Each field has one presence bit in bitField0_. Instances come
   * from Builder.buildPartial, either directly or through the static parse methods. The default
   * instance built in the static block has every bit clear.
   */
  public static final class ImportingMessage2 extends
      com.google.protobuf.GeneratedMessage
      implements ImportingMessage2OrBuilder {
    // Use ImportingMessage2.newBuilder() to construct.
    private ImportingMessage2(Builder builder) {
      // Passes the builder to the base class. The typed fields and bitField0_ are not set here;
      // Builder.buildPartial assigns them right after this constructor returns.
      super(builder);
    }
    /**
     * Used only by the static block for the default instance. It leaves every field at its Java
     * default (null or 0) until initFields runs, so the default instance must not be read before
     * that block finishes.
     */
    private ImportingMessage2(boolean noInit) {}
    
    /**
     * Shared empty message assigned once in the static block. Builder.mergeFrom compares against
     * it by identity to skip merges that would add nothing.
     */
    private static final ImportingMessage2 defaultInstance;
    public static ImportingMessage2 getDefaultInstance() {
      return defaultInstance;
    }
    
    public ImportingMessage2 getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Returns a static field that only the outer class's static initializer fills. The value is
     * meaningful only after the outer class has finished loading.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage2_descriptor;
    }
    
    /**
     * Maps field names to accessor methods for reflective access. It is built in the outer static
     * initializer from the name list "XRogType", "SemanticField", "EmbeddedEntityField".
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage2_fieldAccessorTable;
    }
    
    /**
     * Presence bits: 0x1 for xRogType, 0x2 for semanticField, 0x4 for embeddedEntityField. A field
     * is written and reported present only when its bit is set, so a field explicitly set to its
     * default value (0 or "") is still serialized, while an unset one is not.
     */
    private int bitField0_;
    // optional int32 xRogType = 1;
    public static final int XROGTYPE_FIELD_NUMBER = 1;
    private int xRogType_;
    /**
     * Separates an explicit 0 from an unset field. getXRogType returns 0 in both cases, so callers
     * needing the difference must check this first.
     */
    public boolean hasXRogType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getXRogType() {
      return xRogType_;
    }
    
    // optional string semanticField = 58;
    public static final int SEMANTICFIELD_FIELD_NUMBER = 58;
    /**
     * Holds either a String or a ByteString. Parsing stores the raw bytes, and the two getters
     * below convert lazily, caching whichever form was needed last.
     */
    private java.lang.Object semanticField_;
    public boolean hasSemanticField() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes the stored bytes as UTF-8 when no String is cached yet. Invalid UTF-8 still yields a
     * String, with malformed sequences replaced, but that String is not cached.
     */
    public String getSemanticField() {
      java.lang.Object ref = semanticField_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Caching only valid input keeps serialization byte-exact. If decoded malformed bytes were
        // cached, getSemanticFieldBytes would re-encode the replaced characters and writeTo would
        // emit different bytes than were parsed.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          semanticField_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to UTF-8 and caches the ByteString, so getSerializedSize and the
     * writeTo that follows share one encoding. Calls that alternate between the two getters
     * convert back and forth each time.
     */
    private com.google.protobuf.ByteString getSemanticFieldBytes() {
      java.lang.Object ref = semanticField_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        semanticField_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional .com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity embeddedEntityField = 59;
    public static final int EMBEDDEDENTITYFIELD_FIELD_NUMBER = 59;
    /**
     * Starts as the level-1 type's default instance, so the getter returns that empty message
     * rather than null when the field is unset.
     */
    private com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity embeddedEntityField_;
    public boolean hasEmbeddedEntityField() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity getEmbeddedEntityField() {
      return embeddedEntityField_;
    }
    /**
     * Returns the same object as getEmbeddedEntityField, because a built message keeps no nested
     * builder and the message itself serves as the read view.
     */
    public com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntityOrBuilder getEmbeddedEntityFieldOrBuilder() {
      return embeddedEntityField_;
    }
    
    /**
     * Gives the default instance its field values: 0, the empty string and the nested default
     * instance. Only the static block calls it; messages from buildPartial receive their values
     * from the builder.
     */
    private void initFields() {
      xRogType_ = 0;
      semanticField_ = "";
      embeddedEntityField_ = com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.getDefaultInstance();
    }
    /**
     * Cache of the initialization check: -1 means not computed and 1 means true. isInitialized
     * below only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // No required fields exist to check, so the first call records true and later calls return
      // it from the cache.
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first fills the memoized sizes, including nested ones reached through
      // computeMessageSize. writeMessage can then write nested length prefixes from cached values
      // instead of walking the nested message again.
      getSerializedSize();
      // Fields go out in ascending field-number order (1, 58, 59), then any unknown fields kept
      // from parsing.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, xRogType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The string is written as raw bytes through getSemanticFieldBytes, so a value parsed from
        // invalid UTF-8 is written back unchanged.
        output.writeBytes(58, getSemanticFieldBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Writes the tag, then the nested message's length, then its bytes, in the
        // length-delimited form that the parse loop reads back under tag 474.
        output.writeMessage(59, embeddedEntityField_);
      }
      // Fields whose numbers this type does not know were kept during parsing and are written back
      // after the known ones, so they survive a parse-and-write round trip.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Holds -1 until the first computation. The cache is never reset, which holds because the
     * message exposes no setters after buildPartial fills it.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Example: with only xRogType = 5 set, the 1-byte tag plus the 1-byte varint 5 gives 2
      // bytes. A negative value costs 11 bytes, because int32 negatives are sign-extended to a
      // 10-byte varint.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, xRogType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Field 58 needs a 2-byte tag because 58 << 3 | 2 = 466 exceeds 127. For "abc" the size is
        // 2 tag bytes + 1 length byte + 3 data bytes = 6.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(58, getSemanticFieldBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Counts the tag, the length varint and the nested size. An empty nested message with its
        // bit set adds 2 + 1 + 0 = 3 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(59, embeddedEntityField_);
      }
      // Unknown fields are counted at their original encoded size, matching what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization uses whatever object the base class returns in place of this instance,
     * not this class's fields directly.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Every parseFrom overload takes the same path: a fresh builder merges the whole input, then
     * buildParsed checks initialization. A failed check is reported as
     * InvalidProtocolBufferException, not the unchecked exception that build throws.
     */
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Same as the overload above, but the registry is passed through mergeFrom into the parse
      // loop and on to each nested readMessage.
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Consumes the stream up to its end. If several messages are concatenated on one stream, this
     * merges them all into one message; parseDelimitedFrom reads them one at a time.
     */
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Expects a varint length before the message bytes and reads only that many.
     */
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // A false result means the stream was already at its end before any length was read. Null is
      // returned instead of throwing, so a caller can loop until null to read a sequence.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 parseDelimitedFrom(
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
    /**
     * Parses from the stream's current position until readTag returns 0.
     */
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call returns a new, independent, empty builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from prototype's content: only fields whose has-bit is set are copied, together with
     * its unknown fields.
     */
    public static Builder newBuilder(com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Changes to the returned builder never reach this message; they take effect only in a newly
     * built message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used when this type is edited as a nested field inside another builder. The parent link lets
     * changes here be reported to the enclosing builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new Builder(parent);
    }
    /**
     * Mutable counterpart holding its own copy of each field and a bitmask with the same bit
     * assignments as the message. The nested field lives either directly in embeddedEntityField_
     * or, once a nested builder is requested, inside embeddedEntityFieldBuilder_. Exactly one of
     * the two holds the value, and every nested accessor checks which one is in use.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2OrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage2_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage2_fieldAccessorTable;
      }
      
      // Construct using com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2.newBuilder()
      private Builder() {
        // Standalone builders are created here through create(); the constructor below is for
        // builders nested in a parent.
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        // Registers the parent before any field builder is created, so field builders made later
        // can pass change notices up through getParentForChildren.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, the nested field builder is created
       * up front, and every later nested access takes the builder path.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getEmbeddedEntityFieldFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field to its default and clears its has-bit, along with the unknown fields
       * through super.clear().
       */
      public Builder clear() {
        super.clear();
        xRogType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        semanticField_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        // While a field builder exists, embeddedEntityField_ is null and the value lives in the
        // field builder, so the field builder is cleared in place instead of assigning the direct
        // field.
        if (embeddedEntityFieldBuilder_ == null) {
          embeddedEntityField_ = com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.getDefaultInstance();
        } else {
          embeddedEntityFieldBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      /**
       * Takes a snapshot with buildPartial and merges it into a new builder. The copy holds the
       * nested value as a built message, so it shares no nested builder with this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2.getDescriptor();
      }
      
      public com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 getDefaultInstanceForType() {
        return com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2.getDefaultInstance();
      }
      
      /**
       * The message's isInitialized returns true in every case, so for this type the exception
       * branch is not reached.
       */
      public com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 build() {
        com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Used only by the parse methods. An incomplete result is reported as the checked
       * InvalidProtocolBufferException, matching the exception type parse errors already use.
       */
      private com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies every field value whatever its has-bit, but carries over only the bits that are
       * set. An unset field therefore reaches the message with its default value and hasX false.
       */
      public com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 buildPartial() {
        com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 result = new com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied even with the bit clear. It then equals 0, because clear and
        // clearXRogType reset it when they drop the bit.
        result.xRogType_ = xRogType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // The String-or-ByteString object is shared with the message. Both forms are immutable, so
        // later builder changes cannot alter the built message.
        result.semanticField_ = semanticField_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // When a field builder exists, it builds the nested message now, so nested edits made
        // until this moment are included.
        if (embeddedEntityFieldBuilder_ == null) {
          result.embeddedEntityField_ = embeddedEntityField_;
        } else {
          result.embeddedEntityField_ = embeddedEntityFieldBuilder_.build();
        }
        // The message gets a new mask built only from set bits rather than the builder's int, so
        // any bits unused by this type stay zero.
        result.bitField0_ = to_bitField0_;
        // Informs the base class that the current state was built, resetting its change tracking
        // for the next onChanged.
        onBuilt();
        return result;
      }
      
      /**
       * Takes the typed path when other is this same type; any other message type goes to the base
       * class's descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2) {
          return mergeFrom((com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2 other) {
        // The default instance has no bits set, so merging it would change nothing; the identity
        // check skips the work.
        if (other == com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2.getDefaultInstance()) return this;
        if (other.hasXRogType()) {
          setXRogType(other.getXRogType());
        }
        if (other.hasSemanticField()) {
          setSemanticField(other.getSemanticField());
        }
        if (other.hasEmbeddedEntityField()) {
          // Scalars and strings from other overwrite the values here, but the nested message is
          // merged field by field. Example: this builder holds xRogType 3, other holds only
          // semanticField "a"; the result keeps 3 and gains "a".
          mergeEmbeddedEntityField(other.getEmbeddedEntityField());
        }
        // Unknown fields from both sides are combined rather than replaced.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Checks no field, so the builder counts as buildable in any state.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField reports
       * an end-group tag. Each tag is the field number shifted left three bits ORed with the wire
       * type. A field that arrives with an unexpected wire type therefore matches no case and is
       * kept as unknown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already held, so parsing adds to them instead of
        // discarding them. The set is stored back on each return path.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A readTag result of 0 means the input is exhausted; a tag is never 0 for a real field,
          // since field numbers start at 1.
          int tag = input.readTag();
          switch (tag) {
            // End of input: the collected unknown fields are saved and change tracking is notified
            // before returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // Stores any unmatched field in unknownFields. A false result means an end-group tag
              // was read, which ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0. A repeated occurrence overwrites
            // the earlier value, so the last one on the wire wins.
            case 8: {
              bitField0_ |= 0x00000001;
              xRogType_ = input.readInt32();
              break;
            }
            // 466 is field 58 with wire type 2 (length-delimited): 58 << 3 | 2. The bytes are
            // stored without decoding; UTF-8 handling is left to the getters.
            case 466: {
              bitField0_ |= 0x00000002;
              semanticField_ = input.readBytes();
              break;
            }
            // 474 is field 59 with wire type 2: 59 << 3 | 2.
            case 474: {
              com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.Builder subBuilder = com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.newBuilder();
              // If the field is already set, the incoming bytes are merged onto the current value,
              // so two occurrences on the wire combine instead of the second replacing the first.
              if (hasEmbeddedEntityField()) {
                subBuilder.mergeFrom(getEmbeddedEntityField());
              }
              // Reads a length prefix, then parses exactly that many bytes into the sub-builder,
              // using the same registry.
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips the nested initialization check here. buildParsed later checks
              // only this outer message, whose check always passes.
              setEmbeddedEntityField(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      
      // optional int32 xRogType = 1;
      private int xRogType_ ;
      public boolean hasXRogType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getXRogType() {
        return xRogType_;
      }
      /**
       * Sets the bit even for 0, so an explicit 0 is serialized while a cleared field is not.
       */
      public Builder setXRogType(int value) {
        bitField0_ |= 0x00000001;
        xRogType_ = value;
        onChanged();
        return this;
      }
      /**
       * Dropping the bit and restoring 0 together keep buildPartial's unconditional value copy
       * consistent with hasXRogType false.
       */
      public Builder clearXRogType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        xRogType_ = 0;
        onChanged();
        return this;
      }
      
      // optional string semanticField = 58;
      private java.lang.Object semanticField_ = "";
      public boolean hasSemanticField() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Unlike the message getter, this caches the decoded String even when the bytes are not
       * valid UTF-8. After this call the original bytes are replaced by their decoded form, and a
       * later build writes the re-encoded text.
       */
      public String getSemanticField() {
        java.lang.Object ref = semanticField_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          semanticField_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null explicitly. An empty string is accepted and, because its bit is set, is still
       * written as a zero-length field.
       */
      public Builder setSemanticField(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        semanticField_ = value;
        onChanged();
        return this;
      }
      /**
       * Takes the default from the default instance, whose initFields set it to the empty string.
       */
      public Builder clearSemanticField() {
        bitField0_ = (bitField0_ & ~0x00000002);
        semanticField_ = getDefaultInstance().getSemanticField();
        onChanged();
        return this;
      }
      /**
       * Stores the raw bytes as given, with no UTF-8 check or null check, and, unlike the String
       * setter, returns nothing.
       */
      void setSemanticField(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        semanticField_ = value;
        onChanged();
      }
      
      // optional .com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity embeddedEntityField = 59;
      private com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity embeddedEntityField_ = com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.getDefaultInstance();
      /**
       * Created on demand by getEmbeddedEntityFieldFieldBuilder. Once non-null, it owns the nested
       * value and embeddedEntityField_ is null.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity, com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.Builder, com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntityOrBuilder> embeddedEntityFieldBuilder_;
      public boolean hasEmbeddedEntityField() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Returns the built view from the field builder when one exists, so edits made through
       * getEmbeddedEntityFieldBuilder are visible here.
       */
      public com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity getEmbeddedEntityField() {
        if (embeddedEntityFieldBuilder_ == null) {
          return embeddedEntityField_;
        } else {
          return embeddedEntityFieldBuilder_.getMessage();
        }
      }
      /**
       * Null is rejected on the direct path. On the field-builder path the value goes to
       * setMessage instead. The has-bit is set in both cases.
       */
      public Builder setEmbeddedEntityField(com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity value) {
        if (embeddedEntityFieldBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          embeddedEntityField_ = value;
          onChanged();
        } else {
          embeddedEntityFieldBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Builds builderForValue at call time, so later edits to that builder do not reach this
       * field.
       */
      public Builder setEmbeddedEntityField(
          com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.Builder builderForValue) {
        if (embeddedEntityFieldBuilder_ == null) {
          embeddedEntityField_ = builderForValue.build();
          onChanged();
        } else {
          embeddedEntityFieldBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Merges into the current value only when it is set and not the shared default instance.
       * Otherwise value is taken as is, since merging into an empty message would give the same
       * content without the copy.
       */
      public Builder mergeEmbeddedEntityField(com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity value) {
        if (embeddedEntityFieldBuilder_ == null) {
          // Example: with the bit clear, the merge stores value itself. With the bit set and a
          // non-default value, a new message holds the fields of both, with value's set fields
          // overriding.
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              embeddedEntityField_ != com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.getDefaultInstance()) {
            embeddedEntityField_ =
              com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.newBuilder(embeddedEntityField_).mergeFrom(value).buildPartial();
          } else {
            embeddedEntityField_ = value;
          }
          onChanged();
        } else {
          embeddedEntityFieldBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Clearing goes through the field builder when one exists, for the same reason as in
       * clear().
       */
      public Builder clearEmbeddedEntityField() {
        if (embeddedEntityFieldBuilder_ == null) {
          embeddedEntityField_ = com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.getDefaultInstance();
          onChanged();
        } else {
          embeddedEntityFieldBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Sets the has-bit before handing out the nested builder, so the field is serialized even if
       * the caller never edits it. From then on, every access to the field goes through the field
       * builder.
       */
      public com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.Builder getEmbeddedEntityFieldBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getEmbeddedEntityFieldFieldBuilder().getBuilder();
      }
      /**
       * Returns the live nested builder or its message without building, so unbuilt nested edits
       * are visible to readers.
       */
      public com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntityOrBuilder getEmbeddedEntityFieldOrBuilder() {
        if (embeddedEntityFieldBuilder_ != null) {
          return embeddedEntityFieldBuilder_.getMessageOrBuilder();
        } else {
          return embeddedEntityField_;
        }
      }
      private com.google.protobuf.SingleFieldBuilderV3<
          com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity, com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.Builder, com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntityOrBuilder> 
          getEmbeddedEntityFieldFieldBuilder() {
        // Moves the current value into a new SingleFieldBuilderV3 tied to this builder as parent,
        // passing isClean() so its change tracking starts in step with this builder's.
        if (embeddedEntityFieldBuilder_ == null) {
          embeddedEntityFieldBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity, com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.Builder, com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntityOrBuilder>(
                  embeddedEntityField_,
                  getParentForChildren(),
                  isClean());
          // Nulling the direct field leaves one holder of the value. This is why every nested
          // accessor checks embeddedEntityFieldBuilder_ first; a direct read of
          // embeddedEntityField_ after this point sees null.
          embeddedEntityField_ = null;
        }
        return embeddedEntityFieldBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:com.prilavia.adm.test.unit.name_resolution.level_0.proto.ImportingMessage2)
    }
    
    static {
      // The noInit constructor leaves the fields null, so initFields must run before the instance
      // is handed out by getDefaultInstance.
      defaultInstance = new ImportingMessage2(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.prilavia.adm.test.unit.name_resolution.level_0.proto.ImportingMessage2)
  }
  
  /**
   * Read accessors shared by the message and its Builder, so code can read either form without
   * building.
   */
  public interface ImportingMessage2OrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional int32 xRogType = 1;
    boolean hasXRogType();
    int getXRogType();
    
    // optional string semanticField = 58;
    boolean hasSemanticField();
    String getSemanticField();
    
    // optional .com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity embeddedEntityField = 59;
    boolean hasEmbeddedEntityField();
    com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity getEmbeddedEntityField();
    com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntityOrBuilder getEmbeddedEntityFieldOrBuilder();
  }
  /**
   * Read-only message with five optional fields: an int32 at number 1, a level-1 message at 32748,
   * a string at 32749, a level-2 message at 32750 and a string at 32752. The parse, build and
   * merge paths follow the same pattern as ImportingMessage2, with two nested fields instead of
   * one.
   */
  public static final class ImportingMessage extends
      com.google.protobuf.GeneratedMessage
      implements ImportingMessageOrBuilder {
    // Use ImportingMessage.newBuilder() to construct.
    private ImportingMessage(Builder builder) {
      super(builder);
    }
    private ImportingMessage(boolean noInit) {}
    
    private static final ImportingMessage defaultInstance;
    public static ImportingMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public ImportingMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage_fieldAccessorTable;
    }
    
    /**
     * Bits follow declaration order, not field-number order: 0x1 xRogType, 0x2 inlineEntityField
     * (32752), 0x4 l2Field (32750), 0x8 semanticTypedField (32749), 0x10 embeddedEntityField
     * (32748).
     */
    private int bitField0_;
    // optional int32 xRogType = 1;
    public static final int XROGTYPE_FIELD_NUMBER = 1;
    private int xRogType_;
    public boolean hasXRogType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getXRogType() {
      return xRogType_;
    }
    
    // optional string inlineEntityField = 32752;
    public static final int INLINEENTITYFIELD_FIELD_NUMBER = 32752;
    /**
     * Holds either a String or a ByteString, converted lazily by the two getters below.
     */
    private java.lang.Object inlineEntityField_;
    public boolean hasInlineEntityField() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getInlineEntityField() {
      java.lang.Object ref = inlineEntityField_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Only a valid UTF-8 decoding replaces the bytes, so malformed input is written back
        // byte-for-byte by getInlineEntityFieldBytes.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          inlineEntityField_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getInlineEntityFieldBytes() {
      java.lang.Object ref = inlineEntityField_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        inlineEntityField_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional .com.prilavia.adm.test.unit.name_resolution.level_2.proto.EmbeddedEntityL2 l2Field = 32750;
    public static final int L2FIELD_FIELD_NUMBER = 32750;
    /**
     * Starts as the level-2 type's default instance, so getL2Field returns an empty message, not
     * null, when unset.
     */
    private com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2 l2Field_;
    public boolean hasL2Field() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2 getL2Field() {
      return l2Field_;
    }
    /**
     * Returns the message itself, as a built message has no nested builder.
     */
    public com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2OrBuilder getL2FieldOrBuilder() {
      return l2Field_;
    }
    
    // optional string semanticTypedField = 32749;
    public static final int SEMANTICTYPEDFIELD_FIELD_NUMBER = 32749;
    /**
     * Uses the same String-or-ByteString caching as inlineEntityField_, with presence bit 0x8.
     */
    private java.lang.Object semanticTypedField_;
    public boolean hasSemanticTypedField() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getSemanticTypedField() {
      java.lang.Object ref = semanticTypedField_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          semanticTypedField_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getSemanticTypedFieldBytes() {
      java.lang.Object ref = semanticTypedField_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        semanticTypedField_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional .com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity embeddedEntityField = 32748;
    public static final int EMBEDDEDENTITYFIELD_FIELD_NUMBER = 32748;
    private com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity embeddedEntityField_;
    public boolean hasEmbeddedEntityField() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity getEmbeddedEntityField() {
      return embeddedEntityField_;
    }
    public com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntityOrBuilder getEmbeddedEntityFieldOrBuilder() {
      return embeddedEntityField_;
    }
    
    /**
     * Sets the default instance's two strings to "" and its two nested fields to their types'
     * default instances; the bitmask stays 0.
     */
    private void initFields() {
      xRogType_ = 0;
      inlineEntityField_ = "";
      l2Field_ = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2.getDefaultInstance();
      semanticTypedField_ = "";
      embeddedEntityField_ = com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the memoized sizes first so the two nested writeMessage calls reuse cached lengths.
      getSerializedSize();
      // The bit checks are out of order because output follows ascending field numbers: 1, 32748,
      // 32749, 32750, 32752.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, xRogType_);
      }
      // Bit 0x10 is checked second because embeddedEntityField has the lowest of the large
      // numbers.
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(32748, embeddedEntityField_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(32749, getSemanticTypedFieldBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(32750, l2Field_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(32752, getInlineEntityFieldBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Example: only xRogType = 1 set gives 1 tag byte + 1 value byte = 2, plus unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, xRogType_);
      }
      // The large numbers need 3-byte tags: 32748 << 3 | 2 = 261986, above 16383, the largest
      // 2-byte varint. An empty nested message with its bit set costs 3 + 1 + 0 = 4 bytes.
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(32748, embeddedEntityField_);
      }
      // For semanticTypedField "ab": 3 tag bytes + 1 length byte + 2 data bytes = 6.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(32749, getSemanticTypedFieldBytes());
      }
      // Adds the tag, the length varint and the level-2 message's own computed size.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(32750, l2Field_);
      }
      // An empty inlineEntityField with its bit set still costs 3 + 1 = 4 bytes, because its
      // presence bit alone decides whether it is written.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(32752, getInlineEntityFieldBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Builds through newBuilder, mergeFrom and buildParsed, like every other parse overload of
     * this type.
     */
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when the stream ends before a length prefix, and otherwise reads exactly one
     * length-delimited message.
     */
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage parseDelimitedFrom(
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
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new Builder(parent);
    }
    /**
     * Builder holding the five field values and the presence mask. l2Field and embeddedEntityField
     * each use the direct-value-or-field-builder scheme, independently of each other, so one can
     * be on the builder path while the other is not.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage_fieldAccessorTable;
      }
      
      // Construct using com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * With the library flag set, both nested field builders are created at once, and the
       * accessors of both fields take the builder path from then on.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getL2FieldFieldBuilder();
          getEmbeddedEntityFieldFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Clears all five fields and their bits. Each nested field is reset through its field
       * builder when one exists, because the direct field is null then.
       */
      public Builder clear() {
        super.clear();
        xRogType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        inlineEntityField_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        if (l2FieldBuilder_ == null) {
          l2Field_ = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2.getDefaultInstance();
        } else {
          l2FieldBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        semanticTypedField_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        if (embeddedEntityFieldBuilder_ == null) {
          embeddedEntityField_ = com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.getDefaultInstance();
        } else {
          embeddedEntityFieldBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage.getDescriptor();
      }
      
      public com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage getDefaultInstanceForType() {
        return com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage.getDefaultInstance();
      }
      
      public com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage build() {
        com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies the five values with only their set bits. Each nested field is built from its field
       * builder when one exists, so pending nested edits are captured.
       */
      public com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage buildPartial() {
        com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage result = new com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.xRogType_ = xRogType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.inlineEntityField_ = inlineEntityField_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // l2Field uses its own builder check, separate from embeddedEntityField's check below.
        if (l2FieldBuilder_ == null) {
          result.l2Field_ = l2Field_;
        } else {
          result.l2Field_ = l2FieldBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.semanticTypedField_ = semanticTypedField_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (embeddedEntityFieldBuilder_ == null) {
          result.embeddedEntityField_ = embeddedEntityField_;
        } else {
          result.embeddedEntityField_ = embeddedEntityFieldBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage) {
          return mergeFrom((com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Identity with the default instance returns early. Otherwise the two strings and the int
       * are overwritten when set in other, while l2Field and embeddedEntityField are merged into
       * the current values.
       */
      public Builder mergeFrom(com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage other) {
        if (other == com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage.getDefaultInstance()) return this;
        if (other.hasXRogType()) {
          setXRogType(other.getXRogType());
        }
        if (other.hasInlineEntityField()) {
          setInlineEntityField(other.getInlineEntityField());
        }
        // Example: if this builder's l2Field has some nested fields set and other's l2Field sets a
        // different one, the result holds all of them.
        if (other.hasL2Field()) {
          mergeL2Field(other.getL2Field());
        }
        if (other.hasSemanticTypedField()) {
          setSemanticTypedField(other.getSemanticTypedField());
        }
        if (other.hasEmbeddedEntityField()) {
          mergeEmbeddedEntityField(other.getEmbeddedEntityField());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parse loop for this type. The case order in the switch does not affect which case matches;
       * only the tag values do.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // 8 is field 1, varint wire type. The last occurrence on the wire wins.
            case 8: {
              bitField0_ |= 0x00000001;
              xRogType_ = input.readInt32();
              break;
            }
            // 261986 is field 32748 (embeddedEntityField) with wire type 2: 32748 << 3 | 2. A
            // second occurrence is merged onto the first.
            case 261986: {
              com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.Builder subBuilder = com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.newBuilder();
              if (hasEmbeddedEntityField()) {
                subBuilder.mergeFrom(getEmbeddedEntityField());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setEmbeddedEntityField(subBuilder.buildPartial());
              break;
            }
            // 261994 is field 32749 (semanticTypedField) with wire type 2: 32749 << 3 | 2. The raw
            // bytes are kept undecoded under bit 0x8.
            case 261994: {
              bitField0_ |= 0x00000008;
              semanticTypedField_ = input.readBytes();
              break;
            }
            // 262002 is field 32750 (l2Field) with wire type 2: 32750 << 3 | 2. The existing
            // value, if set, is merged with the new bytes.
            case 262002: {
              com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2.Builder subBuilder = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2.newBuilder();
              if (hasL2Field()) {
                subBuilder.mergeFrom(getL2Field());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setL2Field(subBuilder.buildPartial());
              break;
            }
            // 262018 is field 32752 (inlineEntityField) with wire type 2: 32752 << 3 | 2, stored
            // undecoded under bit 0x2.
            case 262018: {
              bitField0_ |= 0x00000002;
              inlineEntityField_ = input.readBytes();
              break;
            }
          }
        }
      }
      
      /**
       * Uses the same bit layout as the message's bitField0_, so buildPartial can copy bits
       * without remapping.
       */
      private int bitField0_;
      
      // optional int32 xRogType = 1;
      private int xRogType_ ;
      public boolean hasXRogType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getXRogType() {
        return xRogType_;
      }
      public Builder setXRogType(int value) {
        bitField0_ |= 0x00000001;
        xRogType_ = value;
        onChanged();
        return this;
      }
      public Builder clearXRogType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        xRogType_ = 0;
        onChanged();
        return this;
      }
      
      // optional string inlineEntityField = 32752;
      private java.lang.Object inlineEntityField_ = "";
      public boolean hasInlineEntityField() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Caches the decoded String even for invalid UTF-8, so a later build writes the re-encoded
       * text rather than the parsed bytes.
       */
      public String getInlineEntityField() {
        java.lang.Object ref = inlineEntityField_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          inlineEntityField_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null throws; an empty string is kept and, with bit 0x2 set, written as a 4-byte empty
       * field.
       */
      public Builder setInlineEntityField(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        inlineEntityField_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores "" from the default instance and drops bit 0x2, so the field is no longer
       * written.
       */
      public Builder clearInlineEntityField() {
        bitField0_ = (bitField0_ & ~0x00000002);
        inlineEntityField_ = getDefaultInstance().getInlineEntityField();
        onChanged();
        return this;
      }
      /**
       * Stores raw bytes directly, with no validation and no null check.
       */
      void setInlineEntityField(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        inlineEntityField_ = value;
        onChanged();
      }
      
      // optional .com.prilavia.adm.test.unit.name_resolution.level_2.proto.EmbeddedEntityL2 l2Field = 32750;
      private com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2 l2Field_ = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2.getDefaultInstance();
      /**
       * Null until getL2FieldFieldBuilder runs; from then on it owns the l2Field value and
       * l2Field_ is null.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2.Builder, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2OrBuilder> l2FieldBuilder_;
      public boolean hasL2Field() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2 getL2Field() {
        if (l2FieldBuilder_ == null) {
          return l2Field_;
        } else {
          return l2FieldBuilder_.getMessage();
        }
      }
      /**
       * Bit 0x4 is set after either storage path, so has and write agree whichever holds the
       * value.
       */
      public Builder setL2Field(com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2 value) {
        if (l2FieldBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          l2Field_ = value;
          onChanged();
        } else {
          l2FieldBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * builderForValue is built immediately, so later changes to it are not seen here.
       */
      public Builder setL2Field(
          com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2.Builder builderForValue) {
        if (l2FieldBuilder_ == null) {
          l2Field_ = builderForValue.build();
          onChanged();
        } else {
          l2FieldBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Merges into a set, non-default current value. Otherwise value replaces it outright,
       * avoiding a copy when nothing would be combined.
       */
      public Builder mergeL2Field(com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2 value) {
        if (l2FieldBuilder_ == null) {
          // The identity check against the level-2 default instance treats a set-but-default value
          // like an empty one; either way the outcome equals value.
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              l2Field_ != com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2.getDefaultInstance()) {
            l2Field_ =
              com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2.newBuilder(l2Field_).mergeFrom(value).buildPartial();
          } else {
            l2Field_ = value;
          }
          onChanged();
        } else {
          l2FieldBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearL2Field() {
        if (l2FieldBuilder_ == null) {
          l2Field_ = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2.getDefaultInstance();
          onChanged();
        } else {
          l2FieldBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Marks l2Field present before returning the nested builder, so the field is written even if
       * the caller leaves it untouched.
       */
      public com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2.Builder getL2FieldBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getL2FieldFieldBuilder().getBuilder();
      }
      /**
       * Reads without building: on the builder path it reflects nested edits not yet built.
       */
      public com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2OrBuilder getL2FieldOrBuilder() {
        if (l2FieldBuilder_ != null) {
          return l2FieldBuilder_.getMessageOrBuilder();
        } else {
          return l2Field_;
        }
      }
      private com.google.protobuf.SingleFieldBuilderV3<
          com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2.Builder, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2OrBuilder> 
          getL2FieldFieldBuilder() {
        // Moves l2Field_ into a field builder parented to this builder; isClean() passes this
        // builder's current change state along.
        if (l2FieldBuilder_ == null) {
          l2FieldBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2.Builder, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2OrBuilder>(
                  l2Field_,
                  getParentForChildren(),
                  isClean());
          // After this line only l2FieldBuilder_ holds the value; direct reads of l2Field_ would
          // see null.
          l2Field_ = null;
        }
        return l2FieldBuilder_;
      }
      
      // optional string semanticTypedField = 32749;
      private java.lang.Object semanticTypedField_ = "";
      public boolean hasSemanticTypedField() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * Like the other builder string getters, this replaces stored bytes with their decoded
       * String whether or not they are valid UTF-8.
       */
      public String getSemanticTypedField() {
        java.lang.Object ref = semanticTypedField_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          semanticTypedField_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null throws before any state changes, so a rejected call leaves the bit and value as they
       * were.
       */
      public Builder setSemanticTypedField(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        semanticTypedField_ = value;
        onChanged();
        return this;
      }
      public Builder clearSemanticTypedField() {
        bitField0_ = (bitField0_ & ~0x00000008);
        semanticTypedField_ = getDefaultInstance().getSemanticTypedField();
        onChanged();
        return this;
      }
      void setSemanticTypedField(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        semanticTypedField_ = value;
        onChanged();
      }
      
      // optional .com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity embeddedEntityField = 32748;
      private com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity embeddedEntityField_ = com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilderV3<
          com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity, com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.Builder, com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntityOrBuilder> embeddedEntityFieldBuilder_;
      public boolean hasEmbeddedEntityField() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity getEmbeddedEntityField() {
        if (embeddedEntityFieldBuilder_ == null) {
          return embeddedEntityField_;
        } else {
          return embeddedEntityFieldBuilder_.getMessage();
        }
      }
      /**
       * Sets bit 0x10. The null check applies only on the direct path; the builder path hands
       * value to setMessage.
       */
      public Builder setEmbeddedEntityField(com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity value) {
        if (embeddedEntityFieldBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          embeddedEntityField_ = value;
          onChanged();
        } else {
          embeddedEntityFieldBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setEmbeddedEntityField(
          com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.Builder builderForValue) {
        if (embeddedEntityFieldBuilder_ == null) {
          embeddedEntityField_ = builderForValue.build();
          onChanged();
        } else {
          embeddedEntityFieldBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Merges into a set, non-default current value; otherwise value is taken as is. Bit 0x10
       * ends up set either way.
       */
      public Builder mergeEmbeddedEntityField(com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity value) {
        if (embeddedEntityFieldBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              embeddedEntityField_ != com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.getDefaultInstance()) {
            embeddedEntityField_ =
              com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.newBuilder(embeddedEntityField_).mergeFrom(value).buildPartial();
          } else {
            embeddedEntityField_ = value;
          }
          onChanged();
        } else {
          embeddedEntityFieldBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearEmbeddedEntityField() {
        if (embeddedEntityFieldBuilder_ == null) {
          embeddedEntityField_ = com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.getDefaultInstance();
          onChanged();
        } else {
          embeddedEntityFieldBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * Sets bit 0x10 and switches embeddedEntityField to the field-builder path for the rest of
       * this builder's life.
       */
      public com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.Builder getEmbeddedEntityFieldBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getEmbeddedEntityFieldFieldBuilder().getBuilder();
      }
      public com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntityOrBuilder getEmbeddedEntityFieldOrBuilder() {
        if (embeddedEntityFieldBuilder_ != null) {
          return embeddedEntityFieldBuilder_.getMessageOrBuilder();
        } else {
          return embeddedEntityField_;
        }
      }
      private com.google.protobuf.SingleFieldBuilderV3<
          com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity, com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.Builder, com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntityOrBuilder> 
          getEmbeddedEntityFieldFieldBuilder() {
        // Creates the field builder once; later calls return the same instance.
        if (embeddedEntityFieldBuilder_ == null) {
          embeddedEntityFieldBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity, com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity.Builder, com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntityOrBuilder>(
                  embeddedEntityField_,
                  getParentForChildren(),
                  isClean());
          embeddedEntityField_ = null;
        }
        return embeddedEntityFieldBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:com.prilavia.adm.test.unit.name_resolution.level_0.proto.ImportingMessage)
    }
    
    static {
      // initFields must finish before the default instance is used, since the noInit constructor
      // leaves both strings and both nested fields null.
      defaultInstance = new ImportingMessage(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.prilavia.adm.test.unit.name_resolution.level_0.proto.ImportingMessage)
  }
  
  /**
   * Shared read view for ImportingMessage and its Builder.
   */
  public interface ImportingMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional int32 xRogType = 1;
    boolean hasXRogType();
    int getXRogType();
    
    // optional string inlineEntityField = 32752;
    boolean hasInlineEntityField();
    String getInlineEntityField();
    
    // optional .com.prilavia.adm.test.unit.name_resolution.level_2.proto.EmbeddedEntityL2 l2Field = 32750;
    boolean hasL2Field();
    com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2 getL2Field();
    com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EmbeddedEntityL2OrBuilder getL2FieldOrBuilder();
    
    // optional string semanticTypedField = 32749;
    boolean hasSemanticTypedField();
    String getSemanticTypedField();
    
    // optional .com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity embeddedEntityField = 32748;
    boolean hasEmbeddedEntityField();
    com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntity getEmbeddedEntityField();
    com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.EmbeddedEntityOrBuilder getEmbeddedEntityFieldOrBuilder();
  }
  /**
   * Read-only message with an int32 at field 1 (bit 0x1) and a level-2 collection message at field
   * 32752 (bit 0x2). It follows the same build, parse and merge pattern as the other message
   * types.
   */
  public static final class EntityL0 extends
      com.google.protobuf.GeneratedMessage
      implements EntityL0OrBuilder {
    // Use EntityL0.newBuilder() to construct.
    private EntityL0(Builder builder) {
      super(builder);
    }
    private EntityL0(boolean noInit) {}
    
    private static final EntityL0 defaultInstance;
    public static EntityL0 getDefaultInstance() {
      return defaultInstance;
    }
    
    public EntityL0 getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_EntityL0_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_EntityL0_fieldAccessorTable;
    }
    
    /**
     * 0x1 marks xRogType and 0x2 marks l2Collection; no other bits are used.
     */
    private int bitField0_;
    // optional int32 xRogType = 1;
    public static final int XROGTYPE_FIELD_NUMBER = 1;
    private int xRogType_;
    public boolean hasXRogType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getXRogType() {
      return xRogType_;
    }
    
    // optional .com.prilavia.adm.test.unit.name_resolution.level_2.proto.CollectionL2 l2Collection = 32752;
    public static final int L2COLLECTION_FIELD_NUMBER = 32752;
    /**
     * Starts as the level-2 collection type's default instance, so an unset field reads as an
     * empty message, not null.
     */
    private com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2 l2Collection_;
    public boolean hasL2Collection() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2 getL2Collection() {
      return l2Collection_;
    }
    public com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2OrBuilder getL2CollectionOrBuilder() {
      return l2Collection_;
    }
    
    /**
     * Gives the default instance 0 and the empty collection; its bitmask stays 0, so it serializes
     * to no bytes beyond unknown fields.
     */
    private void initFields() {
      xRogType_ = 0;
      l2Collection_ = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // Written in field-number order: 1, then 32752.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, xRogType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(32752, l2Collection_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, xRogType_);
      }
      // The 32752 tag takes 3 bytes (262018 is above 16383), so an empty collection with its bit
      // set costs 3 + 1 + 0 = 4 bytes.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(32752, l2Collection_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Same newBuilder, mergeFrom and buildParsed path as every other parse overload.
     */
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 parseDelimitedFrom(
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
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new Builder(parent);
    }
    /**
     * Builder for EntityL0. l2Collection uses the direct-value-or-field-builder scheme.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0OrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_EntityL0_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_EntityL0_fieldAccessorTable;
      }
      
      // Construct using com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * With the library flag set, the l2Collection field builder is made up front.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getL2CollectionFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets both fields and bits. The collection is cleared through its field builder when one
       * exists, since l2Collection_ is null then.
       */
      public Builder clear() {
        super.clear();
        xRogType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (l2CollectionBuilder_ == null) {
          l2Collection_ = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2.getDefaultInstance();
        } else {
          l2CollectionBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0.getDescriptor();
      }
      
      public com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 getDefaultInstanceForType() {
        return com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0.getDefaultInstance();
      }
      
      public com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 build() {
        com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies both values but only the set bits. The collection comes from its field builder,
       * built now, when one exists.
       */
      public com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 buildPartial() {
        com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 result = new com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.xRogType_ = xRogType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (l2CollectionBuilder_ == null) {
          result.l2Collection_ = l2Collection_;
        } else {
          result.l2Collection_ = l2CollectionBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0) {
          return mergeFrom((com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * xRogType is overwritten when set in other; l2Collection is merged into the current value.
       */
      public Builder mergeFrom(com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0 other) {
        if (other == com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0.getDefaultInstance()) return this;
        if (other.hasXRogType()) {
          setXRogType(other.getXRogType());
        }
        if (other.hasL2Collection()) {
          mergeL2Collection(other.getL2Collection());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Only tags 8 and 262018 are recognized; any other field is kept as unknown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              xRogType_ = input.readInt32();
              break;
            }
            // 262018 is field 32752 with wire type 2: 32752 << 3 | 2. The same tag means
            // inlineEntityField in ImportingMessage, but each type's parse loop reads only its own
            // fields. A second occurrence merges onto the first.
            case 262018: {
              com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2.Builder subBuilder = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2.newBuilder();
              if (hasL2Collection()) {
                subBuilder.mergeFrom(getL2Collection());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setL2Collection(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      
      // optional int32 xRogType = 1;
      private int xRogType_ ;
      public boolean hasXRogType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getXRogType() {
        return xRogType_;
      }
      public Builder setXRogType(int value) {
        bitField0_ |= 0x00000001;
        xRogType_ = value;
        onChanged();
        return this;
      }
      public Builder clearXRogType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        xRogType_ = 0;
        onChanged();
        return this;
      }
      
      // optional .com.prilavia.adm.test.unit.name_resolution.level_2.proto.CollectionL2 l2Collection = 32752;
      private com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2 l2Collection_ = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilderV3<
          com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2.Builder, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2OrBuilder> l2CollectionBuilder_;
      public boolean hasL2Collection() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2 getL2Collection() {
        if (l2CollectionBuilder_ == null) {
          return l2Collection_;
        } else {
          return l2CollectionBuilder_.getMessage();
        }
      }
      /**
       * Null is rejected only on the direct path; bit 0x2 is set on both paths.
       */
      public Builder setL2Collection(com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2 value) {
        if (l2CollectionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          l2Collection_ = value;
          onChanged();
        } else {
          l2CollectionBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setL2Collection(
          com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2.Builder builderForValue) {
        if (l2CollectionBuilder_ == null) {
          l2Collection_ = builderForValue.build();
          onChanged();
        } else {
          l2CollectionBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Combines with a set, non-default current value, and otherwise takes value as is.
       */
      public Builder mergeL2Collection(com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2 value) {
        if (l2CollectionBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              l2Collection_ != com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2.getDefaultInstance()) {
            l2Collection_ =
              com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2.newBuilder(l2Collection_).mergeFrom(value).buildPartial();
          } else {
            l2Collection_ = value;
          }
          onChanged();
        } else {
          l2CollectionBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearL2Collection() {
        if (l2CollectionBuilder_ == null) {
          l2Collection_ = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2.getDefaultInstance();
          onChanged();
        } else {
          l2CollectionBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Marks l2Collection present before returning its nested builder.
       */
      public com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2.Builder getL2CollectionBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getL2CollectionFieldBuilder().getBuilder();
      }
      public com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2OrBuilder getL2CollectionOrBuilder() {
        if (l2CollectionBuilder_ != null) {
          return l2CollectionBuilder_.getMessageOrBuilder();
        } else {
          return l2Collection_;
        }
      }
      private com.google.protobuf.SingleFieldBuilderV3<
          com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2.Builder, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2OrBuilder> 
          getL2CollectionFieldBuilder() {
        // Moves the current value into a new field builder and nulls l2Collection_, so accessors
        // must consult l2CollectionBuilder_ first.
        if (l2CollectionBuilder_ == null) {
          l2CollectionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2.Builder, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2OrBuilder>(
                  l2Collection_,
                  getParentForChildren(),
                  isClean());
          l2Collection_ = null;
        }
        return l2CollectionBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:com.prilavia.adm.test.unit.name_resolution.level_0.proto.EntityL0)
    }
    
    static {
      // initFields runs before the default instance is used, because the noInit constructor leaves
      // l2Collection_ null.
      defaultInstance = new EntityL0(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.prilavia.adm.test.unit.name_resolution.level_0.proto.EntityL0)
  }
  
  /**
   * Shared read view for EntityL0 and its Builder.
   */
  public interface EntityL0OrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional int32 xRogType = 1;
    boolean hasXRogType();
    int getXRogType();
    
    // optional .com.prilavia.adm.test.unit.name_resolution.level_2.proto.CollectionL2 l2Collection = 32752;
    boolean hasL2Collection();
    com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2 getL2Collection();
    com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.CollectionL2OrBuilder getL2CollectionOrBuilder();
  }
  /**
   * Read-only message with a single optional int32 at field 1, tracked by bit 0x1. With no nested
   * fields, its builder has no field-builder paths.
   */
  public static final class CollectionL0 extends
      com.google.protobuf.GeneratedMessage
      implements CollectionL0OrBuilder {
    // Use CollectionL0.newBuilder() to construct.
    private CollectionL0(Builder builder) {
      super(builder);
    }
    private CollectionL0(boolean noInit) {}
    
    private static final CollectionL0 defaultInstance;
    public static CollectionL0 getDefaultInstance() {
      return defaultInstance;
    }
    
    public CollectionL0 getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_CollectionL0_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_CollectionL0_fieldAccessorTable;
    }
    
    /**
     * Only bit 0x1 is used.
     */
    private int bitField0_;
    // optional int32 xRogType = 1;
    public static final int XROGTYPE_FIELD_NUMBER = 1;
    private int xRogType_;
    public boolean hasXRogType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getXRogType() {
      return xRogType_;
    }
    
    /**
     * Sets the default instance's single value to 0, leaving its bit clear.
     */
    private void initFields() {
      xRogType_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, xRogType_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Example: xRogType = 300 costs 1 tag byte + 2 varint bytes = 3, since 300 is above 127.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, xRogType_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Parses through a fresh builder and buildParsed, like every other parse overload.
     */
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 parseDelimitedFrom(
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
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new Builder(parent);
    }
    /**
     * Builder for CollectionL0, holding one int and its presence bit.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0OrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_CollectionL0_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_CollectionL0_fieldAccessorTable;
      }
      
      // Construct using com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * No nested message fields exist here, so the flag has nothing to create.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Clears the unknown fields through super.clear(), then the single value and its bit.
       */
      public Builder clear() {
        super.clear();
        xRogType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0.getDescriptor();
      }
      
      public com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 getDefaultInstanceForType() {
        return com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0.getDefaultInstance();
      }
      
      public com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 build() {
        com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies the value whatever the bit, and the bit only if set.
       */
      public com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 buildPartial() {
        com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 result = new com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.xRogType_ = xRogType_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0) {
          return mergeFrom((com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * The default instance is skipped by identity. Otherwise xRogType is copied when set in
       * other, and unknown fields are combined.
       */
      public Builder mergeFrom(com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0 other) {
        if (other == com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0.getDefaultInstance()) return this;
        if (other.hasXRogType()) {
          setXRogType(other.getXRogType());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Only tag 8 (field 1, varint) is recognized; anything else becomes an unknown field.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // 8 is 1 << 3 | 0. The last occurrence on the wire wins.
            case 8: {
              bitField0_ |= 0x00000001;
              xRogType_ = input.readInt32();
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      
      // optional int32 xRogType = 1;
      private int xRogType_ ;
      public boolean hasXRogType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getXRogType() {
        return xRogType_;
      }
      /**
       * Sets bit 0x1 even for 0, so an explicit 0 is written as 2 bytes.
       */
      public Builder setXRogType(int value) {
        bitField0_ |= 0x00000001;
        xRogType_ = value;
        onChanged();
        return this;
      }
      public Builder clearXRogType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        xRogType_ = 0;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.prilavia.adm.test.unit.name_resolution.level_0.proto.CollectionL0)
    }
    
    static {
      // initFields runs before the default instance is used.
      defaultInstance = new CollectionL0(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.prilavia.adm.test.unit.name_resolution.level_0.proto.CollectionL0)
  }
  
  /**
   * Shared read view for CollectionL0 and its Builder.
   */
  public interface CollectionL0OrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional int32 xRogType = 1;
    boolean hasXRogType();
    int getXRogType();
  }
  
  /**
   * These eight static fields start null and are filled once by the assigner below. Every
   * getDescriptor and internalGetFieldAccessorTable of the four message types reads them.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage2_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage2_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_EntityL0_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_EntityL0_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_CollectionL0_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_CollectionL0_fieldAccessorTable;
  
  /**
   * Returns the file descriptor stored by the assigner, which is set once the static block below
   * has finished.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned inside the assigner callback rather than from the build call's result.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema data split into string pieces. The assigner takes message types by index 0
    // to 3 and pairs them with ImportingMessage2, ImportingMessage, EntityL0 and CollectionL0 in
    // that order, so the message order in this data must match that pairing.
    java.lang.String[] descriptorData = {
      "\nWcom/prilavia/adm/test/unit/name_resolution/" +
      "level_0/proto/UnambiguousNameImportLevel0" +
      ".proto\0225com.prilavia.adm.test.unit.name_res" +
      "olution.level_0.proto\032Wcom/prilavia/adm/tes" +
      "t/unit/name_resolution/level_1/proto/Unam" +
      "biguousNameImportLevel1.proto\032Wcom/prilavia" +
      "/adm/test/unit/name_resolution/level_2/pr" +
      "oto/UnambiguousNameImportLevel2.proto\032+c" +
      "om/prilavia/adm/types/protobuf/AdmTypes.pro" +
      "to\"\240\001\n\021ImportingMessage2\022\020\n\010xRogType\030\001 " +
      "\001(\005\022\025\n\rsemanticField\030: \001(\t\022b\n\023embeddedE" +
      "ntityField\030; \001(\0132E.com.prilavia.adm.test.un" +
      "it.name_resolution.level_1.proto.Embedde" +
      "dEntity\"\241\002\n\020ImportingMessage\022\020\n\010xRogType" +
      "\030\001 \001(\005\022\033\n\021inlineEntityField\030\360\377\001 \001(\t\022Z\n\007l" +
      "2Field\030\356\377\001 \001(\0132G.com.prilavia.adm.test.uni" +
      "t.name_resolution.level_2.proto.Embedded" +
      "EntityL2\022\034\n\022semanticTypedField\030\355\377\001 \001(\t\022d" +
      "\n\023embeddedEntityField\030\354\377\001 \001(\0132E.com.neev" +
      "e.adm.test.unit.name_resolution.level_1." +
      "proto.EmbeddedEntity\"y\n\010EntityL0\022\020\n\010xRog" +
      "Type\030\001 \001(\005\022[\n\014l2Collection\030\360\377\001 \001(\0132C.com" +
      ".prilavia.adm.test.unit.name_resolution.lev" +
      "el_2.proto.CollectionL2\" \n\014CollectionL0\022" +
      "\020\n\010xRogType\030\001 \001(\005"
    };
    // Callback run once the file descriptor has been built. It stores the root, then, for each of
    // the four message types, fetches its descriptor by index and builds an accessor table from
    // its field names and classes.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stored first, because the lines below reach the root through getDescriptor().
          descriptor = root;
          // Index 0 is paired with ImportingMessage2; a change of message order in the schema data
          // would pair the wrong descriptor here.
          internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage2_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Each name in the list must match the accessor methods of the class and builder, e.g.
          // "XRogType" resolves getXRogType, hasXRogType and setXRogType for reflective access.
          internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage2_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage2_descriptor,
              new java.lang.String[] { "XRogType", "SemanticField", "EmbeddedEntityField", },
              com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2.class,
              com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage2.Builder.class);
          internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage_descriptor =
            getDescriptor().getMessageTypes().get(1);
          // ImportingMessage's five names are listed in declaration order, the same order as its
          // presence bits, not in field-number order.
          internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_ImportingMessage_descriptor,
              new java.lang.String[] { "XRogType", "InlineEntityField", "L2Field", "SemanticTypedField", "EmbeddedEntityField", },
              com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage.class,
              com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.ImportingMessage.Builder.class);
          internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_EntityL0_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_EntityL0_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_EntityL0_descriptor,
              new java.lang.String[] { "XRogType", "L2Collection", },
              com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0.class,
              com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.EntityL0.Builder.class);
          internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_CollectionL0_descriptor =
            getDescriptor().getMessageTypes().get(3);
          internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_CollectionL0_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_prilavia_adm_test_unit_name_resolution_level_0_proto_CollectionL0_descriptor,
              new java.lang.String[] { "XRogType", },
              com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0.class,
              com.prilavia.adm.test.unit.name_resolution.level_0.proto.UnambiguousNameImportLevel0.CollectionL0.Builder.class);
          // A null result means no extension registry is needed to finish building the descriptor.
          return null;
        }
      };
    // Parses the schema data, links it against the three imported file descriptors in this array,
    // and then calls the assigner. Loading this class therefore also loads the level-1, level-2
    // and AdmTypes outer classes to obtain their descriptors.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.prilavia.adm.test.unit.name_resolution.level_1.proto.UnambiguousNameImportLevel1.getDescriptor(),
          com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.getDescriptor(),
          com.prilavia.adm.types.protobuf.AdmTypes.getDescriptor(),
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
