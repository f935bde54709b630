package com.prilavia.server.mon.lifecycle;

import com.eaio.uuid.UUID;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;

/**
 * Factory for the server monitor lifecycle messages. Each message type gets the same set of
 * creators: empty, empty with an id, from an existing packet, from a serialized packet, from a
 * serialized container, and from JSON. Every path ends in the private packet-to-view helper for
 * that type, so the ownership rules are the same for all of them.
 */
@AdmGenerated(
    encoding="Xbuf",
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="3/6/24 11:24 PM",
    buildInfo="nvx-talon 3.16 (raven)"
)
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory {
    /**
     * Creates an empty message over a new packet of this type's packet type. The id is null, so
     * the message has no id until one is set.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessage() {
        return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118188));
    }

    /**
     * Same as the no-argument form, but the message starts with the given id.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessage(UUID id) {
        return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118188));
    }

    /**
     * The caller's packet is consumed: once the type check passes, it is disposed inside the
     * helper. On a type mismatch the method throws before taking ownership, so the caller still
     * holds the packet. A null packet throws NullPointerException.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(PktPacket packet) {
        // This guard keeps the cast in the helper from building a view of the wrong type over a
        // foreign packet body.
        if (packet.getBody().getType() != 1118188) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppMessagingStartFailedMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, packet);
    }

    /**
     * The result has a null id; use the private overload's path only through these public
     * wrappers.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * Container forms take only the serialized body, not a full packet. The header comes from the
     * newly created empty packet.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * Builds a fresh empty message and fills it from JSON. Its packet therefore has this type's
     * packet type regardless of what the JSON contains.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromJson(String json) {
        return createSrvMonAppMessagingStartFailedMessage().deserializeFromJson(json);
    }

    /**
     * Raw JSON goes through deserializeFromRawJson on a fresh message. The difference from the
     * plain JSON form lies in the message class.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromRawJson(String json) {
        return createSrvMonAppMessagingStartFailedMessage().deserializeFromRawJson(json);
    }

    /**
     * Same set of creators as above for the bus binding opening message. The packet type must
     * match the value checked in the packet overload below.
     */
    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessage() {
        return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118181));
    }

    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessage(UUID id) {
        return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118181));
    }

    /**
     * Ownership rules match the other packet overloads: the packet is consumed once the type check
     * passes.
     */
    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() != 1118181) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingOpeningMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, packet);
    }

    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromJson(String json) {
        return createSrvMonAppBusBindingOpeningMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromRawJson(String json) {
        return createSrvMonAppBusBindingOpeningMessage().deserializeFromRawJson(json);
    }

    /**
     * Turns a packet into a view and always gives up the caller's hold on the packet. The finally
     * block disposes it whether a cached view is reused, a new one is built, or construction
     * throws. Callers must not use the packet afterwards.
     */
    private static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            // Tag slot 3 may already hold a view of this type bound to the packet. Reusing it
            // avoids allocating a second view over the same packet. The cast fails with
            // ClassCastException if the slot holds a different type.
            SrvMonAppBusBindingOpeningMessage object = (SrvMonAppBusBindingOpeningMessage)packet.getTag(3);
            if (object != null) {
                // A reused view is revived with the caller's id, which may be null, as on every
                // public path that takes no UUID.
                object.undispose(id);
                return object;
            }
            return new SrvMonAppBusBindingOpeningMessage(id, packet);
        }
        finally {
            // This runs after the view has been created or revived, so the view must keep its own
            // reference to the packet. Moving the dispose before construction would release a
            // packet the view still needs.
            packet.dispose();
        }
    }

    private static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            // Decodes a whole serialized packet, header and body, unlike the container variants
            // that decode only the body into a fresh packet. The null second argument is passed as
            // is.
            return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e) {
            // Unchecked failures, such as IllegalArgumentException or a deserialization
            // RuntimeException, pass through with their own type. Only checked exceptions are
            // wrapped, so callers never need a throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * ByteBuffer.wrap shares the array rather than copying it, so the array must not be changed
     * while it is being decoded. A null array fails here with NullPointerException.
     */
    private static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Builds an empty message of this type only to borrow its packet, then fills that packet's
     * body from the buffer.
     */
    private static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusBindingOpeningMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire must come before the view is disposed, or disposing the view could
            // release the packet being filled here. The extra reference is the one the helper's
            // finally block gives up later.
            packet.acquire();
            // The empty view is dropped because the helper either revives the tagged view or
            // builds a new one around the filled packet.
            view.dispose();
            // Reads from the buffer's current position up to its limit. Bytes before the position
            // are ignored, so callers must position the buffer at the start of the container.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as the ByteBuffer overload, but decodes the entire array from offset 0. A null
     * array throws NullPointerException at .length, after the packet has been acquired.
     */
    private static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusBindingOpeningMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // The full length is used, so the array must hold exactly one container with no
            // trailing bytes.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Creators for the engine stopping message. The type constant here and in the check below must
     * stay identical, or packets from createPacket would be rejected when round-tripped.
     */
    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessage() {
        return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118198));
    }

    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessage(UUID id) {
        return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118198));
    }

    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() != 1118198) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineStoppingMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, packet);
    }

    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromJson(String json) {
        return createSrvMonAppEngineStoppingMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromRawJson(String json) {
        return createSrvMonAppEngineStoppingMessage().deserializeFromRawJson(json);
    }

    /**
     * Same reuse-or-construct rule and unconditional dispose as the other packet helpers.
     */
    private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            SrvMonAppEngineStoppingMessage object = (SrvMonAppEngineStoppingMessage)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            return new SrvMonAppEngineStoppingMessage(id, packet);
        }
        finally {
            packet.dispose();
        }
    }

    private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * The acquire must come before view.dispose for the same reason as in the other container
     * helpers.
     */
    private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppEngineStoppingMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppEngineStoppingMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Creators for the unloaded message. The pattern and ownership rules match the other message
     * types.
     */
    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessage() {
        return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118482));
    }

    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessage(UUID id) {
        return createSrvMonAppUnloadedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118482));
    }

    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() != 1118482) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppUnloadedMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, packet);
    }

    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromJson(String json) {
        return createSrvMonAppUnloadedMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromRawJson(String json) {
        return createSrvMonAppUnloadedMessage().deserializeFromRawJson(json);
    }

    /**
     * Same reuse-or-construct rule and unconditional dispose as the other packet helpers.
     */
    private static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            SrvMonAppUnloadedMessage object = (SrvMonAppUnloadedMessage)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            return new SrvMonAppUnloadedMessage(id, packet);
        }
        finally {
            packet.dispose();
        }
    }

    private static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppUnloadedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * The acquire must come before view.dispose to keep the borrowed packet alive while its body
     * is filled.
     */
    private static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppUnloadedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppUnloadedMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppUnloadedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppUnloadedMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Private helpers for the store binding failed message. They follow the same rules: the packet
     * is always disposed, and a view cached in tag slot 3 is revived with the given id.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            SrvMonAppStoreBindingFailedMessage object = (SrvMonAppStoreBindingFailedMessage)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            return new SrvMonAppStoreBindingFailedMessage(id, packet);
        }
        finally {
            packet.dispose();
        }
    }

    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Depends on createSrvMonAppStoreBindingFailedMessage to supply an empty message of this type,
     * which serves only as a source for the packet.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppStoreBindingFailedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // Keeps the borrowed packet alive across the view disposal on the next line.
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes the whole array as one container body. A null array throws NullPointerException
     * after the acquire.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppStoreBindingFailedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
}
