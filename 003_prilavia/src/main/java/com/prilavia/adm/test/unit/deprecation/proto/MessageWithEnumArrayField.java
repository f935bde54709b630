package com.prilavia.adm.test.unit.deprecation.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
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

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({"xRogType", "enumArrayField"})
public final class MessageWithEnumArrayField extends RogNode implements IMessageWithEnumArrayField, IRogJsonizable, MessageReflector
{
    /**
     * An empty array of MessageWithEnumArrayField.
     */
    public static final MessageWithEnumArrayField[] EMPTY_ARRAY = new MessageWithEnumArrayField[0];

    /**
     * Whether instances register themselves as their own message reflector.
     */
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    /**
     * Static field accessors, keyed by field name.
     */
    private static final HashMap<String, RogField<MessageWithEnumArrayField, ?>> reflectableFields = new HashMap<String, RogField<MessageWithEnumArrayField, ?>>(0);

    /**
     * Independent instance of permanent bitmask tracking for set fields.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private DeprecationTestModel.MessageWithEnumArrayField _protoMessage;
    private DeprecationTestModel.MessageWithEnumArrayField.Builder _protoBuilder;

    // User caches of native types
    private Enumeration[] _usrEnumArrayField;
    MessageWithEnumArrayField() {
        this(null, null);
    }

    MessageWithEnumArrayField(UUID id, DeprecationTestModel.MessageWithEnumArrayField protoMessage) {
        super((short)-1, (short)-1, (short)2, id,  false);

        if (protoMessage != null) {
            message(protoMessage);
        } else {
            // With no initial message, slot 4 is cleared, so the node holds no serialized form
            // until sync() or a deserialize call sets one.
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }

        // The instance serves as its own reflector only when nv.rog.useFieldReflectors is true,
        // which is the default.
        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }

    /**
     * Creates an instance of MessageWithEnumArrayField.
     * @return The created instance.
     */
    public static MessageWithEnumArrayField create() {
        return Factory.createMessageWithEnumArrayField();
    }

    /**
     * Creates an instance of MessageWithEnumArrayField.
     * @param id The id for the data object.
     * @return The created instance.
     */
    public static MessageWithEnumArrayField create(UUID id) {
        return Factory.createMessageWithEnumArrayField(id);
    }

    /**
     * Creates an instance of MessageWithEnumArrayField from a protobuf message.
     * @param protoMessage A protobuf message containing serialized data.
     * @return A new instance populated with data existing in the protoMessage.
     */
    public static MessageWithEnumArrayField createFromProtoMessage(DeprecationTestModel.MessageWithEnumArrayField protoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromProtoMessage(protoMessage);
    }

