/*
 * Acts as both a store-object factory and a message-view factory, picking what to build from a
 * type id, an encoding and, for views, the message's serialized form. No type id has a case in any
 * switch, so every create and wrap call reaches a default branch and throws a RuntimeException
 * naming the unknown type or encoding. The getters return fixed factory ids. A static JSON mapper
 * is configured once, when the class loads.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.sma.MessageView;

/**
 * A factory used to create instances of types declared by the ADM.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(buildInfo="${build.version.string}", compatLevel="4.1.0", admVersion="Unknown Version", encoding="Protobuf", date="3/6/24 10:39 PM")
@java.lang.Deprecated
public final class DeprecatedFactory implements com.prilavia.ods.IStoreObjectFactory, com.prilavia.sma.MessageViewFactory {

    /**
     * The default OFID for objects created by this Factory.
     */
    public static final short OFID = -2;
    
    /**
     * The default VFID for views created by this Factory.
     */
    public static final short VFID = 0;
    public static final short TFID = 0;

    // Global mapper used for JSON
    static final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
    static {
        // Limits Jackson to annotated properties by turning off detection of getters, fields,
        // setters and creators. It ignores unknown JSON properties, reads unknown enum names as
        // null and lets empty beans serialize. Indentation follows the runtime setting
        // nv.indent.json, which defaults to false.
        mapper
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, com.prilavia.ci.XRuntime.getValue("nv.indent.json", false)); 
    }

    /**
     * The properties argument is ignored; each call returns a new, stateless instance.
     */
    public static final DeprecatedFactory create(java.util.Properties props) {
        return new DeprecatedFactory();
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public final short getOfid() {
        return OFID;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public final com.prilavia.ods.IStoreObject create(short type, com.eaio.uuid.UUID id, com.prilavia.ods.IStoreObject.EncodingType encodingType, com.prilavia.pkt.PktPacket packet) {
        try {
            // Only Protobuf reaches the type switch, and that switch has no cases, so every type
            // id throws there; any other encoding throws in the outer default.
            switch(encodingType) {
                case Protobuf: {
                    switch(type) {
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                }
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (final Exception e) {
            // Runtime exceptions, including those thrown above, are rethrown unchanged so callers
            // see the original message; only checked exceptions are wrapped.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final short getVfid() {
        return VFID;
    }

    public final com.prilavia.sma.MessageView create(short type) {
        try {
            // No message type is registered, so every type id throws "unknown messsage type".
            switch(type) {
                default:
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public final com.prilavia.sma.MessageView wrap(short type, int encodingType, Object message) {
        try {
            // XBUF and PROTOBUF share one branch. The message form is tested in the order byte
            // array, ByteBuffer, packet, protobuf Message, and each form's type switch throws for
            // every type.
            switch(encodingType) {
                case MessageView.ENCODING_TYPE_XBUF:
                case MessageView.ENCODING_TYPE_PROTOBUF: {
                    if (message instanceof byte[]) {
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    if (message instanceof java.nio.ByteBuffer) {
                        final java.nio.ByteBuffer serializedProtoAsByteBuffer = (java.nio.ByteBuffer)message;
                        serializedProtoAsByteBuffer.mark();
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    if (message instanceof com.prilavia.pkt.PktPacket) {
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    if (message instanceof com.google.protobuf.Message) {
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    // Reached only when the object is none of the four forms. A null message
                    // matches none of them, so reading its class here throws NullPointerException
                    // instead of this exception.
                    throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                }
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
}
