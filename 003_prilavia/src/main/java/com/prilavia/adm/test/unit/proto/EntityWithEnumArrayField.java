package com.prilavia.adm.test.unit.proto;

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
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * A test entity with a enum scalar array field.
 */
@AdmGenerated(
    encoding="Protobuf",
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="3/6/24 10:39 PM",
    buildInfo="${build.version.string}"
)
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -1, 
    ofid = -1, 
    typeId = 200)
@JsonPropertyOrder({"xRogType","enumArrayField"})
public final class EntityWithEnumArrayField extends RogNode implements IEntityWithEnumArrayField, IRogJsonizable {

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    public static final EntityWithEnumArrayField[] EMPTY_ARRAY = new EntityWithEnumArrayField[0]; 

    //
    // User Fields
    //
    private Model.EntityWithEnumArrayField _protoMessage;
    private Model.EntityWithEnumArrayField.Builder _protoBuilder;
    private Enumeration[] _usrEnumArrayField;

    //
    // Constructors
    //

    /**
     * Construct instance.
     */
    EntityWithEnumArrayField() {
        this(null, null);
    }

    /**
     * Construct instance reusing the given UUID as its ID.
     * @param reuseId Id to reuse
     */
    EntityWithEnumArrayField(UUID reuseId, Model.EntityWithEnumArrayField protoMessage) {
        super((short)-1, (short)-1, (short)200, reuseId, true);

        // Set the proto message field in the rog object
        if (protoMessage != null) message(protoMessage);
        else setMessage(ENCODING_TYPE_PROTOBUF, null);
    }

	/**
	 * @return a new instance of the node.
	 */
	public static EntityWithEnumArrayField create() {
        return Factory.createEntityWithEnumArrayField();
    }

    /**
     * Create instance using given id.
     * 
     * @param id the ID to reuse
     * @return a new instance of the node.
     */
	public static EntityWithEnumArrayField create(UUID id) {
		return Factory.createEntityWithEnumArrayField(id);
	}

	/**
	 * @return a new instance of the node.
	 */
	public static EntityWithEnumArrayField createFromProtoMessage(Model.EntityWithEnumArrayField protoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromProtoMessage(protoMessage);
    }

    /**
     * @return a deserialized instance from the stream.
     */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * @return a deserialized instance from the stream.
     */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * @return a deserialized instance from the stream.
     */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * @return a deserialized instance from a byte array.
     */
    public static EntityWithEnumArrayField createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Deserialize a raw JSON string into an instance of this type.
     *
     * @param json
     *            The raw JSON string.
     * @return The instance of this type.
     */
    public static EntityWithEnumArrayField createFromRawJson(String json) {
        return Factory.createEntityWithEnumArrayFieldFromRawJson(json);
    }

    /**
     * Deserialize a full JSON string into an instance of this type.
	 *
     * @param json   The JSON string.
     * @return The instance of this type.
     */
    public static EntityWithEnumArrayField createFromJson(String json) {
        return Factory.createEntityWithEnumArrayFieldFromJson(json);
    }

    /**
     * Provides access to the object type id for json serialization.
     *
     * @return The rog type id.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    private final void clearCachedFieldValues() {
        _usrEnumArrayField = null;
    }

    /**
     * Clears the state of this node.
     */
	public final void clearContent() {
        clearEnumArrayField();
    }

    /**
     * Syncs the field-bitmask to reflect the current user field values.
     */
    public final void syncFieldBitmask() {
    }

    /**
     * Updates the user fields to reflect field-bitmask state.
     */
    public final void desyncFieldBitmask() {
    }

