package com.prilavia.server.mon.lifecycle;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.XbufHeuristics;

import java.nio.ByteBuffer;
import java.util.Properties;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory {

    /**
     * One mapper is shared by every use of this factory; it is configured once in the static block
     * below and must not be reconfigured afterwards, since all JSON handling would see the change.
     */
    final static ObjectMapper mapper = new ObjectMapper();

    static {
        // Auto-detection of getters, fields, setters and creators is turned off, so only
        // explicitly annotated members take part in JSON; unknown properties are ignored and
        // unknown enum values read as null, so JSON carrying newer fields or enum constants still
        // loads. Indented output is chosen once at class load from nv.indent.json, defaulting to
        // false.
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

        // Each message type is registered with a distinct numeric packet type id and body class
        // name; both must stay stable because serialized packets are matched to their body class
        // through them. Pooling defaults to on unless the per-class heuristic property
        // pool.shouldpool says otherwise, and pool sizing comes from the same per-class
        // heuristics.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118188, "SrvMonAppMessagingStartFailedMessageXbufPacket.-2.14", "com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartFailedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppMessagingStartFailedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppMessagingStartFailedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118181, "SrvMonAppBusBindingOpeningMessageXbufPacket.-2.7", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppBusBindingOpeningMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppBusBindingOpeningMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118198, "SrvMonAppEngineStoppingMessageXbufPacket.-2.24", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppEngineStoppingMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppEngineStoppingMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118482, "SrvMonAppUnloadedMessageXbufPacket.-2.308", "com.prilavia.server.mon.lifecycle.SrvMonAppUnloadedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppUnloadedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppUnloadedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118192, "SrvMonAppStoreBindingFailedMessageXbufPacket.-2.18", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppStoreBindingFailedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppStoreBindingFailedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118183, "SrvMonAppBusBindingOpenFailedMessageXbufPacket.-2.9", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenFailedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppBusBindingOpenFailedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppBusBindingOpenFailedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118189, "SrvMonAppEngineActiveMessageXbufPacket.-2.15", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineActiveMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppEngineActiveMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppEngineActiveMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118191, "SrvMonAppStoreMemberDownMessageXbufPacket.-2.17", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberDownMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppStoreMemberDownMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppStoreMemberDownMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118480, "SrvMonAppClientDisconnectMessageXbufPacket.-2.306", "com.prilavia.server.mon.lifecycle.SrvMonAppClientDisconnectMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppClientDisconnectMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppClientDisconnectMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118187, "SrvMonAppMessagingStartedMessageXbufPacket.-2.13", "com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppMessagingStartedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppMessagingStartedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118479, "SrvMonAppClientConnectMessageXbufPacket.-2.305", "com.prilavia.server.mon.lifecycle.SrvMonAppClientConnectMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppClientConnectMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppClientConnectMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118194, "SrvMonAppBusBindingDownMessageXbufPacket.-2.20", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDownMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppBusBindingDownMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppBusBindingDownMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118176, "SrvMonAppBusBindingCreateFailedMessageXbufPacket.-2.2", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingCreateFailedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppBusBindingCreateFailedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppBusBindingCreateFailedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118475, "SrvMonAppLoadedMessageXbufPacket.-2.301", "com.prilavia.server.mon.lifecycle.SrvMonAppLoadedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppLoadedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppLoadedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118175, "SrvMonAppBusBindingCreatedMessageXbufPacket.-2.1", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingCreatedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppBusBindingCreatedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppBusBindingCreatedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118193, "SrvMonAppChannelDownMessageXbufPacket.-2.19", "com.prilavia.server.mon.lifecycle.SrvMonAppChannelDownMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppChannelDownMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppChannelDownMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118196, "SrvMonAppBusBindingDestroyedMessageXbufPacket.-2.22", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDestroyedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppBusBindingDestroyedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppBusBindingDestroyedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118478, "SrvMonAppBusBindingStateChangeMessageXbufPacket.-2.304", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingStateChangeMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppBusBindingStateChangeMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppBusBindingStateChangeMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118190, "SrvMonAppStoreBindingRoleChangedMessageXbufPacket.-2.16", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingRoleChangedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppStoreBindingRoleChangedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppStoreBindingRoleChangedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118186, "SrvMonAppMessagingPrestartMessageXbufPacket.-2.12", "com.prilavia.server.mon.lifecycle.SrvMonAppMessagingPrestartMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppMessagingPrestartMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppMessagingPrestartMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118197, "SrvMonAppEngineStoppedMessageXbufPacket.-2.23", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppEngineStoppedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppEngineStoppedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118177, "SrvMonAppEngineCreatedMessageXbufPacket.-2.3", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineCreatedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppEngineCreatedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppEngineCreatedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118476, "SrvMonAppStateChangeMessageXbufPacket.-2.302", "com.prilavia.server.mon.lifecycle.SrvMonAppStateChangeMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppStateChangeMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppStateChangeMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118182, "SrvMonAppBusBindingOpenedMessageXbufPacket.-2.8", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppBusBindingOpenedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppBusBindingOpenedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118180, "SrvMonAppEngineStartedMessageXbufPacket.-2.6", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineStartedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppEngineStartedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppEngineStartedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118179, "SrvMonAppStoreMemberInitCompleteMessageXbufPacket.-2.5", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberInitCompleteMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppStoreMemberInitCompleteMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppStoreMemberInitCompleteMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118195, "SrvMonAppMessagingFailedMessageXbufPacket.-2.21", "com.prilavia.server.mon.lifecycle.SrvMonAppMessagingFailedMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppMessagingFailedMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppMessagingFailedMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118185, "SrvMonAppBusBindingUpMessageXbufPacket.-2.11", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppBusBindingUpMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppBusBindingUpMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118481, "SrvMonAppFlowCreateMessageXbufPacket.-2.307", "com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppFlowCreateMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppFlowCreateMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118184, "SrvMonAppChannelUpMessageXbufPacket.-2.10", "com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppChannelUpMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppChannelUpMessage.class, UtlPool.Params.create()),null));
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(1118178, "SrvMonAppStoreMemberUpMessageXbufPacket.-2.4", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage$PacketBody", 0, 0, XbufHeuristics.getProperty(SrvMonAppStoreMemberUpMessage.class, "pool.shouldpool", true), XbufHeuristics.configurePoolParams(SrvMonAppStoreMemberUpMessage.class, UtlPool.Params.create()),null));
    }

    /**
     * The properties are not consulted; every call returns a new factory, and all shared state
     * such as packet registration lives in static initialization.
     */
    public static final SrvMonLifecycleFactory create(Properties props) {
        return new SrvMonLifecycleFactory();
    }

    /**
     * Turns a received packet into a message owned by the given id; ownership of the packet passes
     * to this method.
     */
    private static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(final UUID __id, final PktPacket packet) {
        try {
            // Tag slot 3 may hold a message object already bound to this packet; reusing it
            // through undispose avoids allocating a second wrapper for the same packet, and only
            // when the slot is empty is a new message constructed.
            com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartFailedMessage object = (com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartFailedMessage)packet.getTag(3);
            if(object != null) {
                object.undispose(__id);
                return object;
            }
            return new com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartFailedMessage(__id, packet);
        } finally {
            // The packet is disposed on every path, including after a tagged object is reused or a
            // new message is built from it, so callers must not touch the packet afterwards; any
            // hold the message needs has to be taken inside the constructor or undispose, not by
            // the caller.
            packet.dispose();
        }
    }

    /**
     * Deserializes a full serialized packet, header included, and wraps it; checked exceptions are
     * rethrown as RuntimeException so callers see only unchecked failures, while existing
     * RuntimeExceptions pass through unwrapped.
     */
    private static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(final UUID __id, final ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(__id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Runtime exceptions are rethrown as they are so their type is preserved; only checked
            // exceptions get wrapped.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps the array without copying, so later changes to the array are visible to the buffer
     * while deserialization runs.
     */
    private static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(final UUID __id, final byte[] serializedPacket) {
        return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(__id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Builds a message from a serialized container body rather than a full packet: a fresh empty
     * message supplies a packet of the right type, the body is filled from the bytes, and the
     * packet is then wrapped like any other received packet.
     */
    private static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(final UUID __id, final ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppMessagingStartFailedMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            // The extra acquire keeps the packet alive across view.dispose() on the next line,
            // which would otherwise release the packet along with its view; dropping this call
            // leaves the body deserialized into a released packet.
            packet.acquire();
            view.dispose();
            // Reads exactly the remaining bytes from the buffer's current position, so the caller
            // must position the buffer at the start of the container and limit it at its end.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(__id, packet);
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(final UUID __id, final byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppMessagingStartFailedMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Unlike the ByteBuffer form, the whole array from index 0 is taken as the container,
            // so the array must hold one container and nothing else.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(__id, packet);
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

}
