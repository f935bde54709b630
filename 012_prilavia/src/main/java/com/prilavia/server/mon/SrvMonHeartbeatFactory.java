/*
 * Registers the monitoring message types of this package with the shared packet factory, and
 * builds SrvMonHeartbeatMessage instances from pooled objects, packets, raw buffers or JSON. When
 * the class is first initialized, its static blocks configure a Jackson ObjectMapper and then
 * register each listed type's packet body class with PktFactory, each with pooling settings read
 * through AdmRuntime. All instance creation funnels through createSrvMonHeartbeatMessage(UUID),
 * which takes an object from the message's entity pool using a per-thread create argument and
 * re-prepares recycled objects. The IStoreObjectFactory and MessageViewFactory entry points switch
 * on type id and encoding, accept only the heartbeat message id, and turn every other id or
 * encoding into a RuntimeException. Factory instances hold no state of their own; everything they
 * use is static.
 */
package com.prilavia.server.mon;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
import com.prilavia.io.IOBufferPacket;
import com.prilavia.io.IONativePacket;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlPool;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * 
 * SrvMonHeartbeatFactory is a generated factory class of IStoreObject and MessageView instances.
 *
 */
@AdmGenerated(
	encoding = "xbuf2", 
	compatLevel = "5.0.0",
	admVersion = "nvx-rumi-adm v4.0 (build 424)",
	date = "8/3/22 2:47 AM", 
	buildInfo = "nvx-rumi-server 4.0 (raven)"
)
public final class SrvMonHeartbeatFactory implements IStoreObjectFactory, MessageViewFactory {

    /**
	 * The object factory id
	 */
    final public static short OFID = 32;

    /**
	 * The version id for this factory
	 */
    final public static short VFID = 32;

    /**
	 * The type id for this factory
	 */
    final public static short TFID = 32;

    /**
	 * xbuf2 type id for SrvMonSysIndividualThreadStats
	 */
    final static public short ID_SrvMonSysIndividualThreadStats = 218;
    /**
	 * xbuf2 type id for SrvMonSysGCCollectorStats
	 */
    final static public short ID_SrvMonSysGCCollectorStats = 215;
    /**
	 * xbuf2 type id for SrvMonUserStats
	 */
    final static public short ID_SrvMonUserStats = 222;
    /**
	 * xbuf2 type id for SrvMonIntHistogram
	 */
    final static public short ID_SrvMonIntHistogram = 106;
    /**
	 * xbuf2 type id for SrvMonAppInfo
	 */
    final static public short ID_SrvMonAppInfo = 100;
    /**
	 * xbuf2 type id for SrvMonSysMemoryStats
	 */
    final static public short ID_SrvMonSysMemoryStats = 212;
    /**
	 * xbuf2 type id for SrvMonHeartbeatMessage
	 */
    final static public short ID_SrvMonHeartbeatMessage = 99;
    /**
	 * xbuf2 type id for SrvMonAppStoreBindingStats
	 */
    final static public short ID_SrvMonAppStoreBindingStats = 205;
    /**
	 * xbuf2 type id for SrvMonUserSeriesStat
	 */
    final static public short ID_SrvMonUserSeriesStat = 219;
    /**
	 * xbuf2 type id for SrvMonAppClientInfo
	 */
    final static public short ID_SrvMonAppClientInfo = 101;
    /**
	 * xbuf2 type id for SrvMonAppFlowInfo
	 */
    final static public short ID_SrvMonAppFlowInfo = 104;
    /**
	 * xbuf2 type id for SrvMonIntSeries
	 */
    final static public short ID_SrvMonIntSeries = 105;
    /**
	 * xbuf2 type id for SrvMonMsgTypeStats
	 */
    final static public short ID_SrvMonMsgTypeStats = 226;
    /**
	 * xbuf2 type id for SrvMonSysMemoryEntityTypeCounters
	 */
    final static public short ID_SrvMonSysMemoryEntityTypeCounters = 230;
    /**
	 * xbuf2 type id for SrvMonSysStats
	 */
    final static public short ID_SrvMonSysStats = 211;
    /**
	 * xbuf2 type id for SrvMonAppStats
	 */
    final static public short ID_SrvMonAppStats = 202;
    /**
	 * xbuf2 type id for SrvMonUserGaugeStat
	 */
    final static public short ID_SrvMonUserGaugeStat = 221;
    /**
	 * xbuf2 type id for SrvMonSysJITStats
	 */
    final static public short ID_SrvMonSysJITStats = 216;
    /**
	 * xbuf2 type id for SrvMonAppMessageLoggerStats
	 */
    final static public short ID_SrvMonAppMessageLoggerStats = 223;
    /**
	 * xbuf2 type id for SrvMonUserCounterStat
	 */
    final static public short ID_SrvMonUserCounterStat = 220;
    /**
	 * xbuf2 type id for SrvMonAppEventMultiplexerFeederQueueStats
	 */
    final static public short ID_SrvMonAppEventMultiplexerFeederQueueStats = 209;
    /**
	 * xbuf2 type id for SrvMonAppEngineStats
	 */
    final static public short ID_SrvMonAppEngineStats = 203;
    /**
	 * xbuf2 type id for SrvMonSysMemoryOffHeapUsage
	 */
    final static public short ID_SrvMonSysMemoryOffHeapUsage = 227;
    /**
	 * xbuf2 type id for SrvMonAppBusChannelInfo
	 */
    final static public short ID_SrvMonAppBusChannelInfo = 103;
    /**
	 * xbuf2 type id for SrvMonAdminClientStats
	 */
    final static public short ID_SrvMonAdminClientStats = 225;
    /**
	 * xbuf2 type id for SrvMonAppStoreBindingPersisterStats
	 */
    final static public short ID_SrvMonAppStoreBindingPersisterStats = 206;
    /**
	 * xbuf2 type id for SrvMonSysThreadStats
	 */
    final static public short ID_SrvMonSysThreadStats = 217;
    /**
	 * xbuf2 type id for SrvMonSysGCStats
	 */
    final static public short ID_SrvMonSysGCStats = 214;
    /**
	 * xbuf2 type id for SrvMonPoolStats
	 */
    final static public short ID_SrvMonPoolStats = 210;
    /**
	 * xbuf2 type id for SrvMonAppBusBindingStats
	 */
    final static public short ID_SrvMonAppBusBindingStats = 204;
    /**
	 * xbuf2 type id for SrvMonAppStoreBindingICRSenderStats
	 */
    final static public short ID_SrvMonAppStoreBindingICRSenderStats = 207;
    /**
	 * xbuf2 type id for SrvMonSysMemoryIOBufCounters
	 */
    final static public short ID_SrvMonSysMemoryIOBufCounters = 229;
    /**
	 * xbuf2 type id for SrvMonSysMemoryOffHeapCounters
	 */
    final static public short ID_SrvMonSysMemoryOffHeapCounters = 228;
    /**
	 * xbuf2 type id for SrvMonSysMemoryUsage
	 */
    final static public short ID_SrvMonSysMemoryUsage = 213;
    /**
	 * xbuf2 type id for SrvMonAppBusBindingInfo
	 */
    final static public short ID_SrvMonAppBusBindingInfo = 102;
    /**
	 * xbuf2 type id for SrvMonSysDiskStats
	 */
    final static public short ID_SrvMonSysDiskStats = 224;
    /**
	 * xbuf2 type id for SrvMonDisruptorStats
	 */
    final static public short ID_SrvMonDisruptorStats = 201;
    /**
	 * xbuf2 type id for SrvMonAppEventMultiplexerStats
	 */
    final static public short ID_SrvMonAppEventMultiplexerStats = 208;