    // Returns a mutable builder and drops any built message, because an edit would leave the
    // cached message stale. setMessage(ENCODING_TYPE_PROTOBUF, null) clears the copy held by the base node as well, so
    // later reads cannot see old content.
    private final Model.EntityWithEnumArrayField.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        }
        // If only a message exists, the builder starts from its content, so an edit keeps the
        // other values. The type id is written again so the message always carries it.
        if (_protoMessage != null) {
            (_protoBuilder = Model.EntityWithEnumArrayField.newBuilder()).mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
        }
        (_protoBuilder = Model.EntityWithEnumArrayField.newBuilder()).setXRogType(getType());
        return _protoBuilder;
    }

    // Builds lazily and caches the result. When the builder is kept, it stays live, so the next
    // edit through builder() drops this cached message.
    public final Model.EntityWithEnumArrayField message() {
        if (_protoMessage != null) return _protoMessage;
        else if (_protoBuilder != null) {
            return _protoMessage = _protoBuilder.build();
        }
        (_protoBuilder = Model.EntityWithEnumArrayField.newBuilder()).setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read paths use this instead of builder() so that a read never discards a cached message or
    // marks the object dirty.
    private final Model.EntityWithEnumArrayFieldOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        else if (_protoMessage != null) return _protoMessage;
        (_protoBuilder = Model.EntityWithEnumArrayField.newBuilder()).setXRogType(getType());
        return _protoBuilder;
    }

    // Adopts the message as the single source of content. Any pending builder edits are thrown
    // away, and the message is handed to the base node as well.
    private final void message(Model.EntityWithEnumArrayField val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    /**
     * @return true if this object is dirty
     */
    public final boolean isDirty() {
        // Dirty means there are pending builder edits, or no message has been built yet.
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * Get the current content of this instance as a protobuf message.
     * 
     * @return a protocol buffer message representing the content of this instance in its current state.
     */
    @Override
    public final Model.EntityWithEnumArrayField serializeToProtobuf() {
        // sync() publishes the built message to the base node before it is read back. The
        // builder() call afterwards returns the object to edit mode, so later writes go to a fresh
        // builder and the returned message is never changed.
        sync();
        Model.EntityWithEnumArrayField message = (Model.EntityWithEnumArrayField)getMessage();
        builder();
        return message;
    }

    /**
     * Serialize to a raw JSON string.
     * 
     * @return the JSON string
     */
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    /**
     * Serialize to a JSON string.
     *
     * @return the JSON string
     */
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
	return serializeToRawJson();
    }

    /**
     * Deserialize content from the given protobuf message.
     * 
     * @param message
     *            the protocol buffer message from which to deserialize content
     * @return this instance.
     */
    @Override
    public final EntityWithEnumArrayField deserializeFromProtobuf(final com.google.protobuf.Message message) {
        // Cached enum arrays must be dropped before the new message is adopted, or
        // getEnumArrayField would return values from the old content.
        clearCachedFieldValues();
        message((Model.EntityWithEnumArrayField)message);
        return this;
    }

    /**
     * Deserialize from a raw JSON string.
     *
     * @param json
     *            The JSON string.
     * @return This instance.
     */
    public final EntityWithEnumArrayField deserializeFromRawJson(final String json) {
        try {
            // The reader updates this instance in place rather than creating a new one. Clearing
            // first stops old array values from surviving when the JSON leaves the field out.
            clearContent();
	    Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

	/**
     * Deserialize from a JSON string.
     *
     * @param json
     *            The JSON string.
     * @return This instance.
     */
    @Override
    public final EntityWithEnumArrayField deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    /**
     * Make object read only.
     *
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * Get field ID for field EnumArrayField.
     */
    public static final int getEnumArrayFieldFieldId() {
        return 32737;
    }

    /**
     * Set EnumArrayField on the instance.
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(final com.prilavia.adm.test.unit.proto.Enumeration[] val)  {
        // The setter compares by reference, so passing the same array after changing it in place
        // does not update the builder.
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != getEnumArrayField()) {
            // The previous value is recorded for field id 4 before the cache and the builder are
            // replaced.
            recordFieldUpdate(4L, getEnumArrayField());
            _usrEnumArrayField = val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (int i=0; i<val.length; i++) {
                    // Null elements are kept in the cached array but left out of the protobuf
                    // list. For example, [Value1, null] caches two entries, but the message holds
                    // only one, so a reload gives one element.
                    if (val[i] != null) builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }


    /**
     * Set EnumArrayField on the instance using an iterator.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.proto.Enumeration> val)  {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField(null);
        } else {
            // The iterator is rewound first, so the whole sequence is read no matter where the
            // caller left it.
            val.toFirst();
            if (!val.hasNext()) {
                setEnumArrayField(new com.prilavia.adm.test.unit.proto.Enumeration[0]);
            } else {
                com.prilavia.adm.test.unit.proto.Enumeration[] vArray;
                if (val instanceof XArrayIterator<?>) {
                    XArrayIterator<com.prilavia.adm.test.unit.proto.Enumeration> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.proto.Enumeration>)val;
                    vArray = arrayIterator.array();
                    // The backing array is reused as it is only when its length matches. Otherwise
                    // the offset/length window is copied out, so entries outside it are not
                    // included.
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new com.prilavia.adm.test.unit.proto.Enumeration[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // A generic iterator is walked twice: once to count, once to fill. It is then
                    // rewound for the caller.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new com.prilavia.adm.test.unit.proto.Enumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setEnumArrayField(vArray);
            }
        }
    }


    /**
     * Add a EnumArrayField to the list.
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(final com.prilavia.adm.test.unit.proto.Enumeration val)  {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Adding null does nothing, which matches the setters skipping null elements.
        if (val == null) return;
        com.prilavia.adm.test.unit.proto.Enumeration[] vArray;
        if (getEnumArrayField() == null) {
            vArray = new com.prilavia.adm.test.unit.proto.Enumeration[1];
            vArray[0] = val;
        } else {
            // A new array one longer is always made. Because the reference differs,
            // setEnumArrayField does not skip the update.
            vArray = new com.prilavia.adm.test.unit.proto.Enumeration[_usrEnumArrayField.length+1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }


    /**
     * Set EnumArrayField and return this instance.
     */
    @JsonIgnore
    public final EntityWithEnumArrayField enumArrayField(final com.prilavia.adm.test.unit.proto.Enumeration[] val)  {
        setEnumArrayField(val);
        return this;
    }

    /**
     * Set EnumArrayField as a java.util.List.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<com.prilavia.adm.test.unit.proto.Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(4L, getEnumArrayField());
        // Unlike setEnumArrayField, this never caches the list. The array is rebuilt from the
        // builder on the next read, which leaves out the null elements.
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                com.prilavia.adm.test.unit.proto.Enumeration v = val.get(i);
                if (v != null) builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
            }
        }
    }


    /**
     * Get EnumArrayField from the instance.
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.proto.Enumeration[] getEnumArrayField() {
        // A missing cache with an empty protobuf list returns null, not an empty array. The cache
        // is filled only when there is at least one value.
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new com.prilavia.adm.test.unit.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                // fromValue throws IllegalArgumentException for numbers other than 1 or 2.
                _usrEnumArrayField[i++] = com.prilavia.adm.test.unit.proto.Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    /**
     * Get value of field "EnumArrayField" from this instance or empty array if it is null.
     */
    @Override
    public final com.prilavia.adm.test.unit.proto.Enumeration[] getEnumArrayFieldEmptyIfNull()  {
        final com.prilavia.adm.test.unit.proto.Enumeration[] val = getEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.proto.Enumeration.EMPTY_ARRAY;
    }

    /**
     * Get EnumArrayField from the instance.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.proto.Enumeration> getEnumArrayFieldList() {
        // Called for its side effect of filling _usrEnumArrayField from the message.
        getEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.proto.Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list=new XIndexedList<com.prilavia.adm.test.unit.proto.Enumeration>(_usrEnumArrayField.length);
            for(int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else list = new XIndexedList<com.prilavia.adm.test.unit.proto.Enumeration>(0);
        return list;
    }

    /**
     * Get EnumArrayField from the instance.
     */
    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.proto.Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clear EnumArrayField.
     */
    @Override
    public final void clearEnumArrayField()  {
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }


    /**
     * Set the current content of this instance as a byte array
     * 
     * @return the array in the form of a byte array
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        // message() builds or reuses the cached message. builder() then returns to edit mode, as
        // in serializeToProtobuf.
        final byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    /**
     * Set the current content of this instance as a byte buffer
     * 
     * @return a ByteBuffer instance containing a serialized form of this instance's content
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Set the current content of this instance as a packet
     * 
     * @return a PktPacket instance containing a serialized form of this instance's content
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();

        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // Packet type 257 receives the protobuf bytes as its body. It is filled by
            // deserializing the serialized buffer into it.
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    /**
     * Restore the content of this instance from the specified byte array
     * 
     * @param array
     *            a byte array containing a serialized instance of this object
     * @return this instance
     */
    @Override
    public final EntityWithEnumArrayField deserializeFromByteArray(byte[] array) {
    	final Model.EntityWithEnumArrayField val;
        try {
            val = Model.EntityWithEnumArrayField.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Restore the content of this instance from the specified byte buffer
     * 
     * @param buffer
     *            a ByteBuffer instance containing a serialized instance of this object
     * @return this instance
     */
    @Override
    public final EntityWithEnumArrayField deserializeFromByteBuffer(ByteBuffer buffer) {
	// The buffer position is restored after parsing, whether it succeeds or fails, so the caller's
	// view of the buffer is unchanged.
	buffer.mark();
        final Model.EntityWithEnumArrayField val;
        try {
            val = Model.EntityWithEnumArrayField.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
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

    /**
     * Restore the content of this instance from the packet
     * 
     * @param packet
     *            a PktPacket instance containing a serialized instance of this object
     * @return this instance
     */
    @Override
    public final EntityWithEnumArrayField deserializeFromPacket(final PktPacket packet) {
        final Model.EntityWithEnumArrayField val;
        try {
            val = Model.EntityWithEnumArrayField.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final void sync() {
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final EntityWithEnumArrayField deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(final int id, final Object val) {
        boolean processed = false;
        if (!processed) {
            switch(id) {
                case 4: {
                    // Unlike the public setters, this skips the read-only check and does not
                    // record the update. A null element here would throw NullPointerException when
                    // reading v.val.
                    _usrEnumArrayField = (Enumeration[])val;
                    builder().clearEnumArrayField();
                    if (val != null) {
                        for(com.prilavia.adm.test.unit.proto.Enumeration v: (com.prilavia.adm.test.unit.proto.Enumeration[])val) builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                    }
                    processed = true;
                    break;
                }
            }
        }
        // Ids this class does not handle are passed to the base node.
        if (!processed) super.setFieldValue(id, val);
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        // The output is indented only when the runtime property nv.indent.json is true. The
        // default is false.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Auto-detection is turned off so that only the annotated members are serialized, namely
        // xRogType and enumArrayField.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(SerializationFeature.INDENT_OUTPUT, indent);
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // With metadata, the output is {"metadata": <meta>, "data": <payload>}. Either
                // name can be replaced by the caller, and the closing brace is added after the
                // payload.
                sb.append("{\"").append(null != metadataObjectName ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
		sb.append(indent ? "\n" : " ");
                sb.append("\"").append(null != payloadObjectName ? payloadObjectName : "data").append("\":");
		sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @SuppressWarnings("unused")
    @Override
    protected final void visitFields(RogGraphVisitor visitor)  {
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void getValidationErrors(final List<XString> results, String errorPrefix) {
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
    }

    @Override
    public final String toString() {
        // The date format is built but not used for this entity's single field.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");

        //
        // User Fields
        //
        int c = 0;
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));

        builder.append("}");
        return builder.toString();
    }
}
