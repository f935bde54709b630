/*
 * Builds level-2 model objects: EntityL2 from nothing, from a protobuf message, from serialized
 * protobuf in a PktPacket, ByteBuffer or byte[], or from JSON, and CollectionL2 by id. Each public
 * entry point without an id mints a new UUID and funnels into a private overload. Each serialized
 * form is parsed into an UnambiguousNameImportLevel2.EntityL2 before the id-and-message
 * constructor runs. The instance methods serve the store and message-view frameworks: create
 * dispatches on encoding and numeric type, while the MessageView methods declare no types and
 * reject every request. A shared Jackson mapper is configured once at class load.
 */
package com.prilavia.adm.test.unit.name_resolution.level_2.proto;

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

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class Level2Factory implements IStoreObjectFactory, MessageViewFactory
{
    /**
     * getOfid reports OFID and getVfid reports VFID to the frameworks that look this factory up.
     */
    public static final short OFID = -3;
    public static final short VFID = 0;
    public static final short TFID = -3;

    /**
     * create(short, UUID, ...) matches CollectionL2 and EntityL2 by the literal values 3100 and
     * 3003, so its case labels must change along with these constants.
     */
    public static final short ID_EmbeddedEntityL2 = 3002;
    public static final short ID_EntityL2 = 3003;
	public static final short ID_CollectionL2 = 3100;

    static final ObjectMapper mapper = new ObjectMapper();
    static
    {
        // With annotation use on and all auto-detection off, only explicitly annotated members
        // become JSON properties. Unknown properties are ignored, and unknown enum values read as
        // null, instead of failing. Empty beans still serialize, and indentation follows the
        // runtime value nv.indent.json, which defaults to false.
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
            .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false))
            ;
    }

    /**
     * The properties are not read, and the factory has no instance fields, so each call returns an
     * equivalent new instance.
     */
    public static final Level2Factory create(Properties props)
    {
        return new Level2Factory();
    }

    /**
     * Every EntityL2 creation path in this class ends here; a null message, as passed by
     * createEntityL2, goes to the constructor unchanged.
     */
    private static final EntityL2 createEntityL2FromProtoMessage(UUID id, UnambiguousNameImportLevel2.EntityL2 protoMessage)
    {
        return new EntityL2(id, protoMessage);
    }

    private static final EntityL2 createEntityL2FromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage)
    {
        try
        {
            final PktBuffer encodedBuffer = serializedProtoMessage.getBody().getBuffer();
            // The stream reads the packet body from offset 0 and is capped at the buffer's length,
            // so a message that claims more bytes makes parsing fail instead of reading further.
            final CodedInputStream cis = CodedInputStream.newInstance(encodedBuffer.inputStream(0));
            cis.setSizeLimit(encodedBuffer.getLength());
            return createEntityL2FromProtoMessage(id, UnambiguousNameImportLevel2.EntityL2.parseFrom(cis));
        }
        catch (Exception e)
        {
            // Runtime exceptions propagate unchanged and checked ones are wrapped, so callers of
            // every creation path see only unchecked exceptions.
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final EntityL2 createEntityL2FromSerializedProtoMessage(UUID id, ByteBuffer proto)
    {
        try
        {
            final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(proto));
            // The cap is the bytes remaining at this point; for example, a buffer at position 4
            // with limit 20 allows 16 bytes.
            cis.setSizeLimit(proto.remaining());
            return createEntityL2FromProtoMessage(id, UnambiguousNameImportLevel2.EntityL2.parseFrom(cis));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final EntityL2 createEntityL2FromSerializedProtoMessage(UUID id, byte[] proto)
    {
        try
        {
            // A byte array needs no explicit cap, because parseFrom treats the whole array as one
            // message.
            return createEntityL2FromProtoMessage(id, UnambiguousNameImportLevel2.EntityL2.parseFrom(proto));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    public static final EntityL2 createEntityL2()
    {
        // The cast is needed because a bare null would match all four private (UUID, ...)
        // overloads and fail to compile as ambiguous.
        return createEntityL2FromProtoMessage(new UUID(), (UnambiguousNameImportLevel2.EntityL2)null);
    }

    public static final EntityL2 createEntityL2(UUID id)
    {
        return createEntityL2FromProtoMessage(id, (UnambiguousNameImportLevel2.EntityL2)null);
    }

    public static final EntityL2 createEntityL2FromProtoMessage(UnambiguousNameImportLevel2.EntityL2 protoMessage)
    {
        return createEntityL2FromProtoMessage(new UUID(), protoMessage);
    }

    public static final EntityL2 createEntityL2FromSerializedProtoMessage(ByteBuffer serializedProtoMessage)
    {
        return createEntityL2FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final EntityL2 createEntityL2FromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return createEntityL2FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final EntityL2 createEntityL2FromSerializedProtoMessage(PktPacket serializedProtoMessage)
    {
        return createEntityL2FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final EntityL2 createEntityL2FromJson(final String json)
    {
        // The entity gets a fresh UUID, and the method returns whatever deserializeFromJson
        // returns for it.
        return createEntityL2().deserializeFromJson(json);
    }

    public static final EntityL2 createEntityL2FromRawJson(final String json)
    {
        return createEntityL2().deserializeFromRawJson(json);
    }

    public static final CollectionL2 createCollectionL2()
    {
        return new CollectionL2(new UUID());
    }

    public static final CollectionL2 createCollectionL2(UUID id)
    {
        return new CollectionL2(id);
    }

    @Override
    public final short getOfid()
    {
        return OFID;
    }

    /**
     * Only Protobuf encoding is accepted. Type 3100 creates a CollectionL2 with the given id and
     * returns the result of deserializing the packet into it, and type 3003 parses an EntityL2
     * from the packet under that id. Any other type or encoding throws a RuntimeException naming
     * the value.
     */
    @Override
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, final PktPacket packet)
    {
        try
        {
            switch (encodingType)
            {
                case Protobuf:
                {
                    switch (type)
                    {

                        case 3100:
                        {
                            return Level2Factory.createCollectionL2(id).deserialize(packet);
                        }
                        case 3003:
                        {
                            return Level2Factory.createEntityL2FromSerializedProtoMessage(id, packet);
                        }
                        default:
                        {
                            throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                }
                default:
                {
                    throw new RuntimeException("unknown encoding type: " + encodingType);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    public final short getVfid()
    {
        return VFID;
    }

    /**
     * This factory declares no message types, so every value reaches the default branch and
     * throws. The catch only rethrows that RuntimeException.
     */
    public final MessageView create(short type)
    {
        try
        {
            switch (type)
            {
                default:
                {
                    throw new RuntimeException("unknown messsage type: " + type);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Formats 3 and 4 share one protobuf path that tests the payload's class in order: byte[],
     * ByteBuffer, PktPacket, then protobuf Message. Each branch's type switch has only a default,
     * so a recognised payload throws an unknown-type error and any other class throws the
     * unsupported-form error. A null payload fails every instanceof test and then throws
     * NullPointerException at getClass. Any other format throws unknown encoding type.
     */
    @Override
    public final MessageView wrap(short type, int serFormat, Object serializedMessage)
    {
        try
        {
            switch (serFormat)
            {
                case 3:
                case 4:
                    if (serializedMessage instanceof byte[])
                    {
                        switch (type)
                        {
                            default:
                            {
                                throw new RuntimeException("unknown object type: " + type);
                            }
                        }
                    }
                    if (serializedMessage instanceof ByteBuffer)
                    {
                        final ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer) serializedMessage;
                        // mark() changes the mark on the caller's buffer even though the switch
                        // below then throws.
                        serializedProtoAsByteBuffer.mark();

                        switch (type)
                        {
                            default:
                            {
                                throw new RuntimeException("unknown object type: " + type);
                            }
                        }
                    }
                    if (serializedMessage instanceof PktPacket)
                    {
                        switch (type)
                        {
                            default:
                            {
                                throw new RuntimeException("unknown message type: " + type);
                            }
                        }
                    }
                    if (serializedMessage instanceof Message)
                    {
                        switch (type)
                        {
                            default:
                            {
                                throw new RuntimeException("unknown message type: " + type);
                            }
                        }
                    }
                    throw new RuntimeException("unsupported serialized form '" + serializedMessage.getClass().getName() + "' for PROTOBUF encoded message");
                default:
                {
                    throw new RuntimeException("unknown encoding type: " + serFormat);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
}
