/*
 * Wraps one generated protobuf message that holds a single repeated enum field, and exposes it as
 * a graph node that can be read, edited, copied and serialized. Field data lives in one of two
 * forms at a time: an immutable built message or a mutable builder. builder() and message() switch
 * between the two forms on demand. A lazily decoded array of the wrapper Enumeration values caches
 * the field for reads. Setters write through to the builder. Readers decode from whichever form is
 * current. Serializers first call sync() so the base node holds a freshly built message before
 * bytes, packets or JSON are produced.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

// type 100
// typeName MessageWithEnumArrayField
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, ofid=-1, vfid=-1, typeId=100)
@JsonPropertyOrder({ "xRogType", "enumArrayField" })
public final class MessageWithEnumArrayField extends RogNode implements IMessageWithEnumArrayField, IRogJsonizable, MessageReflector {

    // Shared zero-length array, so callers can avoid allocating one each time.
    public static final MessageWithEnumArrayField [] EMPTY_ARRAY = new MessageWithEnumArrayField [] {};
    // Read once when the class loads, from a runtime property whose default is true; when true,
    // each constructed node registers itself as its own message reflector.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Private and never filled in this class, so every single-name lookup in the reflection
    // methods below misses, and only dotted paths can resolve.
    private static final HashMap<String, RogField<MessageWithEnumArrayField, ?>> reflectableFields = new HashMap<String, RogField<MessageWithEnumArrayField, ?>>(0);

    // ================================= Member Fields =======================================

    @JsonProperty("_xFieldBitmask_")
    private final long [] _fieldBitmask = new long[1];
    // Immutable form of the field data; when both this and _protoBuilder are null, the first read
    // or write creates a builder.
    private com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField _protoMessage;
    // Mutable form; once it exists, writes go here and _protoMessage is dropped on the next
    // builder() call.
    private com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField.Builder _protoBuilder;
    // Decoded cache of the enum list; null means "not decoded yet" or "empty", and it must be
    // cleared whenever a new message is installed so stale values are not returned.
    private Enumeration[] _usrEnumArrayField;

    // ================================ Constructor/Init =====================================

    MessageWithEnumArrayField() {
        // Delegates with no id and no message, which leaves the node empty until first use.
        this(null, null);
    }

    // Package-private, so nodes are normally made through the static create methods.
    MessageWithEnumArrayField(UUID id, com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField protoMessage) {
        // The three short arguments are the same identifiers the class annotation carries (-1, -1,
        // 100); the final false is passed through to the base node.
        super((short)-1, (short)-1, (short)100, id, false);
        if (protoMessage != null) {
            // Installs the message directly, clearing any builder and registering it with the base
            // node as the protobuf encoding.
            message(protoMessage);
        } else {
            // Registers the protobuf encoding with a null message so the base node knows the
            // encoding type before any data exists.
            this.setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
        if (USE_FIELD_REFLECTORS) {
            this.setMessageReflector(this);
        }
    }

    // ================================= Static Methods ======================================

    public static MessageWithEnumArrayField create() {
        // Each create variant delegates to Factory, which decides how the node is built or pooled.
        return Factory.createMessageWithEnumArrayField();
    }

    public static MessageWithEnumArrayField create(UUID id) {
        return Factory.createMessageWithEnumArrayField(id);
    }

    public static MessageWithEnumArrayField createFromProtoMessage(com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField protoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromProtoMessage(protoMessage);
    }

    public static MessageWithEnumArrayField createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static MessageWithEnumArrayField createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static MessageWithEnumArrayField createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Same as the byte-array overload of createFromSerializedProtoMessage, under a shorter name.
    public static MessageWithEnumArrayField createFrom(byte[] serializedProtoMessage) {
        return MessageWithEnumArrayField.createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static MessageWithEnumArrayField createFromRawJson(String raw) {
        return Factory.createMessageWithEnumArrayFieldFromRawJson(raw);
    }

    public static MessageWithEnumArrayField createFromJson(String json) {
        return Factory.createMessageWithEnumArrayFieldFromJson(json);
    }

    // ===================================== Runtime =========================================

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        // Always emitted as "xRogType" in JSON (include ALWAYS), so readers can tell the node type
        // even when every other field is empty.
        return getType();
    }

    private final void clearCachedFieldValues() {
        // Only the decoded cache is dropped here; the protobuf message and builder are left as
        // they are.
        this._usrEnumArrayField = null;
    }

    @SuppressWarnings("unused")
    public final void clearContent() {
        // Clears both the builder's list and the cache, which forces the node into builder form.
        clearEnumArrayField();
    }

    // Both bitmask hooks are empty, so _fieldBitmask is never changed by serializeToJson or
    // deserializeFromJson in this class.
    public final void syncFieldBitmask() {}

    public final void desyncFieldBitmask() {}

    // Returns the mutable form, converting on demand. With a builder present, any built message is
    // discarded because the builder is about to diverge from it. With only a message, the message
    // is copied into a new builder, the type is stamped and the message is dropped. With neither,
    // a fresh builder is created and the type is set.
    private final com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            // Re-stamps the type after mergeFrom so the builder carries this node's type, whatever
            // the parsed message held.
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Returns the immutable form. A cached message wins. Otherwise, the builder is built while the
    // builder itself is kept, so later edits can continue on it. Only the "neither exists" path
    // discards the temporary builder.
    public final com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            // Keeping _protoBuilder here means isDirty() stays true after this call, and the next
            // builder() call throws this message away.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read-only access that prefers the builder, because it holds the latest edits; it only
    // creates a builder when neither form exists.
    private final com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayFieldOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Installs an externally supplied message as the sole truth; callers that replace content also
    // call clearCachedFieldValues() so the decoded array matches.
    private final void message(com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    @SuppressWarnings("unused")
    public final boolean isDirty() {
        // Dirty means edits may exist that no built message reflects: either a builder is live or
        // nothing has been built yet.
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField serializeToProtobuf() {
        // sync() builds from any pending builder and hands the result to the base node, and
        // getMessage() then returns it.
        sync();
        return (com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField)this.getMessage();
    }

    public final String serializeToRawJson() {
        // Serializes through the Factory's shared mapper, so only members that mapper is set up to
        // see appear in the output.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged; checked ones, such as an IOException from
            // the stream or encoding, are wrapped.
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromProtobuf(final com.google.protobuf.Message message) {
        // The cache is cleared before the new message goes in, so getters decode from the new
        // message rather than returning old values.
        clearCachedFieldValues();
        message((com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField)message);
        return this;
    }

    public final MessageWithEnumArrayField deserializeFromRawJson(final String raw) {
        try {
            // Content is cleared first because Jackson updates this object in place; a field
            // missing from the JSON therefore ends up empty instead of keeping its old value.
            clearContent();
            // withValueToUpdate makes Jackson call the annotated setter on this instance rather
            // than construct a new node.
            Factory.mapper.reader().withValueToUpdate(this).readValue(raw);
            return this;
        } catch (Exception ex) {
            // Every failure is wrapped, including runtime ones, unlike serializeToRawJson, which
            // rethrows those as they are.
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    public static final int getEnumArrayFieldFieldId() {
        // Fixed identifier for the enum array field.
        return 32736;
    }

    // ===================================== Typed Field Setters =========================================

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        // Every mutator checks the read-only flag first, so a frozen node throws before any state
        // changes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The caller's array becomes the cache as it is, with no copy, so later changes to that
        // array are seen by getters but not by the builder.
        _usrEnumArrayField = val;
        // The protobuf list is rebuilt from scratch; null elements are skipped, so for [A, null,
        // B] the builder holds two values while the cache keeps all three slots.
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i0 = 0; i0 < val.length; i0++) {
                if (val[i0] != null) {
                    // Maps each wrapper value to the protobuf enum through its numeric val; a
                    // number with no protobuf counterpart is handed to valueOf as is.
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(val[i0].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            // A null iterator clears the field, the same as passing a null array.
            setEnumArrayField((Enumeration[])null);
            return;
        }
        // Rewinds first, so an iterator that was partly consumed is still read in full.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a zero-length array rather than null.
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // short circuit path for array iterator
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
            vArray = arrayIterator.array();
            // The backing array is used directly when it is exactly the iterator's length.
            // Otherwise the slice is copied: for a backing array of length 5 with offset 1 and
            // length 3, elements 1 to 3 go into a new 3-element array.
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // A general iterator is walked twice, once to count and once to fill, because its size
            // is not known up front.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Rewinds again so the caller gets the iterator back at its start.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null values are ignored rather than stored.
        if (val == null) return;
        // load any values still held only in the protobuf message
        final Enumeration[] current = getEnumArrayFieldCore();
        // Builds a new array one slot longer, so with two current values the result has length 3
        // and val sits at index 2. The whole field is then reset through setEnumArrayField.
        Enumeration[] vArray;
        if (current == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[current.length + 1];
            System.arraycopy(current, 0, vArray, 0, current.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final MessageWithEnumArrayField enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @SuppressWarnings("rawtypes")
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the array setter, no cache is kept here; the next read decodes from the builder,
        // which also means null list elements do not appear in later reads.
        this._usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i0 = 0; i0 < val.size(); i0++) {
                Enumeration v = val.get(i0);
                if (v != null) {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    // ===================================== Typed Field Getters =========================================

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Never returns null; an absent field comes back as the shared empty array, and the
        // NON_EMPTY annotation then omits it from JSON.
        return getEnumArrayFieldEmptyIfNull();
    }

    // Decodes on first use: when the cache is null and the message or builder holds values, each
    // protobuf enum number is mapped through Enumeration.fromValue into a new array. It returns
    // null when there are no values and nothing is cached.
    private final Enumeration[] getEnumArrayFieldCore() {
        if ((_usrEnumArrayField == null) && (messageOrBuilder().getEnumArrayFieldCount() > 0)) {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.style2.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayFieldCore();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Called for its side effect of filling _usrEnumArrayField from the protobuf data before
        // that field is read below.
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            // Returns a new list each call, so changes to it do not reach this node.
            list = new XIndexedList(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates over the live cached array (or the shared empty one) without copying it.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        // builder() is used even when clearing, so a clear always leaves the node in builder form,
        // and isDirty() reports true.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    @Override
    public final byte[] serializeToByteArray() {
        sync();
        // Uses the message built by sync() (message() returns the cached result), so a builder is
        // built only once per serialization.
        return message().toByteArray();
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        // The extra sync() is repeated by serializeToByteArray below, and because message()
        // returns a cached result, that is harmless.
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // Packet type 257 is created through the shared factory; the serialized bytes are then
            // parsed into its body.
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            // remaining() is the full encoded length, since the buffer was just wrapped at
            // position 0.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromByteArray(final byte[] array) {
        com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField val;
        try {
            // Parsing happens before any state changes, so a malformed array throws with the node
            // left untouched.
            val = com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField.parseFrom(array);
        } catch (InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromByteBuffer(final ByteBuffer buffer) {
        // mark and reset in finally leave the caller's buffer position unchanged whether parsing
        // succeeds or fails.
        buffer.mark();
        com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField val;
        try {
            val = com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromPacket(final PktPacket packet) {
        com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField val;
        try {
            // Reads the packet body from offset 0 of its buffer.
            val = com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final void sync() {
        // Builds or reuses the current message and registers it with the base node, which is what
        // getMessage() later returns.
        this.setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final MessageWithEnumArrayField copy() {
        // The new node comes from create(), so it follows the Factory's allocation path.
        final MessageWithEnumArrayField copy = MessageWithEnumArrayField.create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(MessageWithEnumArrayField copy) {
        // Only the target's read-only flag is checked; the source may be read-only.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        {
            // The values are copied one by one into a fresh array, so the copy shares no array
            // with this node, only the enum values themselves.
            final Enumeration[] copier_enumArrayField = getEnumArrayField();
            if (copier_enumArrayField != null) {
                Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
                for (int i0 = 0; i0 < copier_enumArrayField.length; i0++) {
                    copy_enumArrayField[i0] = copier_enumArrayField[i0];
                }
                copy.setEnumArrayField(copy_enumArrayField);
            } else {
                copy.setEnumArrayField((Enumeration[])null);
            }
        }
        // Called after the field copy, leaving base-class copyable fields to the base node.
        copyCopyableFieldsToCopy(copy);
    }

    public boolean needsSync() {
        return false;
    }

    // ===================================== Method Field Reflection Support =========================================

    @Override
    public final boolean fieldExists(Object message, String name) {
        // A null name is rejected up front rather than passed on to UtlReflection.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Since the local map is empty, the answer comes from UtlReflection.hasPath on the message
        // argument.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays and unresolvable names are not reflectable; only scalar kinds (enums, primitives,
        // Date, Currency, String and XString types) are.
        if (c == null || c.isArray()) {
            return false;
        }
        if (c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        }

        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on literal dots, so "a.b" becomes ["a", "b"] and takes the multi-component
        // branch.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final String getFieldValueAsString(Object message, String [] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            // Multi-component paths are resolved on this node starting at component 0, not on the
            // message argument.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            // Single names are looked up only in reflectableFields; a miss falls through to the
            // final null.
            RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Same path handling as getFieldValueAsString, but the result is wrapped in an XString.
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final XString getFieldValueAsRawString(Object message, String [] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        } else {
            RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Returns whether anything was appended, so callers can tell an absent value from an empty
        // one.
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean appendFieldValueTo(Object node, String [] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            // A non-null property is appended through its toString; null leaves the target
            // unchanged and returns false.
            target.append(object.toString());
            return true;
        } else {
            RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
        }
        return false;
    }

    // ===================================== ObjectStore Support =========================================

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Tells the object store that the content is encoded as protobuf.
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        // The store's serialize and deserialize hooks reuse the packet path.
        return serializeToPacket();
    }

    @Override
    public final MessageWithEnumArrayField deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @SuppressWarnings("unused")
    public final IStoreObject setFieldValue(int id, Object val) {
        // Accepts any id and value without changing the node, and returns this.
        return this;
    }

    // ==================================== IRogJsonizable Support ============================================

    @SuppressWarnings("resource")
    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // A new mapper is built on each call. With auto-detection off and annotations on, only
        // @JsonProperty members are written: xRogType, _xFieldBitmask_ and enumArrayField.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation is read from a runtime property on every call, with a default of false.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are written as GMT in the pattern above, whatever the JVM's default time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // With metadata on and indent off, the output has the form {"metadata":M, "data":
                // P}; null names fall back to "metadata" and "data".
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapping object that the prefix opened; without metadata, the payload
                // is returned unwrapped.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String toJsonString() {
        // Payload only, with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    // ===================================== Mailbox Support =====================================

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Hands the visitor the enum array under its JSON name; the array is never null here.
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }

    // ===================================== Validation =====================================

    @Override
    @SuppressWarnings("unused")
    public final boolean isValid() { return true; }
    // The one field has no constraints, so nothing is added and only a null results list is
    // treated as an error.
    @Override
    @SuppressWarnings("unused")
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    // ===================================== Misc =========================================

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;
        // The counter puts no comma before the first field; the array is rendered with
        // Arrays.toString, giving "[]" when empty.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
