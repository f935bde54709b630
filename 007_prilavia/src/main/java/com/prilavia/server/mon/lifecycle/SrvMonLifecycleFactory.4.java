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

/*
 * Excerpt: this file shows part of the class SrvMonLifecycleFactory. It holds the factory
 * methods that create the engine-created, store-binding-failed, store-member-down, engine-active
 * and bus-binding-open-failed lifecycle messages, from packets, serialized packets and
 * serialized containers.
 *
 * Members used here but declared in other parts of the class:
 *   private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(UUID id, PktPacket packet)
 *   private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket)
 *   private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket)
 *   private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer)
 *   public static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(PktPacket packet)
 *   public static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
 *   public static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
 */
@AdmGenerated(date = "12/30/16 1:56 PM", encoding = "Xbuf", compatLevel = "3.4.0", buildInfo = "nvx-talon 3.5.0 (raven)", admVersion = "nvx-adm v3.5 (build 41)")
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory
{
//CHECKSTYLE:OFF
    private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {try { MessageView view = createSrvMonAppEngineCreatedMessage(); PktPacket packet = (PktPacket)view.getMessage(); packet.acquire(); view.dispose(); packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length); return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, packet); } catch(Exception e) { if(e instanceof RuntimeException) { throw (RuntimeException)e; } throw new RuntimeException(e); } }
    /**
     * Builds a fresh engine-created message on a new packet of type 1118177, the type id checked
     * by the packet-based factory below. The id is null, so the message is created without one.
     */
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessage() { return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118177)); }
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessage(UUID id) { return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118177)); }
    /**
     * Only packets whose body type is 1118177 are accepted; any other type throws
     * IllegalArgumentException before the packet is touched. The exception text contains the
     * literal words "packet.getBody().getType()", not the actual type value.
     */
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(PktPacket packet) {if(packet.getBody().getType() == 1118177) {return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, packet);} throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineCreatedMessage, actual=packet.getBody().getType()]");}
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, serializedContainer);}
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(byte[] serializedContainer) {return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, serializedContainer);}
    /**
     * The JSON is applied to a freshly created empty message, so fields absent from the JSON keep
     * the defaults of a new message.
     */
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromJson(String json){return createSrvMonAppEngineCreatedMessage().deserializeFromJson(json);}
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromRawJson(String json){return createSrvMonAppEngineCreatedMessage().deserializeFromRawJson(json);}
    /**
     * When the packet's tag 3 already holds a message object, that object is revived with the
     * given id and returned instead of allocating a new one. Either way the packet is disposed in
     * the finally block, so this method releases one reference the caller held on the packet. The
     * returned message must therefore keep its own reference if it needs the packet. This holds
     * even when the constructor throws.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(UUID id, PktPacket packet) { try { SrvMonAppStoreBindingFailedMessage object = (SrvMonAppStoreBindingFailedMessage)packet.getTag(3); if(object != null) { object.undispose(id); return object; } return new SrvMonAppStoreBindingFailedMessage(id, packet); } finally { packet.dispose(); } }
    /**
     * Checked exceptions from deserializing the packet are wrapped in RuntimeException so the
     * public factories need no throws clause. RuntimeExceptions are rethrown unchanged.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {try {return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));} catch(Exception e) {if(e instanceof RuntimeException) {throw (RuntimeException)e;} throw new RuntimeException(e);}}
    /**
     * The array is wrapped rather than copied, so the caller must not change it until
     * deserialization has finished.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));}
    /**
     * The order matters here. The packet is acquired before the view is disposed, so disposing the
     * view cannot release the packet. The extra reference is then released by the dispose in the
     * packet-based factory. The body reads serializedContainer.remaining() bytes from the buffer's
     * current position.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {try { MessageView view = createSrvMonAppStoreBindingFailedMessage(); PktPacket packet = (PktPacket)view.getMessage(); packet.acquire(); view.dispose(); packet.getBody().deserialize(serializedContainer, serializedContainer.remaining()); return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(id, packet); } catch(Exception e) { if(e instanceof RuntimeException) { throw (RuntimeException)e; } throw new RuntimeException(e); } }
    /**
     * The same acquire-then-dispose order as the ByteBuffer variant is used here. The whole array,
     * from offset 0 to its length, is read as the container body.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {try { MessageView view = createSrvMonAppStoreBindingFailedMessage(); PktPacket packet = (PktPacket)view.getMessage(); packet.acquire(); view.dispose(); packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length); return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(id, packet); } catch(Exception e) { if(e instanceof RuntimeException) { throw (RuntimeException)e; } throw new RuntimeException(e); } }
    /**
     * Builds a new store-binding-failed message on a packet of type 1118192 with a null id.
     */
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessage() { return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118192)); }
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessage(UUID id) { return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118192)); }
    /**
     * Rejects any packet whose body type is not 1118192 with IllegalArgumentException. A matching
     * packet is handed on with a null id, and that call disposes the caller's reference.
     */
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(PktPacket packet) {if(packet.getBody().getType() == 1118192) {return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, packet);} throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreBindingFailedMessage, actual=packet.getBody().getType()]");}
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, serializedContainer);}
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(byte[] serializedContainer) {return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, serializedContainer);}
    /**
     * Fields missing from the JSON keep the values of a newly created message.
     */
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromJson(String json){return createSrvMonAppStoreBindingFailedMessage().deserializeFromJson(json);}
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromRawJson(String json){return createSrvMonAppStoreBindingFailedMessage().deserializeFromRawJson(json);}
    /**
     * A message cached in tag 3 of the packet is revived with the id and reused. The finally block
     * always disposes the packet, consuming one reference held by the caller.
     */
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(UUID id, PktPacket packet) { try { SrvMonAppStoreMemberDownMessage object = (SrvMonAppStoreMemberDownMessage)packet.getTag(3); if(object != null) { object.undispose(id); return object; } return new SrvMonAppStoreMemberDownMessage(id, packet); } finally { packet.dispose(); } }
    /**
     * Checked exceptions from packet deserialization surface as RuntimeException; runtime ones
     * pass through as they are.
     */
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {try {return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));} catch(Exception e) {if(e instanceof RuntimeException) {throw (RuntimeException)e;} throw new RuntimeException(e);}}
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));}
    /**
     * The packet is acquired before the view is disposed, so the packet survives the view's
     * release. The packet-based factory later drops that added reference. The buffer is read for
     * remaining() bytes.
     */
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {try { MessageView view = createSrvMonAppStoreMemberDownMessage(); PktPacket packet = (PktPacket)view.getMessage(); packet.acquire(); view.dispose(); packet.getBody().deserialize(serializedContainer, serializedContainer.remaining()); return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(id, packet); } catch(Exception e) { if(e instanceof RuntimeException) { throw (RuntimeException)e; } throw new RuntimeException(e); } }
    /**
     * The entire array is deserialized into the body, after the same acquire-before-dispose step.
     */
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {try { MessageView view = createSrvMonAppStoreMemberDownMessage(); PktPacket packet = (PktPacket)view.getMessage(); packet.acquire(); view.dispose(); packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length); return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(id, packet); } catch(Exception e) { if(e instanceof RuntimeException) { throw (RuntimeException)e; } throw new RuntimeException(e); } }
    /**
     * Creates a store-member-down message on a fresh packet of type 1118191, without an id.
     */
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessage() { return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118191)); }
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessage(UUID id) { return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118191)); }
    /**
     * Only body type 1118191 is accepted; other types raise IllegalArgumentException. On success
     * the packet reference is consumed by the private factory's dispose.
     */
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(PktPacket packet) {if(packet.getBody().getType() == 1118191) {return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(null, packet);} throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreMemberDownMessage, actual=packet.getBody().getType()]");}
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, serializedContainer);}
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(byte[] serializedContainer) {return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, serializedContainer);}
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromJson(String json){return createSrvMonAppStoreMemberDownMessage().deserializeFromJson(json);}
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromRawJson(String json){return createSrvMonAppStoreMemberDownMessage().deserializeFromRawJson(json);}
    /**
     * Reuses the message stored in tag 3 when present, reviving it with the id; otherwise
     * constructs one over the packet. The packet is disposed in every case, including when
     * construction throws.
     */
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromXbufContainerPacket(UUID id, PktPacket packet) { try { SrvMonAppEngineActiveMessage object = (SrvMonAppEngineActiveMessage)packet.getTag(3); if(object != null) { object.undispose(id); return object; } return new SrvMonAppEngineActiveMessage(id, packet); } finally { packet.dispose(); } }
    /**
     * Wraps checked deserialization failures in RuntimeException so callers see only unchecked
     * exceptions.
     */
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {try {return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));} catch(Exception e) {if(e instanceof RuntimeException) {throw (RuntimeException)e;} throw new RuntimeException(e);}}
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {return createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));}
    /**
     * Acquiring before disposing the view keeps the packet alive for body deserialization.
     * remaining() bytes are consumed from the buffer.
     */
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {try { MessageView view = createSrvMonAppEngineActiveMessage(); PktPacket packet = (PktPacket)view.getMessage(); packet.acquire(); view.dispose(); packet.getBody().deserialize(serializedContainer, serializedContainer.remaining()); return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(id, packet); } catch(Exception e) { if(e instanceof RuntimeException) { throw (RuntimeException)e; } throw new RuntimeException(e); } }
    /**
     * Reads the full array as the body. The view is disposed only after the packet has been
     * acquired.
     */
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {try { MessageView view = createSrvMonAppEngineActiveMessage(); PktPacket packet = (PktPacket)view.getMessage(); packet.acquire(); view.dispose(); packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length); return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(id, packet); } catch(Exception e) { if(e instanceof RuntimeException) { throw (RuntimeException)e; } throw new RuntimeException(e); } }
    /**
     * Creates an engine-active message on a new packet of type 1118189 with a null id.
     */
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessage() { return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118189)); }
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessage(UUID id) { return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118189)); }
    /**
     * Throws IllegalArgumentException unless the body type equals 1118189. The message text names
     * the expected id but not the actual value.
     */
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromXbufContainerPacket(PktPacket packet) {if(packet.getBody().getType() == 1118189) {return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(null, packet);} throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineActiveMessage, actual=packet.getBody().getType()]");}
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {return createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {return createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {return createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, serializedContainer);}
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(byte[] serializedContainer) {return createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, serializedContainer);}
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromJson(String json){return createSrvMonAppEngineActiveMessage().deserializeFromJson(json);}
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromRawJson(String json){return createSrvMonAppEngineActiveMessage().deserializeFromRawJson(json);}
    /**
     * When tag 3 already holds a bus-binding-open-failed message, it is revived with the id
     * instead of being rebuilt. The finally block disposes the packet, so the caller's reference
     * is always consumed.
     */
    private static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(UUID id, PktPacket packet) { try { SrvMonAppBusBindingOpenFailedMessage object = (SrvMonAppBusBindingOpenFailedMessage)packet.getTag(3); if(object != null) { object.undispose(id); return object; } return new SrvMonAppBusBindingOpenFailedMessage(id, packet); } finally { packet.dispose(); } }
    /**
     * Any checked exception thrown while deserializing the serialized packet is rethrown wrapped
     * in RuntimeException.
     */
    private static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {try {return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));} catch(Exception e) {if(e instanceof RuntimeException) {throw (RuntimeException)e;} throw new RuntimeException(e);}}
    /**
     * Wraps the array without copying, then delegates to the ByteBuffer overload.
     */
    private static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));}
}
