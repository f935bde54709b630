/*
 * Builds TestObject instances from Protobuf data given as a byte array, ByteBuffer, PktPacket or
 * parsed Model.TestObject, or from JSON. The public entry points create a fresh UUID and delegate
 * to private overloads that take an explicit id, parse the bytes into a Model.TestObject and hand
 * it to the TestObject constructor. The store-facing create dispatches on encoding and type id.
 * The message-view create and wrap recognise no types and always throw. Every path turns checked
 * exceptions into RuntimeException.
 */
package com.prilavia.blog.test;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Message;
import com.prilavia.ci.XRuntime;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Protobuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:40 PM",buildInfo="${build.version.string}")
public final class Factory implements com.prilavia.ods.IStoreObjectFactory, com.prilavia.sma.MessageViewFactory
{
    /**
     * Returned by getOfid, just as VFID is returned by getVfid.
     */
    public static final short OFID = -1000;
    public static final short VFID = 0;
    public static final short TFID = 0;
    /**
     * The only type id the store-facing create accepts.
     */
    public final static short ID_TestObject = 3;
    /**
     * Shared static mapper, visible to the package and configured once in the static block below
     * before any caller can reach it.
     */
    final static ObjectMapper mapper = new ObjectMapper();
    static
    {
        // Reads are lenient: unknown JSON properties are ignored and unknown enum names become
        // null. The indent flag is read only once, at class initialisation, so later changes to
        // nv.indent.json do not affect this mapper.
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

    public final static Factory create(final Properties properties)
    {
        // NOTE: properties not currently used in this constructor
        return new Factory();
    }

    private final static com.prilavia.blog.test.TestObject createTestObjectFromProtoMessage(UUID uuid, com.prilavia.blog.test.Model.TestObject protoMsg)
    {
        // protoMsg may be null, because both createTestObject overloads pass null.
        return new com.prilavia.blog.test.TestObject(uuid, protoMsg);
    }
    private final static com.prilavia.blog.test.TestObject createTestObjectFromSerializedProtoMessage(final UUID uuid, final PktPacket message)
    {
        try {
            // Parsing starts at offset 0 of the body buffer.
            final PktBuffer buffer = message.getBody().getBuffer();
            final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            // Caps the stream at the buffer's length, so the parse cannot read past the end of the
            // body.
            cis.setSizeLimit(buffer.getLength());
            return createTestObjectFromProtoMessage(uuid, com.prilavia.blog.test.Model.TestObject.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }
    private final static com.prilavia.blog.test.TestObject createTestObjectFromSerializedProtoMessage(final UUID uuid, final ByteBuffer message)
    {
        try {
            final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(message));
            // The limit is the buffer's remaining bytes, that is, from its current position to its
            // limit.
            cis.setSizeLimit(message.remaining());
            return createTestObjectFromProtoMessage(uuid, com.prilavia.blog.test.Model.TestObject.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }
    private final static com.prilavia.blog.test.TestObject createTestObjectFromSerializedProtoMessage(final UUID uuid, final byte[] message)
    {
        try {
            // The array overload of parseFrom reads the whole array, so no size limit is needed.
            return createTestObjectFromProtoMessage(uuid, com.prilavia.blog.test.Model.TestObject.parseFrom(message));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }
    
    public final static com.prilavia.blog.test.TestObject createTestObject()
    {
        // Gives an object with a new random id and no backing proto message.
        return createTestObjectFromProtoMessage(new UUID(), (com.prilavia.blog.test.Model.TestObject)null);
    }
    public final static com.prilavia.blog.test.TestObject createTestObject(UUID uuid)
    {
        return createTestObjectFromProtoMessage(uuid, (com.prilavia.blog.test.Model.TestObject)null);
    }
    public final static com.prilavia.blog.test.TestObject createTestObjectFromProtoMessage(final com.prilavia.blog.test.Model.TestObject protoMsg)
    {
        return createTestObjectFromProtoMessage(new UUID(), protoMsg);
    }
    public final static com.prilavia.blog.test.TestObject createTestObjectFromSerializedProtoMessage(final ByteBuffer message)
    {
        return createTestObjectFromSerializedProtoMessage(new UUID(), message);
    }
    public final static com.prilavia.blog.test.TestObject createTestObjectFromSerializedProtoMessage(final byte[] message)
    {
        return createTestObjectFromSerializedProtoMessage(new UUID(), message);
    }
    public final static com.prilavia.blog.test.TestObject createTestObjectFromSerializedProtoMessage(final PktPacket message)
    {
        return createTestObjectFromSerializedProtoMessage(new UUID(), message);
    }

    public final static com.prilavia.blog.test.TestObject createTestObjectFromJson(final String json)
    {
        // Builds an empty object first and then fills it from the JSON. The result is whatever
        // deserializeFromJson returns.
        return createTestObject().deserializeFromJson(json);
    }

    public final static com.prilavia.blog.test.TestObject createTestObjectFromRawJson(final String rawjson)
    {
        return createTestObject().deserializeFromRawJson(rawjson);
    }
    
    @Override
    public final short getOfid()
    {
        return OFID;
    }
    @Override
    public final com.prilavia.ods.IStoreObject create(final short type, final UUID objectId, final com.prilavia.ods.IStoreObject.EncodingType encodingType, PktPacket message)
    {
        try {
            // Only the Protobuf encoding with type ID_TestObject yields an object. Any other
            // encoding or type throws a RuntimeException that names the value it rejected.
            switch(encodingType)
            {
                case Protobuf:
                    switch(type)
                    {
                    
                        case com.prilavia.blog.test.Factory.ID_TestObject:
                            {
                                final com.prilavia.blog.test.TestObject object = createTestObjectFromSerializedProtoMessage(objectId, message);
                                return object;
                            }
                
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public final short getVfid()
    {
        return VFID;
    }

    public final MessageView create(final short type)
    {
        try {
            // No message types are registered, so every call lands in the default case and throws.
            switch(type)
            {
                default:
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    @Override
    public final MessageView wrap(final short type, final int encodingType, Object message)
    {
        try {
            switch(encodingType)
            {
                // XBUF and PROTOBUF share one branch, where the class of the message decides the
                // sub-case. Each sub-case has only a default case that throws, and a message of
                // any other class is rejected with its class name.
                case MessageView.ENCODING_TYPE_XBUF:
                case MessageView.ENCODING_TYPE_PROTOBUF:
                {
                    if (message instanceof byte[]) {
                        switch(type)
                        {
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if (message instanceof ByteBuffer) {
                        final ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer)message;
                        // Marks the buffer's current position before dispatching on type.
                        serializedProtoAsByteBuffer.mark();
                        switch(type)
                        {
                           default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if (message instanceof PktPacket) {
                        switch(type)
                        {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (message instanceof Message) {
                        switch(type)
                        {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else {
                        throw new RuntimeException("unsupported serialized form \'" + message.getClass().getName() + "\' for PROTOBUF encoded message");
                    }
                }

                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
}
