/*
 * Creates monitoring message objects from fresh packets, from packets that already exist, from
 * serialized bytes or from JSON, and registers with PktFactory the packet types those objects use.
 * When the class initializes, it first configures a shared Jackson mapper and then registers fifty
 * packet types with the PktFactory singleton. The instance methods create and wrap pick a per-type
 * static method from a short type id and the input's form. Every one of those paths ends in a
 * packet-taking method for that type, which reuses the object cached in the packet's tag 3 or
 * builds a new one, and then disposes the packet. Only ids 1 to 11 and 99 have such methods.
 */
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
import com.prilavia.pkt.PktFactory.PktType;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlPool.Params;
import com.prilavia.xbuf.XbufHeuristics;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * The annotation names Xbuf as the encoding, and Xbuf is the one IStoreObject encoding that
 * create(short, UUID, EncodingType, PktPacket) accepts.
 */
@AdmGenerated( encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public final class SrvMonFactory implements IStoreObjectFactory, MessageViewFactory
{	
	/***************************************
	 * ID Definitions
	 ***************************************/
	public final static short OFID = 32;
	/**
	 * getVfid reports VFID for the MessageViewFactory side, just as getOfid reports OFID for the
	 * IStoreObjectFactory side; OFID, VFID and TFID all hold 32.
	 */
	public final static short VFID = 32;
	public final static short TFID = 32;
	/**
	 * These are short type ids within this factory, and the same number ends each registered
	 * packet name, such as the .0.218 suffix for this type. The switches in create and wrap
	 * dispatch ids 1 to 11 and 99; ids 100 to 106 and 201 to 231 are only registered.
	 */
	public final static short ID_SrvMonSysIndividualThreadStats = 218;
	public final static short ID_SrvMonAppInfo = 100;
	/**
	 * The switches use the literal case 5 rather than this constant, so a change to any message id
	 * here must be made by hand in every case list below.
	 */
	public final static short ID_SrvMonAppBusBindingDestroyMessage = 5;
	public final static short ID_SrvMonAppClientDisconnectMessage = 9;
	public final static short ID_SrvMonAppClientConnectMessage = 8;
	public final static short ID_SrvMonAppStoreBindingStats = 205;
	public final static short ID_SrvMonUserSeriesStat = 219;
	public final static short ID_SrvMonAppBusChannelOpenedMessage = 6;
	public final static short ID_SrvMonLongHistogram = 229;
	public final static short ID_SrvMonAppBusChannelClosedMessage = 7;
	public final static short ID_SrvMonUserGaugeStat = 221;
	public final static short ID_SrvMonAppBusBindingStateChangeMessage = 4;
	public final static short ID_SrvMonAppEventMultiplexerFeederQueueStats = 209;
	public final static short ID_SrvMonLongSeries = 228;
	public final static short ID_SrvMonAppBusChannelInfo = 103;
	public final static short ID_SrvMonAdminClientStats = 225;
	public final static short ID_SrvMonAppStateChangeMessage = 2;
	public final static short ID_SrvMonPoolStats = 210;
	public final static short ID_SrvMonSysMemoryIOBufCounters = 231;
	public final static short ID_SrvMonAppBusBindingInfo = 102;
	public final static short ID_SrvMonSysGCCollectorStats = 215;
	public final static short ID_SrvMonIntHistogram = 106;
	public final static short ID_SrvMonUserStats = 222;
	public final static short ID_SrvMonAppUnloadedMessage = 11;
	public final static short ID_SrvMonSysMemoryStats = 212;
	public final static short ID_SrvMonHeartbeatMessage = 99;
	public final static short ID_SrvMonAppClientInfo = 101;
	public final static short ID_SrvMonAppFlowInfo = 104;
	public final static short ID_SrvMonIntSeries = 105;
	public final static short ID_SrvMonMsgTypeStats = 226;
	/**
	 * Id 1 is the first case label in each switch and selects the AppLoaded methods.
	 */
	public final static short ID_SrvMonAppLoadedMessage = 1;
	public final static short ID_SrvMonSysStats = 211;
	public final static short ID_SrvMonSysJITStats = 216;
	public final static short ID_SrvMonAppMessageLoggerStats = 223;
	public final static short ID_SrvMonAppStats = 202;
	public final static short ID_SrvMonAppBusBindingCreateMessage = 3;
	public final static short ID_SrvMonUserCounterStat = 220;
	public final static short ID_SrvMonSysMemoryNativeCounters = 230;
	public final static short ID_SrvMonAppEngineStats = 203;
	public final static short ID_SrvMonSysMemoryOffHeapUsage = 227;
	public final static short ID_SrvMonAppStoreBindingPersisterStats = 206;
	public final static short ID_SrvMonSysGCStats = 214;
	public final static short ID_SrvMonSysThreadStats = 217;
	public final static short ID_SrvMonSysMemoryUsage = 213;
	public final static short ID_SrvMonAppFlowCreateMessage = 10;
	public final static short ID_SrvMonAppStoreBindingICRSenderStats = 207;
	public final static short ID_SrvMonAppBusBindingStats = 204;
	public final static short ID_SrvMonSysDiskStats = 224;
	public final static short ID_SrvMonDisruptorStats = 201;
	public final static short ID_SrvMonAppEventMultiplexerStats = 208;
	
	/***************************************
	 * Message Type Definitions
	 ***************************************/
	public final static int PKTID_SrvMonSysIndividualThreadStats = 1052858;
	/**
	 * These packet type ids are passed to PktFactory.createPacket and compared with
	 * packet.getBody().getType(). Each one equals the matching ID constant plus 1052640; for
	 * example, 100 + 1052640 = 1052740 here. The static block repeats these values as literals, so
	 * changing one means editing both places.
	 */
	public final static int PKTID_SrvMonAppInfo = 1052740;
	public final static int PKTID_SrvMonAppBusBindingDestroyMessage = 1052645;
	public final static int PKTID_SrvMonAppClientDisconnectMessage = 1052649;
	public final static int PKTID_SrvMonAppClientConnectMessage = 1052648;
	public final static int PKTID_SrvMonAppStoreBindingStats = 1052845;
	public final static int PKTID_SrvMonUserSeriesStat = 1052859;
	public final static int PKTID_SrvMonAppBusChannelOpenedMessage = 1052646;
	public final static int PKTID_SrvMonLongHistogram = 1052869;
	public final static int PKTID_SrvMonAppBusChannelClosedMessage = 1052647;
	public final static int PKTID_SrvMonUserGaugeStat = 1052861;
	public final static int PKTID_SrvMonAppBusBindingStateChangeMessage = 1052644;
	public final static int PKTID_SrvMonAppEventMultiplexerFeederQueueStats = 1052849;
	public final static int PKTID_SrvMonLongSeries = 1052868;
	public final static int PKTID_SrvMonAppBusChannelInfo = 1052743;
	public final static int PKTID_SrvMonAdminClientStats = 1052865;
	public final static int PKTID_SrvMonAppStateChangeMessage = 1052642;
	public final static int PKTID_SrvMonPoolStats = 1052850;
	public final static int PKTID_SrvMonSysMemoryIOBufCounters = 1052871;
	public final static int PKTID_SrvMonAppBusBindingInfo = 1052742;
	public final static int PKTID_SrvMonSysGCCollectorStats = 1052855;
	public final static int PKTID_SrvMonIntHistogram = 1052746;
	public final static int PKTID_SrvMonUserStats = 1052862;
	public final static int PKTID_SrvMonAppUnloadedMessage = 1052651;
	public final static int PKTID_SrvMonSysMemoryStats = 1052852;
	/**
	 * 1052739 is 1052640 + 99. createSrvMonHeartbeatMessage asks PktFactory for a packet of this
	 * type, and the public packet overload rejects any body with a different type.
	 */
	public final static int PKTID_SrvMonHeartbeatMessage = 1052739;
	public final static int PKTID_SrvMonAppClientInfo = 1052741;
	public final static int PKTID_SrvMonAppFlowInfo = 1052744;
	public final static int PKTID_SrvMonIntSeries = 1052745;
	public final static int PKTID_SrvMonMsgTypeStats = 1052866;
	/**
	 * 1052641 is 1052640 + 1, the lowest packet id in this factory and the one the AppLoaded
	 * methods request.
	 */
	public final static int PKTID_SrvMonAppLoadedMessage = 1052641;
	public final static int PKTID_SrvMonSysStats = 1052851;
	public final static int PKTID_SrvMonSysJITStats = 1052856;
	public final static int PKTID_SrvMonAppMessageLoggerStats = 1052863;
	public final static int PKTID_SrvMonAppStats = 1052842;
	public final static int PKTID_SrvMonAppBusBindingCreateMessage = 1052643;
	public final static int PKTID_SrvMonUserCounterStat = 1052860;
	public final static int PKTID_SrvMonSysMemoryNativeCounters = 1052870;
	public final static int PKTID_SrvMonAppEngineStats = 1052843;
	public final static int PKTID_SrvMonSysMemoryOffHeapUsage = 1052867;
	public final static int PKTID_SrvMonAppStoreBindingPersisterStats = 1052846;
	public final static int PKTID_SrvMonSysGCStats = 1052854;
	public final static int PKTID_SrvMonSysThreadStats = 1052857;
	public final static int PKTID_SrvMonSysMemoryUsage = 1052853;
	public final static int PKTID_SrvMonAppFlowCreateMessage = 1052650;
	public final static int PKTID_SrvMonAppStoreBindingICRSenderStats = 1052847;
	public final static int PKTID_SrvMonAppBusBindingStats = 1052844;
	public final static int PKTID_SrvMonSysDiskStats = 1052864;
	public final static int PKTID_SrvMonDisruptorStats = 1052841;
	public final static int PKTID_SrvMonAppEventMultiplexerStats = 1052848;

	/***************************************
	 * JSON Mapper
	 ***************************************/
	static final ObjectMapper mapper = new ObjectMapper();
	static {
		// With every auto-detect feature turned off, Jackson maps only members that carry Jackson
		// annotations, and USE_GETTERS_AS_SETTERS lets an annotated collection or map getter be
		// filled in place. Unknown JSON properties are skipped, and unknown enum names become
		// null. Beans with no properties serialize without error. Indentation follows the runtime
		// setting nv.indent.json, with false as the fallback. The mapper is a package-private
		// static, so one configured instance serves any code in this package that uses it.
		mapper
			.configure(MapperFeature.USE_ANNOTATIONS, true)                 // Only view those properties that have annotations - for field + method visibility
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false) // Ignore unknown properties (otherwise a fatal exception!!!)
			.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true) // Read unknown enum values as null (otherwise a fatal exception!!)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false) 	// Beans without serializable properties do not cause a fatal error
			.configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false))
			;
	}

	/***************************************
	 * Packet Type Registration
	 ***************************************/
	static
	{
		// Each registration passes PktFactory the packet type id, a name ending in the short id,
		// the body class name as a string, two zeros, a pooling flag, pool parameters and null.
		// The flag is the per-class property pool.shouldpool read through XbufHeuristics with true
		// as the fallback, and configurePoolParams adjusts a new Params for that class. This first
		// entry pairs 1052858 with id 218. Registrations follow the declaration order of the
		// constants, not numeric order.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052858,
						"SrvMonSysIndividualThreadStatsXbufPacket.0.218", 
						"com.prilavia.server.mon.SrvMonSysIndividualThreadStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonSysIndividualThreadStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonSysIndividualThreadStats.class, Params.create()),
						null
					)
				);

		// This registers 1052740 with suffix .0.100 for SrvMonAppInfo. No switch case names id
		// 100, so this factory registers the packet type but builds no object for it.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052740,
						"SrvMonAppInfoXbufPacket.0.100", 
						"com.prilavia.server.mon.SrvMonAppInfo$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppInfo.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppInfo.class, Params.create()),
						null
					)
				);

		// 1052645 is 1052640 + 5. SrvMonAppBusBindingDestroyMessage is one of the twelve types
		// that also have factory methods below, and those methods call createPacket with this id.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052645,
						"SrvMonAppBusBindingDestroyMessageXbufPacket.0.5", 
						"com.prilavia.server.mon.SrvMonAppBusBindingDestroyMessage$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppBusBindingDestroyMessage.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppBusBindingDestroyMessage.class, Params.create()),
						null
					)
				);

		// This is 1052649 for id 9. The body class is named by a string, so the compiler would not
		// catch a rename of SrvMonAppClientDisconnectMessage or its nested PacketBody at this
		// line.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052649,
						"SrvMonAppClientDisconnectMessageXbufPacket.0.9", 
						"com.prilavia.server.mon.SrvMonAppClientDisconnectMessage$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppClientDisconnectMessage.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppClientDisconnectMessage.class, Params.create()),
						null
					)
				);

		// This is 1052648 for id 8. The pooling flag and pool parameters are looked up against
		// SrvMonAppClientConnectMessage.class, so this type can be configured separately from its
		// neighbours.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052648,
						"SrvMonAppClientConnectMessageXbufPacket.0.8", 
						"com.prilavia.server.mon.SrvMonAppClientConnectMessage$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppClientConnectMessage.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppClientConnectMessage.class, Params.create()),
						null
					)
				);

		// Stats type 205 maps to 1052845. It is registered for PktFactory only, and create and
		// wrap reject type 205 as unknown.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052845,
						"SrvMonAppStoreBindingStatsXbufPacket.0.205", 
						"com.prilavia.server.mon.SrvMonAppStoreBindingStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppStoreBindingStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppStoreBindingStats.class, Params.create()),
						null
					)
				);

		// Id 219 maps to 1052859. Like the other 2xx ids, it has no factory method in this class.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052859,
						"SrvMonUserSeriesStatXbufPacket.0.219", 
						"com.prilavia.server.mon.SrvMonUserSeriesStat$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonUserSeriesStat.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonUserSeriesStat.class, Params.create()),
						null
					)
				);

		// This is 1052646 for id 6, the packet type that createSrvMonAppBusChannelOpenedMessage
		// later requests from PktFactory.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052646,
						"SrvMonAppBusChannelOpenedMessageXbufPacket.0.6", 
						"com.prilavia.server.mon.SrvMonAppBusChannelOpenedMessage$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppBusChannelOpenedMessage.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppBusChannelOpenedMessage.class, Params.create()),
						null
					)
				);

		// Id 229 maps to 1052869. The .0.229 suffix repeats the short id after .0, as in every
		// packet name here.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052869,
						"SrvMonLongHistogramXbufPacket.0.229", 
						"com.prilavia.server.mon.SrvMonLongHistogram$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonLongHistogram.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonLongHistogram.class, Params.create()),
						null
					)
				);

		// This is 1052647 for id 7. Case 7 of create and wrap routes to the channel-closed factory
		// methods.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052647,
						"SrvMonAppBusChannelClosedMessageXbufPacket.0.7", 
						"com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppBusChannelClosedMessage.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppBusChannelClosedMessage.class, Params.create()),
						null
					)
				);

		// Gauge stat id 221 maps to 1052861. Its pool parameters come from configurePoolParams
		// applied to a new Params created just for this registration.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052861,
						"SrvMonUserGaugeStatXbufPacket.0.221", 
						"com.prilavia.server.mon.SrvMonUserGaugeStat$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonUserGaugeStat.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonUserGaugeStat.class, Params.create()),
						null
					)
				);

		// This is 1052644 for id 4, the binding state-change type built by the section further
		// down.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052644,
						"SrvMonAppBusBindingStateChangeMessageXbufPacket.0.4", 
						"com.prilavia.server.mon.SrvMonAppBusBindingStateChangeMessage$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppBusBindingStateChangeMessage.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppBusBindingStateChangeMessage.class, Params.create()),
						null
					)
				);

		// Id 209 maps to 1052849. The long type name is passed unchanged in both the packet name
		// and the body class string.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052849,
						"SrvMonAppEventMultiplexerFeederQueueStatsXbufPacket.0.209", 
						"com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppEventMultiplexerFeederQueueStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppEventMultiplexerFeederQueueStats.class, Params.create()),
						null
					)
				);

		// Id 228 maps to packet 1052868. It is registered, but this factory cannot build it.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052868,
						"SrvMonLongSeriesXbufPacket.0.228", 
						"com.prilavia.server.mon.SrvMonLongSeries$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonLongSeries.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonLongSeries.class, Params.create()),
						null
					)
				);

		// Id 103 maps to packet 1052743, one of the 100 to 106 group that this factory registers
		// without building.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052743,
						"SrvMonAppBusChannelInfoXbufPacket.0.103", 
						"com.prilavia.server.mon.SrvMonAppBusChannelInfo$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppBusChannelInfo.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppBusChannelInfo.class, Params.create()),
						null
					)
				);

		// Id 225 maps to 1052865, following the same id + 1052640 rule as every entry.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052865,
						"SrvMonAdminClientStatsXbufPacket.0.225", 
						"com.prilavia.server.mon.SrvMonAdminClientStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAdminClientStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAdminClientStats.class, Params.create()),
						null
					)
				);

		// This is 1052642 for id 2, the application state-change type that case 2 of the switches
		// dispatches to.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052642,
						"SrvMonAppStateChangeMessageXbufPacket.0.2", 
						"com.prilavia.server.mon.SrvMonAppStateChangeMessage$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppStateChangeMessage.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppStateChangeMessage.class, Params.create()),
						null
					)
				);

		// Id 210 maps to 1052850. Every registration here passes the same two zeros and the same
		// trailing null.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052850,
						"SrvMonPoolStatsXbufPacket.0.210", 
						"com.prilavia.server.mon.SrvMonPoolStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonPoolStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonPoolStats.class, Params.create()),
						null
					)
				);

		// Id 231, the largest short id in this factory, maps to 1052871.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052871,
						"SrvMonSysMemoryIOBufCountersXbufPacket.0.231", 
						"com.prilavia.server.mon.SrvMonSysMemoryIOBufCounters$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonSysMemoryIOBufCounters.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonSysMemoryIOBufCounters.class, Params.create()),
						null
					)
				);

		// Id 102 maps to 1052742. The binding info type has no factory method here.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052742,
						"SrvMonAppBusBindingInfoXbufPacket.0.102", 
						"com.prilavia.server.mon.SrvMonAppBusBindingInfo$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppBusBindingInfo.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppBusBindingInfo.class, Params.create()),
						null
					)
				);

		// Id 215 maps to 1052855. As with each entry, PktType.create is evaluated first and its
		// result is handed to registerPacketType on the shared PktFactory instance.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052855,
						"SrvMonSysGCCollectorStatsXbufPacket.0.215", 
						"com.prilavia.server.mon.SrvMonSysGCCollectorStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonSysGCCollectorStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonSysGCCollectorStats.class, Params.create()),
						null
					)
				);

		// Id 106 maps to 1052746, the last of the 100 to 106 group.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052746,
						"SrvMonIntHistogramXbufPacket.0.106", 
						"com.prilavia.server.mon.SrvMonIntHistogram$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonIntHistogram.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonIntHistogram.class, Params.create()),
						null
					)
				);

		// Id 222 maps to 1052862. It is registered only; create(short) throws for type 222.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052862,
						"SrvMonUserStatsXbufPacket.0.222", 
						"com.prilavia.server.mon.SrvMonUserStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonUserStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonUserStats.class, Params.create()),
						null
					)
				);

		// This is 1052651 for id 11, the application-unloaded type and the highest id in the 1 to
		// 11 run that the switches handle.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052651,
						"SrvMonAppUnloadedMessageXbufPacket.0.11", 
						"com.prilavia.server.mon.SrvMonAppUnloadedMessage$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppUnloadedMessage.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppUnloadedMessage.class, Params.create()),
						null
					)
				);

		// Id 212 maps to 1052852. The class literal SrvMonSysMemoryStats.class must resolve when
		// this block runs, so a missing class makes this factory's initialization fail.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052852,
						"SrvMonSysMemoryStatsXbufPacket.0.212", 
						"com.prilavia.server.mon.SrvMonSysMemoryStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonSysMemoryStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonSysMemoryStats.class, Params.create()),
						null
					)
				);

		// This is 1052739 for id 99, the heartbeat, whose factory methods are the per-type ones in
		// this class without @Deprecated.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052739,
						"SrvMonHeartbeatMessageXbufPacket.0.99", 
						"com.prilavia.server.mon.SrvMonHeartbeatMessage$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonHeartbeatMessage.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonHeartbeatMessage.class, Params.create()),
						null
					)
				);

		// Id 101 maps to 1052741 and is registered without a factory method.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052741,
						"SrvMonAppClientInfoXbufPacket.0.101", 
						"com.prilavia.server.mon.SrvMonAppClientInfo$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppClientInfo.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppClientInfo.class, Params.create()),
						null
					)
				);

		// Id 104 maps to 1052744 and is registered only.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052744,
						"SrvMonAppFlowInfoXbufPacket.0.104", 
						"com.prilavia.server.mon.SrvMonAppFlowInfo$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppFlowInfo.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppFlowInfo.class, Params.create()),
						null
					)
				);

		// Id 105 maps to packet 1052745, and no switch case names it.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052745,
						"SrvMonIntSeriesXbufPacket.0.105", 
						"com.prilavia.server.mon.SrvMonIntSeries$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonIntSeries.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonIntSeries.class, Params.create()),
						null
					)
				);

		// Id 226 maps to 1052866 and has no factory method here.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052866,
						"SrvMonMsgTypeStatsXbufPacket.0.226", 
						"com.prilavia.server.mon.SrvMonMsgTypeStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonMsgTypeStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonMsgTypeStats.class, Params.create()),
						null
					)
				);

		// This is 1052641 for id 1, the first case in each switch, and
		// createSrvMonAppLoadedMessage builds it.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052641,
						"SrvMonAppLoadedMessageXbufPacket.0.1", 
						"com.prilavia.server.mon.SrvMonAppLoadedMessage$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppLoadedMessage.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppLoadedMessage.class, Params.create()),
						null
					)
				);

		// Id 211 maps to 1052851. Its place in the list follows the constant declarations above,
		// not numeric order.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052851,
						"SrvMonSysStatsXbufPacket.0.211", 
						"com.prilavia.server.mon.SrvMonSysStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonSysStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonSysStats.class, Params.create()),
						null
					)
				);

		// Id 216 maps to 1052856, the same 1052640 offset as every entry.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052856,
						"SrvMonSysJITStatsXbufPacket.0.216", 
						"com.prilavia.server.mon.SrvMonSysJITStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonSysJITStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonSysJITStats.class, Params.create()),
						null
					)
				);

		// Id 223 maps to 1052863 and is registered only.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052863,
						"SrvMonAppMessageLoggerStatsXbufPacket.0.223", 
						"com.prilavia.server.mon.SrvMonAppMessageLoggerStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppMessageLoggerStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppMessageLoggerStats.class, Params.create()),
						null
					)
				);

		// Id 202 maps to 1052842 and has no switch case.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052842,
						"SrvMonAppStatsXbufPacket.0.202", 
						"com.prilavia.server.mon.SrvMonAppStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppStats.class, Params.create()),
						null
					)
				);

		// This is 1052643 for id 3, the binding-create type built by its section below.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052643,
						"SrvMonAppBusBindingCreateMessageXbufPacket.0.3", 
						"com.prilavia.server.mon.SrvMonAppBusBindingCreateMessage$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppBusBindingCreateMessage.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppBusBindingCreateMessage.class, Params.create()),
						null
					)
				);

		// Id 220 maps to 1052860 and is registered only.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052860,
						"SrvMonUserCounterStatXbufPacket.0.220", 
						"com.prilavia.server.mon.SrvMonUserCounterStat$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonUserCounterStat.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonUserCounterStat.class, Params.create()),
						null
					)
				);

		// Id 230 maps to 1052870, the second-largest short id here.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052870,
						"SrvMonSysMemoryNativeCountersXbufPacket.0.230", 
						"com.prilavia.server.mon.SrvMonSysMemoryNativeCounters$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonSysMemoryNativeCounters.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonSysMemoryNativeCounters.class, Params.create()),
						null
					)
				);

		// Id 203 maps to 1052843 and has no factory method.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052843,
						"SrvMonAppEngineStatsXbufPacket.0.203", 
						"com.prilavia.server.mon.SrvMonAppEngineStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppEngineStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppEngineStats.class, Params.create()),
						null
					)
				);

		// Id 227 maps to 1052867 and is registered only.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052867,
						"SrvMonSysMemoryOffHeapUsageXbufPacket.0.227", 
						"com.prilavia.server.mon.SrvMonSysMemoryOffHeapUsage$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonSysMemoryOffHeapUsage.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonSysMemoryOffHeapUsage.class, Params.create()),
						null
					)
				);

		// Id 206 maps to 1052846 and has no switch case.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052846,
						"SrvMonAppStoreBindingPersisterStatsXbufPacket.0.206", 
						"com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppStoreBindingPersisterStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppStoreBindingPersisterStats.class, Params.create()),
						null
					)
				);

		// Id 214 maps to 1052854 and is registered only.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052854,
						"SrvMonSysGCStatsXbufPacket.0.214", 
						"com.prilavia.server.mon.SrvMonSysGCStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonSysGCStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonSysGCStats.class, Params.create()),
						null
					)
				);

		// Id 217 maps to 1052857 and has no factory method.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052857,
						"SrvMonSysThreadStatsXbufPacket.0.217", 
						"com.prilavia.server.mon.SrvMonSysThreadStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonSysThreadStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonSysThreadStats.class, Params.create()),
						null
					)
				);

		// Id 213 maps to 1052853 and is registered only.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052853,
						"SrvMonSysMemoryUsageXbufPacket.0.213", 
						"com.prilavia.server.mon.SrvMonSysMemoryUsage$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonSysMemoryUsage.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonSysMemoryUsage.class, Params.create()),
						null
					)
				);

		// This is 1052650 for id 10, the flow-create type, the last factory-built type before the
		// unloaded type.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052650,
						"SrvMonAppFlowCreateMessageXbufPacket.0.10", 
						"com.prilavia.server.mon.SrvMonAppFlowCreateMessage$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppFlowCreateMessage.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppFlowCreateMessage.class, Params.create()),
						null
					)
				);

		// Id 207 maps to 1052847 and is registered only.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052847,
						"SrvMonAppStoreBindingICRSenderStatsXbufPacket.0.207", 
						"com.prilavia.server.mon.SrvMonAppStoreBindingICRSenderStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppStoreBindingICRSenderStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppStoreBindingICRSenderStats.class, Params.create()),
						null
					)
				);

		// Id 204 maps to 1052844 and has no switch case.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052844,
						"SrvMonAppBusBindingStatsXbufPacket.0.204", 
						"com.prilavia.server.mon.SrvMonAppBusBindingStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppBusBindingStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppBusBindingStats.class, Params.create()),
						null
					)
				);

		// Id 224 maps to 1052864 and is registered only.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052864,
						"SrvMonSysDiskStatsXbufPacket.0.224", 
						"com.prilavia.server.mon.SrvMonSysDiskStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonSysDiskStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonSysDiskStats.class, Params.create()),
						null
					)
				);

		// Id 201 maps to 1052841, the lowest packet id among the 2xx types.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052841,
						"SrvMonDisruptorStatsXbufPacket.0.201", 
						"com.prilavia.server.mon.SrvMonDisruptorStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonDisruptorStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonDisruptorStats.class, Params.create()),
						null
					)
				);

		// Id 208 maps to 1052848. This is the last registration, so PktFactory knows all fifty
		// types once the static block completes, before any static method of this class can run.
		PktFactory.getInstance().registerPacketType(
				PktType.create(
						1052848,
						"SrvMonAppEventMultiplexerStatsXbufPacket.0.208", 
						"com.prilavia.server.mon.SrvMonAppEventMultiplexerStats$PacketBody", 
						0, 
						0,
						XbufHeuristics.getProperty(SrvMonAppEventMultiplexerStats.class, "pool.shouldpool", true),
						XbufHeuristics.configurePoolParams(SrvMonAppEventMultiplexerStats.class, Params.create()),
						null
					)
				);
	}

	/***************************************
	 * Factory Creation
	 ***************************************/
	public static final SrvMonFactory create(Properties m_props)
	{
		// m_props is never read. Each call returns a new factory, and since the class has no
		// instance fields, separate instances behave the same.
		return new SrvMonFactory();
	}
	
	/**
	 * Reports OFID, which is 32.
	 */
	public final short getOfid()	{ return OFID; }

	/**
	 * Rebuilds a store object of the given short type around an existing packet. The id is passed
	 * through to the per-type method, which reuses an object cached on the packet or constructs
	 * one, and then disposes the packet. For example, type 99 with Xbuf yields a
	 * SrvMonHeartbeatMessage, while type 218 with Xbuf throws unknown object type: 218.
	 */
	public final IStoreObject create(
			short type, 
			UUID id, 
			IStoreObject.EncodingType encodingType, 
			PktPacket packet
			)
	{
		try {
			// Xbuf is the only accepted encoding. The inner switch returns or throws on every
			// path, so control never falls from case Xbuf into the outer default.
			switch(encodingType) {
				case Xbuf:
					switch(type) {
						// The case labels are literal type ids that match
						// ID_SrvMonAppLoadedMessage and its siblings by value.
						case 1:
							return createSrvMonAppLoadedMessageFromXbufContainerPacket(id, packet);
						case 2:
							return createSrvMonAppStateChangeMessageFromXbufContainerPacket(id, packet);
						case 3:
							return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(id, packet);
						case 4:
							return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(id, packet);
						case 5:
							return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(id, packet);
						case 6:
							return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(id, packet);
						case 7:
							return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(id, packet);
						case 8:
							return createSrvMonAppClientConnectMessageFromXbufContainerPacket(id, packet);
						case 9:
							return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(id, packet);
						case 10:
							return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(id, packet);
						case 11:
							return createSrvMonAppUnloadedMessageFromXbufContainerPacket(id, packet);
						case 99:
							return createSrvMonHeartbeatMessageFromXbufContainerPacket(id, packet);
						// Every registered type outside 1 to 11 and 99, such as 205 or 100,
						// arrives here.
						default:
							throw new RuntimeException("unknown object type: "+type);	
					}
				default:
					throw new RuntimeException("unknown encoding type: "+encodingType);
			}
		} catch (Exception e) {
			// Unchecked exceptions, including the ones thrown just above, pass through unchanged,
			// and any checked exception is wrapped in a RuntimeException, so no checked exception
			// escapes.
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports VFID, which is 32.
	 */
	public final short getVfid()	{ return VFID; }

	/**
	 * Creates a new, empty message view for the type by having the per-type method request a
	 * packet of that type's PKTID from PktFactory. No id is given, so the view is built with a
	 * null id. For example, type 3 yields a SrvMonAppBusBindingCreateMessage over a 1052643
	 * packet.
	 */
	public final MessageView create(
			short type
			)
	{
		try {
			// The cases are the same twelve literals as in the other create, with the same
			// mapping.
			switch(type) {
				case 1:
					return createSrvMonAppLoadedMessage();
				case 2:
					return createSrvMonAppStateChangeMessage();
				case 3:
					return createSrvMonAppBusBindingCreateMessage();
				case 4:
					return createSrvMonAppBusBindingStateChangeMessage();
				case 5:
					return createSrvMonAppBusBindingDestroyMessage();
				case 6:
					return createSrvMonAppBusChannelOpenedMessage();
				case 7:
					return createSrvMonAppBusChannelClosedMessage();
				case 8:
					return createSrvMonAppClientConnectMessage();
				case 9:
					return createSrvMonAppClientDisconnectMessage();
				case 10:
					return createSrvMonAppFlowCreateMessage();
				case 11:
					return createSrvMonAppUnloadedMessage();
				case 99:
					return createSrvMonHeartbeatMessage();
				// Registered stats types also end up here and throw.
				default:
					throw new RuntimeException("unknown messsage type: "+type);
			}
		} catch (Exception e) {
			// Unchecked exceptions pass through unchanged, and checked ones are wrapped, so
			// callers handle only unchecked failures.
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Turns an existing representation of a message into a view. encodingType selects the branch,
	 * and the runtime class of msg selects the decoder. A PktPacket goes straight to the tag
	 * lookup, while byte[] and ByteBuffer are treated as a serialized body that is decoded into a
	 * newly created packet of the right type. Every path passes a null id.
	 */
	@Override
	public final MessageView wrap(
			short type,
			int encodingType,
			Object msg
			)
	{
		try {
			switch(encodingType) {
				case MessageView.ENCODING_TYPE_XBUF: // xbuf
					// A packet goes through the same tag-3 reuse and dispose as create(short,
					// UUID, ...), only with a null id.
					if (msg instanceof PktPacket) {
						switch(type) {
							case 1:
								return createSrvMonAppLoadedMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 2:
								return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 3:
								return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 4:
								return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 5:
								return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 6:
								return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 7:
								return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 8:
								return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 9:
								return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 10:
								return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 11:
								return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 99:
								return createSrvMonHeartbeatMessageFromXbufContainerPacket(null, (PktPacket) msg);
							default:
								throw new RuntimeException("unknown message type: "+type);
						}
					} else if (msg instanceof byte[]) {
						switch(type) {
							case 1:
								return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 2:
								return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 3:
								return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 4:
								return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 5:
								return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 6:
								return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 7:
								return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 8:
								return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 9:
								return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 10:
								return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 11:
								return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 99:
								return createSrvMonHeartbeatMessageFromSerializedXbufContainer(null, (byte[]) msg);
							default:
								throw new RuntimeException("unknown object type: "+type);
						}
					} else if (msg instanceof ByteBuffer) {
						switch(type) {
							case 1:
								return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 2:
								return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 3:
								return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 4:
								return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 5:
								return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 6:
								return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 7:
								return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 8:
								return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 9:
								return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 10:
								return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 11:
								return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 99:
								return createSrvMonHeartbeatMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							default:
								throw new RuntimeException("unknown object type: "+type);
						}
					} else {
						// msg must be non-null, because a null msg fails all three instanceof
						// tests and msg.getClass() then throws NullPointerException, which the
						// catch rethrows unchanged.
						throw new RuntimeException("unsupported serialized form '"+msg.getClass().getName()+"' for XBUF encoded message");
					}
				// The PROTOBUF branch accepts the same three forms, tests byte[] and ByteBuffer
				// before PktPacket, and hands them to the same Xbuf container and packet methods
				// that the XBUF branch uses.
				case MessageView.ENCODING_TYPE_PROTOBUF: // protobuf
					// For type 5, a byte[] here goes to the BusBindingDestroy container decode,
					// the same as under XBUF.
					if (msg instanceof byte[]) {
						switch(type) {
							case 1:
								return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 2:
								return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 3:
								return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 4:
								return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 5:
								return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 6:
								return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 7:
								return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 8:
								return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 9:
								return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 10:
								return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 11:
								return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (byte[]) msg);
							case 99:
								return createSrvMonHeartbeatMessageFromSerializedXbufContainer(null, (byte[]) msg);
							default:
								throw new RuntimeException("unknown message type: "+type);
						}
					} else if (msg instanceof ByteBuffer) {
						switch(type) {
							case 1:
								return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 2:
								return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 3:
								return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 4:
								return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 5:
								return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 6:
								return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 7:
								return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 8:
								return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 9:
								return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 10:
								return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 11:
								return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							case 99:
								return createSrvMonHeartbeatMessageFromSerializedXbufContainer(null, (ByteBuffer) msg);
							default:
								throw new RuntimeException("unknown message type: "+type);
						}
					} else if (msg instanceof PktPacket) {
						switch(type) {
							case 1:
								return createSrvMonAppLoadedMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 2:
								return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 3:
								return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 4:
								return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 5:
								return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 6:
								return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 7:
								return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 8:
								return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 9:
								return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 10:
								return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 11:
								return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, (PktPacket) msg);
							case 99:
								return createSrvMonHeartbeatMessageFromXbufContainerPacket(null, (PktPacket) msg);
							default:
								throw new RuntimeException("unknown message type: "+type);
						}
					} else {
						throw new RuntimeException("unsupported serialized form '"+msg.getClass().getName()+"' for PROTOBUF encoded message");
					}
				// Any encodingType other than the two constants throws, whatever msg holds.
				default:
					throw new RuntimeException("unknown encoding type: "+ encodingType);
			}
		} catch (Exception e) {
			// Unchecked failures from the decoders pass through unchanged, and checked ones are
			// wrapped.
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/***************************************
	 * SrvMonAppBusBindingDestroyMessage Factory Methods
	 ***************************************/

	@Deprecated
	private static final SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(UUID id,PktPacket packet)
	{
		// Every other method in this section ends up in this one. If tag 3 of the packet already
		// holds a SrvMonAppBusBindingDestroyMessage, that object is revived with undispose(id) and
		// returned; otherwise a new one is built around the packet. If the tag holds an object of
		// another class, the cast throws ClassCastException.
		try {
			SrvMonAppBusBindingDestroyMessage object = (SrvMonAppBusBindingDestroyMessage) packet.getTag(3);
			// Reusing the tagged object avoids constructing a second message object for the same
			// packet.
			if(object != null) {
				// The id comes from the caller and is null when reached from wrap or the
				// no-argument create.
				object.undispose(id);
				return object;
			}
			else 
				return new SrvMonAppBusBindingDestroyMessage(id, packet);
		} finally {
			// dispose runs on every exit, including a ClassCastException from the cast or an
			// exception from the constructor, and it runs after the return value has been chosen.
			packet.dispose();
		}
	}
	
	/**
	 * Decodes a whole serialized packet, header included, with a new PktSerializer, then goes
	 * through the tag lookup above.
	 */
	@Deprecated
	private static final SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(UUID id,ByteBuffer serializedPacket)
	{
		try {
			return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(
					id, 
					PktSerializer.create().deserialize(serializedPacket, null)
				);
		} catch (Exception e) {
			// A checked failure from the decode surfaces as a RuntimeException that keeps the
			// cause.
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * ByteBuffer.wrap shares the array instead of copying it, so the array must stay unchanged
	 * until the decode returns.
	 */
	@Deprecated
	private static final SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(UUID id,byte[] serializedPacket)
	{
		return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Decodes only a serialized body (container), not a full packet. It builds an empty message of
	 * this type to get a packet of type 1052645, then fills that packet's body from the buffer.
	 * For example, a buffer at position 4 with limit 40 gives the body 36 bytes.
	 */
	@Deprecated
	private static final SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(UUID id,ByteBuffer serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppBusBindingDestroyMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// acquire comes before view.dispose, so this method still holds the packet after the
			// view built around it has been disposed.
			packet.acquire();
			view.dispose();
			// The body is filled after the view is disposed and before the tag lookup, so the
			// object returned is built over an already decoded body.
			packet.getBody().deserialize(serializedContainer,serializedContainer.remaining());
			// If tag 3 still holds the view disposed above, the lookup revives that same object
			// with the given id instead of allocating another.
			return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Same as the ByteBuffer variant, but it reads the whole array from offset 0 through its
	 * length.
	 */
	@Deprecated
	private static final SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(UUID id,byte[] serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppBusBindingDestroyMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);			
			return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Requests a new 1052645 packet from PktFactory and wraps it with a null id. Class
	 * initialization has registered the type before this static method can run.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessage()
	{
		return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppBusBindingDestroyMessage));
	}

	/**
	 * Same as the no-argument form, but the given id goes to the new or revived object.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessage(UUID id)
	{
		return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SrvMonAppBusBindingDestroyMessage));
	}

	/**
	 * Public packet entry point that checks the body type first. A body whose type is not 1052645
	 * throws IllegalArgumentException before the tag lookup, so no dispose happens on that path.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(PktPacket packet)
	{
		if (packet.getBody().getType() == PKTID_SrvMonAppBusBindingDestroyMessage)
			return createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingDestroyMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Serialized-packet decode with a null id.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(
			null,
			serializedPacket
		);
	}
	
	/**
	 * byte[] form, which is wrapped and decoded like the ByteBuffer form.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(
				null,
				serializedPacket
		);
	}
	
	/**
	 * Body-only decode with a null id.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * byte[] body decode with a null id.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(null, serializedContainer);
	}


	
	/**
	 * Builds an empty message of this type and returns whatever its deserializeFromJson returns
	 * after parsing the text.
	 */
	@Deprecated 
	public static final SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromJson(String json) {
		return createSrvMonAppBusBindingDestroyMessage().deserializeFromJson(json);
	}

	/**
	 * Same flow, but through deserializeFromRawJson.
	 */
	@Deprecated 
	public static final SrvMonAppBusBindingDestroyMessage createSrvMonAppBusBindingDestroyMessageFromRawJson(String json) {
		return createSrvMonAppBusBindingDestroyMessage().deserializeFromRawJson(json);
	}
	
	

/***************************************
	 * SrvMonAppClientDisconnectMessage Factory Methods
	 ***************************************/

	@Deprecated
	private static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(UUID id,PktPacket packet)
	{
		// Case 9 of create and wrap lands here. Tag 3 is checked for an existing
		// SrvMonAppClientDisconnectMessage before anything is allocated.
		try {
			SrvMonAppClientDisconnectMessage object = (SrvMonAppClientDisconnectMessage) packet.getTag(3);
			if(object != null) {
				object.undispose(id);
				return object;
			}
			else 
				return new SrvMonAppClientDisconnectMessage(id, packet);
		} finally {
			// Because dispose sits in finally, a constructor that throws still leads to the passed
			// packet being disposed.
			packet.dispose();
		}
	}
	
	/**
	 * Takes bytes that hold a complete packet, unlike the container variants below, which take
	 * only body bytes and supply the packet themselves.
	 */
	@Deprecated
	private static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(UUID id,ByteBuffer serializedPacket)
	{
		try {
			return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(
					id, 
					PktSerializer.create().deserialize(serializedPacket, null)
				);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	@Deprecated
	private static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(UUID id,byte[] serializedPacket)
	{
		// The wrap makes the byte[] and the decode share storage.
		return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * For example, a 30-byte body in a buffer at position 0 with limit 30 passes length 30 to
	 * deserialize.
	 */
	@Deprecated
	private static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(UUID id,ByteBuffer serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppClientDisconnectMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// The packet is held before the view is released, so it stays held by this method
			// through that release.
			packet.acquire();
			view.dispose();
			// The decoded body is in place before the packet reaches the tag lookup.
			packet.getBody().deserialize(serializedContainer,serializedContainer.remaining());
			return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * byte[] form of the container decode. It uses offset 0 and the array length, so a 30-byte
	 * array feeds all 30 bytes.
	 */
	@Deprecated
	private static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(UUID id,byte[] serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppClientDisconnectMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);			
			return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * An empty disconnect message over a new 1052649 packet, with no id.
	 */
	@Deprecated
	public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessage()
	{
		return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppClientDisconnectMessage));
	}

	/**
	 * The id overload behaves the same, except that the id reaches the constructor or undispose.
	 */
	@Deprecated
	public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessage(UUID id)
	{
		return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SrvMonAppClientDisconnectMessage));
	}

	/**
	 * A packet whose body type is not 1052649 is rejected before the tag lookup, so the caller
	 * still has an undisposed packet in that case.
	 */
	@Deprecated
	public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(PktPacket packet)
	{
		if (packet.getBody().getType() == PKTID_SrvMonAppClientDisconnectMessage)
			return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppClientDisconnectMessage, actual=packet.getBody().getType()]");
	}

	@Deprecated
	public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(
			null,
			serializedPacket
		);
	}
	
	@Deprecated
	public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(
				null,
				serializedPacket
		);
	}
	
	@Deprecated
	public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	@Deprecated
	public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, serializedContainer);
	}


	
	/**
	 * The JSON text is parsed into a newly created disconnect message, and that message's
	 * deserializeFromJson supplies the result.
	 */
	@Deprecated 
	public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromJson(String json) {
		return createSrvMonAppClientDisconnectMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON goes through deserializeFromRawJson on a new message.
	 */
	@Deprecated 
	public static final SrvMonAppClientDisconnectMessage createSrvMonAppClientDisconnectMessageFromRawJson(String json) {
		return createSrvMonAppClientDisconnectMessage().deserializeFromRawJson(json);
	}
	
	

/***************************************
	 * SrvMonAppClientConnectMessage Factory Methods
	 ***************************************/

	@Deprecated
	private static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromXbufContainerPacket(UUID id,PktPacket packet)
	{
		// Same reuse rule for SrvMonAppClientConnectMessage. Case 8 of create and wrap lands here,
		// and a packet already tagged with a connect message hands that object back.
		try {
			SrvMonAppClientConnectMessage object = (SrvMonAppClientConnectMessage) packet.getTag(3);
			if(object != null) {
				object.undispose(id);
				return object;
			}
			else 
				return new SrvMonAppClientConnectMessage(id, packet);
		} finally {
			// The return value is computed before this line runs, so the object is chosen before
			// the packet is disposed.
			packet.dispose();
		}
	}
	
	/**
	 * PktSerializer.create() is called for each decode, and no serializer is kept between calls.
	 */
	@Deprecated
	private static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(UUID id,ByteBuffer serializedPacket)
	{
		try {
			return createSrvMonAppClientConnectMessageFromXbufContainerPacket(
					id, 
					PktSerializer.create().deserialize(serializedPacket, null)
				);
		} catch (Exception e) {
			// Unchecked exceptions pass through unchanged, and any other exception is wrapped with
			// its cause kept.
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	@Deprecated
	private static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(UUID id,byte[] serializedPacket)
	{
		return createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Container decode for the connect message. The empty message built first supplies a packet of
	 * type 1052648 whose body is then filled.
	 */
	@Deprecated
	private static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(UUID id,ByteBuffer serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppClientConnectMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			// An empty buffer passes length 0 to deserialize.
			packet.getBody().deserialize(serializedContainer,serializedContainer.remaining());
			return createSrvMonAppClientConnectMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The array form reads offset 0 through its full length.
	 */
	@Deprecated
	private static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(UUID id,byte[] serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppClientConnectMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);			
			return createSrvMonAppClientConnectMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * This is the type 8 entry that create(short) uses: createPacket(1052648), then the tag lookup
	 * with a null id.
	 */
	@Deprecated
	public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessage()
	{
		return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppClientConnectMessage));
	}

	/**
	 * The caller's id goes to undispose or the constructor.
	 */
	@Deprecated
	public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessage(UUID id)
	{
		return createSrvMonAppClientConnectMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SrvMonAppClientConnectMessage));
	}

	/**
	 * The body type must equal 1052648. If it does not, the private overload is never reached and
	 * the packet is not disposed.
	 */
	@Deprecated
	public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromXbufContainerPacket(PktPacket packet)
	{
		if (packet.getBody().getType() == PKTID_SrvMonAppClientConnectMessage)
			return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppClientConnectMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Public serialized-packet entry point, which supplies a null id.
	 */
	@Deprecated
	public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(
			null, 
			serializedPacket
		);
	}
	
	@Deprecated
	public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(
				null,
				serializedPacket
		);
	}
	
	/**
	 * Public container entry point with a null id.
	 */
	@Deprecated
	public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	@Deprecated
	public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, serializedContainer);
	}


	
	/**
	 * Returns deserializeFromJson's result from a new, empty connect message.
	 */
	@Deprecated 
	public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromJson(String json) {
		return createSrvMonAppClientConnectMessage().deserializeFromJson(json);
	}

	/**
	 * The raw JSON variant uses deserializeFromRawJson on a new message.
	 */
	@Deprecated 
	public static final SrvMonAppClientConnectMessage createSrvMonAppClientConnectMessageFromRawJson(String json) {
		return createSrvMonAppClientConnectMessage().deserializeFromRawJson(json);
	}
	
	