    /**
	 * xbuf2 packet id for SrvMonSysIndividualThreadStats
	 */
    final static public int PKTID_SrvMonSysIndividualThreadStats = 1052858;
    /**
	 * xbuf2 packet id for SrvMonSysGCCollectorStats
	 */
    final static public int PKTID_SrvMonSysGCCollectorStats = 1052855;
    /**
	 * xbuf2 packet id for SrvMonUserStats
	 */
    final static public int PKTID_SrvMonUserStats = 1052862;
    /**
	 * xbuf2 packet id for SrvMonIntHistogram
	 */
    final static public int PKTID_SrvMonIntHistogram = 1052746;
    /**
	 * xbuf2 packet id for SrvMonAppInfo
	 */
    final static public int PKTID_SrvMonAppInfo = 1052740;
    /**
	 * xbuf2 packet id for SrvMonSysMemoryStats
	 */
    final static public int PKTID_SrvMonSysMemoryStats = 1052852;
    /**
	 * xbuf2 packet id for SrvMonHeartbeatMessage
	 */
    final static public int PKTID_SrvMonHeartbeatMessage = 1052739;
    /**
	 * xbuf2 packet id for SrvMonAppStoreBindingStats
	 */
    final static public int PKTID_SrvMonAppStoreBindingStats = 1052845;
    /**
	 * xbuf2 packet id for SrvMonUserSeriesStat
	 */
    final static public int PKTID_SrvMonUserSeriesStat = 1052859;
    /**
	 * xbuf2 packet id for SrvMonAppClientInfo
	 */
    final static public int PKTID_SrvMonAppClientInfo = 1052741;
    /**
	 * xbuf2 packet id for SrvMonAppFlowInfo
	 */
    final static public int PKTID_SrvMonAppFlowInfo = 1052744;
    /**
	 * xbuf2 packet id for SrvMonIntSeries
	 */
    final static public int PKTID_SrvMonIntSeries = 1052745;
    /**
	 * xbuf2 packet id for SrvMonMsgTypeStats
	 */
    final static public int PKTID_SrvMonMsgTypeStats = 1052866;
    /**
	 * xbuf2 packet id for SrvMonSysMemoryEntityTypeCounters
	 */
    final static public int PKTID_SrvMonSysMemoryEntityTypeCounters = 1052870;
    /**
	 * xbuf2 packet id for SrvMonSysStats
	 */
    final static public int PKTID_SrvMonSysStats = 1052851;
    /**
	 * xbuf2 packet id for SrvMonAppStats
	 */
    final static public int PKTID_SrvMonAppStats = 1052842;
    /**
	 * xbuf2 packet id for SrvMonUserGaugeStat
	 */
    final static public int PKTID_SrvMonUserGaugeStat = 1052861;
    /**
	 * xbuf2 packet id for SrvMonSysJITStats
	 */
    final static public int PKTID_SrvMonSysJITStats = 1052856;
    /**
	 * xbuf2 packet id for SrvMonAppMessageLoggerStats
	 */
    final static public int PKTID_SrvMonAppMessageLoggerStats = 1052863;
    /**
	 * xbuf2 packet id for SrvMonUserCounterStat
	 */
    final static public int PKTID_SrvMonUserCounterStat = 1052860;
    /**
	 * xbuf2 packet id for SrvMonAppEventMultiplexerFeederQueueStats
	 */
    final static public int PKTID_SrvMonAppEventMultiplexerFeederQueueStats = 1052849;
    /**
	 * xbuf2 packet id for SrvMonAppEngineStats
	 */
    final static public int PKTID_SrvMonAppEngineStats = 1052843;
    /**
	 * xbuf2 packet id for SrvMonSysMemoryOffHeapUsage
	 */
    final static public int PKTID_SrvMonSysMemoryOffHeapUsage = 1052867;
    /**
	 * xbuf2 packet id for SrvMonAppBusChannelInfo
	 */
    final static public int PKTID_SrvMonAppBusChannelInfo = 1052743;
    /**
	 * xbuf2 packet id for SrvMonAdminClientStats
	 */
    final static public int PKTID_SrvMonAdminClientStats = 1052865;
    /**
	 * xbuf2 packet id for SrvMonAppStoreBindingPersisterStats
	 */
    final static public int PKTID_SrvMonAppStoreBindingPersisterStats = 1052846;
    /**
	 * xbuf2 packet id for SrvMonSysThreadStats
	 */
    final static public int PKTID_SrvMonSysThreadStats = 1052857;
    /**
	 * xbuf2 packet id for SrvMonSysGCStats
	 */
    final static public int PKTID_SrvMonSysGCStats = 1052854;
    /**
	 * xbuf2 packet id for SrvMonPoolStats
	 */
    final static public int PKTID_SrvMonPoolStats = 1052850;
    /**
	 * xbuf2 packet id for SrvMonAppBusBindingStats
	 */
    final static public int PKTID_SrvMonAppBusBindingStats = 1052844;
    /**
	 * xbuf2 packet id for SrvMonAppStoreBindingICRSenderStats
	 */
    final static public int PKTID_SrvMonAppStoreBindingICRSenderStats = 1052847;
    /**
	 * xbuf2 packet id for SrvMonSysMemoryIOBufCounters
	 */
    final static public int PKTID_SrvMonSysMemoryIOBufCounters = 1052869;
    /**
	 * xbuf2 packet id for SrvMonSysMemoryOffHeapCounters
	 */
    final static public int PKTID_SrvMonSysMemoryOffHeapCounters = 1052868;
    /**
	 * xbuf2 packet id for SrvMonSysMemoryUsage
	 */
    final static public int PKTID_SrvMonSysMemoryUsage = 1052853;
    /**
	 * xbuf2 packet id for SrvMonAppBusBindingInfo
	 */
    final static public int PKTID_SrvMonAppBusBindingInfo = 1052742;
    /**
	 * xbuf2 packet id for SrvMonSysDiskStats
	 */
    final static public int PKTID_SrvMonSysDiskStats = 1052864;
    /**
	 * xbuf2 packet id for SrvMonDisruptorStats
	 */
    final static public int PKTID_SrvMonDisruptorStats = 1052841;
    /**
	 * xbuf2 packet id for SrvMonAppEventMultiplexerStats
	 */
    final static public int PKTID_SrvMonAppEventMultiplexerStats = 1052848;

