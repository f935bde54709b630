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

@AdmGenerated(
        encoding = "Protobuf",
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 200)
@JsonPropertyOrder({"xRogType","enumArrayField"})
final public class EntityWithEnumArrayField extends RogNode implements IEntityWithEnumArrayField, IRogJsonizable {

	public static final EntityWithEnumArrayField[] EMPTY_ARRAY = new EntityWithEnumArrayField[0];

    /**
     * Creates a new instance of EntityWithEnumArrayField.
     *
     * This is the preferred method to use to create new instances. It may allocate an
	 * instance from a pool of existing objects or create a new object if the pool is
	 * not available or exhausted. Recycling temporary objects helps to minimize the
	 * amount of garbage generated.
     * @return a new instance.
     * @see #release
     */
    public static EntityWithEnumArrayField create() {
        return Factory.createEntityWithEnumArrayField();
    }

    /**
     * Creates a new instance of EntityWithEnumArrayField with the given messageId.
     *
     * This is the preferred method to use to create new instances. It may allocate an
	 * instance from a pool of existing objects or create a new object if the pool is
	 * not available or exhausted. Recycling temporary objects helps to minimize the
	 * amount of garbage generated.
     * @param messageId a messageId to set.
     * @return a new instance.
     * @see #release
     */
    public static EntityWithEnumArrayField create(UUID messageId) {
        return Factory.createEntityWithEnumArrayField(messageId);
    }

	/**
	 * Creates a new instance of EntityWithEnumArrayField from a protobuf message instance.

     * @param protoMessage a protobuf message instance.
     * @return a new instance.
	 */
    public static EntityWithEnumArrayField createFromProtoMessage(com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField protoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromProtoMessage(protoMessage);
    }

	/**
	 * Creates a new instance of EntityWithEnumArrayField from a serialized protobuf message instance.

     * @param serializedProtoMessage a serialized protobuf message instance.
     * @return a new instance.
	 */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

