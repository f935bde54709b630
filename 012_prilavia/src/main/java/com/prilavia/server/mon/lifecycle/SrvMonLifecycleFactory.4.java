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
 * Factory for the lifecycle monitor message types. Every message wraps a PktPacket, and each type
 * follows the same set of paths: create a fresh packet, wrap an existing packet, deserialize a
 * whole packet, deserialize only a container body into a fresh packet, or fill a fresh message
 * from Json. All of these paths end in the private owner-and-packet overload for that type. That
 * overload is the only place a wrapper is made or reused.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory {
    /**
     * SrvMonAppStoreBindingFailedMessage Initializing factory method without an owner
     * 
	 * 
     * @return SrvMonAppStoreBindingFailedMessage.
     */
    public static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessage() {
        // The packet id here must match the body type test in this type's packet-wrapping
        // overload.
        return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118192));
    }

    /**
     * SrvMonAppStoreBindingFailedMessage Initializing factory method with an owner
     * 
     * @param owner The owning object
	 * 
     * @return SrvMonAppStoreBindingFailedMessage.
     */
    public static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessage(UUID owner) {
        return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(owner, PktFactory.getInstance().createPacket(1118192));
    }

    /**
     * SrvMonAppStoreBindingFailedMessage static factory method which wraps the specified packet.
     * 
     * @param packet The packet used as the internal type
	 * 
     * @return SrvMonAppStoreBindingFailedMessage.
     */
    public static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(PktPacket packet) {
        // Packets of another body type are rejected, and this method does not dispose them. A null
        // packet throws NullPointerException.
        if (packet.getBody().getType() == 1118192) {
            return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreBindingFailedMessage, actual=packet.getBody().getType()]");
        }
    }

    /**
     * SrvMonAppStoreBindingFailedMessage static factory method which unmarshalls a packet from a
     * ByteBuffer and in turn creates a wrapping SrvMonAppStoreBindingFailedMessage.
     * 
     * @param serializedPacket ByteBuffer containing a packet to deserialize
	 * 
     * @return SrvMonAppStoreBindingFailedMessage.
     */
    public static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * SrvMonAppStoreBindingFailedMessage static factory method which unmarshalls a packet from
     * a byte array and in turn creates a wrapping SrvMonAppStoreBindingFailedMessage.
     * 
     * @param serializedPacket byte array containing a packet to deserialize
	 * 
     * @return SrvMonAppStoreBindingFailedMessage.
     */
    public static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * SrvMonAppStoreBindingFailedMessage static factory method which unmarshalls a packet container
     * from a ByteBuffer and in turn creates a wrapping SrvMonAppStoreBindingFailedMessage.
     * 
     * @param serializedContainer ByteBuffer containing a packet container to deserialize
	 * 
     * @return SrvMonAppStoreBindingFailedMessage.
     */
    public static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * SrvMonAppStoreBindingFailedMessage static factory method which unmarshalls a packet container
     * from a byte array and in turn creates a wrapping SrvMonAppStoreBindingFailedMessage.
     * 
     * @param serializedContainer byte array containing a packet container to deserialize
	 * 
     * @return SrvMonAppStoreBindingFailedMessage.
     */
    public static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * SrvMonAppStoreBindingFailedMessage Json static factory method which creates a SrvMonAppStoreBindingFailedMessage
     * from the specified Json string.
     * 
     * @param json Json string for a SrvMonAppStoreBindingFailedMessage
	 * 
     * @return SrvMonAppStoreBindingFailedMessage.
     */
    public static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromJson(String json) {
        // A new, ownerless message is built first and then filled from the Json. The result is
        // whatever deserializeFromJson returns. Parse failures surface from that call.
        return createSrvMonAppStoreBindingFailedMessage().deserializeFromJson(json);
    }

    /**
     * SrvMonAppStoreBindingFailedMessage Json static factory method which creates a
     * SrvMonAppStoreBindingFailedMessage from the specified raw Json string.
     * 
     * @param json Json string for a SrvMonAppStoreBindingFailedMessage
	 * 
     * @return SrvMonAppStoreBindingFailedMessage.
     */
    public static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromRawJson(String json) {
        // This is the same as the Json factory, but goes through the raw Json reader.
        return createSrvMonAppStoreBindingFailedMessage().deserializeFromRawJson(json);
    }

    /**
     * SrvMonAppBusBindingOpenFailedMessage Initializing factory method with an owner
     * 
     * @param owner The owning object
	 * 
     * @return SrvMonAppBusBindingOpenFailedMessage.
     */
    private static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(UUID owner, PktPacket packet) {
        try {
            // If the packet already carries a view of this type in tag 3, that view is reused
            // rather than building a second wrapper around the same packet. The cast assumes tag 3
            // holds only this message type for packets of this body type. A packet tagged with a
            // view of another type fails here with ClassCastException. The finally below still
            // runs in that case.
            final SrvMonAppBusBindingOpenFailedMessage singleInstance = (SrvMonAppBusBindingOpenFailedMessage)packet.getTag(3);
            if (singleInstance != null) {
                // A reused view is brought back to life with the new owner. The owner may be null,
                // and the public overloads without an owner always pass null.
                singleInstance.undispose(owner);
                return singleInstance;
            }
            // The constructor receives the owner as given. It may be null.
            return new SrvMonAppBusBindingOpenFailedMessage(owner, packet);
        } finally {
            // This runs on every path, including when the constructor throws. It releases the hold
            // this method was given on the packet. A caller that passes in a packet therefore
            // gives up its hold to the returned message. Callers that must keep using the packet
            // need their own acquire first, as the container paths do.
            packet.dispose();
        }
    }

    /**
     * SrvMonAppBusBindingOpenFailedMessage static factory method which unmarshalls a packet with an
     * owner from a ByteBuffer and in turn creates a wrapping SrvMonAppBusBindingOpenFailedMessage.
     * 
     * @param owner The owning object
     * @param serializedPacket ByteBuffer containing a packet to deserialize
	 * 
     * @return SrvMonAppBusBindingOpenFailedMessage.
     */
    private static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(UUID owner, ByteBuffer serializedPacket) {
        try {
            // The whole packet is deserialized, header included, rather than only a body. The null
            // second argument is passed as is. No body type check is done on this path, unlike the
            // public packet-wrapping overload. Deserializer failures reach the catch below.
            return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(owner, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            // Unchecked exceptions pass through unchanged. Checked ones are wrapped so that the
            // public factory methods need no throws clause. The original is kept as the cause.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * SrvMonAppBusBindingOpenFailedMessage static factory method which unmarshalls a packet with an
     * owner from a byte array and in turn creates a wrapping SrvMonAppBusBindingOpenFailedMessage.
     * 
     * @param owner The owning object
     * @param serializedPacket byte array containing a packet to deserialize
	 * 
     * @return SrvMonAppBusBindingOpenFailedMessage.
     */
    private static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(UUID owner, byte[] serializedPacket) {
        // ByteBuffer.wrap does not copy the array. The array must not change until deserialization
        // returns.
        return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(owner, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * SrvMonAppBusBindingOpenFailedMessage static factory method which unmarshalls a packet container
     * with an owner from a ByteBuffer and in turn creates a wrapping SrvMonAppBusBindingOpenFailedMessage.
     * 
     * @param owner The owning object
     * @param serializedContainer ByteBuffer containing a packet container to deserialize
	 * 
     * @return SrvMonAppBusBindingOpenFailedMessage.
     */
    private static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(UUID owner, ByteBuffer serializedContainer) {
        try {
            // A fresh message of this type supplies a packet whose header already has the right
            // body type. Only the body bytes are then read in.
            MessageView container = createSrvMonAppBusBindingOpenFailedMessage();
            PktPacket packet = (PktPacket)container.getMessage();
            // The packet is acquired before the container view is disposed, so the packet keeps a
            // hold after the view lets go of it. The matching release is the dispose in the
            // packet-wrapping overload at the end of this method. Swapping these two lines would
            // dispose the view while it still holds the only reference.
            packet.acquire();
            // The disposed view may be handed back out, through tag 3 on the same packet, by the
            // call two lines down.
            container.dispose();
            // All remaining bytes from the buffer's current position are taken as the body. The
            // caller must limit the buffer to exactly one container. With an empty buffer the
            // length passed is 0.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // This call ends with a dispose, which balances the acquire above. If the body
            // deserialize throws first, that dispose is never reached and the acquire above is
            // left unbalanced.
            return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(owner, packet);
        } catch (Exception ex) {
            // Runtime exceptions are rethrown as is. Checked ones are wrapped, keeping the cause.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * SrvMonAppBusBindingOpenFailedMessage static factory method which unmarshalls a packet container
     * with an owner from a byte array and in turn creates a wrapping SrvMonAppBusBindingOpenFailedMessage.
     * 
     * @param owner The owning object
     * @param serializedContainer byte array containing a packet container to deserialize
	 * 
     * @return SrvMonAppBusBindingOpenFailedMessage.
     */
    private static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(UUID owner, byte[] serializedContainer) {
        try {
            // This is the same sequence as the ByteBuffer variant: a fresh typed packet, an
            // acquire before the view is disposed, then a body-only read.
            MessageView container = createSrvMonAppBusBindingOpenFailedMessage();
            PktPacket packet = (PktPacket)container.getMessage();
            packet.acquire();
            container.dispose();
            // The whole array is used, from offset 0 to its full length. A zero-length array
            // passes a length of 0.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(owner, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * SrvMonAppBusBindingOpenFailedMessage Initializing factory method without an owner
     * 
	 * 
     * @return SrvMonAppBusBindingOpenFailedMessage.
     */
    public static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessage() {
        // The id passed to createPacket must equal the id checked in the packet-wrapping overload
        // for this type. Otherwise messages built here would be rejected when wrapped again.
        return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118183));
    }

    /**
     * SrvMonAppBusBindingOpenFailedMessage Initializing factory method with an owner
     * 
     * @param owner The owning object
	 * 
     * @return SrvMonAppBusBindingOpenFailedMessage.
     */
    public static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessage(UUID owner) {
        // This uses the same packet id as the no-owner overload. Only the owner differs.
        return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(owner, PktFactory.getInstance().createPacket(1118183));
    }

    /**
     * SrvMonAppBusBindingOpenFailedMessage static factory method which wraps the specified packet.
     * 
     * @param packet The packet used as the internal type
	 * 
     * @return SrvMonAppBusBindingOpenFailedMessage.
     */
    public static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(PktPacket packet) {
        // Only packets whose body type matches this message type are wrapped. Any other type is
        // rejected before ownership of the packet is taken, so a rejected packet is not disposed
        // here. A null packet fails with NullPointerException.
        if (packet.getBody().getType() == 1118183) {
            return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, packet);
        } else {
            // The message text holds the literal expression, not the actual type value.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingOpenFailedMessage, actual=packet.getBody().getType()]");
        }
    }

    /**
     * SrvMonAppBusBindingOpenFailedMessage static factory method which unmarshalls a packet from a
     * ByteBuffer and in turn creates a wrapping SrvMonAppBusBindingOpenFailedMessage.
     * 
     * @param serializedPacket ByteBuffer containing a packet to deserialize
	 * 
     * @return SrvMonAppBusBindingOpenFailedMessage.
     */
    public static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * SrvMonAppBusBindingOpenFailedMessage static factory method which unmarshalls a packet from
     * a byte array and in turn creates a wrapping SrvMonAppBusBindingOpenFailedMessage.
     * 
     * @param serializedPacket byte array containing a packet to deserialize
	 * 
     * @return SrvMonAppBusBindingOpenFailedMessage.
     */
    public static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * SrvMonAppBusBindingOpenFailedMessage static factory method which unmarshalls a packet container
     * from a ByteBuffer and in turn creates a wrapping SrvMonAppBusBindingOpenFailedMessage.
     * 
     * @param serializedContainer ByteBuffer containing a packet container to deserialize
	 * 
     * @return SrvMonAppBusBindingOpenFailedMessage.
     */
    public static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * SrvMonAppBusBindingOpenFailedMessage static factory method which unmarshalls a packet container
     * from a byte array and in turn creates a wrapping SrvMonAppBusBindingOpenFailedMessage.
     * 
     * @param serializedContainer byte array containing a packet container to deserialize
	 * 
     * @return SrvMonAppBusBindingOpenFailedMessage.
     */
    public static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * SrvMonAppBusBindingOpenFailedMessage Json static factory method which creates a SrvMonAppBusBindingOpenFailedMessage
     * from the specified Json string.
     * 
     * @param json Json string for a SrvMonAppBusBindingOpenFailedMessage
	 * 
     * @return SrvMonAppBusBindingOpenFailedMessage.
     */
    public static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromJson(String json) {
        // A fresh message without an owner is filled from the Json text.
        return createSrvMonAppBusBindingOpenFailedMessage().deserializeFromJson(json);
    }

    /**
     * SrvMonAppBusBindingOpenFailedMessage Json static factory method which creates a
     * SrvMonAppBusBindingOpenFailedMessage from the specified raw Json string.
     * 
     * @param json Json string for a SrvMonAppBusBindingOpenFailedMessage
	 * 
     * @return SrvMonAppBusBindingOpenFailedMessage.
     */
    public static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromRawJson(String json) {
        // This is the raw Json variant of the factory above.
        return createSrvMonAppBusBindingOpenFailedMessage().deserializeFromRawJson(json);
    }

    /**
     * SrvMonAppEngineActiveMessage Initializing factory method with an owner
     * 
     * @param owner The owning object
	 * 
     * @return SrvMonAppEngineActiveMessage.
     */
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromXbufContainerPacket(UUID owner, PktPacket packet) {
        try {
            // This reuses a view of this type already attached to the packet under tag 3.
            // Otherwise a new wrapper is made. The cast fails if the tag holds another type.
            final SrvMonAppEngineActiveMessage singleInstance = (SrvMonAppEngineActiveMessage)packet.getTag(3);
            if (singleInstance != null) {
                singleInstance.undispose(owner);
                return singleInstance;
            }
            return new SrvMonAppEngineActiveMessage(owner, packet);
        } finally {
            // The caller's hold on the packet is released on every path, whether a view was
            // reused, newly made, or a throw occurred. The returned message takes over that hold.
            packet.dispose();
        }
    }

    /**
     * SrvMonAppEngineActiveMessage static factory method which unmarshalls a packet with an
     * owner from a ByteBuffer and in turn creates a wrapping SrvMonAppEngineActiveMessage.
     * 
     * @param owner The owning object
     * @param serializedPacket ByteBuffer containing a packet to deserialize
	 * 
     * @return SrvMonAppEngineActiveMessage.
     */
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(UUID owner, ByteBuffer serializedPacket) {
        try {
            // The full packet, header included, is deserialized here. The body type is not checked
            // on this path.
            return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(owner, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            // Unchecked exceptions are rethrown. Checked exceptions are wrapped in
            // RuntimeException with the cause kept.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * SrvMonAppEngineActiveMessage static factory method which unmarshalls a packet with an
     * owner from a byte array and in turn creates a wrapping SrvMonAppEngineActiveMessage.
     * 
     * @param owner The owning object
     * @param serializedPacket byte array containing a packet to deserialize
	 * 
     * @return SrvMonAppEngineActiveMessage.
     */
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(UUID owner, byte[] serializedPacket) {
        // The array is wrapped, not copied.
        return createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(owner, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * SrvMonAppEngineActiveMessage static factory method which unmarshalls a packet container
     * with an owner from a ByteBuffer and in turn creates a wrapping SrvMonAppEngineActiveMessage.
     * 
     * @param owner The owning object
     * @param serializedContainer ByteBuffer containing a packet container to deserialize
	 * 
     * @return SrvMonAppEngineActiveMessage.
     */
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(UUID owner, ByteBuffer serializedContainer) {
        try {
            MessageView container = createSrvMonAppEngineActiveMessage();
            PktPacket packet = (PktPacket)container.getMessage();
            // The acquire must come before the container is disposed, so the packet survives the
            // view's release. The wrapping call below releases it again.
            packet.acquire();
            container.dispose();
            // The body length is the buffer's remaining bytes, so the buffer's limit must end at
            // this container.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(owner, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * SrvMonAppEngineActiveMessage static factory method which unmarshalls a packet container
     * with an owner from a byte array and in turn creates a wrapping SrvMonAppEngineActiveMessage.
     * 
     * @param owner The owning object
     * @param serializedContainer byte array containing a packet container to deserialize
	 * 
     * @return SrvMonAppEngineActiveMessage.
     */
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(UUID owner, byte[] serializedContainer) {
        try {
            MessageView container = createSrvMonAppEngineActiveMessage();
            PktPacket packet = (PktPacket)container.getMessage();
            packet.acquire();
            container.dispose();
            // The body is read from the whole array.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(owner, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * SrvMonAppEngineActiveMessage Initializing factory method without an owner
     * 
	 * 
     * @return SrvMonAppEngineActiveMessage.
     */
    public static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessage() {
        // This packet id must agree with the type check in this type's packet-wrapping overload.
        return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118189));
    }

    /**
     * SrvMonAppEngineActiveMessage Initializing factory method with an owner
     * 
     * @param owner The owning object
	 * 
     * @return SrvMonAppEngineActiveMessage.
     */
    public static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessage(UUID owner) {
        return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(owner, PktFactory.getInstance().createPacket(1118189));
    }

    /**
     * SrvMonAppEngineActiveMessage static factory method which wraps the specified packet.
     * 
     * @param packet The packet used as the internal type
	 * 
     * @return SrvMonAppEngineActiveMessage.
     */
    public static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromXbufContainerPacket(PktPacket packet) {
        // A packet of the wrong body type is rejected without being disposed. A matching packet's
        // hold passes to the returned message.
        if (packet.getBody().getType() == 1118189) {
            return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(null, packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineActiveMessage, actual=packet.getBody().getType()]");
        }
    }

    /**
     * SrvMonAppEngineActiveMessage static factory method which unmarshalls a packet from a
     * ByteBuffer and in turn creates a wrapping SrvMonAppEngineActiveMessage.
     * 
     * @param serializedPacket ByteBuffer containing a packet to deserialize
	 * 
     * @return SrvMonAppEngineActiveMessage.
     */
    public static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * SrvMonAppEngineActiveMessage static factory method which unmarshalls a packet from
     * a byte array and in turn creates a wrapping SrvMonAppEngineActiveMessage.
     * 
     * @param serializedPacket byte array containing a packet to deserialize
	 * 
     * @return SrvMonAppEngineActiveMessage.
     */
    public static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * SrvMonAppEngineActiveMessage static factory method which unmarshalls a packet container
     * from a ByteBuffer and in turn creates a wrapping SrvMonAppEngineActiveMessage.
     * 
     * @param serializedContainer ByteBuffer containing a packet container to deserialize
	 * 
     * @return SrvMonAppEngineActiveMessage.
     */
    public static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * SrvMonAppEngineActiveMessage static factory method which unmarshalls a packet container
     * from a byte array and in turn creates a wrapping SrvMonAppEngineActiveMessage.
     * 
     * @param serializedContainer byte array containing a packet container to deserialize
	 * 
     * @return SrvMonAppEngineActiveMessage.
     */
    public static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * SrvMonAppEngineActiveMessage Json static factory method which creates a SrvMonAppEngineActiveMessage
     * from the specified Json string.
     * 
     * @param json Json string for a SrvMonAppEngineActiveMessage
	 * 
     * @return SrvMonAppEngineActiveMessage.
     */
    public static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromJson(String json) {
        // A fresh ownerless message is filled from the Json.
        return createSrvMonAppEngineActiveMessage().deserializeFromJson(json);
    }

    /**
     * SrvMonAppEngineActiveMessage Json static factory method which creates a
     * SrvMonAppEngineActiveMessage from the specified raw Json string.
     * 
     * @param json Json string for a SrvMonAppEngineActiveMessage
	 * 
     * @return SrvMonAppEngineActiveMessage.
     */
    public static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromRawJson(String json) {
        return createSrvMonAppEngineActiveMessage().deserializeFromRawJson(json);
    }

    /**
     * SrvMonAppStoreMemberDownMessage Initializing factory method with an owner
     * 
     * @param owner The owning object
	 * 
     * @return SrvMonAppStoreMemberDownMessage.
     */
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(UUID owner, PktPacket packet) {
        try {
            // This reuses the tag 3 view when present, and restores it with the given owner.
            final SrvMonAppStoreMemberDownMessage singleInstance = (SrvMonAppStoreMemberDownMessage)packet.getTag(3);
            if (singleInstance != null) {
                singleInstance.undispose(owner);
                return singleInstance;
            }
            return new SrvMonAppStoreMemberDownMessage(owner, packet);
        } finally {
            // This releases the hold passed in by the caller on every path. The returned message
            // owns the packet afterwards.
            packet.dispose();
        }
    }

    /**
     * SrvMonAppStoreMemberDownMessage static factory method which unmarshalls a packet with an
     * owner from a ByteBuffer and in turn creates a wrapping SrvMonAppStoreMemberDownMessage.
     * 
     * @param owner The owning object
     * @param serializedPacket ByteBuffer containing a packet to deserialize
	 * 
     * @return SrvMonAppStoreMemberDownMessage.
     */
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(UUID owner, ByteBuffer serializedPacket) {
        try {
            // The header and body are both read from the buffer. No type check is made here.
            return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(owner, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * SrvMonAppStoreMemberDownMessage static factory method which unmarshalls a packet with an
     * owner from a byte array and in turn creates a wrapping SrvMonAppStoreMemberDownMessage.
     * 
     * @param owner The owning object
     * @param serializedPacket byte array containing a packet to deserialize
	 * 
     * @return SrvMonAppStoreMemberDownMessage.
     */
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(UUID owner, byte[] serializedPacket) {
        // The array is shared with the buffer, not copied.
        return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(owner, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * SrvMonAppStoreMemberDownMessage static factory method which unmarshalls a packet container
     * with an owner from a ByteBuffer and in turn creates a wrapping SrvMonAppStoreMemberDownMessage.
     * 
     * @param owner The owning object
     * @param serializedContainer ByteBuffer containing a packet container to deserialize
	 * 
     * @return SrvMonAppStoreMemberDownMessage.
     */
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(UUID owner, ByteBuffer serializedContainer) {
        try {
            MessageView container = createSrvMonAppStoreMemberDownMessage();
            PktPacket packet = (PktPacket)container.getMessage();
            // The packet is held past the container's dispose. The balancing release happens
            // inside the wrapping call.
            packet.acquire();
            container.dispose();
            // Every remaining byte in the buffer is read as the body.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(owner, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * SrvMonAppStoreMemberDownMessage static factory method which unmarshalls a packet container
     * with an owner from a byte array and in turn creates a wrapping SrvMonAppStoreMemberDownMessage.
     * 
     * @param owner The owning object
     * @param serializedContainer byte array containing a packet container to deserialize
	 * 
     * @return SrvMonAppStoreMemberDownMessage.
     */
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(UUID owner, byte[] serializedContainer) {
        try {
            MessageView container = createSrvMonAppStoreMemberDownMessage();
            PktPacket packet = (PktPacket)container.getMessage();
            packet.acquire();
            container.dispose();
            // The full array is read as the body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(owner, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * SrvMonAppStoreMemberDownMessage Initializing factory method without an owner
     * 
	 * 
     * @return SrvMonAppStoreMemberDownMessage.
     */
    public static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessage() {
        // This id must equal the one checked when wrapping a packet of this type.
        return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118191));
    }

    /**
     * SrvMonAppStoreMemberDownMessage Initializing factory method with an owner
     * 
     * @param owner The owning object
	 * 
     * @return SrvMonAppStoreMemberDownMessage.
     */
    public static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessage(UUID owner) {
        return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(owner, PktFactory.getInstance().createPacket(1118191));
    }

    /**
     * SrvMonAppStoreMemberDownMessage static factory method which wraps the specified packet.
     * 
     * @param packet The packet used as the internal type
	 * 
     * @return SrvMonAppStoreMemberDownMessage.
     */
    public static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(PktPacket packet) {
        // Other body types are refused, and the packet is left undisposed.
        if (packet.getBody().getType() == 1118191) {
            return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(null, packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreMemberDownMessage, actual=packet.getBody().getType()]");
        }
    }

    /**
     * SrvMonAppStoreMemberDownMessage static factory method which unmarshalls a packet from a
     * ByteBuffer and in turn creates a wrapping SrvMonAppStoreMemberDownMessage.
     * 
     * @param serializedPacket ByteBuffer containing a packet to deserialize
	 * 
     * @return SrvMonAppStoreMemberDownMessage.
     */
    public static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * SrvMonAppStoreMemberDownMessage static factory method which unmarshalls a packet from
     * a byte array and in turn creates a wrapping SrvMonAppStoreMemberDownMessage.
     * 
     * @param serializedPacket byte array containing a packet to deserialize
	 * 
     * @return SrvMonAppStoreMemberDownMessage.
     */
    public static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * SrvMonAppStoreMemberDownMessage static factory method which unmarshalls a packet container
     * from a ByteBuffer and in turn creates a wrapping SrvMonAppStoreMemberDownMessage.
     * 
     * @param serializedContainer ByteBuffer containing a packet container to deserialize
	 * 
     * @return SrvMonAppStoreMemberDownMessage.
     */
    public static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * SrvMonAppStoreMemberDownMessage static factory method which unmarshalls a packet container
     * from a byte array and in turn creates a wrapping SrvMonAppStoreMemberDownMessage.
     * 
     * @param serializedContainer byte array containing a packet container to deserialize
	 * 
     * @return SrvMonAppStoreMemberDownMessage.
     */
    public static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * SrvMonAppStoreMemberDownMessage Json static factory method which creates a SrvMonAppStoreMemberDownMessage
     * from the specified Json string.
     * 
     * @param json Json string for a SrvMonAppStoreMemberDownMessage
	 * 
     * @return SrvMonAppStoreMemberDownMessage.
     */
    public static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromJson(String json) {
        // This builds an ownerless message, then fills it from the Json.
        return createSrvMonAppStoreMemberDownMessage().deserializeFromJson(json);
    }

    /**
     * SrvMonAppStoreMemberDownMessage Json static factory method which creates a
     * SrvMonAppStoreMemberDownMessage from the specified raw Json string.
     * 
     * @param json Json string for a SrvMonAppStoreMemberDownMessage
	 * 
     * @return SrvMonAppStoreMemberDownMessage.
     */
    public static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromRawJson(String json) {
        return createSrvMonAppStoreMemberDownMessage().deserializeFromRawJson(json);
    }

    /**
     * SrvMonAppClientDisconnectMessage Initializing factory method with an owner
     * 
     * @param owner The owning object
	 * 
     * @return SrvMonAppClientDisconnectMessage.
     */
    private static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(UUID owner, PktPacket packet) {
        try {
            // An existing view of this type on tag 3 is reused instead of making a second wrapper.
            final SrvMonAppClientDisconnectMessage singleInstance = (SrvMonAppClientDisconnectMessage)packet.getTag(3);
            if (singleInstance != null) {
                singleInstance.undispose(owner);
                return singleInstance;
            }
            return new SrvMonAppClientDisconnectMessage(owner, packet);
        } finally {
            // This releases the caller's hold on every path, including a failed cast or a failed
            // constructor.
            packet.dispose();
        }
    }

    /**
     * SrvMonAppClientDisconnectMessage static factory method which unmarshalls a packet with an
     * owner from a ByteBuffer and in turn creates a wrapping SrvMonAppClientDisconnectMessage.
     * 
     * @param owner The owning object
     * @param serializedPacket ByteBuffer containing a packet to deserialize
	 * 
     * @return SrvMonAppClientDisconnectMessage.
     */
    private static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(UUID owner, ByteBuffer serializedPacket) {
        try {
            // The whole packet is deserialized, and the body type is not checked.
            return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(owner, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * SrvMonAppClientDisconnectMessage static factory method which unmarshalls a packet with an
     * owner from a byte array and in turn creates a wrapping SrvMonAppClientDisconnectMessage.
     * 
     * @param owner The owning object
     * @param serializedPacket byte array containing a packet to deserialize
	 * 
     * @return SrvMonAppClientDisconnectMessage.
     */
    private static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(UUID owner, byte[] serializedPacket) {
        // The array is wrapped without a copy.
        return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(owner, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * SrvMonAppClientDisconnectMessage static factory method which unmarshalls a packet container
     * with an owner from a ByteBuffer and in turn creates a wrapping SrvMonAppClientDisconnectMessage.
     * 
     * @param owner The owning object
     * @param serializedContainer ByteBuffer containing a packet container to deserialize
	 * 
     * @return SrvMonAppClientDisconnectMessage.
     */
    private static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(UUID owner, ByteBuffer serializedContainer) {
        try {
            MessageView container = createSrvMonAppClientDisconnectMessage();
            PktPacket packet = (PktPacket)container.getMessage();
            // The acquire before dispose keeps the packet alive for the body read. The release
            // comes from the wrapping call.
            packet.acquire();
            container.dispose();
            // The body length is taken from the buffer's remaining bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(owner, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

}