/***************************************
	 * SrvMonAppBusChannelOpenedMessage Factory Methods
	 ***************************************/

	@Deprecated
	private static final SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(UUID id,PktPacket packet)
	{
		// Case 6 of create and wrap lands here. An existing SrvMonAppBusChannelOpenedMessage in
		// tag 3 is revived; otherwise a new one wraps the packet.
		try {
			SrvMonAppBusChannelOpenedMessage object = (SrvMonAppBusChannelOpenedMessage) packet.getTag(3);
			if(object != null) {
				object.undispose(id);
				return object;
			}
			else 
				return new SrvMonAppBusChannelOpenedMessage(id, packet);
		} finally {
			// The packet passed in is disposed whichever branch returned.
			packet.dispose();
		}
	}
	
	/**
	 * Decodes a full packet, header and body, before the tag lookup.
	 */
	@Deprecated
	private static final SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(UUID id,ByteBuffer serializedPacket)
	{
		try {
			return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(
					id, 
					PktSerializer.create().deserialize(serializedPacket, null)
				);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The array is wrapped, not copied, before decoding.
	 */
	@Deprecated
	private static final SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(UUID id,byte[] serializedPacket)
	{
		return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Body-only decode. An empty channel-opened message supplies the 1052646 packet, and its body
	 * is filled from the buffer's remaining bytes.
	 */
	@Deprecated
	private static final SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(UUID id,ByteBuffer serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppBusChannelOpenedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// Acquiring the packet before view.dispose keeps it held by this method after the view
			// is released.
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer,serializedContainer.remaining());
			return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The byte[] body decode reads the full array, offset 0 to length.
	 */
	@Deprecated
	private static final SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(UUID id,byte[] serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppBusChannelOpenedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);			
			return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Creates a 1052646 packet through PktFactory and wraps it without an id.
	 */
	@Deprecated
	public static final SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessage()
	{
		return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppBusChannelOpenedMessage));
	}

	/**
	 * With an id, the new or revived message is given that id.
	 */
	@Deprecated
	public static final SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessage(UUID id)
	{
		return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SrvMonAppBusChannelOpenedMessage));
	}

	/**
	 * Checks that the body type is 1052646 before delegating, and otherwise throws
	 * IllegalArgumentException without disposing.
	 */
	@Deprecated
	public static final SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(PktPacket packet)
	{
		if (packet.getBody().getType() == PKTID_SrvMonAppBusChannelOpenedMessage)
			return createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusChannelOpenedMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Full-packet decode with a null id.
	 */
	@Deprecated
	public static final SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(
			null, 
			serializedPacket
		);
	}
	
	@Deprecated
	public static final SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(
				null,
				serializedPacket
		);
	}
	
	/**
	 * Container decode with a null id.
	 */
	@Deprecated
	public static final SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	@Deprecated
	public static final SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(null, serializedContainer);
	}


	
	/**
	 * Parses JSON into a new, empty channel-opened message.
	 */
	@Deprecated 
	public static final SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromJson(String json) {
		return createSrvMonAppBusChannelOpenedMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON counterpart of the method above.
	 */
	@Deprecated 
	public static final SrvMonAppBusChannelOpenedMessage createSrvMonAppBusChannelOpenedMessageFromRawJson(String json) {
		return createSrvMonAppBusChannelOpenedMessage().deserializeFromRawJson(json);
	}
	
	

/***************************************
	 * SrvMonAppBusChannelClosedMessage Factory Methods
	 ***************************************/

	@Deprecated
	private static final SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(UUID id,PktPacket packet)
	{
		// Case 7 of create and wrap lands here. Tag 3 may hold a SrvMonAppBusChannelClosedMessage
		// to reuse; a tag of any other class fails the cast.
		try {
			SrvMonAppBusChannelClosedMessage object = (SrvMonAppBusChannelClosedMessage) packet.getTag(3);
			if(object != null) {
				object.undispose(id);
				return object;
			}
			else 
				return new SrvMonAppBusChannelClosedMessage(id, packet);
		} finally {
			// Dispose happens on success and on failure alike.
			packet.dispose();
		}
	}
	
	/**
	 * A new serializer turns the whole-packet bytes into a PktPacket, and that packet then goes
	 * through the lookup above.
	 */
	@Deprecated
	private static final SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(UUID id,ByteBuffer serializedPacket)
	{
		try {
			return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(
					id, 
					PktSerializer.create().deserialize(serializedPacket, null)
				);
		} catch (Exception e) {
			// A checked exception from the decode is wrapped in a RuntimeException.
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The array is viewed through ByteBuffer.wrap, so no copy is made.
	 */
	@Deprecated
	private static final SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(UUID id,byte[] serializedPacket)
	{
		return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Decodes only the body into a packet of type 1052647 obtained from an empty channel-closed
	 * message. For example, a buffer with remaining() equal to 12 passes 12.
	 */
	@Deprecated
	private static final SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(UUID id,ByteBuffer serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppBusChannelClosedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// The packet is held across the view's disposal that follows.
			packet.acquire();
			view.dispose();
			// The body is decoded after the view is disposed but before the wrap, so the returned
			// object sees decoded contents.
			packet.getBody().deserialize(serializedContainer,serializedContainer.remaining());
			return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Array body decode from offset 0 over the full length.
	 */
	@Deprecated
	private static final SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(UUID id,byte[] serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppBusChannelClosedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);			
			return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * An empty channel-closed message over a new 1052647 packet with a null id.
	 */
	@Deprecated
	public static final SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessage()
	{
		return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppBusChannelClosedMessage));
	}

	@Deprecated
	public static final SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessage(UUID id)
	{
		return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SrvMonAppBusChannelClosedMessage));
	}

	/**
	 * A body type other than 1052647 throws IllegalArgumentException, and the packet is left
	 * undisposed.
	 */
	@Deprecated
	public static final SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(PktPacket packet)
	{
		if (packet.getBody().getType() == PKTID_SrvMonAppBusChannelClosedMessage)
			return createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusChannelClosedMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Null-id entry point for a complete serialized packet.
	 */
	@Deprecated
	public static final SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(
			null, 
			serializedPacket
		);
	}
	
	@Deprecated
	public static final SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(
				null,
				serializedPacket
		);
	}
	
	/**
	 * Null-id entry point for a serialized body.
	 */
	@Deprecated
	public static final SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	@Deprecated
	public static final SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(null, serializedContainer);
	}


	
	/**
	 * A new message is created, and its deserializeFromJson result is returned.
	 */
	@Deprecated 
	public static final SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromJson(String json) {
		return createSrvMonAppBusChannelClosedMessage().deserializeFromJson(json);
	}

	/**
	 * Same as above, using deserializeFromRawJson.
	 */
	@Deprecated 
	public static final SrvMonAppBusChannelClosedMessage createSrvMonAppBusChannelClosedMessageFromRawJson(String json) {
		return createSrvMonAppBusChannelClosedMessage().deserializeFromRawJson(json);
	}
	
	

