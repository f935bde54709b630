/*
 * Factory for this data model's object types, identified by the OFID, VFID and TFID factory ids
 * and by per-type short ids. It also holds a shared Jackson ObjectMapper that is configured once
 * in a static block. The create and wrap methods first dispatch on encoding, then on type id. None
 * of their switches has a case for a concrete type, so every type id ends in a RuntimeException
 * naming the unknown type or encoding. Checked exceptions are wrapped in RuntimeException, and
 * runtime ones are rethrown unchanged.
 */
package com.prilavia.adm.test.unit.name_resolution.level_1.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Factory for creating and wrapping the objects of this data model.
 */
@AdmGenerated(encoding = "Protobuf", date = "3/6/24 10:39 PM", compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}")
public final class ImportingFactory implements IStoreObjectFactory, MessageViewFactory {

    /* factory ids */
    public final static short OFID = (short) -2;
    /**
     * Returned by getVfid(). OFID and TFID share the value -2.
     */
    public final static short VFID = (short) 0;
    public final static short TFID = (short) -2;

    /* object type ids */
    public final static short ID_InlineEntity = (short) 1003;
    /**
     * Referenced by EmbeddedEntity's factory annotation to tie that class to this factory.
     */
    public final static short ID_EmbeddedEntity = (short) 1002;

    /* json object mapper */
    static final ObjectMapper mapper = new ObjectMapper();

    static {
        // With auto-detection off for getters, setters, fields and creators, only annotated
        // members such as @JsonProperty take part in JSON mapping. Unknown properties and unknown
        // enum values are tolerated on read, and empty beans serialize without error. Indented
        // output is controlled by the runtime setting "nv.indent.json", which defaults to false.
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
     * Factory creation method
     *
     * @param props the factory properties (unused)
     */
    public static final ImportingFactory create(Properties props) {
        // Ignores props and returns a new instance each time.
        return new ImportingFactory();
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.ods.IStoreObjectFactory#getOfid()
     */
    @Override
    public final short getOfid() {
        return ImportingFactory.OFID;
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.ods.IStoreObjectFactory#create(short,
     * com.eaio.uuid.UUID, com.prilavia.ods.IStoreObject.EncodingType,
     * com.prilavia.pkt.PktPacket)
     */
    @Override
    public final IStoreObject create(final short type, final UUID id, final IStoreObject.EncodingType encodingType, final PktPacket serializedProtoMessage) {
        // Only Protobuf encoding reaches the type switch, and that switch has no cases, so every
        // type id throws "unknown object type". Any other encoding throws "unknown encoding type".
        try {
            switch(encodingType) {
                case Protobuf: {
                    switch (type) {
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                }
                default: {
                    throw new RuntimeException("unknown encoding type: " + encodingType);
                }
            }
        } catch (final Exception e) {
            // Runtime exceptions pass through unchanged so their messages reach the caller. Other
            // exceptions are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public final short getVfid() {
        return VFID;
    }

    /**
     * The type switch has only a default branch, so every type id throws "unknown messsage type".
     */
    public final MessageView create(final short type) {
        try {
            switch(type) {
                
                default: throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.sma.MessageViewFactory#wrap(short, int, java.lang.Object)
     */
    @Override
    public final MessageView wrap(final short type, final int encoding, final Object serializedProtoMessage) {
        // XBUF and PROTOBUF encodings share one path, which branches on the form of the serialized
        // input: byte array, ByteBuffer, PktPacket or protobuf Message.
        try {
            switch(encoding) {
                case MessageView.ENCODING_TYPE_XBUF:
                case MessageView.ENCODING_TYPE_PROTOBUF: {
                    if (serializedProtoMessage instanceof byte[]) {
                        switch (type) {
                            default: throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if (serializedProtoMessage instanceof ByteBuffer) {
                        final ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer)serializedProtoMessage;
                        // Marks the buffer's current position before the type switch. Every type
                        // id still reaches the throwing default branch.
                        serializedProtoAsByteBuffer.mark();
                        switch (type) {
                            default: throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if (serializedProtoMessage instanceof PktPacket) {
                        switch (type) {
                            default: throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (serializedProtoMessage instanceof Message) {
                        switch (type) {
                            default: throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    // Reached when the input is none of the four recognized forms. The error names
                    // its runtime class.
                    throw new RuntimeException("unsupported serialized form '"+serializedProtoMessage.getClass().getName()+"' for PROTOBUF encoded message");
                }
                default: {
                    // Encodings other than XBUF and PROTOBUF are rejected with their numeric code.
                    throw new RuntimeException("unknown encoding type: " + encoding);
                }
            }
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

}
