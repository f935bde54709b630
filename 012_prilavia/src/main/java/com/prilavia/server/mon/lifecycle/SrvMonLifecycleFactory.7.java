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

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", date = "3/6/24 11:24 PM", encoding = "Xbuf")
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory {

    /**
     * Rebuilds a message from a serialized body only. The packet header comes from a new blank
     * message of this type.
     */
    private static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(UUID uuid, byte[] buffer) {
        try {
            MessageView view = createSrvMonAppBusBindingDestroyedMessage();
            PktPacket container = (PktPacket) view.getMessage();
            // The packet is acquired before the view is disposed, so it stays held once the view
            // lets go of it. Reversing these two calls would dispose of the view while nothing
            // else holds the packet, and the packet would then be reused after release.
            container.acquire();
            view.dispose();

            // Deserializes the whole array, from offset 0 to buffer.length, into the body of a
            // freshly created packet. It does not read a full serialized packet with its header.
            // For that, use the FromSerializedXbufContainerPacket variants.
            container.getBody().deserialize(buffer, 0, buffer.length);
            // This call releases the hold taken above in its finally block, so that hold is not
            // leaked.
            return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(uuid, (PktPacket) container);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessage() {
        // The number passed to createPacket is the body type id. It must match the value checked
        // in the FromXbufContainerPacket(PktPacket) overload for the same message type.
        return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118196));
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessage(UUID uuid) {
        return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118196));
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(PktPacket packet) {
        // Only packets whose body type equals this message's type id are accepted. Any other
        // packet fails with IllegalArgumentException before it is wrapped.
        if (packet.getBody().getType() == 1118196) {
            // A null uuid is passed here, as it is in every public overload that does not take
            // one.
            return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, (PktPacket) packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingDestroyedMessage, actual=packet.getBody().getType()]");
        }
    }

    /**
     * Reads a complete serialized packet, header included, from the buffer.
     */
    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(ByteBuffer buffer) {
        return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(byte[] buffer) {
        return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    /**
     * Reads only a serialized body into a new packet of this type.
     */
    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(ByteBuffer buffer) {
        return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(byte[] buffer) {
        return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromJson(final String json) {
        // Starts from a blank message created from a fresh packet, then fills it from the JSON
        // text.
        return createSrvMonAppBusBindingDestroyedMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromRawJson(final String json) {
        // Same as the JSON variant above, but it calls deserializeFromRawJson on the blank
        // message.
        return createSrvMonAppBusBindingDestroyedMessage().deserializeFromRawJson(json);
    }

    /**
     * Wraps a packet in its message object. A message already attached to the packet under tag 3
     * is reused and undisposed with the given uuid. Only when no message is attached is a new one
     * constructed.
     */
    private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(UUID uuid,
            PktPacket container) {
        try {
            SrvMonAppBusBindingStateChangeMessage message = (SrvMonAppBusBindingStateChangeMessage) container
                    .getTag(3);
            // A non-null tag 3 is cast straight to this message type. A packet whose tag holds
            // another message type fails here with ClassCastException.
            if (message != null) {
                message.undispose(uuid);
                return message;
            }

            return new SrvMonAppBusBindingStateChangeMessage(uuid, (PktPacket) container);
        } finally {
            // Runs on every path, including reuse, construction and a throwing constructor. It
            // releases the hold the caller passed in along with the container.
            container.dispose();
        }
    }

    /**
     * Deserializes a full packet with PktSerializer. The cast assumes the serializer yields a
     * PktPacket. No body type check is done on this path.
     */
    private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(UUID uuid,
            ByteBuffer buffer) {
        try {
            // A new serializer is created on each call, so no serializer state is shared between
            // callers.
            final PktSerializer serializer = PktSerializer.create();
            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(uuid, (PktPacket) serializer.deserialize(buffer, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(UUID uuid,
            byte[] buffer) {
        // ByteBuffer.wrap shares the array rather than copying it. Reading starts at index 0 and
        // covers the whole array.
        return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(uuid, ByteBuffer.wrap(buffer));
    }

    /**
     * Body-only variant for a ByteBuffer. It follows the same acquire-then-dispose order as the
     * byte[] form.
     */
    private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(UUID uuid,
            ByteBuffer buffer) {
        try {
            MessageView view = createSrvMonAppBusBindingStateChangeMessage();
            PktPacket container = (PktPacket) view.getMessage();
            container.acquire();
            view.dispose();

            // Reads buffer.remaining() bytes starting at the buffer's current position. An empty
            // buffer gives zero bytes to read.
            container.getBody().deserialize(buffer, buffer.remaining());
            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(uuid, (PktPacket) container);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Body-only variant for a byte array. The whole array is deserialized.
     */
    private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(UUID uuid, byte[] buffer) {
        try {
            MessageView view = createSrvMonAppBusBindingStateChangeMessage();
            PktPacket container = (PktPacket) view.getMessage();
            container.acquire();
            view.dispose();

            container.getBody().deserialize(buffer, 0, buffer.length);
            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(uuid, (PktPacket) container);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessage() {
        // A message created without a uuid passes null through to undispose or to the constructor.
        return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118478));
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessage(UUID uuid) {
        return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118478));
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(PktPacket packet) {
        // Compares against the same type id used by createPacket in the two create overloads
        // above.
        if (packet.getBody().getType() == 1118478) {
            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, (PktPacket) packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingStateChangeMessage, actual=packet.getBody().getType()]");
        }
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(ByteBuffer buffer) {
        return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(byte[] buffer) {
        return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(ByteBuffer buffer) {
        return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(byte[] buffer) {
        return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromJson(final String json) {
        return createSrvMonAppBusBindingStateChangeMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromRawJson(final String json) {
        return createSrvMonAppBusBindingStateChangeMessage().deserializeFromRawJson(json);
    }

    /**
     * Same reuse-or-construct rule as the other message types: tag 3 first, then a new instance,
     * and the container is always disposed.
     */
    private static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(UUID uuid,
            PktPacket container) {
        try {
            SrvMonAppStoreBindingRoleChangedMessage message = (SrvMonAppStoreBindingRoleChangedMessage) container
                    .getTag(3);
            if (message != null) {
                message.undispose(uuid);
                return message;
            }

            return new SrvMonAppStoreBindingRoleChangedMessage(uuid, (PktPacket) container);
        } finally {
            container.dispose();
        }
    }

    /**
     * Full-packet variant. The packet type is not checked against this message's type id before
     * the cast in the wrapper.
     */
    private static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(
            UUID uuid, ByteBuffer buffer) {
        try {
            final PktSerializer serializer = PktSerializer.create();
            return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(uuid, (PktPacket) serializer.deserialize(buffer, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(UUID uuid,
            byte[] buffer) {
        return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(uuid, ByteBuffer.wrap(buffer));
    }

    /**
     * Body-only variant. The view is disposed only after the container has been acquired.
     */
    private static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(UUID uuid,
            ByteBuffer buffer) {
        try {
            MessageView view = createSrvMonAppStoreBindingRoleChangedMessage();
            PktPacket container = (PktPacket) view.getMessage();
            container.acquire();
            view.dispose();

            // Only the bytes from the buffer's position up to its limit are used.
            container.getBody().deserialize(buffer, buffer.remaining());
            return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(uuid, (PktPacket) container);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(UUID uuid, byte[] buffer) {
        try {
            MessageView view = createSrvMonAppStoreBindingRoleChangedMessage();
            PktPacket container = (PktPacket) view.getMessage();
            container.acquire();
            view.dispose();

            container.getBody().deserialize(buffer, 0, buffer.length);
            return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(uuid, (PktPacket) container);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessage() {
        // This type id must stay the same as the one checked in the
        // FromXbufContainerPacket(PktPacket) overload below.
        return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118190));
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessage(UUID uuid) {
        return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118190));
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() == 1118190) {
            return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, (PktPacket) packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreBindingRoleChangedMessage, actual=packet.getBody().getType()]");
        }
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(ByteBuffer buffer) {
        return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(byte[] buffer) {
        return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(ByteBuffer buffer) {
        return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(byte[] buffer) {
        return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromJson(final String json) {
        return createSrvMonAppStoreBindingRoleChangedMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromRawJson(final String json) {
        return createSrvMonAppStoreBindingRoleChangedMessage().deserializeFromRawJson(json);
    }

    /**
     * Tag 3 holds a message previously bound to this packet. Reusing it avoids creating a second
     * wrapper for one packet.
     */
    private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(UUID uuid, PktPacket container) {
        try {
            SrvMonAppMessagingPrestartMessage message = (SrvMonAppMessagingPrestartMessage) container.getTag(3);
            if (message != null) {
                message.undispose(uuid);
                return message;
            }

            return new SrvMonAppMessagingPrestartMessage(uuid, (PktPacket) container);
        } finally {
            container.dispose();
        }
    }

    private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(UUID uuid, ByteBuffer buffer) {
        try {
            final PktSerializer serializer = PktSerializer.create();
            return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(uuid, (PktPacket) serializer.deserialize(buffer, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(UUID uuid, byte[] buffer) {
        return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(uuid, ByteBuffer.wrap(buffer));
    }

    /**
     * The acquire and then view.dispose order keeps the packet alive while its body is filled in.
     */
    private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(UUID uuid, ByteBuffer buffer) {
        try {
            MessageView view = createSrvMonAppMessagingPrestartMessage();
            PktPacket container = (PktPacket) view.getMessage();
            container.acquire();
            view.dispose();

            container.getBody().deserialize(buffer, buffer.remaining());
            return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(uuid, (PktPacket) container);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(UUID uuid, byte[] buffer) {
        try {
            MessageView view = createSrvMonAppMessagingPrestartMessage();
            PktPacket container = (PktPacket) view.getMessage();
            container.acquire();
            view.dispose();

            container.getBody().deserialize(buffer, 0, buffer.length);
            return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(uuid, (PktPacket) container);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessage() {
        // Type id for this message. It is kept equal to the value in the type check below.
        return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118186));
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessage(UUID uuid) {
        return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118186));
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() == 1118186) {
            return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, (PktPacket) packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppMessagingPrestartMessage, actual=packet.getBody().getType()]");
        }
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(ByteBuffer buffer) {
        return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(byte[] buffer) {
        return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(ByteBuffer buffer) {
        return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(byte[] buffer) {
        return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromJson(final String json) {
        return createSrvMonAppMessagingPrestartMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromRawJson(final String json) {
        return createSrvMonAppMessagingPrestartMessage().deserializeFromRawJson(json);
    }

    /**
     * Returns the message attached under tag 3 if one is present, otherwise a new one. Either way
     * the passed container is disposed before returning.
     */
    private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(UUID uuid, PktPacket container) {
        try {
            SrvMonAppEngineStoppedMessage message = (SrvMonAppEngineStoppedMessage) container.getTag(3);
            if (message != null) {
                message.undispose(uuid);
                return message;
            }

            return new SrvMonAppEngineStoppedMessage(uuid, (PktPacket) container);
        } finally {
            container.dispose();
        }
    }

    /**
     * Full serialized packet, header included. Checked exceptions are rethrown wrapped in
     * RuntimeException.
     */
    private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(UUID uuid, ByteBuffer buffer) {
        try {
            final PktSerializer serializer = PktSerializer.create();
            return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(uuid, (PktPacket) serializer.deserialize(buffer, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

}