/***************************************
	 * SrvMonAppBusBindingStateChangeMessage Factory Methods
	 ***************************************/

	@Deprecated
	private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(UUID id,PktPacket packet)
	{
		// Case 4 of create and wrap lands here. A SrvMonAppBusBindingStateChangeMessage cached in
		// tag 3 is revived with the given id; otherwise one is built around the packet.
		try {
			SrvMonAppBusBindingStateChangeMessage object = (SrvMonAppBusBindingStateChangeMessage) packet.getTag(3);
			if(object != null) {
				object.undispose(id);
				return object;
			}
			else 
				return new SrvMonAppBusBindingStateChangeMessage(id, packet);
		} finally {
			// finally guarantees the dispose even if the constructor throws.
			packet.dispose();
		}
	}
	
	/**
	 * Whole-packet decode through a serializer created for this call.
	 */
	@Deprecated
	private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(UUID id,ByteBuffer serializedPacket)
	{
		try {
			return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(
					id, 
					PktSerializer.create().deserialize(serializedPacket, null)
				);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The array becomes a ByteBuffer view and is decoded the same way.
	 */
	@Deprecated
	private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(UUID id,byte[] serializedPacket)
	{
		return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Body-only decode. It builds an empty state-change message to get a 1052644 packet, acquires
	 * it, disposes the view, then fills the body from remaining() bytes.
	 */
	@Deprecated
	private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(UUID id,ByteBuffer serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppBusBindingStateChangeMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer,serializedContainer.remaining());
			// If tag 3 still refers to the view disposed above, that object is revived and
			// returned.
			return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The byte[] variant passes offset 0 and the array length.
	 */
	@Deprecated
	private static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(UUID id,byte[] serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppBusBindingStateChangeMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);			
			return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Used by case 4 of create(short): a new 1052644 packet wrapped with a null id.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessage()
	{
		return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppBusBindingStateChangeMessage));
	}

	/**
	 * The id-taking form passes the id on to the new or reused message.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessage(UUID id)
	{
		return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SrvMonAppBusBindingStateChangeMessage));
	}

	/**
	 * Only a body of type 1052644 is accepted. Anything else throws before the packet is disposed.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(PktPacket packet)
	{
		if (packet.getBody().getType() == PKTID_SrvMonAppBusBindingStateChangeMessage)
			return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingStateChangeMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Null-id full-packet decode.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(
			null, 
			serializedPacket
		);
	}
	
	@Deprecated
	public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(
				null,
				serializedPacket
		);
	}
	
	/**
	 * Null-id body decode.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	@Deprecated
	public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, serializedContainer);
	}


	
	/**
	 * JSON is parsed by a new, empty state-change message.
	 */
	@Deprecated 
	public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromJson(String json) {
		return createSrvMonAppBusBindingStateChangeMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON is parsed by a new, empty state-change message.
	 */
	@Deprecated 
	public static final SrvMonAppBusBindingStateChangeMessage createSrvMonAppBusBindingStateChangeMessageFromRawJson(String json) {
		return createSrvMonAppBusBindingStateChangeMessage().deserializeFromRawJson(json);
	}
	
	

/***************************************
	 * SrvMonAppStateChangeMessage Factory Methods
	 ***************************************/

	@Deprecated
	private static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromXbufContainerPacket(UUID id,PktPacket packet)
	{
		// Case 2 of create and wrap lands here. A SrvMonAppStateChangeMessage already cached on
		// the packet is returned after undispose; otherwise a new one is made.
		try {
			SrvMonAppStateChangeMessage object = (SrvMonAppStateChangeMessage) packet.getTag(3);
			if(object != null) {
				object.undispose(id);
				return object;
			}
			else 
				return new SrvMonAppStateChangeMessage(id, packet);
		} finally {
			// The packet passed in is disposed on every path out of this method.
			packet.dispose();
		}
	}
	
	/**
	 * The bytes must contain the full serialized packet, not just its body.
	 */
	@Deprecated
	private static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(UUID id,ByteBuffer serializedPacket)
	{
		try {
			return createSrvMonAppStateChangeMessageFromXbufContainerPacket(
					id, 
					PktSerializer.create().deserialize(serializedPacket, null)
				);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * A byte[] packet is wrapped without copying and then decoded.
	 */
	@Deprecated
	private static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(UUID id,byte[] serializedPacket)
	{
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Decodes only a serialized body into the 1052642 packet of a newly created state-change
	 * message. The length is remaining(), so only bytes between position and limit are used.
	 */
	@Deprecated
	private static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(UUID id,ByteBuffer serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppStateChangeMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// Acquired before the view is disposed, so the packet survives that call.
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer,serializedContainer.remaining());
			return createSrvMonAppStateChangeMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The array form decodes bytes 0 through length.
	 */
	@Deprecated
	private static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(UUID id,byte[] serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppStateChangeMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);			
			return createSrvMonAppStateChangeMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Requests packet type 1052642 from PktFactory and wraps it with no id.
	 */
	@Deprecated
	public static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessage()
	{
		return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppStateChangeMessage));
	}

	/**
	 * Same, with a caller-chosen id.
	 */
	@Deprecated
	public static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessage(UUID id)
	{
		return createSrvMonAppStateChangeMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SrvMonAppStateChangeMessage));
	}

	/**
	 * A mismatched body type throws IllegalArgumentException, and no dispose happens.
	 */
	@Deprecated
	public static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromXbufContainerPacket(PktPacket packet)
	{
		if (packet.getBody().getType() == PKTID_SrvMonAppStateChangeMessage)
			return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStateChangeMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Full-packet decode without an id.
	 */
	@Deprecated
	public static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(
			null, 
			serializedPacket
		);
	}
	
	@Deprecated
	public static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(
				null,
				serializedPacket
		);
	}
	
	/**
	 * Body decode without an id.
	 */
	@Deprecated
	public static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	@Deprecated
	public static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, serializedContainer);
	}


	
	/**
	 * Returns a new state-change message filled by deserializeFromJson.
	 */
	@Deprecated 
	public static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromJson(String json) {
		return createSrvMonAppStateChangeMessage().deserializeFromJson(json);
	}

	/**
	 * Returns a new state-change message filled by deserializeFromRawJson.
	 */
	@Deprecated 
	public static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromRawJson(String json) {
		return createSrvMonAppStateChangeMessage().deserializeFromRawJson(json);
	}
	
	

