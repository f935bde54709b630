/*
 * Creates, wraps and revives message objects of 31 types, and lets the platform build them by
 * numeric type through the two factory interfaces this class implements. When the class is
 * initialized it configures a shared Jackson mapper and registers one packet type per message with
 * PktFactory, so the createPacket calls made later find every packet id they use. Every creation
 * path ends in a private helper for its type. That helper either reuses an object already stored
 * as the packet's tag 3 or constructs a new message around the packet, and then disposes the
 * packet in a finally block. Serialized input becomes a packet in one of two ways: PktSerializer
 * parses a whole serialized packet, or the bytes are deserialized into the body of the packet
 * taken from a freshly created empty message. The dispatchers at the end map short type ids,
 * encodings and payload classes onto these helpers.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.sma.MessageViewFactory;
import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.sma.MessageView;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.XbufHeuristics;
import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * The class is final and implements IStoreObjectFactory and MessageViewFactory. It pairs static
 * creators for each type with four instance methods at the end that dispatch on short type ids. It
 * declares no instance fields, so every instance behaves the same. The annotation's encoding
 * value, Xbuf, is also the only encoding that the store-object create method accepts.
 */
@AdmGenerated(
		encoding="Xbuf",
		compatLevel="4.1.0",
		admVersion="Unknown Version",
		date="3/6/24 11:24 PM", 
		buildInfo="nvx-talon 3.16 (raven)"
)
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory
{

	/**
	 * OFID and VFID are both 34, the same value that getOfid and getVfid return as literals.
	 * Changing one of these constants without the matching method leaves the two out of step.
	 */
	public static final short OFID                                          = (short)34;
	public static final short VFID                                          = (short)34;
	public static final short TFID                                          = (short)0;
	/**
	 * The short ID_ values are the type numbers the dispatchers switch on: 1 through 24, then 301,
	 * 302 and 304 through 308, thirty-one in all. 303 has no constant and no case, so a 303
	 * reaches the default branch of every dispatcher and ends in a RuntimeException.
	 */
	public static final short ID_SrvMonAppMessagingStartFailedMessage       = (short)14;
	public static final short ID_SrvMonAppBusBindingOpeningMessage          = (short)7;
	public static final short ID_SrvMonAppEngineStoppingMessage             = (short)24;
	public static final short ID_SrvMonAppUnloadedMessage                   = (short)308;
	public static final short ID_SrvMonAppStoreBindingFailedMessage         = (short)18;
	public static final short ID_SrvMonAppBusBindingOpenFailedMessage       = (short)9;
	public static final short ID_SrvMonAppEngineActiveMessage               = (short)15;
	public static final short ID_SrvMonAppStoreMemberDownMessage            = (short)17;
	public static final short ID_SrvMonAppClientDisconnectMessage           = (short)306;
	public static final short ID_SrvMonAppMessagingStartedMessage           = (short)13;
	public static final short ID_SrvMonAppClientConnectMessage              = (short)305;
	public static final short ID_SrvMonAppBusBindingDownMessage             = (short)20;
	public static final short ID_SrvMonAppBusBindingCreateFailedMessage     = (short)2;
	public static final short ID_SrvMonAppLoadedMessage                     = (short)301;
	public static final short ID_SrvMonAppBusBindingCreatedMessage          = (short)1;
	public static final short ID_SrvMonAppChannelDownMessage                = (short)19;
	public static final short ID_SrvMonAppBusBindingDestroyedMessage        = (short)22;
	public static final short ID_SrvMonAppBusBindingStateChangeMessage      = (short)304;
	public static final short ID_SrvMonAppStoreBindingRoleChangedMessage    = (short)16;
	public static final short ID_SrvMonAppMessagingPrestartMessage          = (short)12;
	public static final short ID_SrvMonAppEngineStoppedMessage              = (short)23;
	public static final short ID_SrvMonAppEngineCreatedMessage              = (short)3;
	public static final short ID_SrvMonAppStateChangeMessage                = (short)302;
	public static final short ID_SrvMonAppBusBindingOpenedMessage           = (short)8;
	public static final short ID_SrvMonAppEngineStartedMessage              = (short)6;
	public static final short ID_SrvMonAppStoreMemberInitCompleteMessage    = (short)5;
	public static final short ID_SrvMonAppMessagingFailedMessage            = (short)21;
	public static final short ID_SrvMonAppBusBindingUpMessage               = (short)11;
	public static final short ID_SrvMonAppFlowCreateMessage                 = (short)307;
	public static final short ID_SrvMonAppChannelUpMessage                  = (short)10;
	public static final short ID_SrvMonAppStoreMemberUpMessage              = (short)4;

	/**
	 * Each PKTID_ value is the int packet type used by registerPacketType, createPacket and the
	 * body-type checks, where it appears as a literal rather than through this constant. In every
	 * pair shown, PKTID equals the matching ID plus 1118174: ID 14 gives 1118188 and ID 301 gives
	 * 1118475. Renumbering either side therefore also means editing the literals spread through
	 * the class.
	 */
	public static final int PKTID_SrvMonAppMessagingStartFailedMessage      = 1118188;
	public static final int PKTID_SrvMonAppBusBindingOpeningMessage         = 1118181;
	public static final int PKTID_SrvMonAppEngineStoppingMessage            = 1118198;
	public static final int PKTID_SrvMonAppUnloadedMessage                  = 1118482;
	public static final int PKTID_SrvMonAppStoreBindingFailedMessage        = 1118192;
	public static final int PKTID_SrvMonAppBusBindingOpenFailedMessage      = 1118183;
	public static final int PKTID_SrvMonAppEngineActiveMessage              = 1118189;
	public static final int PKTID_SrvMonAppStoreMemberDownMessage           = 1118191;
	public static final int PKTID_SrvMonAppClientDisconnectMessage          = 1118480;
	public static final int PKTID_SrvMonAppMessagingStartedMessage          = 1118187;
	public static final int PKTID_SrvMonAppClientConnectMessage             = 1118479;
	public static final int PKTID_SrvMonAppBusBindingDownMessage            = 1118194;
	public static final int PKTID_SrvMonAppBusBindingCreateFailedMessage    = 1118176;
	public static final int PKTID_SrvMonAppLoadedMessage                    = 1118475;
	public static final int PKTID_SrvMonAppBusBindingCreatedMessage         = 1118175;
	public static final int PKTID_SrvMonAppChannelDownMessage               = 1118193;
	public static final int PKTID_SrvMonAppBusBindingDestroyedMessage       = 1118196;
	public static final int PKTID_SrvMonAppBusBindingStateChangeMessage     = 1118478;
	public static final int PKTID_SrvMonAppStoreBindingRoleChangedMessage   = 1118190;
	public static final int PKTID_SrvMonAppMessagingPrestartMessage         = 1118186;
	public static final int PKTID_SrvMonAppEngineStoppedMessage             = 1118197;
	public static final int PKTID_SrvMonAppEngineCreatedMessage             = 1118177;
	public static final int PKTID_SrvMonAppStateChangeMessage               = 1118476;
	public static final int PKTID_SrvMonAppBusBindingOpenedMessage          = 1118182;
	public static final int PKTID_SrvMonAppEngineStartedMessage             = 1118180;
	public static final int PKTID_SrvMonAppStoreMemberInitCompleteMessage   = 1118179;
	public static final int PKTID_SrvMonAppMessagingFailedMessage           = 1118195;
	public static final int PKTID_SrvMonAppBusBindingUpMessage              = 1118185;
	public static final int PKTID_SrvMonAppFlowCreateMessage                = 1118481;
	public static final int PKTID_SrvMonAppChannelUpMessage                 = 1118184;
	public static final int PKTID_SrvMonAppStoreMemberUpMessage             = 1118178;

	// shared Jackson object mapper
	static final ObjectMapper mapper = new ObjectMapper();

    static {
        // Restricts Jackson to annotated members: auto-detection of getters, is-getters, fields,
        // setters and creators is off, so only properties marked by annotations take part. Unknown
        // JSON properties are skipped instead of failing, unknown enum names are read as null, and
        // objects with no properties serialize instead of throwing. Indented output is on only
        // when the runtime value nv.indent.json is true; it defaults to false.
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

        // Registers all 31 packet types while the class initializes, before any createPacket call
        // in this class can run. Each entry ties a PKTID to a name string and to the nested
        // PacketBody class of its message. It reads the pool.shouldpool flag from XbufHeuristics
        // for that message class, with true as the default, and uses the pool parameters
        // XbufHeuristics sets up for the same class. The two zeros and the trailing null are the
        // same for every type.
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
     * Ignores props entirely and returns a new instance on every call; instances hold no state, so
     * any one of them serves as well as another.
     */
    public static final SrvMonLifecycleFactory create(Properties props) {
        return new SrvMonLifecycleFactory();
    }

    /**
     * Every MessagingStartFailed path ends here. The packet's tag 3 is read first: if it already
     * holds a SrvMonAppMessagingStartFailedMessage, that object is revived with undispose(__id)
     * and returned. Otherwise a new message is built from __id and the packet. A tag 3 object of
     * some other class makes the cast throw ClassCastException.
     */
    private static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(final UUID __id, final PktPacket packet) {
        try {
            com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartFailedMessage object = (com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartFailedMessage)packet.getTag(3);
            if(object != null) {
                // The reused object gets the id of the current call, so a null __id is passed to
                // undispose just as a real one would be.
                object.undispose(__id);
                return object;
            }
            return new com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartFailedMessage(__id, packet);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Parses a complete serialized packet from the buffer with a new PktSerializer, passing null
     * as the second argument, and hands the result to the helper with __id. Unlike the public
     * packet overload, this path never compares the body type with 1118188.
     */
    private static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(final UUID __id, final ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(__id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // RuntimeExceptions, including a ClassCastException from the helper, are rethrown
            // unchanged. Checked exceptions from parsing are wrapped in a plain RuntimeException,
            // so the method needs no throws clause and callers see only unchecked failures.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * ByteBuffer.wrap shares the array instead of copying it and sets position 0 and limit to the
     * array length, so the whole array is offered to the serializer.
     */
    private static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(final UUID __id, final byte[] serializedPacket) {
        return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(__id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Rebuilds a message from serialized body bytes only. An empty MessagingStartFailed message
     * supplies a packet of type 1118188, that packet's body is filled from the buffer, and the
     * packet is then wrapped again through the helper with __id.
     */
    private static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(final UUID __id, final ByteBuffer serializedContainer) {
        try {
            // The assignment to MessageView compiles only because the message class is a
            // MessageView. The view exists only to supply a packet that createPacket(1118188) made
            // with the right body type.
            MessageView view = createSrvMonAppMessagingStartFailedMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            // acquire is called before view.dispose so the packet is still held while its body is
            // deserialized. The helper's finally block makes the matching dispose call after the
            // packet has been wrapped again.
            packet.acquire();
            view.dispose();
            // remaining() counts the bytes from the buffer's position to its limit. A buffer at
            // position 10 with limit 74 passes 64 bytes; an exhausted buffer passes 0.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(__id, packet);
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Array form of the body-only path. It follows the same sequence of create, take packet,
     * acquire, dispose view, deserialize and wrap again.
     */
    private static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(final UUID __id, final byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppMessagingStartFailedMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Offset 0 and the full length make the entire array the body; a zero-length array
            // passes a length of 0 to deserialize.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(__id, packet);
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Asks the shared PktFactory for a new packet of type 1118188, which it knows from the static
     * registration, and wraps it with a null id. If the packet handed out already carries a
     * message in tag 3, that object is returned rather than a new one.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessage() {
        return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118188));
    }

    /**
     * Same as the no-argument creator, except that id is passed either to undispose on a reused
     * object or to the message constructor.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessage(UUID id) {
        return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118188));
    }

    /**
     * Wraps a caller-supplied packet only after its body type proves to be 1118188. A null packet
     * fails with NullPointerException at getBody.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(PktPacket packet) {
        // A mismatch throws before the helper is reached, so in that case no dispose is called and
        // the caller keeps full control of the packet. A matching packet is disposed once by the
        // helper, so a caller that keeps using it must acquire it first.
        if (packet.getBody().getType() != 1118188) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppMessagingStartFailedMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, packet);
    }

    /**
     * Delegates with a null id; parsing and exception translation happen in the private overload.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * Byte-array form of the whole-packet path. The array is wrapped, not copied, before parsing.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * Public entry for body-only bytes in a ByteBuffer; the id passed on is null.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * Public entry for body-only bytes in an array; the id passed on is null.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * Creates an empty message first and returns whatever deserializeFromJson returns for it. A
     * failure inside deserializeFromJson therefore happens after the empty message already exists.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromJson(String json) {
        return createSrvMonAppMessagingStartFailedMessage().deserializeFromJson(json);
    }

    /**
     * Same two steps as the JSON creator, but the empty message is filled through
     * deserializeFromRawJson instead.
     */
    public static final SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromRawJson(String json) {
        return createSrvMonAppMessagingStartFailedMessage().deserializeFromRawJson(json);
    }

    /**
     * Wraps a new packet of type 1118181 with a null id. create(short) and both dispatchers reach
     * this creator for type 7.
     */
    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessage() {
        return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118181));
    }

    /**
     * The id given here goes unchanged to the private helper, which passes it to undispose or to
     * the constructor.
     */
    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessage(UUID id) {
        return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118181));
    }

    /**
     * Any packet whose body type is not 1118181 is refused with IllegalArgumentException before
     * the helper runs. On that path the packet is not disposed and the caller still owns it.
     */
    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() != 1118181) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingOpeningMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, packet);
    }

    /**
     * Takes a whole serialized packet for PktSerializer to parse. The container overloads below
     * are different: they fill only the body of a newly created packet.
     */
    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * Body-only bytes from a ByteBuffer. The private overload reads the buffer's remaining bytes.
     */
    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * Builds an empty opening message and lets deserializeFromJson fill it in; the value returned
     * is whatever that call returns.
     */
    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromJson(String json) {
        return createSrvMonAppBusBindingOpeningMessage().deserializeFromJson(json);
    }

    /**
     * Raw-JSON form of the creator above; the only difference is the deserializeFromRawJson call.
     */
    public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromRawJson(String json) {
        return createSrvMonAppBusBindingOpeningMessage().deserializeFromRawJson(json);
    }

    /**
     * Tag 3 decides between reuse and construction. A stored SrvMonAppBusBindingOpeningMessage is
     * revived with undispose(id); otherwise a new one is made around the packet.
     */
    private static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            SrvMonAppBusBindingOpeningMessage object = (SrvMonAppBusBindingOpeningMessage)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            }
            return new SrvMonAppBusBindingOpeningMessage(id, packet);
        }
        finally {
            // Disposed however the try block ends, including when the constructor throws, so every
            // pass through this helper makes one dispose call on the packet.
            packet.dispose();
        }
    }

    /**
     * No body-type comparison happens on this path. The result depends on what PktSerializer
     * produced and on what the helper finds in tag 3.
     */
    private static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e) {
            // Unchecked exceptions keep their own type; anything checked is wrapped exactly once
            // in a RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Wrapping gives a buffer over the caller's array without copying it, covering all of its
     * bytes from index 0.
     */
    private static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * The empty opening message only supplies a packet of the right type. Its view is disposed as
     * soon as the packet has been taken and acquired.
     */
    private static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusBindingOpeningMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire taken before the view is disposed keeps the packet held through
            // deserialization. The helper's finally block later makes the matching dispose call.
            packet.acquire();
            view.dispose();
            // Body deserialization gets remaining() as its length, counted from the buffer's
            // current position.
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
     * Array form of the body-only path. Offset 0 and the full array length make every byte part of
     * the body.
     */
    private static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusBindingOpeningMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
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
     * Creator for type 24: asks PktFactory for packet type 1118198 and wraps it without an id.
     */
    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessage() {
        return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118198));
    }

    /**
     * Identical to the no-argument creator except for the id passed to the helper.
     */
    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessage(UUID id) {
        return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118198));
    }

    /**
     * Guards the caller's packet: a body type other than 1118198 throws before anything is
     * disposed, and a match is wrapped with a null id.
     */
    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() != 1118198) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineStoppingMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, packet);
    }

    /**
     * Whole-packet parsing from a ByteBuffer, with the id left null.
     */
    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * Body-only bytes from a ByteBuffer. The packet comes from a fresh empty EngineStopping
     * message, not from the buffer.
     */
    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * Two steps: createSrvMonAppEngineStoppingMessage makes an empty message, and
     * deserializeFromJson fills it and supplies the return value.
     */
    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromJson(String json) {
        return createSrvMonAppEngineStoppingMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromRawJson(String json) {
        return createSrvMonAppEngineStoppingMessage().deserializeFromRawJson(json);
    }

    /**
     * A SrvMonAppEngineStoppingMessage already sitting in tag 3 is handed back after undispose(id)
     * instead of being constructed again. Any other non-null tag 3 content fails at the cast.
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
            // One dispose per call, on both the reuse and the construction branch, and also if
            // construction throws.
            packet.dispose();
        }
    }

    /**
     * A new PktSerializer is created for each call, and null is passed as its second argument.
     */
    private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e) {
            // ClassCastException, IllegalArgumentException and other unchecked failures pass
            // through as they are; checked ones come out wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapped buffer starts at position 0 with limit equal to the array length, so deserialize
     * sees every byte.
     */
    private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Body-only rebuild: the public no-argument creator yields a packet of type 1118198, which is
     * acquired, freed of its view, filled from the buffer and wrapped again with id.
     */
    private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // Calling the public creator here means the packet goes through the same tag 3 check
            // as any other creation before its body is overwritten.
            MessageView view = createSrvMonAppEngineStoppingMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Reads remaining() bytes; a buffer whose position equals its limit passes 0.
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

    /**
     * Array version of the body-only rebuild, reading the whole array from offset 0.
     */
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
     * Type 308's creator: a new packet of type 1118482 from PktFactory, wrapped with a null id.
     */
    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessage() {
        return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118482));
    }

    /**
     * Passes id through to the helper, where it goes either to undispose or to the constructor.
     */
    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessage(UUID id) {
        return createSrvMonAppUnloadedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118482));
    }

    /**
     * Accepts only packets whose body type is 1118482. Others are rejected with
     * IllegalArgumentException and are left undisposed for the caller to handle.
     */
    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() != 1118482) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppUnloadedMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, packet);
    }

    /**
     * Whole-packet parse from a ByteBuffer with a null id.
     */
    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * Whole-packet parse from an array with a null id. The array is wrapped, not copied.
     */
    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
     * Body-only rebuild from a ByteBuffer with a null id.
     */
    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * Returns the result of deserializeFromJson called on an empty Unloaded message.
     */
    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromJson(String json) {
        return createSrvMonAppUnloadedMessage().deserializeFromJson(json);
    }

    /**
     * Returns the result of deserializeFromRawJson called on an empty Unloaded message.
     */
    public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromRawJson(String json) {
        return createSrvMonAppUnloadedMessage().deserializeFromRawJson(json);
    }

    /**
     * Reuse comes first: a SrvMonAppUnloadedMessage stored in tag 3 is revived with undispose(id);
     * only when tag 3 is null is a new message constructed around the packet.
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
            // The packet is disposed after either branch, so the caller passes on one hold with
            // every call.
            packet.dispose();
        }
    }

    /**
     * Any packet PktSerializer yields goes to the helper without its type being checked against
     * 1118482.
     */
    private static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppUnloadedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e) {
            // Rethrows unchecked exceptions unchanged and wraps checked ones, so every failure
            // reaches the caller unchecked.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts the array with ByteBuffer.wrap, which shares the caller's storage and covers its
     * full length.
     */
    private static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Creates an empty Unloaded message only to borrow its packet of type 1118482, then
     * deserializes the buffer into that packet's body.
     */
    private static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppUnloadedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // Acquiring before the view is disposed keeps the packet held through deserialization.
            // The helper's finally block makes the matching dispose call.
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

    /**
     * Array counterpart: deserialize(array, 0, length) treats the whole array as body bytes.
     */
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
     * Tag 3 of the packet may already hold a SrvMonAppStoreBindingFailedMessage. If so, it is
     * revived with undispose(id) and returned; if not, a new one wraps the packet.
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
            // The dispose in finally runs on both branches and when construction throws, so each
            // call makes one dispose call on the packet.
            packet.dispose();
        }
    }

    /**
     * Parses the full serialized packet with a fresh PktSerializer and null second argument, then
     * wraps the result; the body type is not compared with 1118192 here.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e) {
            // Unchecked exceptions go out untouched; checked ones are wrapped in RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * The array is wrapped in place with position 0 and limit equal to its length.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Takes the packet from an empty StoreBindingFailed message, acquires it, disposes the view,
     * fills the body with remaining() bytes and wraps the packet again.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            MessageView view = createSrvMonAppStoreBindingFailedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // The length is the buffer's remaining() count, for example 32 for a buffer at
            // position 0 with limit 32.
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
     * Array form: the body is read from offset 0 for the full length, and zero-length input passes
     * 0.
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
    /**
     * SrvMonAppStoreBindingFailedMessage Initializing factory method without an owner
     * 
	 * 
     * @return SrvMonAppStoreBindingFailedMessage.
     */
    public static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessage() {
        // Packet type 1118192 is created fresh and wrapped with a null id. A tag 3 object already
        // on that packet would be returned instead of a new message.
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
        // The owner UUID is forwarded to the helper, where it reaches undispose or the
        // constructor.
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
        // Only a body type of exactly 1118192 reaches the helper, which disposes the packet once.
        if (packet.getBody().getType() == 1118192) {
            return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, packet);
        } else {
            // A mismatched packet throws here before the helper's dispose, so the caller still
            // holds it.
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
        // A null owner is passed on to the whole-packet parsing overload.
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
        // The array is wrapped without copying before it is parsed.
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
        // Body-only bytes, rebuilt on top of a fresh packet of type 1118192.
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
        // The empty message from the no-argument creator is what deserializeFromJson works on; its
        // return value is passed straight back.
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
        // Same as the JSON creator, using deserializeFromRawJson.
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
            // Tag 3 is where an already-built BusBindingOpenFailed object is looked for. A
            // non-null entry of another class fails here with ClassCastException.
            final SrvMonAppBusBindingOpenFailedMessage singleInstance = (SrvMonAppBusBindingOpenFailedMessage)packet.getTag(3);
            if (singleInstance != null) {
                // The reused instance is given this call's owner, which may be null.
                singleInstance.undispose(owner);
                return singleInstance;
            }
            // Constructed only when tag 3 held nothing.
            return new SrvMonAppBusBindingOpenFailedMessage(owner, packet);
        } finally {
            // Disposed on every exit from the try block, so the caller's packet is always released
            // once here.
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
            // PktSerializer produces a packet from the whole serialized form. The packet goes to
            // the helper unchecked, unlike the public overload, which verifies type 1118183.
            return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(owner, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            // Runtime exceptions go out as they are, and checked ones are wrapped once.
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
        // The wrapped buffer shares the array and spans all of it.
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
            // The empty message exists only to yield a packet of type 1118183; the view is dropped
            // as soon as the packet has been acquired.
            MessageView container = createSrvMonAppBusBindingOpenFailedMessage();
            PktPacket packet = (PktPacket)container.getMessage();
            // This acquire is what keeps the packet held after container.dispose. The helper's
            // finally block makes the matching dispose call.
            packet.acquire();
            container.dispose();
            // remaining() bytes are read from the buffer's current position.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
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
            MessageView container = createSrvMonAppBusBindingOpenFailedMessage();
            PktPacket packet = (PktPacket)container.getMessage();
            packet.acquire();
            container.dispose();
            // The full array, from index 0 to its length, is deserialized into the packet body.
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
        // Creates packet type 1118183 and wraps it with a null owner; the dispatchers call this
        // creator for type 9.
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
        // As above, with owner forwarded to undispose or the constructor.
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
        // The body type must equal 1118183; otherwise IllegalArgumentException is thrown and the
        // packet is not disposed.
        if (packet.getBody().getType() == 1118183) {
            return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, packet);
        } else {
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
        // Whole-packet parse from a ByteBuffer with a null owner.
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
        // Body-only parse from a ByteBuffer with a null owner.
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
        // The result is what deserializeFromJson returns for a freshly created empty message.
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
        // Raw-JSON counterpart of the JSON creator.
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
            // Looks for an EngineActive object stored as tag 3 of the packet; only when none is
            // found is a new one constructed.
            final SrvMonAppEngineActiveMessage singleInstance = (SrvMonAppEngineActiveMessage)packet.getTag(3);
            if (singleInstance != null) {
                // undispose receives the owner of this call, so a reused instance takes on the new
                // owner or null.
                singleInstance.undispose(owner);
                return singleInstance;
            }
            return new SrvMonAppEngineActiveMessage(owner, packet);
        } finally {
            // The single dispose in finally covers reuse, construction and a throwing constructor
            // alike.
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
            // Each call creates its own PktSerializer and passes null as the second argument; the
            // packet type is not compared with 1118189 here.
            return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(owner, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            // Checked exceptions are wrapped and unchecked ones are rethrown as they are.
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
        // Wrapping does not copy, so the serializer reads the caller's array directly.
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
            // Starts from an empty EngineActive message so that the packet has body type 1118189
            // before any bytes are read.
            MessageView container = createSrvMonAppEngineActiveMessage();
            PktPacket packet = (PktPacket)container.getMessage();
            // The packet is acquired before container.dispose so it is still held when deserialize
            // runs; the helper's dispose call balances it afterwards.
            packet.acquire();
            container.dispose();
            // Passes remaining() as the length, for example 20 bytes for position 4 and limit 24.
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
            // Reads the whole array, from offset 0 to its length, into the body.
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
        // Creates a packet of type 1118189 and wraps it with a null owner; type 15 in the
        // dispatchers leads here.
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
        // The owner is forwarded to the private helper unchanged.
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
        // The body type must be 1118189 before the packet is wrapped; otherwise the method throws
        // and leaves the packet undisposed.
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
        // Public whole-packet entry; the owner is null.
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
        // Public body-only entry for a ByteBuffer; the owner is null.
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
        // deserializeFromJson on an empty EngineActive message supplies the result.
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
        // deserializeFromRawJson on an empty EngineActive message supplies the result.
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
            // A StoreMemberDown object already in tag 3 is revived instead of a new one being
            // built; another class in that slot makes the cast throw.
            final SrvMonAppStoreMemberDownMessage singleInstance = (SrvMonAppStoreMemberDownMessage)packet.getTag(3);
            if (singleInstance != null) {
                singleInstance.undispose(owner);
                return singleInstance;
            }
            // Reached only when tag 3 is null, so the constructor receives the packet together
            // with the owner.
            return new SrvMonAppStoreMemberDownMessage(owner, packet);
        } finally {
            // Disposes the packet once per call, whichever branch was taken.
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
            // Parses the whole serialized packet; no check against 1118191 happens on this path.
            return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(owner, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            // Unchecked exceptions are rethrown directly; checked ones are wrapped in
            // RuntimeException.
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
        // The whole array becomes a buffer that shares its storage.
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
            // The empty StoreMemberDown message provides a packet of type 1118191. That packet is
            // acquired, freed of its view, filled and wrapped again.
            MessageView container = createSrvMonAppStoreMemberDownMessage();
            PktPacket packet = (PktPacket)container.getMessage();
            // The acquire keeps the packet held after container.dispose; the helper's finally
            // block balances it.
            packet.acquire();
            container.dispose();
            // The length read is remaining(); for a buffer already read to its limit this is 0.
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
            // The full array length is handed to deserialize, starting at offset 0.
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
        // Creates a fresh packet of type 1118191 and wraps it with a null owner.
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
        // Same as above, carrying the given owner into the helper.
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
        // Wraps the packet only when its body type is 1118191; a mismatch throws and the packet is
        // not disposed.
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
        // Public whole-packet parse from a ByteBuffer with a null owner.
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
        // Public body-only parse from a ByteBuffer with a null owner.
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
        // Returns what deserializeFromJson gives back for an empty StoreMemberDown message.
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
        // Returns what deserializeFromRawJson gives back for an empty StoreMemberDown message.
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
            // Tag 3 is checked for an existing ClientDisconnect object before a new one is
            // constructed.
            final SrvMonAppClientDisconnectMessage singleInstance = (SrvMonAppClientDisconnectMessage)packet.getTag(3);
            if (singleInstance != null) {
                // A reused object is revived with the current owner, which may be null.
                singleInstance.undispose(owner);
                return singleInstance;
            }
            return new SrvMonAppClientDisconnectMessage(owner, packet);
        } finally {
            // Disposed on every way out of the try, including a constructor failure.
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
            // The whole serialized packet is parsed; the type is not compared with 1118480 on this
            // path.
            return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(owner, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            // Checked exceptions are wrapped; RuntimeExceptions keep their identity.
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
        // Shares the caller's array through ByteBuffer.wrap; nothing is copied.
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
            // The empty ClientDisconnect message supplies a packet of type 1118480 for the body
            // bytes.
            MessageView container = createSrvMonAppClientDisconnectMessage();
            PktPacket packet = (PktPacket)container.getMessage();
            // The packet is acquired before the container view is disposed, so it is still held
            // for the deserialize call.
            packet.acquire();
            container.dispose();
            // Deserializes remaining() bytes from the buffer's current position.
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

    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessage()
    {
        // Creates a packet of type 1118480 and wraps it with a null uuid; type 306 in every
        // dispatcher resolves here.
        return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118480));
    }

    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessage(final UUID uuid)
    {
        // The uuid reaches undispose on a reused object or the constructor on a new one.
        return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118480));
    }

    public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(final PktPacket packet)
    {
        // A body type other than 1118480 throws before the helper runs, so the packet is not
        // disposed on that path.
        if (packet.getBody().getType() != 1118480) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppClientDisconnectMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, packet);
    }

    public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(final ByteBuffer buffer)
    {
        // Whole-packet parse from a ByteBuffer with a null uuid.
        return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(byte[] buffer)
    {
        return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(final ByteBuffer buffer)
    {
        // Body-only parse from a ByteBuffer with a null uuid.
        return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(byte[] buffer)
    {
        return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, buffer);
    }

    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromJson(final String json)
    {
        // An empty ClientDisconnect message is created first so deserializeFromJson has something
        // to fill.
        SrvMonAppClientDisconnectMessage message = createSrvMonAppClientDisconnectMessage();
        // The value returned is whatever deserializeFromJson returns, not necessarily the local
        // variable.
        return message.deserializeFromJson(json);
    }

    public final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromRawJson(final String json)
    {
        // Same pattern as the JSON creator, using deserializeFromRawJson.
        SrvMonAppClientDisconnectMessage message = createSrvMonAppClientDisconnectMessage();
        return message.deserializeFromRawJson(json);
    }

    public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessage()
    {
        // Creates packet type 1118187 and wraps it with no uuid; type 13 in the dispatchers ends
        // up here.
        return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118187));
    }

    public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessage(final UUID uuid)
    {
        // Passes uuid to the helper for undispose or construction.
        return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118187));
    }

    public static final SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(final PktPacket packet)
    {
        // Only body type 1118187 is accepted; anything else throws IllegalArgumentException and
        // leaves the packet with the caller.
        if (packet.getBody().getType() != 1118187) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppMessagingStartedMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, packet);
    }

    public static final SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(final ByteBuffer buffer)
    {
        // Whole-packet parse from a ByteBuffer, with uuid null.
        return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(byte[] buffer)
    {
        return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(final ByteBuffer buffer)
    {
        // Body-only parse from a ByteBuffer, with uuid null.
        return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(byte[] buffer)
    {
        return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, buffer);
    }

    public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromJson(final String json)
    {
        // Creating the empty message before parsing means a failing parse still leaves an object
        // built from a pooled or new packet. — A failure inside deserializeFromJson occurs after
        // createSrvMonAppMessagingStartedMessage has already built the empty message.
        SrvMonAppMessagingStartedMessage message = createSrvMonAppMessagingStartedMessage();
        // The message deserializeFromJson returns is handed back.
        return message.deserializeFromJson(json);
    }

    public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromRawJson(final String json)
    {
        // Same as the JSON creator, but parsed with deserializeFromRawJson.
        SrvMonAppMessagingStartedMessage message = createSrvMonAppMessagingStartedMessage();
        return message.deserializeFromRawJson(json);
    }

    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessage()
    {
        // Creates a fresh packet of type 1118479 and wraps it with a null uuid; type 305
        // dispatches here.
        return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118479));
    }

    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessage(final UUID uuid)
    {
        // The uuid is forwarded to the helper.
        return createSrvMonAppClientConnectMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118479));
    }

    public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromXbufContainerPacket(final PktPacket packet)
    {
        // Checks for body type 1118479; a mismatch throws before anything disposes the packet.
        if (packet.getBody().getType() != 1118479) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppClientConnectMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, packet);
    }

    public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(final ByteBuffer buffer)
    {
        // Public whole-packet parse from a ByteBuffer.
        return createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(byte[] buffer)
    {
        return createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(final ByteBuffer buffer)
    {
        // Public body-only parse from a ByteBuffer.
        return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(byte[] buffer)
    {
        return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, buffer);
    }

    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromJson(final String json)
    {
        // Builds an empty ClientConnect message to receive the JSON.
        SrvMonAppClientConnectMessage message = createSrvMonAppClientConnectMessage();
        // Returns whatever deserializeFromJson produced.
        return message.deserializeFromJson(json);
    }

    public final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromRawJson(final String json)
    {
        SrvMonAppClientConnectMessage message = createSrvMonAppClientConnectMessage();
        // Returns whatever deserializeFromRawJson produced for the empty message.
        return message.deserializeFromRawJson(json);
    }

    public final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessage()
    {
        // Creates packet type 1118194 with a null uuid; type 20 in the dispatchers arrives here.
        return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118194));
    }

    public final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessage(final UUID uuid)
    {
        // Forwards uuid to the helper.
        return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118194));
    }

    public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(final PktPacket packet)
    {
        // Rejects any body type other than 1118194 before the helper can dispose the packet.
        if (packet.getBody().getType() != 1118194) {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingDownMessage, actual=packet.getBody().getType()]");
        }
        return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(null, packet);
    }

    public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(final ByteBuffer buffer)
    {
        // Whole-packet parse from a ByteBuffer with a null uuid.
        return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(byte[] buffer)
    {
        return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(final ByteBuffer buffer)
    {
        // Body-only parse from a ByteBuffer with a null uuid.
        return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(byte[] buffer)
    {
        return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, buffer);
    }

    public final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromJson(final String json)
    {
        SrvMonAppBusBindingDownMessage message = createSrvMonAppBusBindingDownMessage();
        // The parsed message, as returned by deserializeFromJson, is the result.
        return message.deserializeFromJson(json);
    }

    public final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromRawJson(final String json)
    {
        SrvMonAppBusBindingDownMessage message = createSrvMonAppBusBindingDownMessage();
        // The parsed message, as returned by deserializeFromRawJson, is the result.
        return message.deserializeFromRawJson(json);
    }

    /**
     * Array form of the ClientDisconnect body-only path. It is declared here, apart from the other
     * ClientDisconnect helpers, and it is what the public array overload and both wrap branches
     * call for type 306.
     */
    private final static SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(
        final UUID uuid,
        byte[] buffer)
    {
        try {
            MessageView view = createSrvMonAppClientDisconnectMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // Acquired before view.dispose so the packet is still held when its body is
            // deserialized; the helper's finally block balances this.
            packet.acquire();
            view.dispose();
            // The whole array, offset 0 to buffer.length, is read as body bytes.
            packet.getBody().deserialize(buffer, 0, buffer.length);
            return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    /**
     * Tag 3 either yields an existing MessagingStarted object, which undispose(uuid) revives, or
     * is null, in which case a new message wraps the packet.
     */
    private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(final UUID uuid,
        final PktPacket packet)
    {
        try {
            SrvMonAppMessagingStartedMessage message = (SrvMonAppMessagingStartedMessage)packet.getTag(3);
            if (message != null) {
                message.undispose(uuid);
                return message;
            } else {
                return new SrvMonAppMessagingStartedMessage(uuid, packet);
            }
        } finally {
            // Disposes the packet on the reuse branch, the construction branch and a constructor
            // failure alike.
            packet.dispose();
        }
    }

    private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            // A fresh serializer turns the whole serialized form into a packet; its type is not
            // compared with 1118187.
            PktPacket packet = PktSerializer.create().deserialize(buffer, null);
            return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            // Unchecked exceptions are rethrown and checked ones are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        byte[] buffer)
    {
        // ByteBuffer.wrap gives a view of the full array without copying.
        return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(uuid, ByteBuffer.wrap(buffer));
    }

    private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            // The empty MessagingStarted message is the source of a packet already typed 1118187.
            MessageView view = createSrvMonAppMessagingStartedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // acquire before view.dispose keeps the packet held for the deserialize call; the
            // helper's dispose call balances it.
            packet.acquire();
            view.dispose();
            // remaining() bytes are consumed from the buffer's position onward.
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
            MessageView view = createSrvMonAppMessagingStartedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // The array is read from offset 0 for its full length.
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
            // Reuse check for ClientConnect: a non-null tag 3 must be a
            // SrvMonAppClientConnectMessage or the cast throws.
            SrvMonAppClientConnectMessage message = (SrvMonAppClientConnectMessage)packet.getTag(3);
            if (message != null) {
                message.undispose(uuid);
                return message;
            } else {
                // A new message is built only when tag 3 is empty.
                return new SrvMonAppClientConnectMessage(uuid, packet);
            }
        } finally {
            // One dispose per call, on every exit from the try.
            packet.dispose();
        }
    }

    private final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            // The whole serialized packet is parsed without a check against 1118479.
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
        // The array is wrapped, not copied, and read in full.
        return createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(uuid, ByteBuffer.wrap(buffer));
    }

    private final static SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            // The empty ClientConnect message lends its packet of type 1118479 for the incoming
            // body bytes.
            MessageView view = createSrvMonAppClientConnectMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire here outlives view.dispose and is balanced by the helper's finally
            // block.
            packet.acquire();
            view.dispose();
            // The length passed is remaining(), the bytes left between position and limit.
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
            // Reads the full array length starting at offset 0.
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
            // An existing BusBindingDown object in tag 3 is revived with undispose(uuid) rather
            // than being rebuilt.
            SrvMonAppBusBindingDownMessage message = (SrvMonAppBusBindingDownMessage)packet.getTag(3);
            if (message != null) {
                message.undispose(uuid);
                return message;
            } else {
                // Constructed only when tag 3 was null.
                return new SrvMonAppBusBindingDownMessage(uuid, packet);
            }
        } finally {
            // The packet is disposed no matter which branch returned or threw.
            packet.dispose();
        }
    }

    private final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            // Parses the whole packet; the body type is not compared with 1118194 here.
            PktPacket packet = PktSerializer.create().deserialize(buffer, null);
            return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            // Unchecked exceptions keep their type; checked exceptions are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        byte[] buffer)
    {
        // Shares the caller's array through ByteBuffer.wrap.
        return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(uuid, ByteBuffer.wrap(buffer));
    }

    private final static SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            // The empty BusBindingDown message provides a packet of type 1118194 whose body the
            // buffer overwrites.
            MessageView view = createSrvMonAppBusBindingDownMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The packet is held through acquire so that it survives view.dispose for the
            // deserialize step.
            packet.acquire();
            view.dispose();
            // Deserializes exactly remaining() bytes.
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
            // The whole array is the body, read from offset 0.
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
            // Tag 3 is consulted first; a stored BusBindingCreateFailed object comes back after
            // undispose(uuid).
            SrvMonAppBusBindingCreateFailedMessage message = (SrvMonAppBusBindingCreateFailedMessage)packet.getTag(3);
            if (message != null) {
                message.undispose(uuid);
                return message;
            } else {
                // Otherwise a new message wraps the packet with the given uuid.
                return new SrvMonAppBusBindingCreateFailedMessage(uuid, packet);
            }
        } finally {
            // The packet is disposed on every outcome of the try block.
            packet.dispose();
        }
    }

    private final static SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            // The whole serialized packet is parsed, and the result reaches the helper without a
            // check against 1118176.
            PktPacket packet = PktSerializer.create().deserialize(buffer, null);
            return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            // Checked failures are wrapped; unchecked ones pass through.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private final static SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
        final UUID uuid,
        byte[] buffer)
    {
        // The array is wrapped in place and read in full.
        return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(uuid, ByteBuffer.wrap(buffer));
    }

    private final static SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(
        final UUID uuid,
        final ByteBuffer buffer)
    {
        try {
            // Starts from an empty BusBindingCreateFailed message so the packet has type 1118176.
            MessageView view = createSrvMonAppBusBindingCreateFailedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The packet is acquired before the view is disposed, so it is still held when
            // deserialize runs.
            packet.acquire();
            view.dispose();
            // remaining() sets how many bytes are read into the body.
            packet.getBody().deserialize(buffer, buffer.remaining());
            return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(uuid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }

    }

    private static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            // Array form: it borrows the packet of a fresh empty message in the same way as the
            // buffer form.
            final MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // The full array length from offset 0 is treated as body bytes.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(id, packet);
        }
        catch(final Exception ex) {
            // RuntimeExceptions are rethrown as they are; any other exception is wrapped.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessage() {
        // Creates packet type 1118176 and wraps it with a null id; type 2 in the dispatchers leads
        // here.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118176));
    }
    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessage(UUID id) {
        // As above, with the given id passed to the helper.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118176));
    }

    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
        // Wraps the packet only when its body type is 1118176.
        if (packet.getBody().getType() == 1118176) {
            return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(null, packet);
        }
        else {
            // The mismatch path throws before the helper's dispose, so the packet stays with the
            // caller.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingCreateFailedMessage, actual=packet.getBody().getType()]");
        }
    }
    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(final java.nio.ByteBuffer serializedPacket) {
        // Public whole-packet parse from a ByteBuffer with a null id.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(final java.nio.ByteBuffer serializedContainer) {
        // Public body-only parse from a ByteBuffer with a null id.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromJson(final String json) {
        // Returns what deserializeFromJson yields on an empty BusBindingCreateFailed message.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessage().deserializeFromJson(json);
    }
    public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromRawJson(final String json) {
        // Returns what deserializeFromRawJson yields on an empty BusBindingCreateFailed message.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessage().deserializeFromRawJson(json);
    }
    private static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromXbufContainerPacket(UUID id, final com.prilavia.pkt.PktPacket packet) {
    	try {
	        // Tag 3 is checked for a SrvMonAppLoadedMessage; a different non-null class there
	        // throws ClassCastException.
	        SrvMonAppLoadedMessage object = (SrvMonAppLoadedMessage)packet.getTag(3);
	        if (object != null) {
	            // The reused message is revived with the current id before it is returned.
	            object.undispose(id);
	            return object;
	        }
	        else {
	            // Built new only when tag 3 is null.
	            return new SrvMonAppLoadedMessage(id, packet);
	        }
    	}
    	finally {
        	// Disposal is in finally, so it also happens when construction throws.
        	packet.dispose();
    	}
    }

    private static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(UUID id, final java.nio.ByteBuffer serializedPacket) {
        try {
            // PktSerializer parses the whole serialized packet; the body type is not compared with
            // 1118475.
            return createSrvMonAppLoadedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(final Exception ex) {
            // Unchecked exceptions are rethrown and checked ones are wrapped.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(UUID id, final byte[] serializedPacket) {
        // ByteBuffer.wrap shares the array and spans all of it.
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    private static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(UUID id, final java.nio.ByteBuffer serializedContainer) {
        try {
            // An empty Loaded message supplies a packet of type 1118475 whose body is then
            // overwritten from the buffer.
            final MessageView view = SrvMonLifecycleFactory.createSrvMonAppLoadedMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            // The packet is acquired before view.dispose so it is still held during
            // deserialization.
            packet.acquire();
            view.dispose();
            // Reads remaining() bytes from the current position.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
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
            // The array is read from offset 0 for its full length.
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
        // Creates a fresh packet of type 1118475 with a null id; type 301 dispatches here.
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118475));
    }
    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessage(UUID id) {
        // As above, forwarding id.
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118475));
    }

    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
        // The body type must be 1118475; otherwise the method throws and leaves the packet
        // undisposed.
        if (packet.getBody().getType() == 1118475) {
            return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromXbufContainerPacket(null, packet);
        }
        else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppLoadedMessage, actual=packet.getBody().getType()]");
        }
    }
    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(final java.nio.ByteBuffer serializedPacket) {
        // Public whole-packet parse from a ByteBuffer.
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(final java.nio.ByteBuffer serializedContainer) {
        // Public body-only parse from a ByteBuffer.
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromJson(final String json) {
        // The result of deserializeFromJson on an empty Loaded message is returned.
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessage().deserializeFromJson(json);
    }
    public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromRawJson(final String json) {
        // The result of deserializeFromRawJson on an empty Loaded message is returned.
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessage().deserializeFromRawJson(json);
    }
    private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(UUID id, final com.prilavia.pkt.PktPacket packet) {
    	try {
	        // Tag 3 lookup for an existing BusBindingCreated object, the type with the lowest id,
	        // 1.
	        SrvMonAppBusBindingCreatedMessage object = (SrvMonAppBusBindingCreatedMessage)packet.getTag(3);
	        if (object != null) {
	            // undispose(id) prepares the reused object with the id of this call.
	            object.undispose(id);
	            return object;
	        }
	        else {
	            // Constructs a new message around the packet when tag 3 is empty.
	            return new SrvMonAppBusBindingCreatedMessage(id, packet);
	        }
    	}
    	finally {
        	// The finally block gives each call exactly one dispose on the packet.
        	packet.dispose();
    	}
    }

    private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(UUID id, final java.nio.ByteBuffer serializedPacket) {
        try {
            // Parses the whole serialized packet; 1118175 is not checked here.
            return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(final Exception ex) {
            // Unchecked exceptions are passed through; checked ones are wrapped.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(UUID id, final byte[] serializedPacket) {
        // The array is wrapped without copying.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(UUID id, final java.nio.ByteBuffer serializedContainer) {
        try {
            // The empty BusBindingCreated message is used only for its packet of type 1118175.
            final MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            // The packet is acquired so it survives view.dispose until the helper disposes it.
            packet.acquire();
            view.dispose();
            // The body length comes from remaining().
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
            // Offset 0 and the full array length are used.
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
        // Creates a packet of type 1118175 with a null id; type 1 in all dispatchers maps here.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118175));
    }
    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessage(UUID id) {
        // As above, forwarding id.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118175));
    }

    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
        // Accepts only body type 1118175; a mismatch throws and the packet is not disposed.
        if (packet.getBody().getType() == 1118175) {
            return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, packet);
        }
        else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingCreatedMessage, actual=packet.getBody().getType()]");
        }
    }
    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(final java.nio.ByteBuffer serializedPacket) {
        // Public whole-packet parse from a ByteBuffer.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(final java.nio.ByteBuffer serializedContainer) {
        // Public body-only parse from a ByteBuffer.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromJson(final String json) {
        // Returns what deserializeFromJson yields for the empty message.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessage().deserializeFromJson(json);
    }
    public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromRawJson(final String json) {
        // Returns what deserializeFromRawJson yields for the empty message.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreatedMessage().deserializeFromRawJson(json);
    }
    private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromXbufContainerPacket(UUID id, final com.prilavia.pkt.PktPacket packet) {
    	try {
	        // Tag 3 may hold a ChannelDown object from an earlier wrap of the same packet; if so
	        // it is reused.
	        SrvMonAppChannelDownMessage object = (SrvMonAppChannelDownMessage)packet.getTag(3);
	        if (object != null) {
	            // The reused message receives the id of this call via undispose.
	            object.undispose(id);
	            return object;
	        }
	        else {
	            // A new message is made when nothing was stored in tag 3.
	            return new SrvMonAppChannelDownMessage(id, packet);
	        }
    	}
    	finally {
        	// One dispose per call, including when the constructor throws.
        	packet.dispose();
    	}
    }

    private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(UUID id, final java.nio.ByteBuffer serializedPacket) {
        try {
            // The whole serialized packet is parsed; its type is not compared with 1118193 on this
            // path.
            return createSrvMonAppChannelDownMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(final Exception ex) {
            // Unchecked exceptions are rethrown and checked ones are wrapped.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(UUID id, final byte[] serializedPacket) {
        // Wraps the caller's array, sharing its storage.
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainer(UUID id, final java.nio.ByteBuffer serializedContainer) {
        try {
            // The empty ChannelDown message provides a packet of type 1118193.
            final MessageView view = SrvMonLifecycleFactory.createSrvMonAppChannelDownMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            // The packet is held across view.dispose by this acquire, which the helper's finally
            // block balances.
            packet.acquire();
            view.dispose();
            // remaining() decides how many bytes go into the body.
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
            // Reads the array in full from offset 0.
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
        // Creates packet type 1118193 with a null id; type 19 in the dispatchers leads here.
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118193));
    }
    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessage(UUID id) {
        // As above, with id forwarded.
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118193));
    }

    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
        // Wraps the packet only if its body type is 1118193.
        if (packet.getBody().getType() == 1118193) {
            return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, packet);
        }
        else {
            // A mismatch throws before disposal, so the caller still owns the packet.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppChannelDownMessage, actual=packet.getBody().getType()]");
        }
    }
    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(final java.nio.ByteBuffer serializedPacket) {
        // Public whole-packet parse from a ByteBuffer.
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainer(final java.nio.ByteBuffer serializedContainer) {
        // Public body-only parse from a ByteBuffer.
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromJson(final String json) {
        // The JSON parse result on an empty ChannelDown message is returned.
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessage().deserializeFromJson(json);
    }
    public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromRawJson(final String json) {
        // The raw JSON parse result on an empty ChannelDown message is returned.
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessage().deserializeFromRawJson(json);
    }
    private static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(UUID id, final com.prilavia.pkt.PktPacket packet) {
    	try {
	        // Checks tag 3 for an existing BusBindingDestroyed object before constructing one.
	        SrvMonAppBusBindingDestroyedMessage object = (SrvMonAppBusBindingDestroyedMessage)packet.getTag(3);
	        if (object != null) {
	            // A reused message is revived with the current id.
	            object.undispose(id);
	            return object;
	        }
	        else {
	            // Used only when tag 3 is null.
	            return new SrvMonAppBusBindingDestroyedMessage(id, packet);
	        }
    	}
    	finally {
        	// Disposed once, on every way out of the try.
        	packet.dispose();
    	}
    }

    private static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(UUID id, final java.nio.ByteBuffer serializedPacket) {
        try {
            // The whole packet is parsed without a check against 1118196.
            return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch(final Exception ex) {
            // Checked exceptions are wrapped; unchecked ones are rethrown unchanged.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(UUID id, final byte[] serializedPacket) {
        // The array is wrapped without copying.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    private static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(UUID id, final java.nio.ByteBuffer serializedContainer) {
        try {
            // An empty BusBindingDestroyed message supplies a packet of type 1118196.
            final MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            // The packet is acquired before the view is disposed so deserialization works on a
            // packet that is still held.
            packet.acquire();
            view.dispose();
            // remaining() bytes from the current position are read.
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

    /**
     * Array form; here the packet variable is named container, but it is the same PktPacket taken
     * from the empty message's view.
     */
    private static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(UUID uuid, byte[] buffer) {
        try {
            MessageView view = createSrvMonAppBusBindingDestroyedMessage();
            PktPacket container = (PktPacket) view.getMessage();
            // The acquire keeps the packet held past view.dispose.
            container.acquire();
            view.dispose();

            // The whole array is read, starting at offset 0.
            container.getBody().deserialize(buffer, 0, buffer.length);
            return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(uuid, container);
        } catch (Exception ex) {
            // Unchecked exceptions pass through; others are wrapped.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessage() {
        // Creates packet type 1118196 with a null id; type 22 in the dispatchers arrives here.
        return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118196));
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessage(UUID uuid) {
        // As above, forwarding uuid.
        return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118196));
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(PktPacket packet) {
        // Only body type 1118196 is wrapped; others are refused before any dispose.
        if (packet.getBody().getType() == 1118196) {
            return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingDestroyedMessage, actual=packet.getBody().getType()]");
        }
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(ByteBuffer buffer) {
        // Public whole-packet parse from a ByteBuffer.
        return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(byte[] buffer) {
        return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(ByteBuffer buffer) {
        // Public body-only parse from a ByteBuffer.
        return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(byte[] buffer) {
        return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromJson(final String json) {
        // Returns what deserializeFromJson gives back on an empty BusBindingDestroyed message.
        return createSrvMonAppBusBindingDestroyedMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromRawJson(final String json) {
        // Returns what deserializeFromRawJson gives back on an empty BusBindingDestroyed message.
        return createSrvMonAppBusBindingDestroyedMessage().deserializeFromRawJson(json);
    }

    private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(UUID uuid,
            PktPacket container) {
        try {
            // Tag 3 of the container packet is read; a stored BusBindingStateChange object is
            // reused, and a different class throws on the cast.
            SrvMonAppBusBindingStateChangeMessage message = (SrvMonAppBusBindingStateChangeMessage) container
                    .getTag(3);
            if (message != null) {
                // The reused object is revived with this call's uuid, which may be null.
                message.undispose(uuid);
                return message;
            }

            // Reached only with an empty tag 3.
            return new SrvMonAppBusBindingStateChangeMessage(uuid, container);
        } finally {
            // The container packet is disposed on every exit, including a constructor failure.
            container.dispose();
        }
    }

    private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(UUID uuid,
            ByteBuffer buffer) {
        try {
            // A new PktSerializer is made for each call; its result is not compared with 1118478.
            final PktSerializer serializer = PktSerializer.create();
            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(uuid, serializer.deserialize(buffer, null));
        } catch (Exception ex) {
            // Unchecked exceptions keep their type; checked ones are wrapped.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(UUID uuid,
            byte[] buffer) {
        // The array is shared through ByteBuffer.wrap and read in full.
        return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(uuid, ByteBuffer.wrap(buffer));
    }

    private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(UUID uuid,
            ByteBuffer buffer) {
        try {
            // The empty BusBindingStateChange message supplies a packet of type 1118478.
            MessageView view = createSrvMonAppBusBindingStateChangeMessage();
            PktPacket container = (PktPacket) view.getMessage();
            // The packet is acquired before the view is disposed so that it is still held for
            // deserialization.
            container.acquire();
            view.dispose();

            // The body length is remaining(); an exhausted buffer gives 0.
            container.getBody().deserialize(buffer, buffer.remaining());
            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(uuid, container);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(UUID uuid, byte[] buffer) {
        try {
            MessageView view = createSrvMonAppBusBindingStateChangeMessage();
            PktPacket container = (PktPacket) view.getMessage();
            container.acquire();
            view.dispose();

            // The whole array, from offset 0, is deserialized.
            container.getBody().deserialize(buffer, 0, buffer.length);
            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(uuid, container);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessage() {
        // Creates a packet of type 1118478 with a null uuid; type 304 dispatches here.
        return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118478));
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessage(UUID uuid) {
        // As above, forwarding uuid.
        return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118478));
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(PktPacket packet) {
        // Checks for body type 1118478 before wrapping.
        if (packet.getBody().getType() == 1118478) {
            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, packet);
        } else {
            // A mismatch throws and leaves the packet undisposed with the caller.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingStateChangeMessage, actual=packet.getBody().getType()]");
        }
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(ByteBuffer buffer) {
        // Public whole-packet parse from a ByteBuffer.
        return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(byte[] buffer) {
        return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(ByteBuffer buffer) {
        // Public body-only parse from a ByteBuffer.
        return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(byte[] buffer) {
        return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromJson(final String json) {
        // The message deserializeFromJson returns is passed straight back.
        return createSrvMonAppBusBindingStateChangeMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromRawJson(final String json) {
        // The message deserializeFromRawJson returns is passed straight back.
        return createSrvMonAppBusBindingStateChangeMessage().deserializeFromRawJson(json);
    }

    private static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(UUID uuid,
            PktPacket container) {
        try {
            // Reuses a StoreBindingRoleChanged object stored as tag 3 if there is one.
            SrvMonAppStoreBindingRoleChangedMessage message = (SrvMonAppStoreBindingRoleChangedMessage) container
                    .getTag(3);
            if (message != null) {
                // undispose receives the uuid of this call.
                message.undispose(uuid);
                return message;
            }

            // A new message wraps the container packet when tag 3 was null.
            return new SrvMonAppStoreBindingRoleChangedMessage(uuid, container);
        } finally {
            // The container packet is disposed whichever branch ran.
            container.dispose();
        }
    }

    private static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(
            UUID uuid, ByteBuffer buffer) {
        try {
            // Parses the whole serialized packet; 1118190 is not checked here.
            final PktSerializer serializer = PktSerializer.create();
            return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(uuid, serializer.deserialize(buffer, null));
        } catch (Exception ex) {
            // Checked exceptions are wrapped; runtime ones are rethrown directly.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(UUID uuid,
            byte[] buffer) {
        // Wraps the array in place.
        return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(uuid, ByteBuffer.wrap(buffer));
    }

    private static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(UUID uuid,
            ByteBuffer buffer) {
        try {
            // An empty StoreBindingRoleChanged message provides the packet of type 1118190.
            MessageView view = createSrvMonAppStoreBindingRoleChangedMessage();
            PktPacket container = (PktPacket) view.getMessage();
            // Acquired before view.dispose so the packet is still held for the deserialize step.
            container.acquire();
            view.dispose();

            // Reads remaining() bytes into the body.
            container.getBody().deserialize(buffer, buffer.remaining());
            return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(uuid, container);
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

            // The array is read in full from offset 0.
            container.getBody().deserialize(buffer, 0, buffer.length);
            return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(uuid, container);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessage() {
        // Creates packet type 1118190 with a null uuid; type 16 in the dispatchers lands here.
        return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118190));
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessage(UUID uuid) {
        // As above, forwarding uuid.
        return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118190));
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(PktPacket packet) {
        // Wraps the packet only when its body type is 1118190.
        if (packet.getBody().getType() == 1118190) {
            return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, packet);
        } else {
            // A mismatch throws here, before the helper could dispose the packet.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreBindingRoleChangedMessage, actual=packet.getBody().getType()]");
        }
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(ByteBuffer buffer) {
        // Public whole-packet parse from a ByteBuffer.
        return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(byte[] buffer) {
        return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(ByteBuffer buffer) {
        // Public body-only parse from a ByteBuffer.
        return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(byte[] buffer) {
        return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromJson(final String json) {
        // Returns what deserializeFromJson yields on an empty StoreBindingRoleChanged message.
        return createSrvMonAppStoreBindingRoleChangedMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromRawJson(final String json) {
        // Returns what deserializeFromRawJson yields on an empty StoreBindingRoleChanged message.
        return createSrvMonAppStoreBindingRoleChangedMessage().deserializeFromRawJson(json);
    }

    private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(UUID uuid, PktPacket container) {
        try {
            // A MessagingPrestart object already in tag 3 is reused; any other non-null class
            // there fails the cast.
            SrvMonAppMessagingPrestartMessage message = (SrvMonAppMessagingPrestartMessage) container.getTag(3);
            if (message != null) {
                // The reused message is revived with the current uuid.
                message.undispose(uuid);
                return message;
            }

            // Constructed only when tag 3 is empty.
            return new SrvMonAppMessagingPrestartMessage(uuid, container);
        } finally {
            // The packet is disposed on both branches and on a constructor failure.
            container.dispose();
        }
    }

    private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(UUID uuid, ByteBuffer buffer) {
        try {
            // The whole serialized packet is parsed; its type is not compared with 1118186.
            final PktSerializer serializer = PktSerializer.create();
            return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(uuid, serializer.deserialize(buffer, null));
        } catch (Exception ex) {
            // Unchecked exceptions are rethrown unchanged and checked ones are wrapped.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(UUID uuid, byte[] buffer) {
        // The array is wrapped, not copied.
        return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(uuid, ByteBuffer.wrap(buffer));
    }

    private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(UUID uuid, ByteBuffer buffer) {
        try {
            // The empty MessagingPrestart message provides a packet of type 1118186.
            MessageView view = createSrvMonAppMessagingPrestartMessage();
            PktPacket container = (PktPacket) view.getMessage();
            // The acquire keeps the packet held after view.dispose; the helper's dispose call
            // balances it.
            container.acquire();
            view.dispose();

            // The body length is remaining().
            container.getBody().deserialize(buffer, buffer.remaining());
            return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(uuid, container);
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

            // The full array from offset 0 is read.
            container.getBody().deserialize(buffer, 0, buffer.length);
            return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(uuid, container);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessage() {
        // Creates packet type 1118186 with a null uuid; type 12 in the dispatchers leads here.
        return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118186));
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessage(UUID uuid) {
        // As above, forwarding uuid.
        return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(uuid, PktFactory.getInstance().createPacket(1118186));
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(PktPacket packet) {
        // Only body type 1118186 is accepted.
        if (packet.getBody().getType() == 1118186) {
            return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, packet);
        } else {
            // A mismatch throws and leaves the packet with the caller, undisposed.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppMessagingPrestartMessage, actual=packet.getBody().getType()]");
        }
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(ByteBuffer buffer) {
        // Public whole-packet parse from a ByteBuffer.
        return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(byte[] buffer) {
        return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(null, buffer);
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(ByteBuffer buffer) {
        // Public body-only parse from a ByteBuffer.
        return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(byte[] buffer) {
        return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, buffer);
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromJson(final String json) {
        // Returns what deserializeFromJson gives back on an empty MessagingPrestart message.
        return createSrvMonAppMessagingPrestartMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromRawJson(final String json) {
        // Returns what deserializeFromRawJson gives back on an empty MessagingPrestart message.
        return createSrvMonAppMessagingPrestartMessage().deserializeFromRawJson(json);
    }

    private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(UUID uuid, PktPacket container) {
        try {
            // Tag 3 lookup for an existing EngineStopped object.
            SrvMonAppEngineStoppedMessage message = (SrvMonAppEngineStoppedMessage) container.getTag(3);
            if (message != null) {
                // The reused object receives this call's uuid through undispose.
                message.undispose(uuid);
                return message;
            }

            // A new message wraps the container packet when nothing was stored.
            return new SrvMonAppEngineStoppedMessage(uuid, container);
        } finally {
            // The packet is disposed on every exit from the try.
            container.dispose();
        }
    }

    private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(UUID uuid, ByteBuffer buffer) {
        try {
            // The whole packet is parsed; 1118197 is not checked here.
            final PktSerializer serializer = PktSerializer.create();
            return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(uuid, serializer.deserialize(buffer, null));
        } catch (Exception ex) {
            // Checked exceptions are wrapped; unchecked ones are rethrown unchanged.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

	private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		// Shares the array through ByteBuffer.wrap.
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
	}

	private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
		try {
			// The empty EngineStopped message provides a packet of type 1118197.
			com.prilavia.sma.MessageView view = createSrvMonAppEngineStoppedMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
			// The packet is acquired before view.dispose so it is still held when its body is
			// read.
			packet.acquire();
			view.dispose();
			// Reads remaining() bytes.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppEngineStoppedMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			// The entire array from offset 0 is deserialized.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessage() {
		// Creates a packet of type 1118197 with a null id; type 23 in the dispatchers arrives
		// here.
		return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118197));
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessage(UUID id) {
		// As above, forwarding id.
		return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118197));
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(PktPacket packet) {
		// The body type must equal 1118197.
		if (packet.getBody().getType() == 1118197) {
			return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, packet);
		} else {
			// On a mismatch nothing is disposed, and the caller keeps the packet.
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineStoppedMessage, actual=packet.getBody().getType()]");
		}
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
		// Public whole-packet parse from a ByteBuffer.
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
		// Public body-only parse from a ByteBuffer.
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromJson(String json) {
		// Returns the deserializeFromJson result on an empty EngineStopped message.
		return createSrvMonAppEngineStoppedMessage().deserializeFromJson(json);
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromRawJson(String json) {
		// Returns the deserializeFromRawJson result on an empty EngineStopped message.
		return createSrvMonAppEngineStoppedMessage().deserializeFromRawJson(json);
	}

	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// An EngineCreated object already stored in tag 3 is reused; a different class there
			// makes the cast throw.
			com.prilavia.server.mon.lifecycle.SrvMonAppEngineCreatedMessage object = (com.prilavia.server.mon.lifecycle.SrvMonAppEngineCreatedMessage)packet.getTag(3);
			if (object != null) {
				// The reused object is revived with the current id.
				object.undispose(id);
				return object;
			}
			// A new message is built when tag 3 is null.
			return new com.prilavia.server.mon.lifecycle.SrvMonAppEngineCreatedMessage(id, packet);
		} finally {
			// Disposed on every exit, including a constructor failure.
			packet.dispose();
		}
	}

	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
		try  {
			// The whole serialized packet is parsed; its type is not compared with 1118177.
			return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			// Runtime exceptions are rethrown unchanged; checked ones are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		// The array is wrapped, not copied.
		return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
	}

	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
		try {
			// An empty EngineCreated message provides a packet of type 1118177.
			com.prilavia.sma.MessageView view = createSrvMonAppEngineCreatedMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
			// The acquire keeps the packet held after the view is disposed.
			packet.acquire();
			view.dispose();
			// remaining() bytes are read into the body.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppEngineCreatedMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			// The array is read in full from offset 0.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessage() {
		// Creates packet type 1118177 with a null id; type 3 in the dispatchers resolves here.
		return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118177));
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessage(UUID id) {
		// As above, forwarding id.
		return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118177));
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(PktPacket packet) {
		// Accepts only body type 1118177.
		if (packet.getBody().getType() == 1118177) {
			return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, packet);
		} else {
			// A mismatch throws before disposal, leaving the packet with the caller.
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineCreatedMessage, actual=packet.getBody().getType()]");
		}
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
		// Public whole-packet parse from a ByteBuffer.
		return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
		// Public body-only parse from a ByteBuffer.
		return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromJson(String json) {
		// Returns the JSON-filled result of an empty EngineCreated message.
		return createSrvMonAppEngineCreatedMessage().deserializeFromJson(json);
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromRawJson(String json) {
		// Returns the raw-JSON-filled result of an empty EngineCreated message.
		return createSrvMonAppEngineCreatedMessage().deserializeFromRawJson(json);
	}

	private static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// Tag 3 is read for an existing StateChange object to reuse.
			com.prilavia.server.mon.lifecycle.SrvMonAppStateChangeMessage object = (com.prilavia.server.mon.lifecycle.SrvMonAppStateChangeMessage)packet.getTag(3);
			if (object != null) {
				// The reused object is revived with this call's id.
				object.undispose(id);
				return object;
			}
			// Constructed only when tag 3 is empty.
			return new com.prilavia.server.mon.lifecycle.SrvMonAppStateChangeMessage(id, packet);
		} finally {
			// The packet is disposed once per call, whichever branch ran.
			packet.dispose();
		}
	}

	private static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
		try  {
			// Parses the whole packet; 1118476 is not checked here.
			return createSrvMonAppStateChangeMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			// Unchecked exceptions pass through; checked ones are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		// ByteBuffer.wrap spans the whole array without copying it.
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
	}

	private static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
		try {
			// The empty StateChange message supplies a packet of type 1118476.
			com.prilavia.sma.MessageView view = createSrvMonAppStateChangeMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
			// The packet is acquired before view.dispose so it stays held while its body is read.
			packet.acquire();
			view.dispose();
			// Reads remaining() bytes.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppStateChangeMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppStateChangeMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			// The full array from offset 0 is deserialized.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppStateChangeMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessage() {
		// Creates packet type 1118476 with a null id; type 302 dispatches here.
		return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118476));
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessage(UUID id) {
		// As above, forwarding id.
		return createSrvMonAppStateChangeMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118476));
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromXbufContainerPacket(PktPacket packet) {
		// Wraps the packet only if its body type is 1118476.
		if (packet.getBody().getType() == 1118476) {
			return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, packet);
		} else {
			// A mismatch throws with the packet left undisposed.
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStateChangeMessage, actual=packet.getBody().getType()]");
		}
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
		// Public whole-packet parse from a ByteBuffer.
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
		// Public body-only parse from a ByteBuffer.
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromJson(String json) {
		// Returns what deserializeFromJson yields for an empty StateChange message.
		return createSrvMonAppStateChangeMessage().deserializeFromJson(json);
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromRawJson(String json) {
		// Returns what deserializeFromRawJson yields for an empty StateChange message.
		return createSrvMonAppStateChangeMessage().deserializeFromRawJson(json);
	}

	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// A BusBindingOpened object stored in tag 3 is reused; another class there throws on
			// the cast.
			com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage object = (com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage)packet.getTag(3);
			if (object != null) {
				// The reused message is revived with the current id.
				object.undispose(id);
				return object;
			}
			// A new message is built when tag 3 is null.
			return new com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage(id, packet);
		} finally {
			// Disposed on every outcome of the try.
			packet.dispose();
		}
	}

	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
		try  {
			// The whole serialized packet is parsed; its type is not compared with 1118182.
			return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			// Checked exceptions are wrapped and unchecked ones rethrown.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		// The array is wrapped in place.
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
	}

	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
		try {
			// An empty BusBindingOpened message provides a packet of type 1118182.
			com.prilavia.sma.MessageView view = createSrvMonAppBusBindingOpenedMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
			// The acquire keeps the packet held past view.dispose.
			packet.acquire();
			view.dispose();
			// remaining() bytes go into the body.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppBusBindingOpenedMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			// The array is read in full from offset 0.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessage() {
		// Creates a packet of type 1118182 with a null id; type 8 in the dispatchers leads here.
		return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118182));
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessage(UUID id) {
		// As above, forwarding id.
		return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118182));
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(PktPacket packet) {
		// Only body type 1118182 gets through.
		if (packet.getBody().getType() == 1118182) {
			return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(null, packet);
		} else {
			// On a mismatch the packet is not disposed and stays the caller's.
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingOpenedMessage, actual=packet.getBody().getType()]");
		}
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
		// Public whole-packet parse from a ByteBuffer.
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
		// Public body-only parse from a ByteBuffer.
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromJson(String json) {
		// Returns what deserializeFromJson produces on an empty BusBindingOpened message.
		return createSrvMonAppBusBindingOpenedMessage().deserializeFromJson(json);
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromRawJson(String json) {
		// Returns what deserializeFromRawJson produces on an empty BusBindingOpened message.
		return createSrvMonAppBusBindingOpenedMessage().deserializeFromRawJson(json);
	}

	private static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// Tag 3 lookup for a reusable EngineStarted object.
			com.prilavia.server.mon.lifecycle.SrvMonAppEngineStartedMessage object = (com.prilavia.server.mon.lifecycle.SrvMonAppEngineStartedMessage)packet.getTag(3);
			if (object != null) {
				// undispose receives the id of this call.
				object.undispose(id);
				return object;
			}
			// A new message wraps the packet when tag 3 is empty.
			return new com.prilavia.server.mon.lifecycle.SrvMonAppEngineStartedMessage(id, packet);
		} finally {
			// The packet is disposed on both branches.
			packet.dispose();
		}
	}

	private static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
		try  {
			// Parses the whole packet; 1118180 is not checked on this path.
			return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			// Unchecked exceptions keep their type; checked ones are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		// Shares the caller's array through ByteBuffer.wrap.
		return createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
	}

    private static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // The empty EngineStarted message supplies a packet of type 1118180.
            MessageView view = createSrvMonAppEngineStartedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The packet is acquired so that it outlives view.dispose until the helper disposes
            // it.
            packet.acquire();
            view.dispose();
            // Reads remaining() bytes from the current position.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppEngineStartedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // The entire array from offset 0 is read.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessage() {
        // Creates packet type 1118180 with a null id; type 6 in the dispatchers arrives here.
        return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118180));
    }

    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessage(UUID id) {
        // As above, forwarding id.
        return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118180));
    }

    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromXbufContainerPacket(PktPacket packet) {
        // Wraps the packet only when its body type is 1118180.
        if (packet.getBody().getType() == 1118180) {
            return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, packet);
        } else {
            // A mismatch throws and leaves the packet undisposed.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineStartedMessage, actual=packet.getBody().getType()]");
        }
    }

    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        // Public whole-packet parse from a ByteBuffer.
        return createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        // Public body-only parse from a ByteBuffer.
        return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromJson(String json) {
        // Returns the deserializeFromJson result for an empty EngineStarted message.
        return createSrvMonAppEngineStartedMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromRawJson(String json) {
        // Returns the deserializeFromRawJson result for an empty EngineStarted message.
        return createSrvMonAppEngineStartedMessage().deserializeFromRawJson(json);
    }

    private static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            // A StoreMemberInitComplete object already in tag 3 is reused; any other class there
            // fails the cast.
            SrvMonAppStoreMemberInitCompleteMessage object = ((SrvMonAppStoreMemberInitCompleteMessage)packet.getTag(3));
            if (object != null) {
                // The reused object is revived with the current id.
                object.undispose(id);
                return object;
            }
            // Constructed only when tag 3 is null.
            return new SrvMonAppStoreMemberInitCompleteMessage(id, packet);
        } finally {
            // Disposed once per call, on every exit.
            packet.dispose();
        }
    }

    private static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            // The whole serialized packet is parsed; its type is not compared with 1118179.
            return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Runtime exceptions are rethrown unchanged; others are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // The array is wrapped, not copied.
        return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // An empty StoreMemberInitComplete message provides a packet of type 1118179.
            MessageView view = createSrvMonAppStoreMemberInitCompleteMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The packet is acquired before view.dispose so it is still held during
            // deserialization.
            packet.acquire();
            view.dispose();
            // The body is read with remaining() as its length.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppStoreMemberInitCompleteMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // The full array from offset 0 is deserialized.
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
        // Creates a packet of type 1118179 with a null id; type 5 in the dispatchers lands here.
        return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118179));
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessage(UUID id) {
        // As above, forwarding id.
        return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118179));
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(PktPacket packet) {
        // Only body type 1118179 is accepted.
        if (packet.getBody().getType() == 1118179) {
            return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, packet);
        } else {
            // A mismatch throws before the packet could be disposed.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreMemberInitCompleteMessage, actual=packet.getBody().getType()]");
        }
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        // Public whole-packet parse from a ByteBuffer.
        return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        // Public body-only parse from a ByteBuffer.
        return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromJson(String json) {
        // Returns what deserializeFromJson yields on an empty StoreMemberInitComplete message.
        return createSrvMonAppStoreMemberInitCompleteMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromRawJson(String json) {
        // Returns what deserializeFromRawJson yields on an empty StoreMemberInitComplete message.
        return createSrvMonAppStoreMemberInitCompleteMessage().deserializeFromRawJson(json);
    }

    private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            // Reuses a MessagingFailed object stored as tag 3 if there is one.
            SrvMonAppMessagingFailedMessage object = ((SrvMonAppMessagingFailedMessage)packet.getTag(3));
            if (object != null) {
                // The reused object is revived with this call's id.
                object.undispose(id);
                return object;
            }
            // A new message is built when tag 3 is empty.
            return new SrvMonAppMessagingFailedMessage(id, packet);
        } finally {
            // The packet is disposed whichever branch ran.
            packet.dispose();
        }
    }

    private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            // Parses the whole packet; 1118195 is not checked here.
            return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Checked exceptions are wrapped; unchecked ones pass through.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // ByteBuffer.wrap shares and spans the array.
        return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // The empty MessagingFailed message supplies a packet of type 1118195.
            MessageView view = createSrvMonAppMessagingFailedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire keeps the packet held after view.dispose; the helper balances it.
            packet.acquire();
            view.dispose();
            // Reads remaining() bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppMessagingFailedMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // The whole array from offset 0 is read.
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
        // Creates packet type 1118195 with a null id; type 21 in the dispatchers leads here.
        return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118195));
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessage(UUID id) {
        // As above, forwarding id.
        return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118195));
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(PktPacket packet) {
        // Wraps the packet only if its body type is 1118195.
        if (packet.getBody().getType() == 1118195) {
            return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(null, packet);
        } else {
            // A mismatch throws and the packet stays undisposed.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppMessagingFailedMessage, actual=packet.getBody().getType()]");
        }
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        // Public whole-packet parse from a ByteBuffer.
        return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        // Public body-only parse from a ByteBuffer.
        return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromJson(String json) {
        // Returns the JSON-filled result of an empty MessagingFailed message.
        return createSrvMonAppMessagingFailedMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromRawJson(String json) {
        // Returns the raw-JSON-filled result of an empty MessagingFailed message.
        return createSrvMonAppMessagingFailedMessage().deserializeFromRawJson(json);
    }

    private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            // Tag 3 lookup for an existing BusBindingUp object; another class there throws on the
            // cast.
            SrvMonAppBusBindingUpMessage object = ((SrvMonAppBusBindingUpMessage)packet.getTag(3));
            if (object != null) {
                // The reused object is revived with the current id.
                object.undispose(id);
                return object;
            }
            // Constructed only when tag 3 is null.
            return new SrvMonAppBusBindingUpMessage(id, packet);
        } finally {
            // Disposed on every exit from the try.
            packet.dispose();
        }
    }

    private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            // The whole serialized packet is parsed; its type is not compared with 1118185.
            return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions are rethrown unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // The array is wrapped, not copied.
        return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
        try {
            // An empty BusBindingUp message provides a packet of type 1118185.
            MessageView view = createSrvMonAppBusBindingUpMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The packet is acquired before view.dispose so it is still held for deserialize.
            packet.acquire();
            view.dispose();
            // remaining() sets the byte count.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
        try {
            MessageView view = createSrvMonAppBusBindingUpMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // The full array from offset 0 is deserialized.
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
        // Creates a packet of type 1118185 with a null id; type 11 in the dispatchers arrives
        // here.
        return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118185));
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessage(UUID id) {
        // As above, forwarding id.
        return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118185));
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(PktPacket packet) {
        // Only body type 1118185 is wrapped.
        if (packet.getBody().getType() == 1118185) {
            return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(null, packet);
        } else {
            // A mismatch throws with the packet left undisposed.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingUpMessage, actual=packet.getBody().getType()]");
        }
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        // Public whole-packet parse from a ByteBuffer.
        return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        // Public body-only parse from a ByteBuffer.
        return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromJson(String json) {
        // Returns what deserializeFromJson produces for an empty BusBindingUp message.
        return createSrvMonAppBusBindingUpMessage().deserializeFromJson(json);
    }

    public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromRawJson(String json) {
        // Returns what deserializeFromRawJson produces for an empty BusBindingUp message.
        return createSrvMonAppBusBindingUpMessage().deserializeFromRawJson(json);
    }

    private static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
        try {
            // A FlowCreate object already stored in tag 3 is reused instead of being constructed
            // again.
            SrvMonAppFlowCreateMessage object = ((SrvMonAppFlowCreateMessage)packet.getTag(3));
            if (object != null) {
                // The reused object is revived with this call's id.
                object.undispose(id);
                return object;
            }
            // A new message wraps the packet when tag 3 is empty.
            return new SrvMonAppFlowCreateMessage(id, packet);
        } finally {
            // The packet is disposed once, on every exit.
            packet.dispose();
        }
    }

    private static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
        try {
            // Parses the whole packet; 1118481 is not checked here.
            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Checked exceptions are wrapped and unchecked ones rethrown.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
        // Shares the array through ByteBuffer.wrap.
        return createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try {
            // The empty FlowCreate message supplies a packet of type 1118481.
            com.prilavia.sma.MessageView view = createSrvMonAppFlowCreateMessage();
            com.prilavia.pkt.PktPacket packet = ((com.prilavia.pkt.PktPacket) view.getMessage());
            // The acquire keeps the packet held after view.dispose until the helper disposes it.
            packet.acquire();
            view.dispose();
            // Reads remaining() bytes into the body.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            // A single expression does the same translation as the if-blocks elsewhere: unchecked
            // exceptions are rethrown and checked ones are wrapped.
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
            // The full array from offset 0 is deserialized.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessage()
    {
        // Creates packet type 1118481 with a null id; type 307 dispatches here.
        return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118481));
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessage(com.eaio.uuid.UUID id)
    {
        // As above, forwarding id.
        return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118481));
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // Wraps the packet only when its body type is 1118481.
        if (packet.getBody().getType() == 1118481) {
            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, packet);
        }
        // Reached only on a mismatch; nothing has disposed the packet, so the caller still owns
        // it.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppFlowCreateMessage, actual=packet.getBody().getType()]");
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        // Public whole-packet parse from a ByteBuffer.
        return createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        // Public body-only parse from a ByteBuffer.
        return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromJson(String json)
    {
        // Returns what deserializeFromJson yields for an empty FlowCreate message.
        return createSrvMonAppFlowCreateMessage().deserializeFromJson(json);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromRawJson(String json)
    {
        // Returns what deserializeFromRawJson yields for an empty FlowCreate message.
        return createSrvMonAppFlowCreateMessage().deserializeFromRawJson(json);
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        try {
            // reuse the view already attached to the packet, if any
            com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage object = ((com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage) packet.getTag(3));
            // A non-null tag 3 must be a SrvMonAppChannelUpMessage or the cast above has already
            // thrown ClassCastException.
            if (object != null) {
                // The reused object is revived with the current id, which may be null.
                object.undispose(id);
                return object;
            }
            // Built new only when tag 3 held nothing.
            return new com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage(id, packet);
        }
        finally {
            // Disposed on every exit, including a constructor failure.
            packet.dispose();
        }
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try {
            // Parses the whole serialized packet; its type is not compared with 1118184.
            return createSrvMonAppChannelUpMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e) {
            // Unchecked exceptions pass through; checked ones are wrapped.
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        // The array is wrapped without copying and read in full.
        return createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try {
            // An empty ChannelUp message provides a packet of type 1118184.
            com.prilavia.sma.MessageView view = createSrvMonAppChannelUpMessage();
            com.prilavia.pkt.PktPacket packet = ((com.prilavia.pkt.PktPacket) view.getMessage());
            // The packet is acquired before view.dispose so it is still held for deserialization.
            packet.acquire();
            view.dispose();
            // remaining() bytes are read.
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
            // The entire array from offset 0 is deserialized.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppChannelUpMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessage()
    {
        // Creates packet type 1118184 with a null id; type 10 in the dispatchers leads here.
        return createSrvMonAppChannelUpMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118184));
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessage(com.eaio.uuid.UUID id)
    {
        // As above, forwarding id.
        return createSrvMonAppChannelUpMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118184));
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // Only body type 1118184 passes.
        if (packet.getBody().getType() == 1118184) {
            return createSrvMonAppChannelUpMessageFromXbufContainerPacket(null, packet);
        }
        // A mismatch throws with the packet still undisposed.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppChannelUpMessage, actual=packet.getBody().getType()]");
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        // Public whole-packet parse from a ByteBuffer.
        return createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        // Public body-only parse from a ByteBuffer.
        return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromJson(String json)
    {
        // Returns the deserializeFromJson result on an empty ChannelUp message.
        return createSrvMonAppChannelUpMessage().deserializeFromJson(json);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromRawJson(String json)
    {
        // Returns the deserializeFromRawJson result on an empty ChannelUp message.
        return createSrvMonAppChannelUpMessage().deserializeFromRawJson(json);
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        try {
            // reuse the view already attached to the packet, if any
            com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage object = ((com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage) packet.getTag(3));
            // A stored StoreMemberUp object is revived rather than rebuilt; another class in tag 3
            // would already have failed the cast.
            if (object != null) {
                // undispose receives this call's id.
                object.undispose(id);
                return object;
            }
            // A new message is made only when tag 3 is null.
            return new com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage(id, packet);
        }
        finally {
            // One dispose per call, on every exit.
            packet.dispose();
        }
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try {
            // Parses the whole packet; 1118178 is not checked on this path.
            return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e) {
            // Checked exceptions are wrapped and unchecked ones rethrown.
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        // Shares the caller's array through ByteBuffer.wrap.
        return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try {
            // The empty StoreMemberUp message supplies a packet of type 1118178.
            com.prilavia.sma.MessageView view = createSrvMonAppStoreMemberUpMessage();
            com.prilavia.pkt.PktPacket packet = ((com.prilavia.pkt.PktPacket) view.getMessage());
            // The acquire keeps the packet held past view.dispose; the helper's dispose balances
            // it.
            packet.acquire();
            view.dispose();
            // Reads remaining() bytes.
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
            // The full array from offset 0 is deserialized.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(id, packet);
        }
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessage()
    {
        // Creates packet type 1118178 with a null id; type 4 in the dispatchers arrives here.
        return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118178));
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessage(com.eaio.uuid.UUID id)
    {
        // As above, forwarding id.
        return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118178));
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // Wraps the packet only if its body type is 1118178.
        if (packet.getBody().getType() == 1118178) {
            return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(null, packet);
        }
        // A mismatch throws and leaves the packet undisposed.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreMemberUpMessage, actual=packet.getBody().getType()]");
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        // Public whole-packet parse from a ByteBuffer.
        return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        // Public body-only parse from a ByteBuffer.
        return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromJson(String json)
    {
        // Returns what deserializeFromJson yields for an empty StoreMemberUp message.
        return createSrvMonAppStoreMemberUpMessage().deserializeFromJson(json);
    }
    
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromRawJson(String json)
    {
        // Returns what deserializeFromRawJson yields for an empty StoreMemberUp message.
        return createSrvMonAppStoreMemberUpMessage().deserializeFromRawJson(json);
    }
    
    @Override
    public final short getOfid()
    {
        // The literal 34 equals OFID; the two have to be changed together.
        return 34;
    }
    

    /**
     * Store-side factory: wraps a packet the caller already holds as the message of the given
     * short type. The id is passed through, and the packet is disposed once by the helper the
     * switch selects.
     */
    @Override
    public final com.prilavia.ods.IStoreObject create(short type, com.eaio.uuid.UUID id, com.prilavia.ods.IStoreObject.EncodingType encodingType, PktPacket packet)
    {
        try {
            // Switching on a null encodingType throws NullPointerException, which the catch below
            // rethrows unchanged.
            switch (encodingType) {
                // Xbuf is the only encoding handled; any other EncodingType value reaches the
                // outer default.
                case Xbuf: {
                    switch (type) {
                        // The case values mirror the ID_ constants; each one calls the private
                        // helper directly, so the packet's body type is never compared with the
                        // expected PKTID here.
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
                        // The 300-range types start here; 303 is not listed and falls to the
                        // default below.
                        case 301: return createSrvMonAppLoadedMessageFromXbufContainerPacket(id, packet);
                        case 302: return createSrvMonAppStateChangeMessageFromXbufContainerPacket(id, packet);
                        case 304: return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(id, packet);
                        case 305: return createSrvMonAppClientConnectMessageFromXbufContainerPacket(id, packet);
                        case 306: return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(id, packet);
                        case 307: return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(id, packet);
                        case 308: return createSrvMonAppUnloadedMessageFromXbufContainerPacket(id, packet);
                        // An unknown type throws before any helper runs, so in that case the
                        // packet is not disposed.
                        default: throw new RuntimeException("unknown object type: " + type);
                    }
                }
                default: throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch (Exception e) {
            // The RuntimeExceptions thrown by the defaults are rethrown as they are; only checked
            // exceptions get wrapped.
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    @Override
    public final short getVfid()
    {
        // The literal 34 equals VFID.
        return 34;
    }
    

    /**
     * Message-view factory: returns a new empty message of the given short type through that
     * type's public no-argument creator, so each result has a fresh packet of the registered type
     * and a null id.
     */
    @Override
    public final com.prilavia.sma.MessageView create(short type)
    {
        try {
            switch (type) {
                // Each return compiles only because every message class is a MessageView; the
                // cases match the ID_ constants.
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
                // 301, 302 and 304 through 308 follow; 303 has no case.
                case 301: return createSrvMonAppLoadedMessage();
                case 302: return createSrvMonAppStateChangeMessage();
                case 304: return createSrvMonAppBusBindingStateChangeMessage();
                case 305: return createSrvMonAppClientConnectMessage();
                case 306: return createSrvMonAppClientDisconnectMessage();
                case 307: return createSrvMonAppFlowCreateMessage();
                case 308: return createSrvMonAppUnloadedMessage();
                // Any other type, 303 or 0 for instance, throws a RuntimeException naming the
                // type.
                default: throw new RuntimeException("unknown messsage type: " + type);
            }
        }
        catch (Exception e) {
            // Unchecked exceptions are rethrown directly and checked ones are wrapped.
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    // Wraps a packet, byte array or buffer holding a lifecycle message of the given type id in a message view.
    @Override
    public final MessageView wrap(short type, int encodingType, Object payload) {
        try {
            // The PROTOBUF branch maps every payload form to the same Xbuf container and packet
            // helpers as the XBUF branch below, so both encodings give identical results for the
            // same bytes.
            if (encodingType == MessageView.ENCODING_TYPE_PROTOBUF) {
                // A byte array is treated as body bytes only, and a new packet of the registered
                // type receives it; the id is always null from this dispatcher.
                if (payload instanceof byte[]) {
                    switch(type) {
                        case 1:
                            return createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 2:
                            return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 3:
                            return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 4:
                            return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 5:
                            return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 6:
                            return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 7:
                            return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 8:
                            return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 9:
                            return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 10:
                            return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 11:
                            return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 12:
                            return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 13:
                            return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 14:
                            return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 15:
                            return createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 16:
                            return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 17:
                            return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 18:
                            return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 19:
                            return createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 20:
                            return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 21:
                            return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 22:
                            return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 23:
                            return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 24:
                            return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 301:
                            return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 302:
                            return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 304:
                            return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 305:
                            return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 306:
                            return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 307:
                            return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 308:
                            return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        // Unknown types throw before any packet is created.
                        default:
                            throw new RuntimeException("unknown message type: " + type);
                    }
                } else if (payload instanceof ByteBuffer) {
                    switch(type) {
                        case 1:
                            return createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 2:
                            return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 3:
                            return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 4:
                            return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 5:
                            return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 6:
                            return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 7:
                            return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 8:
                            return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 9:
                            return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 10:
                            return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 11:
                            return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 12:
                            return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 13:
                            return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 14:
                            return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 15:
                            return createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 16:
                            return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 17:
                            return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 18:
                            return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 19:
                            return createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 20:
                            return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 21:
                            return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 22:
                            return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 23:
                            return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 24:
                            return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 301:
                            return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 302:
                            return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 304:
                            return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 305:
                            return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 306:
                            return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 307:
                            return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 308:
                            return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        default:
                            throw new RuntimeException("unknown message type: " + type);
                    }
                } else if (payload instanceof PktPacket) {
                    switch(type) {
                        case 1:
                            return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 2:
                            return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 3:
                            return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 4:
                            return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 5:
                            return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 6:
                            return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 7:
                            return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 8:
                            return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 9:
                            return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 10:
                            return createSrvMonAppChannelUpMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 11:
                            return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 12:
                            return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 13:
                            return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 14:
                            return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 15:
                            return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 16:
                            return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 17:
                            return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 18:
                            return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 19:
                            return createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 20:
                            return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 21:
                            return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 22:
                            return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 23:
                            return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 24:
                            return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 301:
                            return createSrvMonAppLoadedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 302:
                            return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 304:
                            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 305:
                            return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 306:
                            return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 307:
                            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 308:
                            return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        default:
                            throw new RuntimeException("unknown message type: " + type);
                    }
                } else {
                    throw new RuntimeException("unsupported serialized form '" + payload.getClass().getName() + "' for PROTOBUF encoded message");
                }
            } else if (encodingType == MessageView.ENCODING_TYPE_XBUF) {
                // Body-only deserialization from the array, as in the PROTOBUF branch.
                if (payload instanceof byte[]) {
                    switch(type) {
                        case 1:
                            return createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 2:
                            return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 3:
                            return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 4:
                            return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 5:
                            return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 6:
                            return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 7:
                            return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 8:
                            return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 9:
                            return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 10:
                            return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 11:
                            return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 12:
                            return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 13:
                            return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 14:
                            return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 15:
                            return createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 16:
                            return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 17:
                            return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 18:
                            return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 19:
                            return createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 20:
                            return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 21:
                            return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 22:
                            return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 23:
                            return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 24:
                            return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 301:
                            return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 302:
                            return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 304:
                            return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 305:
                            return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 306:
                            return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 307:
                            return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 308:
                            return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        default:
                            // Unknown types throw before any packet is created.
                            throw new RuntimeException("unknown object type: " + type);
                    }
                } else if (payload instanceof PktPacket) {
                    switch(type) {
                        case 1:
                            return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 2:
                            return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 3:
                            return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 4:
                            return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 5:
                            return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 6:
                            return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 7:
                            return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 8:
                            return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 9:
                            return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 10:
                            return createSrvMonAppChannelUpMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 11:
                            return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 12:
                            return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 13:
                            return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 14:
                            return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 15:
                            return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 16:
                            return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 17:
                            return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 18:
                            return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 19:
                            return createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 20:
                            return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 21:
                            return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 22:
                            return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 23:
                            return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 24:
                            return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 301:
                            return createSrvMonAppLoadedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 302:
                            return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 304:
                            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 305:
                            return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 306:
                            return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 307:
                            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 308:
                            return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        default:
                            throw new RuntimeException("unknown message type: " + type);
                    }
                } else if (payload instanceof ByteBuffer) {
                    switch(type) {
                        case 1:
                            return createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 2:
                            return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 3:
                            return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 4:
                            return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 5:
                            return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 6:
                            return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 7:
                            return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 8:
                            return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 9:
                            return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 10:
                            return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 11:
                            return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 12:
                            return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 13:
                            return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 14:
                            return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 15:
                            return createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 16:
                            return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 17:
                            return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 18:
                            return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 19:
                            return createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 20:
                            return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 21:
                            return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 22:
                            return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 23:
                            return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 24:
                            return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 301:
                            return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 302:
                            return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 304:
                            return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 305:
                            return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 306:
                            return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 307:
                            return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 308:
                            return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                } else {
                    // Reached for unsupported payload classes and for a null payload, where
                    // getClass throws NullPointerException.
                    throw new RuntimeException("unsupported serialized form '" + payload.getClass().getName() + "' for XBUF encoded message");
                }
            } else {
                // Encoding values other than ENCODING_TYPE_PROTOBUF and ENCODING_TYPE_XBUF are
                // rejected here, before the payload is examined.
                throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception e) {
            // The RuntimeExceptions raised above, including NullPointerException and
            // IllegalArgumentException from the helpers, keep their type; checked exceptions are
            // wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
}
