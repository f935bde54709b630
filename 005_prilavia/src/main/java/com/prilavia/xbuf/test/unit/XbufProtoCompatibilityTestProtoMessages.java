/*
 * Defines one protobuf message type with fifteen optional fields and twenty repeated fields,
 * covering integer, floating-point, bool and string values, together with the static descriptor
 * that the protobuf runtime uses for reflection. A Builder collects values through setters,
 * adders, merges from other messages, or parsing from a CodedInputStream. Its buildPartial hands
 * the fields to an immutable Message, renumbers the presence bits and freezes the lists.
 * Message.writeTo encodes the message, but first calls getSerializedSize so that every packed
 * field's memoized payload length is ready to serve as its length prefix. Every static parseFrom
 * and parseDelimitedFrom runs through a fresh Builder and buildParsed. The outer static
 * initializer builds the file descriptor and the accessor table that Message and Builder both
 * return.
 */
package com.prilavia.xbuf.test.unit;

/**
 * Holds no instance state. It groups the message class, its read interface, and the static
 * descriptor fields that the static initializer at the bottom fills in.
 */
public final class XbufProtoCompatibilityTestProtoMessages {
  /**
   * Callers reach only static members and nested types through this class, so the private
   * constructor stops it from being instantiated.
   */
  private XbufProtoCompatibilityTestProtoMessages() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only contract shared by Message and Message.Builder, so code that only reads fields can
   * accept either a finished message or a builder that is still being filled. Each singular field
   * has a has/get pair; each repeated field has a list getter, a count and an indexed getter.
   */
  public interface MessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional int32 varByteField = 1;
    boolean hasVarByteField();
    /**
     * Returns the stored value whether or not hasVarByteField is true, so an unset field reads as
     * 0 in both implementations. Callers that must tell an explicit 0 from absence check
     * hasVarByteField first.
     */
    int getVarByteField();
    
    // repeated int32 varByteListField = 7;
    java.util.List<java.lang.Integer> getVarByteListFieldList();
    /**
     * Repeated fields have no presence flag: an absent field and an empty list are the same thing,
     * and this count is 0 in both cases.
     */
    int getVarByteListFieldCount();
    /**
     * Unboxes the element at index through List.get in both implementations, so an index outside 0
     * to count minus one throws IndexOutOfBoundsException.
     */
    int getVarByteListField(int index);
    
    // optional int32 varCharField = 92;
    boolean hasVarCharField();
    int getVarCharField();
    
    // repeated int32 varCharListField = 108;
    java.util.List<java.lang.Integer> getVarCharListFieldList();
    int getVarCharListFieldCount();
    int getVarCharListField(int index);
    
    // optional int32 varShortField = 1986;
    boolean hasVarShortField();
    /**
     * Written as an int32 varint, where a negative value always takes ten bytes and small
     * non-negative values take one.
     */
    int getVarShortField();
    
    // repeated int32 varShortListField = 2897;
    java.util.List<java.lang.Integer> getVarShortListFieldList();
    int getVarShortListFieldCount();
    int getVarShortListField(int index);
    
    // optional fixed32 intField = 3256;
    boolean hasIntField();
    /**
     * Declared fixed32, so on the wire the value always takes exactly four bytes whatever its
     * magnitude, unlike the varint int32 fields above.
     */
    int getIntField();
    
    // repeated fixed32 intListField = 3267;
    java.util.List<java.lang.Integer> getIntListFieldList();
    int getIntListFieldCount();
    int getIntListField(int index);
    
    // repeated fixed32 intArrayField = 4000 [packed = true];
    java.util.List<java.lang.Integer> getIntArrayFieldList();
    /**
     * The packed option changes only the encoding (one length-delimited record holding every
     * element); the Java view is the same list of Integer as intListField.
     */
    int getIntArrayFieldCount();
    int getIntArrayField(int index);
    
    // optional int32 varIntField = 4567;
    boolean hasVarIntField();
    int getVarIntField();
    
    // repeated int32 varIntListField = 4589;
    java.util.List<java.lang.Integer> getVarIntListFieldList();
    int getVarIntListFieldCount();
    int getVarIntListField(int index);
    
    // repeated int32 varIntArrayField = 4591 [packed = true];
    java.util.List<java.lang.Integer> getVarIntArrayFieldList();
    int getVarIntArrayFieldCount();
    int getVarIntArrayField(int index);
    
    // optional fixed64 longField = 10897;
    boolean hasLongField();
    /**
     * fixed64 values always take eight bytes on the wire, whatever their magnitude.
     */
    long getLongField();
    
    // repeated fixed64 longListField = 10987;
    java.util.List<java.lang.Long> getLongListFieldList();
    int getLongListFieldCount();
    long getLongListField(int index);
    
    // repeated fixed64 longArrayField = 11001 [packed = true];
    java.util.List<java.lang.Long> getLongArrayFieldList();
    int getLongArrayFieldCount();
    long getLongArrayField(int index);
    
    // optional int64 varLongField = 11345;
    boolean hasVarLongField();
    long getVarLongField();
    
    // repeated int64 varLongListField = 11462;
    java.util.List<java.lang.Long> getVarLongListFieldList();
    int getVarLongListFieldCount();
    long getVarLongListField(int index);
    
    // repeated int64 varLongArrayField = 11463 [packed = true];
    java.util.List<java.lang.Long> getVarLongArrayFieldList();
    int getVarLongArrayFieldCount();
    long getVarLongArrayField(int index);
    
    // optional float floatField = 12785;
    boolean hasFloatField();
    /**
     * Written as a four-byte float under the fixed 32-bit wire type.
     */
    float getFloatField();
    
    // repeated float floatListField = 13489;
    java.util.List<java.lang.Float> getFloatListFieldList();
    int getFloatListFieldCount();
    float getFloatListField(int index);
    
    // repeated float floatArrayField = 14086 [packed = true];
    java.util.List<java.lang.Float> getFloatArrayFieldList();
    int getFloatArrayFieldCount();
    float getFloatArrayField(int index);
    
    // optional double doubleField = 17865;
    boolean hasDoubleField();
    double getDoubleField();
    
    // repeated double doubleListField = 18675;
    java.util.List<java.lang.Double> getDoubleListFieldList();
    int getDoubleListFieldCount();
    double getDoubleListField(int index);
    
    // repeated double doubleArrayField = 18789 [packed = true];
    java.util.List<java.lang.Double> getDoubleArrayFieldList();
    int getDoubleArrayFieldCount();
    double getDoubleArrayField(int index);
    
    // optional bool varBooleanField = 18999;
    boolean hasVarBooleanField();
    /**
     * Written as a single varint byte, 0 for false and 1 for true.
     */
    boolean getVarBooleanField();
    
    // repeated bool varBooleanListField = 20185;
    java.util.List<java.lang.Boolean> getVarBooleanListFieldList();
    int getVarBooleanListFieldCount();
    boolean getVarBooleanListField(int index);
    
    // repeated bool varBooleanArrayField = 20186 [packed = true];
    java.util.List<java.lang.Boolean> getVarBooleanArrayFieldList();
    int getVarBooleanArrayFieldCount();
    boolean getVarBooleanArrayField(int index);
    
    // optional string fixedLengthStringField = 21786;
    boolean hasFixedLengthStringField();
    /**
     * Both implementations may hold the value as raw UTF-8 bytes and decode it here, so the first
     * call after parsing pays for the conversion.
     */
    String getFixedLengthStringField();
    
    // optional string stringField = 22001;
    boolean hasStringField();
    String getStringField();
    
    // optional string stringFieldNotInXbuf = 22002;
    boolean hasStringFieldNotInXbuf();
    String getStringFieldNotInXbuf();
    
    // repeated string stringListField = 22589;
    java.util.List<String> getStringListFieldList();
    int getStringListFieldCount();
    String getStringListField(int index);
    
    // optional string currencyField = 25897;
    boolean hasCurrencyField();
    String getCurrencyField();
    
    // repeated string currencyListField = 26003;
    java.util.List<String> getCurrencyListFieldList();
    int getCurrencyListFieldCount();
    String getCurrencyListField(int index);
    
    // optional int64 varDateField = 28978;
    boolean hasVarDateField();
    /**
     * An int64 varint field; readers get the raw long exactly as it was set or parsed, and 0 when
     * unset.
     */
    long getVarDateField();
    
