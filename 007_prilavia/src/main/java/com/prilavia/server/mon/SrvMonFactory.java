package com.prilavia.server.mon;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Factory for the server monitoring message types. Each message type has one packet type, one ID_
 * code and one PKTID_ code, and these must stay consistent across the constants, the registrations
 * and every dispatch switch.
 */
@AdmGenerated(encoding="Xbuf",compatLevel="3.4.0",admVersion="nvx-adm v3.5 (build 41)",date="12/30/16 1:56 PM",buildInfo="nvx-talon 3.5.0 (raven)")
public final class SrvMonFactory implements IStoreObjectFactory, MessageViewFactory {
    /**
     * Object factory unique identifier.
     */
    public final static short OFID = (short)32;

    /**
     * VFID and TFID share the value of OFID.
     */
    public final static short VFID = (short)32;
    public final static short TFID = (short)32;
    /**
     * These short ids are the type codes used by the create and wrap switches. Only the twelve
     * message ids below 100 plus 99 are dispatched there; the rest are declared but not built by
     * this factory.
     */
    public final static short ID_SrvMonSysGCCollectorStats = 215;
    public final static short ID_SrvMonSysIndividualThreadStats = 218;
    public final static short ID_SrvMonUserStats = 222;
    public final static short ID_SrvMonIntHistogram = 106;
    public final static short ID_SrvMonAppUnloadedMessage = 11;
    public final static short ID_SrvMonAppInfo = 100;
    public final static short ID_SrvMonAppBusBindingDestroyMessage = 5;
    public final static short ID_SrvMonSysMemoryStats = 212;
    public final static short ID_SrvMonAppClientDisconnectMessage = 9;
    public final static short ID_SrvMonHeartbeatMessage = 99;
    public final static short ID_SrvMonAppClientConnectMessage = 8;
    public final static short ID_SrvMonAppStoreBindingStats = 205;
    public final static short ID_SrvMonUserSeriesStat = 219;
    public final static short ID_SrvMonAppClientInfo = 101;
    public final static short ID_SrvMonIntSeries = 105;
    public final static short ID_SrvMonAppFlowInfo = 104;
    public final static short ID_SrvMonAppBusChannelOpenedMessage = 6;
    public final static short ID_SrvMonAppLoadedMessage = 1;
    public final static short ID_SrvMonAppBusChannelClosedMessage = 7;
    public final static short ID_SrvMonSysStats = 211;
    public final static short ID_SrvMonAppStats = 202;
    public final static short ID_SrvMonUserGaugeStat = 221;
    public final static short ID_SrvMonAppMessageLoggerStats = 223;
    public final static short ID_SrvMonSysJITStats = 216;
    public final static short ID_SrvMonAppBusBindingStateChangeMessage = 4;
    public final static short ID_SrvMonAppBusBindingCreateMessage = 3;
    public final static short ID_SrvMonUserCounterStat = 220;
    public final static short ID_SrvMonAppEventMultiplexerFeederQueueStats = 209;
    public final static short ID_SrvMonAppEngineStats = 203;
    public final static short ID_SrvMonAppBusChannelInfo = 103;
    public final static short ID_SrvMonAppStoreBindingPersisterStats = 206;
    public final static short ID_SrvMonAppStateChangeMessage = 2;
    public final static short ID_SrvMonPoolStats = 210;
    public final static short ID_SrvMonSysGCStats = 214;
    public final static short ID_SrvMonSysThreadStats = 217;
    public final static short ID_SrvMonAppBusBindingStats = 204;
    public final static short ID_SrvMonAppStoreBindingICRSenderStats = 207;
    public final static short ID_SrvMonAppBusBindingInfo = 102;
    public final static short ID_SrvMonAppFlowCreateMessage = 10;
    public final static short ID_SrvMonSysMemoryUsage = 213;
    public final static short ID_SrvMonDisruptorStats = 201;
    public final static short ID_SrvMonSysDiskStats = 224;
    public final static short ID_SrvMonAppEventMultiplexerStats = 208;

    /**
     * Message packet types
     */
    public final static int PKTID_SrvMonAppUnloadedMessage = 1052651;
    /**
     * Each PKTID_ is 1052640 plus the message's ID_. For example, heartbeat ID 99 gives 1052739,
     * and app-loaded ID 1 gives 1052641.
     */
    public final static int PKTID_SrvMonAppBusBindingDestroyMessage = 1052645;
    public final static int PKTID_SrvMonAppClientDisconnectMessage = 1052649;
    public final static int PKTID_SrvMonHeartbeatMessage = 1052739;
    public final static int PKTID_SrvMonAppClientConnectMessage = 1052648;
    public final static int PKTID_SrvMonAppBusChannelOpenedMessage = 1052646;
    public final static int PKTID_SrvMonAppLoadedMessage = 1052641;
    public final static int PKTID_SrvMonAppBusChannelClosedMessage = 1052647;
    public final static int PKTID_SrvMonAppBusBindingStateChangeMessage = 1052644;
    public final static int PKTID_SrvMonAppBusBindingCreateMessage = 1052643;
    public final static int PKTID_SrvMonAppStateChangeMessage = 1052642;
    public final static int PKTID_SrvMonAppFlowCreateMessage = 1052650;

    /**
     * Shared JSON object mapper.
     */
    final static ObjectMapper mapper;

