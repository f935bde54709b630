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
 * Factory for the server monitor lifecycle messages. Each message type has the same set of entry
 * points: a new empty message, a message wrapped around an existing packet, a message from a
 * serialized packet, a message from a serialized container body, and a message from JSON. Every
 * path ends in the private createXxxFromXbufContainerPacket(UUID, PktPacket) method for that type.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory {

    /**
     * Deserializes a bare container body, with no packet header, into a fresh packet of this
     * message type. The step order matters. The packet must be acquired before the view is
     * disposed, or the view's dispose would also release the packet still being filled. The later
     * dispose in the packet-to-message method balances this acquire.
     */
    private static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppEngineStartedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // Keeps the packet alive across the view.dispose() below.
            packet.acquire();
            view.dispose();
            // Reads every remaining byte of the buffer, from its position to its limit. An empty
            // buffer passes a length of zero and leaves the body as freshly created.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as the ByteBuffer variant, but reads the whole array from offset 0. A null array fails
     * on serializedContainer.length with a NullPointerException, which is rethrown unchanged.
     */
    private static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppEngineStartedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * The no-id and id overloads differ only in the UUID passed through. Null means the message is
     * created without an id.
     */
    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessage() {
        // Every path for this type creates packets with the same type id that the type check below
        // compares against. If that id is changed, it must be changed in both places.
        return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118180));
    }

    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessage(UUID id) {
        return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118180));
    }

    /**
     * Wraps a caller-supplied packet without copying it. The packet's body type must match this
     * message's id, or IllegalArgumentException is thrown before anything is disposed. On success,
     * the packet is disposed on the caller's behalf.
     */
    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() == 1118180) {
            return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineStartedMessage, actual=packet.getBody().getType()]");
        }
    }

    /**
     * Expects a full serialized packet, header included. This differs from the
     * SerializedXbufContainer variants, which expect only the body.
     */
    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * Starts from an empty message and fills it from JSON. Whatever deserializeFromJson returns is
     * what the caller receives.
     */
    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromJson(String json) {
        return createSrvMonAppEngineStartedMessage().deserializeFromJson(json);
    }

    /**
     * Same as the JSON variant, but goes through deserializeFromRawJson.
     */
    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromRawJson(String json) {
        return createSrvMonAppEngineStartedMessage().deserializeFromRawJson(json);
    }

    /**
     * Turns a packet into its message object. If the packet's tag slot 3 already holds a message
     * object, that object is revived with undispose(id) and returned instead of building a new
     * one. The finally block always disposes the packet, even when construction throws. Callers
     * that still need the packet afterwards must acquire it first, as the container paths do.
     */
    private static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            // The cast assumes slot 3 holds only this message type or null. A different type there
            // fails with ClassCastException, and the packet is still disposed by the finally
            // block.
            SrvMonAppStoreMemberInitCompleteMessage object = ((SrvMonAppStoreMemberInitCompleteMessage)packet.getTag(3));
            if (object != null) {
                object.undispose(id);
                return object;
            }
            return new SrvMonAppStoreMemberInitCompleteMessage(id, packet);
        } finally {
            // This dispose is the counterpart to the acquire made by the callers that deserialize
            // into a view's packet. Removing either one unbalances the packet's acquire and
            // dispose calls.
            packet.dispose();
        }
    }

    /**
     * Lets PktSerializer rebuild the whole packet, header included, from the buffer. The resulting
     * packet is then handed to the packet-to-message method, which disposes it. No packet type
     * check is made on this path, unlike the public packet overload.
     */
    private static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps the array without copying it, so changes to the array are visible through the buffer
     * during deserialization.
     */
    private static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Container body path for this type. The acquire must come before view.dispose() for the same
     * reason as above, and it is balanced by the finally dispose in the packet-to-message method.
     */
    private static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppStoreMemberInitCompleteMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the whole array starting at offset 0.
     */
    private static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppStoreMemberInitCompleteMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessage() {
        return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118179));
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessage(UUID id) {
        return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118179));
    }

    /**
     * Rejects packets whose body type is not this message's id, so a packet is never wrapped by
     * the wrong message class.
     */
    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() == 1118179) {
            return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreMemberInitCompleteMessage, actual=packet.getBody().getType()]");
        }
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromJson(String json) {
        return createSrvMonAppStoreMemberInitCompleteMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromRawJson(String json) {
        return createSrvMonAppStoreMemberInitCompleteMessage().deserializeFromRawJson(json);
    }

    /**
     * Reuses the message already tagged on the packet, if one is there. The packet is always
     * disposed on exit.
     */
    private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            SrvMonAppMessagingFailedMessage object = ((SrvMonAppMessagingFailedMessage)packet.getTag(3));
            if (object != null) {
                object.undispose(id);
                return object;
            }
            return new SrvMonAppMessagingFailedMessage(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Full packet path for this type. It has no packet type check.
     */
    private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Acquire first, then dispose the view, then fill the body. Changing this order releases the
     * packet before it is read.
     */
    private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppMessagingFailedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * The whole array is read as the container body.
     */
    private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppMessagingFailedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessage() {
        return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118195));
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessage(UUID id) {
        return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118195));
    }

    /**
     * The body type must equal the id used when creating packets for this message.
     */
    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() == 1118195) {
            return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(null, packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppMessagingFailedMessage, actual=packet.getBody().getType()]");
        }
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromJson(String json) {
        return createSrvMonAppMessagingFailedMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromRawJson(String json) {
        return createSrvMonAppMessagingFailedMessage().deserializeFromRawJson(json);
    }

    /**
     * Reuses the message tagged in slot 3 when present. Otherwise a new message is built around
     * the packet. Either way the packet is disposed.
     */
    private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            SrvMonAppBusBindingUpMessage object = ((SrvMonAppBusBindingUpMessage)packet.getTag(3));
            if (object != null) {
                object.undispose(id);
                return object;
            }
            return new SrvMonAppBusBindingUpMessage(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Deserializes header and body together. Checked failures surface as RuntimeException.
     */
    private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Acquire before view.dispose() keeps the packet valid while the remaining bytes are read into
     * it.
     */
    private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusBindingUpMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * The whole array is read from offset 0.
     */
    private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusBindingUpMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessage() {
        return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118185));
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessage(UUID id) {
        return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118185));
    }

    /**
     * A mismatched body type throws IllegalArgumentException, and the packet is left undisposed.
     */
    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() == 1118185) {
            return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(null, packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingUpMessage, actual=packet.getBody().getType()]");
        }
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromJson(String json) {
        return createSrvMonAppBusBindingUpMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromRawJson(String json) {
        return createSrvMonAppBusBindingUpMessage().deserializeFromRawJson(json);
    }

    /**
     * Reuses a tagged message object when present. The finally dispose always runs.
     */
    private static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            SrvMonAppFlowCreateMessage object = ((SrvMonAppFlowCreateMessage)packet.getTag(3));
            if (object != null) {
                object.undispose(id);
                return object;
            }
            return new SrvMonAppFlowCreateMessage(id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Full packet path for this type. It has no type check, and checked exceptions are wrapped.
     */
    private static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps the array without copying it and delegates to the ByteBuffer variant.
     */
    private static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

}
