package com.prilavia.server.mon.lifecycle;

import com.prilavia.pkt.PktPacket;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding="Xbuf",
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="3/6/24 11:24 PM",
    buildInfo="nvx-talon 3.16 (raven)"
)
public final class SrvMonLifecycleFactory implements com.prilavia.ods.IStoreObjectFactory, com.prilavia.sma.MessageViewFactory
{
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppFlowCreateMessage();
            com.prilavia.pkt.PktPacket packet = ((com.prilavia.pkt.PktPacket) view.getMessage());
            // The packet is acquired before the view is disposed so that disposing the view does
            // not release the packet we are about to fill. The extra reference taken here is
            // handed on to the packet-wrapping helper, whose finally block disposes once.
            packet.acquire();
            // Only the packet is reused from here on. The view served to get a packet of the right
            // type, and the same view may come back from the packet's tag in the helper call
            // below.
            view.dispose();
            // This reads exactly remaining() bytes from the buffer's current position. Callers
            // must position and limit the buffer around one serialized body before calling.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppFlowCreateMessage();
            com.prilavia.pkt.PktPacket packet = ((com.prilavia.pkt.PktPacket) view.getMessage());
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessage()
    {
        return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118481));
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessage(com.eaio.uuid.UUID id)
    {
        return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118481));
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        if (packet.getBody().getType() == 1118481) {
            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppFlowCreateMessage, actual=packet.getBody().getType()]");
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromJson(String json)
    {
        return createSrvMonAppFlowCreateMessage().deserializeFromJson(json);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromRawJson(String json)
    {
        return createSrvMonAppFlowCreateMessage().deserializeFromRawJson(json);
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        try {
            // reuse the view already attached to the packet, if any
            com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage object = ((com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage) packet.getTag(3));
            if (object != null) {
                // undispose rebinds the existing view to the given id, which may be null when
                // called from the public overloads.
                object.undispose(id);
                return object;
            }
            return new com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage(id, packet);
        }
        finally {
            // This runs on both the reuse and the new-object paths. It balances a reference the
            // caller took on the packet, as in the acquire-then-dispose sequence in the container
            // deserializers. Calling this helper without such an extra reference leaves the
            // returned view holding a packet whose count has already dropped.
            packet.dispose();
        }
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try {
            // The whole serialized packet, header included, is parsed into a fresh packet with no
            // pooled target. The resulting type is not checked here against this message's packet
            // id, unlike the public packet overload.
            return createSrvMonAppChannelUpMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        // Wrapping does not copy the array, so the array must not change while deserialization
        // runs.
        return createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppChannelUpMessage();
            com.prilavia.pkt.PktPacket packet = ((com.prilavia.pkt.PktPacket) view.getMessage());
            // As in the other container deserializers, the packet reference must be taken before
            // the view is disposed on the next line. Swapping the two steps can release the packet
            // before its body is filled.
            packet.acquire();
            view.dispose();
            // This consumes remaining() bytes starting at the buffer's position.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppChannelUpMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppChannelUpMessage();
            com.prilavia.pkt.PktPacket packet = ((com.prilavia.pkt.PktPacket) view.getMessage());
            packet.acquire();
            view.dispose();
            // For byte arrays the whole array from offset 0 is treated as one body, so callers
            // cannot pass a slice through this overload.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppChannelUpMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessage()
    {
        // Each call builds a fresh packet with this message's packet id. The helper then either
        // reuses a view tagged on it or creates a new one.
        return createSrvMonAppChannelUpMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118184));
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessage(com.eaio.uuid.UUID id)
    {
        return createSrvMonAppChannelUpMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118184));
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // Foreign packets are rejected here before any wrapping, so a view is never built over a
        // body of another type. The reference passed in is still consumed by the helper's dispose
        // only on the success path.
        if (packet.getBody().getType() == 1118184) {
            return createSrvMonAppChannelUpMessageFromXbufContainerPacket(null, packet);
        }
        // The exception carries no reference change; on this path the caller keeps its reference
        // to the rejected packet.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppChannelUpMessage, actual=packet.getBody().getType()]");
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromJson(String json)
    {
        // A default empty message is created first and then filled from JSON, so fields missing
        // from the JSON keep their default values.
        return createSrvMonAppChannelUpMessage().deserializeFromJson(json);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromRawJson(String json)
    {
        // Same as the JSON variant, but goes through the raw JSON reader on the message.
        return createSrvMonAppChannelUpMessage().deserializeFromRawJson(json);
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        try {
            // reuse the view already attached to the packet, if any
            com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage object = ((com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage) packet.getTag(3));
            if (object != null) {
                object.undispose(id);
                return object;
            }
            return new com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage(id, packet);
        }
        finally {
            // This disposes once per call whichever branch returns, so callers must hand in a
            // packet reference they expect to give up.
            packet.dispose();
        }
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try {
            // The parsed packet comes with no pool target and is not type-checked before wrapping.
            return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppStoreMemberUpMessage();
            com.prilavia.pkt.PktPacket packet = ((com.prilavia.pkt.PktPacket) view.getMessage());
            // The acquire-before-dispose order is required here too, so the packet stays alive
            // after its creating view is released.
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppStoreMemberUpMessage();
            com.prilavia.pkt.PktPacket packet = ((com.prilavia.pkt.PktPacket) view.getMessage());
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessage()
    {
        // This creates a new packet for this message's id on every call. The id is null, so the
        // view starts with no object identity.
        return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118178));
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessage(com.eaio.uuid.UUID id)
    {
        return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118178));
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // Packets whose body type differs are rejected rather than wrapped.
        if (packet.getBody().getType() == 1118178) {
            return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(null, packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreMemberUpMessage, actual=packet.getBody().getType()]");
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromJson(String json)
    {
        return createSrvMonAppStoreMemberUpMessage().deserializeFromJson(json);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromRawJson(String json)
    {
        return createSrvMonAppStoreMemberUpMessage().deserializeFromRawJson(json);
    }
    
    @Override
    public final short getOfid()
    {
        // This factory id must stay equal to the view factory id returned by getVfid. Both
        // identify this factory when store objects and message views are created by type. Changing
        // one without the other sends the two lookups to different factories.
        return 34;
    }
    

    @Override
    public final com.prilavia.ods.IStoreObject create(short type, com.eaio.uuid.UUID id, com.prilavia.ods.IStoreObject.EncodingType encodingType, PktPacket packet)
    {
        try {
            // Only the Xbuf encoding is handled. Any other encoding fails with a runtime exception
            // instead of returning null.
            switch (encodingType) {
                case Xbuf: {
                    switch (type) {
                        case 1: return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(id, packet);
                        case 2: return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(id, packet);
                        case 3: return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, packet);
                        case 4: return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(id, packet);
                        case 5: return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, packet);
                        case 6: return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, packet);
                        case 7: return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, packet);
                        case 8: return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(id, packet);
                        case 9: return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(id, packet);
                        case 10: return createSrvMonAppChannelUpMessageFromXbufContainerPacket(id, packet);
                        case 11: return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(id, packet);
                        case 12: return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(id, packet);
                        case 13: return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(id, packet);
                        case 14: return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(id, packet);
                        case 15: return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(id, packet);
                        case 16: return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(id, packet);
                        case 17: return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(id, packet);
                        case 18: return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(id, packet);
                        case 19: return createSrvMonAppChannelDownMessageFromXbufContainerPacket(id, packet);
                        case 20: return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(id, packet);
                        case 21: return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(id, packet);
                        case 22: return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(id, packet);
                        case 23: return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(id, packet);
                        case 24: return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, packet);
                        case 301: return createSrvMonAppLoadedMessageFromXbufContainerPacket(id, packet);
                        case 302: return createSrvMonAppStateChangeMessageFromXbufContainerPacket(id, packet);
                        case 304: return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(id, packet);
                        case 305: return createSrvMonAppClientConnectMessageFromXbufContainerPacket(id, packet);
                        case 306: return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(id, packet);
                        case 307: return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(id, packet);
                        case 308: return createSrvMonAppUnloadedMessageFromXbufContainerPacket(id, packet);
                        // An unrecognised type fails loudly instead of returning null, so callers
                        // never get a missing object for an unknown code.
                        default: throw new RuntimeException("unknown object type: " + type);
                    }
                }
                default: throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch (Exception e) {
            // Checked exceptions are wrapped so the interface method can stay free of throws
            // clauses, while runtime exceptions pass through unchanged.
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    @Override
    public final short getVfid()
    {
        // This must match getOfid; see the note there.
        return 34;
    }
    

    @Override
    public final com.prilavia.sma.MessageView create(short type)
    {
        try {
            switch (type) {
                case 1: return createSrvMonAppBusBindingCreatedMessage();
                case 2: return createSrvMonAppBusBindingCreateFailedMessage();
                case 3: return createSrvMonAppEngineCreatedMessage();
                case 4: return createSrvMonAppStoreMemberUpMessage();
                case 5: return createSrvMonAppStoreMemberInitCompleteMessage();
                case 6: return createSrvMonAppEngineStartedMessage();
                case 7: return createSrvMonAppBusBindingOpeningMessage();
                case 8: return createSrvMonAppBusBindingOpenedMessage();
                case 9: return createSrvMonAppBusBindingOpenFailedMessage();
                case 10: return createSrvMonAppChannelUpMessage();
                case 11: return createSrvMonAppBusBindingUpMessage();
                case 12: return createSrvMonAppMessagingPrestartMessage();
                case 13: return createSrvMonAppMessagingStartedMessage();
                case 14: return createSrvMonAppMessagingStartFailedMessage();
                case 15: return createSrvMonAppEngineActiveMessage();
                case 16: return createSrvMonAppStoreBindingRoleChangedMessage();
                case 17: return createSrvMonAppStoreMemberDownMessage();
                case 18: return createSrvMonAppStoreBindingFailedMessage();
                case 19: return createSrvMonAppChannelDownMessage();
                case 20: return createSrvMonAppBusBindingDownMessage();
                case 21: return createSrvMonAppMessagingFailedMessage();
                case 22: return createSrvMonAppBusBindingDestroyedMessage();
                case 23: return createSrvMonAppEngineStoppedMessage();
                case 24: return createSrvMonAppEngineStoppingMessage();
                case 301: return createSrvMonAppLoadedMessage();
                case 302: return createSrvMonAppStateChangeMessage();
                case 304: return createSrvMonAppBusBindingStateChangeMessage();
                case 305: return createSrvMonAppClientConnectMessage();
                case 306: return createSrvMonAppClientDisconnectMessage();
                case 307: return createSrvMonAppFlowCreateMessage();
                case 308: return createSrvMonAppUnloadedMessage();
                // An unknown type raises an error rather than yielding null.
                default: throw new RuntimeException("unknown messsage type: " + type);
            }
        }
        catch (Exception e) {
            // Runtime exceptions are rethrown as they are; any other exception is wrapped once.
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
}