    // repeated int64 varDateListField = 31987;
    java.util.List<java.lang.Long> getVarDateListFieldList();
    int getVarDateListFieldCount();
    long getVarDateListField(int index);
  }
  /**
   * Immutable result of a Builder. buildPartial assigns every field and the presence word
   * directly; after that, only the lazy string representations, the isInitialized cache and the
   * memoized sizes change. The protobuf runtime reaches the fields reflectively through the
   * descriptor and accessor table returned below.
   */
  public static final class Message extends
      com.google.protobuf.GeneratedMessage
      implements com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.MessageOrBuilder {
    // Use Message.newBuilder() to construct.
    private Message(Builder builder) {
      // The superclass keeps the builder's unknown field set. The declared fields stay at Java
      // defaults here and are filled in by buildPartial right after construction.
      super(builder);
    }
    /**
     * Skips all setup, so every list and string field stays null until initFields runs. In this
     * file it is used only for the default instance in the static block at the end of Message.
     */
    private Message(boolean noInit) {}
    
    /**
     * Shared empty message returned by getDefaultInstance. Builder.mergeFrom uses it as a no-op
     * shortcut and the string clearers read their defaults from it. Created once in Message's
     * static initializer.
     */
    private static final Message defaultInstance;
    public static Message getDefaultInstance() {
      return defaultInstance;
    }
    
    public Message getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reading this static field of the outer class triggers the outer class's static initializer
      // if it has not run yet, so the descriptor is built on first use.
      return com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.internal_static_com_prilavia_xbuf_test_unit_Message_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table maps each of the 35 fields to its Java methods, so the runtime's
      // reflective get, set and has calls reach the typed accessors.
      return com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.internal_static_com_prilavia_xbuf_test_unit_Message_fieldAccessorTable;
    }
    
    /**
     * Presence bits for the 15 singular fields only, one per field in declaration order, from
     * 0x00000001 for varByteField to 0x00004000 for varDateField. Repeated fields need no bit
     * because an empty list stands for absence. The Builder's layout also spends bits on list
     * ownership, so buildPartial translates one layout into the other.
     */
    private int bitField0_;
    // optional int32 varByteField = 1;
    public static final int VARBYTEFIELD_FIELD_NUMBER = 1;
    private int varByteField_;
    public boolean hasVarByteField() {
      // A set bit means the field was set or parsed, even when the value equals the default 0.
      // writeTo and getSerializedSize use the same test to decide whether to emit the field, so an
      // explicit 0 is still written.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getVarByteField() {
      return varByteField_;
    }
    
    // repeated int32 varByteListField = 7;
    public static final int VARBYTELISTFIELD_FIELD_NUMBER = 7;
    /**
     * Assigned by buildPartial. It holds an unmodifiable wrapper, an immutable empty list, or a
     * list shared from another message, so the getter hands it out without copying.
     */
    private java.util.List<java.lang.Integer> varByteListField_;
    public java.util.List<java.lang.Integer>
        getVarByteListFieldList() {
      // Callers receive the stored list itself; it is never the ArrayList a builder is still
      // appending to, because buildPartial wraps such lists first.
      return varByteListField_;
    }
    public int getVarByteListFieldCount() {
      return varByteListField_.size();
    }
    public int getVarByteListField(int index) {
      // Auto-unboxes the stored Integer; the list never holds null because every path into it adds
      // unboxed int values.
      return varByteListField_.get(index);
    }
    
    // optional int32 varCharField = 92;
    public static final int VARCHARFIELD_FIELD_NUMBER = 92;
    private int varCharField_;
    public boolean hasVarCharField() {
      // Message bit 0x00000002 corresponds to Builder bit 0x00000004 for the same field. The
      // builder spends 0x00000002 on varByteListField's ownership, which pushes each later
      // singular field up.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getVarCharField() {
      return varCharField_;
    }
    
    // repeated int32 varCharListField = 108;
    public static final int VARCHARLISTFIELD_FIELD_NUMBER = 108;
    private java.util.List<java.lang.Integer> varCharListField_;
    public java.util.List<java.lang.Integer>
        getVarCharListFieldList() {
      return varCharListField_;
    }
    public int getVarCharListFieldCount() {
      return varCharListField_.size();
    }
    public int getVarCharListField(int index) {
      return varCharListField_.get(index);
    }
    
    // optional int32 varShortField = 1986;
    public static final int VARSHORTFIELD_FIELD_NUMBER = 1986;
    private int varShortField_;
    public boolean hasVarShortField() {
      // varShortField is the third singular field here and uses 0x00000004; the builder keeps its
      // presence in 0x00000010.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getVarShortField() {
      return varShortField_;
    }
    
    // repeated int32 varShortListField = 2897;
    public static final int VARSHORTLISTFIELD_FIELD_NUMBER = 2897;
    private java.util.List<java.lang.Integer> varShortListField_;
    public java.util.List<java.lang.Integer>
        getVarShortListFieldList() {
      return varShortListField_;
    }
    public int getVarShortListFieldCount() {
      return varShortListField_.size();
    }
    public int getVarShortListField(int index) {
      return varShortListField_.get(index);
    }
    
    // optional fixed32 intField = 3256;
    public static final int INTFIELD_FIELD_NUMBER = 3256;
    private int intField_;
    public boolean hasIntField() {
      // Fourth singular field, message bit 0x00000008; the matching builder bit is 0x00000040, and
      // buildPartial moves one to the other.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getIntField() {
      return intField_;
    }
    
    // repeated fixed32 intListField = 3267;
    public static final int INTLISTFIELD_FIELD_NUMBER = 3267;
    private java.util.List<java.lang.Integer> intListField_;
    public java.util.List<java.lang.Integer>
        getIntListFieldList() {
      return intListField_;
    }
    public int getIntListFieldCount() {
      return intListField_.size();
    }
    public int getIntListField(int index) {
      return intListField_.get(index);
    }
    
    // repeated fixed32 intArrayField = 4000 [packed = true];
    public static final int INTARRAYFIELD_FIELD_NUMBER = 4000;
    /**
     * Packed list of fixed32 values. writeTo emits it as one length-delimited record whose length
     * comes from intArrayFieldMemoizedSerializedSize.
     */
    private java.util.List<java.lang.Integer> intArrayField_;
    public java.util.List<java.lang.Integer>
        getIntArrayFieldList() {
      return intArrayField_;
    }
    public int getIntArrayFieldCount() {
      return intArrayField_.size();
    }
    public int getIntArrayField(int index) {
      return intArrayField_.get(index);
    }
    /**
     * Byte count of the packed payload alone, with no tag and no length prefix, filled in by
     * getSerializedSize; -1 until then. writeTo writes this value as the record length, so it must
     * be computed before this field is emitted. Example: three elements give 3 × 4 = 12.
     */
    private int intArrayFieldMemoizedSerializedSize = -1;
    
    // optional int32 varIntField = 4567;
    public static final int VARINTFIELD_FIELD_NUMBER = 4567;
    private int varIntField_;
    public boolean hasVarIntField() {
      // Fifth singular field, message bit 0x00000010; the builder tracks the same field with
      // 0x00000200.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getVarIntField() {
      return varIntField_;
    }
    
    // repeated int32 varIntListField = 4589;
    public static final int VARINTLISTFIELD_FIELD_NUMBER = 4589;
    private java.util.List<java.lang.Integer> varIntListField_;
    public java.util.List<java.lang.Integer>
        getVarIntListFieldList() {
      return varIntListField_;
    }
    public int getVarIntListFieldCount() {
      return varIntListField_.size();
    }
    public int getVarIntListField(int index) {
      return varIntListField_.get(index);
    }
    
    // repeated int32 varIntArrayField = 4591 [packed = true];
    public static final int VARINTARRAYFIELD_FIELD_NUMBER = 4591;
    /**
     * Packed int32 list. Unlike the fixed-width packed lists, its payload length depends on each
     * value, so getSerializedSize sums per-element varint sizes for it.
     */
    private java.util.List<java.lang.Integer> varIntArrayField_;
    public java.util.List<java.lang.Integer>
        getVarIntArrayFieldList() {
      return varIntArrayField_;
    }
    public int getVarIntArrayFieldCount() {
      return varIntArrayField_.size();
    }
    public int getVarIntArrayField(int index) {
      return varIntArrayField_.get(index);
    }
    /**
     * Payload-only length of varIntArrayField as last computed by getSerializedSize. Example: the
     * values 1 and 300 give 1 + 2 = 3 bytes; a single -1 alone gives 10.
     */
    private int varIntArrayFieldMemoizedSerializedSize = -1;
    
    // optional fixed64 longField = 10897;
    public static final int LONGFIELD_FIELD_NUMBER = 10897;
    private long longField_;
    public boolean hasLongField() {
      // Sixth singular field, message bit 0x00000020; builder bit 0x00001000.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public long getLongField() {
      return longField_;
    }
    
    // repeated fixed64 longListField = 10987;
    public static final int LONGLISTFIELD_FIELD_NUMBER = 10987;
    private java.util.List<java.lang.Long> longListField_;
    public java.util.List<java.lang.Long>
        getLongListFieldList() {
      // Returns the stored list; its elements are exactly the longs set or parsed, in input order.
      return longListField_;
    }
    public int getLongListFieldCount() {
      return longListField_.size();
    }
    public long getLongListField(int index) {
      return longListField_.get(index);
    }
    
    // repeated fixed64 longArrayField = 11001 [packed = true];
    public static final int LONGARRAYFIELD_FIELD_NUMBER = 11001;
    private java.util.List<java.lang.Long> longArrayField_;
    public java.util.List<java.lang.Long>
        getLongArrayFieldList() {
      return longArrayField_;
    }
    public int getLongArrayFieldCount() {
      return longArrayField_.size();
    }
    public long getLongArrayField(int index) {
      return longArrayField_.get(index);
    }
    /**
     * Packed fixed64 payload length, eight bytes per element, so two elements store 16 here.
     */
    private int longArrayFieldMemoizedSerializedSize = -1;
    
    // optional int64 varLongField = 11345;
    public static final int VARLONGFIELD_FIELD_NUMBER = 11345;
    private long varLongField_;
    public boolean hasVarLongField() {
      // Seventh singular field, message bit 0x00000040; builder bit 0x00008000.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public long getVarLongField() {
      return varLongField_;
    }
    
    // repeated int64 varLongListField = 11462;
    public static final int VARLONGLISTFIELD_FIELD_NUMBER = 11462;
    private java.util.List<java.lang.Long> varLongListField_;
    public java.util.List<java.lang.Long>
        getVarLongListFieldList() {
      return varLongListField_;
    }
    public int getVarLongListFieldCount() {
      return varLongListField_.size();
    }
    public long getVarLongListField(int index) {
      return varLongListField_.get(index);
    }
    
    // repeated int64 varLongArrayField = 11463 [packed = true];
    public static final int VARLONGARRAYFIELD_FIELD_NUMBER = 11463;
    private java.util.List<java.lang.Long> varLongArrayField_;
    public java.util.List<java.lang.Long>
        getVarLongArrayFieldList() {
      return varLongArrayField_;
    }
    public int getVarLongArrayFieldCount() {
      return varLongArrayField_.size();
    }
    public long getVarLongArrayField(int index) {
      return varLongArrayField_.get(index);
    }
    /**
     * Payload length for the packed int64 values. Each takes a varint of one to ten bytes, and any
     * negative long takes the full ten.
     */
    private int varLongArrayFieldMemoizedSerializedSize = -1;
    
    // optional float floatField = 12785;
    public static final int FLOATFIELD_FIELD_NUMBER = 12785;
    private float floatField_;
    public boolean hasFloatField() {
      // Eighth singular field, message bit 0x00000080; builder bit 0x00040000.
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public float getFloatField() {
      return floatField_;
    }
    
    // repeated float floatListField = 13489;
    public static final int FLOATLISTFIELD_FIELD_NUMBER = 13489;
    private java.util.List<java.lang.Float> floatListField_;
    public java.util.List<java.lang.Float>
        getFloatListFieldList() {
      return floatListField_;
    }
    public int getFloatListFieldCount() {
      return floatListField_.size();
    }
    public float getFloatListField(int index) {
      return floatListField_.get(index);
    }
    
    // repeated float floatArrayField = 14086 [packed = true];
    public static final int FLOATARRAYFIELD_FIELD_NUMBER = 14086;
    private java.util.List<java.lang.Float> floatArrayField_;
    public java.util.List<java.lang.Float>
        getFloatArrayFieldList() {
      return floatArrayField_;
    }
    public int getFloatArrayFieldCount() {
      return floatArrayField_.size();
    }
    public float getFloatArrayField(int index) {
      return floatArrayField_.get(index);
    }
    /**
     * Packed float payload length, four bytes per element.
     */
    private int floatArrayFieldMemoizedSerializedSize = -1;
    
    // optional double doubleField = 17865;
    public static final int DOUBLEFIELD_FIELD_NUMBER = 17865;
    private double doubleField_;
    public boolean hasDoubleField() {
      // Ninth singular field, message bit 0x00000100; builder bit 0x00200000.
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public double getDoubleField() {
      return doubleField_;
    }
    
    // repeated double doubleListField = 18675;
    public static final int DOUBLELISTFIELD_FIELD_NUMBER = 18675;
    private java.util.List<java.lang.Double> doubleListField_;
    public java.util.List<java.lang.Double>
        getDoubleListFieldList() {
      return doubleListField_;
    }
    public int getDoubleListFieldCount() {
      return doubleListField_.size();
    }
    public double getDoubleListField(int index) {
      return doubleListField_.get(index);
    }
    
    // repeated double doubleArrayField = 18789 [packed = true];
    public static final int DOUBLEARRAYFIELD_FIELD_NUMBER = 18789;
    private java.util.List<java.lang.Double> doubleArrayField_;
    public java.util.List<java.lang.Double>
        getDoubleArrayFieldList() {
      return doubleArrayField_;
    }
    public int getDoubleArrayFieldCount() {
      return doubleArrayField_.size();
    }
    public double getDoubleArrayField(int index) {
      return doubleArrayField_.get(index);
    }
    /**
     * Packed double payload length, eight bytes per element.
     */
    private int doubleArrayFieldMemoizedSerializedSize = -1;
    
    // optional bool varBooleanField = 18999;
    public static final int VARBOOLEANFIELD_FIELD_NUMBER = 18999;
    private boolean varBooleanField_;
    public boolean hasVarBooleanField() {
      // Tenth singular field, message bit 0x00000200; builder bit 0x01000000.
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public boolean getVarBooleanField() {
      return varBooleanField_;
    }
    
    // repeated bool varBooleanListField = 20185;
    public static final int VARBOOLEANLISTFIELD_FIELD_NUMBER = 20185;
    private java.util.List<java.lang.Boolean> varBooleanListField_;
    public java.util.List<java.lang.Boolean>
        getVarBooleanListFieldList() {
      return varBooleanListField_;
    }
    public int getVarBooleanListFieldCount() {
      return varBooleanListField_.size();
    }
    public boolean getVarBooleanListField(int index) {
      return varBooleanListField_.get(index);
    }
    
    // repeated bool varBooleanArrayField = 20186 [packed = true];
    public static final int VARBOOLEANARRAYFIELD_FIELD_NUMBER = 20186;
    private java.util.List<java.lang.Boolean> varBooleanArrayField_;
    public java.util.List<java.lang.Boolean>
        getVarBooleanArrayFieldList() {
      return varBooleanArrayField_;
    }
    public int getVarBooleanArrayFieldCount() {
      return varBooleanArrayField_.size();
    }
    public boolean getVarBooleanArrayField(int index) {
      return varBooleanArrayField_.get(index);
    }
    /**
     * Packed bool payload length. Each bool encodes as one byte, so this equals the element count.
     */
    private int varBooleanArrayFieldMemoizedSerializedSize = -1;
    
    // optional string fixedLengthStringField = 21786;
    public static final int FIXEDLENGTHSTRINGFIELD_FIELD_NUMBER = 21786;
    /**
     * Holds either a String or a ByteString. Parsing stores raw bytes, and the two accessors below
     * swap the representation on demand, so any code reading this field directly must handle both
     * types.
     */
    private java.lang.Object fixedLengthStringField_;
    public boolean hasFixedLengthStringField() {
      // Eleventh singular field, message bit 0x00000400; builder bit 0x08000000.
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * Returns the String form. Stored bytes are decoded as UTF-8 when the field does not already
     * hold a String.
     */
    public java.lang.String getFixedLengthStringField() {
      java.lang.Object ref = fixedLengthStringField_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8. For invalid input
        // the original bytes stay stored, so serialization writes them back unchanged rather than
        // writing the lossy decoded text; the cost is decoding again on every call.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          fixedLengthStringField_ = s;
        }
        return s;
      }
    }
    /**
     * Used by getSerializedSize and writeTo to get the encoded form. Caching the encoding in the
     * field lets both calls of one serialization share a single encoding.
     */
    private com.google.protobuf.ByteString getFixedLengthStringFieldBytes() {
      java.lang.Object ref = fixedLengthStringField_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        // Swapping the String for its bytes means a later getFixedLengthStringField call decodes
        // again. The field can flip between forms across calls, but both forms hold the same text.
        fixedLengthStringField_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string stringField = 22001;
    public static final int STRINGFIELD_FIELD_NUMBER = 22001;
    /**
     * Uses the same String-or-ByteString scheme as fixedLengthStringField_. Presence is message
     * bit 0x00000800 here and 0x10000000 in the builder.
     */
    private java.lang.Object stringField_;
    public boolean hasStringField() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public java.lang.String getStringField() {
      java.lang.Object ref = stringField_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          // Decoded text is cached only for valid UTF-8, for the same round-trip reason as in
          // getFixedLengthStringField.
          stringField_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getStringFieldBytes() {
      java.lang.Object ref = stringField_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        // Caches the encoding so the size pass and the write pass in one serialization see the
        // same bytes.
        stringField_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string stringFieldNotInXbuf = 22002;
    public static final int STRINGFIELDNOTINXBUF_FIELD_NUMBER = 22002;
    /**
     * Thirteenth singular field, message bit 0x00001000 and builder bit 0x20000000; stored and
     * converted like the other single string fields.
     */
    private java.lang.Object stringFieldNotInXbuf_;
    public boolean hasStringFieldNotInXbuf() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public java.lang.String getStringFieldNotInXbuf() {
      java.lang.Object ref = stringFieldNotInXbuf_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          stringFieldNotInXbuf_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getStringFieldNotInXbufBytes() {
      java.lang.Object ref = stringFieldNotInXbuf_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        stringFieldNotInXbuf_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // repeated string stringListField = 22589;
    public static final int STRINGLISTFIELD_FIELD_NUMBER = 22589;
    /**
     * LazyStringList stores each element as a String or a ByteString. get returns a String, while
     * getByteString gives serialization the encoded form without a String round trip for elements
     * that came from input.
     */
    private com.google.protobuf.LazyStringList stringListField_;
    public java.util.List<java.lang.String>
        getStringListFieldList() {
      return stringListField_;
    }
    public int getStringListFieldCount() {
      return stringListField_.size();
    }
    public java.lang.String getStringListField(int index) {
      // Returns the element as a String, decoding it from bytes when needed.
      return stringListField_.get(index);
    }
    
    // optional string currencyField = 25897;
    public static final int CURRENCYFIELD_FIELD_NUMBER = 25897;
    private java.lang.Object currencyField_;
    public boolean hasCurrencyField() {
      // Fourteenth singular field, message bit 0x00002000. The builder keeps it in 0x80000000, its
      // sign bit.
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public java.lang.String getCurrencyField() {
      java.lang.Object ref = currencyField_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          currencyField_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCurrencyFieldBytes() {
      java.lang.Object ref = currencyField_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        currencyField_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // repeated string currencyListField = 26003;
    public static final int CURRENCYLISTFIELD_FIELD_NUMBER = 26003;
    /**
     * Repeated strings with the same lazy representation as stringListField_; written one record
     * per element, never packed.
     */
    private com.google.protobuf.LazyStringList currencyListField_;
    public java.util.List<java.lang.String>
        getCurrencyListFieldList() {
      return currencyListField_;
    }
    public int getCurrencyListFieldCount() {
      return currencyListField_.size();
    }
    public java.lang.String getCurrencyListField(int index) {
      return currencyListField_.get(index);
    }
    
    // optional int64 varDateField = 28978;
    public static final int VARDATEFIELD_FIELD_NUMBER = 28978;
    private long varDateField_;
    public boolean hasVarDateField() {
      // Last singular field, message bit 0x00004000, the highest presence bit in this layout. The
      // builder keeps it in bitField1_ as 0x00000002.
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public long getVarDateField() {
      return varDateField_;
    }
    
    // repeated int64 varDateListField = 31987;
    public static final int VARDATELISTFIELD_FIELD_NUMBER = 31987;
    /**
     * Like the other Message lists, assigned once by buildPartial and only read afterwards.
     */
    private java.util.List<java.lang.Long> varDateListField_;
    public java.util.List<java.lang.Long>
        getVarDateListFieldList() {
      return varDateListField_;
    }
    public int getVarDateListFieldCount() {
      return varDateListField_.size();
    }
    public long getVarDateListField(int index) {
      return varDateListField_.get(index);
    }
    
    /**
     * Brings every field to its zero value: 0 for numbers, false, empty strings and shared
     * immutable empty lists. Only the default instance goes through this; messages from
     * buildPartial get every field assigned there instead.
     */
    private void initFields() {
      varByteField_ = 0;
      // Collections.emptyList is an immutable shared instance, so callers of the default
      // instance's getters cannot add to it.
      varByteListField_ = java.util.Collections.emptyList();
      varCharField_ = 0;
      varCharListField_ = java.util.Collections.emptyList();
      varShortField_ = 0;
      varShortListField_ = java.util.Collections.emptyList();
      intField_ = 0;
      intListField_ = java.util.Collections.emptyList();
      intArrayField_ = java.util.Collections.emptyList();
      varIntField_ = 0;
      varIntListField_ = java.util.Collections.emptyList();
      varIntArrayField_ = java.util.Collections.emptyList();
      longField_ = 0L;
      longListField_ = java.util.Collections.emptyList();
      longArrayField_ = java.util.Collections.emptyList();
      varLongField_ = 0L;
      varLongListField_ = java.util.Collections.emptyList();
      varLongArrayField_ = java.util.Collections.emptyList();
      floatField_ = 0F;
      floatListField_ = java.util.Collections.emptyList();
      floatArrayField_ = java.util.Collections.emptyList();
      doubleField_ = 0D;
      doubleListField_ = java.util.Collections.emptyList();
      doubleArrayField_ = java.util.Collections.emptyList();
      varBooleanField_ = false;
      varBooleanListField_ = java.util.Collections.emptyList();
      varBooleanArrayField_ = java.util.Collections.emptyList();
      fixedLengthStringField_ = "";
      stringField_ = "";
      stringFieldNotInXbuf_ = "";
      // LazyStringArrayList.EMPTY is the shared empty lazy list; the builder's clear and list
      // clearers reset both string lists to it as well.
      stringListField_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      currencyField_ = "";
      currencyListField_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      varDateField_ = 0L;
      varDateListField_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 until the first call, then 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required-field checks, so the first call records 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes the fields in ascending field-number order, then the unknown fields. A singular field
     * appears only when its presence bit is set. Each repeated field writes one record per
     * element, and each packed field writes one length-delimited record for its whole list.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect: it fills the seven ...MemoizedSerializedSize fields that the
      // packed records below use as length prefixes. Without it, a first writeTo would emit -1 as
      // those lengths.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Field 1 with wire type 0. An explicitly set 0 is still written, because only the
        // presence bit decides.
        output.writeInt32(1, varByteField_);
      }
      for (int i = 0; i < varByteListField_.size(); i++) {
        // An unpacked repeated int32 field: every element gets its own tag, so n elements write n
        // tags, and an empty list writes nothing.
        output.writeInt32(7, varByteListField_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(92, varCharField_);
      }
      for (int i = 0; i < varCharListField_.size(); i++) {
        output.writeInt32(108, varCharListField_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(1986, varShortField_);
      }
      for (int i = 0; i < varShortListField_.size(); i++) {
        output.writeInt32(2897, varShortListField_.get(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // fixed32 writes exactly four little-endian bytes after the tag, even for small values.
        output.writeFixed32(3256, intField_);
      }
      for (int i = 0; i < intListField_.size(); i++) {
        output.writeFixed32(3267, intListField_.get(i));
      }
      // Tag 32002 is written raw: field 4000 shifted left by three gives 32000, plus wire type 2
      // for length-delimited. An empty list skips the record entirely, matching getSerializedSize,
      // which adds nothing in that case.
      if (getIntArrayFieldList().size() > 0) {
        output.writeRawVarint32(32002);
        // The length prefix is the payload size stored by getSerializedSize, not recomputed here.
        output.writeRawVarint32(intArrayFieldMemoizedSerializedSize);
      }
      for (int i = 0; i < intArrayField_.size(); i++) {
        // Elements follow without tags; the reader knows where they end from the length prefix.
        output.writeFixed32NoTag(intArrayField_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(4567, varIntField_);
      }
      for (int i = 0; i < varIntListField_.size(); i++) {
        output.writeInt32(4589, varIntListField_.get(i));
      }
      if (getVarIntArrayFieldList().size() > 0) {
        // 36730 = 4591 × 8 + 2, the length-delimited tag for varIntArrayField.
        output.writeRawVarint32(36730);
        output.writeRawVarint32(varIntArrayFieldMemoizedSerializedSize);
      }
      for (int i = 0; i < varIntArrayField_.size(); i++) {
        // Each value is a varint; a negative int expands to ten bytes, which the memoized length
        // already counts.
        output.writeInt32NoTag(varIntArrayField_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeFixed64(10897, longField_);
      }
      for (int i = 0; i < longListField_.size(); i++) {
        output.writeFixed64(10987, longListField_.get(i));
      }
      if (getLongArrayFieldList().size() > 0) {
        // 88010 = 11001 × 8 + 2, the packed record tag for longArrayField.
        output.writeRawVarint32(88010);
        output.writeRawVarint32(longArrayFieldMemoizedSerializedSize);
      }
      for (int i = 0; i < longArrayField_.size(); i++) {
        output.writeFixed64NoTag(longArrayField_.get(i));
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(11345, varLongField_);
      }
      for (int i = 0; i < varLongListField_.size(); i++) {
        output.writeInt64(11462, varLongListField_.get(i));
      }
      if (getVarLongArrayFieldList().size() > 0) {
        // 91706 = 11463 × 8 + 2, the packed record tag for varLongArrayField.
        output.writeRawVarint32(91706);
        output.writeRawVarint32(varLongArrayFieldMemoizedSerializedSize);
      }
      for (int i = 0; i < varLongArrayField_.size(); i++) {
        output.writeInt64NoTag(varLongArrayField_.get(i));
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeFloat(12785, floatField_);
      }
      for (int i = 0; i < floatListField_.size(); i++) {
        output.writeFloat(13489, floatListField_.get(i));
      }
      if (getFloatArrayFieldList().size() > 0) {
        // 112690 = 14086 × 8 + 2, the packed record tag for floatArrayField.
        output.writeRawVarint32(112690);
        output.writeRawVarint32(floatArrayFieldMemoizedSerializedSize);
      }
      for (int i = 0; i < floatArrayField_.size(); i++) {
        output.writeFloatNoTag(floatArrayField_.get(i));
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeDouble(17865, doubleField_);
      }
      for (int i = 0; i < doubleListField_.size(); i++) {
        output.writeDouble(18675, doubleListField_.get(i));
      }
      if (getDoubleArrayFieldList().size() > 0) {
        // 150314 = 18789 × 8 + 2, the packed record tag for doubleArrayField.
        output.writeRawVarint32(150314);
        output.writeRawVarint32(doubleArrayFieldMemoizedSerializedSize);
      }
      for (int i = 0; i < doubleArrayField_.size(); i++) {
        output.writeDoubleNoTag(doubleArrayField_.get(i));
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBool(18999, varBooleanField_);
      }
      for (int i = 0; i < varBooleanListField_.size(); i++) {
        output.writeBool(20185, varBooleanListField_.get(i));
      }
      if (getVarBooleanArrayFieldList().size() > 0) {
        // 161490 = 20186 × 8 + 2, the packed record tag for varBooleanArrayField.
        output.writeRawVarint32(161490);
        output.writeRawVarint32(varBooleanArrayFieldMemoizedSerializedSize);
      }
      for (int i = 0; i < varBooleanArrayField_.size(); i++) {
        output.writeBoolNoTag(varBooleanArrayField_.get(i));
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        // Strings are written as length-delimited bytes. The bytes helper may replace the stored
        // String with its UTF-8 encoding; the size pass before this has normally already done so.
        output.writeBytes(21786, getFixedLengthStringFieldBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(22001, getStringFieldBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(22002, getStringFieldNotInXbufBytes());
      }
      for (int i = 0; i < stringListField_.size(); i++) {
        // getByteString takes each element's encoded bytes from the lazy list, which avoids a
        // decode and re-encode for elements parsed from input.
        output.writeBytes(22589, stringListField_.getByteString(i));
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(25897, getCurrencyFieldBytes());
      }
      for (int i = 0; i < currencyListField_.size(); i++) {
        output.writeBytes(26003, currencyListField_.getByteString(i));
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        // varDateField is written as a plain int64 varint, ten bytes for any negative value.
        output.writeInt64(28978, varDateField_);
      }
      for (int i = 0; i < varDateListField_.size(); i++) {
        output.writeInt64(31987, varDateListField_.get(i));
      }
      // Fields the parser did not recognize are kept in the unknown set and written after all
      // known fields. They survive a parse and re-serialize round trip, but not their original
      // position.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Total encoded size, cached after the first computation; -1 until then. The fields do not
     * change after buildPartial, so the cached total stays accurate.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds the tag bytes plus the value bytes for each field. It uses the same presence and
     * emptiness tests as writeTo, so the total matches what writeTo emits. As a side effect it
     * stores each packed field's payload length.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeInt32Size counts the tag too. Field 1's tag fits in one byte, and the value takes
        // one to five bytes when non-negative or ten when negative.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, varByteField_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < varByteListField_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(varByteListField_.get(i));
        }
        size += dataSize;
        // One tag byte per element, because tag 56 is below 128. Example: elements 1 and 300 give
        // dataSize 1 + 2 = 3, plus 2 tag bytes, for 5.
        size += 1 * getVarByteListFieldList().size();
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(92, varCharField_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < varCharListField_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(varCharListField_.get(i));
        }
        size += dataSize;
        // Tag 864 is at least 128 but below 16384, so it takes two varint bytes, hence 2 per
        // element.
        size += 2 * getVarCharListFieldList().size();
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1986, varShortField_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < varShortListField_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(varShortListField_.get(i));
        }
        size += dataSize;
        // Tag 23176 is at least 16384, so it takes three varint bytes per element.
        size += 3 * getVarShortListFieldList().size();
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFixed32Size(3256, intField_);
      }
      {
        int dataSize = 0;
        // fixed32 values always take four bytes, so no per-element loop is needed. Example: five
        // elements give 20 data bytes plus 5 × 3 tag bytes for tag 26141, 35 in total.
        dataSize = 4 * getIntListFieldList().size();
        size += dataSize;
        size += 3 * getIntListFieldList().size();
      }
      {
        int dataSize = 0;
        // Example with three elements: dataSize is 12, and the block adds 12, then 3 for tag 32002
        // and 1 for the length varint 12, for 16 in all.
        dataSize = 4 * getIntArrayFieldList().size();
        size += dataSize;
        if (!getIntArrayFieldList().isEmpty()) {
          size += 3;
          size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty, as 0; writeTo tests emptiness itself and skips the
        // record.
        intArrayFieldMemoizedSerializedSize = dataSize;
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4567, varIntField_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < varIntListField_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(varIntListField_.get(i));
        }
        size += dataSize;
        // Tag 36712 takes three bytes for every element.
        size += 3 * getVarIntListFieldList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < varIntArrayField_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(varIntArrayField_.get(i));
        }
        size += dataSize;
        if (!getVarIntArrayFieldList().isEmpty()) {
          size += 3;
          // The length prefix is sized as a varint of dataSize, so a payload of 128 bytes or more
          // needs two prefix bytes.
          size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
        }
        varIntArrayFieldMemoizedSerializedSize = dataSize;
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFixed64Size(10897, longField_);
      }
      {
        int dataSize = 0;
        // fixed64 elements take eight bytes each, and each carries a three-byte tag 87897.
        dataSize = 8 * getLongListFieldList().size();
        size += dataSize;
        size += 3 * getLongListFieldList().size();
      }
      {
        int dataSize = 0;
        // Packed fixed64 example: two elements give 16 + 3 + 1 = 20.
        dataSize = 8 * getLongArrayFieldList().size();
        size += dataSize;
        if (!getLongArrayFieldList().isEmpty()) {
          size += 3;
          size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
        }
        longArrayFieldMemoizedSerializedSize = dataSize;
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(11345, varLongField_);
      }
      {
        int dataSize = 0;
        // Sums varint sizes element by element: values from 0 to 127 take one byte, and negatives
        // take ten.
        for (int i = 0; i < varLongListField_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(varLongListField_.get(i));
        }
        size += dataSize;
        // Tag 91696 takes three bytes per element.
        size += 3 * getVarLongListFieldList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < varLongArrayField_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(varLongArrayField_.get(i));
        }
        size += dataSize;
        if (!getVarLongArrayFieldList().isEmpty()) {
          size += 3;
          size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
        }
        varLongArrayFieldMemoizedSerializedSize = dataSize;
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(12785, floatField_);
      }
      {
        int dataSize = 0;
        // Floats are fixed four-byte values, sized like fixed32.
        dataSize = 4 * getFloatListFieldList().size();
        size += dataSize;
        size += 3 * getFloatListFieldList().size();
      }
      {
        int dataSize = 0;
        // Packed float example: four elements give 16 + 3 + 1 = 20.
        dataSize = 4 * getFloatArrayFieldList().size();
        size += dataSize;
        if (!getFloatArrayFieldList().isEmpty()) {
          size += 3;
          size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
        }
        floatArrayFieldMemoizedSerializedSize = dataSize;
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(17865, doubleField_);
      }
      {
        int dataSize = 0;
        // Doubles are fixed eight-byte values, sized like fixed64.
        dataSize = 8 * getDoubleListFieldList().size();
        size += dataSize;
        size += 3 * getDoubleListFieldList().size();
      }
      {
        int dataSize = 0;
        dataSize = 8 * getDoubleArrayFieldList().size();
        size += dataSize;
        if (!getDoubleArrayFieldList().isEmpty()) {
          size += 3;
          size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
        }
        doubleArrayFieldMemoizedSerializedSize = dataSize;
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(18999, varBooleanField_);
      }
      {
        int dataSize = 0;
        // Each bool encodes as a single byte, so dataSize equals the element count.
        dataSize = 1 * getVarBooleanListFieldList().size();
        size += dataSize;
        size += 3 * getVarBooleanListFieldList().size();
      }
      {
        int dataSize = 0;
        // Packed bool example: ten elements give 10 + 3 + 1 = 14.
        dataSize = 1 * getVarBooleanArrayFieldList().size();
        size += dataSize;
        if (!getVarBooleanArrayFieldList().isEmpty()) {
          size += 3;
          size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
        }
        varBooleanArrayFieldMemoizedSerializedSize = dataSize;
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        // computeBytesSize counts the tag, a varint length and the UTF-8 bytes. Fetching the bytes
        // here caches them in the field, so writeTo reuses the same encoding. Example: the text
        // "abc" with its three-byte tag gives 3 + 1 + 3 = 7.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(21786, getFixedLengthStringFieldBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(22001, getStringFieldBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(22002, getStringFieldNotInXbufBytes());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < stringListField_.size(); i++) {
          // Each element adds its length varint plus its UTF-8 byte count.
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(stringListField_.getByteString(i));
        }
        size += dataSize;
        // Tag 180714 takes three bytes per element.
        size += 3 * getStringListFieldList().size();
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(25897, getCurrencyFieldBytes());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < currencyListField_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(currencyListField_.getByteString(i));
        }
        size += dataSize;
        // Tag 208026 also takes three bytes per element.
        size += 3 * getCurrencyListFieldList().size();
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(28978, varDateField_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < varDateListField_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(varDateListField_.get(i));
        }
        size += dataSize;
        // Tag 255896 is still below 2097152, so it takes three bytes per element.
        size += 3 * getVarDateListFieldList().size();
      }
      // Unknown fields are counted last, mirroring their position at the end of writeTo.
      size += getUnknownFields().getSerializedSize();
      // Cached before returning, so the early exit reuses it, including on the call made at the
      // start of every writeTo.
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Delegates to the superclass, which supplies the object Java serialization writes in place
      // of this message.
      return super.writeReplace();
    }
    
    public static com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Merges the whole ByteString into a fresh Builder, then calls buildParsed. Malformed input
      // surfaces as InvalidProtocolBufferException from mergeFrom.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The registry is handed to the parser so extension fields can be resolved while merging.
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Same path as the ByteString overload, for a byte array holding exactly one encoded
      // message.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads the stream until it ends, so the stream must contain exactly one message.
      // parseDelimitedFrom handles several messages on one stream.
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Expects a varint length prefix followed by that many message bytes, so several messages can
     * share one stream.
     */
    public static com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        // null signals that the stream was already at its end before a length prefix, which lets
        // callers loop until null.
        return null;
      }
    }
    public static com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message parseDelimitedFrom(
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
    public static com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      // Parses from an already wrapped CodedInputStream, reading until tag 0 or an end-group tag.
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Every parse and copy path here starts from an empty Builder created by this method.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message prototype) {
      // Copies the prototype's set fields, lists and unknown fields into the new builder. Lists
      // are shared, not copied, until the builder first changes them.
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The returned builder is independent of this message: its first change to any list copies
     * that list first.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // Used when this message is nested in another builder; changes reach the parent through
      // onChanged.
      return new Builder(parent);
    }
    /**
     * Mutable counterpart of Message. Each public setter, adder and clearer calls onChanged and
     * returns this for chaining. Repeated fields are copy-on-write: each has an ownership bit that
     * is set only while the field refers to a private ArrayList the builder may change.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.MessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.internal_static_com_prilavia_xbuf_test_unit_Message_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.internal_static_com_prilavia_xbuf_test_unit_Message_fieldAccessorTable;
      }
      
      // Construct using com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field to its default and clears its bit, whether that bit marks presence or
       * ownership. Lists go back to the shared immutable empty lists, so their ownership bits must
       * be cleared too; otherwise the next add would call add on an immutable list.
       */
      public Builder clear() {
        super.clear();
        varByteField_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        varByteListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        varCharField_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        varCharListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        varShortField_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        varShortListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        intField_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        intListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
        intArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        varIntField_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        varIntListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        varIntArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);
        longField_ = 0L;
        bitField0_ = (bitField0_ & ~0x00001000);
        longListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00002000);
        longArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00004000);
        varLongField_ = 0L;
        bitField0_ = (bitField0_ & ~0x00008000);
        varLongListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00010000);
        varLongArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00020000);
        floatField_ = 0F;
        bitField0_ = (bitField0_ & ~0x00040000);
        floatListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00080000);
        floatArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00100000);
        doubleField_ = 0D;
        bitField0_ = (bitField0_ & ~0x00200000);
        doubleListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00400000);
        doubleArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00800000);
        varBooleanField_ = false;
        bitField0_ = (bitField0_ & ~0x01000000);
        varBooleanListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x02000000);
        varBooleanArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x04000000);
        fixedLengthStringField_ = "";
        bitField0_ = (bitField0_ & ~0x08000000);
        stringField_ = "";
        bitField0_ = (bitField0_ & ~0x10000000);
        stringFieldNotInXbuf_ = "";
        bitField0_ = (bitField0_ & ~0x20000000);
        stringListField_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x40000000);
        currencyField_ = "";
        bitField0_ = (bitField0_ & ~0x80000000);
        currencyListField_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        // bitField1_ holds the three bits that did not fit in bitField0_: 0x00000001 for ownership
        // of currencyListField, 0x00000002 for presence of varDateField, 0x00000004 for ownership
        // of varDateListField.
        bitField1_ = (bitField1_ & ~0x00000001);
        varDateField_ = 0L;
        bitField1_ = (bitField1_ & ~0x00000002);
        varDateListField_ = java.util.Collections.emptyList();
        bitField1_ = (bitField1_ & ~0x00000004);
        return this;
      }
      
      public Builder clone() {
        // Goes through buildPartial, which freezes this builder's lists and clears their ownership
        // bits. Both builders then share those frozen lists, and each copies before its next
        // change.
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message.getDescriptor();
      }
      
      public com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message getDefaultInstanceForType() {
        return com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message.getDefaultInstance();
      }
      
      /**
       * Throws only when isInitialized is false; since the message's isInitialized always returns
       * true, build always returns the partial result.
       */
      public com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message build() {
        com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Same as build, but reports an uninitialized result as InvalidProtocolBufferException, the
       * exception type the parse methods declare.
       */
      private com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Moves this builder's state into a new Message. Presence bits are renumbered into the
       * message's 15-bit layout. Lists are wrapped unmodifiable and handed over without copying,
       * and their ownership bits are cleared so this builder must copy before any further change.
       * The builder stays usable afterwards.
       */
      public com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message buildPartial() {
        com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message result = new com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message(this);
        // Snapshots of both words. The presence tests read these copies, while the ownership bits
        // in the live fields are cleared as lists are frozen.
        int from_bitField0_ = bitField0_;
        int from_bitField1_ = bitField1_;
        int to_bitField0_ = 0;
        // Builder bit 0x00000001 stays 0x00000001, but further down builder bit 0x00000004
        // (varCharField) becomes message bit 0x00000002, because list ownership bits are dropped
        // from the message layout.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.varByteField_ = varByteField_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          // Without the wrap and the bit reset, the built message and this builder would share one
          // ArrayList, and a later addVarByteListField would change the already built message.
          varByteListField_ = java.util.Collections.unmodifiableList(varByteListField_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.varByteListField_ = varByteListField_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.varCharField_ = varCharField_;
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          varCharListField_ = java.util.Collections.unmodifiableList(varCharListField_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.varCharListField_ = varCharListField_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.varShortField_ = varShortField_;
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          varShortListField_ = java.util.Collections.unmodifiableList(varShortListField_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.varShortListField_ = varShortListField_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000008;
        }
        result.intField_ = intField_;
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          intListField_ = java.util.Collections.unmodifiableList(intListField_);
          bitField0_ = (bitField0_ & ~0x00000080);
        }
        result.intListField_ = intListField_;
        // Packed and unpacked lists are frozen the same way; the packed option matters only when
        // writing.
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          intArrayField_ = java.util.Collections.unmodifiableList(intArrayField_);
          bitField0_ = (bitField0_ & ~0x00000100);
        }
        result.intArrayField_ = intArrayField_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000010;
        }
        result.varIntField_ = varIntField_;
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
          varIntListField_ = java.util.Collections.unmodifiableList(varIntListField_);
          bitField0_ = (bitField0_ & ~0x00000400);
        }
        result.varIntListField_ = varIntListField_;
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
          varIntArrayField_ = java.util.Collections.unmodifiableList(varIntArrayField_);
          bitField0_ = (bitField0_ & ~0x00000800);
        }
        result.varIntArrayField_ = varIntArrayField_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000020;
        }
        result.longField_ = longField_;
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
          longListField_ = java.util.Collections.unmodifiableList(longListField_);
          bitField0_ = (bitField0_ & ~0x00002000);
        }
        result.longListField_ = longListField_;
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
          longArrayField_ = java.util.Collections.unmodifiableList(longArrayField_);
          bitField0_ = (bitField0_ & ~0x00004000);
        }
        result.longArrayField_ = longArrayField_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00000040;
        }
        result.varLongField_ = varLongField_;
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
          varLongListField_ = java.util.Collections.unmodifiableList(varLongListField_);
          bitField0_ = (bitField0_ & ~0x00010000);
        }
        result.varLongListField_ = varLongListField_;
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
          varLongArrayField_ = java.util.Collections.unmodifiableList(varLongArrayField_);
          bitField0_ = (bitField0_ & ~0x00020000);
        }
        result.varLongArrayField_ = varLongArrayField_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00000080;
        }
        result.floatField_ = floatField_;
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
          floatListField_ = java.util.Collections.unmodifiableList(floatListField_);
          bitField0_ = (bitField0_ & ~0x00080000);
        }
        result.floatListField_ = floatListField_;
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
          floatArrayField_ = java.util.Collections.unmodifiableList(floatArrayField_);
          bitField0_ = (bitField0_ & ~0x00100000);
        }
        result.floatArrayField_ = floatArrayField_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00000100;
        }
        result.doubleField_ = doubleField_;
        if (((bitField0_ & 0x00400000) == 0x00400000)) {
          doubleListField_ = java.util.Collections.unmodifiableList(doubleListField_);
          bitField0_ = (bitField0_ & ~0x00400000);
        }
        result.doubleListField_ = doubleListField_;
        if (((bitField0_ & 0x00800000) == 0x00800000)) {
          doubleArrayField_ = java.util.Collections.unmodifiableList(doubleArrayField_);
          bitField0_ = (bitField0_ & ~0x00800000);
        }
        result.doubleArrayField_ = doubleArrayField_;
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x00000200;
        }
        result.varBooleanField_ = varBooleanField_;
        if (((bitField0_ & 0x02000000) == 0x02000000)) {
          varBooleanListField_ = java.util.Collections.unmodifiableList(varBooleanListField_);
          bitField0_ = (bitField0_ & ~0x02000000);
        }
        result.varBooleanListField_ = varBooleanListField_;
        if (((bitField0_ & 0x04000000) == 0x04000000)) {
          varBooleanArrayField_ = java.util.Collections.unmodifiableList(varBooleanArrayField_);
          bitField0_ = (bitField0_ & ~0x04000000);
        }
        result.varBooleanArrayField_ = varBooleanArrayField_;
        if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
          to_bitField0_ |= 0x00000400;
        }
        // The three single string fields pass their stored object through unchanged, so a builder
        // holding raw bytes hands the same ByteString to the message.
        result.fixedLengthStringField_ = fixedLengthStringField_;
        if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.stringField_ = stringField_;
        if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.stringFieldNotInXbuf_ = stringFieldNotInXbuf_;
        if (((bitField0_ & 0x40000000) == 0x40000000)) {
          // String lists are wrapped in UnmodifiableLazyStringList rather than
          // Collections.unmodifiableList, so the message keeps the getByteString access that
          // serialization uses.
          stringListField_ = new com.google.protobuf.UnmodifiableLazyStringList(
              stringListField_);
          bitField0_ = (bitField0_ & ~0x40000000);
        }
        result.stringListField_ = stringListField_;
        if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.currencyField_ = currencyField_;
        // currencyListField's ownership bit lives in bitField1_, so the live bitField1_ is tested
        // and cleared here.
        if (((bitField1_ & 0x00000001) == 0x00000001)) {
          currencyListField_ = new com.google.protobuf.UnmodifiableLazyStringList(
              currencyListField_);
          bitField1_ = (bitField1_ & ~0x00000001);
        }
        result.currencyListField_ = currencyListField_;
        // varDateField's presence comes from bitField1_ but lands on message bit 0x00004000, the
        // last bit of the message layout.
        if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00004000;
        }
        result.varDateField_ = varDateField_;
        if (((bitField1_ & 0x00000004) == 0x00000004)) {
          varDateListField_ = java.util.Collections.unmodifiableList(varDateListField_);
          bitField1_ = (bitField1_ & ~0x00000004);
        }
        result.varDateListField_ = varDateListField_;
        // Message presence is assigned in one step after every singular field has been mapped; any
        // bit not set above stays 0.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Messages of this exact type take the typed path below; any other message goes through the
       * superclass's descriptor-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message) {
          return mergeFrom((com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merge rules: a singular field set in other overwrites this builder's value, repeated
       * fields are appended after existing elements, and unknown fields are merged at the end.
       * Example: this builder holds varByteListField [1, 2] and other holds [3], giving [1, 2, 3].
       */
      public Builder mergeFrom(com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message other) {
        // Identity check only. An equal but distinct empty message still runs every test below,
        // with the same result.
        if (other == com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message.getDefaultInstance()) return this;
        if (other.hasVarByteField()) {
          // Goes through the setter, so the presence bit is set even when the copied value is 0.
          setVarByteField(other.getVarByteField());
        }
        if (!other.varByteListField_.isEmpty()) {
          // When this side is empty, other's list object is adopted as is rather than copied.
          if (varByteListField_.isEmpty()) {
            varByteListField_ = other.varByteListField_;
            // Clearing ownership marks the adopted list as borrowed, so the next change copies it
            // and other's list is left untouched.
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            // Otherwise the builder's own list must be private before appending; a shared or
            // frozen list is copied first.
            ensureVarByteListFieldIsMutable();
            varByteListField_.addAll(other.varByteListField_);
          }
          // Called once per merged list, not once per element.
          onChanged();
        }
        if (other.hasVarCharField()) {
          setVarCharField(other.getVarCharField());
        }
        if (!other.varCharListField_.isEmpty()) {
          if (varCharListField_.isEmpty()) {
            varCharListField_ = other.varCharListField_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureVarCharListFieldIsMutable();
            varCharListField_.addAll(other.varCharListField_);
          }
          onChanged();
        }
        if (other.hasVarShortField()) {
          setVarShortField(other.getVarShortField());
        }
        if (!other.varShortListField_.isEmpty()) {
          if (varShortListField_.isEmpty()) {
            varShortListField_ = other.varShortListField_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureVarShortListFieldIsMutable();
            varShortListField_.addAll(other.varShortListField_);
          }
          onChanged();
        }
        if (other.hasIntField()) {
          setIntField(other.getIntField());
        }
        if (!other.intListField_.isEmpty()) {
          if (intListField_.isEmpty()) {
            intListField_ = other.intListField_;
            bitField0_ = (bitField0_ & ~0x00000080);
          } else {
            ensureIntListFieldIsMutable();
            intListField_.addAll(other.intListField_);
          }
          onChanged();
        }
        if (!other.intArrayField_.isEmpty()) {
          if (intArrayField_.isEmpty()) {
            intArrayField_ = other.intArrayField_;
            bitField0_ = (bitField0_ & ~0x00000100);
          } else {
            ensureIntArrayFieldIsMutable();
            intArrayField_.addAll(other.intArrayField_);
          }
          onChanged();
        }
        if (other.hasVarIntField()) {
          setVarIntField(other.getVarIntField());
        }
        if (!other.varIntListField_.isEmpty()) {
          if (varIntListField_.isEmpty()) {
            varIntListField_ = other.varIntListField_;
            bitField0_ = (bitField0_ & ~0x00000400);
          } else {
            ensureVarIntListFieldIsMutable();
            varIntListField_.addAll(other.varIntListField_);
          }
          onChanged();
        }
        if (!other.varIntArrayField_.isEmpty()) {
          if (varIntArrayField_.isEmpty()) {
            varIntArrayField_ = other.varIntArrayField_;
            bitField0_ = (bitField0_ & ~0x00000800);
          } else {
            ensureVarIntArrayFieldIsMutable();
            varIntArrayField_.addAll(other.varIntArrayField_);
          }
          onChanged();
        }
        if (other.hasLongField()) {
          setLongField(other.getLongField());
        }
        if (!other.longListField_.isEmpty()) {
          if (longListField_.isEmpty()) {
            longListField_ = other.longListField_;
            bitField0_ = (bitField0_ & ~0x00002000);
          } else {
            ensureLongListFieldIsMutable();
            longListField_.addAll(other.longListField_);
          }
          onChanged();
        }
        if (!other.longArrayField_.isEmpty()) {
          if (longArrayField_.isEmpty()) {
            longArrayField_ = other.longArrayField_;
            bitField0_ = (bitField0_ & ~0x00004000);
          } else {
            ensureLongArrayFieldIsMutable();
            longArrayField_.addAll(other.longArrayField_);
          }
          onChanged();
        }
        if (other.hasVarLongField()) {
          setVarLongField(other.getVarLongField());
        }
        if (!other.varLongListField_.isEmpty()) {
          if (varLongListField_.isEmpty()) {
            varLongListField_ = other.varLongListField_;
            bitField0_ = (bitField0_ & ~0x00010000);
          } else {
            ensureVarLongListFieldIsMutable();
            varLongListField_.addAll(other.varLongListField_);
          }
          onChanged();
        }
        if (!other.varLongArrayField_.isEmpty()) {
          if (varLongArrayField_.isEmpty()) {
            varLongArrayField_ = other.varLongArrayField_;
            bitField0_ = (bitField0_ & ~0x00020000);
          } else {
            ensureVarLongArrayFieldIsMutable();
            varLongArrayField_.addAll(other.varLongArrayField_);
          }
          onChanged();
        }
        if (other.hasFloatField()) {
          setFloatField(other.getFloatField());
        }
        if (!other.floatListField_.isEmpty()) {
          if (floatListField_.isEmpty()) {
            floatListField_ = other.floatListField_;
            bitField0_ = (bitField0_ & ~0x00080000);
          } else {
            ensureFloatListFieldIsMutable();
            floatListField_.addAll(other.floatListField_);
          }
          onChanged();
        }
        if (!other.floatArrayField_.isEmpty()) {
          if (floatArrayField_.isEmpty()) {
            floatArrayField_ = other.floatArrayField_;
            bitField0_ = (bitField0_ & ~0x00100000);
          } else {
            ensureFloatArrayFieldIsMutable();
            floatArrayField_.addAll(other.floatArrayField_);
          }
          onChanged();
        }
        if (other.hasDoubleField()) {
          setDoubleField(other.getDoubleField());
        }
        if (!other.doubleListField_.isEmpty()) {
          if (doubleListField_.isEmpty()) {
            doubleListField_ = other.doubleListField_;
            bitField0_ = (bitField0_ & ~0x00400000);
          } else {
            ensureDoubleListFieldIsMutable();
            doubleListField_.addAll(other.doubleListField_);
          }
          onChanged();
        }
        if (!other.doubleArrayField_.isEmpty()) {
          if (doubleArrayField_.isEmpty()) {
            doubleArrayField_ = other.doubleArrayField_;
            bitField0_ = (bitField0_ & ~0x00800000);
          } else {
            ensureDoubleArrayFieldIsMutable();
            doubleArrayField_.addAll(other.doubleArrayField_);
          }
          onChanged();
        }
        if (other.hasVarBooleanField()) {
          setVarBooleanField(other.getVarBooleanField());
        }
        if (!other.varBooleanListField_.isEmpty()) {
          if (varBooleanListField_.isEmpty()) {
            varBooleanListField_ = other.varBooleanListField_;
            bitField0_ = (bitField0_ & ~0x02000000);
          } else {
            ensureVarBooleanListFieldIsMutable();
            varBooleanListField_.addAll(other.varBooleanListField_);
          }
          onChanged();
        }
        if (!other.varBooleanArrayField_.isEmpty()) {
          if (varBooleanArrayField_.isEmpty()) {
            varBooleanArrayField_ = other.varBooleanArrayField_;
            bitField0_ = (bitField0_ & ~0x04000000);
          } else {
            ensureVarBooleanArrayFieldIsMutable();
            varBooleanArrayField_.addAll(other.varBooleanArrayField_);
          }
          onChanged();
        }
        if (other.hasFixedLengthStringField()) {
          // Copies through the decoded String, so a value that other holds as bytes is stored here
          // in its String form.
          setFixedLengthStringField(other.getFixedLengthStringField());
        }
        if (other.hasStringField()) {
          setStringField(other.getStringField());
        }
        if (other.hasStringFieldNotInXbuf()) {
          setStringFieldNotInXbuf(other.getStringFieldNotInXbuf());
        }
        if (!other.stringListField_.isEmpty()) {
          if (stringListField_.isEmpty()) {
            stringListField_ = other.stringListField_;
            bitField0_ = (bitField0_ & ~0x40000000);
          } else {
            ensureStringListFieldIsMutable();
            // addAll on the private lazy list appends other's elements, keeping their String or
            // bytes form.
            stringListField_.addAll(other.stringListField_);
          }
          onChanged();
        }
        if (other.hasCurrencyField()) {
          setCurrencyField(other.getCurrencyField());
        }
        if (!other.currencyListField_.isEmpty()) {
          if (currencyListField_.isEmpty()) {
            currencyListField_ = other.currencyListField_;
            bitField1_ = (bitField1_ & ~0x00000001);
          } else {
            ensureCurrencyListFieldIsMutable();
            currencyListField_.addAll(other.currencyListField_);
          }
          onChanged();
        }
        if (other.hasVarDateField()) {
          setVarDateField(other.getVarDateField());
        }
        if (!other.varDateListField_.isEmpty()) {
          if (varDateListField_.isEmpty()) {
            varDateListField_ = other.varDateListField_;
            bitField1_ = (bitField1_ & ~0x00000004);
          } else {
            ensureVarDateListFieldIsMutable();
            varDateListField_.addAll(other.varDateListField_);
          }
          onChanged();
        }
        // Unknown fields from other are merged into this builder's unknown set after all declared
        // fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * No required-field checks exist, so a builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Reads tags until the end of input or an end-group tag and dispatches each to its field.
       * Every numeric repeated field accepts both the one-tag-per-element encoding and the packed
       * length-delimited encoding, whichever way it was declared. Unrecognized tags go to the
       * unknown field set.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the builder's current unknown fields, so several merges accumulate rather
        // than replace them; each exit path below writes the result back.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // readTag returns 0 at the end of input, which the first case turns into a normal
          // return.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // parseUnknownField saves the field into unknownFields. It returns false for an
              // end-group tag, which ends this message when it is being parsed as a group.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint); bit 0x00000001 records presence.
            case 8: {
              bitField0_ |= 0x00000001;
              varByteField_ = input.readInt32();
              break;
            }
            // Tag 56 is field 7 as a single varint; elements are appended in input order.
            case 56: {
              ensureVarByteListFieldIsMutable();
              varByteListField_.add(input.readInt32());
              break;
            }
            // Tag 58 is field 7 with wire type 2, the packed form, accepted although the field is
            // declared unpacked.
            case 58: {
              int length = input.readRawVarint32();
              // pushLimit confines reads to the record's length, and a length beyond the enclosing
              // limit makes it throw. The loop reads values until the limit is used up; popLimit
              // then restores the outer limit.
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                // Unlike the unpacked case, each element goes through the public adder, which also
                // calls onChanged.
                addVarByteListField(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 736 = 92 × 8; presence is builder bit 0x00000004.
            case 736: {
              bitField0_ |= 0x00000004;
              varCharField_ = input.readInt32();
              break;
            }
            // Tag 864 = 108 × 8; case 866 below is the packed form of the same field.
            case 864: {
              ensureVarCharListFieldIsMutable();
              varCharListField_.add(input.readInt32());
              break;
            }
            case 866: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addVarCharListField(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 15888 = 1986 × 8; presence is builder bit 0x00000010.
            case 15888: {
              bitField0_ |= 0x00000010;
              varShortField_ = input.readInt32();
              break;
            }
            // Tag 23176 = 2897 × 8; case 23178 is its packed form.
            case 23176: {
              ensureVarShortListFieldIsMutable();
              varShortListField_.add(input.readInt32());
              break;
            }
            case 23178: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addVarShortListField(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 26053 = 3256 × 8 + 5, where wire type 5 marks four-byte fixed values.
            case 26053: {
              bitField0_ |= 0x00000040;
              intField_ = input.readFixed32();
              break;
            }
            // Tag 26141 = 3267 × 8 + 5 for one fixed32 element; case 26138 is the packed form with
            // wire type 2.
            case 26141: {
              ensureIntListFieldIsMutable();
              intListField_.add(input.readFixed32());
              break;
            }
            case 26138: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addIntListField(input.readFixed32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 32005 accepts intArrayField elements written unpacked, even though writeTo
            // always packs them under 32002.
            case 32005: {
              ensureIntArrayFieldIsMutable();
              intArrayField_.add(input.readFixed32());
              break;
            }
            case 32002: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addIntArrayField(input.readFixed32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 36536 = 4567 × 8; presence is builder bit 0x00000200.
            case 36536: {
              bitField0_ |= 0x00000200;
              varIntField_ = input.readInt32();
              break;
            }
            // Tag 36712 = 4589 × 8; case 36714 is its packed form.
            case 36712: {
              ensureVarIntListFieldIsMutable();
              varIntListField_.add(input.readInt32());
              break;
            }
            case 36714: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addVarIntListField(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 36728 = 4591 × 8 is the unpacked form of varIntArrayField; 36730 is the packed
            // form writeTo emits.
            case 36728: {
              ensureVarIntArrayFieldIsMutable();
              varIntArrayField_.add(input.readInt32());
              break;
            }
            case 36730: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addVarIntArrayField(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 87177 = 10897 × 8 + 1, where wire type 1 marks eight-byte fixed values; presence
            // is builder bit 0x00001000.
            case 87177: {
              bitField0_ |= 0x00001000;
              longField_ = input.readFixed64();
              break;
            }
            // Tag 87897 = 10987 × 8 + 1; case 87898 is its packed form.
            case 87897: {
              ensureLongListFieldIsMutable();
              longListField_.add(input.readFixed64());
              break;
            }
            case 87898: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addLongListField(input.readFixed64());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 88009 = 11001 × 8 + 1, the unpacked form of longArrayField.
            case 88009: {
              ensureLongArrayFieldIsMutable();
              longArrayField_.add(input.readFixed64());
              break;
            }
            case 88010: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addLongArrayField(input.readFixed64());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 90760 = 11345 × 8; presence is builder bit 0x00008000.
            case 90760: {
              bitField0_ |= 0x00008000;
              varLongField_ = input.readInt64();
              break;
            }
            // Tag 91696 = 11462 × 8; case 91698 is its packed form.
            case 91696: {
              ensureVarLongListFieldIsMutable();
              varLongListField_.add(input.readInt64());
              break;
            }
            case 91698: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addVarLongListField(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 91704 = 11463 × 8, for unpacked varLongArrayField elements.
            case 91704: {
              ensureVarLongArrayFieldIsMutable();
              varLongArrayField_.add(input.readInt64());
              break;
            }
            case 91706: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addVarLongArrayField(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 102285 = 12785 × 8 + 5; floats use the four-byte fixed wire type.
            case 102285: {
              bitField0_ |= 0x00040000;
              floatField_ = input.readFloat();
              break;
            }
            // Tag 107917 = 13489 × 8 + 5; case 107914 handles the packed form.
            case 107917: {
              ensureFloatListFieldIsMutable();
              floatListField_.add(input.readFloat());
              break;
            }
            case 107914: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addFloatListField(input.readFloat());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 112693 = 14086 × 8 + 5, for unpacked floatArrayField elements.
            case 112693: {
              ensureFloatArrayFieldIsMutable();
              floatArrayField_.add(input.readFloat());
              break;
            }
            case 112690: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addFloatArrayField(input.readFloat());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 142921 = 17865 × 8 + 1; doubles use the eight-byte wire type, and presence is
            // builder bit 0x00200000.
            case 142921: {
              bitField0_ |= 0x00200000;
              doubleField_ = input.readDouble();
              break;
            }
            // Tag 149401 = 18675 × 8 + 1; case 149402 is its packed form.
            case 149401: {
              ensureDoubleListFieldIsMutable();
              doubleListField_.add(input.readDouble());
              break;
            }
            case 149402: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addDoubleListField(input.readDouble());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 150313 = 18789 × 8 + 1, for unpacked doubleArrayField elements.
            case 150313: {
              ensureDoubleArrayFieldIsMutable();
              doubleArrayField_.add(input.readDouble());
              break;
            }
            case 150314: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addDoubleArrayField(input.readDouble());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 151992 = 18999 × 8. readBool treats any nonzero varint as true.
            case 151992: {
              bitField0_ |= 0x01000000;
              varBooleanField_ = input.readBool();
              break;
            }
            // Tag 161480 = 20185 × 8; case 161482 is its packed form.
            case 161480: {
              ensureVarBooleanListFieldIsMutable();
              varBooleanListField_.add(input.readBool());
              break;
            }
            case 161482: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addVarBooleanListField(input.readBool());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 161488 = 20186 × 8, for unpacked varBooleanArrayField elements.
            case 161488: {
              ensureVarBooleanArrayFieldIsMutable();
              varBooleanArrayField_.add(input.readBool());
              break;
            }
            case 161490: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addVarBooleanArrayField(input.readBool());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 174290 = 21786 × 8 + 2. The bytes are stored undecoded, with no UTF-8 check
            // here; decoding happens in the getter.
            case 174290: {
              bitField0_ |= 0x08000000;
              fixedLengthStringField_ = input.readBytes();
              break;
            }
            // Tag 176010 = 22001 × 8 + 2; presence is builder bit 0x10000000.
            case 176010: {
              bitField0_ |= 0x10000000;
              stringField_ = input.readBytes();
              break;
            }
            // Tag 176018 = 22002 × 8 + 2; presence is builder bit 0x20000000.
            case 176018: {
              bitField0_ |= 0x20000000;
              stringFieldNotInXbuf_ = input.readBytes();
              break;
            }
            // Tag 180714 = 22589 × 8 + 2. Each occurrence adds one element, kept as bytes in the
            // lazy list; string lists have no packed form.
            case 180714: {
              ensureStringListFieldIsMutable();
              stringListField_.add(input.readBytes());
              break;
            }
            // Tag 207178 = 25897 × 8 + 2; presence uses the builder's top bit 0x80000000.
            case 207178: {
              bitField0_ |= 0x80000000;
              currencyField_ = input.readBytes();
              break;
            }
            // Tag 208026 = 26003 × 8 + 2; each occurrence appends one element.
            case 208026: {
              ensureCurrencyListFieldIsMutable();
              currencyListField_.add(input.readBytes());
              break;
            }
            // Tag 231824 = 28978 × 8; presence goes to bitField1_ because bitField0_ is full.
            case 231824: {
              bitField1_ |= 0x00000002;
              varDateField_ = input.readInt64();
              break;
            }
            // Tag 255896 = 31987 × 8; case 255898 is its packed form.
            case 255896: {
              ensureVarDateListFieldIsMutable();
              varDateListField_.add(input.readInt64());
              break;
            }
            case 255898: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addVarDateListField(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
          }
        }
      }
      
      /**
       * Builder layout: one bit per field in declaration order, 32 fields in this word. For a
       * singular field the bit means set; for a repeated field it means the list is a private
       * ArrayList this builder may change. Example: 0x00000001 means varByteField is set, and
       * 0x00000002 means varByteListField is owned.
       */
      private int bitField0_;
      /**
       * Second word for the last three fields; clear lists its bits.
       */
      private int bitField1_;
      
      // optional int32 varByteField = 1;
      private int varByteField_ ;
      public boolean hasVarByteField() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getVarByteField() {
        return varByteField_;
      }
      /**
       * Any int is accepted, and setting 0 still marks the field present.
       */
      public Builder setVarByteField(int value) {
        bitField0_ |= 0x00000001;
        varByteField_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears presence and restores 0, so writeTo omits the field.
       */
      public Builder clearVarByteField() {
        bitField0_ = (bitField0_ & ~0x00000001);
        varByteField_ = 0;
        onChanged();
        return this;
      }
      
      // repeated int32 varByteListField = 7;
      private java.util.List<java.lang.Integer> varByteListField_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write step. If the builder does not own the list (a shared empty list, a list
       * adopted from another message, or one frozen by buildPartial), it copies it into a new
       * ArrayList and marks it owned. Every mutator of this field calls this first.
       */
      private void ensureVarByteListFieldIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          varByteListField_ = new java.util.ArrayList<java.lang.Integer>(varByteListField_);
          bitField0_ |= 0x00000002;
         }
      }
      public java.util.List<java.lang.Integer>
          getVarByteListFieldList() {
        // Returns a read-only view of the current list object. If a later change replaces that
        // object through the copy-on-write step, an earlier view keeps showing the old contents.
        return java.util.Collections.unmodifiableList(varByteListField_);
      }
      public int getVarByteListFieldCount() {
        return varByteListField_.size();
      }
      public int getVarByteListField(int index) {
        return varByteListField_.get(index);
      }
      public Builder setVarByteListField(
          int index, int value) {
        ensureVarByteListFieldIsMutable();
        // List.set throws IndexOutOfBoundsException for an index outside the current size. By then
        // a shared list has already been copied and marked owned, so the failure leaves the
        // contents intact.
        varByteListField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addVarByteListField(int value) {
        ensureVarByteListFieldIsMutable();
        varByteListField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllVarByteListField(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureVarByteListFieldIsMutable();
        // The superclass helper appends each element of values in iteration order to the now-owned
        // list.
        super.addAll(values, varByteListField_);
        onChanged();
        return this;
      }
      public Builder clearVarByteListField() {
        // Goes back to the shared empty list and drops ownership, so the next add copies instead
        // of writing into the immutable empty list.
        varByteListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      
      // optional int32 varCharField = 92;
      private int varCharField_ ;
      public boolean hasVarCharField() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getVarCharField() {
        return varCharField_;
      }
      public Builder setVarCharField(int value) {
        // Builder bit 0x00000004 marks varCharField as set; buildPartial maps it to message bit
        // 0x00000002.
        bitField0_ |= 0x00000004;
        varCharField_ = value;
        onChanged();
        return this;
      }
      public Builder clearVarCharField() {
        bitField0_ = (bitField0_ & ~0x00000004);
        varCharField_ = 0;
        onChanged();
        return this;
      }
      
      // repeated int32 varCharListField = 108;
      private java.util.List<java.lang.Integer> varCharListField_ = java.util.Collections.emptyList();
      private void ensureVarCharListFieldIsMutable() {
        // Ownership of varCharListField is builder bit 0x00000008; the packed and unpacked parse
        // cases both end up in this list.
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          varCharListField_ = new java.util.ArrayList<java.lang.Integer>(varCharListField_);
          bitField0_ |= 0x00000008;
         }
      }
      public java.util.List<java.lang.Integer>
          getVarCharListFieldList() {
        return java.util.Collections.unmodifiableList(varCharListField_);
      }
      public int getVarCharListFieldCount() {
        return varCharListField_.size();
      }
      public int getVarCharListField(int index) {
        return varCharListField_.get(index);
      }
      public Builder setVarCharListField(
          int index, int value) {
        ensureVarCharListFieldIsMutable();
        varCharListField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addVarCharListField(int value) {
        ensureVarCharListFieldIsMutable();
        varCharListField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllVarCharListField(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureVarCharListFieldIsMutable();
        super.addAll(values, varCharListField_);
        onChanged();
        return this;
      }
      public Builder clearVarCharListField() {
        varCharListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      
      // optional int32 varShortField = 1986;
      private int varShortField_ ;
      public boolean hasVarShortField() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getVarShortField() {
        return varShortField_;
      }
      public Builder setVarShortField(int value) {
        // varShortField presence is builder bit 0x00000010, message bit 0x00000004.
        bitField0_ |= 0x00000010;
        varShortField_ = value;
        onChanged();
        return this;
      }
      public Builder clearVarShortField() {
        bitField0_ = (bitField0_ & ~0x00000010);
        varShortField_ = 0;
        onChanged();
        return this;
      }
      
      // repeated int32 varShortListField = 2897;
      private java.util.List<java.lang.Integer> varShortListField_ = java.util.Collections.emptyList();
      private void ensureVarShortListFieldIsMutable() {
        // Ownership bit 0x00000020 for varShortListField; cleared whenever buildPartial hands the
        // list to a message.
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          varShortListField_ = new java.util.ArrayList<java.lang.Integer>(varShortListField_);
          bitField0_ |= 0x00000020;
         }
      }
      public java.util.List<java.lang.Integer>
          getVarShortListFieldList() {
        return java.util.Collections.unmodifiableList(varShortListField_);
      }
      public int getVarShortListFieldCount() {
        return varShortListField_.size();
      }
      public int getVarShortListField(int index) {
        return varShortListField_.get(index);
      }
      public Builder setVarShortListField(
          int index, int value) {
        ensureVarShortListFieldIsMutable();
        varShortListField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addVarShortListField(int value) {
        ensureVarShortListFieldIsMutable();
        varShortListField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllVarShortListField(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureVarShortListFieldIsMutable();
        super.addAll(values, varShortListField_);
        onChanged();
        return this;
      }
      public Builder clearVarShortListField() {
        varShortListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      
      // optional fixed32 intField = 3256;
      private int intField_ ;
      public boolean hasIntField() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getIntField() {
        return intField_;
      }
      public Builder setIntField(int value) {
        // intField presence is builder bit 0x00000040; the value is written as four fixed bytes.
        bitField0_ |= 0x00000040;
        intField_ = value;
        onChanged();
        return this;
      }
      public Builder clearIntField() {
        bitField0_ = (bitField0_ & ~0x00000040);
        intField_ = 0;
        onChanged();
        return this;
      }
      
      // repeated fixed32 intListField = 3267;
      private java.util.List<java.lang.Integer> intListField_ = java.util.Collections.emptyList();
      private void ensureIntListFieldIsMutable() {
        // Ownership bit 0x00000080 for intListField.
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          intListField_ = new java.util.ArrayList<java.lang.Integer>(intListField_);
          bitField0_ |= 0x00000080;
         }
      }
      public java.util.List<java.lang.Integer>
          getIntListFieldList() {
        return java.util.Collections.unmodifiableList(intListField_);
      }
      public int getIntListFieldCount() {
        return intListField_.size();
      }
      public int getIntListField(int index) {
        return intListField_.get(index);
      }
      public Builder setIntListField(
          int index, int value) {
        ensureIntListFieldIsMutable();
        intListField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addIntListField(int value) {
        ensureIntListFieldIsMutable();
        intListField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllIntListField(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureIntListFieldIsMutable();
        super.addAll(values, intListField_);
        onChanged();
        return this;
      }
      public Builder clearIntListField() {
        intListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
        onChanged();
        return this;
      }
      
      // repeated fixed32 intArrayField = 4000 [packed = true];
      private java.util.List<java.lang.Integer> intArrayField_ = java.util.Collections.emptyList();
      private void ensureIntArrayFieldIsMutable() {
        // Ownership of intArrayField is bit 0x00000100; the same list receives both packed and
        // unpacked input.
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          intArrayField_ = new java.util.ArrayList<java.lang.Integer>(intArrayField_);
          bitField0_ |= 0x00000100;
         }
      }
      public java.util.List<java.lang.Integer>
          getIntArrayFieldList() {
        return java.util.Collections.unmodifiableList(intArrayField_);
      }
      public int getIntArrayFieldCount() {
        return intArrayField_.size();
      }
      public int getIntArrayField(int index) {
        return intArrayField_.get(index);
      }
      public Builder setIntArrayField(
          int index, int value) {
        ensureIntArrayFieldIsMutable();
        intArrayField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addIntArrayField(int value) {
        ensureIntArrayFieldIsMutable();
        intArrayField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllIntArrayField(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureIntArrayFieldIsMutable();
        super.addAll(values, intArrayField_);
        onChanged();
        return this;
      }
      public Builder clearIntArrayField() {
        intArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
        return this;
      }
      
      // optional int32 varIntField = 4567;
      private int varIntField_ ;
      public boolean hasVarIntField() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public int getVarIntField() {
        return varIntField_;
      }
      public Builder setVarIntField(int value) {
        // varIntField presence is builder bit 0x00000200, message bit 0x00000010.
        bitField0_ |= 0x00000200;
        varIntField_ = value;
        onChanged();
        return this;
      }
      public Builder clearVarIntField() {
        bitField0_ = (bitField0_ & ~0x00000200);
        varIntField_ = 0;
        onChanged();
        return this;
      }
      
      // repeated int32 varIntListField = 4589;
      private java.util.List<java.lang.Integer> varIntListField_ = java.util.Collections.emptyList();
      private void ensureVarIntListFieldIsMutable() {
        // Ownership bit 0x00000400 for varIntListField.
        if (!((bitField0_ & 0x00000400) == 0x00000400)) {
          varIntListField_ = new java.util.ArrayList<java.lang.Integer>(varIntListField_);
          bitField0_ |= 0x00000400;
         }
      }
      public java.util.List<java.lang.Integer>
          getVarIntListFieldList() {
        return java.util.Collections.unmodifiableList(varIntListField_);
      }
      public int getVarIntListFieldCount() {
        return varIntListField_.size();
      }
      public int getVarIntListField(int index) {
        return varIntListField_.get(index);
      }
      public Builder setVarIntListField(
          int index, int value) {
        ensureVarIntListFieldIsMutable();
        varIntListField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addVarIntListField(int value) {
        ensureVarIntListFieldIsMutable();
        varIntListField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllVarIntListField(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureVarIntListFieldIsMutable();
        super.addAll(values, varIntListField_);
        onChanged();
        return this;
      }
      public Builder clearVarIntListField() {
        varIntListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        onChanged();
        return this;
      }
      
      // repeated int32 varIntArrayField = 4591 [packed = true];
      private java.util.List<java.lang.Integer> varIntArrayField_ = java.util.Collections.emptyList();
      private void ensureVarIntArrayFieldIsMutable() {
        // Ownership bit 0x00000800 for varIntArrayField.
        if (!((bitField0_ & 0x00000800) == 0x00000800)) {
          varIntArrayField_ = new java.util.ArrayList<java.lang.Integer>(varIntArrayField_);
          bitField0_ |= 0x00000800;
         }
      }
      public java.util.List<java.lang.Integer>
          getVarIntArrayFieldList() {
        return java.util.Collections.unmodifiableList(varIntArrayField_);
      }
      public int getVarIntArrayFieldCount() {
        return varIntArrayField_.size();
      }
      public int getVarIntArrayField(int index) {
        return varIntArrayField_.get(index);
      }
      public Builder setVarIntArrayField(
          int index, int value) {
        ensureVarIntArrayFieldIsMutable();
        varIntArrayField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addVarIntArrayField(int value) {
        ensureVarIntArrayFieldIsMutable();
        varIntArrayField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllVarIntArrayField(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureVarIntArrayFieldIsMutable();
        super.addAll(values, varIntArrayField_);
        onChanged();
        return this;
      }
      public Builder clearVarIntArrayField() {
        varIntArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);
        onChanged();
        return this;
      }
      
      // optional fixed64 longField = 10897;
      private long longField_ ;
      public boolean hasLongField() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public long getLongField() {
        return longField_;
      }
      public Builder setLongField(long value) {
        // longField presence is builder bit 0x00001000, message bit 0x00000020.
        bitField0_ |= 0x00001000;
        longField_ = value;
        onChanged();
        return this;
      }
      public Builder clearLongField() {
        bitField0_ = (bitField0_ & ~0x00001000);
        longField_ = 0L;
        onChanged();
        return this;
      }
      
      // repeated fixed64 longListField = 10987;
      private java.util.List<java.lang.Long> longListField_ = java.util.Collections.emptyList();
      private void ensureLongListFieldIsMutable() {
        // Ownership bit 0x00002000 for longListField.
        if (!((bitField0_ & 0x00002000) == 0x00002000)) {
          longListField_ = new java.util.ArrayList<java.lang.Long>(longListField_);
          bitField0_ |= 0x00002000;
         }
      }
      public java.util.List<java.lang.Long>
          getLongListFieldList() {
        return java.util.Collections.unmodifiableList(longListField_);
      }
      public int getLongListFieldCount() {
        return longListField_.size();
      }
      public long getLongListField(int index) {
        return longListField_.get(index);
      }
      public Builder setLongListField(
          int index, long value) {
        ensureLongListFieldIsMutable();
        longListField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addLongListField(long value) {
        ensureLongListFieldIsMutable();
        // The long is boxed into the list; reads unbox it again.
        longListField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllLongListField(
          java.lang.Iterable<? extends java.lang.Long> values) {
        ensureLongListFieldIsMutable();
        super.addAll(values, longListField_);
        onChanged();
        return this;
      }
      public Builder clearLongListField() {
        longListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00002000);
        onChanged();
        return this;
      }
      
      // repeated fixed64 longArrayField = 11001 [packed = true];
      private java.util.List<java.lang.Long> longArrayField_ = java.util.Collections.emptyList();
      private void ensureLongArrayFieldIsMutable() {
        // Ownership bit 0x00004000 for longArrayField.
        if (!((bitField0_ & 0x00004000) == 0x00004000)) {
          longArrayField_ = new java.util.ArrayList<java.lang.Long>(longArrayField_);
          bitField0_ |= 0x00004000;
         }
      }
      public java.util.List<java.lang.Long>
          getLongArrayFieldList() {
        return java.util.Collections.unmodifiableList(longArrayField_);
      }
      public int getLongArrayFieldCount() {
        return longArrayField_.size();
      }
      public long getLongArrayField(int index) {
        return longArrayField_.get(index);
      }
      public Builder setLongArrayField(
          int index, long value) {
        ensureLongArrayFieldIsMutable();
        longArrayField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addLongArrayField(long value) {
        ensureLongArrayFieldIsMutable();
        longArrayField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllLongArrayField(
          java.lang.Iterable<? extends java.lang.Long> values) {
        ensureLongArrayFieldIsMutable();
        super.addAll(values, longArrayField_);
        onChanged();
        return this;
      }
      public Builder clearLongArrayField() {
        longArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00004000);
        onChanged();
        return this;
      }
      
      // optional int64 varLongField = 11345;
      private long varLongField_ ;
      public boolean hasVarLongField() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public long getVarLongField() {
        return varLongField_;
      }
      public Builder setVarLongField(long value) {
        // varLongField presence is builder bit 0x00008000, message bit 0x00000040.
        bitField0_ |= 0x00008000;
        varLongField_ = value;
        onChanged();
        return this;
      }
      public Builder clearVarLongField() {
        bitField0_ = (bitField0_ & ~0x00008000);
        varLongField_ = 0L;
        onChanged();
        return this;
      }
      
      // repeated int64 varLongListField = 11462;
      private java.util.List<java.lang.Long> varLongListField_ = java.util.Collections.emptyList();
      private void ensureVarLongListFieldIsMutable() {
        // Ownership bit 0x00010000 for varLongListField.
        if (!((bitField0_ & 0x00010000) == 0x00010000)) {
          varLongListField_ = new java.util.ArrayList<java.lang.Long>(varLongListField_);
          bitField0_ |= 0x00010000;
         }
      }
      public java.util.List<java.lang.Long>
          getVarLongListFieldList() {
        return java.util.Collections.unmodifiableList(varLongListField_);
      }
      public int getVarLongListFieldCount() {
        return varLongListField_.size();
      }
      public long getVarLongListField(int index) {
        return varLongListField_.get(index);
      }
      public Builder setVarLongListField(
          int index, long value) {
        ensureVarLongListFieldIsMutable();
        varLongListField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addVarLongListField(long value) {
        ensureVarLongListFieldIsMutable();
        varLongListField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllVarLongListField(
          java.lang.Iterable<? extends java.lang.Long> values) {
        ensureVarLongListFieldIsMutable();
        super.addAll(values, varLongListField_);
        onChanged();
        return this;
      }
      public Builder clearVarLongListField() {
        varLongListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00010000);
        onChanged();
        return this;
      }
      
      // repeated int64 varLongArrayField = 11463 [packed = true];
      private java.util.List<java.lang.Long> varLongArrayField_ = java.util.Collections.emptyList();
      private void ensureVarLongArrayFieldIsMutable() {
        // Ownership bit 0x00020000 for varLongArrayField.
        if (!((bitField0_ & 0x00020000) == 0x00020000)) {
          varLongArrayField_ = new java.util.ArrayList<java.lang.Long>(varLongArrayField_);
          bitField0_ |= 0x00020000;
         }
      }
      public java.util.List<java.lang.Long>
          getVarLongArrayFieldList() {
        return java.util.Collections.unmodifiableList(varLongArrayField_);
      }
      public int getVarLongArrayFieldCount() {
        return varLongArrayField_.size();
      }
      public long getVarLongArrayField(int index) {
        return varLongArrayField_.get(index);
      }
      public Builder setVarLongArrayField(
          int index, long value) {
        ensureVarLongArrayFieldIsMutable();
        varLongArrayField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addVarLongArrayField(long value) {
        ensureVarLongArrayFieldIsMutable();
        varLongArrayField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllVarLongArrayField(
          java.lang.Iterable<? extends java.lang.Long> values) {
        ensureVarLongArrayFieldIsMutable();
        super.addAll(values, varLongArrayField_);
        onChanged();
        return this;
      }
      public Builder clearVarLongArrayField() {
        varLongArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00020000);
        onChanged();
        return this;
      }
      
      // optional float floatField = 12785;
      private float floatField_ ;
      public boolean hasFloatField() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      public float getFloatField() {
        return floatField_;
      }
      public Builder setFloatField(float value) {
        // floatField presence is builder bit 0x00040000, message bit 0x00000080.
        bitField0_ |= 0x00040000;
        floatField_ = value;
        onChanged();
        return this;
      }
      public Builder clearFloatField() {
        bitField0_ = (bitField0_ & ~0x00040000);
        floatField_ = 0F;
        onChanged();
        return this;
      }
      
      // repeated float floatListField = 13489;
      private java.util.List<java.lang.Float> floatListField_ = java.util.Collections.emptyList();
      private void ensureFloatListFieldIsMutable() {
        // Ownership bit 0x00080000 for floatListField.
        if (!((bitField0_ & 0x00080000) == 0x00080000)) {
          floatListField_ = new java.util.ArrayList<java.lang.Float>(floatListField_);
          bitField0_ |= 0x00080000;
         }
      }
      public java.util.List<java.lang.Float>
          getFloatListFieldList() {
        return java.util.Collections.unmodifiableList(floatListField_);
      }
      public int getFloatListFieldCount() {
        return floatListField_.size();
      }
      public float getFloatListField(int index) {
        return floatListField_.get(index);
      }
      public Builder setFloatListField(
          int index, float value) {
        ensureFloatListFieldIsMutable();
        floatListField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addFloatListField(float value) {
        ensureFloatListFieldIsMutable();
        floatListField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllFloatListField(
          java.lang.Iterable<? extends java.lang.Float> values) {
        ensureFloatListFieldIsMutable();
        super.addAll(values, floatListField_);
        onChanged();
        return this;
      }
      public Builder clearFloatListField() {
        floatListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00080000);
        onChanged();
        return this;
      }
      
      // repeated float floatArrayField = 14086 [packed = true];
      private java.util.List<java.lang.Float> floatArrayField_ = java.util.Collections.emptyList();
      private void ensureFloatArrayFieldIsMutable() {
        // Ownership bit 0x00100000 for floatArrayField.
        if (!((bitField0_ & 0x00100000) == 0x00100000)) {
          floatArrayField_ = new java.util.ArrayList<java.lang.Float>(floatArrayField_);
          bitField0_ |= 0x00100000;
         }
      }
      public java.util.List<java.lang.Float>
          getFloatArrayFieldList() {
        return java.util.Collections.unmodifiableList(floatArrayField_);
      }
      public int getFloatArrayFieldCount() {
        return floatArrayField_.size();
      }
      public float getFloatArrayField(int index) {
        return floatArrayField_.get(index);
      }
      public Builder setFloatArrayField(
          int index, float value) {
        ensureFloatArrayFieldIsMutable();
        floatArrayField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addFloatArrayField(float value) {
        ensureFloatArrayFieldIsMutable();
        floatArrayField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllFloatArrayField(
          java.lang.Iterable<? extends java.lang.Float> values) {
        ensureFloatArrayFieldIsMutable();
        super.addAll(values, floatArrayField_);
        onChanged();
        return this;
      }
      public Builder clearFloatArrayField() {
        floatArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00100000);
        onChanged();
        return this;
      }
      
      // optional double doubleField = 17865;
      private double doubleField_ ;
      public boolean hasDoubleField() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      public double getDoubleField() {
        return doubleField_;
      }
      public Builder setDoubleField(double value) {
        // doubleField presence is builder bit 0x00200000, message bit 0x00000100.
        bitField0_ |= 0x00200000;
        doubleField_ = value;
        onChanged();
        return this;
      }
      public Builder clearDoubleField() {
        bitField0_ = (bitField0_ & ~0x00200000);
        doubleField_ = 0D;
        onChanged();
        return this;
      }
      
      // repeated double doubleListField = 18675;
      private java.util.List<java.lang.Double> doubleListField_ = java.util.Collections.emptyList();
      private void ensureDoubleListFieldIsMutable() {
        // Ownership bit 0x00400000 for doubleListField.
        if (!((bitField0_ & 0x00400000) == 0x00400000)) {
          doubleListField_ = new java.util.ArrayList<java.lang.Double>(doubleListField_);
          bitField0_ |= 0x00400000;
         }
      }
      public java.util.List<java.lang.Double>
          getDoubleListFieldList() {
        return java.util.Collections.unmodifiableList(doubleListField_);
      }
      public int getDoubleListFieldCount() {
        return doubleListField_.size();
      }
      public double getDoubleListField(int index) {
        return doubleListField_.get(index);
      }
      public Builder setDoubleListField(
          int index, double value) {
        ensureDoubleListFieldIsMutable();
        doubleListField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addDoubleListField(double value) {
        ensureDoubleListFieldIsMutable();
        doubleListField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllDoubleListField(
          java.lang.Iterable<? extends java.lang.Double> values) {
        ensureDoubleListFieldIsMutable();
        super.addAll(values, doubleListField_);
        onChanged();
        return this;
      }
      public Builder clearDoubleListField() {
        doubleListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00400000);
        onChanged();
        return this;
      }
      
      // repeated double doubleArrayField = 18789 [packed = true];
      private java.util.List<java.lang.Double> doubleArrayField_ = java.util.Collections.emptyList();
      private void ensureDoubleArrayFieldIsMutable() {
        // Ownership bit 0x00800000 for doubleArrayField.
        if (!((bitField0_ & 0x00800000) == 0x00800000)) {
          doubleArrayField_ = new java.util.ArrayList<java.lang.Double>(doubleArrayField_);
          bitField0_ |= 0x00800000;
         }
      }
      public java.util.List<java.lang.Double>
          getDoubleArrayFieldList() {
        return java.util.Collections.unmodifiableList(doubleArrayField_);
      }
      public int getDoubleArrayFieldCount() {
        return doubleArrayField_.size();
      }
      public double getDoubleArrayField(int index) {
        return doubleArrayField_.get(index);
      }
      public Builder setDoubleArrayField(
          int index, double value) {
        ensureDoubleArrayFieldIsMutable();
        doubleArrayField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addDoubleArrayField(double value) {
        ensureDoubleArrayFieldIsMutable();
        doubleArrayField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllDoubleArrayField(
          java.lang.Iterable<? extends java.lang.Double> values) {
        ensureDoubleArrayFieldIsMutable();
        super.addAll(values, doubleArrayField_);
        onChanged();
        return this;
      }
      public Builder clearDoubleArrayField() {
        doubleArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00800000);
        onChanged();
        return this;
      }
      
      // optional bool varBooleanField = 18999;
      private boolean varBooleanField_ ;
      public boolean hasVarBooleanField() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      public boolean getVarBooleanField() {
        return varBooleanField_;
      }
      public Builder setVarBooleanField(boolean value) {
        // varBooleanField presence is builder bit 0x01000000, message bit 0x00000200.
        bitField0_ |= 0x01000000;
        varBooleanField_ = value;
        onChanged();
        return this;
      }
      public Builder clearVarBooleanField() {
        bitField0_ = (bitField0_ & ~0x01000000);
        varBooleanField_ = false;
        onChanged();
        return this;
      }
      
      // repeated bool varBooleanListField = 20185;
      private java.util.List<java.lang.Boolean> varBooleanListField_ = java.util.Collections.emptyList();
      private void ensureVarBooleanListFieldIsMutable() {
        // Ownership bit 0x02000000 for varBooleanListField.
        if (!((bitField0_ & 0x02000000) == 0x02000000)) {
          varBooleanListField_ = new java.util.ArrayList<java.lang.Boolean>(varBooleanListField_);
          bitField0_ |= 0x02000000;
         }
      }
      public java.util.List<java.lang.Boolean>
          getVarBooleanListFieldList() {
        return java.util.Collections.unmodifiableList(varBooleanListField_);
      }
      public int getVarBooleanListFieldCount() {
        return varBooleanListField_.size();
      }
      public boolean getVarBooleanListField(int index) {
        return varBooleanListField_.get(index);
      }
      public Builder setVarBooleanListField(
          int index, boolean value) {
        ensureVarBooleanListFieldIsMutable();
        varBooleanListField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addVarBooleanListField(boolean value) {
        ensureVarBooleanListFieldIsMutable();
        varBooleanListField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllVarBooleanListField(
          java.lang.Iterable<? extends java.lang.Boolean> values) {
        ensureVarBooleanListFieldIsMutable();
        super.addAll(values, varBooleanListField_);
        onChanged();
        return this;
      }
      public Builder clearVarBooleanListField() {
        varBooleanListField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x02000000);
        onChanged();
        return this;
      }
      
      // repeated bool varBooleanArrayField = 20186 [packed = true];
      private java.util.List<java.lang.Boolean> varBooleanArrayField_ = java.util.Collections.emptyList();
      private void ensureVarBooleanArrayFieldIsMutable() {
        // Ownership bit 0x04000000 for varBooleanArrayField.
        if (!((bitField0_ & 0x04000000) == 0x04000000)) {
          varBooleanArrayField_ = new java.util.ArrayList<java.lang.Boolean>(varBooleanArrayField_);
          bitField0_ |= 0x04000000;
         }
      }
      public java.util.List<java.lang.Boolean>
          getVarBooleanArrayFieldList() {
        return java.util.Collections.unmodifiableList(varBooleanArrayField_);
      }
      public int getVarBooleanArrayFieldCount() {
        return varBooleanArrayField_.size();
      }
      public boolean getVarBooleanArrayField(int index) {
        return varBooleanArrayField_.get(index);
      }
      public Builder setVarBooleanArrayField(
          int index, boolean value) {
        ensureVarBooleanArrayFieldIsMutable();
        varBooleanArrayField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addVarBooleanArrayField(boolean value) {
        ensureVarBooleanArrayFieldIsMutable();
        varBooleanArrayField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllVarBooleanArrayField(
          java.lang.Iterable<? extends java.lang.Boolean> values) {
        ensureVarBooleanArrayFieldIsMutable();
        super.addAll(values, varBooleanArrayField_);
        onChanged();
        return this;
      }
      public Builder clearVarBooleanArrayField() {
        varBooleanArrayField_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x04000000);
        onChanged();
        return this;
      }
      
      // optional string fixedLengthStringField = 21786;
      private java.lang.Object fixedLengthStringField_ = "";
      public boolean hasFixedLengthStringField() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }
      /**
       * Unlike the Message getter, this one caches the decoded String unconditionally, even for
       * bytes that are not valid UTF-8. Once read through the builder, invalid input is replaced
       * by its lossy decoding.
       */
      public java.lang.String getFixedLengthStringField() {
        java.lang.Object ref = fixedLengthStringField_;
        if (!(ref instanceof String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          fixedLengthStringField_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public Builder setFixedLengthStringField(java.lang.String value) {
        // Null is rejected up front, because the getters cast the field and expect a String or a
        // ByteString.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x08000000;
        fixedLengthStringField_ = value;
        onChanged();
        return this;
      }
      public Builder clearFixedLengthStringField() {
        bitField0_ = (bitField0_ & ~0x08000000);
        // Restores the default instance's value, the empty string set by initFields.
        fixedLengthStringField_ = getDefaultInstance().getFixedLengthStringField();
        onChanged();
        return this;
      }
      /**
       * Package-private setter that stores raw bytes as they are, with no null check and no UTF-8
       * validation; the getter decodes them later.
       */
      void setFixedLengthStringField(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x08000000;
        fixedLengthStringField_ = value;
        onChanged();
      }
      
      // optional string stringField = 22001;
      private java.lang.Object stringField_ = "";
      public boolean hasStringField() {
        return ((bitField0_ & 0x10000000) == 0x10000000);
      }
      public java.lang.String getStringField() {
        java.lang.Object ref = stringField_;
        if (!(ref instanceof String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          // Same unconditional caching as getFixedLengthStringField.
          stringField_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public Builder setStringField(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x10000000;
        stringField_ = value;
        onChanged();
        return this;
      }
      public Builder clearStringField() {
        bitField0_ = (bitField0_ & ~0x10000000);
        // Resets to the default instance's empty string and clears builder bit 0x10000000.
        stringField_ = getDefaultInstance().getStringField();
        onChanged();
        return this;
      }
      void setStringField(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x10000000;
        stringField_ = value;
        onChanged();
      }
      
      // optional string stringFieldNotInXbuf = 22002;
      private java.lang.Object stringFieldNotInXbuf_ = "";
      public boolean hasStringFieldNotInXbuf() {
        return ((bitField0_ & 0x20000000) == 0x20000000);
      }
      public java.lang.String getStringFieldNotInXbuf() {
        java.lang.Object ref = stringFieldNotInXbuf_;
        if (!(ref instanceof String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          stringFieldNotInXbuf_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public Builder setStringFieldNotInXbuf(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x20000000;
        stringFieldNotInXbuf_ = value;
        onChanged();
        return this;
      }
      public Builder clearStringFieldNotInXbuf() {
        bitField0_ = (bitField0_ & ~0x20000000);
        // Same reset rule as the other single string clearers.
        stringFieldNotInXbuf_ = getDefaultInstance().getStringFieldNotInXbuf();
        onChanged();
        return this;
      }
      void setStringFieldNotInXbuf(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x20000000;
        stringFieldNotInXbuf_ = value;
        onChanged();
      }
      
      // repeated string stringListField = 22589;
      private com.google.protobuf.LazyStringList stringListField_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureStringListFieldIsMutable() {
        // Copies into a new LazyStringArrayList, which keeps each element's String or bytes form;
        // ownership is bit 0x40000000.
        if (!((bitField0_ & 0x40000000) == 0x40000000)) {
          stringListField_ = new com.google.protobuf.LazyStringArrayList(stringListField_);
          bitField0_ |= 0x40000000;
         }
      }
      public java.util.List<java.lang.String>
          getStringListFieldList() {
        // Read-only view whose elements are returned as Strings.
        return java.util.Collections.unmodifiableList(stringListField_);
      }
      public int getStringListFieldCount() {
        return stringListField_.size();
      }
      public java.lang.String getStringListField(int index) {
        return stringListField_.get(index);
      }
      public Builder setStringListField(
          int index, java.lang.String value) {
        // Null elements are refused before the list is copied or changed.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureStringListFieldIsMutable();
        stringListField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addStringListField(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureStringListFieldIsMutable();
        stringListField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllStringListField(
          java.lang.Iterable<java.lang.String> values) {
        ensureStringListFieldIsMutable();
        super.addAll(values, stringListField_);
        onChanged();
        return this;
      }
      public Builder clearStringListField() {
        stringListField_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x40000000);
        onChanged();
        return this;
      }
      /**
       * Package-private adder for raw bytes; the ByteString is stored undecoded.
       */
      void addStringListField(com.google.protobuf.ByteString value) {
        ensureStringListFieldIsMutable();
        stringListField_.add(value);
        onChanged();
      }
      
      // optional string currencyField = 25897;
      private java.lang.Object currencyField_ = "";
      public boolean hasCurrencyField() {
        // 0x80000000 is the int's sign bit. Masking and comparing with the same constant still
        // works because both sides are the same negative value.
        return ((bitField0_ & 0x80000000) == 0x80000000);
      }
      public java.lang.String getCurrencyField() {
        java.lang.Object ref = currencyField_;
        if (!(ref instanceof String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          currencyField_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public Builder setCurrencyField(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x80000000;
        currencyField_ = value;
        onChanged();
        return this;
      }
      public Builder clearCurrencyField() {
        bitField0_ = (bitField0_ & ~0x80000000);
        // Resets to the default instance's empty string and clears the sign bit.
        currencyField_ = getDefaultInstance().getCurrencyField();
        onChanged();
        return this;
      }
      void setCurrencyField(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x80000000;
        currencyField_ = value;
        onChanged();
      }
      
      // repeated string currencyListField = 26003;
      private com.google.protobuf.LazyStringList currencyListField_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureCurrencyListFieldIsMutable() {
        // currencyListField's ownership is bitField1_ bit 0x00000001, since bitField0_ has no room
        // left.
        if (!((bitField1_ & 0x00000001) == 0x00000001)) {
          currencyListField_ = new com.google.protobuf.LazyStringArrayList(currencyListField_);
          bitField1_ |= 0x00000001;
         }
      }
      public java.util.List<java.lang.String>
          getCurrencyListFieldList() {
        return java.util.Collections.unmodifiableList(currencyListField_);
      }
      public int getCurrencyListFieldCount() {
        return currencyListField_.size();
      }
      public java.lang.String getCurrencyListField(int index) {
        return currencyListField_.get(index);
      }
      public Builder setCurrencyListField(
          int index, java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureCurrencyListFieldIsMutable();
        currencyListField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addCurrencyListField(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureCurrencyListFieldIsMutable();
        currencyListField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllCurrencyListField(
          java.lang.Iterable<java.lang.String> values) {
        ensureCurrencyListFieldIsMutable();
        super.addAll(values, currencyListField_);
        onChanged();
        return this;
      }
      public Builder clearCurrencyListField() {
        currencyListField_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField1_ = (bitField1_ & ~0x00000001);
        onChanged();
        return this;
      }
      void addCurrencyListField(com.google.protobuf.ByteString value) {
        ensureCurrencyListFieldIsMutable();
        currencyListField_.add(value);
        onChanged();
      }
      
      // optional int64 varDateField = 28978;
      private long varDateField_ ;
      public boolean hasVarDateField() {
        // varDateField presence is bitField1_ bit 0x00000002; buildPartial moves it to message bit
        // 0x00004000.
        return ((bitField1_ & 0x00000002) == 0x00000002);
      }
      public long getVarDateField() {
        return varDateField_;
      }
      public Builder setVarDateField(long value) {
        bitField1_ |= 0x00000002;
        varDateField_ = value;
        onChanged();
        return this;
      }
      public Builder clearVarDateField() {
        bitField1_ = (bitField1_ & ~0x00000002);
        varDateField_ = 0L;
        onChanged();
        return this;
      }
      
      // repeated int64 varDateListField = 31987;
      private java.util.List<java.lang.Long> varDateListField_ = java.util.Collections.emptyList();
      private void ensureVarDateListFieldIsMutable() {
        // Ownership bit 0x00000004 of bitField1_ for varDateListField.
        if (!((bitField1_ & 0x00000004) == 0x00000004)) {
          varDateListField_ = new java.util.ArrayList<java.lang.Long>(varDateListField_);
          bitField1_ |= 0x00000004;
         }
      }
      public java.util.List<java.lang.Long>
          getVarDateListFieldList() {
        return java.util.Collections.unmodifiableList(varDateListField_);
      }
      public int getVarDateListFieldCount() {
        return varDateListField_.size();
      }
      public long getVarDateListField(int index) {
        return varDateListField_.get(index);
      }
      public Builder setVarDateListField(
          int index, long value) {
        ensureVarDateListFieldIsMutable();
        varDateListField_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addVarDateListField(long value) {
        ensureVarDateListFieldIsMutable();
        varDateListField_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllVarDateListField(
          java.lang.Iterable<? extends java.lang.Long> values) {
        ensureVarDateListFieldIsMutable();
        super.addAll(values, varDateListField_);
        onChanged();
        return this;
      }
      public Builder clearVarDateListField() {
        varDateListField_ = java.util.Collections.emptyList();
        bitField1_ = (bitField1_ & ~0x00000004);
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.prilavia.xbuf.test.unit.Message)
    }
    
    static {
      // Built without a builder and then given zero values. getDefaultInstance, mergeFrom's
      // shortcut and the string clearers all rely on this instance.
      defaultInstance = new Message(true);
      // Must run right after construction: until then the list and string fields of the default
      // instance are null.
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.prilavia.xbuf.test.unit.Message)
  }
  
  /**
   * Filled in by the assigner inside the outer static initializer; Message and Builder read it to
   * report their descriptor.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_prilavia_xbuf_test_unit_Message_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_prilavia_xbuf_test_unit_Message_fieldAccessorTable;
  
  /**
   * Returns the file descriptor built by the static initializer below.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the .proto file, split into several literals.
    // internalBuildGeneratedFileFrom joins and parses the pieces, so their bytes must stay exactly
    // as written.
    java.lang.String[] descriptorData = {
      "\n-XbufProtoCompatibilityTestProtoMessages" +
      ".proto\022\030com.prilavia.xbuf.test.unit\"\247\007\n\007Mes" +
      "sage\022\024\n\014varByteField\030\001 \001(\005\022\030\n\020varByteLi" +
      "stField\030\007 \003(\005\022\024\n\014varCharField\030\\ \001(\005\022\030\n\020v" +
      "arCharListField\030l \003(\005\022\026\n\rvarShortField\030\302" +
      "\017 \001(\005\022\032\n\021varShortListField\030\321\026 \003(\005\022\021\n\010int" +
      "Field\030\270\031 \001(\007\022\025\n\014intListField\030\303\031 \003(\007\022\032\n\r" +
      "intArrayField\030\240\037 \003(\007B\002\020\001\022\024\n\013varIntField\030" +
      "\327# \001(\005\022\030\n\017varIntListField\030\355# \003(\005\022\035\n\020var" +
      "IntArrayField\030\357# \003(\005B\002\020\001\022\022\n\tlongField\030\221U",
      " \001(\006\022\026\n\rlongListField\030\353U \003(\006\022\033\n\016longArr" +
      "ayField\030\371U \003(\006B\002\020\001\022\025\n\014varLongField\030\321X \001" +
      "(\003\022\031\n\020varLongListField\030\306Y \003(\003\022\036\n\021varLong" +
      "ArrayField\030\307Y \003(\003B\002\020\001\022\023\n\nfloatField\030\361c " +
      "\001(\002\022\027\n\016floatListField\030\261i \003(\002\022\034\n\017floatArr" +
      "ayField\030\206n \003(\002B\002\020\001\022\025\n\013doubleField\030\311\213\001 \001(" +
      "\001\022\031\n\017doubleListField\030\363\221\001 \003(\001\022\036\n\020doubleAr" +
      "rayField\030\345\222\001 \003(\001B\002\020\001\022\031\n\017varBooleanField" +
      "\030\267\224\001 \001(\010\022\035\n\023varBooleanListField\030\331\235\001 \003(\010" +
      "\022\"\n\024varBooleanArrayField\030\332\235\001 \003(\010B\002\020\001\022 \n\026",
      "fixedLengthStringField\030\232\252\001 \001(\t\022\025\n\013stringF" +
      "ield\030\361\253\001 \001(\t\022\036\n\024stringFieldNotInXbuf\030\362\253\001" +
      " \001(\t\022\031\n\017stringListField\030\275\260\001 \003(\t\022\027\n\rcurre" +
      "ncyField\030\251\312\001 \001(\t\022\033\n\021currencyListField\030\223\313" +
      "\001 \003(\t\022\026\n\014varDateField\030\262\342\001 \001(\003\022\032\n\020varDateL" +
      "istField\030\363\371\001 \003(\003"
    };
    // Callback run once the file descriptor is built. It publishes the descriptor and builds the
    // accessor table before any field can be reached reflectively.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Takes the first message type of the file, the one Message models.
          internal_static_com_prilavia_xbuf_test_unit_Message_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Each name is the camel-case base of the accessor methods (getVarByteField,
          // hasVarByteField, setVarByteField and so on). The 35 entries are matched to the
          // descriptor's fields by position, so they must follow the field order.
          internal_static_com_prilavia_xbuf_test_unit_Message_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_prilavia_xbuf_test_unit_Message_descriptor,
              new java.lang.String[] { "VarByteField", "VarByteListField", "VarCharField", "VarCharListField", "VarShortField", "VarShortListField", "IntField", "IntListField", "IntArrayField", "VarIntField", "VarIntListField", "VarIntArrayField", "LongField", "LongListField", "LongArrayField", "VarLongField", "VarLongListField", "VarLongArrayField", "FloatField", "FloatListField", "FloatArrayField", "DoubleField", "DoubleListField", "DoubleArrayField", "VarBooleanField", "VarBooleanListField", "VarBooleanArrayField", "FixedLengthStringField", "StringField", "StringFieldNotInXbuf", "StringListField", "CurrencyField", "CurrencyListField", "VarDateField", "VarDateListField", },
              com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message.class,
              com.prilavia.xbuf.test.unit.XbufProtoCompatibilityTestProtoMessages.Message.Builder.class);
          // No extension registry is needed here, so none is returned.
          return null;
        }
      };
    // The empty array means this file depends on no other descriptor files.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