/***************************************
	 * SrvMonAppUnloadedMessage Factory Methods
	 ***************************************/

	@Deprecated
	private static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromXbufContainerPacket(UUID id,PktPacket packet)
	{
		// Case 11 of create and wrap lands here, the highest id in the 1 to 11 run. A tagged
		// SrvMonAppUnloadedMessage is reused; otherwise a new one wraps the packet.
		try {
			SrvMonAppUnloadedMessage object = (SrvMonAppUnloadedMessage) packet.getTag(3);
			if(object != null) {
				object.undispose(id);
				return object;
			}
			else 
				return new SrvMonAppUnloadedMessage(id, packet);
		} finally {
			// dispose is reached after either return and after any exception in the try.
			packet.dispose();
		}
	}
	
	/**
	 * A new PktSerializer rebuilds the packet from the full serialized form.
	 */
	@Deprecated
	private static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(UUID id,ByteBuffer serializedPacket)
	{
		try {
			return createSrvMonAppUnloadedMessageFromXbufContainerPacket(
					id, 
					PktSerializer.create().deserialize(serializedPacket, null)
				);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Wrapping the array shares its storage with the buffer passed on.
	 */
	@Deprecated
	private static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(UUID id,byte[] serializedPacket)
	{
		return createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Body-only decode into the 1052651 packet of an empty unloaded message. For example, 0
	 * remaining bytes yields a body decoded from length 0.
	 */
	@Deprecated
	private static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(UUID id,ByteBuffer serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppUnloadedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// The packet is acquired first so that disposing the view does not end this method's
			// hold on it.
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer,serializedContainer.remaining());
			return createSrvMonAppUnloadedMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Decodes the whole array, from 0 to length.
	 */
	@Deprecated
	private static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(UUID id,byte[] serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppUnloadedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);			
			return createSrvMonAppUnloadedMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * An empty unloaded message over a fresh 1052651 packet, with no id.
	 */
	@Deprecated
	public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessage()
	{
		return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppUnloadedMessage));
	}

	@Deprecated
	public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessage(UUID id)
	{
		return createSrvMonAppUnloadedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SrvMonAppUnloadedMessage));
	}

	/**
	 * A packet whose body type is not 1052651 throws IllegalArgumentException before any dispose.
	 */
	@Deprecated
	public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromXbufContainerPacket(PktPacket packet)
	{
		if (packet.getBody().getType() == PKTID_SrvMonAppUnloadedMessage)
			return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppUnloadedMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole-packet decode with a null id.
	 */
	@Deprecated
	public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(
			null, 
			serializedPacket
		);
	}
	
	@Deprecated
	public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(
				null,
				serializedPacket
		);
	}
	
	/**
	 * Body decode with a null id.
	 */
	@Deprecated
	public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	@Deprecated
	public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, serializedContainer);
	}


	
	/**
	 * Fills a new unloaded message from JSON and returns deserializeFromJson's result.
	 */
	@Deprecated 
	public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromJson(String json) {
		return createSrvMonAppUnloadedMessage().deserializeFromJson(json);
	}

	/**
	 * Fills a new unloaded message from raw JSON.
	 */
	@Deprecated 
	public static final SrvMonAppUnloadedMessage createSrvMonAppUnloadedMessageFromRawJson(String json) {
		return createSrvMonAppUnloadedMessage().deserializeFromRawJson(json);
	}
	
	

