package com.prilavia.adm.test.unit.evo.v1.proto;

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

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM" )
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

    /** The object factory identifier */
    public final static short OFID = -100;

    /** The view factory identifier */
    public final static short VFID = -100;

    /** The topic factory identifier */
    public final static short TFID = -100;

    /**
     * One shared mapper is configured once in the static block below; with auto-detection off,
     * only annotated members are serialized, so unannotated accessors are ignored.
     */
    final static ObjectMapper mapper = new ObjectMapper();
    
    static {
        // Unknown JSON properties are skipped and unknown enum names become null, so JSON written
        // by a newer model still loads; indentation is read once from nv.indent.json at class
        // load.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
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
    }

    /**
     * These type ids are the switch keys in create and wrap; changing them breaks reading of data
     * written with the old ids.
     */
    public final static short ID_EvoMessage = 1;
    public final static short ID_EvoEntity = 200;

    /**
     * Constructs a new Factory instance.
     * 
     * @param props Not used.
     * 
     * @return A new Factory instance
     */
    public final static Factory create(Properties props) {
        return new Factory();
    }
        
    /**
     * Creates a new EvoMessage instance from the supplied protobuf instance and/or raw fields.
     *
     * @param protoMessage May be an internal instance, external and/or null.
     * 
     * @return A new EvoMessage instance
     */
    private static final EvoMessage createEvoMessageFromProtoMessage(UUID id, EvolutionTestModel.EvoMessage protoMessage) {
        return new EvoMessage(id, protoMessage);
    }

    /**
     * Creates a new EvoMessage instance from the supplied serialized protobuf instance
     *
     * @param serializedProtoMessage A PktPacket whose body holds the serialized protobuf message.
     * 
     * @return A new EvoMessage instance
     */
    private final static EvoMessage createEvoMessageFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            // The stream reads from offset 0 of the packet body buffer, and the size limit stops
            // the parser from reading past the buffer length.
            final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createEvoMessageFromProtoMessage(id, EvolutionTestModel.EvoMessage.parseFrom(cis));
        }
        catch (Exception e) {
            // Runtime exceptions are rethrown as-is so callers see the original type; checked
            // parse errors are wrapped.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new EvoMessage instance from the supplied serialized protobuf instance
     *
     * @param serializedProtoMessage A ByteBuffer holding the serialized protobuf message.
     * 
     * @return A new EvoMessage instance
     */
    private final static EvoMessage createEvoMessageFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            // The limit is the bytes remaining from the current position, so parsing starts at the
            // buffer's position, not at zero.
            final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createEvoMessageFromProtoMessage(id, EvolutionTestModel.EvoMessage.parseFrom(cis));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new EvoMessage instance from the supplied serialized protobuf instance
     *
     * @param serializedProtoMessage A byte array holding the serialized protobuf message.
     * 
     * @return A new EvoMessage instance
     */
    private final static EvoMessage createEvoMessageFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createEvoMessageFromProtoMessage(id, EvolutionTestModel.EvoMessage.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }


    /**
     * Creates a new EvoMessage instance.
     * 
     * @return A new EvoMessage instance
     */
    public final static EvoMessage createEvoMessage() {
        // A null id and null proto message yield an empty message.
        return createEvoMessageFromProtoMessage(null, (EvolutionTestModel.EvoMessage)null);
    }

    /**
     * Creates a new EvoMessage instance.
     * 
     * @return A new EvoMessage instance
     */
    public final static EvoMessage createEvoMessage(UUID id) {
        return createEvoMessageFromProtoMessage(id, (EvolutionTestModel.EvoMessage)null);
    }


    /**
     * Creates a new EvoMessage instance.
     * 
     * @param protoMessage The protobuf EvoMessage to wrap.
     * 
     * @return A new EvoMessage instance
     */
    public final static EvoMessage createEvoMessageFromProtoMessage(EvolutionTestModel.EvoMessage protoMessage) {
        return createEvoMessageFromProtoMessage(null, protoMessage);
    }

    /**
     * Creates a new EvoMessage instance from the serialized buffer.
     * 
     * @param serializedProtoMessage A ByteBuffer containing the serialized EvoMessage.
     * 
     * @return A new EvoMessage instance
     */
    public final static EvoMessage createEvoMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return createEvoMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Creates a new EvoMessage instance from the serialized buffer.
     * 
     * @param serializedProtoMessage A byte array containing the serialized EvoMessage.
     * 
     * @return A new EvoMessage instance
     */
    public final static EvoMessage createEvoMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createEvoMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Creates a new EvoMessage instance from the serialized buffer.
     * 
     * @param serializedProtoMessage A PktPacket containing the serialized EvoMessage.
     * 
     * @return A new EvoMessage instance
     */
    public final static EvoMessage createEvoMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createEvoMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    /**
     * Creates a new EvoMessage instance from the json string.
     * 
     * @param json A json string containing the serialized EvoMessage.
     * 
     * @return A new EvoMessage instance
     */
    public final static EvoMessage createEvoMessageFromJson(String json) {
        // Builds an empty message and fills it from the JSON; the mapper settings above govern
        // unknown fields.
        return createEvoMessage().deserializeFromJson(json);
    }

    /**
     * Creates a new EvoMessage instance from the raw json string.
     * 
     * @param json A raw json string containing the serialized EvoMessage.
     * 
     * @return A new EvoMessage instance
     */
    public final static EvoMessage createEvoMessageFromRawJson(String json) {
        return createEvoMessage().deserializeFromRawJson(json);
    }

    /**
     * @see com.prilavia.ods.IStoreObjectFactory#getOfid()
     */
    @Override
    public final short getOfid() {
        return OFID;
    }

    /**
     * @see com.prilavia.ods.IStoreObjectFactory#create(short, UUID, IStoreObject.EncodingType, PktPacket)
     */
    @Override
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
        try {
            IStoreObject result;
            // Only Protobuf encoding is handled; every other encoding type throws.
            switch (encodingType) {
            case Protobuf:
                switch (type) {
                case ID_EvoMessage: {
                    EvoMessage message = createEvoMessageFromSerializedProtoMessage(id, packet);
                    result = message;
                    break;
                }
                default:
                    // Only EvoMessage is decoded here; ID_EvoEntity and any other id throw.
                    throw new RuntimeException("unknown object type: " + type);
                }
                break;
            default:
                throw new RuntimeException("unknown encoding type: " + encodingType);
            }
            return result;
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * @return The view factory identifier
     */
    public final short getVfid() {
        return VFID;
    }

    /**
     * Creates a new, empty message view of the given type.
     */
    public final MessageView create(short type) {
        try {
            EvoMessage message;
            switch (type) {
            case ID_EvoMessage:
                message = createEvoMessage();
                break;
            default:
                // Only ID_EvoMessage is creatable; other ids throw.
                throw new RuntimeException("unknown messsage type: " + type);
            }
            return message;
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * @see com.prilavia.sma.MessageViewFactory#wrap(short, int, Object)
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object message) {
        try {
            MessageView wrapped;
            final int encoding = encodingType;
            switch (encoding) {
            // Encoding types 3 and 4 are both treated as protobuf; any other int throws.
            case MessageView.ENCODING_TYPE_XBUF:
            case MessageView.ENCODING_TYPE_PROTOBUF:
                if (message instanceof byte[]) {
                    final byte[] serializedProtoAsByteArray = (byte[])message;
                    switch (type) {
                    case ID_EvoMessage:
                        wrapped = createEvoMessageFromSerializedProtoMessage((UUID)null, serializedProtoAsByteArray);
                        break;
                    default:
                        throw new RuntimeException("unknown object type: " + type);
                    }
                } else if (message instanceof ByteBuffer) {
                    final ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer)message;
                    // Parsing advances the ByteBuffer position, so it is marked here and reset
                    // afterward to leave the caller's position unchanged; if parsing throws, the
                    // reset is skipped.
                    serializedProtoAsByteBuffer.mark();
                    switch (type) {
                    case ID_EvoMessage:
                        wrapped = createEvoMessageFromSerializedProtoMessage((UUID)null, serializedProtoAsByteBuffer);
                        break;
                    default:
                        throw new RuntimeException("unknown object type: " + type);
                    }
                    serializedProtoAsByteBuffer.reset();
                } else if (message instanceof PktPacket) {
                    final PktPacket serializedProto = (PktPacket)message;
                    switch (type) {
                    case ID_EvoMessage:
                        wrapped = createEvoMessageFromSerializedProtoMessage((UUID)null, serializedProto);
                        break;
                    default:
                        throw new RuntimeException("unknown message type: " + type);
                    }
                } else if (message instanceof Message) {
                    final Message protoMessage = (Message)message;
                    switch (type) {
                    case ID_EvoMessage:
                        // The cast throws ClassCastException when the protobuf Message is not an
                        // EvolutionTestModel.EvoMessage.
                        wrapped = createEvoMessageFromProtoMessage((UUID)null, (EvolutionTestModel.EvoMessage)protoMessage);
                        break;
                    default:
                        throw new RuntimeException("unknown message type: " + type);
                    }
                } else {
                    // A null message reaches this branch and throws NullPointerException on
                    // getClass() instead of this message.
                    throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                }
                break;
            default:
                throw new RuntimeException("unknown encoding type: " + encodingType);
            }
            return wrapped;
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

}
