/*
 * Defines the Java types for one protobuf schema: four enums backed by wire numbers, a top-level
 * EvoMessage that can carry an EvoEntity child, and a Builder for each message. Data enters a
 * message through its Builder, by setters, by merging another message, or by parsing bytes and
 * streams. buildPartial then copies the builder's values and presence bits into an immutable
 * message, and writeTo with getSerializedSize turns that message back into wire bytes. The outer
 * class's static initializer builds the file descriptor from an embedded serialized descriptor and
 * the AdmTypes dependency, then fills the static descriptor and accessor-table fields that every
 * getDescriptor and reflective accessor reads. Enum and message descriptors are found by their
 * position in that file descriptor, so the Java declaration order must match it.
 */
package com.prilavia.adm.test.unit.evo.v1.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Holder for the nested types and the shared descriptor state; the private constructor means it is
 * never instantiated and is only used through its static members.
 */
public final class EvolutionTestModel {
  private EvolutionTestModel() {}
  /**
   * Adds nothing to the registry because no extensions are declared here; the descriptor assigner
   * at the bottom still calls it, so extension registration for this file is a no-op.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Protobuf enum {@code com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration}
   */
  public enum CharEnumeration
      implements ProtocolMessageEnum {
    /**
     * <code>CharEnumeration_Value1 = 65;</code>
     */
    CharEnumeration_Value1(0, 65),
    /**
     * <code>CharEnumeration_Value2 = 66;</code>
     */
    CharEnumeration_Value2(1, 66),
    /**
     * Each constant passes (index, number): index is its position in the descriptor's value list
     * and drives getValueDescriptor, while number is what goes on the wire; for example,
     * CharEnumeration_Value1 has index 0 and number 65.
     */
    ;

    /**
     * <code>CharEnumeration_Value1 = 65;</code>
     */
    public static final int CharEnumeration_Value1_VALUE = 65;
    /**
     * <code>CharEnumeration_Value2 = 66;</code>
     */
    public static final int CharEnumeration_Value2_VALUE = 66;


    /**
     * Returns the wire number, not the ordinal; writeTo and getSerializedSize emit this value, so
     * CharEnumeration_Value2 is written as 66.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to a constant and returns null for any number other than 65 or 66;
     * the parsers check for that null and store the raw number among the unknown fields instead of
     * failing.
     */
    public static CharEnumeration valueOf(int value) {
      switch (value) {
        case 65: return CharEnumeration_Value1;
        case 66: return CharEnumeration_Value2;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<CharEnumeration>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup object the protobuf runtime uses to resolve numbers for this enum; it delegates to
     * valueOf(int), so an unknown number likewise yields null.
     */
    private static Internal.EnumLiteMap<CharEnumeration>
        internalValueMap =
          new Internal.EnumLiteMap<CharEnumeration>() {
            public CharEnumeration findValueByNumber(int number) {
              return CharEnumeration.valueOf(number);
            }
          };

    /**
     * Uses the positional index rather than the wire number; for example, Value2 has number 66 but
     * resolves to element 1 of the descriptor's values, so the constructor indexes must follow the
     * descriptor's value order.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Position 0 in the file's enum list; reading the outer descriptor here runs the outer
      // static initializer if it has not run yet, so the first call to this method may build the
      // whole file descriptor.
      return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a fresh copy of the array on each call, and
     * valueOf(EnumValueDescriptor) indexes into this copy.
     */
    private static final CharEnumeration[] VALUES = values();

    /**
     * Converts a descriptor back to a constant by its index, after an identity check rejects
     * descriptors of other enums; without that check, an IntEnumeration value at index 0 would
     * silently map to CharEnumeration_Value1.
     */
    public static CharEnumeration valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private CharEnumeration(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code com.prilavia.adm.test.unit.evo.v1.proto.IntEnumeration}
   */
  public enum IntEnumeration
      implements ProtocolMessageEnum {
    /**
     * <code>IntEnumeration_Value1 = 1;</code>
     */
    IntEnumeration_Value1(0, 1),
    /**
     * <code>IntEnumeration_Value2 = 2;</code>
     */
    IntEnumeration_Value2(1, 2),
    /**
     * Same layout as CharEnumeration: each constant is (descriptor index, wire number), here 1 and
     * 2.
     */
    ;

    /**
     * <code>IntEnumeration_Value1 = 1;</code>
     */
    public static final int IntEnumeration_Value1_VALUE = 1;
    /**
     * <code>IntEnumeration_Value2 = 2;</code>
     */
    public static final int IntEnumeration_Value2_VALUE = 2;


    public final int getNumber() { return value; }

    /**
     * Returns null for any number other than 1 or 2, which callers must treat as an unrecognized
     * value.
     */
    public static IntEnumeration valueOf(int value) {
      switch (value) {
        case 1: return IntEnumeration_Value1;
        case 2: return IntEnumeration_Value2;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<IntEnumeration>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<IntEnumeration>
        internalValueMap =
          new Internal.EnumLiteMap<IntEnumeration>() {
            public IntEnumeration findValueByNumber(int number) {
              return IntEnumeration.valueOf(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Position 1 in the file's enum list; changing the order of enums in the descriptor would
      // make this return the wrong type.
      return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.getDescriptor().getEnumTypes().get(1);
    }

    private static final IntEnumeration[] VALUES = values();

    /**
     * Rejects descriptors belonging to another enum type, then returns VALUES at the descriptor's
     * index, e.g. index 1 gives IntEnumeration_Value2.
     */
    public static IntEnumeration valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private IntEnumeration(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code com.prilavia.adm.test.unit.evo.v1.proto.Enumeration}
   */
  public enum Enumeration
      implements ProtocolMessageEnum {
    /**
     * <code>Enumeration_Value1 = 1;</code>
     */
    Enumeration_Value1(0, 1),
    /**
     * <code>Enumeration_Value2 = 2;</code>
     */
    Enumeration_Value2(1, 2),
    /**
     * Constants again pair descriptor index with wire number; the wire numbers are identical to
     * IntEnumeration's, so only the enum type tells the two apart.
     */
    ;

    /**
     * <code>Enumeration_Value1 = 1;</code>
     */
    public static final int Enumeration_Value1_VALUE = 1;
    /**
     * <code>Enumeration_Value2 = 2;</code>
     */
    public static final int Enumeration_Value2_VALUE = 2;


    public final int getNumber() { return value; }

    /**
     * Returns null for any number other than 1 or 2.
     */
    public static Enumeration valueOf(int value) {
      switch (value) {
        case 1: return Enumeration_Value1;
        case 2: return Enumeration_Value2;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Enumeration>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<Enumeration>
        internalValueMap =
          new Internal.EnumLiteMap<Enumeration>() {
            public Enumeration findValueByNumber(int number) {
              return Enumeration.valueOf(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Position 2 in the file's enum list.
      return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.getDescriptor().getEnumTypes().get(2);
    }

    private static final Enumeration[] VALUES = values();

    public static Enumeration valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private Enumeration(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code com.prilavia.adm.test.unit.evo.v1.proto.StringEnumeration}
   */
  public enum StringEnumeration
      implements ProtocolMessageEnum {
    /**
     * <code>StringEnumeration_Value2 = 110182;</code>
     */
    StringEnumeration_Value2(0, 110182),
    /**
     * <code>StringEnumeration_Value1 = 3735208;</code>
     */
    StringEnumeration_Value1(1, 3735208),
    /**
     * Here the index order differs from the numeric order: StringEnumeration_Value2 sits at index
     * 0 with number 110182, and StringEnumeration_Value1 sits at index 1 with number 3735208.
     */
    ;

    /**
     * <code>StringEnumeration_Value2 = 110182;</code>
     */
    public static final int StringEnumeration_Value2_VALUE = 110182;
    /**
     * <code>StringEnumeration_Value1 = 3735208;</code>
     */
    public static final int StringEnumeration_Value1_VALUE = 3735208;


    public final int getNumber() { return value; }

    /**
     * Only the two exact numbers match; any other value, including 0, yields null.
     */
    public static StringEnumeration valueOf(int value) {
      switch (value) {
        case 110182: return StringEnumeration_Value2;
        case 3735208: return StringEnumeration_Value1;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<StringEnumeration>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<StringEnumeration>
        internalValueMap =
          new Internal.EnumLiteMap<StringEnumeration>() {
            public StringEnumeration findValueByNumber(int number) {
              return StringEnumeration.valueOf(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Because index and number are independent, StringEnumeration_Value1 resolves to descriptor
      // element 1 even though its number is the larger one.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Position 3, the last entry in the file's enum list.
      return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.getDescriptor().getEnumTypes().get(3);
    }

    private static final StringEnumeration[] VALUES = values();

    public static StringEnumeration valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // desc.getIndex() of 0 returns StringEnumeration_Value2, following the declaration order
      // rather than any name.
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private StringEnumeration(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Read-only view shared by EvoMessage and its Builder, so code can inspect either one; each
   * optional field has a has method because its getter returns a default value when the field is
   * unset.
   */
  public interface EvoMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional int32 xRogType = 1;
    /**
     * <code>optional int32 xRogType = 1;</code>
     */
    boolean hasXRogType();
    /**
     * <code>optional int32 xRogType = 1;</code>
     */
    int getXRogType();

    // optional int32 IntField = 16;
    /**
     * <code>optional int32 IntField = 16;</code>
     */
    boolean hasIntField();
    /**
     * <code>optional int32 IntField = 16;</code>
     */
    int getIntField();

    // optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;
    /**
     * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
     */
    boolean hasCharEnumField();
    /**
     * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
     */
    com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration getCharEnumField();

    // repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;
    /**
     * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
     */
    java.util.List<com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration> getCharEnumArrayFieldList();
    /**
     * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
     */
    int getCharEnumArrayFieldCount();
    /**
     * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
     */
    com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration getCharEnumArrayField(int index);

    // optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;
    /**
     * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
     */
    boolean hasChildField();
    /**
     * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
     */
    com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity getChildField();
    /**
     * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
     */
    com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntityOrBuilder getChildFieldOrBuilder();
  }
  /**
   * Protobuf type {@code com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage}
   */
  public static final class EvoMessage extends
      GeneratedMessage
      implements EvoMessageOrBuilder {
    // Use EvoMessage.newBuilder() to construct.
    private EvoMessage(Builder builder) {
      // Used only by Builder.buildPartial, which assigns every field and the presence bits
      // directly after construction, so initFields is not called here.
      super(builder);
    }
    /**
     * Used only for the default instance in the static block below; that block calls initFields
     * itself, because this constructor leaves every field at its Java zero value.
     */
    private EvoMessage(boolean noInit) {}

    /**
     * Shared immutable instance with no field set; mergeFrom compares against it by identity to
     * skip work.
     */
    private static final EvoMessage defaultInstance;
    public static EvoMessage getDefaultInstance() {
      return defaultInstance;
    }

    public EvoMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads a static field that the outer class's descriptor assigner fills in; touching the
      // outer class triggers that initialization first.
      return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Table the GeneratedMessage superclass uses for reflective field access by descriptor; it
      // maps each field to the accessor methods below.
      return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoMessage_fieldAccessorTable;
    }

    /**
     * Presence bits of the built message: 0x01 xRogType, 0x02 IntField, 0x04 CharEnumField, 0x08
     * ChildField; the repeated field has no bit, because an empty list already means absent.
     */
    private int bitField0_;
    // optional int32 xRogType = 1;
    public static final int XROGTYPE_FIELD_NUMBER = 1;
    private int xRogType_;
    /**
     * <code>optional int32 xRogType = 1;</code>
     */
    public boolean hasXRogType() {
      // True only if the field was set or parsed; getXRogType returns 0 both when the field is
      // unset and when it was explicitly set to 0.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 xRogType = 1;</code>
     */
    public int getXRogType() {
      return xRogType_;
    }

    // optional int32 IntField = 16;
    public static final int INTFIELD_FIELD_NUMBER = 16;
    private int intField_;
    /**
     * <code>optional int32 IntField = 16;</code>
     */
    public boolean hasIntField() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 IntField = 16;</code>
     */
    public int getIntField() {
      return intField_;
    }

    // optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;
    public static final int CHARENUMFIELD_FIELD_NUMBER = 17;
    /**
     * Defaults to CharEnumeration_Value1 when unset, so hasCharEnumField is the only way to tell
     * an absent field from an explicit Value1.
     */
    private com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration charEnumField_;
    /**
     * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
     */
    public boolean hasCharEnumField() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
     */
    public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration getCharEnumField() {
      return charEnumField_;
    }

    // repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;
    public static final int CHARENUMARRAYFIELD_FIELD_NUMBER = 18;
    /**
     * Either the shared empty list or the list that buildPartial wrapped as unmodifiable, so the
     * getters can return it without copying.
     */
    private java.util.List<com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration> charEnumArrayField_;
    /**
     * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
     */
    public java.util.List<com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration> getCharEnumArrayFieldList() {
      // Returns the stored list itself; buildPartial froze it, so callers cannot add to it.
      return charEnumArrayField_;
    }
    /**
     * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
     */
    public int getCharEnumArrayFieldCount() {
      return charEnumArrayField_.size();
    }
    /**
     * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
     */
    public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration getCharEnumArrayField(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getCharEnumArrayFieldCount()
      // minus 1.
      return charEnumArrayField_.get(index);
    }

    // optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;
    public static final int CHILDFIELD_FIELD_NUMBER = 19;
    private com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity childField_;
    /**
     * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
     */
    public boolean hasChildField() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
     */
    public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity getChildField() {
      // When the field was never set, this returns EvoEntity's default instance, as left by
      // initFields or by the builder's clear.
      return childField_;
    }
    /**
     * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
     */
    public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntityOrBuilder getChildFieldOrBuilder() {
      // On the immutable message the stored child is itself the read-only view, so no builder is
      // involved.
      return childField_;
    }

    /**
     * Runs only for the default instance and sets the values the getters report when a field is
     * absent.
     */
    private void initFields() {
      xRogType_ = 0;
      intField_ = 0;
      charEnumField_ = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration.CharEnumeration_Value1;
      charEnumArrayField_ = java.util.Collections.emptyList();
      childField_ = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.getDefaultInstance();
    }
    /**
     * -1 means not yet computed, 1 means true and 0 means false; the method below only ever stores
     * 1, because the message has no required fields.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits the fields in field-number order, each one only if its presence bit is set, followed
     * by the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect: it fills the memoized sizes here and in the child message,
      // which the length prefix of writeMessage then reuses instead of recomputing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, xRogType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(16, intField_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Writes the enum's wire number, not its ordinal, so CharEnumeration_Value2 goes out as
        // 66.
        output.writeEnum(17, charEnumField_.getNumber());
      }
      // Each element gets its own tag (the unpacked form); getSerializedSize counts two tag bytes
      // per element to match.
      for (int i = 0; i < charEnumArrayField_.size(); i++) {
        output.writeEnum(18, charEnumArrayField_.get(i).getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // The child is written length-delimited; its size prefix comes from the child's own
        // memoized getSerializedSize.
        output.writeMessage(19, childField_);
      }
      // Unknown fields, including enum numbers the parser could not map, are written last so they
      // survive a parse and write round trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; because the message is immutable once built, the cached value
     * stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeInt32Size counts the tag and the varint value; for example, xRogType 5 costs 1
        // tag byte plus 1 value byte, 2 in total, while a negative int32 value takes 10 value
        // bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, xRogType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(16, intField_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(17, charEnumField_.getNumber());
      }
      {
        // Element bytes are summed first without tags, then the tag cost is added once per element
        // below.
        int dataSize = 0;
        for (int i = 0; i < charEnumArrayField_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(charEnumArrayField_.get(i).getNumber());
        }
        size += dataSize;
        // The tag for field 18 with wire type 0 is 18 shifted left 3, which is 144; as that is at
        // least 128, its varint takes two bytes, so three elements of number 65 give 3 data bytes
        // plus 6 tag bytes, 9 in all.
        size += 2 * charEnumArrayField_.size();
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(19, childField_);
      }
      // Adds the unknown fields so that the size matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Delegates Java serialization to the superclass's replacement object, so the message is not
      // serialized field by field through these private members.
      return super.writeReplace();
    }

    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse runs a fresh builder through mergeFrom and then buildParsed, so a parse failure
      // surfaces as InvalidProtocolBufferException and no partially filled message is returned.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes; returns null instead of
     * throwing when the stream is already at its end, so callers can loop until null.
     */
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage parseDelimitedFrom(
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
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    /**
     * Every builder starts empty; the static factories and parseFrom all go through this method.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype through mergeFrom, so only fields the prototype has set, plus its
     * unknown fields, carry over.
     */
    public static Builder newBuilder(com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the runtime when this message is edited as a nested field of another builder, so
     * that changes here notify the parent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      return new Builder(parent);
    }
    /**
     * Protobuf type {@code com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoMessage_fieldAccessorTable;
      }

      // Construct using com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage.newBuilder()
      private Builder() {
        // Plain builders create the child field builder lazily, unless the runtime's force flag
        // below says otherwise.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When GeneratedMessage.alwaysUseFieldBuilders is set, the ChildField builder is created at
       * once; otherwise it appears only when getChildFieldBuilder or a similar call needs it.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getChildFieldFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field and clears its bit; in the builder, bit 0x08 marks the repeated list as
       * privately mutable and 0x10 marks ChildField as present, which differs from the message
       * layout.
       */
      public Builder clear() {
        super.clear();
        xRogType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        intField_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        charEnumField_ = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration.CharEnumeration_Value1;
        bitField0_ = (bitField0_ & ~0x00000004);
        charEnumArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        // If a child field builder already exists it is cleared in place, so that builders handed
        // out earlier by getChildFieldBuilder stay connected.
        if (childFieldBuilder_ == null) {
          childField_ = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.getDefaultInstance();
        } else {
          childFieldBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        // Takes a snapshot through buildPartial and merges it into a new builder; a side effect is
        // that buildPartial freezes this builder's list, so this builder's next add copies it.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage.getDescriptor();
      }

      public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage getDefaultInstanceForType() {
        return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage.getDefaultInstance();
      }

      /**
       * Validates before returning; because isInitialized on EvoMessage always returns true, this
       * produces the same result as buildPartial.
       */
      public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage build() {
        com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same check as build, but the failure is reported as InvalidProtocolBufferException,
       * because it is used only by the parse methods.
       */
      private com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies the builder's state into a new message and translates the builder's presence bits
       * into the message layout.
       */
      public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage buildPartial() {
        com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage result = new com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Scalars are copied whether or not they are set; the message relies on its bits, not on
        // the value, to answer has.
        result.xRogType_ = xRogType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.intField_ = intField_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.charEnumField_ = charEnumField_;
        // If the builder owns a mutable list, it is wrapped as unmodifiable and the ownership bit
        // is dropped, so the next builder write copies it instead of changing the built message's
        // list.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          charEnumArrayField_ = java.util.Collections.unmodifiableList(charEnumArrayField_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.charEnumArrayField_ = charEnumArrayField_;
        // Builder bit 0x10 (ChildField present) becomes message bit 0x08, because the message has
        // no list-ownership bit.
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        // With a live field builder, build() is taken from it; otherwise the stored child message
        // is used directly.
        if (childFieldBuilder_ == null) {
          result.childField_ = childField_;
        } else {
          result.childField_ = childFieldBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Notifies the runtime that the current state has been built, so that later edits are
        // again reported to a parent builder.
        onBuilt();
        return result;
      }

      /**
       * Same-type messages take the typed fast path; any other Message goes through the
       * superclass's descriptor-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage) {
          return mergeFrom((com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Set fields in other overwrite this builder's fields, list elements are appended, the child
       * is merged recursively and unknown fields are combined; for example, IntField 3 merged with
       * 7 gives 7, and [Value1] merged with [Value2] gives [Value1, Value2].
       */
      public Builder mergeFrom(com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage other) {
        // The default instance has nothing set, so merging it would change nothing.
        if (other == com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoMessage.getDefaultInstance()) return this;
        if (other.hasXRogType()) {
          setXRogType(other.getXRogType());
        }
        if (other.hasIntField()) {
          setIntField(other.getIntField());
        }
        if (other.hasCharEnumField()) {
          setCharEnumField(other.getCharEnumField());
        }
        if (!other.charEnumArrayField_.isEmpty()) {
          // When this builder's list is empty, it simply shares the other message's frozen list
          // and clears the ownership bit, so that a later add copies it first.
          if (charEnumArrayField_.isEmpty()) {
            charEnumArrayField_ = other.charEnumArrayField_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureCharEnumArrayFieldIsMutable();
            charEnumArrayField_.addAll(other.charEnumArrayField_);
          }
          onChanged();
        }
        // Merges into the existing child rather than replacing it, so fields set only on this
        // side's child are kept.
        if (other.hasChildField()) {
          mergeChildField(other.getChildField());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tag after tag until the input ends; each tag is the field number shifted left by 3,
       * ORed with the wire type, which is how the case values below are derived.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already present, so that repeated merges accumulate them;
        // the set is written back at each exit point.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the end of input, so the collected unknown fields are stored and parsing
            // stops.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // Unrecognized tags are stored in unknownFields; a false return, such as on an
            // end-group tag, ends this message's parse.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // 8 is field 1 shifted left 3 with varint wire type 0.
            case 8: {
              bitField0_ |= 0x00000001;
              xRogType_ = input.readInt32();
              break;
            }
            // 128 is field 16 shifted left 3 with wire type 0.
            case 128: {
              bitField0_ |= 0x00000002;
              intField_ = input.readInt32();
              break;
            }
            // 136 is field 17 shifted left 3; an unmapped number is kept among the unknown fields
            // and the presence bit stays clear, so hasCharEnumField remains false.
            case 136: {
              int rawValue = input.readEnum();
              com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration value = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(17, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                charEnumField_ = value;
              }
              break;
            }
            // 144 is field 18 in the unpacked form, with one value per tag.
            case 144: {
              int rawValue = input.readEnum();
              com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration value = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(18, rawValue);
              } else {
                addCharEnumArrayField(value);
              }
              break;
            }
            // 146 is field 18 shifted left 3 with wire type 2, the packed form: a byte length
            // followed by varints. pushLimit confines reads to those bytes, and popLimit restores
            // the outer limit so that parsing of the rest of the message continues.
            case 146: {
              int length = input.readRawVarint32();
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration value = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(18, rawValue);
                } else {
                  addCharEnumArrayField(value);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            // 154 is field 19 with wire type 2; if a child is already present it is merged into,
            // so repeated occurrences of field 19 combine instead of the last one winning.
            case 154: {
              com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.Builder subBuilder = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.newBuilder();
              if (hasChildField()) {
                subBuilder.mergeFrom(getChildField());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips the child's own validation; setChildField also sets presence
              // bit 0x10.
              setChildField(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      /**
       * Builder bits: 0x01 xRogType, 0x02 IntField, 0x04 CharEnumField, 0x08 list is privately
       * owned, 0x10 ChildField present.
       */
      private int bitField0_;

      // optional int32 xRogType = 1;
      private int xRogType_ ;
      /**
       * <code>optional int32 xRogType = 1;</code>
       */
      public boolean hasXRogType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 xRogType = 1;</code>
       */
      public int getXRogType() {
        return xRogType_;
      }
      /**
       * <code>optional int32 xRogType = 1;</code>
       */
      public Builder setXRogType(int value) {
        // Every setter sets its bit and calls onChanged, which propagates the change to a parent
        // builder if there is one.
        bitField0_ |= 0x00000001;
        xRogType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 xRogType = 1;</code>
       */
      public Builder clearXRogType() {
        // Clears the bit and also restores the value 0, so a later buildPartial copies the
        // default.
        bitField0_ = (bitField0_ & ~0x00000001);
        xRogType_ = 0;
        onChanged();
        return this;
      }

      // optional int32 IntField = 16;
      private int intField_ ;
      /**
       * <code>optional int32 IntField = 16;</code>
       */
      public boolean hasIntField() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 IntField = 16;</code>
       */
      public int getIntField() {
        return intField_;
      }
      /**
       * <code>optional int32 IntField = 16;</code>
       */
      public Builder setIntField(int value) {
        // Bit 0x02 corresponds to bit 0x02 in the built message.
        bitField0_ |= 0x00000002;
        intField_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 IntField = 16;</code>
       */
      public Builder clearIntField() {
        bitField0_ = (bitField0_ & ~0x00000002);
        intField_ = 0;
        onChanged();
        return this;
      }

      // optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;
      private com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration charEnumField_ = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration.CharEnumeration_Value1;
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
       */
      public boolean hasCharEnumField() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
       */
      public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration getCharEnumField() {
        return charEnumField_;
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
       */
      public Builder setCharEnumField(com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration value) {
        // Rejects null, because a null enum has no wire number to write.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        charEnumField_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
       */
      public Builder clearCharEnumField() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Restores Value1, the same default the message's initFields uses.
        charEnumField_ = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration.CharEnumeration_Value1;
        onChanged();
        return this;
      }

      // repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;
      private java.util.List<com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration> charEnumArrayField_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write: without bit 0x08 the list may be the shared empty list or another message's
       * frozen list, so it is copied into a fresh ArrayList before any change.
       */
      private void ensureCharEnumArrayFieldIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          charEnumArrayField_ = new java.util.ArrayList<com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration>(charEnumArrayField_);
          bitField0_ |= 0x00000008;
         }
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public java.util.List<com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration> getCharEnumArrayFieldList() {
        // Returns a read-only wrapper; changes must go through the set, add and clear methods so
        // that the ownership bit stays correct.
        return java.util.Collections.unmodifiableList(charEnumArrayField_);
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public int getCharEnumArrayFieldCount() {
        return charEnumArrayField_.size();
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration getCharEnumArrayField(int index) {
        return charEnumArrayField_.get(index);
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public Builder setCharEnumArrayField(
          int index, com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration value) {
        // Rejects null elements; set also throws IndexOutOfBoundsException if index is not below
        // getCharEnumArrayFieldCount().
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCharEnumArrayFieldIsMutable();
        charEnumArrayField_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public Builder addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration value) {
        // The parser also uses this method for each mapped value, both for the packed and the
        // unpacked encoding.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCharEnumArrayFieldIsMutable();
        charEnumArrayField_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public Builder addAllCharEnumArrayField(
          Iterable<? extends com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration> values) {
        // Ensures a private copy, then lets the superclass helper append each element of values in
        // iteration order.
        ensureCharEnumArrayFieldIsMutable();
        super.addAll(values, charEnumArrayField_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public Builder clearCharEnumArrayField() {
        // Drops the list by switching back to the shared empty list rather than clearing it, so a
        // list already handed to a built message is not affected.
        charEnumArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }

      // optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;
      private com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity childField_ = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.getDefaultInstance();
      /**
       * Null until first needed; once it is created, childField_ is set to null and the child
       * state lives only inside this field builder.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity, com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.Builder, com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntityOrBuilder> childFieldBuilder_;
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
       */
      public boolean hasChildField() {
        // Uses builder bit 0x10; buildPartial maps it to message bit 0x08.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
       */
      public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity getChildField() {
        // Reads from whichever holder is active: the stored message before the field builder
        // exists, the field builder afterwards.
        if (childFieldBuilder_ == null) {
          return childField_;
        } else {
          return childFieldBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
       */
      public Builder setChildField(com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity value) {
        // The direct path rejects null itself; with a live field builder the value is passed to
        // that builder instead.
        if (childFieldBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          childField_ = value;
          onChanged();
        } else {
          childFieldBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
       */
      public Builder setChildField(
          com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.Builder builderForValue) {
        // The given builder is built at once, so later changes to builderForValue do not reach
        // this field.
        if (childFieldBuilder_ == null) {
          childField_ = builderForValue.build();
          onChanged();
        } else {
          childFieldBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
       */
      public Builder mergeChildField(com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity value) {
        // If a non-default child is already present, the two are merged field by field; otherwise
        // value replaces it. For example, an existing child with IntField 1 merged with a child
        // having fieldC "x" ends with both fields set.
        if (childFieldBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              childField_ != com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.getDefaultInstance()) {
            childField_ =
              com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.newBuilder(childField_).mergeFrom(value).buildPartial();
          } else {
            childField_ = value;
          }
          onChanged();
        } else {
          childFieldBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
       */
      public Builder clearChildField() {
        // Mirrors setChildField: the direct path resets to the default instance, and the field
        // builder path clears in place.
        if (childFieldBuilder_ == null) {
          childField_ = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.getDefaultInstance();
          onChanged();
        } else {
          childFieldBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
       */
      public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.Builder getChildFieldBuilder() {
        // Marks the field present as soon as the builder is requested, even if the caller never
        // changes it, so hasChildField becomes true.
        bitField0_ |= 0x00000010;
        onChanged();
        return getChildFieldFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
       */
      public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntityOrBuilder getChildFieldOrBuilder() {
        // Returns a view without building: the field builder's current state if it exists,
        // otherwise the stored message.
        if (childFieldBuilder_ != null) {
          return childFieldBuilder_.getMessageOrBuilder();
        } else {
          return childField_;
        }
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity ChildField = 19;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity, com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.Builder, com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntityOrBuilder> 
          getChildFieldFieldBuilder() {
        // Creates the field builder on first use, seeded with the current child and linked to this
        // builder as parent; childField_ is then nulled, so no second copy can drift apart.
        if (childFieldBuilder_ == null) {
          childFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity, com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.Builder, com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntityOrBuilder>(
                  childField_,
                  getParentForChildren(),
                  isClean());
          childField_ = null;
        }
        return childFieldBuilder_;
      }
    }

    static {
      // Uses the no-init constructor and then initFields; initFields reads
      // EvoEntity.getDefaultInstance(), so EvoEntity is initialized before this default instance
      // is complete.
      defaultInstance = new EvoMessage(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by EvoEntity and its Builder; the repeated fields expose their list,
   * count and indexed access, and the optional fields pair has with get.
   */
  public interface EvoEntityOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional int32 IntField = 16;
    /**
     * <code>optional int32 IntField = 16;</code>
     */
    boolean hasIntField();
    /**
     * <code>optional int32 IntField = 16;</code>
     */
    int getIntField();

    // optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;
    /**
     * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
     */
    boolean hasCharEnumField();
    /**
     * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
     */
    com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration getCharEnumField();

    // repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;
    /**
     * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
     */
    java.util.List<com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration> getCharEnumArrayFieldList();
    /**
     * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
     */
    int getCharEnumArrayFieldCount();
    /**
     * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
     */
    com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration getCharEnumArrayField(int index);

    // repeated int32 fieldA = 20;
    /**
     * <code>repeated int32 fieldA = 20;</code>
     */
    java.util.List<java.lang.Integer> getFieldAList();
    /**
     * <code>repeated int32 fieldA = 20;</code>
     */
    int getFieldACount();
    /**
     * <code>repeated int32 fieldA = 20;</code>
     */
    int getFieldA(int index);

    // optional string fieldC = 22;
    /**
     * <code>optional string fieldC = 22;</code>
     */
    boolean hasFieldC();
    /**
     * <code>optional string fieldC = 22;</code>
     */
    java.lang.String getFieldC();
  }
  /**
   * Protobuf type {@code com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity}
   */
  public static final class EvoEntity extends
      GeneratedMessage
      implements EvoEntityOrBuilder {
    // Use EvoEntity.newBuilder() to construct.
    private EvoEntity(Builder builder) {
      // Used only by buildPartial, which assigns every field and presence bit directly afterwards.
      super(builder);
    }
    private EvoEntity(boolean noInit) {}

    /**
     * Shared immutable instance with no field set; mergeFrom uses it as an identity shortcut, and
     * clearFieldC reads its fieldC default.
     */
    private static final EvoEntity defaultInstance;
    public static EvoEntity getDefaultInstance() {
      return defaultInstance;
    }

    public EvoEntity getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoEntity_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoEntity_fieldAccessorTable;
    }

    /**
     * Message bits: 0x01 IntField, 0x02 CharEnumField, 0x04 fieldC; the two repeated fields carry
     * no bits.
     */
    private int bitField0_;
    // optional int32 IntField = 16;
    public static final int INTFIELD_FIELD_NUMBER = 16;
    private int intField_;
    /**
     * <code>optional int32 IntField = 16;</code>
     */
    public boolean hasIntField() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 IntField = 16;</code>
     */
    public int getIntField() {
      return intField_;
    }

    // optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;
    public static final int CHARENUMFIELD_FIELD_NUMBER = 17;
    private com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration charEnumField_;
    /**
     * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
     */
    public boolean hasCharEnumField() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
     */
    public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration getCharEnumField() {
      return charEnumField_;
    }

    // repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;
    public static final int CHARENUMARRAYFIELD_FIELD_NUMBER = 18;
    private java.util.List<com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration> charEnumArrayField_;
    /**
     * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
     */
    public java.util.List<com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration> getCharEnumArrayFieldList() {
      return charEnumArrayField_;
    }
    /**
     * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
     */
    public int getCharEnumArrayFieldCount() {
      return charEnumArrayField_.size();
    }
    /**
     * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
     */
    public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration getCharEnumArrayField(int index) {
      return charEnumArrayField_.get(index);
    }

    // repeated int32 fieldA = 20;
    public static final int FIELDA_FIELD_NUMBER = 20;
    /**
     * Holds boxed Integer values; in built messages it is either the shared empty list or a frozen
     * list from buildPartial.
     */
    private java.util.List<java.lang.Integer> fieldA_;
    /**
     * <code>repeated int32 fieldA = 20;</code>
     */
    public java.util.List<java.lang.Integer>
        getFieldAList() {
      return fieldA_;
    }
    /**
     * <code>repeated int32 fieldA = 20;</code>
     */
    public int getFieldACount() {
      return fieldA_.size();
    }
    /**
     * <code>repeated int32 fieldA = 20;</code>
     */
    public int getFieldA(int index) {
      // Unboxes the element; throws IndexOutOfBoundsException for an index outside the list.
      return fieldA_.get(index);
    }

    // optional string fieldC = 22;
    public static final int FIELDC_FIELD_NUMBER = 22;
    /**
     * Holds either a String or a ByteString, whichever was produced last, and converts lazily
     * between the two.
     */
    private java.lang.Object fieldC_;
    /**
     * <code>optional string fieldC = 22;</code>
     */
    public boolean hasFieldC() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string fieldC = 22;</code>
     */
    public java.lang.String getFieldC() {
      // Decodes stored bytes as UTF-8, but caches the String only when the bytes are valid UTF-8;
      // otherwise the original bytes are kept, so writeTo still emits exactly what was parsed.
      java.lang.Object ref = fieldC_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          fieldC_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string fieldC = 22;</code>
     */
    private com.google.protobuf.ByteString
        getFieldCBytes() {
      // Encodes a stored String once and caches the ByteString, so repeated size and write calls
      // do not re-encode it.
      java.lang.Object ref = fieldC_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        fieldC_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Runs only for the default instance; fieldC defaults to the empty string, and both lists to
     * the shared empty list.
     */
    private void initFields() {
      intField_ = 0;
      charEnumField_ = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration.CharEnumeration_Value1;
      charEnumArrayField_ = java.util.Collections.emptyList();
      fieldA_ = java.util.Collections.emptyList();
      fieldC_ = "";
    }
    /**
     * -1 means not computed; the method below only ever stores 1, because there are no required
     * fields.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the memoized size before writing, keeping the order of calls the same as in
      // EvoMessage.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(16, intField_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(17, charEnumField_.getNumber());
      }
      for (int i = 0; i < charEnumArrayField_.size(); i++) {
        output.writeEnum(18, charEnumArrayField_.get(i).getNumber());
      }
      // Each fieldA element is written with its own tag in the unpacked form, even though the
      // parser also accepts the packed form.
      for (int i = 0; i < fieldA_.size(); i++) {
        output.writeInt32(20, fieldA_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Writes the UTF-8 bytes through getFieldCBytes, which also caches the encoded form for
        // later calls.
        output.writeBytes(22, getFieldCBytes());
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
          .computeInt32Size(16, intField_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(17, charEnumField_.getNumber());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < charEnumArrayField_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(charEnumArrayField_.get(i).getNumber());
        }
        size += dataSize;
        // As in EvoMessage, the tag for field 18 is 144, a two-byte varint, so each element adds 2
        // bytes on top of its value bytes.
        size += 2 * charEnumArrayField_.size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < fieldA_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(fieldA_.get(i));
        }
        size += dataSize;
        // The tag for field 20 is 160, also two bytes; for example, fieldA [1, -1] gives value
        // bytes 1 plus 10 and tag bytes 4, 15 in total.
        size += 2 * getFieldAList().size();
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(22, getFieldCBytes());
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

    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses through a fresh builder and buildParsed, so errors surface as
      // InvalidProtocolBufferException.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null if the stream is already at its end before a length prefix is read; otherwise
     * it reads exactly one length-prefixed message.
     */
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity parseDelimitedFrom(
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
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity prototype) {
      // Copies only the set fields and unknown fields of the prototype through mergeFrom.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the runtime when an EvoEntity is edited inside a parent builder, such as
     * EvoMessage's ChildField.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      return new Builder(parent);
    }
    /**
     * Protobuf type {@code com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntityOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoEntity_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoEntity_fieldAccessorTable;
      }

      // Construct using com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Does nothing even when the flag is set, because EvoEntity has no message-typed fields that
       * would need a field builder.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Builder bits differ from the message's: 0x01 IntField, 0x02 CharEnumField, 0x04 enum list
       * privately owned, 0x08 fieldA list privately owned, 0x10 fieldC present.
       */
      public Builder clear() {
        super.clear();
        intField_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        charEnumField_ = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration.CharEnumeration_Value1;
        bitField0_ = (bitField0_ & ~0x00000002);
        charEnumArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        fieldA_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        fieldC_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        // Takes a snapshot and copies it into a new builder; this freezes both lists here, so the
        // next write to this builder copies them.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.getDescriptor();
      }

      public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity getDefaultInstanceForType() {
        return com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.getDefaultInstance();
      }

      /**
       * Because isInitialized always returns true for EvoEntity, this never throws and returns the
       * same as buildPartial.
       */
      public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity build() {
        com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Used only by the parse methods, so a failure would be reported as
       * InvalidProtocolBufferException.
       */
      private com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies values into a new message and maps the builder bits: 0x01 and 0x02 carry over
       * unchanged, and 0x10 becomes 0x04.
       */
      public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity buildPartial() {
        com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity result = new com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.intField_ = intField_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.charEnumField_ = charEnumField_;
        // Both lists are frozen and their ownership bits cleared, so later builder writes copy
        // them instead of altering the built message.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          charEnumArrayField_ = java.util.Collections.unmodifiableList(charEnumArrayField_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.charEnumArrayField_ = charEnumArrayField_;
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          fieldA_ = java.util.Collections.unmodifiableList(fieldA_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.fieldA_ = fieldA_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        // Hands over fieldC_ in whichever form it currently has, String or ByteString; the message
        // converts it lazily.
        result.fieldC_ = fieldC_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity) {
          return mergeFrom((com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Set fields overwrite, both lists append, fieldC is replaced if set in other, and unknown
       * fields are combined.
       */
      public Builder mergeFrom(com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity other) {
        if (other == com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.EvoEntity.getDefaultInstance()) return this;
        if (other.hasIntField()) {
          setIntField(other.getIntField());
        }
        if (other.hasCharEnumField()) {
          setCharEnumField(other.getCharEnumField());
        }
        // Shares other's frozen list when this builder's list is empty, and clears the ownership
        // bit so the next change copies it.
        if (!other.charEnumArrayField_.isEmpty()) {
          if (charEnumArrayField_.isEmpty()) {
            charEnumArrayField_ = other.charEnumArrayField_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureCharEnumArrayFieldIsMutable();
            charEnumArrayField_.addAll(other.charEnumArrayField_);
          }
          onChanged();
        }
        // Same copy-on-write sharing as the enum list, using bit 0x08 for fieldA.
        if (!other.fieldA_.isEmpty()) {
          if (fieldA_.isEmpty()) {
            fieldA_ = other.fieldA_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureFieldAIsMutable();
            fieldA_.addAll(other.fieldA_);
          }
          onChanged();
        }
        if (other.hasFieldC()) {
          // getFieldC on other decodes stored bytes, so this builder receives the String form.
          setFieldC(other.getFieldC());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until the end of input; the cases are the field number shifted left 3, ORed
       * with the wire type.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Seeded with the existing unknown fields, so they accumulate across merges; the set is
        // stored back before each return.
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
            // Unrecognized tags are kept in unknownFields; a false return ends this message, for
            // example at an end-group tag.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // 128 is field 16 with varint wire type 0.
            case 128: {
              bitField0_ |= 0x00000001;
              intField_ = input.readInt32();
              break;
            }
            // 136 is field 17; unmapped numbers go to the unknown fields and the presence bit 0x02
            // stays clear.
            case 136: {
              int rawValue = input.readEnum();
              com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration value = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(17, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                charEnumField_ = value;
              }
              break;
            }
            // 144 is field 18 in the unpacked form.
            case 144: {
              int rawValue = input.readEnum();
              com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration value = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(18, rawValue);
              } else {
                addCharEnumArrayField(value);
              }
              break;
            }
            // 146 is field 18 packed: a byte length followed by varints read until the limit;
            // popLimit must follow so the outer message can be read to its end.
            case 146: {
              int length = input.readRawVarint32();
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration value = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(18, rawValue);
                } else {
                  addCharEnumArrayField(value);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            // 160 is field 20 with one unpacked int32; the element is appended after making sure
            // the list is privately owned.
            case 160: {
              ensureFieldAIsMutable();
              fieldA_.add(input.readInt32());
              break;
            }
            // 162 is field 20 packed; for example, a length of 2 followed by the bytes 01 02
            // appends 1 and then 2.
            case 162: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addFieldA(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // 178 is field 22 with wire type 2; the raw bytes are stored without a UTF-8 check,
            // and decoding waits until getFieldC is called.
            case 178: {
              bitField0_ |= 0x00000010;
              fieldC_ = input.readBytes();
              break;
            }
          }
        }
      }

      /**
       * See clear for the meaning of each bit; 0x04 and 0x08 track list ownership, not presence.
       */
      private int bitField0_;

      // optional int32 IntField = 16;
      private int intField_ ;
      /**
       * <code>optional int32 IntField = 16;</code>
       */
      public boolean hasIntField() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 IntField = 16;</code>
       */
      public int getIntField() {
        return intField_;
      }
      /**
       * <code>optional int32 IntField = 16;</code>
       */
      public Builder setIntField(int value) {
        // Bit 0x01 matches message bit 0x01 in buildPartial.
        bitField0_ |= 0x00000001;
        intField_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 IntField = 16;</code>
       */
      public Builder clearIntField() {
        bitField0_ = (bitField0_ & ~0x00000001);
        intField_ = 0;
        onChanged();
        return this;
      }

      // optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;
      private com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration charEnumField_ = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration.CharEnumeration_Value1;
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
       */
      public boolean hasCharEnumField() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
       */
      public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration getCharEnumField() {
        return charEnumField_;
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
       */
      public Builder setCharEnumField(com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration value) {
        // Null is rejected, because an enum field needs a wire number.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        charEnumField_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumField = 17;</code>
       */
      public Builder clearCharEnumField() {
        bitField0_ = (bitField0_ & ~0x00000002);
        charEnumField_ = com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration.CharEnumeration_Value1;
        onChanged();
        return this;
      }

      // repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;
      private java.util.List<com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration> charEnumArrayField_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write guard keyed on bit 0x04: an unowned list is copied into a fresh ArrayList
       * before the first change.
       */
      private void ensureCharEnumArrayFieldIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          charEnumArrayField_ = new java.util.ArrayList<com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration>(charEnumArrayField_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public java.util.List<com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration> getCharEnumArrayFieldList() {
        // Read-only wrapper over the current list; mutation must go through the builder methods.
        return java.util.Collections.unmodifiableList(charEnumArrayField_);
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public int getCharEnumArrayFieldCount() {
        return charEnumArrayField_.size();
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration getCharEnumArrayField(int index) {
        return charEnumArrayField_.get(index);
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public Builder setCharEnumArrayField(
          int index, com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration value) {
        // Null is rejected; an index that is not below the current count throws
        // IndexOutOfBoundsException.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCharEnumArrayFieldIsMutable();
        charEnumArrayField_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public Builder addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCharEnumArrayFieldIsMutable();
        charEnumArrayField_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public Builder addAllCharEnumArrayField(
          Iterable<? extends com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration> values) {
        // Ensures a private copy, then the superclass helper appends the elements in iteration
        // order.
        ensureCharEnumArrayFieldIsMutable();
        super.addAll(values, charEnumArrayField_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public Builder clearCharEnumArrayField() {
        // Switches back to the shared empty list, leaving any list already given to a built
        // message untouched.
        charEnumArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }

      // repeated int32 fieldA = 20;
      private java.util.List<java.lang.Integer> fieldA_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write guard for fieldA keyed on bit 0x08, which is used by the parser, by add and
       * set, and by merging.
       */
      private void ensureFieldAIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          fieldA_ = new java.util.ArrayList<java.lang.Integer>(fieldA_);
          bitField0_ |= 0x00000008;
         }
      }
      /**
       * <code>repeated int32 fieldA = 20;</code>
       */
      public java.util.List<java.lang.Integer>
          getFieldAList() {
        return java.util.Collections.unmodifiableList(fieldA_);
      }
      /**
       * <code>repeated int32 fieldA = 20;</code>
       */
      public int getFieldACount() {
        return fieldA_.size();
      }
      /**
       * <code>repeated int32 fieldA = 20;</code>
       */
      public int getFieldA(int index) {
        // Unboxes the stored Integer at index.
        return fieldA_.get(index);
      }
      /**
       * <code>repeated int32 fieldA = 20;</code>
       */
      public Builder setFieldA(
          int index, int value) {
        // Ensures a private copy first, so a frozen list shared with a built message is never
        // changed; an out-of-range index throws.
        ensureFieldAIsMutable();
        fieldA_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 fieldA = 20;</code>
       */
      public Builder addFieldA(int value) {
        // The int is autoboxed on insertion; the packed parse path calls this method once per
        // value.
        ensureFieldAIsMutable();
        fieldA_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 fieldA = 20;</code>
       */
      public Builder addAllFieldA(
          Iterable<? extends java.lang.Integer> values) {
        ensureFieldAIsMutable();
        super.addAll(values, fieldA_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 fieldA = 20;</code>
       */
      public Builder clearFieldA() {
        // Replaces the list with the shared empty list and clears the ownership bit.
        fieldA_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }

      // optional string fieldC = 22;
      private java.lang.Object fieldC_ = "";
      /**
       * <code>optional string fieldC = 22;</code>
       */
      public boolean hasFieldC() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string fieldC = 22;</code>
       */
      public java.lang.String getFieldC() {
        // Decodes stored bytes and caches the String without a UTF-8 check, so after this call the
        // builder holds the String form.
        java.lang.Object ref = fieldC_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          fieldC_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string fieldC = 22;</code>
       */
      public Builder setFieldC(
          java.lang.String value) {
        // Null is rejected; bit 0x10 marks fieldC present for buildPartial.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        fieldC_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string fieldC = 22;</code>
       */
      public Builder clearFieldC() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Restores the default instance's value, which initFields set to the empty string.
        fieldC_ = getDefaultInstance().getFieldC();
        onChanged();
        return this;
      }
      /**
       * <code>optional string fieldC = 22;</code>
       */
      void setFieldC(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        fieldC_ = value;
        onChanged();
      }
    }

    static {
      // Builds the shared default instance without a builder, then applies the field defaults.
      defaultInstance = new EvoEntity(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Filled in by the descriptor assigner below; until then it is null, so the first access to this
   * class runs the assigner before any use.
   */
  private static Descriptors.Descriptor
    internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoMessage_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoEntity_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoEntity_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file descriptor that the static block assigns; the enum and message
    // getDescriptor methods all start from here.
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split into string chunks; its contents must agree with the field
    // numbers, names and type order used by the Java code above.
    java.lang.String[] descriptorData = {
      "\n=com/prilavia/adm/test/unit/evo/v1/proto/Ev" +
      "olutionTestModel.proto\022$com.prilavia.adm.te" +
      "st.unit.evo.v1.proto\032+com/prilavia/adm/type" +
      "s/protobuf/AdmTypes.proto\"\226\002\n\nEvoMessage" +
      "\022\020\n\010xRogType\030\001 \001(\005\022\020\n\010IntField\030\020 \001(\005\022L\n\r" +
      "CharEnumField\030\021 \001(\01625.com.prilavia.adm.tes" +
      "t.unit.evo.v1.proto.CharEnumeration\022Q\n\022C" +
      "harEnumArrayField\030\022 \003(\01625.com.prilavia.adm" +
      ".test.unit.evo.v1.proto.CharEnumeration\022" +
      "C\n\nChildField\030\023 \001(\0132/.com.prilavia.adm.test" +
      ".unit.evo.v1.proto.EvoEntity\"\336\001\n\tEvoEnti" +
      "ty\022\020\n\010IntField\030\020 \001(\005\022L\n\rCharEnumField\030\021 " +
      "\001(\01625.com.prilavia.adm.test.unit.evo.v1.pro" +
      "to.CharEnumeration\022Q\n\022CharEnumArrayFiel" +
      "d\030\022 \003(\01625.com.prilavia.adm.test.unit.evo.v1" +
      ".proto.CharEnumeration\022\016\n\006fieldA\030\024 \003(\005\022\016" +
      "\n\006fieldC\030\026 \001(\t*a\n\017CharEnumeration\022!\n\026Cha" +
      "rEnumeration_Value1\020A\032\005\202\265\030\001A\022!\n\026CharEnu" +
      "meration_Value2\020B\032\005\202\265\030\001B\032\010\212\265\030\004char*O\n\016In" +
      "tEnumeration\022\031\n\025IntEnumeration_Value1\020\001\022" +
      "\031\n\025IntEnumeration_Value2\020\002\032\007\212\265\030\003int*F\n\013En" +
      "umeration\022\026\n\022Enumeration_Value1\020\001\022\026\n\022Enu" +
      "meration_Value2\020\002\032\007\212\265\030\003int*s\n\021StringEnume" +
      "ration\022\'\n\030StringEnumeration_Value2\020\346\334\006\032\007\202" +
      "\265\030\003one\022)\n\030StringEnumeration_Value1\020\250\375\343\001\032\010\202" +
      "\265\030\004zero\032\n\212\265\030\006string"
    };
    // Called once by the runtime after the file descriptor is built; it stores the root first,
    // because the getDescriptor() calls in the lookups read that static field.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          // EvoMessage is message type 0 and EvoEntity is type 1 in the file descriptor.
          internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The runtime derives method names from these camel-case names, e.g. "XRogType" becomes
          // getXRogType, hasXRogType and setXRogType, so the names must match the accessors above.
          internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoMessage_descriptor,
              new java.lang.String[] { "XRogType", "IntField", "CharEnumField", "CharEnumArrayField", "ChildField", },
              EvoMessage.class,
              EvoMessage.Builder.class);
          internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoEntity_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoEntity_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_prilavia_adm_test_unit_evo_v1_proto_EvoEntity_descriptor,
              new java.lang.String[] { "IntField", "CharEnumField", "CharEnumArrayField", "FieldA", "FieldC", },
              EvoEntity.class,
              EvoEntity.Builder.class);
          // The returned registry contains this file's extensions (none) and those of AdmTypes, so
          // the runtime can resolve any extensions the descriptor uses.
          ExtensionRegistry registry = ExtensionRegistry.newInstance();
          registerAllExtensions(registry);
          com.prilavia.adm.types.protobuf.AdmTypes.registerAllExtensions(registry);
          return registry;
        }
      };
    // Joins the chunks, parses and links them against the dependency descriptor, then runs the
    // assigner; calling AdmTypes.getDescriptor() here also initializes that dependency first.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.prilavia.adm.types.protobuf.AdmTypes.getDescriptor(),
        }, assigner);
  }
}