    /**
     * Creates an instance of MessageWithEnumArrayField from a buffer that contains a serialized protobuf message.
     * @param serializedProtoMessage A buffer containing a serialized protobuf message.
     * @return A new instance populated with data existing in the serializedProtoMessage.
     */
    public static MessageWithEnumArrayField createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates an instance of MessageWithEnumArrayField from a byte array that contains a serialized protobuf message.
     * @param serializedProtoMessage A byte array containing a serialized protobuf message.
     * @return A new instance populated with data existing in the serializedProtoMessage.
     */
    public static MessageWithEnumArrayField createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates an instance of MessageWithEnumArrayField from a packet that contains a serialized protobuf message.
     * @param serializedProtoMessage A packet containing a serialized protobuf message.
     * @return A new instance populated with data existing in the serializedProtoMessage.
     */
    public static MessageWithEnumArrayField createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates an instance of MessageWithEnumArrayField from a byte array that contains a serialized protobuf message.
     * @param serializedProtoMessage A byte array containing a serialized protobuf message.
     * @return A new instance populated with data existing in the serializedProtoMessage.
     */
    public static MessageWithEnumArrayField createFrom(byte[] serializedProtoMessage) {
        return MessageWithEnumArrayField.createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates an instance of MessageWithEnumArrayField from a JSON/POJO.
     * @param json The JSON/POJO to deserialize.
     * @return A new instance populated with the data in the JSON/POJO.
     */
    public static MessageWithEnumArrayField createFromRawJson(String json) {
        return Factory.createMessageWithEnumArrayFieldFromRawJson(json);
    }

    /**
     * Creates an instance of MessageWithEnumArrayField from a JSON/POJO.
     * @param json The JSON/POJO to deserialize.
     * @return A new instance populated with the data in the JSON/POJO.
     */
    public static MessageWithEnumArrayField createFromJson(String json) {
        return Factory.createMessageWithEnumArrayFieldFromJson(json);
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        // The type id is always written to JSON, even when no fields are set.
        return getType();
    }

    /**
     * Clears all field caches.
     */
    private final void clearCachedFieldValues() {

        // reset user caches
        this._usrEnumArrayField = null;
    }

    /**
     * Clears all content for this instance.
     */
    public final void clearContent() {
        clearEnumArrayField();
    }

    /**
     * Synchronizes the object field bitmask.
     */
    public final void syncFieldBitmask() {
        // NO-OP
    }

    /**
     * Desynchronizes the object field bitmask.
     */
    public final void desyncFieldBitmask() {
        // NO-OP
    }

    /*
     * Retrieves / creates the builder for this object.
     */
    private final DeprecationTestModel.MessageWithEnumArrayField.Builder builder() {

        // if we have a builder, just use it
        if (_protoBuilder != null) {

            // remove reference to protoMessage (if set) to save references
            if (_protoMessage != null) _protoMessage = null;

            // return existing builder
            return _protoBuilder;

        }

        // if we have a message, create builder from message
        if (_protoMessage != null) {

            // create and merge message once
            _protoBuilder = DeprecationTestModel.MessageWithEnumArrayField.newBuilder();
            // The builder is seeded from the current message exactly once, so edits build on the
            // existing content. After that the message reference is dropped, and the builder
            // becomes the single source of truth until message() builds again.
            _protoBuilder.mergeFrom(_protoMessage);

            // Set the ROG object type
            _protoBuilder.setXRogType(this.getType());

            // remove reference to old protoMessage (if set) to save references
            _protoMessage = null;

            // return newly created builder
            return _protoBuilder;

        }

        //  no message and no builder, create builder
        _protoBuilder = DeprecationTestModel.MessageWithEnumArrayField.newBuilder();

        // Set the ROG object type
        _protoBuilder.setXRogType(this.getType());

        return _protoBuilder;
    }

    /**
     * Retrieves the message for this object.
     * Internal use ONLY!
     */
    public final DeprecationTestModel.MessageWithEnumArrayField message() {

        // already have the message
        if (_protoMessage != null) return _protoMessage;

        // create from builder
        if (_protoBuilder != null) {

            // The builder is kept after building, so later setters keep editing it without another
            // merge. The message is cached so that repeated calls with no edits return the same
            // instance.
            _protoMessage = _protoBuilder.build();

            return _protoMessage;
        }

        // no message or builder set, do it from scratch...

        // create builder
        _protoBuilder = DeprecationTestModel.MessageWithEnumArrayField.newBuilder();

        // Set the ROG object type
        _protoBuilder.setXRogType(this.getType());

        // build message
        _protoMessage = _protoBuilder.build();

        // remove reference to builder (if set) to save references
        _protoBuilder = null;

        return _protoMessage;
    }

    /*
     * Retrieves the message or builder for this object.
     */
    private final DeprecationTestModel.MessageWithEnumArrayFieldOrBuilder messageOrBuilder() {

        // if we have a builder, return it, no need to build
        if (_protoBuilder != null) {
            // The builder is returned ahead of the message because, once a builder exists, it
            // holds the newest edits and any message may be stale.
            return _protoBuilder;
        }

        // else if we have a message, return it
        if (_protoMessage != null) {
            return _protoMessage;
        }

        //  no message and no builder, create builder from scratch
        _protoBuilder = DeprecationTestModel.MessageWithEnumArrayField.newBuilder();

        // Set the ROG object type
        _protoBuilder.setXRogType(this.getType());

        return _protoBuilder;
    }

    /*
     * Sets the protobuf Message for this object.
     */
    private final void message(DeprecationTestModel.MessageWithEnumArrayField val) {
        // Replacing the message discards any pending builder edits. The node's stored message at
        // slot 4 is updated to match, and the same slot is written in the constructor and in
        // sync().
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    /**
     * Indicates if this instance is dirty (i.e. out of sync with its serialized form).
     * @return true if the instance is dirty and needs serialization.
     */
    public final boolean isDirty() {
        // The object counts as dirty while a builder holds edits or no built message exists yet. A
        // state with only a message and no builder is the one clean state.
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * Creates a protobuf message representing this instance.
     * @return The protobuf message for this instance.
     */
    @Override
    public final DeprecationTestModel.MessageWithEnumArrayField serializeToProtobuf() {
        sync();
        // sync() has just stored message() in slot 4, so the cast returns the freshly built
        // protobuf message.
        return (DeprecationTestModel.MessageWithEnumArrayField)getMessage();
    }

    /**
     * Serializes this instance to raw json.
     * @return A string containing the JSON/POJO respresentation of this instance.
     */
    public final String serializeToRawJson() {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            Factory.mapper.writeValue(baos, this);

            return new String(baos.toByteArray(), "utf-8");

        } catch (Exception e) {

            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    /**
     * Serializes this instance using the mapped json field name strategy.
     * @return A string containing the JSON/POJO respresentation of this instance.
     */
    @Override
    public final String serializeToJson() {

        // sync bitmask to json output
        syncFieldBitmask();

        return serializeToRawJson();
    }

    /**
     * Populates this instance with the data in a protobuf message.
     * @param message The protobuf message
     * @return This instance, for convenience.
     */
    @Override
    public final MessageWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
        // Caches are cleared before the message is replaced, so no stale user array hides the new
        // content.
        clearCachedFieldValues();
        message((DeprecationTestModel.MessageWithEnumArrayField)message);
        return this;
    }

    /**
     * Deserializes an instance from raw json.
     * @param json The json to deserialize.
     */
    public final MessageWithEnumArrayField deserializeFromRawJson(String json) {

        try {

            // Existing content is cleared first, so fields absent from the JSON do not keep their
            // old values after the update.
            clearContent();

            // The mapper updates this instance in place instead of creating a new one.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);

        } catch (Exception e) {

            throw new RuntimeException(e);
        }

        return this;
    }

    /**
     * Deserializes an instance from json using the mapped json field name strategy.
     * @param json The json to deserialize.
     */
    @Override
    public final MessageWithEnumArrayField deserializeFromJson(String json) {

        deserializeFromRawJson(json);

        // desync bitmask from json input
        desyncFieldBitmask();

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * Retrieves the field id of the "enumArrayField" java field.
     * @return The field id of the "enumArrayField" java field.
     */
    public static final int getEnumArrayFieldFieldId() {
        // 32736 is the field id reported for enumArrayField.
        return 32736;
    }

    /**
     * Sets the "enumArrayField" java field.
     * @param val The value to set the field to.
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val){

        if (readOnly) throw new IllegalStateException("node is read only");

        // update java caches
        _usrEnumArrayField = val;

        // update protobuf builder
        builder().clearEnumArrayField();
        // Null elements are dropped from the protobuf builder, yet the user cache keeps the
        // caller's array with its nulls. Until the cache is cleared, a getter returns the array as
        // passed, nulls included, while the serialized form has fewer entries. Each element is
        // mapped by its numeric val through the protobuf enum's valueOf.
        if (val != null) for (int i = 0; i < val.length; i++) if (val[i] != null) builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
    }

    /**
     * Sets the "enumArrayField" java field.
     * @param val The value to set the field to.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val){

        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
            setEnumArrayField(null);
            return;
        }

        val.toFirst();
        // An iterator with no elements produces an empty array rather than null, although the
        // getter will later report null for an empty field.
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        Enumeration[] vArray = null;
        // check for array iterator
        if (val instanceof XArrayIterator) {

            XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
            // When the array already matches the iterator length it is used directly, not copied.
            // The caller's array then becomes the user cache, so later changes to it show up in
            // getters.
            vArray = arrayIterator.array();

            // adjust if required
            if (vArray.length != arrayIterator.length()) {

                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());

            }

        } else {

            // iterator (not array) based, do generic copy

                // determine size, then copy
                int len = 0;
                // Two passes are needed: the first counts the elements to size the array, and the
                // second copies them. The final toFirst leaves the caller's iterator rewound.
                while (val.hasNext()) { val.next(); len++;}

                // create array
                vArray = new Enumeration[len];
                val.toFirst();
                for (int i = 0; i < len; i++) vArray[i] = val.next();
                val.toFirst();
        }

        setEnumArrayField(vArray);
    }

    /**
     * Adds a value to the "enumArrayField" java field.
     * @param val The value to add.
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(final Enumeration val){

        if (readOnly) throw new IllegalStateException("node is read only");

        // A null add is ignored, matching the setters, which never store null elements in the
        // protobuf builder.
        if (val == null) return;

        // populate the user cache from the message/builder if needed
        getEnumArrayField();

        // resize current user cache and add
        Enumeration[] vArray = null;
        // A null cache here means the field had no elements, so the new value starts a one-element
        // array. Otherwise the array grows by one, from length 2 to 3 for example, with the value
        // placed last.
        if (this._usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(this._usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // assign back through normal bean API
        setEnumArrayField(vArray);
    }

    /**
     * Sets the "enumArrayField" java field.
     * @param val The value to set the field to.
     * @return This instance to enable chaining for builder calls.
     */
    @JsonIgnore
    public final MessageWithEnumArrayField enumArrayField(Enumeration[] val){
        setEnumArrayField(val);
        return this;
    }

    /**
     * Sets the "enumArrayField" java field.
     * @param val The value to set the field to.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val){

        // This clears the cache instead of storing the list, so the next getter rebuilds the array
        // from the builder, with null elements already filtered out.
        if (readOnly) throw new IllegalStateException("node is read only");

        // clear the java cache
        this._usrEnumArrayField = null;

        // clear the proto builder's array
        builder().clearEnumArrayField();

        // copy non null elements
        if (val != null) for (int i = 0; i < val.size(); i++) { Enumeration v = val.get(i); if (v != null) builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val)); }
    }
    /**
     * Gets the "enumArrayField" java field.
     * @return The value of the field.
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField(){

        // check native cache first
        if (_usrEnumArrayField == null) {

            // build
            if (messageOrBuilder().getEnumArrayFieldCount() > 0) {

                // The cache is sized to the element count. For example, three protobuf entries
                // produce an Enumeration array of length 3, filled in list order.
                _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
                int i = 0;
                // The cache is rebuilt from the protobuf enum numbers through
                // Enumeration.fromValue. An empty repeated field leaves the cache null rather than
                // a zero-length array, so the getter returns null for both never-set and empty.
                for (DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    /**
     * Gets the "enumArrayField" java field.
     * @return The value of the field, or an empty array if the field is null.
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        // When the field is null, the shared empty array is returned instead of a new one.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Gets the "enumArrayField" java field as a list.
     * @return The values of the field, or an empty list if the field is null.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList(){

        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++) list.add(_usrEnumArrayField[i]);
        } else list = new XIndexedList<Enumeration>(0);
        return list; 
    }

    /**
     * Gets an iterator over the "enumArrayField" field.
     * @return An iterator over the "enumArrayField" field.
     */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator(){
        // The iterator wraps the live cache array, or the shared empty array when the field is
        // null, so it never receives null.
        return new XArrayIterator(this.getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the "enumArrayField" java field.
     */
    @Override
    public final void clearEnumArrayField(){

        // clear builder
        builder().clearEnumArrayField();

        // clear the java cache
        this._usrEnumArrayField = null;
    }

    /**
     * Serializes this instance to a byte array.
     * @return A byte array containing the serialized fields of this instance.
     */
    @Override
    public final byte[] serializeToByteArray() {

        sync();

        // now serialize to buffer
        return message().toByteArray();
    }

    /**
     * Serializes this instance to a byte buffer.
     * @return A buffer containing the serialized fields of this instance.
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Serializes the fields of this object to a packet.
     * @return A packet containing the serialized fields of this object.
     */
    @Override
    public final PktPacket serializeToPacket() {

        sync();

        // now serialize to buffer
        ByteBuffer serializedMessage = serializeToByteBuffer();

        // create deserialize context over buffer
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);

        // deserialize into new packet and return it
        try {

            // Packet type 257 is the packet this class creates to carry its serialized protobuf
            // body.
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            // The body is filled from the serialized bytes, using their full remaining length.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);

            return packet;

        } catch (Exception e) {

            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    /**
     * Populates this object from the contents of a byte array.
     * @param array The byte array to be deserialized.
     * @return This instance, now populated with the data of the byte array.
     */
    @Override
    public final MessageWithEnumArrayField deserializeFromByteArray(byte[] array) {

        // deserialize
        DeprecationTestModel.MessageWithEnumArrayField val = null;
        try {

            val = DeprecationTestModel.MessageWithEnumArrayField.parseFrom(array);

        } catch (com.google.protobuf.InvalidProtocolBufferException e) {

            throw new RuntimeException(e);
        }

        // update
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Populates this object from the contents of a byte buffer.
     * @param buffer The buffer to be deserialized.
     * @return This instance, now populated with the data of the buffer.
     */
    @Override
    public final MessageWithEnumArrayField deserializeFromByteBuffer(ByteBuffer buffer) {

        // The mark and the reset in the finally block restore the buffer's position, so parsing
        // never consumes the caller's buffer, even when it fails.
        buffer.mark();

        DeprecationTestModel.MessageWithEnumArrayField val = null;
        try {

            val = DeprecationTestModel.MessageWithEnumArrayField.parseFrom(UtlBuffer.inputStream(buffer));

        } catch (com.google.protobuf.InvalidProtocolBufferException e) {

            throw new RuntimeException(e);

        } catch (IOException e) {

            throw new RuntimeException(e);

        } finally {

            // Reset runs on both success and failure, so the buffer position is unchanged either
            // way.
            buffer.reset();
        }

        // update
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Deserializes this instance from a packet.
     * @param packet A packet containing raw bytes that should represent a single object.
     * @return This instance, now populated with the data of the packet.
     */
    @Override
    public final MessageWithEnumArrayField deserializeFromPacket(PktPacket packet){

        DeprecationTestModel.MessageWithEnumArrayField val = null;
        try {

            // The packet body is read from position 0, so the whole body is parsed as a single
            // message.
            val = DeprecationTestModel.MessageWithEnumArrayField.parseFrom(packet.getBody().getBuffer().inputStream(0));


        } catch (com.google.protobuf.InvalidProtocolBufferException e) {

            throw new RuntimeException(e);

        } catch (IOException e) {

            throw new RuntimeException(e);

        }

        // update
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Synchronizes this instance with its serialized form; that is after this returns, the
     * protobuf representation will reflect the current field values of this object.
     */
    @Override
    public final void sync() {
        // This stores the current message in slot 4, building it from the builder first if there
        // are pending edits.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    /**
     * Performs a full copy of the content of this instance and its children into a new instance.
     * @return A deep copy of this object.
     */
    @Override
    public final MessageWithEnumArrayField copy() {
        MessageWithEnumArrayField copy = MessageWithEnumArrayField.create();
        copyInto(copy);
        return copy;
    }
    /**
     * Performs a full copy of the content of this instance and its children into a copy.
     * @param copy The target instance of the copy operation.
     * @throws IllegalStateException If the target of the copy operation is read only.
     */
    @Override
    public final void copyInto(final MessageWithEnumArrayField copy){

        // The target's read-only check runs before anything is copied, so a refused copy leaves
        // the target untouched.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");

        // perform any/all deep copies
        Enumeration[] copier_enumArrayField = this.getEnumArrayField();
        if (copier_enumArrayField != null) {
            Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            // Element references are copied into a fresh array, which keeps the two instances'
            // caches separate. The Enumeration values themselves are shared.
            for (int i = 0; i < copier_enumArrayField.length; i++) copy_enumArrayField[i] = copier_enumArrayField[i];
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else copy.setEnumArrayField(null);

        // copy any fields that are copyable via reflection
        copyCopyableFieldsToCopy(copy);
    }
    public boolean needsSync() {
        return false;
    }
    /**
     * Indicates if a field with the provided name exists on this object.
     *
     * @param message The data message.
     * @param name    The name of the field to test.
     * @return true if this data object has a field with the provided name, false otherwise.
     */
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // look up field by name in the reflectable set (exact match) before falling back to reflection
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * Indicates if the field defined by the provided name supports reflection (i.e. indirect access).
     *
     * @param message The data message
     * @param name The string name of the field/path. Components are delimited by '.' characters.
     * @return true if the field can be reflected on; false otherwise.
     */
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // if the name is the name of a static reflector, then it is reflectable
        if (reflectableFields.containsKey(name)) return true;

        // determine the final return type from the path, then determine if it too is reflectable
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);

        // Arrays are never reflectable here, so the array field itself is reported as not
        // reflectable unless it is registered in reflectableFields.
        if (c == null || c.isArray()) return false;

        if (c.isEnum() || c.isPrimitive()) return true;

        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;

        return false;
    }

    /**
     * Gets the string representatin of the specified field.
     *
     * @param message The data message
     * @param name The string name of the field/path. Components are delimited by '.' characters.
     * @return null if the fieldId specified is invalid; a string representation of the field if the field id is valid otherwise. Note that this method will return null if the specified field is null.
     */
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * Gets the string representatin of the specified field.
     *
     * @param message The data message
     * @param pathComponents The components of the path (e.g. {"nestedDataObject, fieldName"}).
     *                       This method can navigate through nested complex data types
     *                       (e.g. data objects, but not arrays).
     * @return null if an invalid name was provided; a string representation of the field if the name is valid otherwise;
     * note that this method will return null if the specified field is null
     */
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // special case, avoid allocations on hot paths for single object with static fields
        if (pathComponents.length == 1) {

            // Single-name lookups use only the static accessors and do not fall back to
            // reflection. An unregistered name therefore returns null even when the property
            // exists.
            RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) return val.toString();
            }
            return null;
        }

        // full reflection
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        // Multi-part paths go through reflection starting at this object. The message argument is
        // not used on this path.
        return object == null ? null : String.valueOf(object);
    }

    /**
     * Gets the raw string representation of the specified field.
     *
     * @param message The data message
     * @param name The string name of the field/path. Components are delimited by '.' characters.
     * @return null if the fieldId specified is invalid; a string representation of the field if the field id is valid otherwise. Note that this method will return null if the specified field is null.
     */
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Gets the raw string representation of the specified field.
     *
     * @param message The data message
     * @param pathComponents The components of the path (e.g. {"nestedDataObject, fieldName"}).
     *                       This method can navigate through nested complex data types
     *                       (e.g. data objects, but not arrays).
     * @return null if an invalid name was provided; a string representation of the field if the name is valid otherwise;
     * note that this method will return null if the specified field is null
     */
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // special case, avoid allocations on hot paths for single object with static fields
        if (pathComponents.length == 1) {

            RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) return XString.create(val.toString());
            }
            return null;
        }

        // full reflection
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }

    /**
     * Appends the string representation of the specified field to the target XString buffer.
     *
     * @param message The data message
     * @param name The string name of the field/path. Components are delimited by '.' characters.
     * @param target The XString buffer to append the value to (if it exists)
     * @return true if a value was appended, false otherwise
     */
    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Appends the string representation of the specified field to the target XString buffer.
     *
     * @param node The data message
     * @param pathComponents The components of the path (e.g. {"nestedDataObject, fieldName"}).
     *                       This method can navigate through nested complex data types
     *                       (e.g. data objects, but not arrays).
     * @param target The XString buffer to append the value to (if it exists)
     * @return true if a value was appended, false otherwise
     */
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // special case, avoid allocations on hot paths for single object with static fields
        if (pathComponents.length == 1) {

            RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            // A name with no registered accessor appends nothing and returns false.
            if (accessor != null) return accessor.appendValueTo(this, target);

            return false;
        }

        // full reflection
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        if (object == null) return false;

        target.append(object.toString());
        return true;
    }

    /**
     * Returns the type of encoding used to serialize/deserialize this instance.
     * This method is only relevant for objects that can be persisted in the the
     * object store.
     *
     * @return The type of encoding used to serialize/deserialize this instance.
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    /**
     * Serializes the fields of this object to a packet.
     * @return A packet containing the serialized fields of this object.
     */
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * Deserializes this object from a packet.
     * @param packet A packet containing raw bytes that should represent a single object.
     * @return This data object, now populated with the data of the packet.
     */
    @Override
    public final MessageWithEnumArrayField deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * Sets the native value for a given field id in this object. Not supported for this type; does nothing.
     *
     * @param id The id/index of the field to set
     * @param val The object representation of the value to set
     * @return This instance
     */
    public final IStoreObject setFieldValue(int id, Object val) {

        // NO-OP!

        return this;
    }

    /**
     * Serializes a data object into JSON.
     * @param includeMetadata Flag indicating if metadata (i.e. object type and encoding type) should be included in the json.
     *                        Including metadata allows for the subsequent deserialization via {@code IStoreObject.Factory#createFromJson(String)} to create the data object
     *                        without having to manually create the data object.
     * @param metadataObjectName The object name to use for the metadata (default: 'metadata', applies only if includeMetadata == true)
     * @param payloadObjectName The object name to use for the payload (default: 'data', applies only if includeMetadata == true)
     * @return A JSON string contains the spceified data object.
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {

        // create object mapper
        ObjectMapper mapper = new ObjectMapper();

        // indenting enabled?
        boolean indent = XRuntime.getValue("nv.indent.json", false);

        // configure object mapper
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // set date format
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are written in GMT, so the output does not depend on the host's time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);


        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {

            if (includeMetadata) {

                StringBuffer sb = new StringBuffer();

                // The wrapper is written as raw text around the mapper output: the metadata under
                // its name, then the payload name, then the object, with the closing brace added
                // after the mapper writes. Null names fall back to "metadata" and "data".
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");

                sb.append(indent ? "\n" : " ");

                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");

                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

            if (includeMetadata) {
                // This closes the object opened when metadata was included. It is written only in
                // that case, so the braces stay balanced.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");

        } catch (Exception e) {

            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    /**
     * Serializes this data object into JSON.
     * @return A JSON string contains the spceified data object.
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }


    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {

        visitField(visitor, "enumArrayField", this.getEnumArrayField());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isValid() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {

        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    /**
     * Prints the content of this object to a string (mostly for debuggging but good for test cases too).
     * @return A string representing this instance.
     */
    @Override
    public final String toString() {

        // Create dateformatter for printing dates
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();

        // print out base stuff
        builder.append(super.toString());

        builder.append(" {");

        int c = 0;
        // The counter keeps a comma from appearing before the first field. A null array prints as
        // "null".
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append("}");

        return builder.toString();
    }
}
