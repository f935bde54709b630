/*
 * Defines one enum and two message types, MessageWithFieldsMatchingPrimitive and System, and binds
 * them to the protocol buffers runtime through descriptors built in the static block at the end.
 * Each message is an immutable value made by its nested Builder: setters store a value and set a
 * presence bit in bitField0_, buildPartial copies values and bits into a new message, and build or
 * buildParsed reject a result whose nested AdmUUID is not initialized. Parsing runs newBuilder,
 * then a mergeFrom loop that dispatches on wire tags, then buildParsed. Writing first memoizes
 * getSerializedSize, then writeTo emits present fields in ascending field-number order followed by
 * unknown fields. Most field names reuse Java type names, so getLong and similar getters return
 * String, and inside Messages the simple name System means the nested message, not
 * java.lang.System.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.proto;

public final class Messages {
	/**
	 * Private and empty, so Messages is never instantiated; it only holds the nested types and the
	 * static descriptor state they read.
	 */
	private Messages() {
	}

	/**
	 * Java mirror of the enum type AnEnum, the first enum type in this file's descriptor. Each
	 * constant carries two numbers: its position in the descriptor (index) and its wire number
	 * (value). For the one constant these differ, position 0 and number 1, so neither ordinal()
	 * nor index may stand in for the wire number.
	 */
	public enum AnEnum implements com.google.protobuf.ProtocolMessageEnum {
		/**
		 * Adding a constant here also needs a matching case in valueOf(int) and an entry in VALUES
		 * at the position the descriptor gives it; otherwise number lookup and descriptor lookup
		 * disagree.
		 */
		AnEnum_Value1(0, 1),;

		public final static int AnEnum_Value1_VALUE = 1;

		/**
		 * Returns the wire number, not the position: AnEnum_Value1 yields 1 even though its index
		 * and ordinal are 0.
		 */
		public final int getNumber() {
			return value;
		}

		/**
		 * Maps a wire number back to a constant. Only 1 is known; every other number, including 0,
		 * returns null instead of throwing, so callers decoding foreign data must check for null.
		 */
		public static AnEnum valueOf(int value) {
			switch (value) {
			case 1:
				return AnEnum_Value1;
			default:
				return null;
			}
		}

		/**
		 * Gives the runtime a number-to-constant lookup for this enum type; the map it returns
		 * simply defers to valueOf(int).
		 */
		public static com.google.protobuf.Internal.EnumLiteMap<AnEnum> internalGetValueMap() {
			return internalValueMap;
		}

		/**
		 * Anonymous lookup shared by all callers; because it delegates to valueOf(int), unknown
		 * numbers resolve to null here too.
		 */
		private static com.google.protobuf.Internal.EnumLiteMap<AnEnum> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<AnEnum>() {
			public AnEnum findValueByNumber(int number) {
				return AnEnum.valueOf(number);
			}
		};

		public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
			// Uses the stored position, not the wire number, to pick the descriptor value: index 0
			// selects the single value of AnEnum.
			return getDescriptor().getValues().get(index);
		}

		public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
			return getDescriptor();
		}

		public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
			// Reads through the file descriptor built in Messages' static initializer, so it works
			// only once that block has run; enum types are listed in file order and AnEnum is at
			// position 0.
			return com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.getDescriptor().getEnumTypes().get(0);
		}

		/**
		 * Ordered by descriptor position so valueOf(EnumValueDescriptor) can index it directly;
		 * its length must equal the number of values in the descriptor.
		 */
		private static final AnEnum[] VALUES = { AnEnum_Value1, };

		public static AnEnum valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
			// Identity comparison: a value descriptor from any other enum type is rejected before
			// its index is used, so an index from a foreign enum never reads VALUES.
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
			}
			// Position, not wire number, selects the constant; with one value only index 0 is in
			// range.
			return VALUES[desc.getIndex()];
		}

		private final int index;
		private final int value;

		/**
		 * Constants are created once by the enum machinery; both numbers are fixed for the life of
		 * the program.
		 */
		private AnEnum(int index, int value) {
			this.index = index;
			this.value = value;
		}

	}

	/**
	 * Read-only view shared by the built message and its Builder, so code can read either one
	 * through this type. Every field is optional: the has method reports whether it was set, and
	 * the getter returns the type's default (0, 0L, empty string or the default AdmUUID) when it
	 * was not.
	 */
	public interface MessageWithFieldsMatchingPrimitiveOrBuilder extends com.google.protobuf.MessageOrBuilder {

		// optional int32 xRogType = 1;
		boolean hasXRogType();
		/**
		 * xRogType is the only int32 field and also the only field System carries, under the same
		 * number 1.
		 */
		int getXRogType();

		// optional string anActualCurrencyField = 32741;
		boolean hasAnActualCurrencyField();
		String getAnActualCurrencyField();

		// optional int64 anActualDateField = 32739;
		boolean hasAnActualDateField();
		long getAnActualDateField();

		// optional .com.prilavia.adm.types.protobuf.AdmUUID anActualUuidField =
		// 32737;
		boolean hasAnActualUuidField();
		/**
		 * Returns a built AdmUUID; on a Builder this may build the value from a nested field
		 * builder.
		 */
		com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID getAnActualUuidField();
		/**
		 * On a Builder this can expose a live nested builder without building it; on the message
		 * it is the stored AdmUUID itself.
		 */
		com.prilavia.adm.types.protobuf.AdmTypes.AdmUUIDOrBuilder getAnActualUuidFieldOrBuilder();

		// optional string anActualEnumField = 32735;
		boolean hasAnActualEnumField();
		String getAnActualEnumField();

		// optional string byte = 32752;
		boolean hasByte();
		/**
		 * Field names here reuse Java type names, so getByte, getShort, getLong, getBoolean and
		 * the rest all return String, not the primitive the name suggests.
		 */
		String getByte();

		// optional string short = 32751;
		boolean hasShort();
		String getShort();

		// optional string integer = 32750;
		boolean hasInteger();
		String getInteger();

		// optional string long = 32749;
		boolean hasLong();
		String getLong();

		// optional string float = 32748;
		boolean hasFloat();
		String getFloat();

		// optional string double = 32747;
		boolean hasDouble();
		String getDouble();

		// optional string char = 32746;
		boolean hasChar();
		String getChar();

		// optional string string = 32745;
		boolean hasString();
		String getString();

		// optional string boolean = 32744;
		boolean hasBoolean();
		String getBoolean();

		// optional string bigInteger = 32743;
		boolean hasBigInteger();
		String getBigInteger();

		// optional string bigDecimal = 32742;
		boolean hasBigDecimal();
		String getBigDecimal();

		// optional string currency = 32740;
		boolean hasCurrency();
		String getCurrency();

		// optional string date = 32738;
		boolean hasDate();
		String getDate();

		// optional string uuid = 32736;
		boolean hasUuid();
		String getUuid();

		// optional string anEnum = 32734;
		boolean hasAnEnum();
		String getAnEnum();

		// optional string messageWithFieldsMatchingPrimitive = 32733;
		boolean hasMessageWithFieldsMatchingPrimitive();
		/**
		 * Shares its name with the enclosing message type, yet it is a plain string field of that
		 * message, not a nested message.
		 */
		String getMessageWithFieldsMatchingPrimitive();
	}

	/**
	 * Immutable message value: fields are written only by Builder.buildPartial and by initFields
	 * on the default instance, which is why serialized size and initialization status can be
	 * cached in memo fields.
	 */
	public static final class MessageWithFieldsMatchingPrimitive extends com.google.protobuf.GeneratedMessage implements
			MessageWithFieldsMatchingPrimitiveOrBuilder {
		// Use MessageWithFieldsMatchingPrimitive.newBuilder() to construct.
		private MessageWithFieldsMatchingPrimitive(Builder builder) {
			// Hands the builder to the base class; field values are not copied here but assigned
			// directly by Builder.buildPartial right after construction.
			super(builder);
		}

		/**
		 * Used only for the default instance in the static block below; fields stay at JVM
		 * defaults until initFields fills them.
		 */
		private MessageWithFieldsMatchingPrimitive(boolean noInit) {
		}

		/**
		 * Single shared empty message, returned by both default-instance getters and compared by
		 * identity in Builder.mergeFrom to skip needless work.
		 */
		private static final MessageWithFieldsMatchingPrimitive defaultInstance;

		public static MessageWithFieldsMatchingPrimitive getDefaultInstance() {
			return defaultInstance;
		}

		public MessageWithFieldsMatchingPrimitive getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			// Reading this static field triggers initialization of Messages if it has not happened
			// yet, and the assigner callback there sets it.
			return com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_MessageWithFieldsMatchingPrimitive_descriptor;
		}

		protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			// Lets the runtime's reflection reach the getters and setters by name; the table is
			// built in the static block at the end of Messages.
			return com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_MessageWithFieldsMatchingPrimitive_fieldAccessorTable;
		}

		/**
		 * Presence bits, one per field: bit 0 (0x00000001) for xRogType up to bit 20 (0x00100000)
		 * for messageWithFieldsMatchingPrimitive. Bit order follows declaration order, not field
		 * number. A clear bit means the getter returns a default and writeTo skips the field.
		 */
		private int bitField0_;
		// optional int32 xRogType = 1;
		public static final int XROGTYPE_FIELD_NUMBER = 1;
		private int xRogType_;

		public boolean hasXRogType() {
			// Masks one bit: with bitField0_ = 0x00000003, xRogType and anActualCurrencyField are
			// present and every other has method returns false.
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public int getXRogType() {
			// Returns 0 when absent, so a present 0 and a missing field look the same here; only
			// hasXRogType can tell them apart.
			return xRogType_;
		}

		// optional string anActualCurrencyField = 32741;
		public static final int ANACTUALCURRENCYFIELD_FIELD_NUMBER = 32741;
		/**
		 * Holds either a String or a ByteString. Parsing stores raw bytes, and each form is
		 * converted into the other lazily on first use, then cached, so the getter and the encoder
		 * each pay the conversion at most once.
		 */
		private Object anActualCurrencyField_;

		public boolean hasAnActualCurrencyField() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * Returns the cached String directly; otherwise it decodes the bytes as UTF-8 every time
		 * until a decode succeeds as valid UTF-8.
		 */
		public String getAnActualCurrencyField() {
			Object ref = anActualCurrencyField_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				// Caches the decoded String only for valid UTF-8. Invalid bytes stay stored as
				// bytes, so serialization writes the original bytes back unchanged instead of the
				// replacement characters the decoded String holds.
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					anActualCurrencyField_ = s;
				}
				return s;
			}
		}

		/**
		 * Used by getSerializedSize and writeTo. It encodes a String once and keeps the ByteString
		 * so the size and the write see identical bytes; after this call a later
		 * getAnActualCurrencyField decodes again and caches the String.
		 */
		private com.google.protobuf.ByteString getAnActualCurrencyFieldBytes() {
			Object ref = anActualCurrencyField_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				anActualCurrencyField_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional int64 anActualDateField = 32739;
		public static final int ANACTUALDATEFIELD_FIELD_NUMBER = 32739;
		/**
		 * int64 held as a plain long; written as a varint, so negative values take 10 bytes plus
		 * the tag.
		 */
		private long anActualDateField_;

		public boolean hasAnActualDateField() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public long getAnActualDateField() {
			return anActualDateField_;
		}

		// optional .com.prilavia.adm.types.protobuf.AdmUUID anActualUuidField =
		// 32737;
		public static final int ANACTUALUUIDFIELD_FIELD_NUMBER = 32737;
		/**
		 * Never null on a message: the default instance gets AdmUUID's default instance from
		 * initFields, and buildPartial copies a non-null value or a freshly built one.
		 */
		private com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID anActualUuidField_;

		public boolean hasAnActualUuidField() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID getAnActualUuidField() {
			// Returns AdmUUID's default instance rather than null when the field is absent, so
			// callers need hasAnActualUuidField to tell absent from empty.
			return anActualUuidField_;
		}

		public com.prilavia.adm.types.protobuf.AdmTypes.AdmUUIDOrBuilder getAnActualUuidFieldOrBuilder() {
			// A built message has no nested builder, so the stored AdmUUID itself serves as the
			// OrBuilder view.
			return anActualUuidField_;
		}

		// optional string anActualEnumField = 32735;
		public static final int ANACTUALENUMFIELD_FIELD_NUMBER = 32735;
		/**
		 * Despite its name this is a string field, not an AnEnum value; it uses the same lazy
		 * String/ByteString handling as anActualCurrencyField_.
		 */
		private Object anActualEnumField_;

		public boolean hasAnActualEnumField() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		public String getAnActualEnumField() {
			Object ref = anActualEnumField_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					anActualEnumField_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getAnActualEnumFieldBytes() {
			Object ref = anActualEnumField_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				anActualEnumField_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string byte = 32752;
		public static final int BYTE_FIELD_NUMBER = 32752;
		/**
		 * The byte, short, integer, long, float, double, char, string, boolean, bigInteger,
		 * bigDecimal, currency, date, uuid, anEnum and messageWithFieldsMatchingPrimitive fields
		 * that follow are all strings stored as String or ByteString, each with its own presence
		 * bit, from 0x00000020 upward.
		 */
		private Object byte_;

		public boolean hasByte() {
			// Bit 5; each string field after this takes the next higher bit, up to 0x00100000 for
			// messageWithFieldsMatchingPrimitive.
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		public String getByte() {
			Object ref = byte_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					byte_ = s;
				}
				return s;
			}
		}

		/**
		 * Same encode-once cache as getAnActualCurrencyFieldBytes; writeTo emits the result under
		 * field number 32752, the highest in this message.
		 */
		private com.google.protobuf.ByteString getByteBytes() {
			Object ref = byte_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				byte_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string short = 32751;
		public static final int SHORT_FIELD_NUMBER = 32751;
		private Object short_;

		public boolean hasShort() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		public String getShort() {
			Object ref = short_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					short_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getShortBytes() {
			Object ref = short_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				short_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string integer = 32750;
		public static final int INTEGER_FIELD_NUMBER = 32750;
		private Object integer_;

		public boolean hasInteger() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		public String getInteger() {
			Object ref = integer_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					integer_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getIntegerBytes() {
			Object ref = integer_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				integer_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string long = 32749;
		public static final int LONG_FIELD_NUMBER = 32749;
		/**
		 * Holds text under the name long; no numeric parsing happens anywhere in this class.
		 */
		private Object long_;

		public boolean hasLong() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		public String getLong() {
			Object ref = long_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					long_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getLongBytes() {
			Object ref = long_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				long_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string float = 32748;
		public static final int FLOAT_FIELD_NUMBER = 32748;
		/**
		 * The float and double fields also hold text, so any numeric conversion is left to
		 * callers.
		 */
		private Object float_;

		public boolean hasFloat() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		public String getFloat() {
			Object ref = float_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					float_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getFloatBytes() {
			Object ref = float_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				float_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string double = 32747;
		public static final int DOUBLE_FIELD_NUMBER = 32747;
		private Object double_;

		public boolean hasDouble() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		public String getDouble() {
			Object ref = double_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					double_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getDoubleBytes() {
			Object ref = double_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				double_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string char = 32746;
		public static final int CHAR_FIELD_NUMBER = 32746;
		private Object char_;

		public boolean hasChar() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		public String getChar() {
			Object ref = char_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					char_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getCharBytes() {
			Object ref = char_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				char_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string string = 32745;
		public static final int STRING_FIELD_NUMBER = 32745;
		/**
		 * Field named string with getter getString; its presence bit is 0x00001000.
		 */
		private Object string_;

		public boolean hasString() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}

		public String getString() {
			Object ref = string_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					string_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getStringBytes() {
			Object ref = string_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				string_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string boolean = 32744;
		public static final int BOOLEAN_FIELD_NUMBER = 32744;
		private Object boolean_;

		public boolean hasBoolean() {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}

		public String getBoolean() {
			Object ref = boolean_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					boolean_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getBooleanBytes() {
			Object ref = boolean_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				boolean_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string bigInteger = 32743;
		public static final int BIGINTEGER_FIELD_NUMBER = 32743;
		private Object bigInteger_;

		public boolean hasBigInteger() {
			return ((bitField0_ & 0x00004000) == 0x00004000);
		}

		public String getBigInteger() {
			Object ref = bigInteger_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					bigInteger_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getBigIntegerBytes() {
			Object ref = bigInteger_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				bigInteger_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string bigDecimal = 32742;
		public static final int BIGDECIMAL_FIELD_NUMBER = 32742;
		/**
		 * Bit 15; bigDecimal is text like the other string fields and is written under field
		 * number 32742.
		 */
		private Object bigDecimal_;

		public boolean hasBigDecimal() {
			return ((bitField0_ & 0x00008000) == 0x00008000);
		}

		public String getBigDecimal() {
			Object ref = bigDecimal_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					bigDecimal_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getBigDecimalBytes() {
			Object ref = bigDecimal_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				bigDecimal_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string currency = 32740;
		public static final int CURRENCY_FIELD_NUMBER = 32740;
		private Object currency_;

		public boolean hasCurrency() {
			return ((bitField0_ & 0x00010000) == 0x00010000);
		}

		public String getCurrency() {
			Object ref = currency_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					currency_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getCurrencyBytes() {
			Object ref = currency_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				currency_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string date = 32738;
		public static final int DATE_FIELD_NUMBER = 32738;
		/**
		 * The date field is text, separate from anActualDateField_, which stores an int64 under
		 * number 32739.
		 */
		private Object date_;

		public boolean hasDate() {
			return ((bitField0_ & 0x00020000) == 0x00020000);
		}

		public String getDate() {
			Object ref = date_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					date_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getDateBytes() {
			Object ref = date_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				date_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string uuid = 32736;
		public static final int UUID_FIELD_NUMBER = 32736;
		/**
		 * The uuid field is text, separate from anActualUuidField_, which holds an AdmUUID message
		 * under number 32737.
		 */
		private Object uuid_;

		public boolean hasUuid() {
			return ((bitField0_ & 0x00040000) == 0x00040000);
		}

		public String getUuid() {
			Object ref = uuid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					uuid_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getUuidBytes() {
			Object ref = uuid_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				uuid_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string anEnum = 32734;
		public static final int ANENUM_FIELD_NUMBER = 32734;
		/**
		 * The anEnum field is text, not an AnEnum constant; nothing here checks it against the
		 * enum's values.
		 */
		private Object anEnum_;

		public boolean hasAnEnum() {
			return ((bitField0_ & 0x00080000) == 0x00080000);
		}

		public String getAnEnum() {
			Object ref = anEnum_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					anEnum_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getAnEnumBytes() {
			Object ref = anEnum_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				anEnum_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string messageWithFieldsMatchingPrimitive = 32733;
		public static final int MESSAGEWITHFIELDSMATCHINGPRIMITIVE_FIELD_NUMBER = 32733;
		/**
		 * The last field, holding the highest presence bit 0x00100000 and the lowest large field
		 * number 32733, so writeTo emits it right after xRogType.
		 */
		private Object messageWithFieldsMatchingPrimitive_;

		public boolean hasMessageWithFieldsMatchingPrimitive() {
			return ((bitField0_ & 0x00100000) == 0x00100000);
		}

		public String getMessageWithFieldsMatchingPrimitive() {
			Object ref = messageWithFieldsMatchingPrimitive_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					messageWithFieldsMatchingPrimitive_ = s;
				}
				return s;
			}
		}

		private com.google.protobuf.ByteString getMessageWithFieldsMatchingPrimitiveBytes() {
			Object ref = messageWithFieldsMatchingPrimitive_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				messageWithFieldsMatchingPrimitive_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		/**
		 * Fills defaults for the default instance only; built messages get every value from
		 * buildPartial instead. Strings start as the empty String, so the default instance never
		 * needs UTF-8 decoding.
		 */
		private void initFields() {
			xRogType_ = 0;
			anActualCurrencyField_ = "";
			anActualDateField_ = 0L;
			anActualUuidField_ = com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID.getDefaultInstance();
			anActualEnumField_ = "";
			byte_ = "";
			short_ = "";
			integer_ = "";
			long_ = "";
			float_ = "";
			double_ = "";
			char_ = "";
			string_ = "";
			boolean_ = "";
			bigInteger_ = "";
			bigDecimal_ = "";
			currency_ = "";
			date_ = "";
			uuid_ = "";
			anEnum_ = "";
			messageWithFieldsMatchingPrimitive_ = "";
		}

		/**
		 * Tri-state cache: -1 not yet computed, 0 false, 1 true. Caching is sound because a built
		 * message never changes.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			// This message has no required fields of its own; the only way to be uninitialized is
			// a present AdmUUID that reports itself uninitialized.
			if (hasAnActualUuidField()) {
				if (!getAnActualUuidField().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Emits each field whose presence bit is set, in ascending field-number order, then the
		 * unknown fields. A field set explicitly to its default is still written: xRogType set to
		 * 0 costs 2 bytes.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
			// Computes and memoizes the size first. As a side effect each present string field is
			// cached as a ByteString, so the writes below reuse those bytes instead of encoding
			// again.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, xRogType_);
			}
			// Order follows field numbers, not bits: number 1 first, then 32733 up to 32752, even
			// though messageWithFieldsMatchingPrimitive owns the highest bit.
			if (((bitField0_ & 0x00100000) == 0x00100000)) {
				output.writeBytes(32733, getMessageWithFieldsMatchingPrimitiveBytes());
			}
			if (((bitField0_ & 0x00080000) == 0x00080000)) {
				output.writeBytes(32734, getAnEnumBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBytes(32735, getAnActualEnumFieldBytes());
			}
			if (((bitField0_ & 0x00040000) == 0x00040000)) {
				output.writeBytes(32736, getUuidBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				// Writes the nested AdmUUID length-delimited: a 3-byte tag, a varint length, then
				// the nested message's own bytes.
				output.writeMessage(32737, anActualUuidField_);
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)) {
				output.writeBytes(32738, getDateBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeInt64(32739, anActualDateField_);
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)) {
				output.writeBytes(32740, getCurrencyBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(32741, getAnActualCurrencyFieldBytes());
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				output.writeBytes(32742, getBigDecimalBytes());
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				output.writeBytes(32743, getBigIntegerBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				output.writeBytes(32744, getBooleanBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.writeBytes(32745, getStringBytes());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.writeBytes(32746, getCharBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.writeBytes(32747, getDoubleBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.writeBytes(32748, getFloatBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeBytes(32749, getLongBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeBytes(32750, getIntegerBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeBytes(32751, getShortBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeBytes(32752, getByteBytes());
			}
			// Unknown fields kept from parsing are written last, so data this type does not
			// recognise survives a parse-and-write round trip.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed; otherwise it is the cached byte count from getSerializedSize.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Sums tag, length and payload for each present field. For example, xRogType = 5 adds 2
		 * bytes (1-byte tag 8, 1-byte value); string "abc" at 32733 adds 7 (3-byte tag 261866,
		 * 1-byte length 3, 3 bytes of text).
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				// Negative int32 values are sign-extended to 10 varint bytes, so xRogType = -1
				// adds 11 bytes, not 2.
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, xRogType_);
			}
			if (((bitField0_ & 0x00100000) == 0x00100000)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32733,
						getMessageWithFieldsMatchingPrimitiveBytes());
			}
			if (((bitField0_ & 0x00080000) == 0x00080000)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32734, getAnEnumBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32735, getAnActualEnumFieldBytes());
			}
			if (((bitField0_ & 0x00040000) == 0x00040000)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32736, getUuidBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				// The nested size includes AdmUUID's own serialized size plus its length prefix
				// and the 3-byte tag.
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(32737, anActualUuidField_);
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32738, getDateBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream.computeInt64Size(32739, anActualDateField_);
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32740, getCurrencyBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32741, getAnActualCurrencyFieldBytes());
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32742, getBigDecimalBytes());
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32743, getBigIntegerBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32744, getBooleanBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32745, getStringBytes());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32746, getCharBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32747, getDoubleBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32748, getFloatBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32749, getLongBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32750, getIntegerBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32751, getShortBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(32752, getByteBytes());
			}
			// Unknown fields count too, matching what writeTo appends.
			size += getUnknownFields().getSerializedSize();
			// Safe to cache because the message is immutable; writeTo depends on this value
			// existing before it runs.
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws java.io.ObjectStreamException {
			// Java serialization goes through the base class's replacement object rather than
			// these fields.
			return super.writeReplace();
		}

		public static MessageWithFieldsMatchingPrimitive parseFrom(com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Every parseFrom overload follows the same path: a fresh Builder, a merge of the
			// input, then buildParsed, which throws InvalidProtocolBufferException if the nested
			// AdmUUID is uninitialized.
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static MessageWithFieldsMatchingPrimitive parseFrom(com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// The registry lets the parse resolve extensions; unknown field numbers are still kept
			// as unknown fields.
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static MessageWithFieldsMatchingPrimitive parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static MessageWithFieldsMatchingPrimitive parseFrom(byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static MessageWithFieldsMatchingPrimitive parseFrom(java.io.InputStream input) throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static MessageWithFieldsMatchingPrimitive parseFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static MessageWithFieldsMatchingPrimitive parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			Builder builder = newBuilder();
			// Reads a varint length and then exactly that many bytes. A false result means the
			// stream was already at its end, so this returns null instead of an empty message.
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static MessageWithFieldsMatchingPrimitive parseDelimitedFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			// Same null-at-end contract as the overload above, with extension lookup through the
			// registry.
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static MessageWithFieldsMatchingPrimitive parseFrom(com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			// Reads until the stream reports tag 0 or an end-group tag.
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static MessageWithFieldsMatchingPrimitive parseFrom(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static Builder newBuilder() {
			// Each call returns a new empty Builder with all presence bits clear.
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(MessageWithFieldsMatchingPrimitive prototype) {
			// Copies only the fields present in the prototype; absent fields stay absent in the
			// new builder, and passing the default instance yields an empty builder.
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			// The builder is independent of this message; changes to it never affect this
			// instance.
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
			// Used by the runtime for nested builders: the parent is told when this builder
			// changes.
			return new Builder(parent);
		}

		/**
		 * Mutable counterpart of the message, with its own field copies and presence bits. Setters
		 * set the bit and call onChanged so a parent builder, if any, sees the change. The nested
		 * AdmUUID is kept either as a plain value or in a lazily created field builder, never
		 * both.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder>
				implements
				com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitiveOrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_MessageWithFieldsMatchingPrimitive_descriptor;
			}

			protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_MessageWithFieldsMatchingPrimitive_fieldAccessorTable;
			}

			// Construct using
			// com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive.newBuilder()
			private Builder() {
				// Only the nested AdmUUID field can need eager setup, so this call is the whole of
				// the constructor's work.
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the base class flag alwaysUseFieldBuilders is set, the AdmUUID field builder is
			 * created at once instead of on first use.
			 */
			private void maybeForceBuilderInitialization() {
				if (com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive.alwaysUseFieldBuilders) {
					getAnActualUuidFieldFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets every field to its default and clears every presence bit, leaving the builder
			 * equal to a new one except for a field builder that was already created.
			 */
			public Builder clear() {
				super.clear();
				xRogType_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				anActualCurrencyField_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				anActualDateField_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000004);
				// Once the field builder exists the plain field is null, so the reset must go
				// through the builder instead.
				if (anActualUuidFieldBuilder_ == null) {
					anActualUuidField_ = com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID.getDefaultInstance();
				} else {
					anActualUuidFieldBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				anActualEnumField_ = "";
				bitField0_ = (bitField0_ & ~0x00000010);
				byte_ = "";
				bitField0_ = (bitField0_ & ~0x00000020);
				short_ = "";
				bitField0_ = (bitField0_ & ~0x00000040);
				integer_ = "";
				bitField0_ = (bitField0_ & ~0x00000080);
				long_ = "";
				bitField0_ = (bitField0_ & ~0x00000100);
				float_ = "";
				bitField0_ = (bitField0_ & ~0x00000200);
				double_ = "";
				bitField0_ = (bitField0_ & ~0x00000400);
				char_ = "";
				bitField0_ = (bitField0_ & ~0x00000800);
				string_ = "";
				bitField0_ = (bitField0_ & ~0x00001000);
				boolean_ = "";
				bitField0_ = (bitField0_ & ~0x00002000);
				bigInteger_ = "";
				bitField0_ = (bitField0_ & ~0x00004000);
				bigDecimal_ = "";
				bitField0_ = (bitField0_ & ~0x00008000);
				currency_ = "";
				bitField0_ = (bitField0_ & ~0x00010000);
				date_ = "";
				bitField0_ = (bitField0_ & ~0x00020000);
				uuid_ = "";
				bitField0_ = (bitField0_ & ~0x00040000);
				anEnum_ = "";
				bitField0_ = (bitField0_ & ~0x00080000);
				messageWithFieldsMatchingPrimitive_ = "";
				bitField0_ = (bitField0_ & ~0x00100000);
				return this;
			}

			public Builder clone() {
				// Snapshots the current state through buildPartial, skipping the initialization
				// check, so a builder with an uninitialized AdmUUID can still be cloned.
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive
						.getDescriptor();
			}

			public com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive getDefaultInstanceForType() {
				return com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive
						.getDefaultInstance();
			}

			/**
			 * Throws the runtime's unchecked uninitialized-message exception when the nested
			 * AdmUUID is present but uninitialized; buildPartial never throws for that.
			 */
			public com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive build() {
				com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Same check as build, but turns the failure into a checked
			 * InvalidProtocolBufferException so parse callers see one exception type for bad
			 * input.
			 */
			private com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive buildParsed()
					throws com.google.protobuf.InvalidProtocolBufferException {
				com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}
				return result;
			}

			/**
			 * Copies every value and rebuilds the presence bits into a new message without
			 * checking initialization. The builder stays usable; later changes do not reach the
			 * returned message.
			 */
			public com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive buildPartial() {
				com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive result = new com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive(
						this);
				// Copying bit by bit into a local mask keeps the result's bitField0_ exactly equal
				// to the builder's set bits, with bits 21 and above always clear.
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				// Values are copied whether or not their bit is set; the bit alone decides
				// presence, so an unset field carries its default.
				result.xRogType_ = xRogType_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				// String fields pass on whichever form they hold, String or ByteString; both are
				// immutable, so sharing them is harmless.
				result.anActualCurrencyField_ = anActualCurrencyField_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.anActualDateField_ = anActualDateField_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				// With a field builder present its current state is built into an AdmUUID;
				// otherwise the stored value is passed on as is.
				if (anActualUuidFieldBuilder_ == null) {
					result.anActualUuidField_ = anActualUuidField_;
				} else {
					result.anActualUuidField_ = anActualUuidFieldBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.anActualEnumField_ = anActualEnumField_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.byte_ = byte_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.short_ = short_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.integer_ = integer_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				result.long_ = long_;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000200;
				}
				result.float_ = float_;
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000400;
				}
				result.double_ = double_;
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000800;
				}
				result.char_ = char_;
				if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
					to_bitField0_ |= 0x00001000;
				}
				result.string_ = string_;
				if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
					to_bitField0_ |= 0x00002000;
				}
				result.boolean_ = boolean_;
				if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
					to_bitField0_ |= 0x00004000;
				}
				result.bigInteger_ = bigInteger_;
				if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
					to_bitField0_ |= 0x00008000;
				}
				result.bigDecimal_ = bigDecimal_;
				if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
					to_bitField0_ |= 0x00010000;
				}
				result.currency_ = currency_;
				if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
					to_bitField0_ |= 0x00020000;
				}
				result.date_ = date_;
				if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
					to_bitField0_ |= 0x00040000;
				}
				result.uuid_ = uuid_;
				if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
					to_bitField0_ |= 0x00080000;
				}
				result.anEnum_ = anEnum_;
				if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
					to_bitField0_ |= 0x00100000;
				}
				result.messageWithFieldsMatchingPrimitive_ = messageWithFieldsMatchingPrimitive_;
				result.bitField0_ = to_bitField0_;
				// Tells the base class a message was built from this builder's current state.
				onBuilt();
				return result;
			}

			/**
			 * Uses the typed merge when given this message type; any other message goes through
			 * the base class's descriptor-driven merge.
			 */
			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive) {
					return mergeFrom((com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Overwrites each scalar and string field that other has set and merges the nested
			 * AdmUUID; fields other leaves unset are untouched here.
			 */
			public Builder mergeFrom(
					com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive other) {
				// Identity check against the shared empty instance skips the whole merge, since it
				// has no fields or unknown fields to add.
				if (other == com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive
						.getDefaultInstance())
					return this;
				if (other.hasXRogType()) {
					setXRogType(other.getXRogType());
				}
				if (other.hasAnActualCurrencyField()) {
					setAnActualCurrencyField(other.getAnActualCurrencyField());
				}
				if (other.hasAnActualDateField()) {
					setAnActualDateField(other.getAnActualDateField());
				}
				if (other.hasAnActualUuidField()) {
					// Merges rather than replaces, so fields already set in this builder's AdmUUID
					// survive unless other overrides them.
					mergeAnActualUuidField(other.getAnActualUuidField());
				}
				if (other.hasAnActualEnumField()) {
					setAnActualEnumField(other.getAnActualEnumField());
				}
				if (other.hasByte()) {
					setByte(other.getByte());
				}
				if (other.hasShort()) {
					setShort(other.getShort());
				}
				if (other.hasInteger()) {
					setInteger(other.getInteger());
				}
				if (other.hasLong()) {
					setLong(other.getLong());
				}
				if (other.hasFloat()) {
					setFloat(other.getFloat());
				}
				if (other.hasDouble()) {
					setDouble(other.getDouble());
				}
				if (other.hasChar()) {
					setChar(other.getChar());
				}
				if (other.hasString()) {
					setString(other.getString());
				}
				if (other.hasBoolean()) {
					setBoolean(other.getBoolean());
				}
				if (other.hasBigInteger()) {
					setBigInteger(other.getBigInteger());
				}
				if (other.hasBigDecimal()) {
					setBigDecimal(other.getBigDecimal());
				}
				if (other.hasCurrency()) {
					setCurrency(other.getCurrency());
				}
				if (other.hasDate()) {
					setDate(other.getDate());
				}
				if (other.hasUuid()) {
					setUuid(other.getUuid());
				}
				if (other.hasAnEnum()) {
					setAnEnum(other.getAnEnum());
				}
				if (other.hasMessageWithFieldsMatchingPrimitive()) {
					setMessageWithFieldsMatchingPrimitive(other.getMessageWithFieldsMatchingPrimitive());
				}
				// Unknown fields are combined too, keeping data neither side recognises.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Unlike the message this does not cache its answer, because the builder can still
			 * change.
			 */
			public final boolean isInitialized() {
				if (hasAnActualUuidField()) {
					if (!getAnActualUuidField().isInitialized()) {

						return false;
					}
				}
				return true;
			}

			/**
			 * Reads tags until the end of input or an end-group tag, filling fields in place. A
			 * field that appears twice keeps the last value, except the nested AdmUUID, whose
			 * occurrences are merged. Every tag is fieldNumber * 8 + wireType.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				// Starts from the unknown fields already in the builder so merging parsed data
				// keeps earlier unknowns.
				com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
						.newBuilder(this.getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					// Tag 0 means the input is exhausted; the collected unknown fields are stored
					// before returning.
					case 0:
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					default: {
						// Records an unrecognised field as unknown, or returns false on an
						// end-group tag, which also ends this message.
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						}
						break;
					}
					// Field 1 with wire type 0 (varint): 1 * 8 + 0 = 8.
					case 8: {
						bitField0_ |= 0x00000001;
						xRogType_ = input.readInt32();
						break;
					}
					// Field 32733, wire type 2 (length-delimited): 32733 * 8 + 2 = 261866. Each
					// string case below follows the same rule and stores raw bytes, decoded only
					// when a getter asks.
					case 261866: {
						bitField0_ |= 0x00100000;
						messageWithFieldsMatchingPrimitive_ = input.readBytes();
						break;
					}
					case 261874: {
						bitField0_ |= 0x00080000;
						anEnum_ = input.readBytes();
						break;
					}
					case 261882: {
						bitField0_ |= 0x00000010;
						anActualEnumField_ = input.readBytes();
						break;
					}
					case 261890: {
						bitField0_ |= 0x00040000;
						uuid_ = input.readBytes();
						break;
					}
					// Field 32737 as a nested message: 32737 * 8 + 2 = 261898.
					case 261898: {
						com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID.Builder subBuilder = com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID
								.newBuilder();
						// Seeds the sub-builder with any AdmUUID already present, so repeated
						// occurrences in the input merge instead of replacing each other.
						if (hasAnActualUuidField()) {
							subBuilder.mergeFrom(getAnActualUuidField());
						}
						input.readMessage(subBuilder, extensionRegistry);
						// buildPartial skips the initialization check; that check happens once for
						// the whole message in buildParsed. The setter also sets presence bit
						// 0x00000008.
						setAnActualUuidField(subBuilder.buildPartial());
						break;
					}
					case 261906: {
						bitField0_ |= 0x00020000;
						date_ = input.readBytes();
						break;
					}
					// Field 32739 is int64, so wire type 0: 32739 * 8 + 0 = 261912, the one case
					// here not ending in 2 apart from tag 8.
					case 261912: {
						bitField0_ |= 0x00000004;
						anActualDateField_ = input.readInt64();
						break;
					}
					case 261922: {
						bitField0_ |= 0x00010000;
						currency_ = input.readBytes();
						break;
					}
					case 261930: {
						bitField0_ |= 0x00000002;
						// Bytes are stored without UTF-8 validation; getAnActualCurrencyField
						// decodes them when read.
						anActualCurrencyField_ = input.readBytes();
						break;
					}
					case 261938: {
						bitField0_ |= 0x00008000;
						bigDecimal_ = input.readBytes();
						break;
					}
					case 261946: {
						bitField0_ |= 0x00004000;
						bigInteger_ = input.readBytes();
						break;
					}
					case 261954: {
						bitField0_ |= 0x00002000;
						boolean_ = input.readBytes();
						break;
					}
					case 261962: {
						bitField0_ |= 0x00001000;
						string_ = input.readBytes();
						break;
					}
					case 261970: {
						bitField0_ |= 0x00000800;
						char_ = input.readBytes();
						break;
					}
					case 261978: {
						bitField0_ |= 0x00000400;
						double_ = input.readBytes();
						break;
					}
					case 261986: {
						bitField0_ |= 0x00000200;
						float_ = input.readBytes();
						break;
					}
					case 261994: {
						bitField0_ |= 0x00000100;
						long_ = input.readBytes();
						break;
					}
					case 262002: {
						bitField0_ |= 0x00000080;
						integer_ = input.readBytes();
						break;
					}
					case 262010: {
						bitField0_ |= 0x00000040;
						short_ = input.readBytes();
						break;
					}
					// Field 32752, the highest number: 32752 * 8 + 2 = 262018.
					case 262018: {
						bitField0_ |= 0x00000020;
						byte_ = input.readBytes();
						break;
					}
					}
				}
			}

			/**
			 * Same bit layout as the message's bitField0_, so buildPartial can copy bits one to
			 * one.
			 */
			private int bitField0_;

			// optional int32 xRogType = 1;
			private int xRogType_;

			public boolean hasXRogType() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public int getXRogType() {
				return xRogType_;
			}

			/**
			 * Sets bit 0 and the value together; every setter returns this so calls can be
			 * chained.
			 */
			public Builder setXRogType(int value) {
				bitField0_ |= 0x00000001;
				xRogType_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears the bit and restores 0, so the field is not written on the next build.
			 */
			public Builder clearXRogType() {
				bitField0_ = (bitField0_ & ~0x00000001);
				xRogType_ = 0;
				onChanged();
				return this;
			}

			// optional string anActualCurrencyField = 32741;
			private Object anActualCurrencyField_ = "";

			public boolean hasAnActualCurrencyField() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * Decodes stored bytes and caches the String even when the bytes are not valid UTF-8,
			 * so after this call a build carries the decoded String rather than the original
			 * bytes.
			 */
			public String getAnActualCurrencyField() {
				Object ref = anActualCurrencyField_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					anActualCurrencyField_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * A null value throws NullPointerException before any state changes, so the bit and
			 * value stay consistent.
			 */
			public Builder setAnActualCurrencyField(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				anActualCurrencyField_ = value;
				onChanged();
				return this;
			}

			/**
			 * Restores the empty string taken from the default instance and clears bit 0x00000002.
			 */
			public Builder clearAnActualCurrencyField() {
				bitField0_ = (bitField0_ & ~0x00000002);
				anActualCurrencyField_ = getDefaultInstance().getAnActualCurrencyField();
				onChanged();
				return this;
			}

			/**
			 * Package-private raw-bytes setter: no null check and no UTF-8 check, and unlike the
			 * String setter it does not return the builder.
			 */
			void setAnActualCurrencyField(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00000002;
				anActualCurrencyField_ = value;
				onChanged();
			}

			// optional int64 anActualDateField = 32739;
			private long anActualDateField_;

			public boolean hasAnActualDateField() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public long getAnActualDateField() {
				return anActualDateField_;
			}

			/**
			 * Any long is accepted; presence bit 0x00000004 makes it be written even when it is 0.
			 */
			public Builder setAnActualDateField(long value) {
				bitField0_ |= 0x00000004;
				anActualDateField_ = value;
				onChanged();
				return this;
			}

			public Builder clearAnActualDateField() {
				bitField0_ = (bitField0_ & ~0x00000004);
				anActualDateField_ = 0L;
				onChanged();
				return this;
			}

			// optional .com.prilavia.adm.types.protobuf.AdmUUID anActualUuidField =
			// 32737;
			private com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID anActualUuidField_ = com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID
					.getDefaultInstance();
			/**
			 * Null until first needed. Once created it owns the AdmUUID value and
			 * anActualUuidField_ is set to null, so every accessor branches on which of the two
			 * currently holds the value.
			 */
			private com.google.protobuf.SingleFieldBuilderV3<com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID, com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID.Builder, com.prilavia.adm.types.protobuf.AdmTypes.AdmUUIDOrBuilder> anActualUuidFieldBuilder_;

			public boolean hasAnActualUuidField() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			/**
			 * Reads through the field builder when one exists; otherwise returns the plain value,
			 * AdmUUID's default instance when unset.
			 */
			public com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID getAnActualUuidField() {
				if (anActualUuidFieldBuilder_ == null) {
					return anActualUuidField_;
				} else {
					return anActualUuidFieldBuilder_.getMessage();
				}
			}

			/**
			 * On the plain path null throws before anything changes; on the builder path the value
			 * is handed to setMessage. In both cases presence bit 0x00000008 is set.
			 */
			public Builder setAnActualUuidField(com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID value) {
				if (anActualUuidFieldBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					anActualUuidField_ = value;
					onChanged();
				} else {
					anActualUuidFieldBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			/**
			 * Builds the given AdmUUID builder at once, so later changes to that builder do not
			 * affect this field.
			 */
			public Builder setAnActualUuidField(com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID.Builder builderForValue) {
				if (anActualUuidFieldBuilder_ == null) {
					anActualUuidField_ = builderForValue.build();
					onChanged();
				} else {
					anActualUuidFieldBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			/**
			 * Merges into an existing non-default value; when the field is unset or still the
			 * shared default instance, the incoming value is stored as is, with no copy made.
			 */
			public Builder mergeAnActualUuidField(com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID value) {
				if (anActualUuidFieldBuilder_ == null) {
					// The identity test against the default instance avoids building a copy when
					// there is nothing to merge into.
					if (((bitField0_ & 0x00000008) == 0x00000008)
							&& anActualUuidField_ != com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID.getDefaultInstance()) {
						anActualUuidField_ = com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID
								.newBuilder(anActualUuidField_).mergeFrom(value).buildPartial();
					} else {
						anActualUuidField_ = value;
					}
					onChanged();
				} else {
					anActualUuidFieldBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			/**
			 * Resets to the default AdmUUID, through the field builder if one exists, and clears
			 * presence bit 0x00000008.
			 */
			public Builder clearAnActualUuidField() {
				if (anActualUuidFieldBuilder_ == null) {
					anActualUuidField_ = com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID.getDefaultInstance();
					onChanged();
				} else {
					anActualUuidFieldBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}

			/**
			 * Marks the field present and calls onChanged even if the caller never edits the
			 * returned builder, so even an untouched AdmUUID builder will be written.
			 */
			public com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID.Builder getAnActualUuidFieldBuilder() {
				bitField0_ |= 0x00000008;
				onChanged();
				return getAnActualUuidFieldFieldBuilder().getBuilder();
			}

			/**
			 * Prefers the field builder's live view so callers can read without forcing a build.
			 */
			public com.prilavia.adm.types.protobuf.AdmTypes.AdmUUIDOrBuilder getAnActualUuidFieldOrBuilder() {
				if (anActualUuidFieldBuilder_ != null) {
					return anActualUuidFieldBuilder_.getMessageOrBuilder();
				} else {
					return anActualUuidField_;
				}
			}

			/**
			 * Creates the field builder lazily from the current value, linked to this builder so
			 * nested edits propagate change notices.
			 */
			private com.google.protobuf.SingleFieldBuilderV3<com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID, com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID.Builder, com.prilavia.adm.types.protobuf.AdmTypes.AdmUUIDOrBuilder> getAnActualUuidFieldFieldBuilder() {
				if (anActualUuidFieldBuilder_ == null) {
					anActualUuidFieldBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID, com.prilavia.adm.types.protobuf.AdmTypes.AdmUUID.Builder, com.prilavia.adm.types.protobuf.AdmTypes.AdmUUIDOrBuilder>(
							anActualUuidField_, getParentForChildren(), isClean());
					// Drops the plain value so the field builder becomes the only holder; clear,
					// buildPartial and the getters all check for this state.
					anActualUuidField_ = null;
				}
				return anActualUuidFieldBuilder_;
			}

			// optional string anActualEnumField = 32735;
			private Object anActualEnumField_ = "";

			public boolean hasAnActualEnumField() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			/**
			 * Same caching rule as the other string getters in this builder: the decoded String
			 * replaces the stored bytes on first read.
			 */
			public String getAnActualEnumField() {
				Object ref = anActualEnumField_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					anActualEnumField_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public Builder setAnActualEnumField(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				anActualEnumField_ = value;
				onChanged();
				return this;
			}

			public Builder clearAnActualEnumField() {
				bitField0_ = (bitField0_ & ~0x00000010);
				anActualEnumField_ = getDefaultInstance().getAnActualEnumField();
				onChanged();
				return this;
			}

			/**
			 * Raw-bytes form for package callers; sets bit 0x00000010 without validating the
			 * bytes.
			 */
			void setAnActualEnumField(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00000010;
				anActualEnumField_ = value;
				onChanged();
			}

			// optional string byte = 32752;
			private Object byte_ = "";

			public boolean hasByte() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			/**
			 * Decodes stored bytes on first read and keeps the String; a String that was set is
			 * returned unchanged.
			 */
			public String getByte() {
				Object ref = byte_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					byte_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Rejects null, then sets bit 0x00000020 and stores the String.
			 */
			public Builder setByte(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				byte_ = value;
				onChanged();
				return this;
			}

			public Builder clearByte() {
				bitField0_ = (bitField0_ & ~0x00000020);
				byte_ = getDefaultInstance().getByte();
				onChanged();
				return this;
			}

			/**
			 * Stores raw bytes for the byte field and sets bit 0x00000020.
			 */
			void setByte(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00000020;
				byte_ = value;
				onChanged();
			}

			// optional string short = 32751;
			private Object short_ = "";

			public boolean hasShort() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			public String getShort() {
				Object ref = short_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					short_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public Builder setShort(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				short_ = value;
				onChanged();
				return this;
			}

			public Builder clearShort() {
				bitField0_ = (bitField0_ & ~0x00000040);
				// Clearing restores the empty string and drops bit 0x00000040, so the short field
				// is no longer written.
				short_ = getDefaultInstance().getShort();
				onChanged();
				return this;
			}

			void setShort(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00000040;
				short_ = value;
				onChanged();
			}

			// optional string integer = 32750;
			private Object integer_ = "";

			public boolean hasInteger() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}

			public String getInteger() {
				Object ref = integer_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					integer_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Stores text; nothing here checks that it names or holds an integer.
			 */
			public Builder setInteger(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				integer_ = value;
				onChanged();
				return this;
			}

			public Builder clearInteger() {
				bitField0_ = (bitField0_ & ~0x00000080);
				integer_ = getDefaultInstance().getInteger();
				onChanged();
				return this;
			}

			void setInteger(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00000080;
				integer_ = value;
				onChanged();
			}

			// optional string long = 32749;
			private Object long_ = "";

			public boolean hasLong() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}

			public String getLong() {
				Object ref = long_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					long_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x00000100 for the long field, which holds a String like the rest.
			 */
			public Builder setLong(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000100;
				long_ = value;
				onChanged();
				return this;
			}

			public Builder clearLong() {
				bitField0_ = (bitField0_ & ~0x00000100);
				long_ = getDefaultInstance().getLong();
				onChanged();
				return this;
			}

			void setLong(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00000100;
				long_ = value;
				onChanged();
			}

			// optional string float = 32748;
			private Object float_ = "";

			public boolean hasFloat() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}

			public String getFloat() {
				Object ref = float_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					float_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x00000200; the float field holds text and is never parsed as a number
			 * here.
			 */
			public Builder setFloat(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				float_ = value;
				onChanged();
				return this;
			}

			public Builder clearFloat() {
				bitField0_ = (bitField0_ & ~0x00000200);
				float_ = getDefaultInstance().getFloat();
				onChanged();
				return this;
			}

			void setFloat(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00000200;
				float_ = value;
				onChanged();
			}

			// optional string double = 32747;
			private Object double_ = "";

			public boolean hasDouble() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}

			public String getDouble() {
				Object ref = double_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					double_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x00000400 for the double field.
			 */
			public Builder setDouble(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000400;
				double_ = value;
				onChanged();
				return this;
			}

			public Builder clearDouble() {
				bitField0_ = (bitField0_ & ~0x00000400);
				double_ = getDefaultInstance().getDouble();
				onChanged();
				return this;
			}

			void setDouble(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00000400;
				double_ = value;
				onChanged();
			}

			// optional string char = 32746;
			private Object char_ = "";

			public boolean hasChar() {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}

			public String getChar() {
				Object ref = char_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					char_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x00000800 for the char field; any length of text is accepted.
			 */
			public Builder setChar(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000800;
				char_ = value;
				onChanged();
				return this;
			}

			public Builder clearChar() {
				bitField0_ = (bitField0_ & ~0x00000800);
				char_ = getDefaultInstance().getChar();
				onChanged();
				return this;
			}

			void setChar(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00000800;
				char_ = value;
				onChanged();
			}

			// optional string string = 32745;
			private Object string_ = "";

			public boolean hasString() {
				return ((bitField0_ & 0x00001000) == 0x00001000);
			}

			public String getString() {
				Object ref = string_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					string_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x00001000 for the field named string.
			 */
			public Builder setString(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00001000;
				string_ = value;
				onChanged();
				return this;
			}

			public Builder clearString() {
				bitField0_ = (bitField0_ & ~0x00001000);
				string_ = getDefaultInstance().getString();
				onChanged();
				return this;
			}

			void setString(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00001000;
				string_ = value;
				onChanged();
			}

			// optional string boolean = 32744;
			private Object boolean_ = "";

			public boolean hasBoolean() {
				return ((bitField0_ & 0x00002000) == 0x00002000);
			}

			public String getBoolean() {
				Object ref = boolean_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					boolean_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x00002000; the boolean field holds text, so "true" and "yes" are both
			 * accepted.
			 */
			public Builder setBoolean(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00002000;
				boolean_ = value;
				onChanged();
				return this;
			}

			public Builder clearBoolean() {
				bitField0_ = (bitField0_ & ~0x00002000);
				boolean_ = getDefaultInstance().getBoolean();
				onChanged();
				return this;
			}

			void setBoolean(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00002000;
				boolean_ = value;
				onChanged();
			}

			// optional string bigInteger = 32743;
			private Object bigInteger_ = "";

			public boolean hasBigInteger() {
				return ((bitField0_ & 0x00004000) == 0x00004000);
			}

			public String getBigInteger() {
				Object ref = bigInteger_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					bigInteger_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x00004000 for the bigInteger field.
			 */
			public Builder setBigInteger(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00004000;
				bigInteger_ = value;
				onChanged();
				return this;
			}

			public Builder clearBigInteger() {
				bitField0_ = (bitField0_ & ~0x00004000);
				bigInteger_ = getDefaultInstance().getBigInteger();
				onChanged();
				return this;
			}

			void setBigInteger(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00004000;
				bigInteger_ = value;
				onChanged();
			}

			// optional string bigDecimal = 32742;
			private Object bigDecimal_ = "";

			public boolean hasBigDecimal() {
				return ((bitField0_ & 0x00008000) == 0x00008000);
			}

			public String getBigDecimal() {
				Object ref = bigDecimal_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					bigDecimal_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x00008000 for the bigDecimal field.
			 */
			public Builder setBigDecimal(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00008000;
				bigDecimal_ = value;
				onChanged();
				return this;
			}

			public Builder clearBigDecimal() {
				bitField0_ = (bitField0_ & ~0x00008000);
				bigDecimal_ = getDefaultInstance().getBigDecimal();
				onChanged();
				return this;
			}

			void setBigDecimal(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00008000;
				bigDecimal_ = value;
				onChanged();
			}

			// optional string currency = 32740;
			private Object currency_ = "";

			public boolean hasCurrency() {
				return ((bitField0_ & 0x00010000) == 0x00010000);
			}

			public String getCurrency() {
				Object ref = currency_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					currency_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x00010000 for the currency field, which is separate from
			 * anActualCurrencyField at bit 0x00000002.
			 */
			public Builder setCurrency(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00010000;
				currency_ = value;
				onChanged();
				return this;
			}

			public Builder clearCurrency() {
				bitField0_ = (bitField0_ & ~0x00010000);
				currency_ = getDefaultInstance().getCurrency();
				onChanged();
				return this;
			}

			void setCurrency(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00010000;
				currency_ = value;
				onChanged();
			}

			// optional string date = 32738;
			private Object date_ = "";

			public boolean hasDate() {
				return ((bitField0_ & 0x00020000) == 0x00020000);
			}

			public String getDate() {
				Object ref = date_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					date_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x00020000 for the text date field.
			 */
			public Builder setDate(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00020000;
				date_ = value;
				onChanged();
				return this;
			}

			public Builder clearDate() {
				bitField0_ = (bitField0_ & ~0x00020000);
				date_ = getDefaultInstance().getDate();
				onChanged();
				return this;
			}

			void setDate(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00020000;
				date_ = value;
				onChanged();
			}

			// optional string uuid = 32736;
			private Object uuid_ = "";

			public boolean hasUuid() {
				return ((bitField0_ & 0x00040000) == 0x00040000);
			}

			public String getUuid() {
				Object ref = uuid_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					uuid_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x00040000 for the text uuid field; no format check is made.
			 */
			public Builder setUuid(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00040000;
				uuid_ = value;
				onChanged();
				return this;
			}

			public Builder clearUuid() {
				bitField0_ = (bitField0_ & ~0x00040000);
				uuid_ = getDefaultInstance().getUuid();
				onChanged();
				return this;
			}

			void setUuid(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00040000;
				uuid_ = value;
				onChanged();
			}

			// optional string anEnum = 32734;
			private Object anEnum_ = "";

			public boolean hasAnEnum() {
				return ((bitField0_ & 0x00080000) == 0x00080000);
			}

			public String getAnEnum() {
				Object ref = anEnum_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					anEnum_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x00080000 for the text anEnum field; it is not checked against AnEnum's
			 * values.
			 */
			public Builder setAnEnum(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00080000;
				anEnum_ = value;
				onChanged();
				return this;
			}

			public Builder clearAnEnum() {
				bitField0_ = (bitField0_ & ~0x00080000);
				anEnum_ = getDefaultInstance().getAnEnum();
				onChanged();
				return this;
			}

			void setAnEnum(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00080000;
				anEnum_ = value;
				onChanged();
			}

			// optional string messageWithFieldsMatchingPrimitive = 32733;
			private Object messageWithFieldsMatchingPrimitive_ = "";

			public boolean hasMessageWithFieldsMatchingPrimitive() {
				return ((bitField0_ & 0x00100000) == 0x00100000);
			}

			public String getMessageWithFieldsMatchingPrimitive() {
				Object ref = messageWithFieldsMatchingPrimitive_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					messageWithFieldsMatchingPrimitive_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x00100000, the highest bit this builder uses.
			 */
			public Builder setMessageWithFieldsMatchingPrimitive(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00100000;
				messageWithFieldsMatchingPrimitive_ = value;
				onChanged();
				return this;
			}

			public Builder clearMessageWithFieldsMatchingPrimitive() {
				bitField0_ = (bitField0_ & ~0x00100000);
				// Restores the empty string from the default instance and clears bit 0x00100000.
				messageWithFieldsMatchingPrimitive_ = getDefaultInstance().getMessageWithFieldsMatchingPrimitive();
				onChanged();
				return this;
			}

			/**
			 * Raw-bytes setter for the last field, with the same lack of checks as the other
			 * package-private setters.
			 */
			void setMessageWithFieldsMatchingPrimitive(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00100000;
				messageWithFieldsMatchingPrimitive_ = value;
				onChanged();
			}

			// @@protoc_insertion_point(builder_scope:com.prilavia.adm.test.unit.dumbmessagenames.proto.MessageWithFieldsMatchingPrimitive)
		}

		static {
			// Runs when the message class is initialized: builds the shared empty instance through
			// the no-init constructor, then fills its defaults.
			defaultInstance = new MessageWithFieldsMatchingPrimitive(true);
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:com.prilavia.adm.test.unit.dumbmessagenames.proto.MessageWithFieldsMatchingPrimitive)
	}

	/**
	 * Read view of System shared by the message and its builder; it carries only the optional
	 * int32 xRogType.
	 */
	public interface SystemOrBuilder extends com.google.protobuf.MessageOrBuilder {

		// optional int32 xRogType = 1;
		boolean hasXRogType();
		int getXRogType();
	}

	/**
	 * One-field message using number 1, the same number as xRogType in
	 * MessageWithFieldsMatchingPrimitive. Inside Messages this nested class hides
	 * java.lang.System, so code here must use the full java.lang name for the platform class.
	 */
	public static final class System extends com.google.protobuf.GeneratedMessage implements SystemOrBuilder {
		// Use System.newBuilder() to construct.
		private System(Builder builder) {
			super(builder);
		}

		private System(boolean noInit) {
		}

		/**
		 * Shared empty instance, set up in this class's static block.
		 */
		private static final System defaultInstance;

		public static System getDefaultInstance() {
			return defaultInstance;
		}

		public System getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_System_descriptor;
		}

		protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_System_fieldAccessorTable;
		}

		/**
		 * Only bit 0x00000001 is used, for xRogType.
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

		private void initFields() {
			xRogType_ = 0;
		}

		private byte memoizedIsInitialized = -1;

		/**
		 * No required or nested message fields, so the answer is always true; the memo only skips
		 * repeating the check.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes xRogType only when its bit is set, then any unknown fields; getSerializedSize
		 * runs first to fill the memo.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, xRogType_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * For example, xRogType = 300 costs 3 bytes: the 1-byte tag 8 plus a 2-byte varint,
		 * because 300 is above 127. An unset field and no unknown fields give 0.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, xRogType_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		public static System parseFrom(com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Same builder-merge-buildParsed path as the other message; buildParsed cannot fail
			// here since isInitialized is always true.
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static System parseFrom(com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static System parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static System parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static System parseFrom(java.io.InputStream input) throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static System parseFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		/**
		 * Returns null at the end of the stream and otherwise reads one length-prefixed System.
		 */
		public static System parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static System parseDelimitedFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static System parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static System parseFrom(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(System prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
			return new Builder(parent);
		}

		/**
		 * Mutable builder for System with the same bit layout and change notices as the larger
		 * builder.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements
				com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.SystemOrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_System_descriptor;
			}

			protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_System_fieldAccessorTable;
			}

			// Construct using
			// com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * System has no nested message fields, so even with alwaysUseFieldBuilders set there
			 * is nothing to create eagerly.
			 */
			private void maybeForceBuilderInitialization() {
				if (com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets xRogType to 0 and clears its bit.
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

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System.getDescriptor();
			}

			public com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System getDefaultInstanceForType() {
				return com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System.getDefaultInstance();
			}

			public com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System build() {
				com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			private com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System buildParsed()
					throws com.google.protobuf.InvalidProtocolBufferException {
				com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}
				return result;
			}

			/**
			 * Copies the value and its presence bit into a new System without any check.
			 */
			public com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System buildPartial() {
				com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System result = new com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System(
						this);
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
				if (other instanceof com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System) {
					return mergeFrom((com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Copies xRogType only when other has it set, then merges unknown fields; the default
			 * instance is skipped by identity.
			 */
			public Builder mergeFrom(com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System other) {
				if (other == com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System.getDefaultInstance())
					return this;
				if (other.hasXRogType()) {
					setXRogType(other.getXRogType());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Constant true: System has no fields that could leave it uninitialized.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Only tag 8 (field 1, varint) is recognised; every other tag goes to the unknown
			 * field set.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
						.newBuilder(this.getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						}
						break;
					}
					// A repeated field 1 in the input overwrites the earlier value, so the last
					// occurrence wins.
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
			private int xRogType_;

			public boolean hasXRogType() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public int getXRogType() {
				return xRogType_;
			}

			/**
			 * Sets bit 0 and stores the value; negative numbers are allowed and serialize as
			 * 10-byte varints.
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

			// @@protoc_insertion_point(builder_scope:com.prilavia.adm.test.unit.dumbmessagenames.proto.System)
		}

		static {
			// Builds System's shared empty instance when the class is first initialized.
			defaultInstance = new System(true);
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:com.prilavia.adm.test.unit.dumbmessagenames.proto.System)
	}

	/**
	 * Filled in only by the assigner callback below; the message classes read these through their
	 * getDescriptor and internalGetFieldAccessorTable methods.
	 */
	private static com.google.protobuf.Descriptors.Descriptor internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_MessageWithFieldsMatchingPrimitive_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_MessageWithFieldsMatchingPrimitive_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_System_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_System_fieldAccessorTable;

	/**
	 * Returns the file descriptor built by the static block below; AnEnum and both messages
	 * resolve their own descriptors through it.
	 */
	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// Serialized descriptor for this file, split into literals and handed to the runtime as
		// is. It declares AdmTypes as a dependency, and the message and enum positions used below
		// (messages 0 and 1, enum 0) depend on its order.
		String[] descriptorData = {
				"\n=com/prilavia/adm/test/unit/dumbmessagenames/proto/Me"
						+ "ssages.proto\022.com.prilavia.adm.test.unit.dum"
						+ "bmessagenames.proto\032+com/prilavia/adm/types/"
						+ "protobuf/AdmTypes.proto\"\221\004\n\"MessageWithF"
						+ "ieldsMatchingPrimitive\022\020\n\010xRogType\030\001 \001(\005\022"
						+ "\037\n\025anActualCurrencyField\030\345\377\001 \001(\t\022\033\n\021anAct"
						+ "ualDateField\030\343\377\001 \001(\003\022B\n\021anActualUuidField"
						+ "\030\341\377\001 \001(\0132%.com.prilavia.adm.types.protobuf."
						+ "AdmUUID\022\033\n\021anActualEnumField\030\337\377\001 \001(\t\022\016\n\004b"
						+ "yte\030\360\377\001 \001(\t\022\017\n\005short\030\357\377\001 \001(\t\022\021\n\007integer\030\356\377"
						+ "\001 \001(\t\022\016\n\004long\030\355\377\001 \001(\t\022\017\n\005float\030\354\377\001 \001(\t\022\020\n"
						+ "\006double\030\353\377\001 \001(\t\022\016\n\004char\030\352\377\001 \001(\t\022\020\n\006string\030"
						+ "\351\377\001 \001(\t\022\021\n\007boolean\030\350\377\001 \001(\t\022\024\n\nbigInteger\030"
						+ "\347\377\001 \001(\t\022\024\n\nbigDecimal\030\346\377\001 \001(\t\022\022\n\010currency\030"
						+ "\344\377\001 \001(\t\022\016\n\004date\030\342\377\001 \001(\t\022\016\n\004uuid\030\340\377\001 \001(\t\022\020\n\006a"
						+ "nEnum\030\336\377\001 \001(\t\022,\n\"messageWithFieldsMatchin"
						+ "gPrimitive\030\335\377\001 \001(\t\"\032\n\006System\022\020\n\010xRogType\030"
						+ "\001 \001(\005*$\n\006AnEnum\022\021\n\rAnEnum_Value1\020\001\032\007\212\265\030\003i"
						+ "nt" };
		// Callback the runtime invokes once the file descriptor is built; it stores the descriptor
		// and derives the per-message state, so it must finish before any reflective access to
		// these messages.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				// Message types are listed in file order: MessageWithFieldsMatchingPrimitive at
				// position 0, System at position 1.
				internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_MessageWithFieldsMatchingPrimitive_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// The field name list must follow the descriptor's field order; each entry names
				// accessor methods by suffix, so "XRogType" maps to getXRogType, hasXRogType and
				// setXRogType on the classes given.
				internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_MessageWithFieldsMatchingPrimitive_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_MessageWithFieldsMatchingPrimitive_descriptor,
						new String[] { "XRogType", "AnActualCurrencyField", "AnActualDateField",
								"AnActualUuidField", "AnActualEnumField", "Byte", "Short", "Integer", "Long",
								"Float", "Double", "Char", "String", "Boolean", "BigInteger", "BigDecimal",
								"Currency", "Date", "Uuid", "AnEnum", "MessageWithFieldsMatchingPrimitive", },
						com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive.class,
						com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.MessageWithFieldsMatchingPrimitive.Builder.class);
				internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_System_descriptor = getDescriptor()
						.getMessageTypes().get(1);
				internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_System_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_com_prilavia_adm_test_unit_dumbmessagenames_proto_System_descriptor,
						new String[] { "XRogType", },
						com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System.class,
						com.prilavia.adm.test.unit.dumbmessagenames.proto.Messages.System.Builder.class);
				// Returns a registry holding extensions from this file and from AdmTypes, so the
				// runtime can resolve extensions while building the file descriptor.
				com.google.protobuf.ExtensionRegistry registry = com.google.protobuf.ExtensionRegistry.newInstance();
				registerAllExtensions(registry);
				com.prilavia.adm.types.protobuf.AdmTypes.registerAllExtensions(registry);
				return registry;
			}
		};
		// Builds this file's descriptor against the AdmTypes descriptor, which must already be
		// available, and then calls the assigner.
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new com.google.protobuf.Descriptors.FileDescriptor[] { com.prilavia.adm.types.protobuf.AdmTypes
						.getDescriptor(), }, assigner);
	}

	/**
	 * This file declares no extensions, so registering adds nothing; it is still called from the
	 * assigner above.
	 */
	public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
	}

	// @@protoc_insertion_point(outer_class_scope)
}