    /**
     * JSON mapper
     */
    final static ObjectMapper mapper = new ObjectMapper();
    static {
        // Turns on annotation processing; together with the auto-detect switches below, only
        // members explicitly annotated for Jackson take part in JSON reading and writing.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true);
        // Getters, is-getters, fields, setters and creators are no longer picked up by visibility,
        // so an unannotated accessor added to a message stays out of its JSON.
        mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_FIELDS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_CREATORS, false);
        // Lets Jackson fill a collection or map property through its annotated getter when no
        // setter exists, by adding to the object the getter returns.
        mapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true);
        // JSON carrying properties the target doesn't declare is still read, and those properties
        // are skipped, so input from a message with extra fields doesn't fail.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // An enum string that matches no constant becomes null instead of failing the read.
        mapper.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true);
        // Serializing an object with no annotated properties writes an empty object instead of
        // throwing.
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        // Pretty-printing stays off unless the nv.indent.json config value is true; the value is
        // read once, during class initialization, so changing it afterwards doesn't affect this
        // mapper.
        mapper.configure(SerializationFeature.INDENT_OUTPUT, Config.getValue("nv.indent.json", false));
    }

    /**
	 *  initializes the factory
	 */
    static {
        // Each registration gives the shared PktFactory a packet id, a type name ending in the
        // type's xbuf2 id, the binary name of its nested PacketBody class as a string, and a
        // pooling flag. The flag is the type's pool.shouldpool property read through AdmRuntime,
        // true when unset. The registration also passes pool parameters from
        // AdmRuntime.configurePoolParams, starting from a fresh UtlPool.Params. The body class is
        // given by name, so moving or renaming a PacketBody class needs this string changed too,
        // and the compiler won't flag it.
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonSysIndividualThreadStats, 
                "SrvMonSysIndividualThreadStatsxbuf2Packet.0.218", 
                "com.prilavia.server.mon.SrvMonSysIndividualThreadStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonSysIndividualThreadStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonSysIndividualThreadStats.class, UtlPool.Params.create()),
                null));
        // Same pattern as above; the PKTID_ constant, the name suffix, the class-name string and
        // both class literals must all refer to the same type, here 215 for
        // SrvMonSysGCCollectorStats.
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonSysGCCollectorStats, 
                "SrvMonSysGCCollectorStatsxbuf2Packet.0.215", 
                "com.prilavia.server.mon.SrvMonSysGCCollectorStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonSysGCCollectorStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonSysGCCollectorStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonUserStats, 
                "SrvMonUserStatsxbuf2Packet.0.222", 
                "com.prilavia.server.mon.SrvMonUserStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonUserStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonUserStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonIntHistogram, 
                "SrvMonIntHistogramxbuf2Packet.0.106", 
                "com.prilavia.server.mon.SrvMonIntHistogram$PacketBody", 
                AdmRuntime.getProperty(SrvMonIntHistogram.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonIntHistogram.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAppInfo, 
                "SrvMonAppInfoxbuf2Packet.0.100", 
                "com.prilavia.server.mon.SrvMonAppInfo$PacketBody", 
                AdmRuntime.getProperty(SrvMonAppInfo.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAppInfo.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonSysMemoryStats, 
                "SrvMonSysMemoryStatsxbuf2Packet.0.212", 
                "com.prilavia.server.mon.SrvMonSysMemoryStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonSysMemoryStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonSysMemoryStats.class, UtlPool.Params.create()),
                null));
        // The heartbeat message is registered like every other type, but it is also the only id
        // the create and wrap methods below accept. A packet of any other registered type reaching
        // those methods ends in a RuntimeException.
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonHeartbeatMessage, 
                "SrvMonHeartbeatMessagexbuf2Packet.0.99", 
                "com.prilavia.server.mon.SrvMonHeartbeatMessage$PacketBody", 
                AdmRuntime.getProperty(SrvMonHeartbeatMessage.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonHeartbeatMessage.class, UtlPool.Params.create()),
                null));
        // Each call looks up pool.shouldpool against its own class, so pooling is decided per
        // type.
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAppStoreBindingStats, 
                "SrvMonAppStoreBindingStatsxbuf2Packet.0.205", 
                "com.prilavia.server.mon.SrvMonAppStoreBindingStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonAppStoreBindingStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAppStoreBindingStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonUserSeriesStat, 
                "SrvMonUserSeriesStatxbuf2Packet.0.219", 
                "com.prilavia.server.mon.SrvMonUserSeriesStat$PacketBody", 
                AdmRuntime.getProperty(SrvMonUserSeriesStat.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonUserSeriesStat.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAppClientInfo, 
                "SrvMonAppClientInfoxbuf2Packet.0.101", 
                "com.prilavia.server.mon.SrvMonAppClientInfo$PacketBody", 
                AdmRuntime.getProperty(SrvMonAppClientInfo.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAppClientInfo.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAppFlowInfo, 
                "SrvMonAppFlowInfoxbuf2Packet.0.104", 
                "com.prilavia.server.mon.SrvMonAppFlowInfo$PacketBody", 
                AdmRuntime.getProperty(SrvMonAppFlowInfo.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAppFlowInfo.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonIntSeries, 
                "SrvMonIntSeriesxbuf2Packet.0.105", 
                "com.prilavia.server.mon.SrvMonIntSeries$PacketBody", 
                AdmRuntime.getProperty(SrvMonIntSeries.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonIntSeries.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonMsgTypeStats, 
                "SrvMonMsgTypeStatsxbuf2Packet.0.226", 
                "com.prilavia.server.mon.SrvMonMsgTypeStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonMsgTypeStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonMsgTypeStats.class, UtlPool.Params.create()),
                null));
        // Types are registered in the order of the constants above, not by numeric id. A new type
        // needs an ID_ constant, a PKTID_ constant and a registration here.
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonSysMemoryEntityTypeCounters, 
                "SrvMonSysMemoryEntityTypeCountersxbuf2Packet.0.230", 
                "com.prilavia.server.mon.SrvMonSysMemoryEntityTypeCounters$PacketBody", 
                AdmRuntime.getProperty(SrvMonSysMemoryEntityTypeCounters.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonSysMemoryEntityTypeCounters.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonSysStats, 
                "SrvMonSysStatsxbuf2Packet.0.211", 
                "com.prilavia.server.mon.SrvMonSysStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonSysStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonSysStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAppStats, 
                "SrvMonAppStatsxbuf2Packet.0.202", 
                "com.prilavia.server.mon.SrvMonAppStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonAppStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAppStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonUserGaugeStat, 
                "SrvMonUserGaugeStatxbuf2Packet.0.221", 
                "com.prilavia.server.mon.SrvMonUserGaugeStat$PacketBody", 
                AdmRuntime.getProperty(SrvMonUserGaugeStat.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonUserGaugeStat.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonSysJITStats, 
                "SrvMonSysJITStatsxbuf2Packet.0.216", 
                "com.prilavia.server.mon.SrvMonSysJITStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonSysJITStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonSysJITStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAppMessageLoggerStats, 
                "SrvMonAppMessageLoggerStatsxbuf2Packet.0.223", 
                "com.prilavia.server.mon.SrvMonAppMessageLoggerStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonAppMessageLoggerStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAppMessageLoggerStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonUserCounterStat, 
                "SrvMonUserCounterStatxbuf2Packet.0.220", 
                "com.prilavia.server.mon.SrvMonUserCounterStat$PacketBody", 
                AdmRuntime.getProperty(SrvMonUserCounterStat.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonUserCounterStat.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAppEventMultiplexerFeederQueueStats, 
                "SrvMonAppEventMultiplexerFeederQueueStatsxbuf2Packet.0.209", 
                "com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonAppEventMultiplexerFeederQueueStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAppEventMultiplexerFeederQueueStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAppEngineStats, 
                "SrvMonAppEngineStatsxbuf2Packet.0.203", 
                "com.prilavia.server.mon.SrvMonAppEngineStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonAppEngineStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAppEngineStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonSysMemoryOffHeapUsage, 
                "SrvMonSysMemoryOffHeapUsagexbuf2Packet.0.227", 
                "com.prilavia.server.mon.SrvMonSysMemoryOffHeapUsage$PacketBody", 
                AdmRuntime.getProperty(SrvMonSysMemoryOffHeapUsage.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonSysMemoryOffHeapUsage.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAppBusChannelInfo, 
                "SrvMonAppBusChannelInfoxbuf2Packet.0.103", 
                "com.prilavia.server.mon.SrvMonAppBusChannelInfo$PacketBody", 
                AdmRuntime.getProperty(SrvMonAppBusChannelInfo.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAppBusChannelInfo.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAdminClientStats, 
                "SrvMonAdminClientStatsxbuf2Packet.0.225", 
                "com.prilavia.server.mon.SrvMonAdminClientStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonAdminClientStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAdminClientStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAppStoreBindingPersisterStats, 
                "SrvMonAppStoreBindingPersisterStatsxbuf2Packet.0.206", 
                "com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonAppStoreBindingPersisterStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAppStoreBindingPersisterStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonSysThreadStats, 
                "SrvMonSysThreadStatsxbuf2Packet.0.217", 
                "com.prilavia.server.mon.SrvMonSysThreadStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonSysThreadStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonSysThreadStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonSysGCStats, 
                "SrvMonSysGCStatsxbuf2Packet.0.214", 
                "com.prilavia.server.mon.SrvMonSysGCStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonSysGCStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonSysGCStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonPoolStats, 
                "SrvMonPoolStatsxbuf2Packet.0.210", 
                "com.prilavia.server.mon.SrvMonPoolStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonPoolStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonPoolStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAppBusBindingStats, 
                "SrvMonAppBusBindingStatsxbuf2Packet.0.204", 
                "com.prilavia.server.mon.SrvMonAppBusBindingStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonAppBusBindingStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAppBusBindingStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAppStoreBindingICRSenderStats, 
                "SrvMonAppStoreBindingICRSenderStatsxbuf2Packet.0.207", 
                "com.prilavia.server.mon.SrvMonAppStoreBindingICRSenderStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonAppStoreBindingICRSenderStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAppStoreBindingICRSenderStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonSysMemoryIOBufCounters, 
                "SrvMonSysMemoryIOBufCountersxbuf2Packet.0.229", 
                "com.prilavia.server.mon.SrvMonSysMemoryIOBufCounters$PacketBody", 
                AdmRuntime.getProperty(SrvMonSysMemoryIOBufCounters.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonSysMemoryIOBufCounters.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonSysMemoryOffHeapCounters, 
                "SrvMonSysMemoryOffHeapCountersxbuf2Packet.0.228", 
                "com.prilavia.server.mon.SrvMonSysMemoryOffHeapCounters$PacketBody", 
                AdmRuntime.getProperty(SrvMonSysMemoryOffHeapCounters.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonSysMemoryOffHeapCounters.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonSysMemoryUsage, 
                "SrvMonSysMemoryUsagexbuf2Packet.0.213", 
                "com.prilavia.server.mon.SrvMonSysMemoryUsage$PacketBody", 
                AdmRuntime.getProperty(SrvMonSysMemoryUsage.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonSysMemoryUsage.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAppBusBindingInfo, 
                "SrvMonAppBusBindingInfoxbuf2Packet.0.102", 
                "com.prilavia.server.mon.SrvMonAppBusBindingInfo$PacketBody", 
                AdmRuntime.getProperty(SrvMonAppBusBindingInfo.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAppBusBindingInfo.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonSysDiskStats, 
                "SrvMonSysDiskStatsxbuf2Packet.0.224", 
                "com.prilavia.server.mon.SrvMonSysDiskStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonSysDiskStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonSysDiskStats.class, UtlPool.Params.create()),
                null));
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonDisruptorStats, 
                "SrvMonDisruptorStatsxbuf2Packet.0.201", 
                "com.prilavia.server.mon.SrvMonDisruptorStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonDisruptorStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonDisruptorStats.class, UtlPool.Params.create()),
                null));
        // Last registration. The ThreadLocal field at the end of the class is assigned only after
        // this block finishes, because static initializers and static field initializers run in
        // source order. Nothing reached from these registrations may call
        // createSrvMonHeartbeatMessage.
        PktFactory
            .getInstance()
            .registerPacketType(PktFactory.PktType.create(
                PKTID_SrvMonAppEventMultiplexerStats, 
                "SrvMonAppEventMultiplexerStatsxbuf2Packet.0.208", 
                "com.prilavia.server.mon.SrvMonAppEventMultiplexerStats$PacketBody", 
                AdmRuntime.getProperty(SrvMonAppEventMultiplexerStats.class, "pool.shouldpool", true),
                AdmRuntime.configurePoolParams(SrvMonAppEventMultiplexerStats.class, UtlPool.Params.create()),
                null));
    }
    /**
	 * Generates a props driven instance of SrvMonHeartbeatFactory.
	 */
    public static final SrvMonHeartbeatFactory create(final Properties props) {
        // props is not read. Every call returns a new factory, and all of them share the static
        // registrations, mapper and per-thread pool argument, so it makes no difference which
        // instance a caller holds.
        return new SrvMonHeartbeatFactory();
    }
    /**
     *
     * Instantiates and returns an instance of SrvMonHeartbeatMessage
     *
     * @param id id for object
     */
    public final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessage(final UUID id) {
        // Reuses one create argument per thread, so a call allocates no argument object and
        // threads never overwrite each other's id in it. init(id) loads the id, and the result is
        // what the entity pool receives.
        SrvMonHeartbeatMessage.SrvMonHeartbeatMessagePoolFactoryItemCreateArgument arg = _srvMonHeartbeatMessagePoolGetArgument.get();
        // The pool either builds a new message from the argument or hands back a recycled one.
        // wasCreated on the same per-thread argument reports which happened, so it is read right
        // here, before this thread can reinitialize the argument.
        final SrvMonHeartbeatMessage val = SrvMonHeartbeatMessage._entityPool.get(arg.init(id));
        // A recycled message comes back from disposal, so undispose(id) brings it back into use
        // under the requested id; a newly built message skips this call.
        if (!arg.wasCreated) {
        	val.undispose(id);
        }
        return val;
    }
    /**
     *
     * Instantiates and returns an instance of SrvMonHeartbeatMessage
     *
     */
    public final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessage() {
        // Passes a null id through the same pooled path. The JSON creators, create(short) and wrap
        // all use this null-id route; only create(type, id, encodingType, packet) forwards a real
        // id.
        return createSrvMonHeartbeatMessage(null);
    }
    /**
     *
     * Constructs the defined class from json input
     *
     * @param json
     */
    public final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromJson(final String json) {
        // Takes a pooled null-id message and fills it from the JSON text. deserializeFromJson
        // returns the message itself, so the result is returned directly.
        return createSrvMonHeartbeatMessage().deserializeFromJson(json);
    }
    /**
     *
     * Constructs the defined class from raw json input
     *
     * @param json
     */
    public final static SrvMonHeartbeatMessage createSrvMonHeartbeatMessageFromRawJson(final String json) {
        // Same as the JSON variant but goes through deserializeFromRawJson. Both start from the
        // pool, so the returned message may be a recycled object.
        return createSrvMonHeartbeatMessage().deserializeFromRawJson(json);
    }

    /**
     * @see com.prilavia.ods.IStoreObjectFactory#getOfid()
     */
    public final short getOfid() {
        // Returns the object factory id, 32, under which callers of IStoreObjectFactory see this
        // factory.
        return OFID;
    }

    /**
     * 
     * @see com.prilavia.ods.IStoreObjectFactory#create(short, com.eaio.uuid.UUID, com.prilavia.ods.IStoreObject.EncodingType, com.prilavia.pkt.PktPacket)
     */
    public final IStoreObject create(
        short type, 
        final UUID id, 
        final IStoreObject.EncodingType encodingType,
        final PktPacket packet) {

        // Any exception from the switch, including one from deserialize, reaches the catch below.
        // Unchecked ones pass through unchanged and checked ones are wrapped, so callers never
        // receive a checked exception.
        try {
        	
	        // The three binary encodings share one branch. The message is rebuilt from the packet
	        // by its own deserialize, whichever of the three values was given.
	        switch (encodingType) {
	            case Xbuf2:
	            case Xbuf:
	            case Protobuf: {
	                // type is matched against compile-time short constants. Type 99
	                // (ID_SrvMonHeartbeatMessage) builds a message; 202 (ID_SrvMonAppStats),
	                // although registered above, falls to default and throws "unknown object type:
	                // 202".
	                switch (type) {
			                	
		                case SrvMonHeartbeatFactory.ID_SrvMonHeartbeatMessage:
		                	final SrvMonHeartbeatMessage srvMonHeartbeatMessage;
		                		// The caller's id is forwarded, so a recycled pooled message is
		                		// re-prepared under it before deserialize(packet) runs;
		                		// deserialize returns the same message, which is returned as the
		                		// store object.
		                		srvMonHeartbeatMessage = SrvMonHeartbeatFactory.createSrvMonHeartbeatMessage(id).deserialize(packet);

			                return srvMonHeartbeatMessage;
	                    default:
	                        throw new RuntimeException("unknown object type: " + type);
	                }
	            }
	            // Encoding values other than the three above are rejected, with the encoding
	            // included in the exception text.
	            default:
	                throw new RuntimeException("unknown encoding type: " + encodingType);
	        }
        } catch (final Exception e) {
        	// RuntimeExceptions, including the unknown-type ones thrown above, are rethrown as
        	// they are, so their text reaches the caller without a wrapper.
        	if (e instanceof RuntimeException) {
        		throw (RuntimeException)e;
        	} else {
        		// A checked exception is wrapped, with the original kept as the cause.
        		throw new RuntimeException(e);
        	}
        }
    }

    /**
	 * 
	 * @return The version id for this factory
	 */
	public final short getVfid() {
		// Returns 32, the same value as OFID and TFID.
		return VFID;
	}


	/**
	 * 
	 * Creates an instance of message view for short type
	 * 
	 * @param type message type
	 * 
	 * @return message view
	 */
	public final MessageView create(final short type) {
		// Builds a message view for a type id with no packet behind it. Only 99 is accepted, and
		// the message comes from the pool with a null id.
		try {
		    switch (type) {
			    case SrvMonHeartbeatFactory.ID_SrvMonHeartbeatMessage: {
				    return SrvMonHeartbeatFactory.createSrvMonHeartbeatMessage();
			    }
		        // Any other id throws. For example, create((short) 100) fails even though
		        // SrvMonAppInfo's packet type is registered above.
		        default:
		            throw new RuntimeException("unknown messsage type: " + type);
		    }
        } catch (final Exception e) {
        	// Same exception handling as the store-object create: unchecked exceptions pass
        	// through and checked ones are wrapped.
        	if (e instanceof RuntimeException) {
        		throw (RuntimeException)e;
        	} else {
        		throw new RuntimeException(e);
        	}
        }

	}


	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public final MessageView wrap(final short type, final int encodingType, final Object message) {
		// Unlike the store-object create, wrap takes an int encoding code and an untyped message,
		// and picks the deserializeFrom overload by the message's runtime class. The instanceof
		// tests run in order, so the first matching type decides the overload.
		try {
			
	        // The XBUF, PROTOBUF and XBUF2 codes are handled identically, and every message built
	        // here starts from the pool with a null id.
	        switch (encodingType) {
	            case MessageView.ENCODING_TYPE_XBUF:
	            case MessageView.ENCODING_TYPE_PROTOBUF:
	            case MessageView.ENCODING_TYPE_XBUF2: {
	            	
	            	// If this is packet-native...
	            	if (message instanceof IONativePacket) {
	            		
			            // A native packet supplies its addr, offset and length fields, which go to
			            // the address-based deserializeFrom overload.
			            switch (type) {
	            			case SrvMonHeartbeatFactory.ID_SrvMonHeartbeatMessage: {
	            				return SrvMonHeartbeatFactory.createSrvMonHeartbeatMessage(null)
	            				   .deserializeFrom(	            						   
								    ((IONativePacket)message).addr, 
			            		    ((IONativePacket)message).offset, 
			            		    ((IONativePacket)message).length);
			            	}
			            	default:
			            		throw new RuntimeException("unknown message type: " + type);
			            }
			            
	            	} else if (message instanceof IOBufferPacket) {
	            		
	            		 // A buffer packet supplies its buf together with its offset and length,
	            		 // so the message is read from the indicated region of that array.
	            		 switch (type) {
		             			case SrvMonHeartbeatFactory.ID_SrvMonHeartbeatMessage: {
		             				return SrvMonHeartbeatFactory.createSrvMonHeartbeatMessage(null)
		            				   .deserializeFrom(	            						   
								      ((IOBufferPacket)message).buf, 
				            		  ((IOBufferPacket)message).offset, 
				            		  ((IOBufferPacket)message).length);
				            	}
				            	default:
				            		throw new RuntimeException("unknown message type: " + type);
			             }
	            		
	            	} else if (message instanceof PktPacket) {
		            	
			            // A PktPacket is handed over whole to deserializeFrom(PktPacket).
			            switch (type) {
		             		case SrvMonHeartbeatFactory.ID_SrvMonHeartbeatMessage: {
		             			return SrvMonHeartbeatFactory.createSrvMonHeartbeatMessage(null)
		             				.deserializeFrom((PktPacket)message);
			            	}
			            	default:
			            		throw new RuntimeException("unknown message type: " + type);
			            }

	            	} else if (message instanceof byte[]) {
	            		
	            		// A byte array is read from index 0 across its full length. A 40-byte
	            		// array becomes deserializeFrom(bytes, 0, 40), so the encoded message must
	            		// start at index 0.
	            		switch (type) {
				            case SrvMonHeartbeatFactory.ID_SrvMonHeartbeatMessage: {
				            	
				            	return SrvMonHeartbeatFactory.createSrvMonHeartbeatMessage(null)
				            				   .deserializeFrom((byte[])message, 0, ((byte[])message).length);
				            }
	            			default:
	            				throw new RuntimeException("unknown object type: " + type);
				        }
	
	            	} else if (message instanceof ByteBuffer) {
	            		
	            		// The ByteBuffer is passed on as it is, so its position and limit at call
	            		// time are what deserializeFrom sees.
	            		switch (type) {
			             			case SrvMonHeartbeatFactory.ID_SrvMonHeartbeatMessage: {
			             				final SrvMonHeartbeatMessage srvMonHeartbeatMessage;
			            				   srvMonHeartbeatMessage = SrvMonHeartbeatFactory.createSrvMonHeartbeatMessage(null)
			            				       .deserializeFrom((ByteBuffer)message);

			            				return srvMonHeartbeatMessage;
			            			}
			            			default:
			            				throw new RuntimeException("unknown object type: " + type);
			            }
	            		 
	            	} else {
		            	
	            		// Any other class ends here, with its name in the exception text. A null
	            		// message also reaches this line, since instanceof is false for null;
	            		// getClass() then throws NullPointerException, which the catch rethrows
	            		// unchanged.
	            		throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");
	            	}
	            }
	            // An int encoding code outside the three cases throws, with the numeric code in
	            // the text.
	            default:
	                throw new RuntimeException("unknown encoding type: " + encodingType);
	        }
	        
        } catch (final Exception e) {
        	// As in the other entry points, unchecked exceptions pass through and checked ones are
        	// wrapped, so wrap declares no checked exceptions.
        	if (e instanceof RuntimeException) {
        		throw (RuntimeException)e;
        	} else {
        		throw new RuntimeException(e);
        	}
        }
	}

	/**
	 * Holds one pool create argument per thread. createSrvMonHeartbeatMessage reinitializes it
	 * with init(id) on each call and reads wasCreated before returning. The field is assigned
	 * after the static registration blocks, which is why those blocks must not reach that method.
	 */
	private final static ThreadLocal<SrvMonHeartbeatMessage.SrvMonHeartbeatMessagePoolFactoryItemCreateArgument> _srvMonHeartbeatMessagePoolGetArgument = new ThreadLocal<SrvMonHeartbeatMessage.SrvMonHeartbeatMessagePoolFactoryItemCreateArgument>() {
		@Override
		protected final SrvMonHeartbeatMessage.SrvMonHeartbeatMessagePoolFactoryItemCreateArgument initialValue() {
			// A thread's first use of the ThreadLocal creates its own argument here, so no two
			// threads ever share one.
			return new SrvMonHeartbeatMessage.SrvMonHeartbeatMessagePoolFactoryItemCreateArgument();
		 }
	};
}
