/*
 * Defines two Protocol Buffers message types, System and Currency, each as an immutable message
 * class with a mutable nested Builder, together with the static descriptor state that reflection
 * and parsing depend on. Data enters a message only through a Builder, either from setters or from
 * mergeFrom reading a CodedInputStream tag by tag. It leaves through writeTo, which first computes
 * and caches the serialized size. A Builder hands its state to a new message in buildPartial and
 * shares a list only after wrapping it as unmodifiable, so a later builder edit copies first. The
 * outer class's static initializer fills the descriptor fields; the nested classes read them
 * through static references to Entities, which runs that initializer before first use.
 */
package com.prilavia.adm.test.unit.dumbentitynames.proto;

/**
 * Holder class that cannot be instantiated because its constructor is private. It owns the
 * file-level descriptor plus one descriptor and one field accessor table per message type, all
 * assigned once by the static initializer at the end of the class.
 */
public final class Entities {

    private Entities() {}
    /**
     * Leaves the registry untouched because the body is empty. Callers that register every message
     * file in the same way can still pass a registry here.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }
    /**
     * Message type that declares no fields of its own. Its whole content is the unknown-field set.
     * Whatever was parsed or merged into it is carried along and written back out byte for byte,
     * so an empty instance serializes to zero bytes.
     */
    public static final class Currency extends
            com.google.protobuf.GeneratedMessage
            implements CurrencyOrBuilder {
        // Use Currency.newBuilder() to construct.
        private Currency(Builder builder) {
            super(builder);
        }
        /**
         * Used only to create the shared default instance. It skips the builder-based setup, and
         * the static block below then runs initFields on the result.
         */
        private Currency(boolean noInit) {}

        /**
         * Shared empty instance. Builders compare against it by identity in mergeFrom so that
         * merging it can return at once, and System uses it as the value of an unset Currency
         * field.
         */
        private static final Currency defaultInstance = new Currency(true);
        public static Currency getDefaultInstance() {
            return defaultInstance;
        }

        public Currency getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
            return com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_Currency_descriptor;
        }

        @Override
        protected FieldAccessorTable
                internalGetFieldAccessorTable() {
            return com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_Currency_fieldAccessorTable;
        }