    /**
     * Static mapper and packet initializer.
     */
    static {
        // Create object mapper.
        mapper = new ObjectMapper();
        // Serialization sees only annotated members, since every form of auto-detection is off.
        // Unknown JSON properties are ignored, and unknown enum names read as null, so older
        // readers tolerate newer payloads. Empty beans serialize without error.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
              .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));

        // register message packet types
        PktFactory.getInstance( ).registerPacketType( PktFactory.PktType.create( 1052651, "SrvMonAppUnloadedMessageXbufPacket.0.11", "com.prilavia.server.mon.SrvMonAppUnloadedMessage$PacketBody", 0, 0, true, null));
        // Each registration ties a packet id to its body class. It must run before any
        // createPacket for that id, which the static initializer ensures because it runs on first
        // use of this class. The numeric id must equal the matching PKTID_ constant, and the name
        // ends in the message's ID_.
        PktFactory.getInstance( ).registerPacketType( PktFactory.PktType.create( 1052645, "SrvMonAppBusBindingDestroyMessageXbufPacket.0.5", "com.prilavia.server.mon.SrvMonAppBusBindingDestroyMessage$PacketBody", 0, 0, true, null));
        PktFactory.getInstance( ).registerPacketType( PktFactory.PktType.create( 1052649, "SrvMonAppClientDisconnectMessageXbufPacket.0.9", "com.prilavia.server.mon.SrvMonAppClientDisconnectMessage$PacketBody", 0, 0, true, null));
        PktFactory.getInstance( ).registerPacketType( PktFactory.PktType.create( 1052739, "SrvMonHeartbeatMessageXbufPacket.0.99", "com.prilavia.server.mon.SrvMonHeartbeatMessage$PacketBody", 0, 0, true, null));
        PktFactory.getInstance( ).registerPacketType( PktFactory.PktType.create( 1052648, "SrvMonAppClientConnectMessageXbufPacket.0.8", "com.prilavia.server.mon.SrvMonAppClientConnectMessage$PacketBody", 0, 0, true, null));
        PktFactory.getInstance( ).registerPacketType( PktFactory.PktType.create( 1052646, "SrvMonAppBusChannelOpenedMessageXbufPacket.0.6", "com.prilavia.server.mon.SrvMonAppBusChannelOpenedMessage$PacketBody", 0, 0, true, null));
        PktFactory.getInstance( ).registerPacketType( PktFactory.PktType.create( 1052641, "SrvMonAppLoadedMessageXbufPacket.0.1", "com.prilavia.server.mon.SrvMonAppLoadedMessage$PacketBody", 0, 0, true, null));
        PktFactory.getInstance( ).registerPacketType( PktFactory.PktType.create( 1052647, "SrvMonAppBusChannelClosedMessageXbufPacket.0.7", "com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage$PacketBody", 0, 0, true, null));
        PktFactory.getInstance( ).registerPacketType( PktFactory.PktType.create( 1052644, "SrvMonAppBusBindingStateChangeMessageXbufPacket.0.4", "com.prilavia.server.mon.SrvMonAppBusBindingStateChangeMessage$PacketBody", 0, 0, true, null));
        PktFactory.getInstance( ).registerPacketType( PktFactory.PktType.create( 1052643, "SrvMonAppBusBindingCreateMessageXbufPacket.0.3", "com.prilavia.server.mon.SrvMonAppBusBindingCreateMessage$PacketBody", 0, 0, true, null));
        PktFactory.getInstance( ).registerPacketType( PktFactory.PktType.create( 1052642, "SrvMonAppStateChangeMessageXbufPacket.0.2", "com.prilavia.server.mon.SrvMonAppStateChangeMessage$PacketBody", 0, 0, true, null));
        PktFactory.getInstance( ).registerPacketType( PktFactory.PktType.create( 1052650, "SrvMonAppFlowCreateMessageXbufPacket.0.10", "com.prilavia.server.mon.SrvMonAppFlowCreateMessage$PacketBody", 0, 0, true, null));
    }

    /**
     * Creates a new factory instance; the given properties are not used.
     * 
     * @param props
     * 		- current runtime properties
     * @return new factory instance
     */
    public final static SrvMonFactory create(Properties props) { return new SrvMonFactory(); }

    /**
     * Turns a packet into its message object and always consumes the caller's reference to the
     * packet. The caller must not use or dispose the packet after this call.
     */
    private final static SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromXbufContainerPacket(UUID storeId, PktPacket packet) {
        try {
            // If slot 3 of the packet already holds a message object bound to this packet, that
            // object is reused rather than a second one being built.
            final SrvMonAppUnloadedMessage object = (SrvMonAppUnloadedMessage) packet.getTag(3);
            if (object != null) {
                // A reused object is brought back into use under the given store id, which may be
                // null for an anonymous message.
                object.undispose(storeId);
                return object;
            }
            // With no object attached yet, a new message is built around the packet.
            return new SrvMonAppUnloadedMessage(storeId, packet);
        } finally {
            // Releases the reference handed in by the caller on every path, including when
            // construction throws. The returned object therefore holds the packet only through
            // whatever it acquired itself.
            packet.dispose();
        }
    }

    /**
     * The buffer must hold a whole serialized packet, header included, and is read through the
     * packet serializer. Contrast this with the container variants, which fill only the packet
     * body.
     */
    private final static SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(UUID storeId, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppUnloadedMessageFromXbufContainerPacket(storeId, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped so the public
            // API throws nothing checked.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * ByteBuffer.wrap shares the array instead of copying it, so the array must not change while
     * it is being read.
     */
    private final static SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(UUID storeId, byte[] serializedPacket) {
        return createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(storeId, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Fills the body of a fresh, empty packet from the container bytes, from the buffer's position
     * up to its limit.
     */
    private final static SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(UUID storeId, ByteBuffer serializedContainer) {
        try {
            // The empty message is created only to obtain a packet registered for this type.
            MessageView view = createSrvMonAppUnloadedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The extra reference keeps the packet alive when the view is disposed on the next
            // line. Without it, the packet could be released before it is filled.
            packet.acquire();
            view.dispose();
            // Reads remaining() bytes from the current position. An empty buffer yields a body
            // with no fields set.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // Hands over the reference acquired above; the callee disposes it.
            return createSrvMonAppUnloadedMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as the ByteBuffer form, but reads the whole array from offset 0.
     */
    private final static SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(UUID storeId, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppUnloadedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // A zero-length array yields a body with no fields set.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppUnloadedMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an anonymous SrvMonAppUnloadedMessage message.
     * 
     * @return newly created SrvMonAppUnloadedMessage
     */
    public final static SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessage() { return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, PktFactory.getInstance( ).createPacket(1052651)); }

    /**
     * Creates a SrvMonAppUnloadedMessage message with the given UUID.
     * 
     * @param storeId
     * 		- the unique UUID identifier for the object to be created
     * @return newly created SrvMonAppUnloadedMessage
     */
    public final static SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessage(UUID storeId) { return createSrvMonAppUnloadedMessageFromXbufContainerPacket(storeId, PktFactory.getInstance( ).createPacket(1052651)); }

    /**
     * Creates an instance of the SrvMonAppUnloadedMessage message from a compatible packet.
     * 
     * @param packet
     * 		- packet with which to create the object from
     * @return newly created SrvMonAppUnloadedMessage
     * @throws IllegalArgumentException
     * 		if the message PktType is not compatible with this type.
     */
    public final static SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromXbufContainerPacket(PktPacket packet) {
        // Accepts only a packet whose body type is PKTID_SrvMonAppUnloadedMessage. Any other type
        // throws before the packet is touched, so on rejection the caller still owns the packet.
        if(packet.getBody( ).getType( ) == 1052651) { return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, packet); }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppUnloadedMessage, actual=packet.getBody().getType()]");
    }

    /**
     * Creates an instance of the SrvMonAppUnloadedMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- buffer holding the packet with which to create the object from
     * @return newly created SrvMonAppUnloadedMessage
     */
    public final static SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppUnloadedMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- byte array of the packet with which to create the object from
     * @return newly created SrvMonAppUnloadedMessage
     */
    public final static SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) { return createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppUnloadedMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- buffer holding the object container with which to create the object from
     * @return newly created SrvMonAppUnloadedMessage
     */
    public final static SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) { return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppUnloadedMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- byte array of the object container with which to create the object from
     * @return newly created SrvMonAppUnloadedMessage
     */
    public final static SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(byte[] serializedContainer) { return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppUnloadedMessage message from a JSON string.
     * 
     * @param json
     * 		- a string representing a JSON encoded instance of this object.
     * @return newly created SrvMonAppUnloadedMessage
     */
    public final static SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromJson(String json) { return createSrvMonAppUnloadedMessage().deserializeFromJson(json); }

    /**
     * Creates an instance of the SrvMonAppUnloadedMessage message from a raw JSON string.
     * 
     * @param json
     * 		- string containing raw JSON encoded object data.
     * @return the created instance of SrvMonAppUnloadedMessage
     */
    public final static SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromRawJson(String json) { return createSrvMonAppUnloadedMessage().deserializeFromRawJson(json); }

    /**
     * Same reuse and ownership rules as the unloaded message: the packet reference is always
     * consumed.
     */
    private final static SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(UUID storeId, PktPacket packet) {
        try {
            final SrvMonAppBusBindingDestroyMessage object = (SrvMonAppBusBindingDestroyMessage) packet.getTag(3);
            if (object != null) {
                object.undispose(storeId);
                return object;
            }
            return new SrvMonAppBusBindingDestroyMessage(storeId, packet);
        } finally {
            // Releases the caller's reference on every path.
            packet.dispose();
        }
    }

    private final static SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(UUID storeId, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(storeId, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(UUID storeId, byte[] serializedPacket) {
        return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(storeId, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Acquire before disposing the view, or the packet is released before its body is filled.
     */
    private final static SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(UUID storeId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusBindingDestroyMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(UUID storeId, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusBindingDestroyMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an anonymous SrvMonAppBusBindingDestroyMessage message.
     * 
     * @return newly created SrvMonAppBusBindingDestroyMessage
     */
    public final static SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessage() { return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(null, PktFactory.getInstance( ).createPacket(1052645)); }

    /**
     * Creates a SrvMonAppBusBindingDestroyMessage message with the given UUID.
     * 
     * @param storeId
     * 		- the unique UUID identifier for the object to be created
     * @return newly created SrvMonAppBusBindingDestroyMessage
     */
    public final static SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessage(UUID storeId) { return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(storeId, PktFactory.getInstance( ).createPacket(1052645)); }

    /**
     * Creates an instance of the SrvMonAppBusBindingDestroyMessage message from a compatible packet.
     * 
     * @param packet
     * 		- packet with which to create the object from
     * @return newly created SrvMonAppBusBindingDestroyMessage
     * @throws IllegalArgumentException
     * 		if the message PktType is not compatible with this type.
     */
    public final static SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(PktPacket packet) {
        // Rejects packets of any other body type without consuming them.
        if(packet.getBody( ).getType( ) == 1052645) { return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(null, packet); }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingDestroyMessage, actual=packet.getBody().getType()]");
    }

    /**
     * Creates an instance of the SrvMonAppBusBindingDestroyMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- buffer holding the packet with which to create the object from
     * @return newly created SrvMonAppBusBindingDestroyMessage
     */
    public final static SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppBusBindingDestroyMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- byte array of the packet with which to create the object from
     * @return newly created SrvMonAppBusBindingDestroyMessage
     */
    public final static SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) { return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppBusBindingDestroyMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- buffer holding the object container with which to create the object from
     * @return newly created SrvMonAppBusBindingDestroyMessage
     */
    public final static SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) { return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppBusBindingDestroyMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- byte array of the object container with which to create the object from
     * @return newly created SrvMonAppBusBindingDestroyMessage
     */
    public final static SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(byte[] serializedContainer) { return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppBusBindingDestroyMessage message from a JSON string.
     * 
     * @param json
     * 		- a string representing a JSON encoded instance of this object.
     * @return newly created SrvMonAppBusBindingDestroyMessage
     */
    public final static SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromJson(String json) { return createSrvMonAppBusBindingDestroyMessage().deserializeFromJson(json); }

    /**
     * Creates an instance of the SrvMonAppBusBindingDestroyMessage message from a raw JSON string.
     * 
     * @param json
     * 		- string containing raw JSON encoded object data.
     * @return the created instance of SrvMonAppBusBindingDestroyMessage
     */
    public final static SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromRawJson(String json) { return createSrvMonAppBusBindingDestroyMessage().deserializeFromRawJson(json); }

    /**
     * Same reuse and ownership rules as the unloaded message: the packet reference is always
     * consumed.
     */
    private final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(UUID storeId, PktPacket packet) {
        try {
            final SrvMonAppClientDisconnectMessage object = (SrvMonAppClientDisconnectMessage) packet.getTag(3);
            if (object != null) {
                object.undispose(storeId);
                return object;
            }
            return new SrvMonAppClientDisconnectMessage(storeId, packet);
        } finally {
            // Releases the caller's reference on every path.
            packet.dispose();
        }
    }

    private final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(UUID storeId, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(storeId, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(UUID storeId, byte[] serializedPacket) {
        return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(storeId, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Acquire before disposing the view, or the packet is released before its body is filled.
     */
    private final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(UUID storeId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppClientDisconnectMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(UUID storeId, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppClientDisconnectMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an anonymous SrvMonAppClientDisconnectMessage message.
     * 
     * @return newly created SrvMonAppClientDisconnectMessage
     */
    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessage() { return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, PktFactory.getInstance( ).createPacket(1052649)); }

    /**
     * Creates a SrvMonAppClientDisconnectMessage message with the given UUID.
     * 
     * @param storeId
     * 		- the unique UUID identifier for the object to be created
     * @return newly created SrvMonAppClientDisconnectMessage
     */
    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessage(UUID storeId) { return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(storeId, PktFactory.getInstance( ).createPacket(1052649)); }

    /**
     * Creates an instance of the SrvMonAppClientDisconnectMessage message from a compatible packet.
     * 
     * @param packet
     * 		- packet with which to create the object from
     * @return newly created SrvMonAppClientDisconnectMessage
     * @throws IllegalArgumentException
     * 		if the message PktType is not compatible with this type.
     */
    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(PktPacket packet) {
        // Rejects packets of any other body type without consuming them.
        if(packet.getBody( ).getType( ) == 1052649) { return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, packet); }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppClientDisconnectMessage, actual=packet.getBody().getType()]");
    }

    /**
     * Creates an instance of the SrvMonAppClientDisconnectMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- buffer holding the packet with which to create the object from
     * @return newly created SrvMonAppClientDisconnectMessage
     */
    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppClientDisconnectMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- byte array of the packet with which to create the object from
     * @return newly created SrvMonAppClientDisconnectMessage
     */
    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) { return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppClientDisconnectMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- buffer holding the object container with which to create the object from
     * @return newly created SrvMonAppClientDisconnectMessage
     */
    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) { return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppClientDisconnectMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- byte array of the object container with which to create the object from
     * @return newly created SrvMonAppClientDisconnectMessage
     */
    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(byte[] serializedContainer) { return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppClientDisconnectMessage message from a JSON string.
     * 
     * @param json
     * 		- a string representing a JSON encoded instance of this object.
     * @return newly created SrvMonAppClientDisconnectMessage
     */
    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromJson(String json) { return createSrvMonAppClientDisconnectMessage().deserializeFromJson(json); }

    /**
     * Creates an instance of the SrvMonAppClientDisconnectMessage message from a raw JSON string.
     * 
     * @param json
     * 		- string containing raw JSON encoded object data.
     * @return the created instance of SrvMonAppClientDisconnectMessage
     */
    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromRawJson(String json) { return createSrvMonAppClientDisconnectMessage().deserializeFromRawJson(json); }

    /**
     * Same reuse and ownership rules as the unloaded message: the packet reference is always
     * consumed.
     */
    private final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromXbufContainerPacket(UUID storeId, PktPacket packet) {
        try {
            final SrvMonHeartbeatMessage object = (SrvMonHeartbeatMessage) packet.getTag(3);
            if (object != null) {
                object.undispose(storeId);
                return object;
            }
            return new SrvMonHeartbeatMessage(storeId, packet);
        } finally {
            // Releases the caller's reference on every path.
            packet.dispose();
        }
    }

    private final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(UUID storeId, ByteBuffer serializedPacket) {
        try {
            return createSrvMonHeartbeatMessageFromXbufContainerPacket(storeId, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(UUID storeId, byte[] serializedPacket) {
        return createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(storeId, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Acquire before disposing the view, or the packet is released before its body is filled.
     */
    private final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainer(UUID storeId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonHeartbeatMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonHeartbeatMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainer(UUID storeId, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonHeartbeatMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonHeartbeatMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an anonymous SrvMonHeartbeatMessage message.
     * 
     * @return newly created SrvMonHeartbeatMessage
     */
    public final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessage() { return createSrvMonHeartbeatMessageFromXbufContainerPacket(null, PktFactory.getInstance( ).createPacket(1052739)); }

    /**
     * Creates a SrvMonHeartbeatMessage message with the given UUID.
     * 
     * @param storeId
     * 		- the unique UUID identifier for the object to be created
     * @return newly created SrvMonHeartbeatMessage
     */
    public final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessage(UUID storeId) { return createSrvMonHeartbeatMessageFromXbufContainerPacket(storeId, PktFactory.getInstance( ).createPacket(1052739)); }

    /**
     * Creates an instance of the SrvMonHeartbeatMessage message from a compatible packet.
     * 
     * @param packet
     * 		- packet with which to create the object from
     * @return newly created SrvMonHeartbeatMessage
     * @throws IllegalArgumentException
     * 		if the message PktType is not compatible with this type.
     */
    public final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromXbufContainerPacket(PktPacket packet) {
        // Rejects packets of any other body type without consuming them.
        if(packet.getBody( ).getType( ) == 1052739) { return createSrvMonHeartbeatMessageFromXbufContainerPacket(null, packet); }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonHeartbeatMessage, actual=packet.getBody().getType()]");
    }

    /**
     * Creates an instance of the SrvMonHeartbeatMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- buffer holding the packet with which to create the object from
     * @return newly created SrvMonHeartbeatMessage
     */
    public final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonHeartbeatMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- byte array of the packet with which to create the object from
     * @return newly created SrvMonHeartbeatMessage
     */
    public final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) { return createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonHeartbeatMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- buffer holding the object container with which to create the object from
     * @return newly created SrvMonHeartbeatMessage
     */
    public final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) { return createSrvMonHeartbeatMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonHeartbeatMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- byte array of the object container with which to create the object from
     * @return newly created SrvMonHeartbeatMessage
     */
    public final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainer(byte[] serializedContainer) { return createSrvMonHeartbeatMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonHeartbeatMessage message from a JSON string.
     * 
     * @param json
     * 		- a string representing a JSON encoded instance of this object.
     * @return newly created SrvMonHeartbeatMessage
     */
    public final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromJson(String json) { return createSrvMonHeartbeatMessage().deserializeFromJson(json); }

    /**
     * Creates an instance of the SrvMonHeartbeatMessage message from a raw JSON string.
     * 
     * @param json
     * 		- string containing raw JSON encoded object data.
     * @return the created instance of SrvMonHeartbeatMessage
     */
    public final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromRawJson(String json) { return createSrvMonHeartbeatMessage().deserializeFromRawJson(json); }

    /**
     * Same reuse and ownership rules as the unloaded message: the packet reference is always
     * consumed.
     */
    private final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromXbufContainerPacket(UUID storeId, PktPacket packet) {
        try {
            final SrvMonAppClientConnectMessage object = (SrvMonAppClientConnectMessage) packet.getTag(3);
            if (object != null) {
                object.undispose(storeId);
                return object;
            }
            return new SrvMonAppClientConnectMessage(storeId, packet);
        } finally {
            // Releases the caller's reference on every path.
            packet.dispose();
        }
    }

    private final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(UUID storeId, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppClientConnectMessageFromXbufContainerPacket(storeId, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(UUID storeId, byte[] serializedPacket) {
        return createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(storeId, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Acquire before disposing the view, or the packet is released before its body is filled.
     */
    private final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(UUID storeId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppClientConnectMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppClientConnectMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(UUID storeId, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppClientConnectMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppClientConnectMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an anonymous SrvMonAppClientConnectMessage message.
     * 
     * @return newly created SrvMonAppClientConnectMessage
     */
    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessage() { return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, PktFactory.getInstance( ).createPacket(1052648)); }

    /**
     * Creates a SrvMonAppClientConnectMessage message with the given UUID.
     * 
     * @param storeId
     * 		- the unique UUID identifier for the object to be created
     * @return newly created SrvMonAppClientConnectMessage
     */
    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessage(UUID storeId) { return createSrvMonAppClientConnectMessageFromXbufContainerPacket(storeId, PktFactory.getInstance( ).createPacket(1052648)); }

    /**
     * Creates an instance of the SrvMonAppClientConnectMessage message from a compatible packet.
     * 
     * @param packet
     * 		- packet with which to create the object from
     * @return newly created SrvMonAppClientConnectMessage
     * @throws IllegalArgumentException
     * 		if the message PktType is not compatible with this type.
     */
    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromXbufContainerPacket(PktPacket packet) {
        // Rejects packets of any other body type without consuming them.
        if(packet.getBody( ).getType( ) == 1052648) { return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, packet); }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppClientConnectMessage, actual=packet.getBody().getType()]");
    }

    /**
     * Creates an instance of the SrvMonAppClientConnectMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- buffer holding the packet with which to create the object from
     * @return newly created SrvMonAppClientConnectMessage
     */
    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppClientConnectMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- byte array of the packet with which to create the object from
     * @return newly created SrvMonAppClientConnectMessage
     */
    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) { return createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppClientConnectMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- buffer holding the object container with which to create the object from
     * @return newly created SrvMonAppClientConnectMessage
     */
    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) { return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppClientConnectMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- byte array of the object container with which to create the object from
     * @return newly created SrvMonAppClientConnectMessage
     */
    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(byte[] serializedContainer) { return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppClientConnectMessage message from a JSON string.
     * 
     * @param json
     * 		- a string representing a JSON encoded instance of this object.
     * @return newly created SrvMonAppClientConnectMessage
     */
    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromJson(String json) { return createSrvMonAppClientConnectMessage().deserializeFromJson(json); }

    /**
     * Creates an instance of the SrvMonAppClientConnectMessage message from a raw JSON string.
     * 
     * @param json
     * 		- string containing raw JSON encoded object data.
     * @return the created instance of SrvMonAppClientConnectMessage
     */
    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromRawJson(String json) { return createSrvMonAppClientConnectMessage().deserializeFromRawJson(json); }

    /**
     * Same reuse and ownership rules as the unloaded message: the packet reference is always
     * consumed.
     */
    private final static SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(UUID storeId, PktPacket packet) {
        try {
            final SrvMonAppBusChannelOpenedMessage object = (SrvMonAppBusChannelOpenedMessage) packet.getTag(3);
            if (object != null) {
                object.undispose(storeId);
                return object;
            }
            return new SrvMonAppBusChannelOpenedMessage(storeId, packet);
        } finally {
            // Releases the caller's reference on every path.
            packet.dispose();
        }
    }

    private final static SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(UUID storeId, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(storeId, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(UUID storeId, byte[] serializedPacket) {
        return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(storeId, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Acquire before disposing the view, or the packet is released before its body is filled.
     */
    private final static SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(UUID storeId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusChannelOpenedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(UUID storeId, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusChannelOpenedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an anonymous SrvMonAppBusChannelOpenedMessage message.
     * 
     * @return newly created SrvMonAppBusChannelOpenedMessage
     */
    public final static SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessage() { return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(null, PktFactory.getInstance( ).createPacket(1052646)); }

    /**
     * Creates a SrvMonAppBusChannelOpenedMessage message with the given UUID.
     * 
     * @param storeId
     * 		- the unique UUID identifier for the object to be created
     * @return newly created SrvMonAppBusChannelOpenedMessage
     */
    public final static SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessage(UUID storeId) { return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(storeId, PktFactory.getInstance( ).createPacket(1052646)); }

    /**
     * Creates an instance of the SrvMonAppBusChannelOpenedMessage message from a compatible packet.
     * 
     * @param packet
     * 		- packet with which to create the object from
     * @return newly created SrvMonAppBusChannelOpenedMessage
     * @throws IllegalArgumentException
     * 		if the message PktType is not compatible with this type.
     */
    public final static SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(PktPacket packet) {
        // Rejects packets of any other body type without consuming them.
        if(packet.getBody( ).getType( ) == 1052646) { return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(null, packet); }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusChannelOpenedMessage, actual=packet.getBody().getType()]");
    }

    /**
     * Creates an instance of the SrvMonAppBusChannelOpenedMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- buffer holding the packet with which to create the object from
     * @return newly created SrvMonAppBusChannelOpenedMessage
     */
    public final static SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppBusChannelOpenedMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- byte array of the packet with which to create the object from
     * @return newly created SrvMonAppBusChannelOpenedMessage
     */
    public final static SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) { return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppBusChannelOpenedMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- buffer holding the object container with which to create the object from
     * @return newly created SrvMonAppBusChannelOpenedMessage
     */
    public final static SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) { return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppBusChannelOpenedMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- byte array of the object container with which to create the object from
     * @return newly created SrvMonAppBusChannelOpenedMessage
     */
    public final static SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(byte[] serializedContainer) { return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppBusChannelOpenedMessage message from a JSON string.
     * 
     * @param json
     * 		- a string representing a JSON encoded instance of this object.
     * @return newly created SrvMonAppBusChannelOpenedMessage
     */
    public final static SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromJson(String json) { return createSrvMonAppBusChannelOpenedMessage().deserializeFromJson(json); }

    /**
     * Creates an instance of the SrvMonAppBusChannelOpenedMessage message from a raw JSON string.
     * 
     * @param json
     * 		- string containing raw JSON encoded object data.
     * @return the created instance of SrvMonAppBusChannelOpenedMessage
     */
    public final static SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromRawJson(String json) { return createSrvMonAppBusChannelOpenedMessage().deserializeFromRawJson(json); }

    /**
     * Same reuse and ownership rules as the unloaded message: the packet reference is always
     * consumed.
     */
    private final static SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromXbufContainerPacket(UUID storeId, PktPacket packet) {
        try {
            final SrvMonAppLoadedMessage object = (SrvMonAppLoadedMessage) packet.getTag(3);
            if (object != null) {
                object.undispose(storeId);
                return object;
            }
            return new SrvMonAppLoadedMessage(storeId, packet);
        } finally {
            // Releases the caller's reference on every path.
            packet.dispose();
        }
    }

    private final static SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(UUID storeId, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppLoadedMessageFromXbufContainerPacket(storeId, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(UUID storeId, byte[] serializedPacket) {
        return createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(storeId, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Acquire before disposing the view, or the packet is released before its body is filled.
     */
    private final static SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(UUID storeId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppLoadedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppLoadedMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(UUID storeId, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppLoadedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppLoadedMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an anonymous SrvMonAppLoadedMessage message.
     * 
     * @return newly created SrvMonAppLoadedMessage
     */
    public final static SrvMonAppLoadedMessage createSrvMonAppLoadedMessage() { return createSrvMonAppLoadedMessageFromXbufContainerPacket(null, PktFactory.getInstance( ).createPacket(1052641)); }

    /**
     * Creates a SrvMonAppLoadedMessage message with the given UUID.
     * 
     * @param storeId
     * 		- the unique UUID identifier for the object to be created
     * @return newly created SrvMonAppLoadedMessage
     */
    public final static SrvMonAppLoadedMessage createSrvMonAppLoadedMessage(UUID storeId) { return createSrvMonAppLoadedMessageFromXbufContainerPacket(storeId, PktFactory.getInstance( ).createPacket(1052641)); }

    /**
     * Creates an instance of the SrvMonAppLoadedMessage message from a compatible packet.
     * 
     * @param packet
     * 		- packet with which to create the object from
     * @return newly created SrvMonAppLoadedMessage
     * @throws IllegalArgumentException
     * 		if the message PktType is not compatible with this type.
     */
    public final static SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromXbufContainerPacket(PktPacket packet) {
        // Rejects packets of any other body type without consuming them.
        if(packet.getBody( ).getType( ) == 1052641) { return createSrvMonAppLoadedMessageFromXbufContainerPacket(null, packet); }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppLoadedMessage, actual=packet.getBody().getType()]");
    }

    /**
     * Creates an instance of the SrvMonAppLoadedMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- buffer holding the packet with which to create the object from
     * @return newly created SrvMonAppLoadedMessage
     */
    public final static SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppLoadedMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- byte array of the packet with which to create the object from
     * @return newly created SrvMonAppLoadedMessage
     */
    public final static SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) { return createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppLoadedMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- buffer holding the object container with which to create the object from
     * @return newly created SrvMonAppLoadedMessage
     */
    public final static SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) { return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppLoadedMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- byte array of the object container with which to create the object from
     * @return newly created SrvMonAppLoadedMessage
     */
    public final static SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(byte[] serializedContainer) { return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppLoadedMessage message from a JSON string.
     * 
     * @param json
     * 		- a string representing a JSON encoded instance of this object.
     * @return newly created SrvMonAppLoadedMessage
     */
    public final static SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromJson(String json) { return createSrvMonAppLoadedMessage().deserializeFromJson(json); }

    /**
     * Creates an instance of the SrvMonAppLoadedMessage message from a raw JSON string.
     * 
     * @param json
     * 		- string containing raw JSON encoded object data.
     * @return the created instance of SrvMonAppLoadedMessage
     */
    public final static SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromRawJson(String json) { return createSrvMonAppLoadedMessage().deserializeFromRawJson(json); }

    /**
     * Same reuse and ownership rules as the unloaded message: the packet reference is always
     * consumed.
     */
    private final static SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(UUID storeId, PktPacket packet) {
        try {
            final SrvMonAppBusChannelClosedMessage object = (SrvMonAppBusChannelClosedMessage) packet.getTag(3);
            if (object != null) {
                object.undispose(storeId);
                return object;
            }
            return new SrvMonAppBusChannelClosedMessage(storeId, packet);
        } finally {
            // Releases the caller's reference on every path.
            packet.dispose();
        }
    }

    private final static SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(UUID storeId, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(storeId, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(UUID storeId, byte[] serializedPacket) {
        return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(storeId, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Acquire before disposing the view, or the packet is released before its body is filled.
     */
    private final static SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(UUID storeId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusChannelClosedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(UUID storeId, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusChannelClosedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an anonymous SrvMonAppBusChannelClosedMessage message.
     * 
     * @return newly created SrvMonAppBusChannelClosedMessage
     */
    public final static SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessage() { return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(null, PktFactory.getInstance( ).createPacket(1052647)); }

    /**
     * Creates a SrvMonAppBusChannelClosedMessage message with the given UUID.
     * 
     * @param storeId
     * 		- the unique UUID identifier for the object to be created
     * @return newly created SrvMonAppBusChannelClosedMessage
     */
    public final static SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessage(UUID storeId) { return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(storeId, PktFactory.getInstance( ).createPacket(1052647)); }

    /**
     * Creates an instance of the SrvMonAppBusChannelClosedMessage message from a compatible packet.
     * 
     * @param packet
     * 		- packet with which to create the object from
     * @return newly created SrvMonAppBusChannelClosedMessage
     * @throws IllegalArgumentException
     * 		if the message PktType is not compatible with this type.
     */
    public final static SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(PktPacket packet) {
        // Rejects packets of any other body type without consuming them.
        if(packet.getBody( ).getType( ) == 1052647) { return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(null, packet); }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusChannelClosedMessage, actual=packet.getBody().getType()]");
    }

    /**
     * Creates an instance of the SrvMonAppBusChannelClosedMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- buffer holding the packet with which to create the object from
     * @return newly created SrvMonAppBusChannelClosedMessage
     */
    public final static SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppBusChannelClosedMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- byte array of the packet with which to create the object from
     * @return newly created SrvMonAppBusChannelClosedMessage
     */
    public final static SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) { return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppBusChannelClosedMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- buffer holding the object container with which to create the object from
     * @return newly created SrvMonAppBusChannelClosedMessage
     */
    public final static SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) { return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppBusChannelClosedMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- byte array of the object container with which to create the object from
     * @return newly created SrvMonAppBusChannelClosedMessage
     */
    public final static SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(byte[] serializedContainer) { return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppBusChannelClosedMessage message from a JSON string.
     * 
     * @param json
     * 		- a string representing a JSON encoded instance of this object.
     * @return newly created SrvMonAppBusChannelClosedMessage
     */
    public final static SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromJson(String json) { return createSrvMonAppBusChannelClosedMessage().deserializeFromJson(json); }

    /**
     * Creates an instance of the SrvMonAppBusChannelClosedMessage message from a raw JSON string.
     * 
     * @param json
     * 		- string containing raw JSON encoded object data.
     * @return the created instance of SrvMonAppBusChannelClosedMessage
     */
    public final static SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromRawJson(String json) { return createSrvMonAppBusChannelClosedMessage().deserializeFromRawJson(json); }

    /**
     * Same reuse and ownership rules as the unloaded message: the packet reference is always
     * consumed.
     */
    private final static SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(UUID storeId, PktPacket packet) {
        try {
            final SrvMonAppBusBindingStateChangeMessage object = (SrvMonAppBusBindingStateChangeMessage) packet.getTag(3);
            if (object != null) {
                object.undispose(storeId);
                return object;
            }
            return new SrvMonAppBusBindingStateChangeMessage(storeId, packet);
        } finally {
            // Releases the caller's reference on every path.
            packet.dispose();
        }
    }

    private final static SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(UUID storeId, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(storeId, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(UUID storeId, byte[] serializedPacket) {
        return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(storeId, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Acquire before disposing the view, or the packet is released before its body is filled.
     */
    private final static SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(UUID storeId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusBindingStateChangeMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(UUID storeId, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusBindingStateChangeMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an anonymous SrvMonAppBusBindingStateChangeMessage message.
     * 
     * @return newly created SrvMonAppBusBindingStateChangeMessage
     */
    public final static SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessage() { return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, PktFactory.getInstance( ).createPacket(1052644)); }

    /**
     * Creates a SrvMonAppBusBindingStateChangeMessage message with the given UUID.
     * 
     * @param storeId
     * 		- the unique UUID identifier for the object to be created
     * @return newly created SrvMonAppBusBindingStateChangeMessage
     */
    public final static SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessage(UUID storeId) { return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(storeId, PktFactory.getInstance( ).createPacket(1052644)); }

    /**
     * Creates an instance of the SrvMonAppBusBindingStateChangeMessage message from a compatible packet.
     * 
     * @param packet
     * 		- packet with which to create the object from
     * @return newly created SrvMonAppBusBindingStateChangeMessage
     * @throws IllegalArgumentException
     * 		if the message PktType is not compatible with this type.
     */
    public final static SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(PktPacket packet) {
        // Rejects packets of any other body type without consuming them.
        if(packet.getBody( ).getType( ) == 1052644) { return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, packet); }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingStateChangeMessage, actual=packet.getBody().getType()]");
    }

    /**
     * Creates an instance of the SrvMonAppBusBindingStateChangeMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- buffer holding the packet with which to create the object from
     * @return newly created SrvMonAppBusBindingStateChangeMessage
     */
    public final static SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppBusBindingStateChangeMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- byte array of the packet with which to create the object from
     * @return newly created SrvMonAppBusBindingStateChangeMessage
     */
    public final static SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) { return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppBusBindingStateChangeMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- buffer holding the object container with which to create the object from
     * @return newly created SrvMonAppBusBindingStateChangeMessage
     */
    public final static SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) { return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppBusBindingStateChangeMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- byte array of the object container with which to create the object from
     * @return newly created SrvMonAppBusBindingStateChangeMessage
     */
    public final static SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(byte[] serializedContainer) { return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppBusBindingStateChangeMessage message from a JSON string.
     * 
     * @param json
     * 		- a string representing a JSON encoded instance of this object.
     * @return newly created SrvMonAppBusBindingStateChangeMessage
     */
    public final static SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromJson(String json) { return createSrvMonAppBusBindingStateChangeMessage().deserializeFromJson(json); }

    /**
     * Creates an instance of the SrvMonAppBusBindingStateChangeMessage message from a raw JSON string.
     * 
     * @param json
     * 		- string containing raw JSON encoded object data.
     * @return the created instance of SrvMonAppBusBindingStateChangeMessage
     */
    public final static SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromRawJson(String json) { return createSrvMonAppBusBindingStateChangeMessage().deserializeFromRawJson(json); }

    /**
     * Same reuse and ownership rules as the unloaded message: the packet reference is always
     * consumed.
     */
    private final static SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(UUID storeId, PktPacket packet) {
        try {
            final SrvMonAppBusBindingCreateMessage object = (SrvMonAppBusBindingCreateMessage) packet.getTag(3);
            if (object != null) {
                object.undispose(storeId);
                return object;
            }
            return new SrvMonAppBusBindingCreateMessage(storeId, packet);
        } finally {
            // Releases the caller's reference on every path.
            packet.dispose();
        }
    }

    private final static SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(UUID storeId, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(storeId, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(UUID storeId, byte[] serializedPacket) {
        return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(storeId, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Acquire before disposing the view, or the packet is released before its body is filled.
     */
    private final static SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(UUID storeId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusBindingCreateMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(UUID storeId, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusBindingCreateMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an anonymous SrvMonAppBusBindingCreateMessage message.
     * 
     * @return newly created SrvMonAppBusBindingCreateMessage
     */
    public final static SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessage() { return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(null, PktFactory.getInstance( ).createPacket(1052643)); }

    /**
     * Creates a SrvMonAppBusBindingCreateMessage message with the given UUID.
     * 
     * @param storeId
     * 		- the unique UUID identifier for the object to be created
     * @return newly created SrvMonAppBusBindingCreateMessage
     */
    public final static SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessage(UUID storeId) { return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(storeId, PktFactory.getInstance( ).createPacket(1052643)); }

    /**
     * Creates an instance of the SrvMonAppBusBindingCreateMessage message from a compatible packet.
     * 
     * @param packet
     * 		- packet with which to create the object from
     * @return newly created SrvMonAppBusBindingCreateMessage
     * @throws IllegalArgumentException
     * 		if the message PktType is not compatible with this type.
     */
    public final static SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(PktPacket packet) {
        // Rejects packets of any other body type without consuming them.
        if(packet.getBody( ).getType( ) == 1052643) { return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(null, packet); }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingCreateMessage, actual=packet.getBody().getType()]");
    }

    /**
     * Creates an instance of the SrvMonAppBusBindingCreateMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- buffer holding the packet with which to create the object from
     * @return newly created SrvMonAppBusBindingCreateMessage
     */
    public final static SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppBusBindingCreateMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- byte array of the packet with which to create the object from
     * @return newly created SrvMonAppBusBindingCreateMessage
     */
    public final static SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) { return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppBusBindingCreateMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- buffer holding the object container with which to create the object from
     * @return newly created SrvMonAppBusBindingCreateMessage
     */
    public final static SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) { return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppBusBindingCreateMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- byte array of the object container with which to create the object from
     * @return newly created SrvMonAppBusBindingCreateMessage
     */
    public final static SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(byte[] serializedContainer) { return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppBusBindingCreateMessage message from a JSON string.
     * 
     * @param json
     * 		- a string representing a JSON encoded instance of this object.
     * @return newly created SrvMonAppBusBindingCreateMessage
     */
    public final static SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromJson(String json) { return createSrvMonAppBusBindingCreateMessage().deserializeFromJson(json); }

    /**
     * Creates an instance of the SrvMonAppBusBindingCreateMessage message from a raw JSON string.
     * 
     * @param json
     * 		- string containing raw JSON encoded object data.
     * @return the created instance of SrvMonAppBusBindingCreateMessage
     */
    public final static SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromRawJson(String json) { return createSrvMonAppBusBindingCreateMessage().deserializeFromRawJson(json); }

    /**
     * Same reuse and ownership rules as the unloaded message: the packet reference is always
     * consumed.
     */
    private final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromXbufContainerPacket(UUID storeId, PktPacket packet) {
        try {
            final SrvMonAppStateChangeMessage object = (SrvMonAppStateChangeMessage) packet.getTag(3);
            if (object != null) {
                object.undispose(storeId);
                return object;
            }
            return new SrvMonAppStateChangeMessage(storeId, packet);
        } finally {
            // Releases the caller's reference on every path.
            packet.dispose();
        }
    }

    private final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(UUID storeId, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppStateChangeMessageFromXbufContainerPacket(storeId, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(UUID storeId, byte[] serializedPacket) {
        return createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(storeId, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Acquire before disposing the view, or the packet is released before its body is filled.
     */
    private final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(UUID storeId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppStateChangeMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppStateChangeMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(UUID storeId, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppStateChangeMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppStateChangeMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an anonymous SrvMonAppStateChangeMessage message.
     * 
     * @return newly created SrvMonAppStateChangeMessage
     */
    public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessage() { return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, PktFactory.getInstance( ).createPacket(1052642)); }

    /**
     * Creates a SrvMonAppStateChangeMessage message with the given UUID.
     * 
     * @param storeId
     * 		- the unique UUID identifier for the object to be created
     * @return newly created SrvMonAppStateChangeMessage
     */
    public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessage(UUID storeId) { return createSrvMonAppStateChangeMessageFromXbufContainerPacket(storeId, PktFactory.getInstance( ).createPacket(1052642)); }

    /**
     * Creates an instance of the SrvMonAppStateChangeMessage message from a compatible packet.
     * 
     * @param packet
     * 		- packet with which to create the object from
     * @return newly created SrvMonAppStateChangeMessage
     * @throws IllegalArgumentException
     * 		if the message PktType is not compatible with this type.
     */
    public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromXbufContainerPacket(PktPacket packet) {
        // Rejects packets of any other body type without consuming them.
        if(packet.getBody( ).getType( ) == 1052642) { return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, packet); }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStateChangeMessage, actual=packet.getBody().getType()]");
    }

    /**
     * Creates an instance of the SrvMonAppStateChangeMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- buffer holding the packet with which to create the object from
     * @return newly created SrvMonAppStateChangeMessage
     */
    public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppStateChangeMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- byte array of the packet with which to create the object from
     * @return newly created SrvMonAppStateChangeMessage
     */
    public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) { return createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppStateChangeMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- buffer holding the object container with which to create the object from
     * @return newly created SrvMonAppStateChangeMessage
     */
    public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) { return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppStateChangeMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- byte array of the object container with which to create the object from
     * @return newly created SrvMonAppStateChangeMessage
     */
    public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(byte[] serializedContainer) { return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppStateChangeMessage message from a JSON string.
     * 
     * @param json
     * 		- a string representing a JSON encoded instance of this object.
     * @return newly created SrvMonAppStateChangeMessage
     */
    public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromJson(String json) { return createSrvMonAppStateChangeMessage().deserializeFromJson(json); }

    /**
     * Creates an instance of the SrvMonAppStateChangeMessage message from a raw JSON string.
     * 
     * @param json
     * 		- string containing raw JSON encoded object data.
     * @return the created instance of SrvMonAppStateChangeMessage
     */
    public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromRawJson(String json) { return createSrvMonAppStateChangeMessage().deserializeFromRawJson(json); }

    /**
     * Same reuse and ownership rules as the unloaded message: the packet reference is always
     * consumed.
     */
    private final static SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromXbufContainerPacket(UUID storeId, PktPacket packet) {
        try {
            final SrvMonAppFlowCreateMessage object = (SrvMonAppFlowCreateMessage) packet.getTag(3);
            if (object != null) {
                object.undispose(storeId);
                return object;
            }
            return new SrvMonAppFlowCreateMessage(storeId, packet);
        } finally {
            // Releases the caller's reference on every path.
            packet.dispose();
        }
    }

    private final static SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(UUID storeId, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(storeId, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(UUID storeId, byte[] serializedPacket) {
        return createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(storeId, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Acquire before disposing the view, or the packet is released before its body is filled.
     */
    private final static SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(UUID storeId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppFlowCreateMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(UUID storeId, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppFlowCreateMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(storeId, packet);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an anonymous SrvMonAppFlowCreateMessage message.
     * 
     * @return newly created SrvMonAppFlowCreateMessage
     */
    public final static SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessage() { return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, PktFactory.getInstance( ).createPacket(1052650)); }

    /**
     * Creates a SrvMonAppFlowCreateMessage message with the given UUID.
     * 
     * @param storeId
     * 		- the unique UUID identifier for the object to be created
     * @return newly created SrvMonAppFlowCreateMessage
     */
    public final static SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessage(UUID storeId) { return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(storeId, PktFactory.getInstance( ).createPacket(1052650)); }

    /**
     * Creates an instance of the SrvMonAppFlowCreateMessage message from a compatible packet.
     * 
     * @param packet
     * 		- packet with which to create the object from
     * @return newly created SrvMonAppFlowCreateMessage
     * @throws IllegalArgumentException
     * 		if the message PktType is not compatible with this type.
     */
    public final static SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromXbufContainerPacket(PktPacket packet) {
        // Rejects packets of any other body type without consuming them.
        if(packet.getBody( ).getType( ) == 1052650) { return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, packet); }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppFlowCreateMessage, actual=packet.getBody().getType()]");
    }

    /**
     * Creates an instance of the SrvMonAppFlowCreateMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- buffer holding the packet with which to create the object from
     * @return newly created SrvMonAppFlowCreateMessage
     */
    public final static SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppFlowCreateMessage message from a serialized packet.
     * 
     * @param serializedPacket
     * 		- byte array of the packet with which to create the object from
     * @return newly created SrvMonAppFlowCreateMessage
     */
    public final static SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) { return createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(null, serializedPacket); }

    /**
     * Creates an instance of the SrvMonAppFlowCreateMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- buffer holding the object container with which to create the object from
     * @return newly created SrvMonAppFlowCreateMessage
     */
    public final static SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) { return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppFlowCreateMessage message from a serialized object container.
     * 
     * @param serializedContainer
     * 		- byte array of the object container with which to create the object from
     * @return newly created SrvMonAppFlowCreateMessage
     */
    public final static SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(byte[] serializedContainer) { return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, serializedContainer); }

    /**
     * Creates an instance of the SrvMonAppFlowCreateMessage message from a JSON string.
     * 
     * @param json
     * 		- a string representing a JSON encoded instance of this object.
     * @return newly created SrvMonAppFlowCreateMessage
     */
    public final static SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromJson(String json) { return createSrvMonAppFlowCreateMessage().deserializeFromJson(json); }

    /**
     * Creates an instance of the SrvMonAppFlowCreateMessage message from a raw JSON string.
     * 
     * @param json
     * 		- string containing raw JSON encoded object data.
     * @return the created instance of SrvMonAppFlowCreateMessage
     */
    public final static SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromRawJson(String json) { return createSrvMonAppFlowCreateMessage().deserializeFromRawJson(json); }

    /**
     * {@inheritDoc}
     */
    @Override
    public final short getOfid() { return OFID; }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IStoreObject create(final short type, final UUID storeId, final IStoreObject.EncodingType encodingType, final PktPacket packet) {
        // Only Xbuf encoding is handled. Any other encoding falls through to the exception below,
        // with the encoding named in the message.
        try {
            switch(encodingType) {
                case Xbuf:
                    // The case values are the ID_ constants of the twelve message types. The other
                    // ID_ values (100 and up) are not built here and end in "unknown object type".
                    switch(type) {
                        case (short)1: return createSrvMonAppLoadedMessageFromXbufContainerPacket(storeId, packet);
                        case (short)2: return createSrvMonAppStateChangeMessageFromXbufContainerPacket(storeId, packet);
                        case (short)3: return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(storeId, packet);
                        case (short)4: return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(storeId, packet);
                        case (short)5: return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(storeId, packet);
                        case (short)6: return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(storeId, packet);
                        case (short)7: return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(storeId, packet);
                        case (short)8: return createSrvMonAppClientConnectMessageFromXbufContainerPacket(storeId, packet);
                        case (short)9: return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(storeId, packet);
                        case (short)10: { SrvMonAppFlowCreateMessage object = createSrvMonAppFlowCreateMessageFromXbufContainerPacket(storeId, packet); return object; }
                        case (short)11: return createSrvMonAppUnloadedMessageFromXbufContainerPacket(storeId, packet);
                        case (short)99: return createSrvMonHeartbeatMessageFromXbufContainerPacket(storeId, packet);
                    }
                    // An unknown type under Xbuf leaves the inner switch and reaches the throw
                    // below.
                    break;
            }
            // The text depends on which switch failed: the object type under Xbuf, otherwise the
            // encoding.
            throw new RuntimeException(encodingType == IStoreObject.EncodingType.Xbuf ? "unknown object type: " + type : "unknown encoding type: " + encodingType);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final short getVfid() { return VFID; }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MessageView create(short type) {
        // Returns a new, empty, anonymous message of the given type. The type codes must match
        // those in the other dispatch methods.
        try {
            switch(type) {
                case (short)1: return createSrvMonAppLoadedMessage();
                case (short)2: return createSrvMonAppStateChangeMessage();
                case (short)3: return createSrvMonAppBusBindingCreateMessage();
                case (short)4: return createSrvMonAppBusBindingStateChangeMessage();
                case (short)5: return createSrvMonAppBusBindingDestroyMessage();
                case (short)6: return createSrvMonAppBusChannelOpenedMessage();
                case (short)7: return createSrvMonAppBusChannelClosedMessage();
                case (short)8: return createSrvMonAppClientConnectMessage();
                case (short)9: return createSrvMonAppClientDisconnectMessage();
                case (short)10: return createSrvMonAppFlowCreateMessage();
                case (short)11: return createSrvMonAppUnloadedMessage();
                case (short)99: return createSrvMonHeartbeatMessage();
                // Any code outside the twelve message ids is rejected.
                default: throw new RuntimeException("unknown messsage type: " + type);
            }
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MessageView wrap(final short type, final int encodingType, final Object message) {
        // The message form decides the path. A PktPacket is consumed directly; byte[] and
        // ByteBuffer are read as a serialized container into a fresh packet. All paths pass a null
        // store id.
        try {
            switch(encodingType) {
                // Encoding 3 is treated as Xbuf, as the error text below states.
                case MessageView.ENCODING_TYPE_XBUF:
                    // check to see if we have already deserialized into a packet
                    if(message instanceof PktPacket) {
                        // The packet reference passed in is consumed by the factory method, so the
                        // caller must not dispose it again.
                        switch(type) {
                            case (short)1: return createSrvMonAppLoadedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)2: return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)3: return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)4: return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)5: return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)6: return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)7: return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)8: return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)9: return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)10: { SrvMonAppFlowCreateMessage object = createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, (PktPacket)message); return object; }
                            case (short)11: return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)99: return createSrvMonHeartbeatMessageFromXbufContainerPacket(null, (PktPacket)message);
                        }
                        // Reached only for a type outside the twelve message ids.
                        throw new RuntimeException("unknown message type: " + type);
                    }
                    // check to see if we are being given a serialized form that we can deserialize into a packet
                    else if(message instanceof byte[]) {
                        // The array is read in full from offset 0.
                        switch(type) {
                            case (short)1: return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)2: return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)3: return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)4: return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)5: return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)6: return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)7: return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)8: return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)9: return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)10: return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)11: return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)99: return createSrvMonHeartbeatMessageFromSerializedXbufContainer(null, (byte[])message);
                        }
                        throw new RuntimeException("unknown object type: " + type);
                    }
                    else if(message instanceof ByteBuffer) {
                        // Reads from the buffer's position to its limit.
                        switch(type) {
                            case (short)1: return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)2: return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)3: return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)4: return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)5: return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)6: return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)7: return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)8: return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)9: return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)10: return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)11: return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)99: return createSrvMonHeartbeatMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                        }
                        throw new RuntimeException("unknown object type: " + type);
                    }
                    // Any other object type is rejected; the class name is included to show what
                    // was received.
                    throw new RuntimeException("unsupported serialized form '" + message.getClass( ).getName( ) + "' for XBUF encoded message");
                // Encoding 4 is labelled PROTOBUF in the error text, yet every branch decodes
                // through the same Xbuf container paths as encoding 3. Here the serialized forms
                // are checked before PktPacket.
                case MessageView.ENCODING_TYPE_PROTOBUF:
                    // check to see if we are being given a serialized form that we can deserialize into a packet
                    if(message instanceof byte[]) {
                        switch(type) {
                            case (short)1: return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)2: return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)3: return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)4: return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)5: return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)6: return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)7: return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)8: return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)9: return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)10: return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)11: return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case (short)99: return createSrvMonHeartbeatMessageFromSerializedXbufContainer(null, (byte[])message);
                        }
                        throw new RuntimeException("unknown message type: " + type);
                    }
                    else if(message instanceof ByteBuffer) {
                        switch(type) {
                            case (short)1: return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)2: return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)3: return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)4: return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)5: return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)6: return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)7: return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)8: return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)9: return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)10: return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)11: return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case (short)99: return createSrvMonHeartbeatMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                        }
                        throw new RuntimeException("unknown message type: " + type);
                    }
                    // A PktPacket is checked last here, unlike encoding 3; the outcome for each
                    // form is the same.
                    if(message instanceof PktPacket) {
                        switch(type) {
                            case (short)1: return createSrvMonAppLoadedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)2: return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)3: return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)4: return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)5: return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)6: return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)7: return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)8: return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)9: return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)10: { SrvMonAppFlowCreateMessage object = createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, (PktPacket)message); return object; }
                            case (short)11: return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case (short)99: return createSrvMonHeartbeatMessageFromXbufContainerPacket(null, (PktPacket)message);
                        }
                        throw new RuntimeException("unknown message type: " + type);
                    }
                    // Any other object type is rejected; the class name is included to show what
                    // was received.
                    throw new RuntimeException("unsupported serialized form '" + message.getClass( ).getName( ) + "' for PROTOBUF encoded message");
            }
            // Encodings other than 3 and 4 are rejected.
            throw new RuntimeException("unknown encoding type: " + encodingType);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
}