	/**
	 * Creates a new instance of EntityWithEnumArrayField from a serialized protobuf message instance.

     * @param serializedProtoMessage a serialized protobuf message instance.
     * @return a new instance.
	 */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }


	/**
	 * Creates a new instance of EntityWithEnumArrayField from a serialized protobuf message instance.

     * @param serializedProtoMessage a serialized protobuf message instance.
     * @return a new instance.
	 */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }


	/**
	 * Creates a new instance of EntityWithEnumArrayField from a serialized protobuf message instance.

     * @param serializedProtoMessage a serialized protobuf message instance.
     * @return a new instance.
	 */
    public static EntityWithEnumArrayField createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }


    /**
     * Creates a new instance of EntityWithEnumArrayField from a JSON String.
     *
     * The passed JSON should contain values for all enumeration fields.
     *
     * @param json a JSON string.
     * @return a new instance.
     */
    public static EntityWithEnumArrayField createFromRawJson(String json) {
        return Factory.createEntityWithEnumArrayFieldFromRawJson(json);
    }

    /**
     * Creates a new instance of EntityWithEnumArrayField from a JSON String.
     *
     * The passed JSON should contain values for all enumeration fields.
     *
     * @param json a JSON string.
     * @return a new instance.
     */
    public static EntityWithEnumArrayField createFromJson(String json) {
        return Factory.createEntityWithEnumArrayFieldFromJson(json);
    }

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    @JsonProperty("xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    private final short getXRogType() { return getType(); }

    // Drops the decoded array so the next read decodes it again from the protobuf state.
    // Deserializers call this before installing a new message.
    private final void clearCachedFieldValues() {
        _usrEnumArrayField = null;
    }

	public final void clearContent() {
		clearEnumArrayField();
	}

    public final void syncFieldBitmask() {
    }

    public final void desyncFieldBitmask() {
    }

    // Returns a builder to mutate, converting any built message back into a builder. Whenever a
    // built message is dropped, the parent's stored message for the field id is cleared so it is
    // not reused after this object changes.
    private final com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        } else {
            if (_protoMessage != null) {
                _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField.newBuilder();
                _protoBuilder.mergeFrom(_protoMessage);
                _protoBuilder.setXRogType(getType());
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
                return _protoBuilder;
            } else {
                _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField.newBuilder();
                _protoBuilder.setXRogType(getType());
                return _protoBuilder;
            }
        }
    }

    // Returns the immutable protobuf form, building it from the pending builder when there is one.
    // With neither present, an empty message carrying only the type is built and the builder is
    // discarded, so the object stays in message state.
    public final com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

	// Reads without forcing a build. The builder wins over the message because it holds the latest
	// edits.
	private final com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayFieldOrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		} else if (_protoMessage != null) {
			return _protoMessage;
		} else {
	        _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField.newBuilder();
	        _protoBuilder.setXRogType(getType());
	        return _protoBuilder;
		}
	}

    // Installs a parsed or supplied message as the current state and drops any builder, so later
    // reads see only this message.
    private final void message(com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // Dirty means there are edits not yet built, or no message has been built at all.
    public final boolean isDirty() {
        return (_protoBuilder != null) || (_protoMessage == null);
    }

    /**
     * Serializes this object to a Protobuf message instance.
     *
     * @return a Protobuf message instance.
     */
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField serializeToProtobuf() {
        // sync builds the message and hands it to the parent. The trailing builder() call puts the
        // object back into builder state, which also clears the parent's stored message, so the
        // returned instance is a snapshot.
        sync();
        com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField message=(com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField)getMessage();
        builder();
        return message;
    }

    /**
     * Serializes this object as a raw JSON string.
     *
     * @return JSON string.
     */
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
        	if (e instanceof RuntimeException) {
        		throw (RuntimeException)e;
        	}
            throw new RuntimeException(e);
        }

    }

    /**
     * Serializes this object as a JSON string.
     *
     * @return JSON string.
     */
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Deserializes this object from a passed Protobuf message instance.
     *
     * @param message a Protobuf message instance.
     * @return this object.
     */
    @Override
    public final EntityWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField)message);
        return this;
    }

    /**
     * Deserializes this object from the passed JSON String.
     *
     * @param json a JSON string.
     * @return this object.
     */
    public final EntityWithEnumArrayField deserializeFromRawJson(String json) {
        try {
        	// Clears the field first so a JSON document without "enumArrayField" leaves it empty
        	// instead of keeping the old values.
        	clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes this object from the passed JSON String.
     *
     * This method should be used in preference to deserializeFromRawJson()
     * as it also prepares all the internal data structures for use.
     *
     * @param json a JSON string.
     * @return this object.
     */
    @Override
    public final EntityWithEnumArrayField deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    /**
     * Creates a new instance of EntityWithEnumArrayField.
     *
     * This constructor is used internally, always call create() on the Factory in user code.
     */
    EntityWithEnumArrayField() {
        this(null, null);
    }

    /**
     * Creates a new instance of EntityWithEnumArrayField with the given messageId.
     *
     * @param messageId the id to use.
     */
    EntityWithEnumArrayField(UUID messageId, com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField protoMessage) {
        super(
            (short)-1,
            (short)-1,
            (short)200,
            messageId,
            true);
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
    }

    /**
     * Sets this object (and its owned descendent objects) as read only.
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    private com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField _protoMessage;
    private com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField.Builder _protoBuilder;
    private Enumeration[] _usrEnumArrayField;
    // Internal slot id used with setMessage and recordFieldUpdate.
    private final static int _fidEnumArrayField = 4;

    /**
     * Gets the field id of the EnumArrayField field.
     *
     * @return the field id.
     */
    public final static int getEnumArrayFieldFieldId() {
        // This public field id is different from the internal id 4 used for change tracking.
        return 32737;
    }

    /**
     * Sets the "EnumArrayField" field.
     *
     * @param val the new EnumArrayField value.
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        // Values are compared by reference, so passing the same array again after editing it in
        // place records no update and does not rebuild the protobuf list.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getEnumArrayField()) {
            recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
            _usrEnumArrayField = val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (int i=0; i < val.length; i++) {
                    // Null elements are kept in the cached array but skipped in the protobuf list,
                    // so the two can differ in length.
                    if (val[i] == null) continue;
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Sets the EnumArrayField field from an XIterator
     *
     * @param val an iterator whose values are to be used to set the EnumArrayField field.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
        } else {
			// The iterator is rewound before use, and in the generic branch again afterwards, so
			// the caller gets it back at its start.
			val.toFirst();
	        if (!val.hasNext()) {
	        	setEnumArrayField(new Enumeration [0]);
	        } else if (val instanceof XArrayIterator) {
	        	@SuppressWarnings("unchecked")
	            XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
	        	Enumeration [] vArray = arrayIterator.array();
	        	// A backing array whose length differs from the iterator's window is copied. For
	        	// example, offset 2 and length 3 over a 5-element array gives a new 3-element
	        	// array.
	        	if (vArray.length != arrayIterator.length()) {
	        		vArray = new Enumeration [arrayIterator.length()];
	        		System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
	        	}
	        	setEnumArrayField(vArray);
	        } else {
				int len = 0;
	        	while(val.hasNext()) { val.next(); ++len; }
	        	Enumeration[] vArray = new Enumeration [len];
	        	val.toFirst(); for (int i = 0; i < len; ++i) { vArray[i] = val.next(); }
	        	val.toFirst();
	        	setEnumArrayField(vArray);
	        }
        }
    }

    /**
     * Adds the specified value to the EnumArrayField array field.
     *
     * @param val to val to add.
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        // Decodes any values still held only in the message into the array first, so appending
        // does not lose them. Each append copies the whole array, so building a list of n items
        // this way costs O(n²).
        getEnumArrayFieldCore(); // loads existing values from the message before appending
        Enumeration[] vArray;
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }


    /**
     * Sets the "EnumArrayField" field of this object.
     *
     * @param val the new EnumArrayField value.
     * @return this object.
     */
    @JsonIgnore
    public final EntityWithEnumArrayField enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    /**
     * Sets the EnumArrayField field from a list.
     *
     * @param val a list whose values are to be used to set the EnumArrayField field.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setEnumArrayField, there is no same-value check, so an update is always recorded.
        // The array is left null and will be decoded from the builder again on the next read.
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i=0; i < val.size(); i++) {
                Enumeration v = val.get(i);
                if (v == null) continue;
                builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(v.val));
            }
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return getEnumArrayFieldEmptyIfNull();
	}

    // Lazily decodes protobuf values into the cached array on first read. It returns null when the
    // field has no elements.
    private final Enumeration[] getEnumArrayFieldCore() {
        if (_usrEnumArrayField == null) {
            if (messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i=0;
                    for (com.prilavia.adm.test.unit.style2.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                        // fromValue throws IllegalArgumentException for any number other than 1 or
                        // 2.
                        _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
			                }
                }
            }
        return _usrEnumArrayField;
    }

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
    	Enumeration[] val = getEnumArrayFieldCore();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}


	/**
     * Gets the "EnumArrayField" field of this object.
     *
     * @return a list of the Enumeration values, empty if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
    	// The call is needed because the array field is filled lazily.
    	getEnumArrayField(); // triggers side effect of deserialization as needed
        XIndexedList<Enumeration> list = null;
		if (_usrEnumArrayField != null) {
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
	    	for (int i=0; i < _usrEnumArrayField.length; ++i) {
	    		list.add(_usrEnumArrayField[i]);
	    	}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
        return list;
	}

    /**
     * Gets the "EnumArrayField" field of this object.
     *
     * @return an iterator over the Enumeration values, empty if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

	/**
     * Clears the EnumArrayField field of this object.
     *
     */
    @Override
    public final void clearEnumArrayField() {
        // Going through builder() also clears the parent's stored message, so a later sync sends
        // the cleared state.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }


    /**
     * Serializes this object to a byte array.
     *
     * @return a byte array.
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        byte[] bytes=message().toByteArray();
        builder();
        return  bytes;
    }

    /**
     * Serializes this object to a ByteBuffer.
     *
     * @return a ByteBuffer.
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Serializes this object to a new PktPacket.
     *
     * @return a new PktPacket.
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage=serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext=PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // 257 is the packet type the serialized body is loaded into. The body is deserialized
            // from the bytes just produced.
            PktPacket packet=PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch (Exception e) {
        	if (e instanceof RuntimeException) {
        		throw (RuntimeException)e;
        	}
            throw new RuntimeException(e);
        }
        }

    /**
     * Deserializes this object from a byte array.
     *
     * @param array a byte array.
     * @return this object.
     */
    @Override
    public final EntityWithEnumArrayField deserializeFromByteArray(byte[] array) {
        com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField val;
        try {
            val=com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Deserializes this object from a ByteBuffer.
     *
     * @param buffer  a ByteBuffer containing serialized message.
     * @return this object.
     */
    @Override
    public final EntityWithEnumArrayField deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset leave the buffer position where it was, even when parsing fails.
        buffer.mark();
        com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField val;
        try {
            val=com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Deserializes this object from a Packet.
     *
     * @param packet a Packet containing serialized message.
     * @return this object.
     */
    @Override
    public final EntityWithEnumArrayField deserializeFromPacket(PktPacket packet) {
        com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField val;
        try {
            val=com.prilavia.adm.test.unit.style2.proto.Model.EntityWithEnumArrayField.parseFrom(packet.getBody().getBuffer().inputStream(0));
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

    /**
     * Sets an object field by field id. This method needs to be used if using the default CCI interface.
     */
	@Override
	public final IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;
		if (!processed) {
			switch (id) {
	            case _fidEnumArrayField:
	                processed = true;
                    // Sets the field without a read-only check and without recording the update. A
                    // null element here makes v.val throw.
                    _usrEnumArrayField = (Enumeration[])val;
                    builder().clearEnumArrayField();
                    if (val != null) {
                            for (Enumeration v : ((Enumeration[])val)) {
                                builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(v.val));
                            }
                    }
	                break;
			}
		}
		// Field ids not handled here are passed to the parent.
		if (!processed) super.setFieldValue(id, val);
		return this;
	}

   /**
     * Converts the entire object to the equivalent JSON string.
     *
     * This method honors the nv.indent.json setting.
     * 
     * @param includeMetadata - true if metadata should be included.
     * @param metadataObjectName - the JSON object name for the metadata if included.
     * @param payloadObjectName - the JSON object name for the object content.
     * @return a JSON string.
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
            ;
        // Date fields are written in GMT with millisecond precision.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // Wraps the output as {"metadata": ..., "data": ...}, using those names when no
                // names are given. The closing brace is written after the payload.
                sb.append("{\"").append(metadataObjectName==null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName==null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
	    	if (e instanceof RuntimeException) {
	    		throw (RuntimeException)e;
        	}
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts the entire object to the equivalent JSON string.
     *
     * This method honors the nv.indent.json setting.
     * 
     * @return a JSON string.
     */
    @Override
    public final String toJsonString() {
        return this.toJsonString(false, null, null);
    }


    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }

    @Override
    public final boolean isValid() {
        return true;
        }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (null == results) { throw new IllegalStateException("Results list cannot be null."); }
        }

    /**
     * Gets a String representation of this object.
     */
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;
        builder.append((0 == c++) ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
           builder.append("}");
        return builder.toString();
    }

    }