        private void initFields() {
        }
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means initialized. Nothing in
         * this class ever stores 0, so every call returns true, and build or buildParsed never
         * throw for a missing field.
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
            // Computes the size first so it is cached before writing. A parent that embeds this
            // message writes a length prefix taken from getSerializedSize, and that call then
            // reads the cached value.
            getSerializedSize();
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * The size is the unknown fields' size alone and is cached after the first call, which is
         * sound because a built message does not change afterwards. For an empty Currency the
         * result is 0, and that 0 is cached like any other value.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed serial version for Java serialization. writeReplace hands serialization over to
         * the base message class, which substitutes its own serialized form.
         */
        private static final long serialVersionUID = 0L;
        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload follows the same path: a fresh Builder merges the whole input,
         * then buildParsed turns the builder into a message. Bytes left over after the last field
         * are not possible, because mergeFrom reads until the input ends.
         */
        public static Currency parseFrom(
                com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static Currency parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static Currency parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static Currency parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static Currency parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static Currency parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        /**
         * Reads one length-prefixed message. mergeDelimitedFrom returns false when the stream is
         * already at its end before the length prefix, and this method turns that into null rather
         * than an empty message, so callers can loop over a stream until null.
         */
        public static Currency parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static Currency parseDelimitedFrom(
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
        public static Currency parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static Currency parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Every builder starts empty. newBuilder(prototype) then merges the given message into
         * that empty builder, and toBuilder is the same call made on this instance.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(Currency prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Called by the base class when this message is edited as a nested field of another
         * builder. The parent link lets edits to the child mark the parent as changed.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }
        /**
         * Mutable builder for Currency. It holds only unknown fields, so all of its state lives in
         * the base builder class.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements CurrencyOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
                    getDescriptor() {
                return com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_Currency_descriptor;
            }

            @Override
            protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_Currency_fieldAccessorTable;
            }

            // Construct using Currency.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Currency has no message-typed fields, so even when the base class asks for eager
             * field builders there is nothing to create.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            /**
             * Copies by first taking a snapshot with buildPartial and then merging that snapshot
             * into a brand-new builder. The clone therefore shares no mutable state with this
             * builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
                    getDescriptorForType() {
                return com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.getDescriptor();
            }

            public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency getDefaultInstanceForType() {
                return com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.getDefaultInstance();
            }

            /**
             * Public entry point. It throws an uninitialized-message exception if the result fails
             * isInitialized, which for Currency never happens.
             */
            public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency build() {
                com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Variant used by the parse methods. It reports the same check as an
             * InvalidProtocolBufferException, so parse callers deal with a single checked
             * exception type.
             */
            private com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency buildParsed()
                    throws com.google.protobuf.InvalidProtocolBufferException {
                com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Builds without checking initialization. onBuilt lets the base class record that the
             * current state has been handed out to a message.
             */
            public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency buildPartial() {
                com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency result = new com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency(this);
                onBuilt();
                return result;
            }

            /**
             * Generic merge. It takes the typed fast path when the argument really is a Currency
             * and otherwise uses the base class's reflective merge, which goes field by field
             * through descriptors.
             */
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency) {
                    return mergeFrom((com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency other) {
                // Merging the shared default instance adds nothing, so it returns before touching
                // unknown fields. A non-default Currency contributes only its unknown fields,
                // which are appended to this builder's own.
                if (other == com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.getDefaultInstance()) return this;
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parse loop. It starts from the builder's existing unknown fields so that parsing
             * merges rather than replaces. Every tag is stored as unknown, because Currency
             * declares no fields.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    // readTag returns 0 when the input is exhausted, and the loop ends there after
                    // storing the accumulated unknown fields.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                    }
                    // parseUnknownField returns false on an end-group tag, which closes this
                    // message when it was read as a group. Otherwise the field is kept and the
                    // loop continues.
                    if (!parseUnknownField(input, unknownFields,
                            extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    }
                }
            }

        }

        static {
            // Runs after defaultInstance is constructed. Currency has no fields to set, but the
            // order matches System, where initFields must run before the default instance is used.
            defaultInstance.initFields();
        }
    }

    /**
     * Message type with four fields: an int32, a string, a single Currency and a repeated Currency
     * list. Inside Entities and its nested classes the simple name System means this class, so any
     * reference to the platform's System class here must use java.lang.System.
     */
    public static final class System extends
            com.google.protobuf.GeneratedMessage
            implements SystemOrBuilder {
        // Use System.newBuilder() to construct.
        private System(Builder builder) {
            super(builder);
        }
        /**
         * Used only for the default instance. Its fields stay null until the static block at the
         * end of this class calls initFields.
         */
        private System(boolean noInit) {}

        private static final System defaultInstance = new System(true);
        public static System getDefaultInstance() {
            return defaultInstance;
        }

        public System getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
            return com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_System_descriptor;
        }

        @Override
        protected FieldAccessorTable
                internalGetFieldAccessorTable() {
            return com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_System_fieldAccessorTable;
        }

        /**
         * Presence bits for optional fields: 0x1 for xRogType, 0x2 for AnActualCurrency and 0x4
         * for Currency. The repeated list has no presence bit in the message; its presence is
         * simply whether it is non-empty.
         */
        private int bitField0_;
        // optional int32 xRogType = 1;
        public static final int XROGTYPE_FIELD_NUMBER = 1;
        /**
         * Meaningful only when bit 0x1 is set. Otherwise it holds 0, and the getter returns 0
         * either way.
         */
        private int xRogType_;
        public boolean hasXRogType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getXRogType() {
            return xRogType_;
        }

        // optional string AnActualCurrency = 32750;
        public static final int ANACTUALCURRENCY_FIELD_NUMBER = 32750;
        /**
         * Holds either a String or a ByteString. Parsing stores raw bytes, and each accessor
         * converts lazily and may replace the stored form with the converted one.
         */
        private java.lang.Object anActualCurrency_;
        public boolean hasAnActualCurrency() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * The first read of parsed bytes decodes them as UTF-8 text. Later reads get the cached
         * String without decoding again.
         */
        public String getAnActualCurrency() {
            java.lang.Object ref = anActualCurrency_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = 
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes
                // therefore stay as the original ByteString, and writing the message reproduces
                // them exactly instead of the lossy decoded text.
                if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                    anActualCurrency_ = s;
                }
                return s;
            }
        }
        /**
         * Used when serializing. A String is encoded once and the ByteString replaces it, so
         * repeated size or write calls do not re-encode. Either stored form represents the same
         * field value.
         */
        private com.google.protobuf.ByteString getAnActualCurrencyBytes() {
            java.lang.Object ref = anActualCurrency_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                anActualCurrency_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // optional .com.prilavia.adm.test.unit.dumbentitynames.proto.Currency Currency = 32752;
        public static final int CURRENCY_FIELD_NUMBER = 32752;
        /**
         * Never null once initFields or buildPartial has run. When the field is unset it is the
         * shared default Currency, so callers can read it without checking hasCurrency.
         */
        private com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency currency_;
        public boolean hasCurrency() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency getCurrency() {
            return currency_;
        }
        public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder getCurrencyOrBuilder() {
            return currency_;
        }

        // repeated .com.prilavia.adm.test.unit.dumbentitynames.proto.Currency CurrencyList = 32751;
        public static final int CURRENCYLIST_FIELD_NUMBER = 32751;
        /**
         * Comes from the builder: an empty list, an unmodifiable wrapper, or a list handed over
         * from a merge. The getters return it directly without copying.
         */
        private java.util.List<com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency> currencyList_;
        public java.util.List<com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency> getCurrencyListList() {
            return currencyList_;
        }
        public java.util.List<? extends com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder> 
                getCurrencyListOrBuilderList() {
            return currencyList_;
        }
        public int getCurrencyListCount() {
            return currencyList_.size();
        }
        public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency getCurrencyList(int index) {
            return currencyList_.get(index);
        }
        public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder getCurrencyListOrBuilder(
                int index) {
            return currencyList_.get(index);
        }

        /**
         * Defaults that every getter relies on when a field is absent: 0, the empty string, the
         * default Currency and an empty list.
         */
        private void initFields() {
            xRogType_ = 0;
            anActualCurrency_ = "";
            currency_ = com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.getDefaultInstance();
            currencyList_ = java.util.Collections.emptyList();
        }
        /**
         * Memo with the same meaning as in Currency. Every field here is optional or repeated and
         * no value is ever stored as 0, so the method always returns true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields are written in ascending field-number order: 1, 32750, 32751, 32752. The list at
         * 32751 is therefore written before the single Currency at 32752, even though the
         * declarations put Currency first. Unknown fields follow last.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // xRogType is written only when its presence bit is set. An explicitly set 0 is
                // therefore still written, while an unset field is omitted.
                output.writeInt32(1, xRogType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // The string goes on the wire as length-delimited bytes, so the getBytes accessor
                // is used rather than the String getter.
                output.writeBytes(32750, getAnActualCurrencyBytes());
            }
            // Each element is a separate field-32751 record with its own tag and length. An empty
            // list writes nothing.
            for (int i = 0; i < currencyList_.size(); i++) {
                output.writeMessage(32751, currencyList_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(32752, currency_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Adds the same terms that writeTo writes. Example: xRogType set to 5 costs 2 bytes (a
         * 1-byte tag for field 1 and a 1-byte value). A negative value costs 11 bytes, because
         * int32 negatives are sign-extended to a 10-byte varint.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, xRogType_);
            }
            // Tags for field numbers from 2048 up take 3 bytes. For example, 32750 shifted left by
            // 3 gives 262000, which needs three 7-bit groups. So "abc" costs 3 + 1 + 3 = 7 bytes.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(32750, getAnActualCurrencyBytes());
            }
            for (int i = 0; i < currencyList_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(32751, currencyList_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // An empty Currency still costs 4 bytes once it is set: a 3-byte tag for field
                // 32752 plus a 1-byte length of 0. Clearing the field removes those bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(32752, currency_);
            }
            size += getUnknownFields().getSerializedSize();
            // Caching is sound only because a built message never changes. Builders always create
            // a new message instead of editing this one.
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parsing goes through a fresh Builder and then buildParsed. Data malformed on the wire
         * surfaces as InvalidProtocolBufferException from the merge step.
         */
        public static System parseFrom(
                com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static System parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static System parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static System parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static System parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static System parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        /**
         * Returns null when the stream is at its end before a length prefix. Otherwise it reads
         * exactly the announced number of bytes as one System.
         */
        public static System parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static System parseDelimitedFrom(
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
        public static System parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static System parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * newBuilder(prototype) copies the prototype by merging it, so every field set in the
         * prototype becomes set in the new builder.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(System prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }
        /**
         * Mutable builder for System. For Currency and CurrencyList, each value lives in exactly
         * one place at a time: either the plain field or a lazily created field builder. Once a
         * field builder exists, the plain field is null and every accessor goes through the field
         * builder.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements SystemOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
                    getDescriptor() {
                return com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_System_descriptor;
            }

            @Override
            protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_System_fieldAccessorTable;
            }

            // Construct using System.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the base class demands field builders everywhere, both are created up front.
             * This moves currency_ and currencyList_ into them at construction.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    getCurrencyFieldBuilder();
                    getCurrencyListFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field and clears the presence bits. Bit 0x8, which marks a list owned
             * by this builder, is cleared only on the plain-list path, because a field builder
             * tracks its list itself.
             */
            public Builder clear() {
                super.clear();
                xRogType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                anActualCurrency_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                if (currencyBuilder_ == null) {
                    currency_ = com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.getDefaultInstance();
                } else {
                    currencyBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                if (currencyListBuilder_ == null) {
                    currencyList_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    currencyListBuilder_.clear();
                }
                return this;
            }

            /**
             * Takes a snapshot of the current state through buildPartial and merges it into a new
             * builder. The list then enters the clone through the adopt-when-empty path of
             * mergeFrom.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
                    getDescriptorForType() {
                return com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.System.getDescriptor();
            }

            public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.System getDefaultInstanceForType() {
                return com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.System.getDefaultInstance();
            }

            /**
             * Checks isInitialized on the result and throws if it fails. For System the check
             * always passes, so build and buildPartial return equal messages.
             */
            public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.System build() {
                com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.System result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The parse-side check. It reports failure as InvalidProtocolBufferException so parse
             * methods expose only that exception type.
             */
            private com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.System buildParsed()
                    throws com.google.protobuf.InvalidProtocolBufferException {
                com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.System result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Copies presence bits 0x1, 0x2 and 0x4 into a new mask. Bit 0x8 is a builder-only
             * ownership flag and never reaches the message.
             */
            public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.System buildPartial() {
                com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.System result = new com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.System(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied whether or not the bit is set. An unset field holds its
                // default, so the message sees the same value that its getter would report.
                result.xRogType_ = xRogType_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                // The stored form is passed on as is, String or ByteString, so the message can
                // convert it lazily too.
                result.anActualCurrency_ = anActualCurrency_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                // A field builder, if present, builds the nested Currency. Otherwise the stored
                // Currency is shared, which works because Currency messages are immutable.
                if (currencyBuilder_ == null) {
                    result.currency_ = currency_;
                } else {
                    result.currency_ = currencyBuilder_.build();
                }
                if (currencyListBuilder_ == null) {
                    // When the builder owns a mutable list, it wraps the list as unmodifiable and
                    // gives up ownership before sharing it. For example, after build, an
                    // addCurrencyList call sees bit 0x8 clear and copies into a new ArrayList, so
                    // the built message keeps its old contents.
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        currencyList_ = java.util.Collections.unmodifiableList(currencyList_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.currencyList_ = currencyList_;
                } else {
                    result.currencyList_ = currencyListBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.System) {
                    return mergeFrom((com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.System)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges field by field. Scalars and the string are overwritten only when set in the
             * other message, the single Currency is merged recursively, and list elements are
             * appended.
             */
            public Builder mergeFrom(com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.System other) {
                if (other == com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.System.getDefaultInstance()) return this;
                if (other.hasXRogType()) {
                    setXRogType(other.getXRogType());
                }
                if (other.hasAnActualCurrency()) {
                    setAnActualCurrency(other.getAnActualCurrency());
                }
                // Uses mergeCurrency rather than setCurrency, so nested content accumulates
                // instead of being replaced.
                if (other.hasCurrency()) {
                    mergeCurrency(other.getCurrency());
                }
                if (currencyListBuilder_ == null) {
                    if (!other.currencyList_.isEmpty()) {
                        // When this list is empty, it adopts the other message's immutable list
                        // without copying and clears the ownership bit. The first later edit then
                        // copies it.
                        if (currencyList_.isEmpty()) {
                            currencyList_ = other.currencyList_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureCurrencyListIsMutable();
                            currencyList_.addAll(other.currencyList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.currencyList_.isEmpty()) {
                        // An empty field builder is discarded so the other list can be adopted
                        // directly instead of adding elements one by one.
                        if (currencyListBuilder_.isEmpty()) {
                            currencyListBuilder_.dispose();
                            currencyListBuilder_ = null;
                            currencyList_ = other.currencyList_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            // The field builder is recreated only when field builders are forced.
                            // Otherwise the plain-list path holds the adopted list.
                            currencyListBuilder_ = 
                                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getCurrencyListFieldBuilder() : null;
                        } else {
                            currencyListBuilder_.addAllMessages(other.currencyList_);
                        }
                    }
                }
                // Unknown fields of the other message are appended to this builder's own unknown
                // fields.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Parsing starts from the existing unknown fields so it merges into the builder's
                // current state instead of replacing it.
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    // The position of the default branch among the cases has no effect, because
                    // Java chooses a case by value. Tags not listed here, including known field
                    // numbers arriving with an unexpected wire type, are kept as unknown fields.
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
                        // Tag 8 is field 1 shifted left by 3 with wire type 0, which is a varint.
                        // A repeated occurrence overwrites, so the last value wins.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            xRogType_ = input.readInt32();
                            break;
                        }
                        // Tag 262002 is 32750 shifted left by 3 (262000) plus wire type 2, which
                        // is length-delimited.
                        case 262002: {
                            bitField0_ |= 0x00000002;
                            // The raw bytes are stored without a UTF-8 check; the getters decode
                            // them lazily.
                            anActualCurrency_ = input.readBytes();
                            break;
                        }
                        // Tag 262010 is field 32751 with wire type 2. Each occurrence parses into
                        // a fresh Currency that is appended, so three records in the input give a
                        // list of three.
                        case 262010: {
                            com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder subBuilder = com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addCurrencyList(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 262018 is field 32752. If the field is already present, the new
                        // bytes are merged into the existing value, so two occurrences in the
                        // input combine their unknown fields rather than the second replacing the
                        // first.
                        case 262018: {
                            com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder subBuilder = com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.newBuilder();
                            if (hasCurrency()) {
                                subBuilder.mergeFrom(getCurrency());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setCurrency(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            /**
             * Uses the same bits as the message (0x1, 0x2, 0x4), plus 0x8, which marks
             * currencyList_ as this builder's private ArrayList that it may change in place.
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
            /**
             * Sets the presence bit even for 0, so an explicit 0 is serialized and hasXRogType
             * returns true. onChanged notifies a parent builder, if there is one.
             */
            public Builder setXRogType(int value) {
                bitField0_ |= 0x00000001;
                xRogType_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears the bit and restores 0, so the field is omitted from output again.
             */
            public Builder clearXRogType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                xRogType_ = 0;
                onChanged();
                return this;
            }

            // optional string AnActualCurrency = 32750;
            private java.lang.Object anActualCurrency_ = "";
            public boolean hasAnActualCurrency() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Unlike the message getter, this caches the decoded String unconditionally. Invalid
             * UTF-8 bytes therefore lose their exact form once read through the builder.
             */
            public String getAnActualCurrency() {
                java.lang.Object ref = anActualCurrency_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    anActualCurrency_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Rejects null so that the stored value is always a String or a ByteString.
             */
            public Builder setAnActualCurrency(String value) {
                if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
                anActualCurrency_ = value;
                onChanged();
                return this;
            }
            public Builder clearAnActualCurrency() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores the default instance's value, which initFields sets to the empty
                // string.
                anActualCurrency_ = getDefaultInstance().getAnActualCurrency();
                onChanged();
                return this;
            }
            /**
             * Package-private setter that stores bytes with no UTF-8 check, leaving conversion to
             * the getters.
             */
            void setAnActualCurrency(com.google.protobuf.ByteString value) {
                bitField0_ |= 0x00000002;
                anActualCurrency_ = value;
                onChanged();
            }

            // optional .com.prilavia.adm.test.unit.dumbentitynames.proto.Currency Currency = 32752;
            private com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency currency_ = com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.getDefaultInstance();
            /**
             * Created lazily by getCurrencyFieldBuilder. While it is non-null, currency_ is null
             * and holds no value.
             */
            private com.google.protobuf.SingleFieldBuilder<
                    com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder> currencyBuilder_;
            public boolean hasCurrency() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * Reads from whichever holder is currently active.
             */
            public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency getCurrency() {
                if (currencyBuilder_ == null) {
                    return currency_;
                } else {
                    return currencyBuilder_.getMessage();
                }
            }
            /**
             * Null is checked directly only on the plain-field path. On the field-builder path,
             * the field builder receives the value as given.
             */
            public Builder setCurrency(com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency value) {
                if (currencyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    currency_ = value;
                    onChanged();
                } else {
                    currencyBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Builds the value with build(). For Currency this cannot fail, since its
             * isInitialized is always true.
             */
            public Builder setCurrency(
                    com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder builderForValue) {
                if (currencyBuilder_ == null) {
                    currency_ = builderForValue.build();
                    onChanged();
                } else {
                    currencyBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Merges only when a non-default value is already set. Otherwise it simply takes the
             * value. For example, merging Currency A and then Currency B yields a copy of A with
             * B's unknown fields appended, while merging into an unset field just stores B.
             */
            public Builder mergeCurrency(com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency value) {
                if (currencyBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            currency_ != com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.getDefaultInstance()) {
                        currency_ =
                                com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.newBuilder(currency_).mergeFrom(value).buildPartial();
                    } else {
                        currency_ = value;
                    }
                    onChanged();
                } else {
                    currencyBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Resets to the default Currency, or clears the field builder, and drops the presence
             * bit.
             */
            public Builder clearCurrency() {
                if (currencyBuilder_ == null) {
                    currency_ = com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.getDefaultInstance();
                    onChanged();
                } else {
                    currencyBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
            /**
             * Asking for the nested builder marks the field present, even if nothing is edited
             * afterwards. The message will then write an empty Currency, which costs 4 bytes.
             */
            public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder getCurrencyBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getCurrencyFieldBuilder().getBuilder();
            }
            public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder getCurrencyOrBuilder() {
                if (currencyBuilder_ != null) {
                    return currencyBuilder_.getMessageOrBuilder();
                } else {
                    return currency_;
                }
            }
            /**
             * On first use it moves currency_ into a SingleFieldBuilder linked to this builder as
             * its parent, so nested edits mark this builder changed.
             */
            private com.google.protobuf.SingleFieldBuilder<
                    com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder>
                    getCurrencyFieldBuilder() {
                if (currencyBuilder_ == null) {
                    currencyBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder>(
                            currency_,
                            getParentForChildren(),
                            isClean());
                    // The plain field is nulled so that the field builder becomes the single
                    // holder of the value.
                    currency_ = null;
                }
                return currencyBuilder_;
            }

            // repeated .com.prilavia.adm.test.unit.dumbentitynames.proto.Currency CurrencyList = 32751;
            private java.util.List<com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency> currencyList_ =
                    java.util.Collections.emptyList();
            /**
             * Copy-on-write guard. If the list is shared or immutable, as shown by bit 0x8 being
             * clear, it is copied into a new ArrayList before any change and the bit is set.
             */
            private void ensureCurrencyListIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    currencyList_ = new java.util.ArrayList<com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency>(currencyList_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * Created lazily by getCurrencyListFieldBuilder. While it is non-null, currencyList_
             * is null.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder> currencyListBuilder_;

            /**
             * Returns a read-only view, so callers cannot bypass the ownership bit. Later builder
             * edits may show through the view until the list is copied.
             */
            public java.util.List<com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency> getCurrencyListList() {
                if (currencyListBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(currencyList_);
                } else {
                    return currencyListBuilder_.getMessageList();
                }
            }
            public int getCurrencyListCount() {
                if (currencyListBuilder_ == null) {
                    return currencyList_.size();
                } else {
                    return currencyListBuilder_.getCount();
                }
            }
            public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency getCurrencyList(int index) {
                if (currencyListBuilder_ == null) {
                    return currencyList_.get(index);
                } else {
                    return currencyListBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the element at an existing index. An index out of range fails in the list
             * or in the field builder.
             */
            public Builder setCurrencyList(
                    int index, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency value) {
                if (currencyListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCurrencyListIsMutable();
                    currencyList_.set(index, value);
                    onChanged();
                } else {
                    currencyListBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setCurrencyList(
                    int index, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder builderForValue) {
                if (currencyListBuilder_ == null) {
                    ensureCurrencyListIsMutable();
                    currencyList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    currencyListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addCurrencyList(com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency value) {
                if (currencyListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCurrencyListIsMutable();
                    currencyList_.add(value);
                    onChanged();
                } else {
                    currencyListBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addCurrencyList(
                    int index, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency value) {
                if (currencyListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCurrencyListIsMutable();
                    currencyList_.add(index, value);
                    onChanged();
                } else {
                    currencyListBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addCurrencyList(
                    com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder builderForValue) {
                if (currencyListBuilder_ == null) {
                    ensureCurrencyListIsMutable();
                    currencyList_.add(builderForValue.build());
                    onChanged();
                } else {
                    currencyListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addCurrencyList(
                    int index, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder builderForValue) {
                if (currencyListBuilder_ == null) {
                    ensureCurrencyListIsMutable();
                    currencyList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    currencyListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Copies into the owned list through the base class's addAll, which, per the library,
             * rejects null elements.
             */
            public Builder addAllCurrencyList(
                    java.lang.Iterable<? extends com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency> values) {
                if (currencyListBuilder_ == null) {
                    ensureCurrencyListIsMutable();
                    super.addAll(values, currencyList_);
                    onChanged();
                } else {
                    currencyListBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Drops the list instead of emptying it, and clears ownership so the next add
             * allocates a fresh copy.
             */
            public Builder clearCurrencyList() {
                if (currencyListBuilder_ == null) {
                    currencyList_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    currencyListBuilder_.clear();
                }
                return this;
            }
            /**
             * Makes sure the list is owned before removing, so a list shared with a built message
             * is never altered.
             */
            public Builder removeCurrencyList(int index) {
                if (currencyListBuilder_ == null) {
                    ensureCurrencyListIsMutable();
                    currencyList_.remove(index);
                    onChanged();
                } else {
                    currencyListBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Switches permanently to the field-builder path, because it returns a builder for an
             * element that must remain live.
             */
            public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder getCurrencyListBuilder(
                    int index) {
                return getCurrencyListFieldBuilder().getBuilder(index);
            }
            public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder getCurrencyListOrBuilder(
                    int index) {
                if (currencyListBuilder_ == null) {
                    return currencyList_.get(index);  } else {
                    return currencyListBuilder_.getMessageOrBuilder(index);
                }
            }
            public java.util.List<? extends com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder> 
                    getCurrencyListOrBuilderList() {
                if (currencyListBuilder_ != null) {
                    return currencyListBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(currencyList_);
                }
            }
            /**
             * Appends a default Currency and returns its builder, so callers fill the element in
             * place.
             */
            public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder addCurrencyListBuilder() {
                return getCurrencyListFieldBuilder().addBuilder(
                        com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.getDefaultInstance());
            }
            public com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder addCurrencyListBuilder(
                    int index) {
                return getCurrencyListFieldBuilder().addBuilder(
                        index, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.getDefaultInstance());
            }
            public java.util.List<com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder> 
                    getCurrencyListBuilderList() {
                return getCurrencyListFieldBuilder().getBuilderList();
            }
            /**
             * On first use it hands currencyList_ to a RepeatedFieldBuilder. The second argument
             * tells it whether the list is this builder's own mutable copy, and so whether it may
             * change that list in place.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder>
                    getCurrencyListFieldBuilder() {
                if (currencyListBuilder_ == null) {
                    currencyListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency.Builder, com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder>(
                            currencyList_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    // Nulled so that the field builder is the only holder of the list from here
                    // on.
                    currencyList_ = null;
                }
                return currencyListBuilder_;
            }

        }

        static {
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by the Currency message and its Builder. It adds no accessors because
     * Currency has no fields.
     */
    public interface CurrencyOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
    }

    /**
     * Read-only view shared by the System message and its Builder, so code that only reads can
     * take either one.
     */
    public interface SystemOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // optional int32 xRogType = 1;
        boolean hasXRogType();
        int getXRogType();

        // optional string AnActualCurrency = 32750;
        boolean hasAnActualCurrency();
        String getAnActualCurrency();

        // optional .com.prilavia.adm.test.unit.dumbentitynames.proto.Currency Currency = 32752;
        boolean hasCurrency();
        com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency getCurrency();
        com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder getCurrencyOrBuilder();

        // repeated .com.prilavia.adm.test.unit.dumbentitynames.proto.Currency CurrencyList = 32751;
        java.util.List<com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency> 
                getCurrencyListList();
        com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.Currency getCurrencyList(int index);
        int getCurrencyListCount();
        java.util.List<? extends com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder> 
                getCurrencyListOrBuilderList();
        com.prilavia.adm.test.unit.dumbentitynames.proto.Entities.CurrencyOrBuilder getCurrencyListOrBuilder(
                int index);
    }
    /**
     * Filled by the assigner in the static block below. Nested classes read these fields directly,
     * which causes this class to run its static initializer first.
     */
    private static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_System_descriptor;
    private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_System_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_Currency_descriptor;
    private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_Currency_fieldAccessorTable;

    /**
     * Descriptor for the whole file, available only after the static initializer has completed.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized description of the message types, written as Java string literals. It is
        // parsed at class initialization, so its field numbers and types have to agree with the
        // tags used by the parse and write methods above.
        java.lang.String[] descriptorData = {
            "\n<com/prilavia/adm/test/unit/dumbentitynames/prot" +
                    "o/Entities.proto\022-com.prilavia.adm.test.unit" +
                    ".dumbentitynames.proto\032+com/prilavia/adm/typ" +
                    "es/protobuf/AdmTypes.proto\"\324\001\n\006System\022\020\n" +
                    "\010xRogType\030\001 \001(\005\022\032\n\020AnActualCurrency\030\356\377\001" +
                    " \001(\t\022K\n\010Currency\030\360\377\001 \001(\01327.com.prilavia.adm" +
                    ".test.unit.dumbentitynames.proto.Currenc" +
                    "y\022O\n\014CurrencyList\030\357\377\001 \003(\01327.com.prilavia.a" +
                    "dm.test.unit.dumbentitynames.proto.Curre" +
                    "ncy\"\n\n\010Currency"
        };
        // Callback run once the file descriptor has been built. It stores the root and then
        // derives each message descriptor and accessor table from it.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Message types are looked up by position, 0 for System and 1 for
                        // Currency. Reordering the types in the descriptor data would hand each
                        // class the wrong descriptor.
                        internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_System_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names are field names in camel case. Reflection finds the accessors
                        // by prefixing them (hasXRogType, getXRogType, and so on), so renaming an
                        // accessor breaks reflective access.
                        internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_System_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_System_descriptor,
                                new java.lang.String[] { "XRogType", "AnActualCurrency", "Currency", "CurrencyList", },
                                System.class,
                                System.Builder.class);
                        internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_Currency_descriptor =
                                getDescriptor().getMessageTypes().get(1);
                        internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_Currency_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                internal_static_com_prilavia_adm_test_unit_dumbentitynames_proto_Currency_descriptor,
                                new java.lang.String[] { },
                                Currency.class,
                                Currency.Builder.class);
                        // Returns null because this file adds no extensions that need a registry.
                        return null;
                    }
                };
        // Builds the descriptor against its dependency's already-built descriptor. Getting the
        // AdmTypes descriptor first makes that class initialize before this one finishes.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                                com.prilavia.adm.types.protobuf.AdmTypes.getDescriptor(),
                        }, assigner);
    }
}
