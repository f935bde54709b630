package com.prilavia.server.mon.lifecycle;

import com.eaio.uuid.UUID;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;

@AdmGenerated(encoding = "Xbuf", compatLevel="4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory {

    /**
     * Rebuilds a message from a serialized body alone (no packet header): a fresh packet of the
     * right type is borrowed from a new view, then its body is overwritten with the bytes. Checked
     * exceptions from deserialization are rethrown wrapped in a RuntimeException; runtime
     * exceptions pass through unchanged.
     */
    private static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            final MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            // The packet is acquired before the view is disposed so that disposing the view does
            // not also release the packet we are about to refill.
            packet.acquire();
            // The temporary view is only a way to get a correctly typed packet; after this line
            // only the packet is used.
            view.dispose();
            // The whole array is read, from offset 0 to its length, so the array must hold exactly
            // one serialized body and nothing else.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            // This call disposes the packet in its finally block, balancing the acquire above; the
            // returned message then holds the remaining reference.
            return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(id, packet);
        }
        catch(final Exception ex) {
            // Runtime exceptions are rethrown as they are so callers see the original type; only
            // checked exceptions get wrapped.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessage() {
        // 1118176 is the packet type that the type check in the packet-based overload expects for
        // this message; the two must stay equal.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118176));
    }
    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessage(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118176));
    }

    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
        // Guards the public packet entry point: a packet of any other type is rejected before it
        // is wrapped. The message text holds the literal words "packet.getBody().getType()", not
        // the actual value.
        if (packet.getBody().getType() == 1118176) {
            return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(null, packet);
        }
        else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingCreateFailedMessage, actual=packet.getBody().getType()]");
        }
    }
    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(final java.nio.ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(final java.nio.ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromJson(final String json) {
        // JSON parsing fills a freshly created empty message, so each call returns a new or
        // recycled instance and never shares state with another.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessage().deserializeFromJson(json);
    }
    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromRawJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessage().deserializeFromRawJson(json);
    }
    /**
     * Common wrapping step for every creation path. Tag 3 of the packet may already hold a message
     * object bound to it; when it does, that object is revived with the given id instead of
     * allocating a new one, so a packet maps to at most one message object.
     */
    private static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromXbufContainerPacket(UUID id, final com.prilavia.pkt.PktPacket packet) {
    	try {
	        SrvMonAppLoadedMessage object = (SrvMonAppLoadedMessage)packet.getTag(3);
	        if (object != null) {
	            // The id may be null, as with the no-argument creators.
	            object.undispose(id);
	            return object;
	        }
	        else {
	            return new SrvMonAppLoadedMessage(id, packet);
	        }
    	}
    	finally {
        	// Runs on both branches and on exceptions, so each call releases exactly one reference
        	// to the packet. Callers that pass in a packet they acquired rely on this release.
        	packet.dispose();
    	}
    }

    /**
     * Rebuilds a message from a full serialized packet, header included, read from the buffer; the
     * packet type comes from the bytes, not from a fixed constant, and is not checked here.
     */
    private static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(UUID id, final java.nio.ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppLoadedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(UUID id, final byte[] serializedPacket) {
        // The array is wrapped, not copied, and read through the buffer path, so the whole array
        // must be one serialized packet.
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    /**
     * Buffer variant of body-only deserialization: it reads remaining() bytes from the buffer's
     * current position, so the caller must position and limit the buffer around exactly one body.
     */
    private static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(UUID id, final java.nio.ByteBuffer serializedContainer) {
        try {
            final MessageView view = SrvMonLifecycleFactory.createSrvMonAppLoadedMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            // Acquire before disposing the view, as in the other body-only creators, so the packet
            // survives the view's disposal.
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // The packet reference taken above is released by the finally block in the wrapping
            // step.
            return createSrvMonAppLoadedMessageFromXbufContainerPacket(id, packet);
        }
        catch(final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(UUID id, final byte[] serializedContainer) {
        try {
            final MessageView view = SrvMonLifecycleFactory.createSrvMonAppLoadedMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppLoadedMessageFromXbufContainerPacket(id, packet);
        }
        catch(final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessage() {
        // 1118475 must match the type check in the packet-based creator below; the packet factory
        // gives a packet of this type to wrap.
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118475));
    }
    /**
     * Same as the no-argument creator but stamps the given id on the new or recycled message.
     */
    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessage(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118475));
    }

    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
        // Only packets whose body type is 1118475 are accepted here; anything else is an
        // IllegalArgumentException.
        if (packet.getBody().getType() == 1118475) {
            return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromXbufContainerPacket(null, packet);
        }
        else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppLoadedMessage, actual=packet.getBody().getType()]");
        }
    }
    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(final java.nio.ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(final java.nio.ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromJson(final String json) {
        // Parses into a new empty message; the plain and raw JSON forms differ only in the
        // deserialize method used on the message.
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessage().deserializeFromJson(json);
    }
    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromRawJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessage().deserializeFromRawJson(json);
    }
    /**
     * Same recycle-or-create step as for the other message types: reuse the object stored in tag
     * 3, else build a new one; the packet reference is always released.
     */
    private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(UUID id, final com.prilavia.pkt.PktPacket packet) {
    	try {
	        SrvMonAppBusBindingCreatedMessage object = (SrvMonAppBusBindingCreatedMessage)packet.getTag(3);
	        if (object != null) {
	            object.undispose(id);
	            return object;
	        }
	        else {
	            return new SrvMonAppBusBindingCreatedMessage(id, packet);
	        }
    	}
    	finally {
        	packet.dispose();
    	}
    }

    /**
     * Full-packet variant; the packet type is taken from the serialized header and is not checked
     * against 1118175.
     */
    private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(UUID id, final java.nio.ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(UUID id, final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    /**
     * Body-only buffer variant; it consumes remaining() bytes from the current position.
     */
    private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(UUID id, final java.nio.ByteBuffer serializedContainer) {
        try {
            final MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            // Must come before the view is disposed, or the packet could be released together with
            // the view.
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(id, packet);
        }
        catch(final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(UUID id, final byte[] serializedContainer) {
        try {
            final MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(id, packet);
        }
        catch(final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessage() {
        // 1118175 has to agree with the check in the packet-based creator for this message type.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118175));
    }
    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessage(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118175));
    }

    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
        // Wrong-type packets are refused here rather than being cast to the wrong message class
        // later.
        if (packet.getBody().getType() == 1118175) {
            return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, packet);
        }
        else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingCreatedMessage, actual=packet.getBody().getType()]");
        }
    }
    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(final java.nio.ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(final java.nio.ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessage().deserializeFromJson(json);
    }
    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromRawJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessage().deserializeFromRawJson(json);
    }
    /**
     * Recycles the message object held in tag 3 when present, otherwise constructs one around the
     * packet; disposing the packet in finally balances the reference the caller handed in.
     */
    private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromXbufContainerPacket(UUID id, final com.prilavia.pkt.PktPacket packet) {
    	try {
	        SrvMonAppChannelDownMessage object = (SrvMonAppChannelDownMessage)packet.getTag(3);
	        if (object != null) {
	            object.undispose(id);
	            return object;
	        }
	        else {
	            return new SrvMonAppChannelDownMessage(id, packet);
	        }
    	}
    	finally {
        	packet.dispose();
    	}
    }

    private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(UUID id, final java.nio.ByteBuffer serializedPacket) {
        try {
            // Any checked exception from the serializer comes back as a RuntimeException wrapping
            // it.
            return createSrvMonAppChannelDownMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(UUID id, final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    /**
     * Reads exactly remaining() bytes from the buffer's position as the message body.
     */
    private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainer(UUID id, final java.nio.ByteBuffer serializedContainer) {
        try {
            final MessageView view = SrvMonLifecycleFactory.createSrvMonAppChannelDownMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            // Holds the packet across the view's disposal on the next line.
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppChannelDownMessageFromXbufContainerPacket(id, packet);
        }
        catch(final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainer(UUID id, final byte[] serializedContainer) {
        try {
            final MessageView view = SrvMonLifecycleFactory.createSrvMonAppChannelDownMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppChannelDownMessageFromXbufContainerPacket(id, packet);
        }
        catch(final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessage() {
        // 1118193 pairs with the type check in the packet-based creator; changing one without the
        // other makes valid packets fail that check.
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118193));
    }
    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessage(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118193));
    }

    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
        // Rejects packets of any body type other than 1118193.
        if (packet.getBody().getType() == 1118193) {
            return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, packet);
        }
        else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppChannelDownMessage, actual=packet.getBody().getType()]");
        }
    }
    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(final java.nio.ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainer(final java.nio.ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessage().deserializeFromJson(json);
    }
    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromRawJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessage().deserializeFromRawJson(json);
    }
    /**
     * Reuse the tag-3 object with the new id if present, else create a message; the packet is
     * disposed whatever happens.
     */
    private static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(UUID id, final com.prilavia.pkt.PktPacket packet) {
    	try {
	        SrvMonAppBusBindingDestroyedMessage object = (SrvMonAppBusBindingDestroyedMessage)packet.getTag(3);
	        if (object != null) {
	            object.undispose(id);
	            return object;
	        }
	        else {
	            return new SrvMonAppBusBindingDestroyedMessage(id, packet);
	        }
    	}
    	finally {
        	packet.dispose();
    	}
    }

    /**
     * Full serialized packet in, including header; the type is trusted from the bytes and not
     * compared with the expected constant.
     */
    private static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(UUID id, final java.nio.ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(UUID id, final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    /**
     * Body-only buffer variant: a correctly typed empty packet is borrowed from a new view and
     * then filled from remaining() bytes.
     */
    private static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(UUID id, final java.nio.ByteBuffer serializedContainer) {
        try {
            final MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            // Acquire first so disposing the view leaves the packet usable for the deserialize and
            // wrap steps.
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(id, packet);
        }
        catch(final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

}