/***************************************
	 * SrvMonHeartbeatMessage Factory Methods
	 ***************************************/

	private static final SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromXbufContainerPacket(UUID id,PktPacket packet)
	{
		// Case 99 of create and wrap lands here. Unlike the other sections, none of these
		// heartbeat methods carry @Deprecated. A SrvMonHeartbeatMessage in tag 3 is revived with
		// undispose(id); otherwise one is constructed over the packet.
		try {
			SrvMonHeartbeatMessage object = (SrvMonHeartbeatMessage) packet.getTag(3);
			if(object != null) {
				object.undispose(id);
				return object;
			}
			else 
				return new SrvMonHeartbeatMessage(id, packet);
		} finally {
			// The packet is disposed in finally, after the returned object has been chosen.
			packet.dispose();
		}
	}
	
	/**
	 * Decodes a complete serialized heartbeat packet and then applies the tag lookup.
	 */
	private static final SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(UUID id,ByteBuffer serializedPacket)
	{
		try {
			return createSrvMonHeartbeatMessageFromXbufContainerPacket(
					id, 
					PktSerializer.create().deserialize(serializedPacket, null)
				);
		} catch (Exception e) {
			// Keeps unchecked exceptions as they are and wraps checked ones.
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * ByteBuffer.wrap shares the array, so the bytes must not change during the decode.
	 */
	private static final SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(UUID id,byte[] serializedPacket)
	{
		return createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Body-only decode. An empty heartbeat supplies a 1052739 packet, which is acquired before the
	 * view is disposed and whose body is then read from the buffer. For example, a buffer at
	 * position 10 with limit 26 passes 16 bytes.
	 */
	private static final SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainer(UUID id,ByteBuffer serializedContainer)
	{
		try {
			MessageView view = createSrvMonHeartbeatMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer,serializedContainer.remaining());
			// If tag 3 still holds the heartbeat view disposed above, that same object comes back,
			// revived with the given id.
			return createSrvMonHeartbeatMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The array form decodes from offset 0 for the array's length.
	 */
	private static final SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainer(UUID id,byte[] serializedContainer)
	{
		try {
			MessageView view = createSrvMonHeartbeatMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);			
			return createSrvMonHeartbeatMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Used by case 99 of create(short): a new 1052739 packet wrapped with a null id.
	 */
	public static final SrvMonHeartbeatMessage createSrvMonHeartbeatMessage()
	{
		return createSrvMonHeartbeatMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonHeartbeatMessage));
	}

	/**
	 * The given id is passed to the new or revived heartbeat.
	 */
	public static final SrvMonHeartbeatMessage createSrvMonHeartbeatMessage(UUID id)
	{
		return createSrvMonHeartbeatMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SrvMonHeartbeatMessage));
	}

	/**
	 * The body type must be 1052739. Otherwise IllegalArgumentException is thrown and the packet
	 * is not disposed.
	 */
	public static final SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromXbufContainerPacket(PktPacket packet)
	{
		if (packet.getBody().getType() == PKTID_SrvMonHeartbeatMessage)
			return createSrvMonHeartbeatMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonHeartbeatMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Null-id entry point for a full serialized packet.
	 */
	public static final SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(
			null, 
			serializedPacket
		);
	}
	
	public static final SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(
				null,
				serializedPacket
		);
	}
	
	/**
	 * Null-id entry point for a serialized body.
	 */
	public static final SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return createSrvMonHeartbeatMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return createSrvMonHeartbeatMessageFromSerializedXbufContainer(null, serializedContainer);
	}


	
	/**
	 * Creates an empty heartbeat and returns the result of its deserializeFromJson.
	 */
	public static final SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromJson(String json) {
		return createSrvMonHeartbeatMessage().deserializeFromJson(json);
	}

	/**
	 * Creates an empty heartbeat and returns the result of its deserializeFromRawJson.
	 */
	public static final SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromRawJson(String json) {
		return createSrvMonHeartbeatMessage().deserializeFromRawJson(json);
	}
	
	

