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
 * points: a fresh message, one built from a packet, one from a serialized packet, one from a
 * serialized body, and one from JSON. Every route ends in the matching private
 * FromXbufContainerPacket method, which owns the packet's reference counting.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public final class SrvMonLifecycleFactory
    implements
        IStoreObjectFactory,
        MessageViewFactory
{

    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessage()
    {
        // The packet type passed to createPacket must equal the value tested in the packet
        // overload below. A mismatch there makes the packet overload reject packets this method
        // creates. A null uuid is passed on to the message.
        return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118480));
    }

    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessage(final UUID uuid)
    {
        return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118480));
    }

    public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(final PktPacket packet)
    {
        // Rejects a packet whose body type differs from the disconnect type before any message is
        // bound to it. The text of this exception message is a fixed literal and does not contain
        // the actual type value. The packet is disposed by the callee, so the caller must hold a
        // reference of its own.
        if (packet.getBody().getType() != 1118480) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppClientDisconnectMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, packet);
    }

    public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(final ByteBuffer buffer)
    {
        // A null uuid is passed through. The buffer must hold a full serialized packet, not only a
        // body.
        return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(byte[] buffer)
    {
        return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(final ByteBuffer buffer)
    {
        // A null uuid is passed through. The buffer must hold only the serialized body.
        return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(byte[] buffer)
    {
        return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, buffer);
    }

    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromJson(final String json)
    {
        // Starts from a fresh message and returns what deserializeFromJson returns, which need not
        // be the same object.
        SrvMonAppClientDisconnectMessage message = createSrvMonAppClientDisconnectMessage();
        return message.deserializeFromJson(json);
    }

    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromRawJson(final String json)
    {
        // Same as the JSON variant, but uses the raw JSON reader.
        SrvMonAppClientDisconnectMessage message = createSrvMonAppClientDisconnectMessage();
        return message.deserializeFromRawJson(json);
    }

    public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessage()
    {
        return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118187));
    }

    public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessage(final UUID uuid)
    {
        return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118187));
    }

    public static final SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(final PktPacket packet)
    {
        // Only packets of the messaging started type pass this check. Any other type throws before
        // the packet is disposed.
        if (packet.getBody().getType() != 1118187) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppMessagingStartedMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, packet);
    }

    public static final SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(final ByteBuffer buffer)
    {
        return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(byte[] buffer)
    {
        return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(final ByteBuffer buffer)
    {
        return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(byte[] buffer)
    {
        return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, buffer);
    }

    public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromJson(final String json)
    {
        SrvMonAppMessagingStartedMessage message = createSrvMonAppMessagingStartedMessage();
        return message.deserializeFromJson(json);
    }

    public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromRawJson(final String json)
    {
        SrvMonAppMessagingStartedMessage message = createSrvMonAppMessagingStartedMessage();
        return message.deserializeFromRawJson(json);
    }

    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessage()
    {
        return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118479));
    }

    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessage(final UUID uuid)
    {
        return createSrvMonAppClientConnectMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118479));
    }

    public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromXbufContainerPacket(final PktPacket packet)
    {
        // Rejects packets whose body type differs from the client connect type.
        if (packet.getBody().getType() != 1118479) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppClientConnectMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, packet);
    }

    public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(final ByteBuffer buffer)
    {
        return createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(byte[] buffer)
    {
        return createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(final ByteBuffer buffer)
    {
        return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(byte[] buffer)
    {
        return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, buffer);
    }

    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromJson(final String json)
    {
        SrvMonAppClientConnectMessage message = createSrvMonAppClientConnectMessage();
        return message.deserializeFromJson(json);
    }

    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromRawJson(final String json)
    {
        SrvMonAppClientConnectMessage message = createSrvMonAppClientConnectMessage();
        return message.deserializeFromRawJson(json);
    }

    public final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessage()
    {
        return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118194));
    }

    public final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessage(final UUID uuid)
    {
        return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118194));
    }

    public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(final PktPacket packet)
    {
        // Rejects packets whose body type differs from the bus binding down type.
        if (packet.getBody().getType() != 1118194) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingDownMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(null, packet);
    }

    public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(final ByteBuffer buffer)
    {
        return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(byte[] buffer)
    {
        return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(final ByteBuffer buffer)
    {
        return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(byte[] buffer)
    {
        return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, buffer);
    }

    public final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromJson(final String json)
    {
        SrvMonAppBusBindingDownMessage message = createSrvMonAppBusBindingDownMessage();
        return message.deserializeFromJson(json);
    }

    public final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromRawJson(final String json)
    {
        SrvMonAppBusBindingDownMessage message = createSrvMonAppBusBindingDownMessage();
        return message.deserializeFromRawJson(json);
    }

    private final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(
        final UUID uuid,
        byte[] buffer)
    {
        try {
            MessageView view = createSrvMonAppClientDisconnectMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire must come before view.dispose() on the next line. Disposing the view
            // would otherwise release the packet we are about to fill. The extra reference taken
            // here is dropped again by the finally block of the FromXbufContainerPacket method
            // called below.
            packet.acquire();
            view.dispose();
            // Only the body is filled here, not the packet header, so the input must be a
            // serialized body. The whole array, from 0 to length, is read. A null array fails with
            // a NullPointerException before deserialize is reached.
            packet.getBody().deserialize(buffer, 0, buffer.length);
            return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged. Checked exceptions from deserialization
            // are wrapped, so none of the public methods declares a checked exception.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(final UUID uuid,
        final PktPacket packet)
    {
        try {
            // Tag slot 3 holds a message already bound to this packet. When one is present it is
            // revived with undispose(uuid) and returned, instead of a second wrapper being built
            // around the same packet.
            SrvMonAppMessagingStartedMessage message = (SrvMonAppMessagingStartedMessage)packet.getTag(3);
            if (message != null) {
                message.undispose(uuid);
                return message;
            } else {
                return new SrvMonAppMessagingStartedMessage(uuid, packet);
            }
        } finally {
            // This runs on every exit, including a normal return and an exception from the
            // constructor. It gives up the reference the caller passed in, so each caller must
            // hold one reference of its own before calling this method.
            packet.dispose();
        }
    }

    private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            // Here the buffer holds a whole serialized packet, header included, so the packet type
            // comes from the data. Unlike the public packet overload, this route does not check
            // the type before the message is built.
            PktPacket packet = PktSerializer.create().deserialize(buffer, null);
            return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        byte[] buffer)
    {
        // ByteBuffer.wrap does not copy the array, so the array and the buffer share the same
        // bytes while deserializing.
        return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(uuid, ByteBuffer.wrap(buffer));
    }

    private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            MessageView view = createSrvMonAppMessagingStartedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // The body reads buffer.remaining() bytes. With an empty buffer it reads zero bytes
            // and keeps the fresh message's contents.
            packet.getBody().deserialize(buffer, buffer.remaining());
            return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(
        final UUID uuid,
        byte[] buffer)
    {
        try {
            // The view is used only to obtain a new packet of the right type. It is disposed as
            // soon as that packet has been acquired.
            MessageView view = createSrvMonAppMessagingStartedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Deserializes the whole array into the body of a freshly created packet.
            packet.getBody().deserialize(buffer, 0, buffer.length);
            return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromXbufContainerPacket(final UUID uuid,
        final PktPacket packet)
    {
        try {
            // A message already bound to the packet in tag 3 is reused rather than wrapped a
            // second time.
            SrvMonAppClientConnectMessage message = (SrvMonAppClientConnectMessage)packet.getTag(3);
            if (message != null) {
                message.undispose(uuid);
                return message;
            } else {
                return new SrvMonAppClientConnectMessage(uuid, packet);
            }
        } finally {
            // Releases the caller's reference on every exit path.
            packet.dispose();
        }
    }

    private final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            // Expects a full serialized packet. No type check is done on this private route.
            PktPacket packet = PktSerializer.create().deserialize(buffer, null);
            return createSrvMonAppClientConnectMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        byte[] buffer)
    {
        return createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(uuid, ByteBuffer.wrap(buffer));
    }

    private final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            MessageView view = createSrvMonAppClientConnectMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // Same reference sequence as the other serialized-body paths. The acquire keeps the
            // packet alive across view.dispose(), and the callee's finally releases it.
            packet.acquire();
            view.dispose();
            // Reads buffer.remaining() bytes from the body. An empty buffer leaves the new message
            // unchanged.
            packet.getBody().deserialize(buffer, buffer.remaining());
            return createSrvMonAppClientConnectMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(
        final UUID uuid,
        byte[] buffer)
    {
        try {
            MessageView view = createSrvMonAppClientConnectMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Deserializes the entire array into the body only. A null array throws before
            // deserialize is reached.
            packet.getBody().deserialize(buffer, 0, buffer.length);
            return createSrvMonAppClientConnectMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(final UUID uuid,
        final PktPacket packet)
    {
        try {
            // Reuses the message cached in tag 3 when present, otherwise it builds a new one.
            SrvMonAppBusBindingDownMessage message = (SrvMonAppBusBindingDownMessage)packet.getTag(3);
            if (message != null) {
                message.undispose(uuid);
                return message;
            } else {
                return new SrvMonAppBusBindingDownMessage(uuid, packet);
            }
        } finally {
            // Always releases the caller's packet reference, whether the method returns or throws.
            packet.dispose();
        }
    }

    private final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            PktPacket packet = PktSerializer.create().deserialize(buffer, null);
            return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        byte[] buffer)
    {
        return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(uuid, ByteBuffer.wrap(buffer));
    }

    private final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            MessageView view = createSrvMonAppBusBindingDownMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // Holds the packet across view.dispose(). The reference is balanced by the dispose in
            // the callee's finally.
            packet.acquire();
            view.dispose();
            // Reads the remaining bytes of the buffer as the body.
            packet.getBody().deserialize(buffer, buffer.remaining());
            return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(
        final UUID uuid,
        byte[] buffer)
    {
        try {
            MessageView view = createSrvMonAppBusBindingDownMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Reads the whole array as the body.
            packet.getBody().deserialize(buffer, 0, buffer.length);
            return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private final static SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(final UUID uuid,
        final PktPacket packet)
    {
        try {
            // Tag 3 caches the message bound to this packet, and that message is reused when
            // present.
            SrvMonAppBusBindingCreateFailedMessage message = (SrvMonAppBusBindingCreateFailedMessage)packet.getTag(3);
            if (message != null) {
                message.undispose(uuid);
                return message;
            } else {
                return new SrvMonAppBusBindingCreateFailedMessage(uuid, packet);
            }
        } finally {
            // Releases the caller's reference on every exit, as in the other container-packet
            // methods.
            packet.dispose();
        }
    }

    private final static SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            // A full serialized packet is expected here. Its type is not checked on this route.
            PktPacket packet = PktSerializer.create().deserialize(buffer, null);
            return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private final static SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        byte[] buffer)
    {
        return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(uuid, ByteBuffer.wrap(buffer));
    }

    private final static SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            MessageView view = createSrvMonAppBusBindingCreateFailedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // Keeps the packet alive across view.dispose(). The matching release is done by the
            // callee.
            packet.acquire();
            view.dispose();
            // Deserializes buffer.remaining() bytes into the body.
            packet.getBody().deserialize(buffer, buffer.remaining());
            return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }
}
