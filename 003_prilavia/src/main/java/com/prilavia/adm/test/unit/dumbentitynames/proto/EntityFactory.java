/*
 * Builds the package's entities from serialized form and acts as its store-object and message-view
 * factory. Protobuf bytes arrive as a packet body, a ByteBuffer or a byte array. Each private
 * overload parses them into an Entities.System message and passes it, with a UUID, to the System
 * constructor; the public overloads supply a newly generated UUID. The store-object create method
 * dispatches on encoding and type id and builds only System entities, while the message-view
 * methods have no type cases and always throw. One static Jackson mapper, configured once at class
 * load, is shared by the whole class.
 */
package com.prilavia.adm.test.unit.dumbentitynames.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class EntityFactory implements IStoreObjectFactory, MessageViewFactory {
    /** The Object factory Id */
    public static final short OFID = -2;
    /** The Message factory Id */
    public static final short VFID = 0;
    /** The Types factory Id */
    public static final short TFID = -2;

     /** Type id for the entity System */
       public static final short ID_System = 2;
     /** Type id for the entity Currency */
       public static final short ID_Currency = 3;


    /** Json mapper instance for the factory. */
    static final ObjectMapper mapper = new ObjectMapper();

    static {
       // Every auto-detect switch is off, so only annotated members take part in JSON mapping.
       // Unknown JSON properties are skipped, unrecognised enum names read as null, and types with
       // no properties serialize without error. Indentation comes from the runtime setting
       // nv.indent.json, with false passed as its default.
       mapper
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
           .configure(SerializationFeature.INDENT_OUTPUT, com.prilavia.ci.XRuntime.getValue("nv.indent.json", false));
    }

    /**
     * The properties argument is not read; each call returns a new factory that holds no instance
     * state.
     */
    public static final EntityFactory create(final java.util.Properties props) {
        return new EntityFactory();
    }

    /**
     * Every path that builds a System ends here, and a null protoMessage is passed through
     * unchanged, as the createSystem overloads do.
     */
    private static final System createSystemFromProtoMessage(final UUID id, final Entities.System protoMessage) {
        return new System(id, protoMessage);
    }

    private static final System createSystemFromSerializedProtoMessage(final UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            // Parsing starts at offset 0 of the packet body, and the size limit equal to the body
            // length keeps the parser from reading past it. Checked exceptions, such as
            // InvalidProtocolBufferException for malformed bytes, are wrapped in RuntimeException,
            // while unchecked ones propagate as they are.
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createSystemFromProtoMessage(id, Entities.System.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    private static final System createSystemFromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            // The size limit is the buffer's remaining byte count; for example, position 4 and
            // limit 20 cap parsing at 16 bytes.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createSystemFromProtoMessage(id,Entities.System.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    private static final System createSystemFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {
        try {
            // The whole array is parsed, and its length bounds the input.
            return createSystemFromProtoMessage(id,Entities.System.parseFrom(serializedProtoMessage));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    public final static System createSystem() {
        // Starts from no message rather than a parsed one, and each call gets a newly generated
        // UUID; the overload below keeps the caller's id instead.
        return createSystemFromProtoMessage(new UUID(), (Entities.System)null);
    }
    public final static System createSystem(UUID id) {
        return createSystemFromProtoMessage(id, (Entities.System)null);
    }
    public final static System createSystemFromProtoMessage(final Entities.System protoMessage) {
        return createSystemFromProtoMessage(new UUID(), protoMessage);
    }
    public final static System createSystemFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
        return createSystemFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    public final static System createSystemFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return createSystemFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    public final static System createSystemFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createSystemFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Creates an instance of a System, populates it from a JSON string.
     */
    public final static System createSystemFromJson(final String json) {
        // Creates a System with a new UUID first and then fills it from the JSON; the result is
        // whatever deserializeFromJson returns.
        return EntityFactory.createSystem().deserializeFromJson(json);
    }

    public final static System createSystemFromRawJson(final String json) {
        // Takes the same two steps, but goes through deserializeFromRawJson.
        return EntityFactory.createSystem().deserializeFromRawJson(json);
    }

    /* (non-Javadoc)
     * @see IStoreObjectFactory#getOfid()
     */
    @Override
    public final short getOfid() {
        return OFID;
    }

    /* (non-Javadoc)
     * @see IStoreObjectFactory#create(short, UUID, IStoreObject.EncodingType, PktPacket)
     */
    @Override
    public final IStoreObject create(final short type, final UUID id, final IStoreObject.EncodingType encodingType, final PktPacket packet) {
        try {
            // A null encodingType fails in this enum switch with NullPointerException, which the
            // catch below rethrows unchanged.
            switch(encodingType) {
                case Protobuf:
                {
                    // Only the System type id is built. Any other id, ID_Currency (3) included,
                    // takes the default branch and throws with that id in the message. For
                    // example, type 2 with Protobuf encoding parses the packet body into a System
                    // that carries the supplied id.
                    switch(type) {
                        case ID_System: {
                           final System system = EntityFactory.createSystemFromSerializedProtoMessage(id, packet);
                           return system;
                        }
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                }
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch(final Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    
    public final short getVfid() {
        return VFID;
    }
    
    public final com.prilavia.sma.MessageView create(final short type) {
        try {
            // The switch has only a default branch, so every type id throws and no MessageView is
            // returned.
            switch(type) {
                default:
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch(final Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /* (non-Javadoc)
     * @see MessageViewFactory#wrap(short, int, Object)
     */
    @Override
    public final MessageView wrap(final short type, final int encodingType, final Object message) {
        try {
            // XBUF and PROTOBUF share one branch. Inside it, each accepted payload form (byte
            // array, ByteBuffer, packet or protobuf Message) has no type cases and throws, and any
            // other form throws as unsupported.
            switch(encodingType) {
                case MessageView.ENCODING_TYPE_XBUF:
                case MessageView.ENCODING_TYPE_PROTOBUF:
                    if(message instanceof byte[]) {
                        switch(type) {
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    if(message instanceof java.nio.ByteBuffer) {
                        final java.nio.ByteBuffer serializedProtoAsByteBuffer = (java.nio.ByteBuffer)message;
                        // Setting the mark does not move the position, and every type then throws,
                        // so the caller's buffer position is left as it was.
                        serializedProtoAsByteBuffer.mark();
                        switch(type) {
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    if(message instanceof com.prilavia.pkt.PktPacket) {
                        switch(type) {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    if(message instanceof com.google.protobuf.Message) {
                        switch(type) {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    // A null message reaches this line and fails on getClass() with
                    // NullPointerException, which is rethrown unchanged.
                    throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch(final Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

}