/***************************************
	 * SrvMonAppLoadedMessage Factory Methods
	 ***************************************/

	@Deprecated
	private static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromXbufContainerPacket(UUID id,PktPacket packet)
	{
		// Case 1, the first case in each switch, lands here. A SrvMonAppLoadedMessage already
		// tagged on the packet is revived; otherwise a new one is built.
		try {
			SrvMonAppLoadedMessage object = (SrvMonAppLoadedMessage) packet.getTag(3);
			if(object != null) {
				object.undispose(id);
				return object;
			}
			else 
				return new SrvMonAppLoadedMessage(id, packet);
		} finally {
			// Disposing in finally covers both returns and any thrown exception.
			packet.dispose();
		}
	}
	
	/**
	 * Turns whole-packet bytes into a PktPacket with a per-call serializer.
	 */
	@Deprecated
	private static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(UUID id,ByteBuffer serializedPacket)
	{
		try {
			return createSrvMonAppLoadedMessageFromXbufContainerPacket(
					id, 
					PktSerializer.create().deserialize(serializedPacket, null)
				);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The byte[] is wrapped into a buffer that shares its storage.
	 */
	@Deprecated
	private static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(UUID id,byte[] serializedPacket)
	{
		return createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Body-only decode into the 1052641 packet of an empty loaded message, reading remaining()
	 * bytes from the buffer's position.
	 */
	@Deprecated
	private static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(UUID id,ByteBuffer serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppLoadedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// This method holds the packet before the view that created it is disposed.
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer,serializedContainer.remaining());
			return createSrvMonAppLoadedMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The array variant reads from offset 0 through the full length.
	 */
	@Deprecated
	private static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(UUID id,byte[] serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppLoadedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);			
			return createSrvMonAppLoadedMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Requests packet type 1052641 and wraps it with no id.
	 */
	@Deprecated
	public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessage()
	{
		return createSrvMonAppLoadedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppLoadedMessage));
	}

	@Deprecated
	public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessage(UUID id)
	{
		return createSrvMonAppLoadedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SrvMonAppLoadedMessage));
	}

	/**
	 * A packet of any type other than 1052641 is rejected with IllegalArgumentException and left
	 * undisposed.
	 */
	@Deprecated
	public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromXbufContainerPacket(PktPacket packet)
	{
		if (packet.getBody().getType() == PKTID_SrvMonAppLoadedMessage)
			return createSrvMonAppLoadedMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppLoadedMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Full-packet decode with a null id.
	 */
	@Deprecated
	public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(
			null, 
			serializedPacket
		);
	}
	
	@Deprecated
	public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(
				null,
				serializedPacket
		);
	}
	
	/**
	 * Body decode with a null id.
	 */
	@Deprecated
	public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	@Deprecated
	public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, serializedContainer);
	}


	
	/**
	 * Builds a new loaded message and returns what deserializeFromJson gives back.
	 */
	@Deprecated 
	public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromJson(String json) {
		return createSrvMonAppLoadedMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON variant of the method above.
	 */
	@Deprecated 
	public static final SrvMonAppLoadedMessage createSrvMonAppLoadedMessageFromRawJson(String json) {
		return createSrvMonAppLoadedMessage().deserializeFromRawJson(json);
	}
	
	

/***************************************
	 * SrvMonAppBusBindingCreateMessage Factory Methods
	 ***************************************/

	@Deprecated
	private static final SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(UUID id,PktPacket packet)
	{
		// Case 3 of create and wrap lands here. A SrvMonAppBusBindingCreateMessage cached in tag 3
		// is returned after undispose; otherwise a new one wraps the packet.
		try {
			SrvMonAppBusBindingCreateMessage object = (SrvMonAppBusBindingCreateMessage) packet.getTag(3);
			if(object != null) {
				object.undispose(id);
				return object;
			}
			else 
				return new SrvMonAppBusBindingCreateMessage(id, packet);
		} finally {
			// The packet is disposed even when construction fails.
			packet.dispose();
		}
	}
	
	/**
	 * Expects the bytes of a whole serialized packet and decodes them with a new serializer.
	 */
	@Deprecated
	private static final SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(UUID id,ByteBuffer serializedPacket)
	{
		try {
			return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(
					id, 
					PktSerializer.create().deserialize(serializedPacket, null)
				);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The array is wrapped without a copy.
	 */
	@Deprecated
	private static final SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(UUID id,byte[] serializedPacket)
	{
		return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Body-only decode. An empty binding-create message provides the 1052643 packet, whose body is
	 * filled from the buffer's remaining bytes.
	 */
	@Deprecated
	private static final SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(UUID id,ByteBuffer serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppBusBindingCreateMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// Acquiring before view.dispose keeps the packet held by this method afterwards.
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer,serializedContainer.remaining());
			return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The array form decodes offsets 0 through length.
	 */
	@Deprecated
	private static final SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(UUID id,byte[] serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppBusBindingCreateMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);			
			return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * A new 1052643 packet wrapped with a null id, which is the result of case 3 in create(short).
	 */
	@Deprecated
	public static final SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessage()
	{
		return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppBusBindingCreateMessage));
	}

	/**
	 * Same, passing the caller's id on.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessage(UUID id)
	{
		return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SrvMonAppBusBindingCreateMessage));
	}

	/**
	 * Rejects any body type other than 1052643 with IllegalArgumentException, without disposing
	 * the packet.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(PktPacket packet)
	{
		if (packet.getBody().getType() == PKTID_SrvMonAppBusBindingCreateMessage)
			return createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingCreateMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Full-packet decode without an id.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(
			null, 
			serializedPacket
		);
	}
	
	@Deprecated
	public static final SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(
				null,
				serializedPacket
		);
	}
	
	/**
	 * Body decode without an id.
	 */
	@Deprecated
	public static final SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	@Deprecated
	public static final SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(null, serializedContainer);
	}


	
	/**
	 * JSON parsing happens on a freshly created binding-create message.
	 */
	@Deprecated 
	public static final SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromJson(String json) {
		return createSrvMonAppBusBindingCreateMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON parsing happens on a freshly created binding-create message.
	 */
	@Deprecated 
	public static final SrvMonAppBusBindingCreateMessage createSrvMonAppBusBindingCreateMessageFromRawJson(String json) {
		return createSrvMonAppBusBindingCreateMessage().deserializeFromRawJson(json);
	}
	
	

/***************************************
	 * SrvMonAppFlowCreateMessage Factory Methods
	 ***************************************/

	@Deprecated
	private static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromXbufContainerPacket(UUID id,PktPacket packet)
	{
		// Case 10 of create and wrap lands here. A SrvMonAppFlowCreateMessage in tag 3 is revived
		// with undispose(id); otherwise a new one is constructed.
		try {
			SrvMonAppFlowCreateMessage object = (SrvMonAppFlowCreateMessage) packet.getTag(3);
			if(object != null) {
				object.undispose(id);
				return object;
			}
			else 
				return new SrvMonAppFlowCreateMessage(id, packet);
		} finally {
			// dispose runs after the result is chosen and also when an exception is thrown.
			packet.dispose();
		}
	}
	
	/**
	 * A per-call PktSerializer decodes the complete packet before the lookup.
	 */
	@Deprecated
	private static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(UUID id,ByteBuffer serializedPacket)
	{
		try {
			return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(
					id, 
					PktSerializer.create().deserialize(serializedPacket, null)
				);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The wrapped array shares storage with the decode.
	 */
	@Deprecated
	private static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(UUID id,byte[] serializedPacket)
	{
		return createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Body-only decode into the 1052650 packet of an empty flow-create message. A buffer with
	 * position 0 and limit 8 passes 8 bytes.
	 */
	@Deprecated
	private static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(UUID id,ByteBuffer serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppFlowCreateMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// The packet is acquired ahead of the view's disposal so this method still holds it.
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer,serializedContainer.remaining());
			return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The byte[] form uses offset 0 and the array length.
	 */
	@Deprecated
	private static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(UUID id,byte[] serializedContainer)
	{
		try {
			MessageView view = createSrvMonAppFlowCreateMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);			
			return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(id,packet);
		} catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * A new 1052650 packet wrapped with a null id.
	 */
	@Deprecated
	public static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessage()
	{
		return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppFlowCreateMessage));
	}

	@Deprecated
	public static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessage(UUID id)
	{
		return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SrvMonAppFlowCreateMessage));
	}

	/**
	 * Only body type 1052650 is accepted. Any other type throws before dispose is reached.
	 */
	@Deprecated
	public static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromXbufContainerPacket(PktPacket packet)
	{
		if (packet.getBody().getType() == PKTID_SrvMonAppFlowCreateMessage)
			return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppFlowCreateMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Full-packet decode with a null id.
	 */
	@Deprecated
	public static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(
			null, 
			serializedPacket
		);
	}
	
	@Deprecated
	public static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(
				null,
				serializedPacket
		);
	}
	
	/**
	 * Body decode with a null id.
	 */
	@Deprecated
	public static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	@Deprecated
	public static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, serializedContainer);
	}


	
	/**
	 * Returns a new flow-create message filled through deserializeFromJson.
	 */
	@Deprecated 
	public static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromJson(String json) {
		return createSrvMonAppFlowCreateMessage().deserializeFromJson(json);
	}

	/**
	 * Returns a new flow-create message filled through deserializeFromRawJson.
	 */
	@Deprecated 
	public static final SrvMonAppFlowCreateMessage createSrvMonAppFlowCreateMessageFromRawJson(String json) {
		return createSrvMonAppFlowCreateMessage().deserializeFromRawJson(json);
	}
}
