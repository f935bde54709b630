/*
 * Creates SMATckUnknownMessage objects from a new packet, an existing packet, a serialized packet,
 * a serialized container or JSON text. Every packet path ends in the private two-argument creator,
 * and the JSON paths fill a newly created empty message. The static initializer configures the
 * Jackson mapper and registers the packet type under PKTID_SMATckUnknownMessage. Being a static
 * initializer, it runs before any of the static create methods can be called.
 */
package com.prilavia.sma.tck;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;

import java.nio.ByteBuffer;

/**
 * Factory of SMATckUnknownMessage (view factory id -1001). On purpose it is no store object or
 * message view factory and is never registered, so a receiver of its messages has no factory for
 * them: the test kit uses it to test the handling of messages of an unknown view factory.
 */
public final class SMATckUnregisteredFactory {

    // pkt type id
    public static final int PKTID_SMATckUnknownMessage = -32799769;

    /**
     * Package-visible mapper, configured once in the static block below. Output indentation comes
     * from the runtime value "nv.indent.json" and is off when that value is unset.
     */
    static final ObjectMapper mapper = new ObjectMapper();
    static {
        // Only annotated members are bound, as in SMATckFactory.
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
            .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue ("nv.indent.json", false));

        // register packet type
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_SMATckUnknownMessage,
                "SMATckUnknownMessageXbufPacket.1001.2",
                "com.prilavia.sma.tck.SMATckUnknownMessage$PacketBody",
                0,
                0,
                true,
                null));
    }

    /**
     * Reuses the message already bound to the packet's tag 3, revived under the given id, or wraps
     * the packet in a new message. The finally block disposes the packet on every path, even when
     * construction throws, so a caller that still needs the packet acquires it first, as the
     * container reader below does.
     */
    private static final SMATckUnknownMessage createSMATckUnknownMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            // Tag 3 holds a message already bound to this packet.
            SMATckUnknownMessage object = (SMATckUnknownMessage)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            } else {
                return new SMATckUnknownMessage(id, packet);
            }
        } finally {
            packet.dispose();
        }
    }

    public final static SMATckUnknownMessage createSMATckUnknownMessage() {
        return createSMATckUnknownMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SMATckUnknownMessage));
    }

    public final static SMATckUnknownMessage createSMATckUnknownMessage(UUID id) {
        return createSMATckUnknownMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SMATckUnknownMessage));
    }

    /**
     * Only packets whose body type is PKTID_SMATckUnknownMessage are accepted; any other type is
     * rejected with the actual type in the message.
     */
    public final static SMATckUnknownMessage createSMATckUnknownMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() == PKTID_SMATckUnknownMessage) {
            return createSMATckUnknownMessageFromXbufContainerPacket(null, packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SMATckUnknownMessage, actual=" + packet.getBody().getType() + "]");
    }

    /**
     * Runtime exceptions from deserializing pass through unchanged, and checked ones are wrapped
     * in a RuntimeException.
     */
    public final static SMATckUnknownMessage createSMATckUnknownMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        try {
            return createSMATckUnknownMessageFromXbufContainerPacket(null, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * ByteBuffer.wrap shares the array rather than copying it.
     */
    public final static SMATckUnknownMessage createSMATckUnknownMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSMATckUnknownMessageFromSerializedXbufContainerPacket(ByteBuffer.wrap(serializedPacket));
    }

    /**
     * The bytes are read into the packet of a new empty message, so the packet type is set before
     * the body is filled.
     */
    public final static SMATckUnknownMessage createSMATckUnknownMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        try {
            // reads the container into the packet of a new empty message
            SMATckUnknownMessage view = createSMATckUnknownMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire comes before view.dispose(), so the packet stays usable after the empty
            // view lets go of it, and is then handed to the creator, which disposes it.
            packet.acquire();
            view.dispose();
            // The whole remaining content of the buffer is taken as the container.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSMATckUnknownMessageFromXbufContainerPacket(null, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public final static SMATckUnknownMessage createSMATckUnknownMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSMATckUnknownMessageFromSerializedXbufContainer(ByteBuffer.wrap(serializedContainer));
    }

    /**
     * Both JSON creators fill a newly created empty message; they differ only in which
     * deserializer of the message they call.
     */
    public final static SMATckUnknownMessage createSMATckUnknownMessageFromJson(String json) {
        return createSMATckUnknownMessage().deserializeFromJson(json);
    }

    public final static SMATckUnknownMessage createSMATckUnknownMessageFromRawJson(String json) {
        return createSMATckUnknownMessage().deserializeFromRawJson(json);
    }
}
