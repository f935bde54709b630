package com.prilavia.adm.test.unit.fieldref.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class TheFactory
    implements
        IStoreObjectFactory,
        MessageViewFactory

{
    /**
     * The type ids below are used as case labels in create, so they must stay compile-time
     * constants and distinct from each other.
     */
    public static final short OFID = -1;
    public static final short VFID = 0;
    public static final short TFID = -1;
    public static final short ID_Entity8 = 1040;
    public static final short ID_Entity7 = 1030;
    public static final short ID_Entity6 = 1020;
    public static final short ID_Entity1 = 1000;
    public static final short ID_Entity2 = 1010;

    /**
     * Only members annotated for Jackson are serialized or read, because every kind of
     * auto-detection is off. Unknown JSON properties are ignored and unknown enum names read as
     * null, so JSON from a type with extra fields or constants still loads. Indented output is
     * enabled only when the nv.indent.json runtime value is true; it defaults to false.
     */
    static final ObjectMapper mapper = new ObjectMapper()
        .configure(MapperFeature.USE_ANNOTATIONS, true)
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));

    /**
     * Creates a new instance of the TheFactory class with the given initialization properties
     * @param props initialization properties
     * @return new instance
     */
    public static final TheFactory create(final Properties props) {
        // The properties are not read, and every call returns a separate factory instance.
        return new TheFactory();
    }


    /**
     * Every public Entity8 creator ends here; the id and the proto message, which may be null, are
     * handed straight to the Entity8 constructor.
     */
    static final private Entity8 createEntity8FromProtoMessage(final UUID id, final TestRedefiningFieldref.Entity8 protoMessage) {
        return new Entity8(id, protoMessage);
    }
    
    static final private Entity8 createEntity8FromSerializedProtoMessage(final UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            // Caps the parse at the buffer's length so the stream cannot read past the end of the
            // packet body; the stream starts at offset 0, so the body is expected to hold only the
            // serialized message.
            cis.setSizeLimit(buffer.getLength());
            return createEntity8FromProtoMessage(id, TestRedefiningFieldref.Entity8.parseFrom(cis));
        } catch (Exception ex) {    
            // Unchecked exceptions pass through unchanged so callers see the parser's own failure;
            // checked ones, such as a protobuf parse error, are wrapped so the method needs no
            // throws clause.
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
        }        
    }
    
    static final private Entity8 createEntity8FromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {
        try {
            final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            // The limit is the buffer's remaining bytes at entry, so only the region from position
            // to limit is parsed; a buffer with 0 remaining parses as an empty message.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createEntity8FromProtoMessage(id, TestRedefiningFieldref.Entity8.parseFrom(cis));
        } catch (Exception ex) {    
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
        }
    }
    
    /**
     * The whole array is parsed, with no offset or length, so the array must hold exactly one
     * serialized Entity8.
     */
    static final private Entity8 createEntity8FromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {
        try {
            return createEntity8FromProtoMessage(id, TestRedefiningFieldref.Entity8.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {    
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
        }
    }

    /**
     * Creates a new instance of the Entity8 type with a new id and the default values for the object's fields.
     * @return new Entity8 instance
     */
    public static final Entity8 createEntity8() {
        // Passing a null proto message gives an Entity8 with default field values; the cast picks
        // the message-taking overload.
        return createEntity8FromProtoMessage(new UUID(), (TestRedefiningFieldref.Entity8) null);
    }

    /**
     * Creates a new instance of the Entity8 type with the given id and the default values for the object's fields.
     * @param id id of the new instance
     * @return new Entity8
     */
    public static final Entity8 createEntity8(final UUID id) {
        return createEntity8FromProtoMessage(id, (TestRedefiningFieldref.Entity8) null);
    }
    
    /**
     * Creates a new instance of the Entity8 type wrapping the given proto message, issuing a new id
     * @param protoMessage the proto message to wrap
     * @return new insteance wrapping the proto message
     */
    public static final Entity8 createEntity8FromProtoMessage(final TestRedefiningFieldref.Entity8 protoMessage) {
        // A new UUID is issued on every call, so wrapping the same message twice gives two objects
        // with different ids.
        return createEntity8FromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }
    
    /**
     * Creates a new instance of the Entity8 type from a serialized proto message, issuing a new id
     * @param serializedProtoMessage the serialized proto message
     * @return new instance
     */
    public static final Entity8 createEntity8FromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
        // Issues a new id and parses the bytes from the buffer's position up to its limit.
        return createEntity8FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of the Entity8 type from a serialized proto message, issuing a new id
     * @param serializedProtoMessage the serialized proto message
     * @return new instance
     */
    public static final Entity8 createEntity8FromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        // Issues a new id and parses the whole array.
        return createEntity8FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of the Entity8 type from a packet containing serialized proto message, issuing a new id
     * @param serializedProtoMessage the serialized proto message
     * @return new instance
     */
    public static final Entity8 createEntity8FromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) {
        // Issues a new id and parses the packet body from offset 0 up to the body length.
        return createEntity8FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of the Entity8 type from the given json representation.
     * @param json the encoded json serialized from an instance of this type
     * @return new instance of the Entity8 type
     */
    public static final Entity8 createEntity8FromJson(final String json) {
        // The JSON is applied to a fresh instance, so the result always carries a newly issued id
        // rather than any id from the JSON.
        return createEntity8().deserializeFromJson(json);
    }

    /**
     * Creates a new instance of the Entity8 type from the given raw json representation.
     * @param json the encoded json serialized from an instance of this type
     * @return new instance of the Entity8 type
     */
    public static final Entity8 createEntity8FromRawJson(final String json) {
        // Same as createEntity8FromJson but through the raw JSON path; the result also always has
        // a new id.
        return createEntity8().deserializeFromRawJson(json);
    }

    /**
     * Every public Entity7 creator ends here; a null proto message means default field values.
     */
    static final private Entity7 createEntity7FromProtoMessage(final UUID id, final TestRedefiningFieldref.Entity7 protoMessage) {
        return new Entity7(id, protoMessage);
    }
    
    /**
     * Parsing is bounded by the body length, as in the Entity8 packet path.
     */
    static final private Entity7 createEntity7FromSerializedProtoMessage(final UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createEntity7FromProtoMessage(id, TestRedefiningFieldref.Entity7.parseFrom(cis));
        } catch (Exception ex) {    
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
        }        
    }
    
    /**
     * Parsing is bounded by the buffer's remaining bytes at entry.
     */
    static final private Entity7 createEntity7FromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {
        try {
            final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createEntity7FromProtoMessage(id, TestRedefiningFieldref.Entity7.parseFrom(cis));
        } catch (Exception ex) {    
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
        }
    }
    
    static final private Entity7 createEntity7FromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {
        try {
            return createEntity7FromProtoMessage(id, TestRedefiningFieldref.Entity7.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {    
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
        }
    }

    /**
     * Creates a new instance of the Entity7 type with a new id and the default values for the object's fields.
     * @return new Entity7 instance
     */
    public static final Entity7 createEntity7() {
        // Null proto message, so the new Entity7 has default field values and a new id.
        return createEntity7FromProtoMessage(new UUID(), (TestRedefiningFieldref.Entity7) null);
    }

    /**
     * Creates a new instance of the Entity7 type with the given id and the default values for the object's fields.
     * @param id id of the new instance
     * @return new Entity7
     */
    public static final Entity7 createEntity7(final UUID id) {
        return createEntity7FromProtoMessage(id, (TestRedefiningFieldref.Entity7) null);
    }
    
    /**
     * Creates a new instance of the Entity7 type wrapping the given proto message, issuing a new id
     * @param protoMessage the proto message to wrap
     * @return new insteance wrapping the proto message
     */
    public static final Entity7 createEntity7FromProtoMessage(final TestRedefiningFieldref.Entity7 protoMessage) {
        return createEntity7FromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }
    
    /**
     * Creates a new instance of the Entity7 type from a serialized proto message, issuing a new id
     * @param serializedProtoMessage the serialized proto message
     * @return new instance
     */
    public static final Entity7 createEntity7FromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
        return createEntity7FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of the Entity7 type from a serialized proto message, issuing a new id
     * @param serializedProtoMessage the serialized proto message
     * @return new instance
     */
    public static final Entity7 createEntity7FromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return createEntity7FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of the Entity7 type from a packet containing serialized proto message, issuing a new id
     * @param serializedProtoMessage the serialized proto message
     * @return new instance
     */
    public static final Entity7 createEntity7FromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createEntity7FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of the Entity7 type from the given json representation.
     * @param json the encoded json serialized from an instance of this type
     * @return new instance of the Entity7 type
     */
    public static final Entity7 createEntity7FromJson(final String json) {
        // The JSON is applied to a fresh instance, so the id always comes from createEntity7 and
        // never from the JSON.
        return createEntity7().deserializeFromJson(json);
    }

    /**
     * Creates a new instance of the Entity7 type from the given raw json representation.
     * @param json the encoded json serialized from an instance of this type
     * @return new instance of the Entity7 type
     */
    public static final Entity7 createEntity7FromRawJson(final String json) {
        return createEntity7().deserializeFromRawJson(json);
    }

    /**
     * Every public Entity6 creator ends here; a null proto message means default field values.
     */
    static final private Entity6 createEntity6FromProtoMessage(final UUID id, final TestRedefiningFieldref.Entity6 protoMessage) {
        return new Entity6(id, protoMessage);
    }
    
    /**
     * Parsing is bounded by the body length, as in the Entity8 packet path.
     */
    static final private Entity6 createEntity6FromSerializedProtoMessage(final UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createEntity6FromProtoMessage(id, TestRedefiningFieldref.Entity6.parseFrom(cis));
        } catch (Exception ex) {    
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
        }        
    }
    
    /**
     * Parsing is bounded by the buffer's remaining bytes at entry.
     */
    static final private Entity6 createEntity6FromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {
        try {
            final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createEntity6FromProtoMessage(id, TestRedefiningFieldref.Entity6.parseFrom(cis));
        } catch (Exception ex) {    
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
        }
    }
    
    static final private Entity6 createEntity6FromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {
        try {
            return createEntity6FromProtoMessage(id, TestRedefiningFieldref.Entity6.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {    
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
        }
    }

    /**
     * Creates a new instance of the Entity6 type with a new id and the default values for the object's fields.
     * @return new Entity6 instance
     */
    public static final Entity6 createEntity6() {
        // Null proto message, so the new Entity6 has default field values and a new id.
        return createEntity6FromProtoMessage(new UUID(), (TestRedefiningFieldref.Entity6) null);
    }

    /**
     * Creates a new instance of the Entity6 type with the given id and the default values for the object's fields.
     * @param id id of the new instance
     * @return new Entity6
     */
    public static final Entity6 createEntity6(final UUID id) {
        return createEntity6FromProtoMessage(id, (TestRedefiningFieldref.Entity6) null);
    }
    
    /**
     * Creates a new instance of the Entity6 type wrapping the given proto message, issuing a new id
     * @param protoMessage the proto message to wrap
     * @return new insteance wrapping the proto message
     */
    public static final Entity6 createEntity6FromProtoMessage(final TestRedefiningFieldref.Entity6 protoMessage) {
        return createEntity6FromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }
    
    /**
     * Creates a new instance of the Entity6 type from a serialized proto message, issuing a new id
     * @param serializedProtoMessage the serialized proto message
     * @return new instance
     */
    public static final Entity6 createEntity6FromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
        return createEntity6FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of the Entity6 type from a serialized proto message, issuing a new id
     * @param serializedProtoMessage the serialized proto message
     * @return new instance
     */
    public static final Entity6 createEntity6FromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return createEntity6FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of the Entity6 type from a packet containing serialized proto message, issuing a new id
     * @param serializedProtoMessage the serialized proto message
     * @return new instance
     */
    public static final Entity6 createEntity6FromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createEntity6FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of the Entity6 type from the given json representation.
     * @param json the encoded json serialized from an instance of this type
     * @return new instance of the Entity6 type
     */
    public static final Entity6 createEntity6FromJson(final String json) {
        // The JSON is applied to a fresh instance, so the id always comes from createEntity6 and
        // never from the JSON.
        return createEntity6().deserializeFromJson(json);
    }

    /**
     * Creates a new instance of the Entity6 type from the given raw json representation.
     * @param json the encoded json serialized from an instance of this type
     * @return new instance of the Entity6 type
     */
    public static final Entity6 createEntity6FromRawJson(final String json) {
        return createEntity6().deserializeFromRawJson(json);
    }



    /**
     * Returns the ofid of this factory
     * @return ofid of this factory
     */
    public final short getOfid() {
        // Store objects made by this factory are tied to it through this value.
        return OFID;
    }

    /**
     * Creates a new store object of the given type
     * @param type of the object to create
     * @param id id of the new object
     * @param encodingType of the new object
     * @param serializedObject serialized state in the form of a single packet
     * @return new store object instance
     * @throws RuntimeException if the object type is unknown
     */
    public final IStoreObject create(final short type, final UUID id, final IStoreObject.EncodingType encodingType, final PktPacket serializedObject) {
        try {
            // Only Protobuf encoding is handled; any other encoding type throws before the object
            // type is looked at.
            switch(encodingType) {
                case Protobuf:
                    switch(type) {
    
                    // Only Entity6, Entity7 and Entity8 ids are accepted here; every other type
                    // id, including the other ids declared above, throws "unknown object type".
                    case ID_Entity6:
                        final Entity6 entity6 = createEntity6FromSerializedProtoMessage(id, serializedObject);
                        return entity6;
    
                    case ID_Entity7:
                        return createEntity7FromSerializedProtoMessage(id, serializedObject);
    
                    case ID_Entity8:
                        return createEntity8FromSerializedProtoMessage(id, serializedObject);
    
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }

                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception ex) {
            // Unchecked exceptions from the parse or the type checks are rethrown as they are;
            // checked ones are wrapped, so callers only ever see a RuntimeException.
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
        }
    }

    /**
     * Returns the vfid of this factory
     * @return vfid of this factory
     */
    public final short getVfid() {
        // Message views made by this factory are tied to it through this value.
        return VFID;
    }

    /**
     * Creates a new message view of the given type
     * @param type of the message/event to create
     * @return new message view instance
     * @throws RuntimeException if the message type is unknown
     */
    public final MessageView create(final short type) {
        try {
            // No message types are registered with this factory, so every call throws "unknown
            // messsage type" whatever the type is.
            switch(type) {
                default:
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception ex) {
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
        }
    }

    /**
     * Wraps the serialized message form in a view singleton and returns it. The supplied message must be encoded in the
     * given encodingTypeId and the type of serialized specific serialized form for that encoding type.
     * @param type of the message to wrap
     * @param encodingTypeId msgEncodingTypeId of the message to wrap
     * @param serializedMessage the serialized message of encoded entity. The encoding type implies the class of object to wrap. The
     * list below outlines the supported encodings and their supporte serialized object types:
     * <ul>
     *      <li>Protobuf - supported serialized types of message object:
     *          <ol>
     *              <li>byte[] - a byte buffer containing the serialized form of the message</li>
     *              <li>ByteBuffer - a byte buffer containing the serialized form of the message</li>
     *              <li>PktPacket - a packet containing the serialized message at the top of the packet</li>
     *              <li>Message - a protobuf message</li>
     *          </ol>
     *      </li>
     * </ul>
     * @return wrapping singleton view.
     * @throws RuntimeException if the message type is unknown
     */
    public final MessageView wrap(final short type, final int encodingTypeId, final Object serializedMessage) {
        try {
            switch(encodingTypeId) {
                // Encoding ids 3 and 4 are both handled as protobuf; any other id throws "unknown
                // encoding type".
                case 3:
                case 4:
                    // Each accepted serialized form is tested in turn: byte array, ByteBuffer,
                    // packet, then protobuf Message. With no message types registered, each branch
                    // throws for every type.
                    if (serializedMessage instanceof byte[]) {
                        switch(type) {
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    if (serializedMessage instanceof ByteBuffer) {
                        final ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer) serializedMessage;
                        // The buffer's position is marked before the type dispatch.
                        serializedProtoAsByteBuffer.mark();
                        switch(type) {
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    if (serializedMessage instanceof PktPacket) {
                        switch(type) {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    if (serializedMessage instanceof Message) {
                        switch(type) {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    // Reached only when the object is none of the four supported forms; the
                    // exception names the class that was actually passed.
                    throw new RuntimeException("unsupported serialized form '" + serializedMessage.getClass().getName() + "' for PROTOBUF encoded message");
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingTypeId);
            }
        } catch (Exception ex) {
            // Keeps the same rule as the other methods: only RuntimeException leaves this method.
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
        }
    }
}
