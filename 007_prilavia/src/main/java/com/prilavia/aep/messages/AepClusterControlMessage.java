/*
 * Represents one cluster control message node with a single optional string field,
 * lastTransactionCause, and converts it to and from protobuf bytes, byte buffers, packets and
 * JSON. The content lives either in an immutable built protobuf message or in a mutable builder.
 * Reads go through messageOrBuilder and writes through builder, which move the node between those
 * two forms. message() and sync() build the current content and hand it to the base node. A
 * one-bit field bitmask records whether the field is set, so JSON round trips keep presence, and a
 * static name-to-accessor map lets callers read the field by name or by dotted path.
 */
package com.prilavia.aep.messages;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;

@AdmGenerated(encoding = "Protobuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = AepMessageFactory.class, vfid = 34, ofid = 34, typeId = 1)
@JsonPropertyOrder({"xRogType","lastTransactionCause"})
public final class AepClusterControlMessage extends RogNode implements IAepClusterControlMessage, IRogJsonizable, com.prilavia.sma.MessageReflector {
    // Shared zero-length array, so callers that need an empty array of this type need not allocate
    // one.
    public static final AepClusterControlMessage[] EMPTY_ARRAY = new AepClusterControlMessage[0];
    // Read once at class load from the runtime property nv.rog.useFieldReflectors, defaulting to
    // true; when true, each constructed node registers itself as its own message reflector.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor at index 0 for lastTransactionCause, used by the reflection methods below; setValue
    // maps null to clearing the field, so hasLastTransactionCause then reports false rather than
    // the field holding an empty string.
    private final static RogField<AepClusterControlMessage, java.lang.String> _accLastTransactionCause = new RogField<AepClusterControlMessage, java.lang.String>(0, "lastTransactionCause", AepClusterControlMessage.class, "lastTransactionCause", java.lang.String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(AepClusterControlMessage node, java.lang.String value) {
            if (value == null) node.clearLastTransactionCause();
            else node.setLastTransactionCause(value);
        }
        public final java.lang.String getValue(AepClusterControlMessage node) {
            return node.getLastTransactionCause();
        }
        // Appends and returns true only when the field is set and its value is non-null; otherwise
        // target is left untouched and false is returned, which appendFieldValueTo passes back to
        // its caller.
        public final boolean appendValueTo(AepClusterControlMessage node, com.prilavia.lang.XString target) {
            if (!node.hasLastTransactionCause()) return false;
            final java.lang.String value = node.getLastTransactionCause();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(AepClusterControlMessage node) {
            return node.hasLastTransactionCause();
        }
    };

    // Lookups are exact-match, so both the capitalized and the camel-case spelling are registered
    // for the one accessor; any other casing, such as lastTransactionCAUSE, finds nothing.
    private static final java.util.HashMap<java.lang.String, RogField<AepClusterControlMessage,?>> reflectableFields = new java.util.HashMap<java.lang.String, RogField<AepClusterControlMessage,?>>(1);
    static {
        reflectableFields.put("LastTransactionCause", _accLastTransactionCause);
        reflectableFields.put("lastTransactionCause", _accLastTransactionCause);
    }

    // Bit 0x1 of the single word mirrors whether lastTransactionCause is set; it is written to and
    // read from JSON as _xFieldBitmask_, and only syncFieldBitmask and desyncFieldBitmask keep it
    // in step with the content.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Built, immutable form of the content; null while the node holds only a builder or has never
    // built anything.
    private com.prilavia.aep.messages.Model.AepClusterControlMessage _protoMessage;
    // Mutable form that every write goes through; while non-null it is the authoritative content,
    // even if _protoMessage is also set.
    private com.prilavia.aep.messages.Model.AepClusterControlMessage.Builder _protoBuilder;

            // Creates a node with no id and no protobuf content; a builder or message is created
            // lazily on the first read, write or build.
            AepClusterControlMessage() {
                this(null, null);
            }

            // The three short values passed to the base match the vfid, ofid and typeId of the
            // factory annotation. A supplied message is adopted as the content, leaving the node
            // clean. With none, the base is registered with a null protobuf message, and isDirty
            // returns true until message() is called.
            AepClusterControlMessage(com.eaio.uuid.UUID id, com.prilavia.aep.messages.Model.AepClusterControlMessage protoMessage) {
                super((short) 34, (short) 34, (short) 1, id, false);

        // initialize protoMessage
        if (protoMessage != null) message(protoMessage);
        else setMessage(ENCODING_TYPE_PROTOBUF, null);

    
        if( USE_FIELD_REFLECTORS ) {
            setMessageReflector(this);
        }
            }

            /**
             *  Command cmdCreate
             *  <p>
             *  Create a new AepClusterControlMessage node.
             */
            public static AepClusterControlMessage create() {
                return AepMessageFactory.createAepClusterControlMessage();
            }

            /**
             *  Command cmdCreate
             *  <p>
             *  Create a new AepClusterControlMessage node.
             */
            public static AepClusterControlMessage create(com.eaio.uuid.UUID id) {
                return AepMessageFactory.createAepClusterControlMessage(id);
            }

            /**
             *  Command cmdCreate
             *  <p>
             *  Create a new AepClusterControlMessage node from the AdmProtoApi message content for this message type.
             */
            public static AepClusterControlMessage createFromProtoMessage(com.prilavia.aep.messages.Model.AepClusterControlMessage protoMessage) {
                return AepMessageFactory.createAepClusterControlMessageFromProtoMessage(protoMessage);
            }

            /**
             *  Command cmdCreate
             *  <p>
             *  Create a new AepClusterControlMessage node from a serialized instance of the AdmProtoApi message content for this message type.
             */
            public static AepClusterControlMessage createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
                return AepMessageFactory.createAepClusterControlMessageFromSerializedProtoMessage(serializedProtoMessage);
            }

            /**
             *  Command cmdCreate
             *  <p>
             *  Create a new AepClusterControlMessage node from a serialized instance of the AdmProtoApi message content for this message type.
             */
            public static AepClusterControlMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
                return AepMessageFactory.createAepClusterControlMessageFromSerializedProtoMessage(serializedProtoMessage);
            }

            /**
             *  Command cmdCreate
             *  <p>
             *  Create a new AepClusterControlMessage node from a serialized instance of the AdmProtoApi message content for this message type.
             */
            public static AepClusterControlMessage createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
                return AepMessageFactory.createAepClusterControlMessageFromSerializedProtoMessage(serializedProtoMessage);
            }

            /**
             *  Command cmdCreate
             *  <p>
             *  Create a new AepClusterControlMessage node from a serialized instance of the AdmProtoApi message content for this message type.
             */
            public static AepClusterControlMessage createFrom(byte[] serializedProtoMessage) {
                // Same as createFromSerializedProtoMessage(byte[]), under a shorter name.
                return createFromSerializedProtoMessage(serializedProtoMessage);
            }

            /**
             *  Command cmdCreate
             *  <p>
             *  Create a new AepClusterControlMessage node from the supplied raw JSON content.
             */
            public static AepClusterControlMessage createFromRawJson(java.lang.String json) {
                return AepMessageFactory.createAepClusterControlMessageFromRawJson(json);
            }

            /**
             *  Command cmdCreate
             *  <p>
             *  Create a new AepClusterControlMessage node from the supplied JSON content.
             */
            public static AepClusterControlMessage createFromJson(java.lang.String json) {
                return AepMessageFactory.createAepClusterControlMessageFromJson(json);
            }

            // Exposes the node's type to Jackson as xRogType, which is always written; being
            // private, it is reached only through the annotation.
            @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
            @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
            private final short getXRogType() {
                return getType();
            }
        
        private final void clearCachedFieldValues() {
        }

        /**
         *  clearContent 
         *  <p>
         *  Clears the content of this instance (sets all fields to default values).
         */
        public final void clearContent() {
            // Only lastTransactionCause exists, so clearing it resets the whole content;
            // deserializeFromRawJson relies on this to drop values that are absent from the
            // incoming JSON.
            clearLastTransactionCause();
        }

        /**
         *  syncFieldBitmask 
         *  <p>
         *  For internal use only.
         */
        public final void syncFieldBitmask() {
    		// Sets bit 0x1 when the field is present and clears it otherwise, leaving any other
    		// bits of the word unchanged; call this before writing JSON so the bitmask reflects
    		// the current content.
    		if (hasLastTransactionCause()) _fieldBitmask[0] |= 0x1; else _fieldBitmask[0] &= ~0x1;
        }

        /**
         *  desyncFieldBitmask 
         *  <p>
         *  For internal use only.
         */
        public final void desyncFieldBitmask() {
            // Inverse step after reading JSON: a cleared bit 0x1 removes the field even if the
            // JSON supplied a value. So {"_xFieldBitmask_":[0],"lastTransactionCause":"x"} ends
            // with the field unset, while a set bit keeps whatever was read.
            if((_fieldBitmask[0] & 0x1) == 0) clearLastTransactionCause();
        }

        // Returns the builder that writes must use, in three cases. An existing builder is
        // returned, and any built message is discarded because it may go stale. An existing
        // message is merged into a new builder, stamped with the node type and then dropped. With
        // neither, an empty type-stamped builder is created. Afterwards _protoMessage is always
        // null, so isDirty reports true.
        private final com.prilavia.aep.messages.Model.AepClusterControlMessage.Builder builder() {
            if (_protoBuilder != null) {
                if (_protoMessage != null) _protoMessage = null;
                return _protoBuilder;
            }
            if (_protoMessage != null) {
                _protoBuilder = com.prilavia.aep.messages.Model.AepClusterControlMessage.newBuilder();
                _protoBuilder.mergeFrom(_protoMessage);
                _protoBuilder.setXRogType(getType());
                _protoMessage = null;
                return _protoBuilder;
            }
            _protoBuilder = com.prilavia.aep.messages.Model.AepClusterControlMessage.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    
        /**
         *  message 
         *  <p>
         *  Returns the AdmProtoApi message corresponding to this message
         */
        public final com.prilavia.aep.messages.Model.AepClusterControlMessage message() {
            // A built message is returned as is. A builder is built but kept, so later writes
            // continue from it and isDirty still reports true. With neither, an empty type-stamped
            // message is built and the temporary builder is dropped, leaving the node clean.
            if (_protoMessage != null) return _protoMessage;
            if (_protoBuilder != null) {
                _protoMessage = _protoBuilder.build();
                return _protoMessage;
            }
            _protoBuilder = com.prilavia.aep.messages.Model.AepClusterControlMessage.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }

        // Reads prefer the builder because it carries the latest writes; on an empty node this
        // creates a type-stamped builder, so merely reading a field makes isDirty return true.
        private final com.prilavia.aep.messages.Model.AepClusterControlMessageOrBuilder messageOrBuilder() {
            if (_protoBuilder != null) return _protoBuilder;
            if (_protoMessage != null) return _protoMessage;

            _protoBuilder = com.prilavia.aep.messages.Model.AepClusterControlMessage.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }

    // Adopts val as the whole content, discarding any pending builder edits, and registers it with
    // the base node as the protobuf encoding.
    private final void message(com.prilavia.aep.messages.Model.AepClusterControlMessage val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

        /**
         *  isDirty 
         *  <p>
         *  Whether the content has pending changes not yet built into a protobuf message.
         */
        public final boolean isDirty() {
            // True while a builder exists or nothing has been built. For example, after
            // setLastTransactionCause and then message(), the builder is kept, so this still
            // returns true.
            return _protoBuilder != null || _protoMessage == null;
        }

        /**
         *  serializeToProtobuf  {@inheritDoc}
         */
        public final com.prilavia.aep.messages.Model.AepClusterControlMessage serializeToProtobuf() {
            // sync stores the current built message in the base node, so the cast returns the same
            // object that message() produced.
            sync();
            return (com.prilavia.aep.messages.Model.AepClusterControlMessage) getMessage();
        }

        /**
         *  serializeToRawJson  {@inheritDoc}
         */
        public final java.lang.String serializeToRawJson() {
            // Uses the factory's shared mapper and leaves the field bitmask as last set, so the
            // written bitmask may not match the content; checked exceptions are wrapped and
            // runtime ones are rethrown unchanged.
            final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
            try {
                AepMessageFactory.mapper.writeValue(baos, this);
                return new String(baos.toByteArray(), "utf-8");
            } catch (Exception e) {
                if (e instanceof RuntimeException) throw (RuntimeException)e;
                throw new RuntimeException(e);
            }
        }

        /**
         *  serializeToJson  {@inheritDoc}
         */
        public final java.lang.String serializeToJson() {
            // Refreshes the bitmask first so the JSON records whether lastTransactionCause is
            // currently set.
            syncFieldBitmask();
            return serializeToRawJson();
        }

        /**
         *  deserializeFromProtobuf  {@inheritDoc}
         */
        public final AepClusterControlMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
            // The cast fails with ClassCastException for a protobuf message of another type; on
            // success, the supplied message replaces the content and any builder edits.
            clearCachedFieldValues();
            message((com.prilavia.aep.messages.Model.AepClusterControlMessage)message);
            return this;
        }

        /**
         *  deserializeFromRawJson  {@inheritDoc}
         */
        public final AepClusterControlMessage deserializeFromRawJson(java.lang.String json) {
            try {
                // Clearing first means a field missing from the JSON ends up unset instead of
                // keeping its old value. withValueToUpdate then fills this node in place rather
                // than creating a new one. Every exception, runtime ones included, is wrapped in a
                // new RuntimeException.
                clearContent();
                AepMessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
                return this;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         *  deserializeFromJson  {@inheritDoc}
         */
        public final AepClusterControlMessage deserializeFromJson(java.lang.String json) {
            // Must run after the raw read, since desyncFieldBitmask acts on the bitmask the JSON
            // just supplied.
            deserializeFromRawJson(json);
            desyncFieldBitmask();
            return this;
        }
        /**
         *  setAsReadOnly  {@inheritDoc}
         */
        public final void setAsReadOnly() {
            super.setAsReadOnly();
        }

        /**
         *  Returns the field id of lastTransactionCause.
         */
        public static final int getLastTransactionCauseFieldId() {return 32737;}

        /**
         *  setLastTransactionCause 
         *  <p>
         *  Sets the value of this attribute from a java.lang.String instance.
         */
        @com.fasterxml.jackson.annotation.JsonProperty("lastTransactionCause")
        public final void setLastTransactionCause(java.lang.String val) {
            // The read-only check guards this setter and every helper that delegates to it; a null
            // argument clears the field instead of storing it.
            if(readOnly) throw new IllegalStateException("node is read only");
            if (val != null) builder().setLastTransactionCause(val);
            else builder().clearLastTransactionCause();
        }

        /**
         *  getLastTransactionCause 
         *  <p>
         *  Retrieves the value of this attribute as a java.lang.String instance.
         */
        @com.fasterxml.jackson.annotation.JsonProperty("lastTransactionCause")
        @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
        public final java.lang.String getLastTransactionCause() {
            // Returns null when the field is unset, so an unset field can be told apart from one
            // set to an empty string.
            return messageOrBuilder().hasLastTransactionCause() ? messageOrBuilder().getLastTransactionCause() : null;
        }

        /**
         *  lendLastTransactionCause 
         *  <p>
         *  Sets this attribute from the immutable XString provided by <code>val</code>.
         */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void lendLastTransactionCause(com.prilavia.lang.XString val) {
            // An uninitialized XString clears the field. Otherwise only an immutable XString is
            // accepted; a mutable one fails with IllegalArgumentException before anything changes.
            if (!val.isInitialized()) {
                setLastTransactionCause((String) null);
                return;
            }
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setLastTransactionCause(val.getValue());
        }

        /**
         *  setLastTransactionCauseFrom 
         *  <p>
         *  Sets the value of this attribute from the long provided by <code>val</code>.
         */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void setLastTransactionCauseFrom(long val) {
            // Stores the decimal text of the number; for example, 42 becomes "42" and -7 becomes
            // "-7".
            setLastTransactionCause(String.valueOf(val));
        }

        /**
         *  getLastTransactionCauseTo 
         *  <p>
         *  Returns the value of this attribute as a new instance of <code>T</code>
         *  created using the supplied <code>factory</code>, or null if unset.
         */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final <T extends com.prilavia.lang.XString> T getLastTransactionCauseTo(com.prilavia.lang.XString.Factory<T> factory) {
            // Returns null without calling the factory when the field is unset.
            java.lang.String val = getLastTransactionCause();
            if(val != null) return factory.create(val, false);
            return null;
        }

        /**
         *  setLastTransactionCauseFrom 
         *  <p>
         *  Sets the value of this attribute from the XString provided by <code>val</code>.
         */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void setLastTransactionCauseFrom(com.prilavia.lang.XString val) {
            // A null XString clears the field, as does an XString whose value is null.
            setLastTransactionCause(val != null ? val.getValue() : null);
        }

        /**
         *  getLastTransactionCauseTo 
         *  <p>
         *  Sets the value of this attribute into the provided XString instance.
         */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void getLastTransactionCauseTo(com.prilavia.lang.XString val) {
            // Writes null into val when the field is unset.
            val.setValue(getLastTransactionCause());
        }

        /**
         *  getLastTransactionCauseUnsafe 
         *  <p>
         *  Returns the value of this attribute wrapped in a new XString.
         */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.lang.XString getLastTransactionCauseUnsafe() {
            // Wraps the current value, or null when unset, in a new XString on each call.
            return com.prilavia.lang.XString.create(getLastTransactionCause());
        }

        /**
         *  clearLastTransactionCause 
         *  <p>
         *  Removes this attribute's value from the message.
         */
        public final void clearLastTransactionCause() {
            // Goes through builder(), so even clearing an already unset field leaves the node
            // dirty.
            builder().clearLastTransactionCause();
        }

        /**
         *  Whether lastTransactionCause is set.
         */
        public final boolean hasLastTransactionCause() {
            // Reads from the builder when one exists, so the presence check reflects writes that
            // have not been built yet.
            return messageOrBuilder().hasLastTransactionCause();
        }

    
    /**
     *  serializeToByteArray  {@inheritDoc}
     */
    public final byte[] serializeToByteArray() {
        // Syncing first keeps the base node's stored message equal to the bytes returned.
        sync();
        return message().toByteArray();
    }

    /**
     *  serializeToByteBuffer  {@inheritDoc}
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps a freshly built array, so the buffer starts at position 0 with the whole encoding
        // remaining.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     *  serializeToPacket  {@inheritDoc}
     */
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        // Builds the protobuf bytes, then a new packet reads them into its body through a
        // deserialize context over the same buffer, with the byte count taken from remaining();
        // checked failures are wrapped in RuntimeException.
        sync();
        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     *  deserializeFromByteArray  {@inheritDoc}
     */
    public final AepClusterControlMessage deserializeFromByteArray(byte[] array) {
        com.prilavia.aep.messages.Model.AepClusterControlMessage val;
        try {
            // Invalid bytes throw a RuntimeException wrapping the protobuf parse error and leave
            // the current content untouched, because message(val) is reached only after a
            // successful parse.
            val = com.prilavia.aep.messages.Model.AepClusterControlMessage.parseFrom(array);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     *  deserializeFromByteBuffer  {@inheritDoc}
     */
    public final AepClusterControlMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        com.prilavia.aep.messages.Model.AepClusterControlMessage val;
        // mark and reset restore the buffer's position after parsing, even when parsing fails, so
        // the caller can read the same bytes again.
        buffer.mark();
        try {
            val = com.prilavia.aep.messages.Model.AepClusterControlMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();    
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     *  deserializeFromPacket  {@inheritDoc}
     */
    public final AepClusterControlMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        com.prilavia.aep.messages.Model.AepClusterControlMessage val;
        try {
            // Parses the packet body from offset 0 of its buffer; as with the other deserializers,
            // the content changes only after a successful parse.
            val = com.prilavia.aep.messages.Model.AepClusterControlMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     *  sync  {@inheritDoc}
     */
    public final void sync() {
        // Builds the current content if needed and hands it to the base node, so the base stays in
        // step with writes made since the last sync.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    /**
     *  copy  {@inheritDoc}
     */
    public final AepClusterControlMessage copy() {
        // The copy is made through create(), so it is a separate node; only the field value is
        // copied here, and copyCopyableFieldsToCopy copies whatever the base class treats as
        // copyable.
        final AepClusterControlMessage copy = create();
        copy.setLastTransactionCause(getLastTransactionCause());
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    public boolean needsSync() {
        return false;
    }

    // True for the two registered names of lastTransactionCause; any other name is decided by
    // UtlReflection.hasPath on the supplied message object.
    public final boolean fieldExists(java.lang.Object message, java.lang.String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(java.lang.Object message, java.lang.String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // Names not in the map are judged by the unwrapped return type of the named member on
        // message's class. A missing type or an array is rejected, enums and primitives are
        // accepted, and otherwise only Date, Currency, String and XString types pass.
        final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        return c == java.util.Date.class 
          || c == java.util.Currency.class 
          || c == java.lang.String.class
          || com.prilavia.lang.XString.class.isAssignableFrom(c);
    }

    public final java.lang.String getFieldValueAsString(java.lang.Object message, java.lang.String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // split takes a regular expression, so the dot is escaped; an unescaped "." would match
        // every character and yield an empty array, which the overload rejects. For
        // "lastTransactionCause" the result has one component and goes to the accessor map.
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final java.lang.String getFieldValueAsString(java.lang.Object message, java.lang.String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Paths with more than one component are resolved by UtlReflection.getProperty starting at
        // component 0 against this node; a null result gives null, and anything else gives its
        // String.valueOf text.
        if (pathComponents.length != 1) {
            final java.lang.Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // A single component is looked up in the accessor map; an unknown name and an unset field
        // both give null, so the return value cannot tell them apart.
        final RogField<AepClusterControlMessage,?> accessor = reflectableFields.get(pathComponents[0]); 
        if (accessor != null) {
            final java.lang.Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        return null;
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(java.lang.Object message, java.lang.String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Resolves the same way as getFieldValueAsString, but wraps each non-null result in a new
    // XString.
    public final com.prilavia.lang.XString getFieldValueAsRawString(java.lang.Object message, java.lang.String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            final java.lang.Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
        final RogField<AepClusterControlMessage,?> accessor = reflectableFields.get(pathComponents[0]); 
        if (accessor != null) {
            final java.lang.Object val = accessor.getValue(this);
            return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
        }
        return null;
    }

    public final boolean appendFieldValueTo(java.lang.Object message, java.lang.String name, com.prilavia.lang.XString target) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns true only when something was appended. A multi-part path appends the toString of a
    // non-null property, and a single known name defers to the accessor's appendValueTo. Unknown
    // names and null values leave target unchanged and return false.
    public final boolean appendFieldValueTo(java.lang.Object node, java.lang.String[] pathComponents, com.prilavia.lang.XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            final java.lang.Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (null == object) return false;
            target.append(object.toString());
            return true;
        }
        final RogField<AepClusterControlMessage,?> field = reflectableFields.get(pathComponents[0]); 
        if (field != null) return field.appendValueTo(this, target);
        return false;
    }


    /**
     *  {@inheritDoc}
     */
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        // Reports protobuf as the content encoding, matching the encoding type passed to
        // setMessage.
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    /**
     *  serialize  {@inheritDoc}
     */
    public final com.prilavia.pkt.PktPacket serialize() {
        // serialize and deserialize are the packet forms under the store interface's names.
        return serializeToPacket();
    }

    /**
     * deserialize  {@inheritDoc}
     */
    public final AepClusterControlMessage deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * setFieldValue  {@inheritDoc}
     */
    public final com.prilavia.ods.IStoreObject setFieldValue(long id, java.lang.Object val) {

        return this;
    }
    
    public final java.lang.String toJsonString(boolean includeMetadata, java.lang.String metadataObjectName, java.lang.String payloadObjectName) {
    	// A new mapper is built on every call with auto-detection turned off, so only annotated
    	// members such as xRogType, lastTransactionCause and the bitmask are written; unlike
    	// serializeToJson, this does not refresh the bitmask first.
    	com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from the runtime property nv.indent.json, defaulting to false, and
        // also decides the separators used in the metadata wrapper.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        // Any date values are written in the pattern yyyyMMdd-HH:mm:ss.SSS in GMT.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped in an object. For example, with null names and
            // no indent, the output is {"metadata":M, "data": P}, where M is
            // metadataToJsonString() and P is the node's JSON.
            if(includeMetadata) {
            	final StringBuffer sb = new StringBuffer();
            	sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
            	sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
               	sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
            	sb.append(indent ? "\n" : " ");
            	baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
            	// Closes the wrapper object opened before the payload.
            	baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    // Plain form: only the node's JSON, without the metadata wrapper.
    public final java.lang.String toJsonString() {
        return toJsonString(false, null, null);
    }



    /**
     *  visitFields  {@inheritDoc}
     */
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Passes the current value under the name lastTransactionCause, or null when unset.
        visitField(visitor, "lastTransactionCause", getLastTransactionCause());

    }

    // Appends the field after the base string; for example, an unset field gives "
    // {LastTransactionCause=null}".
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
            builder.append("LastTransactionCause=").append(getLastTransactionCause());
        builder.append("}");
        return builder.toString();
    }


}
