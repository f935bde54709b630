/*
 * Maps the monitoring message types of this package to numeric codes and packet ids, and builds
 * typed message objects from empty packets, live packets, serialized bytes or JSON. Class
 * initialization configures one shared Jackson ObjectMapper and registers each of the 23 PKTID
 * constants with the PktFactory singleton, so any later call that asks PktFactory for a packet
 * finds its type. For each of seventeen message types, the public overloads funnel into one
 * private wrapping routine. That routine either revives the object already stored in the packet's
 * tag slot 3 or constructs a new one, then disposes the packet reference it was given. The
 * instance methods create, wrap, getOfid and getVfid turn numeric type codes and serialized forms
 * into calls to those routines through switch statements.
 */
package com.prilavia.server.mon.cnc;

import com.eaio.uuid.UUID;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.util.Properties;

@AdmGenerated(
	encoding = "Xbuf",
	compatLevel = "4.1.0",
	admVersion = "Unknown Version",
	date = "3/6/24 11:24 PM",
	buildInfo = "nvx-talon 3.16 (raven)"
)
public final class SrvMonCncFactory
	implements
		IStoreObjectFactory,
		MessageViewFactory
{
	/**
	 * getOfid returns OFID. VFID and TFID are defined as OFID, so all three hold one value and
	 * getVfid returns the same number as getOfid. Changing OFID changes all three at once.
	 */
	public final static short OFID = (short) 36;
	public final static short VFID = OFID;
	public final static short TFID = OFID;
	// object types
	final static public short ID_SrvMonXvmInfoRequest = 8;
	/**
	 * These object type codes are the case labels of create(short, UUID, EncodingType, PktPacket),
	 * create(short) and wrap. The codes 300 to 305 are declared and their packet types are
	 * registered, but no switch in this class has a case for them, so passing one of them reaches
	 * a default branch and throws. The codes must stay distinct, because two equal values would
	 * give duplicate case labels and the class would not compile.
	 */
	final static public short ID_SrvMonArgumentDescription = 301;
	final static public short ID_SrvMonInvokeCommandResponse = 11;
	final static public short ID_SrvMonStartTraceWatchRequest = 3;
	final static public short ID_SrvMonListCommandsRequest = 1;
	final static public short ID_SrvMonGetTraceHistoryResponse = 15;
	final static public short ID_SrvMonGetLoadedAppsRequest = 12;
	final static public short ID_SrvMonXvmInfoResponse = 9;
	final static public short ID_SrvMonStopTraceWatchResponse = 7;
	final static public short ID_SrvMonListCommandsResponse = 2;
	final static public short ID_SrvMonTraceRecord = 5;
	final static public short ID_SrvMonStopTraceWatchRequest = 6;
	final static public short ID_SrvMonStartAppWatchCommand = 16;
	final static public short ID_SrvMonStopAppWatchCommand = 18;
	final static public short ID_SrvMonCommandDescription = 300;
	final static public short ID_SrvMonStartTraceWatchResponse = 4;
	final static public short ID_SrvMonTrace = 305;
	final static public short ID_SrvMonGetTraceHistoryRequest = 14;
	final static public short ID_SrvMonGetLoadedAppsResponse = 13;
	final static public short ID_SrvMonInvokeCommandRequest = 10;
	final static public short ID_SrvMonXvmRequest = 303;
	final static public short ID_SrvMonXvmResponse = 304;
	final static public short ID_SrvMonOptionDescription = 302;
	// packet types
	static public final int PKTID_SrvMonXvmInfoRequest = 1183716;
	/**
	 * Each packet type id is used three ways. It registers the packet type in the static
	 * initializer, it names the packet type that each no-argument creator asks PktFactory for, and
	 * it is the value the one-argument public packet overloads compare against the body's type.
	 * All three uses read the same constant, so editing a value here moves them together.
	 */
	static public final int PKTID_SrvMonArgumentDescription = 1184009;
	static public final int PKTID_SrvMonInvokeCommandResponse = 1183719;
	static public final int PKTID_SrvMonStartTraceWatchRequest = 1183711;
	static public final int PKTID_SrvMonListCommandsRequest = 1183709;
	static public final int PKTID_SrvMonGetTraceHistoryResponse = 1183723;
	static public final int PKTID_SrvMonGetLoadedAppsRequest = 1183720;
	static public final int PKTID_SrvMonXvmInfoResponse = 1183717;
	static public final int PKTID_SrvMonStopTraceWatchResponse = 1183715;
	static public final int PKTID_SrvMonListCommandsResponse = 1183710;
	static public final int PKTID_SrvMonTraceRecord = 1183713;
	static public final int PKTID_SrvMonStopTraceWatchRequest = 1183714;
	static public final int PKTID_SrvMonStartAppWatchCommand = 1183724;
	static public final int PKTID_SrvMonStopAppWatchCommand = 1183726;
	static public final int PKTID_SrvMonCommandDescription = 1184008;
	static public final int PKTID_SrvMonStartTraceWatchResponse = 1183712;
	static public final int PKTID_SrvMonTrace = 1184013;
	static public final int PKTID_SrvMonGetTraceHistoryRequest = 1183722;
	static public final int PKTID_SrvMonGetLoadedAppsResponse = 1183721;
	static public final int PKTID_SrvMonInvokeCommandRequest = 1183718;
	static public final int PKTID_SrvMonXvmRequest = 1184011;
	static public final int PKTID_SrvMonXvmResponse = 1184012;
	static public final int PKTID_SrvMonOptionDescription = 1184010;
	/**
	 * This is the single ObjectMapper for the class and has package access. It is configured in
	 * the static initializer below. Java finishes that initializer before any static method of the
	 * class is entered from another class, so outside callers only ever see the configured mapper.
	 */
	static final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
	
	/**
	 * Class initialization runs two steps in a fixed order. First it sets the mapper's features,
	 * then it registers all 23 packet types with the PktFactory singleton. Each creator below asks
	 * PktFactory for a packet by PKTID, so the registrations have to exist first. Java's
	 * class-initialization rule gives that order without any explicit setup call.
	 */
	static
	{
		// Annotation use is switched on and every auto-detection switch is off (getters,
		// is-getters, fields, setters, creators). As a result the mapper reads and writes only
		// members that carry Jackson annotations. Collection and map properties may be filled
		// through their getters. Unknown JSON properties are skipped instead of failing, and
		// unknown enum names read as null. Beans with nothing to serialize produce an empty object
		// instead of throwing. Indented output follows the runtime setting nv.indent.json, which
		// defaults to false when unset.
		SrvMonCncFactory.mapper
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, com.prilavia.ci.XRuntime.getValue("nv.indent.json", false))
		;	

		// register packet types
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonXvmInfoRequest, "SrvMonXvmInfoRequestXbufPacket.-4.8",
				"com.prilavia.server.mon.cnc.SrvMonXvmInfoRequest$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonXvmInfoRequest.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonXvmInfoRequest.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		// Each registration passes, in order: the packet id, a name string, and the fully
		// qualified name of the type's nested PacketBody class. Then come two zero ints, and a
		// pooling flag read through XbufHeuristics with true as its default. Then come the pool
		// parameters that XbufHeuristics builds from a fresh UtlPool.Params, and finally null.
		// This entry belongs to object code 301, which has no creator method or switch case in
		// this class.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonArgumentDescription, "SrvMonArgumentDescriptionXbufPacket.-4.301",
				"com.prilavia.server.mon.cnc.SrvMonArgumentDescription$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonArgumentDescription.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonArgumentDescription.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		// The body class is named by a string, so the compiler does not check that
		// SrvMonInvokeCommandResponse$PacketBody exists. Only the class literal passed to
		// XbufHeuristics is compile-checked. Renaming the nested body class needs this string
		// edited by hand.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonInvokeCommandResponse, "SrvMonInvokeCommandResponseXbufPacket.-4.11",
				"com.prilavia.server.mon.cnc.SrvMonInvokeCommandResponse$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonInvokeCommandResponse.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonInvokeCommandResponse.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		// The pooling flag and the pool parameters are both looked up with
		// SrvMonStartTraceWatchRequest.class as the key. Each message type therefore gets its own
		// pooling lookup, independent of the other registrations in this block.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonStartTraceWatchRequest, "SrvMonStartTraceWatchRequestXbufPacket.-4.3",
				"com.prilavia.server.mon.cnc.SrvMonStartTraceWatchRequest$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonStartTraceWatchRequest.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonStartTraceWatchRequest.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonListCommandsRequest, "SrvMonListCommandsRequestXbufPacket.-4.1",
				"com.prilavia.server.mon.cnc.SrvMonListCommandsRequest$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonListCommandsRequest.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonListCommandsRequest.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonGetTraceHistoryResponse, "SrvMonGetTraceHistoryResponseXbufPacket.-4.15",
				"com.prilavia.server.mon.cnc.SrvMonGetTraceHistoryResponse$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonGetTraceHistoryResponse.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonGetTraceHistoryResponse.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonGetLoadedAppsRequest, "SrvMonGetLoadedAppsRequestXbufPacket.-4.12",
				"com.prilavia.server.mon.cnc.SrvMonGetLoadedAppsRequest$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonGetLoadedAppsRequest.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonGetLoadedAppsRequest.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonXvmInfoResponse, "SrvMonXvmInfoResponseXbufPacket.-4.9",
				"com.prilavia.server.mon.cnc.SrvMonXvmInfoResponse$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonXvmInfoResponse.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonXvmInfoResponse.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonStopTraceWatchResponse, "SrvMonStopTraceWatchResponseXbufPacket.-4.7",
				"com.prilavia.server.mon.cnc.SrvMonStopTraceWatchResponse$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonStopTraceWatchResponse.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonStopTraceWatchResponse.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonListCommandsResponse, "SrvMonListCommandsResponseXbufPacket.-4.2",
				"com.prilavia.server.mon.cnc.SrvMonListCommandsResponse$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonListCommandsResponse.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonListCommandsResponse.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonTraceRecord, "SrvMonTraceRecordXbufPacket.-4.5",
				"com.prilavia.server.mon.cnc.SrvMonTraceRecord$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonTraceRecord.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonTraceRecord.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonStopTraceWatchRequest, "SrvMonStopTraceWatchRequestXbufPacket.-4.6",
				"com.prilavia.server.mon.cnc.SrvMonStopTraceWatchRequest$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonStopTraceWatchRequest.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonStopTraceWatchRequest.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonStartAppWatchCommand, "SrvMonStartAppWatchCommandXbufPacket.-4.16",
				"com.prilavia.server.mon.cnc.SrvMonStartAppWatchCommand$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonStartAppWatchCommand.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonStartAppWatchCommand.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonStopAppWatchCommand, "SrvMonStopAppWatchCommandXbufPacket.-4.18",
				"com.prilavia.server.mon.cnc.SrvMonStopAppWatchCommand$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonStopAppWatchCommand.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonStopAppWatchCommand.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		// This registers the packet type paired with object code 300. Packets of this type can be
		// created through PktFactory directly, but create, create(short) and wrap in this class
		// have no case for code 300.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonCommandDescription, "SrvMonCommandDescriptionXbufPacket.-4.300",
				"com.prilavia.server.mon.cnc.SrvMonCommandDescription$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonCommandDescription.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonCommandDescription.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonStartTraceWatchResponse, "SrvMonStartTraceWatchResponseXbufPacket.-4.4",
				"com.prilavia.server.mon.cnc.SrvMonStartTraceWatchResponse$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonStartTraceWatchResponse.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonStartTraceWatchResponse.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		// This entry pairs with object code 305. Like codes 300 to 304, that code has registration
		// only and no creator methods in this class.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonTrace, "SrvMonTraceXbufPacket.-4.305",
				"com.prilavia.server.mon.cnc.SrvMonTrace$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonTrace.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonTrace.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonGetTraceHistoryRequest, "SrvMonGetTraceHistoryRequestXbufPacket.-4.14",
				"com.prilavia.server.mon.cnc.SrvMonGetTraceHistoryRequest$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonGetTraceHistoryRequest.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonGetTraceHistoryRequest.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonGetLoadedAppsResponse, "SrvMonGetLoadedAppsResponseXbufPacket.-4.13",
				"com.prilavia.server.mon.cnc.SrvMonGetLoadedAppsResponse$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonGetLoadedAppsResponse.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonGetLoadedAppsResponse.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonInvokeCommandRequest, "SrvMonInvokeCommandRequestXbufPacket.-4.10",
				"com.prilavia.server.mon.cnc.SrvMonInvokeCommandRequest$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonInvokeCommandRequest.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonInvokeCommandRequest.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		// Codes 303 and 304 are registered here and just below. Neither appears in any switch, so
		// wrap(303, ...) ends in the "unknown message type" exception.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonXvmRequest, "SrvMonXvmRequestXbufPacket.-4.303",
				"com.prilavia.server.mon.cnc.SrvMonXvmRequest$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonXvmRequest.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonXvmRequest.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonXvmResponse, "SrvMonXvmResponseXbufPacket.-4.304",
				"com.prilavia.server.mon.cnc.SrvMonXvmResponse$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonXvmResponse.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonXvmResponse.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
			com.prilavia.pkt.PktFactory.PktType.create(PKTID_SrvMonOptionDescription, "SrvMonOptionDescriptionXbufPacket.-4.302",
				"com.prilavia.server.mon.cnc.SrvMonOptionDescription$PacketBody",
				0,
				0,
				com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonOptionDescription.class, "pool.shouldpool", true),
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonOptionDescription.class, com.prilavia.util.UtlPool.Params.create()),
				null
				)
		);
	}

	/**
	 * The props argument is ignored, and each call returns a new factory. The class has only
	 * static fields, so every instance behaves the same way and shares the static mapper and
	 * registrations.
	 */
	public static final SrvMonCncFactory create(
		Properties props
		)
	{
		return new SrvMonCncFactory();
	}
	
/**
 *  Type: 	    SrvMonXvmInfoRequest
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonXvmInfoRequest
 */
	private static final SrvMonXvmInfoRequest createSrvMonXvmInfoRequestFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// The try/finally makes packet.dispose() run on every exit. It runs after reviving a
		// tagged object, after constructing a new one, and also when undispose or the constructor
		// throws. The caller's reference to the packet is therefore used up by this call. A caller
		// that still needs the packet afterwards has to hold an extra acquire, as the container
		// routines further down do.
		try
		{
			// get or create the instance from the message
			SrvMonXvmInfoRequest object = (SrvMonXvmInfoRequest) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// The packet already carries an object in tag slot 3, so that object is revived
				// with the supplied id instead of building a second wrapper over the same packet.
				// The public overloads pass a null id, and it goes to undispose unchanged.
				object.undispose(id);
				// The finally block still disposes the packet after this return, so the returned
				// object must not rely on the caller's packet reference.
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonXvmInfoRequest(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * Decodes bytes that hold a whole serialized packet, using a new PktSerializer on each call,
	 * and hands the decoded packet to the wrapping routine above. The packet's type comes from the
	 * bytes. Unlike the one-argument packet overload, this path makes no comparison with
	 * PKTID_SrvMonXvmInfoRequest.
	 */
	private static final SrvMonXvmInfoRequest createSrvMonXvmInfoRequestFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		// Checked exceptions from the serializer are wrapped below, so the method needs no throws
		// clause.
		try
		{
			// deserialize packet
			return createSrvMonXvmInfoRequestFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// RuntimeExceptions pass through unchanged, including any raised inside the wrapping
			// routine. Only checked exceptions are wrapped, and they keep the original as the
			// cause.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * ByteBuffer.wrap shares the array instead of copying it, with position 0 and limit equal to
	 * the array length. The array should therefore stay unchanged until decoding is done.
	 */
	private static final SrvMonXvmInfoRequest createSrvMonXvmInfoRequestFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonXvmInfoRequestFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Decodes only the body of one SrvMonXvmInfoRequest, into a packet created for that type, so
	 * the type comes from this method and not from the bytes. The length passed is
	 * serializedContainer.remaining(), which is limit minus position. For example, a buffer at
	 * position 4 with limit 20 gives 16 bytes.
	 */
	private static final SrvMonXvmInfoRequest createSrvMonXvmInfoRequestFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Any failure in the steps below, checked or unchecked, leaves through the catch as a
		// RuntimeException.
		try
		{
			// create a message
			final MessageView view = createSrvMonXvmInfoRequest();
			// The view from createSrvMonXvmInfoRequest() wraps a packet. The cast relies on
			// getMessage returning that PktPacket.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// The acquire above keeps the packet usable after the view is disposed, because
			// deserialize still writes into it. The wrapping routine's dispose at the end pairs
			// with that acquire. If the view disposed here is still the tag slot 3 object, the
			// wrapping routine revives it instead of constructing another.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonXvmInfoRequestFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			// An unchecked failure from deserialize or from the wrapping routine reaches the
			// caller as the same exception object.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * This is the byte-array twin of the buffer overload. It reads from offset 0 for the full
	 * array length, so a 12-byte array is decoded as exactly 12 bytes.
	 */
	private static final SrvMonXvmInfoRequest createSrvMonXvmInfoRequestFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		// Calls the same no-argument creator as the buffer overload does; the class qualifier
		// makes no difference to the call.
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonXvmInfoRequest();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonXvmInfoRequestFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Asks the PktFactory singleton for a packet of type PKTID_SrvMonXvmInfoRequest and wraps it
	 * with a null id. This empty message is the starting point for create(short), for both
	 * container decoders and for both JSON creators.
	 */
	public static final SrvMonXvmInfoRequest createSrvMonXvmInfoRequest(
		)
	{
		return createSrvMonXvmInfoRequestFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonXvmInfoRequest.PacketBody>createPacket(PKTID_SrvMonXvmInfoRequest));
	}


	/**
	 * creates a new SrvMonXvmInfoRequest with 'id'
	 */
	public static final SrvMonXvmInfoRequest createSrvMonXvmInfoRequest(
		UUID id
		)
	{
		// Same as the no-argument creator except that id is passed through, either to undispose or
		// to the constructor.
		return createSrvMonXvmInfoRequestFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonXvmInfoRequest.PacketBody>createPacket(PKTID_SrvMonXvmInfoRequest));
	}


/**
 *  Type: 	    SrvMonXvmInfoRequest
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonXvmInfoRequest
 */
	public static final SrvMonXvmInfoRequest createSrvMonXvmInfoRequestFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// This guards the public packet entry point: only a body whose type equals
		// PKTID_SrvMonXvmInfoRequest (1183716) is wrapped. Suppose the body is an
		// SrvMonXvmInfoResponse, type 1183717. It fails this test and reaches the exception, and
		// the wrapping routine is never entered.
		if (packet.getBody().getType() == PKTID_SrvMonXvmInfoRequest)
		{
			return createSrvMonXvmInfoRequestFromXbufContainerPacket(
				null,
				packet);
		}
		// Thrown before any dispose, so a rejected packet stays fully owned by the caller.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonXvmInfoRequest, actual=packet.getBody().getType()]");
	}

	/**
	 * Public whole-packet decode with a null id. The decoding and exception rules are those of the
	 * private buffer overload.
	 */
	public static final SrvMonXvmInfoRequest createSrvMonXvmInfoRequestFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonXvmInfoRequestFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Array form of the whole-packet decode; the array is wrapped, not copied.
	 */
	public static final SrvMonXvmInfoRequest createSrvMonXvmInfoRequestFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonXvmInfoRequestFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonXvmInfoRequest from the supplied serialized
 *  xbuf container.
 *
 *  Type: 	    SrvMonXvmInfoRequest
 *  Encoding:   Xbuf
 */
	public static final SrvMonXvmInfoRequest createSrvMonXvmInfoRequestFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Null-id entry for a body-only buffer; the length is the buffer's remaining() count.
		return createSrvMonXvmInfoRequestFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonXvmInfoRequest from the supplied serialized
 *  xbuf container.
 *
 *  Type: 	    SrvMonXvmInfoRequest
 *  Encoding:   Xbuf
 */
	public static final SrvMonXvmInfoRequest createSrvMonXvmInfoRequestFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Null-id entry for a body-only array, read from offset 0 to its end.
		return createSrvMonXvmInfoRequestFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * Starts from an empty SrvMonXvmInfoRequest built by the no-argument creator and returns
	 * whatever deserializeFromJson returns for it. No catch surrounds the call, so its errors
	 * reach the caller directly.
	 */
	public static final SrvMonXvmInfoRequest createSrvMonXvmInfoRequestFromJson(
		String json
		)
	{
		return createSrvMonXvmInfoRequest()
			.deserializeFromJson(json);
	}

	/**
	 * Same shape as the JSON creator above. The only difference is that deserializeFromRawJson is
	 * called instead of deserializeFromJson.
	 */
	public static final SrvMonXvmInfoRequest createSrvMonXvmInfoRequestFromRawJson(
		String json
		)
	{
		return createSrvMonXvmInfoRequest()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonInvokeCommandResponse
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonInvokeCommandResponse
 */
	private static final SrvMonInvokeCommandResponse createSrvMonInvokeCommandResponseFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonInvokeCommandResponse. Suppose tag slot 3 holds an object of
		// another message type. The cast then throws ClassCastException, and the finally still
		// disposes the packet.
		try
		{
			// get or create the instance from the message
			SrvMonInvokeCommandResponse object = (SrvMonInvokeCommandResponse) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// A null id is passed to undispose as given; what the object does with it depends
				// on SrvMonInvokeCommandResponse.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonInvokeCommandResponse(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * Whole-packet decode for this response type. The packet type comes from the bytes, and no
	 * PKTID_SrvMonInvokeCommandResponse comparison is made before wrapping.
	 */
	private static final SrvMonInvokeCommandResponse createSrvMonInvokeCommandResponseFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonInvokeCommandResponseFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The array is shared with the ByteBuffer, not copied, and is decoded from index 0 to its end.
	 */
	private static final SrvMonInvokeCommandResponse createSrvMonInvokeCommandResponseFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonInvokeCommandResponseFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * The bytes are read as this type's body because the packet was created for
	 * PKTID_SrvMonInvokeCommandResponse. The body's deserialize is the only code that sees whether
	 * they fit.
	 */
	private static final SrvMonInvokeCommandResponse createSrvMonInvokeCommandResponseFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonInvokeCommandResponse();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// Acquire comes before this dispose so that the view's release does not leave the
			// packet unpinned while deserialize writes into it.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonInvokeCommandResponseFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			// Exceptions that are already unchecked keep their identity and stack trace.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The array is read in full, so a 40-byte array is read with offset 0 and length 40.
	 */
	private static final SrvMonInvokeCommandResponse createSrvMonInvokeCommandResponseFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonInvokeCommandResponse();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonInvokeCommandResponseFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * An empty response over a fresh packet, with a null id. create(short) uses this for code 11.
	 */
	public static final SrvMonInvokeCommandResponse createSrvMonInvokeCommandResponse(
		)
	{
		return createSrvMonInvokeCommandResponseFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonInvokeCommandResponse.PacketBody>createPacket(PKTID_SrvMonInvokeCommandResponse));
	}


	/**
	 * creates a new SrvMonInvokeCommandResponse with 'id'
	 */
	public static final SrvMonInvokeCommandResponse createSrvMonInvokeCommandResponse(
		UUID id
		)
	{
		// Same as the creator above with a caller-chosen id.
		return createSrvMonInvokeCommandResponseFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonInvokeCommandResponse.PacketBody>createPacket(PKTID_SrvMonInvokeCommandResponse));
	}


/**
 *  Type: 	    SrvMonInvokeCommandResponse
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonInvokeCommandResponse
 */
	public static final SrvMonInvokeCommandResponse createSrvMonInvokeCommandResponseFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Only a body of type 1183719 (PKTID_SrvMonInvokeCommandResponse) passes. The matching
		// request body, type 1183718, is rejected.
		if (packet.getBody().getType() == PKTID_SrvMonInvokeCommandResponse)
		{
			return createSrvMonInvokeCommandResponseFromXbufContainerPacket(
				null,
				packet);
		}
		// Nothing has been disposed at this point; the packet remains the caller's.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonInvokeCommandResponse, actual=packet.getBody().getType()]");
	}

	/**
	 * Null-id public wrapper over the buffer-based whole-packet decode.
	 */
	public static final SrvMonInvokeCommandResponse createSrvMonInvokeCommandResponseFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonInvokeCommandResponseFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Null-id public wrapper over the array-based whole-packet decode.
	 */
	public static final SrvMonInvokeCommandResponse createSrvMonInvokeCommandResponseFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonInvokeCommandResponseFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonInvokeCommandResponse from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonInvokeCommandResponse
 *  Encoding:   Xbuf
 */
	public static final SrvMonInvokeCommandResponse createSrvMonInvokeCommandResponseFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Body-only decode from the buffer's current remaining() bytes, with a null id.
		return createSrvMonInvokeCommandResponseFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonInvokeCommandResponse from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonInvokeCommandResponse
 *  Encoding:   Xbuf
 */
	public static final SrvMonInvokeCommandResponse createSrvMonInvokeCommandResponseFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Body-only decode of the whole array, with a null id.
		return createSrvMonInvokeCommandResponseFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * Builds the empty response first, then fills it from JSON by calling deserializeFromJson.
	 */
	public static final SrvMonInvokeCommandResponse createSrvMonInvokeCommandResponseFromJson(
		String json
		)
	{
		return createSrvMonInvokeCommandResponse()
			.deserializeFromJson(json);
	}

	/**
	 * Raw-JSON variant; it differs only in calling deserializeFromRawJson.
	 */
	public static final SrvMonInvokeCommandResponse createSrvMonInvokeCommandResponseFromRawJson(
		String json
		)
	{
		return createSrvMonInvokeCommandResponse()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonStartTraceWatchRequest
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonStartTraceWatchRequest
 */
	private static final SrvMonStartTraceWatchRequest createSrvMonStartTraceWatchRequestFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonStartTraceWatchRequest. The finally-dispose runs on both the
		// revive path and the construct path.
		try
		{
			// get or create the instance from the message
			SrvMonStartTraceWatchRequest object = (SrvMonStartTraceWatchRequest) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// Revives the object already stored in tag slot 3, so no second object is created
				// over this packet.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonStartTraceWatchRequest(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * Decodes a complete serialized packet with a fresh PktSerializer and then wraps the result. A
	 * packet whose type does not match this request is not rejected here.
	 */
	private static final SrvMonStartTraceWatchRequest createSrvMonStartTraceWatchRequestFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonStartTraceWatchRequestFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// Rethrows unchecked exceptions as they are; only checked ones get a RuntimeException
			// wrapper.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Shares the array through ByteBuffer.wrap; the buffer starts at position 0 and its limit is
	 * the array length.
	 */
	private static final SrvMonStartTraceWatchRequest createSrvMonStartTraceWatchRequestFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonStartTraceWatchRequestFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only decode into a new SrvMonStartTraceWatchRequest packet, reading remaining() bytes.
	 * A buffer at position 0 with limit 64 supplies 64 bytes.
	 */
	private static final SrvMonStartTraceWatchRequest createSrvMonStartTraceWatchRequestFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonStartTraceWatchRequest();
			// The packet is taken out of the view so that it can outlive the view's dispose just
			// below.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// The view is released here, but its packet is still pinned by the acquire above. The
			// later dispose in the wrapping routine pairs with that acquire.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonStartTraceWatchRequestFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Array twin of the buffer decoder: offset 0 and length serializedContainer.length.
	 */
	private static final SrvMonStartTraceWatchRequest createSrvMonStartTraceWatchRequestFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonStartTraceWatchRequest();
			// The cast assumes getMessage returns the packet the view was built over.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonStartTraceWatchRequestFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * A fresh, empty request with a null id; create(short) returns this for code 3.
	 */
	public static final SrvMonStartTraceWatchRequest createSrvMonStartTraceWatchRequest(
		)
	{
		return createSrvMonStartTraceWatchRequestFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonStartTraceWatchRequest.PacketBody>createPacket(PKTID_SrvMonStartTraceWatchRequest));
	}


	/**
	 * creates a new SrvMonStartTraceWatchRequest with 'id'
	 */
	public static final SrvMonStartTraceWatchRequest createSrvMonStartTraceWatchRequest(
		UUID id
		)
	{
		// Same as above, but the id is given to the new or revived object.
		return createSrvMonStartTraceWatchRequestFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonStartTraceWatchRequest.PacketBody>createPacket(PKTID_SrvMonStartTraceWatchRequest));
	}


/**
 *  Type: 	    SrvMonStartTraceWatchRequest
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonStartTraceWatchRequest
 */
	public static final SrvMonStartTraceWatchRequest createSrvMonStartTraceWatchRequestFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Accepts only a body of type 1183711, PKTID_SrvMonStartTraceWatchRequest. The response
		// body, type 1183712, fails this check.
		if (packet.getBody().getType() == PKTID_SrvMonStartTraceWatchRequest)
		{
			return createSrvMonStartTraceWatchRequestFromXbufContainerPacket(
				null,
				packet);
		}
		// The packet has not been disposed, so the caller still owns it after this exception.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonStartTraceWatchRequest, actual=packet.getBody().getType()]");
	}

	/**
	 * Public whole-packet buffer entry that passes a null id.
	 */
	public static final SrvMonStartTraceWatchRequest createSrvMonStartTraceWatchRequestFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonStartTraceWatchRequestFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Public whole-packet array entry that passes a null id.
	 */
	public static final SrvMonStartTraceWatchRequest createSrvMonStartTraceWatchRequestFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonStartTraceWatchRequestFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonStartTraceWatchRequest from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonStartTraceWatchRequest
 *  Encoding:   Xbuf
 */
	public static final SrvMonStartTraceWatchRequest createSrvMonStartTraceWatchRequestFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Public body-only buffer entry that passes a null id.
		return createSrvMonStartTraceWatchRequestFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonStartTraceWatchRequest from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonStartTraceWatchRequest
 *  Encoding:   Xbuf
 */
	public static final SrvMonStartTraceWatchRequest createSrvMonStartTraceWatchRequestFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Public body-only array entry that passes a null id.
		return createSrvMonStartTraceWatchRequestFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * The empty request exists before the JSON is read, and the result is whatever
	 * deserializeFromJson returns.
	 */
	public static final SrvMonStartTraceWatchRequest createSrvMonStartTraceWatchRequestFromJson(
		String json
		)
	{
		return createSrvMonStartTraceWatchRequest()
			.deserializeFromJson(json);
	}

	/**
	 * Uses deserializeFromRawJson in place of deserializeFromJson; otherwise the same as the JSON
	 * creator above.
	 */
	public static final SrvMonStartTraceWatchRequest createSrvMonStartTraceWatchRequestFromRawJson(
		String json
		)
	{
		return createSrvMonStartTraceWatchRequest()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonListCommandsRequest
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonListCommandsRequest
 */
	private static final SrvMonListCommandsRequest createSrvMonListCommandsRequestFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonListCommandsRequest. Reuse through tag slot 3 means that
		// wrapping the same packet twice can give back the same object.
		try
		{
			// get or create the instance from the message
			SrvMonListCommandsRequest object = (SrvMonListCommandsRequest) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// undispose receives the caller's id. On the public paths that id is null.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonListCommandsRequest(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * Whole-packet decode. The packet type is whatever the bytes describe, and no
	 * PKTID_SrvMonListCommandsRequest check runs before wrapping.
	 */
	private static final SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonListCommandsRequestFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// Same unwrapping rule as the other catch blocks: unchecked exceptions as thrown,
			// checked ones wrapped with their cause.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The array is not copied, so changes to it during decoding would be seen by the decoder.
	 */
	private static final SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Reads a body-only ListCommandsRequest from the buffer. A buffer at position 8 with limit 8
	 * has remaining() 0, so a zero length is passed to deserialize.
	 */
	private static final SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonListCommandsRequest();
			// The packet is pulled out of the view so it can be pinned separately from it.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// The order is acquire first, then dispose. The packet stays alive for the deserialize
			// that follows, and the wrapping routine's dispose pairs with the acquire.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonListCommandsRequestFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Whole-array body decode, offset 0, for this request type.
	 */
	private static final SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonListCommandsRequest();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonListCommandsRequestFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty SrvMonListCommandsRequest over a fresh packet from PktFactory, with a null id. Code 1
	 * in create(short) lands here.
	 */
	public static final SrvMonListCommandsRequest createSrvMonListCommandsRequest(
		)
	{
		return createSrvMonListCommandsRequestFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonListCommandsRequest.PacketBody>createPacket(PKTID_SrvMonListCommandsRequest));
	}


	/**
	 * creates a new SrvMonListCommandsRequest with 'id'
	 */
	public static final SrvMonListCommandsRequest createSrvMonListCommandsRequest(
		UUID id
		)
	{
		// Id-carrying variant of the no-argument creator.
		return createSrvMonListCommandsRequestFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonListCommandsRequest.PacketBody>createPacket(PKTID_SrvMonListCommandsRequest));
	}


/**
 *  Type: 	    SrvMonListCommandsRequest
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonListCommandsRequest
 */
	public static final SrvMonListCommandsRequest createSrvMonListCommandsRequestFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Passes only bodies of type 1183709, PKTID_SrvMonListCommandsRequest. A response body
		// (1183710) is refused before anything is wrapped or disposed.
		if (packet.getBody().getType() == PKTID_SrvMonListCommandsRequest)
		{
			return createSrvMonListCommandsRequestFromXbufContainerPacket(
				null,
				packet);
		}
		// Ownership of a refused packet stays with the caller.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonListCommandsRequest, actual=packet.getBody().getType()]");
	}

	/**
	 * Null-id buffer entry for whole serialized packets.
	 */
	public static final SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Null-id array entry for whole serialized packets.
	 */
	public static final SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonListCommandsRequest from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonListCommandsRequest
 *  Encoding:   Xbuf
 */
	public static final SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Null-id buffer entry for body-only data.
		return createSrvMonListCommandsRequestFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonListCommandsRequest from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonListCommandsRequest
 *  Encoding:   Xbuf
 */
	public static final SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Null-id array entry for body-only data.
		return createSrvMonListCommandsRequestFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * Creates the empty request first and then applies deserializeFromJson to it.
	 */
	public static final SrvMonListCommandsRequest createSrvMonListCommandsRequestFromJson(
		String json
		)
	{
		return createSrvMonListCommandsRequest()
			.deserializeFromJson(json);
	}

	/**
	 * Raw-JSON counterpart that calls deserializeFromRawJson.
	 */
	public static final SrvMonListCommandsRequest createSrvMonListCommandsRequestFromRawJson(
		String json
		)
	{
		return createSrvMonListCommandsRequest()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonGetTraceHistoryResponse
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonGetTraceHistoryResponse
 */
	private static final SrvMonGetTraceHistoryResponse createSrvMonGetTraceHistoryResponseFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonGetTraceHistoryResponse. Whichever way it returns or throws,
		// the packet reference passed in is disposed.
		try
		{
			// get or create the instance from the message
			SrvMonGetTraceHistoryResponse object = (SrvMonGetTraceHistoryResponse) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// The existing tag-slot-3 object is revived and returned instead of constructing a
				// new wrapper.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonGetTraceHistoryResponse(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * Decodes a full serialized packet and wraps it as a GetTraceHistoryResponse without comparing
	 * its type to PKTID_SrvMonGetTraceHistoryResponse.
	 */
	private static final SrvMonGetTraceHistoryResponse createSrvMonGetTraceHistoryResponseFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonGetTraceHistoryResponseFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// Unchecked exceptions, such as a ClassCastException from the tag cast, are rethrown
			// as they are.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The byte array becomes a ByteBuffer view over the same storage.
	 */
	private static final SrvMonGetTraceHistoryResponse createSrvMonGetTraceHistoryResponseFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonGetTraceHistoryResponseFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only decode into a packet made for this response type. The byte count is remaining();
	 * position 10 with limit 110 gives 100 bytes.
	 */
	private static final SrvMonGetTraceHistoryResponse createSrvMonGetTraceHistoryResponseFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonGetTraceHistoryResponse();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// The view is disposed only after the acquire, so the packet is still pinned when the
			// body is filled below.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonGetTraceHistoryResponseFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Reads the full array as the body, from offset 0.
	 */
	private static final SrvMonGetTraceHistoryResponse createSrvMonGetTraceHistoryResponseFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonGetTraceHistoryResponse();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonGetTraceHistoryResponseFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns an empty response over a new packet of type PKTID_SrvMonGetTraceHistoryResponse,
	 * with a null id.
	 */
	public static final SrvMonGetTraceHistoryResponse createSrvMonGetTraceHistoryResponse(
		)
	{
		return createSrvMonGetTraceHistoryResponseFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonGetTraceHistoryResponse.PacketBody>createPacket(PKTID_SrvMonGetTraceHistoryResponse));
	}


	/**
	 * creates a new SrvMonGetTraceHistoryResponse with 'id'
	 */
	public static final SrvMonGetTraceHistoryResponse createSrvMonGetTraceHistoryResponse(
		UUID id
		)
	{
		// As above, with the given id handed to the wrapper object.
		return createSrvMonGetTraceHistoryResponseFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonGetTraceHistoryResponse.PacketBody>createPacket(PKTID_SrvMonGetTraceHistoryResponse));
	}


/**
 *  Type: 	    SrvMonGetTraceHistoryResponse
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonGetTraceHistoryResponse
 */
	public static final SrvMonGetTraceHistoryResponse createSrvMonGetTraceHistoryResponseFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// The body type must be 1183723. Anything else, including the request type 1183722, goes
		// to the exception.
		if (packet.getBody().getType() == PKTID_SrvMonGetTraceHistoryResponse)
		{
			return createSrvMonGetTraceHistoryResponseFromXbufContainerPacket(
				null,
				packet);
		}
		// The check runs before the wrapping routine, so a rejected packet is not disposed here.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonGetTraceHistoryResponse, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole-packet buffer decode with a null id.
	 */
	public static final SrvMonGetTraceHistoryResponse createSrvMonGetTraceHistoryResponseFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonGetTraceHistoryResponseFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Whole-packet array decode with a null id.
	 */
	public static final SrvMonGetTraceHistoryResponse createSrvMonGetTraceHistoryResponseFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonGetTraceHistoryResponseFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonGetTraceHistoryResponse from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonGetTraceHistoryResponse
 *  Encoding:   Xbuf
 */
	public static final SrvMonGetTraceHistoryResponse createSrvMonGetTraceHistoryResponseFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Body-only buffer decode with a null id.
		return createSrvMonGetTraceHistoryResponseFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonGetTraceHistoryResponse from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonGetTraceHistoryResponse
 *  Encoding:   Xbuf
 */
	public static final SrvMonGetTraceHistoryResponse createSrvMonGetTraceHistoryResponseFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Body-only array decode with a null id.
		return createSrvMonGetTraceHistoryResponseFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * The JSON is applied to an empty response created beforehand. The return value is whatever
	 * deserializeFromJson yields.
	 */
	public static final SrvMonGetTraceHistoryResponse createSrvMonGetTraceHistoryResponseFromJson(
		String json
		)
	{
		return createSrvMonGetTraceHistoryResponse()
			.deserializeFromJson(json);
	}

	/**
	 * Raw JSON route through deserializeFromRawJson.
	 */
	public static final SrvMonGetTraceHistoryResponse createSrvMonGetTraceHistoryResponseFromRawJson(
		String json
		)
	{
		return createSrvMonGetTraceHistoryResponse()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonGetLoadedAppsRequest
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonGetLoadedAppsRequest
 */
	private static final SrvMonGetLoadedAppsRequest createSrvMonGetLoadedAppsRequestFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonGetLoadedAppsRequest. Its dispose in finally also pairs with
		// the acquire taken by the container decoders.
		try
		{
			// get or create the instance from the message
			SrvMonGetLoadedAppsRequest object = (SrvMonGetLoadedAppsRequest) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// Reuses the tagged object with the new id instead of allocating another.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonGetLoadedAppsRequest(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * Whole serialized packet in, GetLoadedAppsRequest out. The packet type is not checked against
	 * PKTID_SrvMonGetLoadedAppsRequest.
	 */
	private static final SrvMonGetLoadedAppsRequest createSrvMonGetLoadedAppsRequestFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonGetLoadedAppsRequestFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// RuntimeExceptions keep their original type; other exceptions are wrapped.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Delegates to the buffer overload by wrapping the array in place.
	 */
	private static final SrvMonGetLoadedAppsRequest createSrvMonGetLoadedAppsRequestFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonGetLoadedAppsRequestFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Reads the body of a GetLoadedAppsRequest from remaining() bytes of the buffer into a freshly
	 * created packet of that type.
	 */
	private static final SrvMonGetLoadedAppsRequest createSrvMonGetLoadedAppsRequestFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonGetLoadedAppsRequest();
			// The packet is obtained from the view so that it can be pinned and used after the
			// view is gone.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// The packet was acquired first, so disposing the view here does not end the packet's
			// use. The later dispose in the wrapping routine matches the acquire.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonGetLoadedAppsRequestFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Byte-array body decode over the whole array, offset 0.
	 */
	private static final SrvMonGetLoadedAppsRequest createSrvMonGetLoadedAppsRequestFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonGetLoadedAppsRequest();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonGetLoadedAppsRequestFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Fresh, empty GetLoadedAppsRequest with a null id; create(short) uses it for code 12.
	 */
	public static final SrvMonGetLoadedAppsRequest createSrvMonGetLoadedAppsRequest(
		)
	{
		return createSrvMonGetLoadedAppsRequestFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonGetLoadedAppsRequest.PacketBody>createPacket(PKTID_SrvMonGetLoadedAppsRequest));
	}


	/**
	 * creates a new SrvMonGetLoadedAppsRequest with 'id'
	 */
	public static final SrvMonGetLoadedAppsRequest createSrvMonGetLoadedAppsRequest(
		UUID id
		)
	{
		// The same with a caller-supplied id.
		return createSrvMonGetLoadedAppsRequestFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonGetLoadedAppsRequest.PacketBody>createPacket(PKTID_SrvMonGetLoadedAppsRequest));
	}


/**
 *  Type: 	    SrvMonGetLoadedAppsRequest
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonGetLoadedAppsRequest
 */
	public static final SrvMonGetLoadedAppsRequest createSrvMonGetLoadedAppsRequestFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Requires body type 1183720. A GetLoadedAppsResponse body (1183721) is turned away.
		if (packet.getBody().getType() == PKTID_SrvMonGetLoadedAppsRequest)
		{
			return createSrvMonGetLoadedAppsRequestFromXbufContainerPacket(
				null,
				packet);
		}
		// No dispose has happened yet, so the caller keeps the packet it passed.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonGetLoadedAppsRequest, actual=packet.getBody().getType()]");
	}

	/**
	 * Null-id entry for whole serialized packets in a buffer.
	 */
	public static final SrvMonGetLoadedAppsRequest createSrvMonGetLoadedAppsRequestFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonGetLoadedAppsRequestFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Null-id entry for whole serialized packets in an array.
	 */
	public static final SrvMonGetLoadedAppsRequest createSrvMonGetLoadedAppsRequestFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonGetLoadedAppsRequestFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonGetLoadedAppsRequest from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonGetLoadedAppsRequest
 *  Encoding:   Xbuf
 */
	public static final SrvMonGetLoadedAppsRequest createSrvMonGetLoadedAppsRequestFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Null-id entry for a body-only buffer.
		return createSrvMonGetLoadedAppsRequestFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonGetLoadedAppsRequest from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonGetLoadedAppsRequest
 *  Encoding:   Xbuf
 */
	public static final SrvMonGetLoadedAppsRequest createSrvMonGetLoadedAppsRequestFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Null-id entry for a body-only array.
		return createSrvMonGetLoadedAppsRequestFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * Creates the empty request, then lets deserializeFromJson fill it.
	 */
	public static final SrvMonGetLoadedAppsRequest createSrvMonGetLoadedAppsRequestFromJson(
		String json
		)
	{
		return createSrvMonGetLoadedAppsRequest()
			.deserializeFromJson(json);
	}

	/**
	 * Raw-JSON variant using deserializeFromRawJson.
	 */
	public static final SrvMonGetLoadedAppsRequest createSrvMonGetLoadedAppsRequestFromRawJson(
		String json
		)
	{
		return createSrvMonGetLoadedAppsRequest()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonXvmInfoResponse
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonXvmInfoResponse
 */
	private static final SrvMonXvmInfoResponse createSrvMonXvmInfoResponseFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonXvmInfoResponse. If undispose throws, the finally still
		// disposes the packet before the exception leaves.
		try
		{
			// get or create the instance from the message
			SrvMonXvmInfoResponse object = (SrvMonXvmInfoResponse) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// The object found in tag slot 3 is brought back with the supplied id.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonXvmInfoResponse(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * Decodes a complete packet from bytes with a new PktSerializer. No type comparison is made
	 * before it is wrapped as an XvmInfoResponse.
	 */
	private static final SrvMonXvmInfoResponse createSrvMonXvmInfoResponseFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonXvmInfoResponseFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// Unchecked exceptions propagate as they are; checked ones become the cause of a new
			// RuntimeException.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * No copy is made: the returned ByteBuffer and the array share storage.
	 */
	private static final SrvMonXvmInfoResponse createSrvMonXvmInfoResponseFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonXvmInfoResponseFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only decode for an XvmInfoResponse. The length is the buffer's remaining() count, so a
	 * buffer at position 2 with limit 34 gives 32 bytes.
	 */
	private static final SrvMonXvmInfoResponse createSrvMonXvmInfoResponseFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonXvmInfoResponse();
			// The packet behind the new view is the one the bytes are written into.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// The view is disposed after its packet has been pinned, and the wrapping routine
			// disposes that pinned packet once at the end.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonXvmInfoResponseFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Array form: offset 0 and length equal to the array length.
	 */
	private static final SrvMonXvmInfoResponse createSrvMonXvmInfoResponseFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonXvmInfoResponse();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonXvmInfoResponseFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty XvmInfoResponse over a fresh PktFactory packet, with a null id.
	 */
	public static final SrvMonXvmInfoResponse createSrvMonXvmInfoResponse(
		)
	{
		return createSrvMonXvmInfoResponseFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonXvmInfoResponse.PacketBody>createPacket(PKTID_SrvMonXvmInfoResponse));
	}


	/**
	 * creates a new SrvMonXvmInfoResponse with 'id'
	 */
	public static final SrvMonXvmInfoResponse createSrvMonXvmInfoResponse(
		UUID id
		)
	{
		// Carries the id into the new or revived response.
		return createSrvMonXvmInfoResponseFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonXvmInfoResponse.PacketBody>createPacket(PKTID_SrvMonXvmInfoResponse));
	}


/**
 *  Type: 	    SrvMonXvmInfoResponse
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonXvmInfoResponse
 */
	public static final SrvMonXvmInfoResponse createSrvMonXvmInfoResponseFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Passes only type 1183717. The request type, 1183716, fails this comparison.
		if (packet.getBody().getType() == PKTID_SrvMonXvmInfoResponse)
		{
			return createSrvMonXvmInfoResponseFromXbufContainerPacket(
				null,
				packet);
		}
		// The caller still owns the packet when this is thrown.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonXvmInfoResponse, actual=packet.getBody().getType()]");
	}

	/**
	 * Public buffer entry for whole packets, passing a null id.
	 */
	public static final SrvMonXvmInfoResponse createSrvMonXvmInfoResponseFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonXvmInfoResponseFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Public array entry for whole packets, passing a null id.
	 */
	public static final SrvMonXvmInfoResponse createSrvMonXvmInfoResponseFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonXvmInfoResponseFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonXvmInfoResponse from the supplied serialized
 *  xbuf container.
 *
 *  Type: 	    SrvMonXvmInfoResponse
 *  Encoding:   Xbuf
 */
	public static final SrvMonXvmInfoResponse createSrvMonXvmInfoResponseFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Public buffer entry for body-only data, passing a null id.
		return createSrvMonXvmInfoResponseFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonXvmInfoResponse from the supplied serialized
 *  xbuf container.
 *
 *  Type: 	    SrvMonXvmInfoResponse
 *  Encoding:   Xbuf
 */
	public static final SrvMonXvmInfoResponse createSrvMonXvmInfoResponseFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Public array entry for body-only data, passing a null id.
		return createSrvMonXvmInfoResponseFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * Creates the empty response first; deserializeFromJson then supplies the returned object.
	 */
	public static final SrvMonXvmInfoResponse createSrvMonXvmInfoResponseFromJson(
		String json
		)
	{
		return createSrvMonXvmInfoResponse()
			.deserializeFromJson(json);
	}

	/**
	 * Raw JSON goes through deserializeFromRawJson instead.
	 */
	public static final SrvMonXvmInfoResponse createSrvMonXvmInfoResponseFromRawJson(
		String json
		)
	{
		return createSrvMonXvmInfoResponse()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonStopTraceWatchResponse
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonStopTraceWatchResponse
 */
	private static final SrvMonStopTraceWatchResponse createSrvMonStopTraceWatchResponseFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonStopTraceWatchResponse. It returns either the tag slot 3
		// object or a new one, never both, and it disposes the packet in either case.
		try
		{
			// get or create the instance from the message
			SrvMonStopTraceWatchResponse object = (SrvMonStopTraceWatchResponse) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// Revival path: the stored object gets the id and is returned.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonStopTraceWatchResponse(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * A full packet is decoded from the buffer and wrapped without checking that its type is
	 * PKTID_SrvMonStopTraceWatchResponse.
	 */
	private static final SrvMonStopTraceWatchResponse createSrvMonStopTraceWatchResponseFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonStopTraceWatchResponseFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// Rethrows unchecked exceptions unchanged.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The array is viewed as a buffer with position 0.
	 */
	private static final SrvMonStopTraceWatchResponse createSrvMonStopTraceWatchResponseFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonStopTraceWatchResponseFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Decodes a body-only StopTraceWatchResponse, taking remaining() bytes from the buffer;
	 * position 0 with limit 20 gives 20 bytes.
	 */
	private static final SrvMonStopTraceWatchResponse createSrvMonStopTraceWatchResponseFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonStopTraceWatchResponse();
			// Takes the packet from the freshly created view.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// Pin first, then release the view. The packet stays valid for deserialize, and the
			// wrapping routine's final dispose pairs with the pin.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonStopTraceWatchResponseFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same steps with the full array as input.
	 */
	private static final SrvMonStopTraceWatchResponse createSrvMonStopTraceWatchResponseFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonStopTraceWatchResponse();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonStopTraceWatchResponseFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty StopTraceWatchResponse with a null id; it serves create(short) for code 7.
	 */
	public static final SrvMonStopTraceWatchResponse createSrvMonStopTraceWatchResponse(
		)
	{
		return createSrvMonStopTraceWatchResponseFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonStopTraceWatchResponse.PacketBody>createPacket(PKTID_SrvMonStopTraceWatchResponse));
	}


	/**
	 * creates a new SrvMonStopTraceWatchResponse with 'id'
	 */
	public static final SrvMonStopTraceWatchResponse createSrvMonStopTraceWatchResponse(
		UUID id
		)
	{
		// Id-bearing variant of the creator above.
		return createSrvMonStopTraceWatchResponseFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonStopTraceWatchResponse.PacketBody>createPacket(PKTID_SrvMonStopTraceWatchResponse));
	}


/**
 *  Type: 	    SrvMonStopTraceWatchResponse
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonStopTraceWatchResponse
 */
	public static final SrvMonStopTraceWatchResponse createSrvMonStopTraceWatchResponseFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Only body type 1183715 is accepted. The matching request, type 1183714, is refused.
		if (packet.getBody().getType() == PKTID_SrvMonStopTraceWatchResponse)
		{
			return createSrvMonStopTraceWatchResponseFromXbufContainerPacket(
				null,
				packet);
		}
		// Refused packets are left undisposed for the caller.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonStopTraceWatchResponse, actual=packet.getBody().getType()]");
	}

	/**
	 * Null-id whole-packet decode from a buffer.
	 */
	public static final SrvMonStopTraceWatchResponse createSrvMonStopTraceWatchResponseFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonStopTraceWatchResponseFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Null-id whole-packet decode from an array.
	 */
	public static final SrvMonStopTraceWatchResponse createSrvMonStopTraceWatchResponseFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonStopTraceWatchResponseFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonStopTraceWatchResponse from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonStopTraceWatchResponse
 *  Encoding:   Xbuf
 */
	public static final SrvMonStopTraceWatchResponse createSrvMonStopTraceWatchResponseFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Null-id body-only decode from a buffer.
		return createSrvMonStopTraceWatchResponseFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonStopTraceWatchResponse from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonStopTraceWatchResponse
 *  Encoding:   Xbuf
 */
	public static final SrvMonStopTraceWatchResponse createSrvMonStopTraceWatchResponseFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Null-id body-only decode from an array.
		return createSrvMonStopTraceWatchResponseFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * The empty response is created, then filled by deserializeFromJson.
	 */
	public static final SrvMonStopTraceWatchResponse createSrvMonStopTraceWatchResponseFromJson(
		String json
		)
	{
		return createSrvMonStopTraceWatchResponse()
			.deserializeFromJson(json);
	}

	/**
	 * Same as the JSON creator, but it calls deserializeFromRawJson.
	 */
	public static final SrvMonStopTraceWatchResponse createSrvMonStopTraceWatchResponseFromRawJson(
		String json
		)
	{
		return createSrvMonStopTraceWatchResponse()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonListCommandsResponse
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonListCommandsResponse
 */
	private static final SrvMonListCommandsResponse createSrvMonListCommandsResponseFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonListCommandsResponse. The tag cast fixes the result type, so
		// a foreign object in tag slot 3 fails with ClassCastException.
		try
		{
			// get or create the instance from the message
			SrvMonListCommandsResponse object = (SrvMonListCommandsResponse) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// The revived object receives the id given here, which is null on public paths.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonListCommandsResponse(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * Whole-packet decode for the list-commands response. No PKTID comparison is made before
	 * wrapping.
	 */
	private static final SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonListCommandsResponseFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// Unchecked exceptions leave unchanged.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The array is wrapped in place and then decoded.
	 */
	private static final SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Reads remaining() bytes as a ListCommandsResponse body into a new packet of that type.
	 */
	private static final SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonListCommandsResponse();
			// The view's packet is kept in a local variable so it survives the view's disposal.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// acquire precedes this dispose, so deserialize still has a live packet. The wrapping
			// routine disposes it once at the end.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonListCommandsResponseFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Whole-array body decode, offset 0.
	 */
	private static final SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonListCommandsResponse();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonListCommandsResponseFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns an empty list-commands response with a null id; code 2 in create(short) lands here.
	 */
	public static final SrvMonListCommandsResponse createSrvMonListCommandsResponse(
		)
	{
		return createSrvMonListCommandsResponseFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonListCommandsResponse.PacketBody>createPacket(PKTID_SrvMonListCommandsResponse));
	}


	/**
	 * creates a new SrvMonListCommandsResponse with 'id'
	 */
	public static final SrvMonListCommandsResponse createSrvMonListCommandsResponse(
		UUID id
		)
	{
		// Carries the given id into the wrapper.
		return createSrvMonListCommandsResponseFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonListCommandsResponse.PacketBody>createPacket(PKTID_SrvMonListCommandsResponse));
	}


/**
 *  Type: 	    SrvMonListCommandsResponse
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonListCommandsResponse
 */
	public static final SrvMonListCommandsResponse createSrvMonListCommandsResponseFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Requires body type 1183710. A ListCommandsRequest body (1183709) is rejected.
		if (packet.getBody().getType() == PKTID_SrvMonListCommandsResponse)
		{
			return createSrvMonListCommandsResponseFromXbufContainerPacket(
				null,
				packet);
		}
		// The packet is not disposed when this is thrown.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonListCommandsResponse, actual=packet.getBody().getType()]");
	}

	/**
	 * Public null-id buffer decode of a whole packet.
	 */
	public static final SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Public null-id array decode of a whole packet.
	 */
	public static final SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonListCommandsResponse from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonListCommandsResponse
 *  Encoding:   Xbuf
 */
	public static final SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Public null-id buffer decode of a body.
		return createSrvMonListCommandsResponseFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonListCommandsResponse from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonListCommandsResponse
 *  Encoding:   Xbuf
 */
	public static final SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Public null-id array decode of a body.
		return createSrvMonListCommandsResponseFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * The empty response is made first; deserializeFromJson determines what is returned.
	 */
	public static final SrvMonListCommandsResponse createSrvMonListCommandsResponseFromJson(
		String json
		)
	{
		return createSrvMonListCommandsResponse()
			.deserializeFromJson(json);
	}

	/**
	 * Raw variant calling deserializeFromRawJson.
	 */
	public static final SrvMonListCommandsResponse createSrvMonListCommandsResponseFromRawJson(
		String json
		)
	{
		return createSrvMonListCommandsResponse()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonTraceRecord
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonTraceRecord
 */
	private static final SrvMonTraceRecord createSrvMonTraceRecordFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonTraceRecord. Reviving through tag slot 3 lets a packet that
		// already has its record object keep that one object.
		try
		{
			// get or create the instance from the message
			SrvMonTraceRecord object = (SrvMonTraceRecord) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// undispose re-arms the stored record with the supplied id.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonTraceRecord(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * A complete serialized packet is decoded and wrapped as a trace record without checking
	 * against PKTID_SrvMonTraceRecord.
	 */
	private static final SrvMonTraceRecord createSrvMonTraceRecordFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonTraceRecordFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// Unchecked exceptions keep their identity.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The array's bytes are seen through a shared ByteBuffer, not a copy.
	 */
	private static final SrvMonTraceRecord createSrvMonTraceRecordFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonTraceRecordFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only decode of a trace record into a packet made for PKTID_SrvMonTraceRecord. The
	 * length is remaining(), e.g. 48 for position 16 with limit 64.
	 */
	private static final SrvMonTraceRecord createSrvMonTraceRecordFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonTraceRecord();
			// The packet that will hold the decoded body comes from the new view.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// The view is released after the packet is pinned, and the wrapping routine's dispose
			// later matches that pin.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonTraceRecordFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Reads the array from index 0 through its last byte as a trace-record body.
	 */
	private static final SrvMonTraceRecord createSrvMonTraceRecordFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonTraceRecord();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonTraceRecordFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * An empty trace record over a fresh packet with a null id, used by create(short) for code 5.
	 */
	public static final SrvMonTraceRecord createSrvMonTraceRecord(
		)
	{
		return createSrvMonTraceRecordFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonTraceRecord.PacketBody>createPacket(PKTID_SrvMonTraceRecord));
	}


	/**
	 * creates a new SrvMonTraceRecord with 'id'
	 */
	public static final SrvMonTraceRecord createSrvMonTraceRecord(
		UUID id
		)
	{
		// Same, with a caller id.
		return createSrvMonTraceRecordFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonTraceRecord.PacketBody>createPacket(PKTID_SrvMonTraceRecord));
	}


/**
 *  Type: 	    SrvMonTraceRecord
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonTraceRecord
 */
	public static final SrvMonTraceRecord createSrvMonTraceRecordFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Only body type 1183713 passes. A type 1183714 body (StopTraceWatchRequest) goes to the
		// exception.
		if (packet.getBody().getType() == PKTID_SrvMonTraceRecord)
		{
			return createSrvMonTraceRecordFromXbufContainerPacket(
				null,
				packet);
		}
		// No dispose has run, so the caller keeps ownership.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonTraceRecord, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole-packet buffer decode with a null id.
	 */
	public static final SrvMonTraceRecord createSrvMonTraceRecordFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonTraceRecordFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Whole-packet array decode with a null id.
	 */
	public static final SrvMonTraceRecord createSrvMonTraceRecordFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonTraceRecordFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonTraceRecord from the supplied serialized xbuf
 *  container.
 *
 *  Type: 	    SrvMonTraceRecord
 *  Encoding:   Xbuf
 */
	public static final SrvMonTraceRecord createSrvMonTraceRecordFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Body-only buffer decode with a null id.
		return createSrvMonTraceRecordFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonTraceRecord from the supplied serialized xbuf
 *  container.
 *
 *  Type: 	    SrvMonTraceRecord
 *  Encoding:   Xbuf
 */
	public static final SrvMonTraceRecord createSrvMonTraceRecordFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Body-only array decode with a null id.
		return createSrvMonTraceRecordFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * Builds an empty record and applies deserializeFromJson to it.
	 */
	public static final SrvMonTraceRecord createSrvMonTraceRecordFromJson(
		String json
		)
	{
		return createSrvMonTraceRecord()
			.deserializeFromJson(json);
	}

	/**
	 * Uses deserializeFromRawJson instead.
	 */
	public static final SrvMonTraceRecord createSrvMonTraceRecordFromRawJson(
		String json
		)
	{
		return createSrvMonTraceRecord()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonStopTraceWatchRequest
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonStopTraceWatchRequest
 */
	private static final SrvMonStopTraceWatchRequest createSrvMonStopTraceWatchRequestFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonStopTraceWatchRequest. The finally covers the constructor
		// call, so a constructor exception still disposes the packet.
		try
		{
			// get or create the instance from the message
			SrvMonStopTraceWatchRequest object = (SrvMonStopTraceWatchRequest) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// The stored object is revived with the id and returned.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonStopTraceWatchRequest(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * Decodes a whole packet and wraps it as a StopTraceWatchRequest. The packet's own type is not
	 * compared first.
	 */
	private static final SrvMonStopTraceWatchRequest createSrvMonStopTraceWatchRequestFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonStopTraceWatchRequestFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// Checked exceptions are wrapped; unchecked ones are not.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The array becomes a buffer over the same storage.
	 */
	private static final SrvMonStopTraceWatchRequest createSrvMonStopTraceWatchRequestFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonStopTraceWatchRequestFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * The buffer's remaining() bytes are read as a StopTraceWatchRequest body. A buffer with
	 * position 5 and limit 30 gives 25.
	 */
	private static final SrvMonStopTraceWatchRequest createSrvMonStopTraceWatchRequestFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonStopTraceWatchRequest();
			// The cast extracts the packet from the view for separate pinning.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// Because of the acquire, this dispose of the view leaves the packet usable. The
			// dispose at the end of the wrapping routine matches it.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonStopTraceWatchRequestFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Array form that reads the entire array.
	 */
	private static final SrvMonStopTraceWatchRequest createSrvMonStopTraceWatchRequestFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonStopTraceWatchRequest();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonStopTraceWatchRequestFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty StopTraceWatchRequest, null id, fresh packet; this is code 6 in create(short).
	 */
	public static final SrvMonStopTraceWatchRequest createSrvMonStopTraceWatchRequest(
		)
	{
		return createSrvMonStopTraceWatchRequestFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonStopTraceWatchRequest.PacketBody>createPacket(PKTID_SrvMonStopTraceWatchRequest));
	}


	/**
	 * creates a new SrvMonStopTraceWatchRequest with 'id'
	 */
	public static final SrvMonStopTraceWatchRequest createSrvMonStopTraceWatchRequest(
		UUID id
		)
	{
		// Variant that passes the id on.
		return createSrvMonStopTraceWatchRequestFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonStopTraceWatchRequest.PacketBody>createPacket(PKTID_SrvMonStopTraceWatchRequest));
	}


/**
 *  Type: 	    SrvMonStopTraceWatchRequest
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonStopTraceWatchRequest
 */
	public static final SrvMonStopTraceWatchRequest createSrvMonStopTraceWatchRequestFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Requires body type 1183714. The response type, 1183715, fails.
		if (packet.getBody().getType() == PKTID_SrvMonStopTraceWatchRequest)
		{
			return createSrvMonStopTraceWatchRequestFromXbufContainerPacket(
				null,
				packet);
		}
		// The caller keeps the packet after this exception.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonStopTraceWatchRequest, actual=packet.getBody().getType()]");
	}

	/**
	 * Null-id whole-packet buffer entry.
	 */
	public static final SrvMonStopTraceWatchRequest createSrvMonStopTraceWatchRequestFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonStopTraceWatchRequestFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Null-id whole-packet array entry.
	 */
	public static final SrvMonStopTraceWatchRequest createSrvMonStopTraceWatchRequestFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonStopTraceWatchRequestFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonStopTraceWatchRequest from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonStopTraceWatchRequest
 *  Encoding:   Xbuf
 */
	public static final SrvMonStopTraceWatchRequest createSrvMonStopTraceWatchRequestFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Null-id body-only buffer entry.
		return createSrvMonStopTraceWatchRequestFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonStopTraceWatchRequest from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonStopTraceWatchRequest
 *  Encoding:   Xbuf
 */
	public static final SrvMonStopTraceWatchRequest createSrvMonStopTraceWatchRequestFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Null-id body-only array entry.
		return createSrvMonStopTraceWatchRequestFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * JSON is applied to a new empty request through deserializeFromJson.
	 */
	public static final SrvMonStopTraceWatchRequest createSrvMonStopTraceWatchRequestFromJson(
		String json
		)
	{
		return createSrvMonStopTraceWatchRequest()
			.deserializeFromJson(json);
	}

	/**
	 * Raw JSON is applied through deserializeFromRawJson.
	 */
	public static final SrvMonStopTraceWatchRequest createSrvMonStopTraceWatchRequestFromRawJson(
		String json
		)
	{
		return createSrvMonStopTraceWatchRequest()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonStartAppWatchCommand
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonStartAppWatchCommand
 */
	private static final SrvMonStartAppWatchCommand createSrvMonStartAppWatchCommandFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonStartAppWatchCommand. The packet passed in is disposed before
		// the method returns or throws.
		try
		{
			// get or create the instance from the message
			SrvMonStartAppWatchCommand object = (SrvMonStartAppWatchCommand) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// The object already tagged on the packet is revived with the given id.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonStartAppWatchCommand(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * Decodes a full packet and wraps it as a StartAppWatchCommand. No type check against
	 * PKTID_SrvMonStartAppWatchCommand is made.
	 */
	private static final SrvMonStartAppWatchCommand createSrvMonStartAppWatchCommandFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonStartAppWatchCommandFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// RuntimeExceptions are passed on unchanged.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The array is shared with the new ByteBuffer.
	 */
	private static final SrvMonStartAppWatchCommand createSrvMonStartAppWatchCommandFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonStartAppWatchCommandFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only decode for the start-app-watch command: remaining() bytes go into a new packet of
	 * that type.
	 */
	private static final SrvMonStartAppWatchCommand createSrvMonStartAppWatchCommandFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonStartAppWatchCommand();
			// The new view's packet is the decode target.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// The packet is pinned before the view is released, so it stays usable through
			// deserialize. The wrapping routine disposes it once afterwards.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonStartAppWatchCommandFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Array input, decoded from offset 0 over its full length.
	 */
	private static final SrvMonStartAppWatchCommand createSrvMonStartAppWatchCommandFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonStartAppWatchCommand();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonStartAppWatchCommandFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty command with a null id from a fresh packet; create(short) uses it for code 16.
	 */
	public static final SrvMonStartAppWatchCommand createSrvMonStartAppWatchCommand(
		)
	{
		return createSrvMonStartAppWatchCommandFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonStartAppWatchCommand.PacketBody>createPacket(PKTID_SrvMonStartAppWatchCommand));
	}


	/**
	 * creates a new SrvMonStartAppWatchCommand with 'id'
	 */
	public static final SrvMonStartAppWatchCommand createSrvMonStartAppWatchCommand(
		UUID id
		)
	{
		// Same with the id handed through.
		return createSrvMonStartAppWatchCommandFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonStartAppWatchCommand.PacketBody>createPacket(PKTID_SrvMonStartAppWatchCommand));
	}


/**
 *  Type: 	    SrvMonStartAppWatchCommand
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonStartAppWatchCommand
 */
	public static final SrvMonStartAppWatchCommand createSrvMonStartAppWatchCommandFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Only body type 1183724 is accepted. The stop command's type, 1183726, is rejected.
		if (packet.getBody().getType() == PKTID_SrvMonStartAppWatchCommand)
		{
			return createSrvMonStartAppWatchCommandFromXbufContainerPacket(
				null,
				packet);
		}
		// The rejected packet is not disposed.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonStartAppWatchCommand, actual=packet.getBody().getType()]");
	}

	/**
	 * Null-id whole-packet buffer entry.
	 */
	public static final SrvMonStartAppWatchCommand createSrvMonStartAppWatchCommandFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonStartAppWatchCommandFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Null-id whole-packet array entry.
	 */
	public static final SrvMonStartAppWatchCommand createSrvMonStartAppWatchCommandFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonStartAppWatchCommandFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonStartAppWatchCommand from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonStartAppWatchCommand
 *  Encoding:   Xbuf
 */
	public static final SrvMonStartAppWatchCommand createSrvMonStartAppWatchCommandFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Null-id body-only buffer entry.
		return createSrvMonStartAppWatchCommandFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonStartAppWatchCommand from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonStartAppWatchCommand
 *  Encoding:   Xbuf
 */
	public static final SrvMonStartAppWatchCommand createSrvMonStartAppWatchCommandFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Null-id body-only array entry.
		return createSrvMonStartAppWatchCommandFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * The empty command is created, then deserializeFromJson produces the result.
	 */
	public static final SrvMonStartAppWatchCommand createSrvMonStartAppWatchCommandFromJson(
		String json
		)
	{
		return createSrvMonStartAppWatchCommand()
			.deserializeFromJson(json);
	}

	/**
	 * Raw JSON variant that calls deserializeFromRawJson.
	 */
	public static final SrvMonStartAppWatchCommand createSrvMonStartAppWatchCommandFromRawJson(
		String json
		)
	{
		return createSrvMonStartAppWatchCommand()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonStopAppWatchCommand
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonStopAppWatchCommand
 */
	private static final SrvMonStopAppWatchCommand createSrvMonStopAppWatchCommandFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonStopAppWatchCommand. Reuse through tag slot 3 and the dispose
		// in finally follow the same rules as every other wrapper routine here.
		try
		{
			// get or create the instance from the message
			SrvMonStopAppWatchCommand object = (SrvMonStopAppWatchCommand) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// Revives the command stored in tag slot 3, using the id given.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonStopAppWatchCommand(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * A whole serialized packet is decoded and treated as a StopAppWatchCommand without a type
	 * comparison.
	 */
	private static final SrvMonStopAppWatchCommand createSrvMonStopAppWatchCommandFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonStopAppWatchCommandFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// Unchecked exceptions are rethrown as they are.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The array is wrapped without copying.
	 */
	private static final SrvMonStopAppWatchCommand createSrvMonStopAppWatchCommandFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonStopAppWatchCommandFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Reads remaining() bytes as a stop-command body. Position 3 with limit 11 gives 8 bytes.
	 */
	private static final SrvMonStopAppWatchCommand createSrvMonStopAppWatchCommandFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonStopAppWatchCommand();
			// The packet is obtained so that it can be pinned apart from its view.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// This dispose is safe for the packet because it was acquired just before. The
			// wrapping routine's dispose ends that pin.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonStopAppWatchCommandFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Whole-array body decode from offset 0.
	 */
	private static final SrvMonStopAppWatchCommand createSrvMonStopAppWatchCommandFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonStopAppWatchCommand();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonStopAppWatchCommandFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty stop command, null id; this is code 18 in create(short). Code 17 has no constant and
	 * no case.
	 */
	public static final SrvMonStopAppWatchCommand createSrvMonStopAppWatchCommand(
		)
	{
		return createSrvMonStopAppWatchCommandFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonStopAppWatchCommand.PacketBody>createPacket(PKTID_SrvMonStopAppWatchCommand));
	}


	/**
	 * creates a new SrvMonStopAppWatchCommand with 'id'
	 */
	public static final SrvMonStopAppWatchCommand createSrvMonStopAppWatchCommand(
		UUID id
		)
	{
		// Same, carrying the given id.
		return createSrvMonStopAppWatchCommandFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonStopAppWatchCommand.PacketBody>createPacket(PKTID_SrvMonStopAppWatchCommand));
	}


/**
 *  Type: 	    SrvMonStopAppWatchCommand
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonStopAppWatchCommand
 */
	public static final SrvMonStopAppWatchCommand createSrvMonStopAppWatchCommandFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Requires body type 1183726. A start command body (1183724) fails.
		if (packet.getBody().getType() == PKTID_SrvMonStopAppWatchCommand)
		{
			return createSrvMonStopAppWatchCommandFromXbufContainerPacket(
				null,
				packet);
		}
		// Nothing is disposed before this throw.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonStopAppWatchCommand, actual=packet.getBody().getType()]");
	}

	/**
	 * Null-id whole-packet decode from a buffer.
	 */
	public static final SrvMonStopAppWatchCommand createSrvMonStopAppWatchCommandFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonStopAppWatchCommandFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Null-id whole-packet decode from an array.
	 */
	public static final SrvMonStopAppWatchCommand createSrvMonStopAppWatchCommandFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonStopAppWatchCommandFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonStopAppWatchCommand from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonStopAppWatchCommand
 *  Encoding:   Xbuf
 */
	public static final SrvMonStopAppWatchCommand createSrvMonStopAppWatchCommandFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Null-id body-only decode from a buffer.
		return createSrvMonStopAppWatchCommandFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonStopAppWatchCommand from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonStopAppWatchCommand
 *  Encoding:   Xbuf
 */
	public static final SrvMonStopAppWatchCommand createSrvMonStopAppWatchCommandFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Null-id body-only decode from an array.
		return createSrvMonStopAppWatchCommandFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * Creates an empty command and returns what deserializeFromJson gives back.
	 */
	public static final SrvMonStopAppWatchCommand createSrvMonStopAppWatchCommandFromJson(
		String json
		)
	{
		return createSrvMonStopAppWatchCommand()
			.deserializeFromJson(json);
	}

	/**
	 * Raw-JSON route via deserializeFromRawJson.
	 */
	public static final SrvMonStopAppWatchCommand createSrvMonStopAppWatchCommandFromRawJson(
		String json
		)
	{
		return createSrvMonStopAppWatchCommand()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonStartTraceWatchResponse
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonStartTraceWatchResponse
 */
	private static final SrvMonStartTraceWatchResponse createSrvMonStartTraceWatchResponseFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonStartTraceWatchResponse. Each exit disposes the given packet
		// reference.
		try
		{
			// get or create the instance from the message
			SrvMonStartTraceWatchResponse object = (SrvMonStartTraceWatchResponse) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// The tag slot 3 object is revived instead of constructing a new one.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonStartTraceWatchResponse(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * Whole-packet decode; the result is wrapped as a StartTraceWatchResponse without comparing
	 * types.
	 */
	private static final SrvMonStartTraceWatchResponse createSrvMonStartTraceWatchResponseFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonStartTraceWatchResponseFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// Unchecked exceptions propagate with no added wrapper.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Shares the array through a ByteBuffer at position 0.
	 */
	private static final SrvMonStartTraceWatchResponse createSrvMonStartTraceWatchResponseFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonStartTraceWatchResponseFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * The buffer's remaining() bytes are decoded as a StartTraceWatchResponse body. A 100-byte
	 * buffer read from position 0 gives 100.
	 */
	private static final SrvMonStartTraceWatchResponse createSrvMonStartTraceWatchResponseFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonStartTraceWatchResponse();
			// Takes the packet out of the newly created view.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// The packet has already been pinned, so disposing the view does not cut short the
			// deserialize below. The final dispose in the wrapping routine pairs with the acquire.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonStartTraceWatchResponseFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Byte-array form that decodes from offset 0 to the end.
	 */
	private static final SrvMonStartTraceWatchResponse createSrvMonStartTraceWatchResponseFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonStartTraceWatchResponse();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonStartTraceWatchResponseFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty StartTraceWatchResponse over a fresh packet, null id; create(short) code 4.
	 */
	public static final SrvMonStartTraceWatchResponse createSrvMonStartTraceWatchResponse(
		)
	{
		return createSrvMonStartTraceWatchResponseFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonStartTraceWatchResponse.PacketBody>createPacket(PKTID_SrvMonStartTraceWatchResponse));
	}


	/**
	 * creates a new SrvMonStartTraceWatchResponse with 'id'
	 */
	public static final SrvMonStartTraceWatchResponse createSrvMonStartTraceWatchResponse(
		UUID id
		)
	{
		// The given id goes to the new or revived response.
		return createSrvMonStartTraceWatchResponseFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonStartTraceWatchResponse.PacketBody>createPacket(PKTID_SrvMonStartTraceWatchResponse));
	}


/**
 *  Type: 	    SrvMonStartTraceWatchResponse
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonStartTraceWatchResponse
 */
	public static final SrvMonStartTraceWatchResponse createSrvMonStartTraceWatchResponseFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Body type must be 1183712. A StartTraceWatchRequest body (1183711) is refused.
		if (packet.getBody().getType() == PKTID_SrvMonStartTraceWatchResponse)
		{
			return createSrvMonStartTraceWatchResponseFromXbufContainerPacket(
				null,
				packet);
		}
		// The refused packet stays with the caller, undisposed.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonStartTraceWatchResponse, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole-packet buffer decode with a null id.
	 */
	public static final SrvMonStartTraceWatchResponse createSrvMonStartTraceWatchResponseFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonStartTraceWatchResponseFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Whole-packet array decode with a null id.
	 */
	public static final SrvMonStartTraceWatchResponse createSrvMonStartTraceWatchResponseFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonStartTraceWatchResponseFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonStartTraceWatchResponse from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonStartTraceWatchResponse
 *  Encoding:   Xbuf
 */
	public static final SrvMonStartTraceWatchResponse createSrvMonStartTraceWatchResponseFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Body-only buffer decode with a null id.
		return createSrvMonStartTraceWatchResponseFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonStartTraceWatchResponse from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonStartTraceWatchResponse
 *  Encoding:   Xbuf
 */
	public static final SrvMonStartTraceWatchResponse createSrvMonStartTraceWatchResponseFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Body-only array decode with a null id.
		return createSrvMonStartTraceWatchResponseFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * The empty response is created before deserializeFromJson is applied.
	 */
	public static final SrvMonStartTraceWatchResponse createSrvMonStartTraceWatchResponseFromJson(
		String json
		)
	{
		return createSrvMonStartTraceWatchResponse()
			.deserializeFromJson(json);
	}

	/**
	 * The raw variant calls deserializeFromRawJson.
	 */
	public static final SrvMonStartTraceWatchResponse createSrvMonStartTraceWatchResponseFromRawJson(
		String json
		)
	{
		return createSrvMonStartTraceWatchResponse()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonGetTraceHistoryRequest
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonGetTraceHistoryRequest
 */
	private static final SrvMonGetTraceHistoryRequest createSrvMonGetTraceHistoryRequestFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonGetTraceHistoryRequest. The finally releases the caller's
		// packet reference whether an object is revived or built.
		try
		{
			// get or create the instance from the message
			SrvMonGetTraceHistoryRequest object = (SrvMonGetTraceHistoryRequest) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// The tagged object is reused with the supplied id.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonGetTraceHistoryRequest(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * Decodes a complete packet and wraps it as a GetTraceHistoryRequest without checking
	 * PKTID_SrvMonGetTraceHistoryRequest.
	 */
	private static final SrvMonGetTraceHistoryRequest createSrvMonGetTraceHistoryRequestFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonGetTraceHistoryRequestFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// Unchecked exceptions pass straight through.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The array backs the new buffer; no bytes are copied.
	 */
	private static final SrvMonGetTraceHistoryRequest createSrvMonGetTraceHistoryRequestFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonGetTraceHistoryRequestFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Reads a body-only GetTraceHistoryRequest of remaining() bytes. Position 12 with limit 12
	 * gives 0 bytes.
	 */
	private static final SrvMonGetTraceHistoryRequest createSrvMonGetTraceHistoryRequestFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonGetTraceHistoryRequest();
			// The packet under the new view is taken for pinning.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// The view is disposed after the acquire, so deserialize writes into a packet that is
			// still pinned. The wrapping routine's dispose releases that pin.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonGetTraceHistoryRequestFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Array variant that reads every byte of the array.
	 */
	private static final SrvMonGetTraceHistoryRequest createSrvMonGetTraceHistoryRequestFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonGetTraceHistoryRequest();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonGetTraceHistoryRequestFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty GetTraceHistoryRequest with a null id; used for code 14.
	 */
	public static final SrvMonGetTraceHistoryRequest createSrvMonGetTraceHistoryRequest(
		)
	{
		return createSrvMonGetTraceHistoryRequestFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonGetTraceHistoryRequest.PacketBody>createPacket(PKTID_SrvMonGetTraceHistoryRequest));
	}


	/**
	 * creates a new SrvMonGetTraceHistoryRequest with 'id'
	 */
	public static final SrvMonGetTraceHistoryRequest createSrvMonGetTraceHistoryRequest(
		UUID id
		)
	{
		// Same, passing the id on.
		return createSrvMonGetTraceHistoryRequestFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonGetTraceHistoryRequest.PacketBody>createPacket(PKTID_SrvMonGetTraceHistoryRequest));
	}


/**
 *  Type: 	    SrvMonGetTraceHistoryRequest
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonGetTraceHistoryRequest
 */
	public static final SrvMonGetTraceHistoryRequest createSrvMonGetTraceHistoryRequestFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Only body type 1183722 passes. The response type, 1183723, does not.
		if (packet.getBody().getType() == PKTID_SrvMonGetTraceHistoryRequest)
		{
			return createSrvMonGetTraceHistoryRequestFromXbufContainerPacket(
				null,
				packet);
		}
		// The packet is not disposed on rejection.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonGetTraceHistoryRequest, actual=packet.getBody().getType()]");
	}

	/**
	 * Public whole-packet buffer entry, null id.
	 */
	public static final SrvMonGetTraceHistoryRequest createSrvMonGetTraceHistoryRequestFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonGetTraceHistoryRequestFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Public whole-packet array entry, null id.
	 */
	public static final SrvMonGetTraceHistoryRequest createSrvMonGetTraceHistoryRequestFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonGetTraceHistoryRequestFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonGetTraceHistoryRequest from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonGetTraceHistoryRequest
 *  Encoding:   Xbuf
 */
	public static final SrvMonGetTraceHistoryRequest createSrvMonGetTraceHistoryRequestFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Public body-only buffer entry, null id.
		return createSrvMonGetTraceHistoryRequestFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonGetTraceHistoryRequest from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonGetTraceHistoryRequest
 *  Encoding:   Xbuf
 */
	public static final SrvMonGetTraceHistoryRequest createSrvMonGetTraceHistoryRequestFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Public body-only array entry, null id.
		return createSrvMonGetTraceHistoryRequestFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * Starts from a new empty request and returns the result of deserializeFromJson.
	 */
	public static final SrvMonGetTraceHistoryRequest createSrvMonGetTraceHistoryRequestFromJson(
		String json
		)
	{
		return createSrvMonGetTraceHistoryRequest()
			.deserializeFromJson(json);
	}

	/**
	 * Raw-JSON variant through deserializeFromRawJson.
	 */
	public static final SrvMonGetTraceHistoryRequest createSrvMonGetTraceHistoryRequestFromRawJson(
		String json
		)
	{
		return createSrvMonGetTraceHistoryRequest()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonGetLoadedAppsResponse
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonGetLoadedAppsResponse
 */
	private static final SrvMonGetLoadedAppsResponse createSrvMonGetLoadedAppsResponseFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonGetLoadedAppsResponse. It revives the tag slot 3 object or
		// builds a new one, then disposes the packet reference.
		try
		{
			// get or create the instance from the message
			SrvMonGetLoadedAppsResponse object = (SrvMonGetLoadedAppsResponse) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// The revived response receives the given id.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonGetLoadedAppsResponse(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * A full serialized packet is decoded and wrapped as a GetLoadedAppsResponse. Its type is not
	 * compared first.
	 */
	private static final SrvMonGetLoadedAppsResponse createSrvMonGetLoadedAppsResponseFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonGetLoadedAppsResponseFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// RuntimeExceptions are rethrown unchanged.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The array is wrapped, not copied.
	 */
	private static final SrvMonGetLoadedAppsResponse createSrvMonGetLoadedAppsResponseFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonGetLoadedAppsResponseFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * remaining() bytes are read as a GetLoadedAppsResponse body into a packet of that type.
	 * Position 6 with limit 26 gives 20.
	 */
	private static final SrvMonGetLoadedAppsResponse createSrvMonGetLoadedAppsResponseFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonGetLoadedAppsResponse();
			// The view's packet is the one that receives the body.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// Pinned before this dispose, the packet outlives its view until the wrapping
			// routine's dispose.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonGetLoadedAppsResponseFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Full-array body decode from offset 0.
	 */
	private static final SrvMonGetLoadedAppsResponse createSrvMonGetLoadedAppsResponseFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonGetLoadedAppsResponse();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonGetLoadedAppsResponseFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty GetLoadedAppsResponse with a null id; code 13 in create(short).
	 */
	public static final SrvMonGetLoadedAppsResponse createSrvMonGetLoadedAppsResponse(
		)
	{
		return createSrvMonGetLoadedAppsResponseFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonGetLoadedAppsResponse.PacketBody>createPacket(PKTID_SrvMonGetLoadedAppsResponse));
	}


	/**
	 * creates a new SrvMonGetLoadedAppsResponse with 'id'
	 */
	public static final SrvMonGetLoadedAppsResponse createSrvMonGetLoadedAppsResponse(
		UUID id
		)
	{
		// The id goes through to the wrapper.
		return createSrvMonGetLoadedAppsResponseFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonGetLoadedAppsResponse.PacketBody>createPacket(PKTID_SrvMonGetLoadedAppsResponse));
	}


/**
 *  Type: 	    SrvMonGetLoadedAppsResponse
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonGetLoadedAppsResponse
 */
	public static final SrvMonGetLoadedAppsResponse createSrvMonGetLoadedAppsResponseFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Only body type 1183721 is accepted. The request, 1183720, is rejected.
		if (packet.getBody().getType() == PKTID_SrvMonGetLoadedAppsResponse)
		{
			return createSrvMonGetLoadedAppsResponseFromXbufContainerPacket(
				null,
				packet);
		}
		// No dispose happens before this exception.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonGetLoadedAppsResponse, actual=packet.getBody().getType()]");
	}

	/**
	 * Null-id whole-packet buffer decode.
	 */
	public static final SrvMonGetLoadedAppsResponse createSrvMonGetLoadedAppsResponseFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonGetLoadedAppsResponseFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Null-id whole-packet array decode.
	 */
	public static final SrvMonGetLoadedAppsResponse createSrvMonGetLoadedAppsResponseFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonGetLoadedAppsResponseFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonGetLoadedAppsResponse from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonGetLoadedAppsResponse
 *  Encoding:   Xbuf
 */
	public static final SrvMonGetLoadedAppsResponse createSrvMonGetLoadedAppsResponseFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Null-id body-only buffer decode.
		return createSrvMonGetLoadedAppsResponseFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonGetLoadedAppsResponse from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonGetLoadedAppsResponse
 *  Encoding:   Xbuf
 */
	public static final SrvMonGetLoadedAppsResponse createSrvMonGetLoadedAppsResponseFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Null-id body-only array decode.
		return createSrvMonGetLoadedAppsResponseFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * The JSON is read into a new empty response by deserializeFromJson.
	 */
	public static final SrvMonGetLoadedAppsResponse createSrvMonGetLoadedAppsResponseFromJson(
		String json
		)
	{
		return createSrvMonGetLoadedAppsResponse()
			.deserializeFromJson(json);
	}

	/**
	 * Raw-JSON counterpart through deserializeFromRawJson.
	 */
	public static final SrvMonGetLoadedAppsResponse createSrvMonGetLoadedAppsResponseFromRawJson(
		String json
		)
	{
		return createSrvMonGetLoadedAppsResponse()
			.deserializeFromRawJson(json);
	}
/**
 *  Type: 	    SrvMonInvokeCommandRequest
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonInvokeCommandRequest
 */
	private static final SrvMonInvokeCommandRequest createSrvMonInvokeCommandRequestFromXbufContainerPacket(
		UUID id,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Wrapping routine for SrvMonInvokeCommandRequest. As in each routine of this kind, the
		// finally disposes the packet even when an object is revived.
		try
		{
			// get or create the instance from the message
			SrvMonInvokeCommandRequest object = (SrvMonInvokeCommandRequest) packet.getTag(3);

			// we either just got the tag or it exists but is disposed
			if (object != null)
			{
				// The stored request object is revived with the supplied id.
				object.undispose(id);
				return object;
			}

			// did not have a tag, create a new one
			return new SrvMonInvokeCommandRequest(
				id,
				packet);
		}
		finally
		{
			// dispose in all cases
			packet.dispose();
		}
	}

	/**
	 * Decodes a full packet and wraps it as an InvokeCommandRequest without comparing its type to
	 * PKTID_SrvMonInvokeCommandRequest.
	 */
	private static final SrvMonInvokeCommandRequest createSrvMonInvokeCommandRequestFromSerializedXbufContainerPacket(
		UUID id,
		java.nio.ByteBuffer serializedPacket
		)
	{
		try
		{
			// deserialize packet
			return createSrvMonInvokeCommandRequestFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(
					serializedPacket,
					null));
		}
		catch (Exception ex)
		{
			// Unchecked exceptions keep their type and stack.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * ByteBuffer.wrap shares the array rather than copying it.
	 */
	private static final SrvMonInvokeCommandRequest createSrvMonInvokeCommandRequestFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket
		)
	{
		return createSrvMonInvokeCommandRequestFromSerializedXbufContainerPacket(
			id,
			java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Decodes remaining() bytes as an InvokeCommandRequest body; a buffer at position 0 with limit
	 * 7 gives 7.
	 */
	private static final SrvMonInvokeCommandRequest createSrvMonInvokeCommandRequestFromSerializedXbufContainer(
		UUID id,
		java.nio.ByteBuffer serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = createSrvMonInvokeCommandRequest();
			// The packet is taken from the view for separate pinning.
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			// The acquire comes first so the packet is still usable for deserialize after this
			// dispose. The wrapping routine's dispose matches the acquire.
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				serializedContainer.remaining());

			// wrap the packet
			return createSrvMonInvokeCommandRequestFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Reads the whole array as the body, from offset 0.
	 */
	private static final SrvMonInvokeCommandRequest createSrvMonInvokeCommandRequestFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer
		)
	{
		try
		{
			// create a message
			final MessageView view = SrvMonCncFactory.createSrvMonInvokeCommandRequest();
			final PktPacket packet = (PktPacket)view.getMessage();

			// pin the packet, then dispose the view
			packet.acquire();
			view.dispose();

			// deserialize directly into the underlying packet body
			packet.getBody().deserialize(
				serializedContainer,
				0,
				serializedContainer.length);

			// wrap the packet
			return createSrvMonInvokeCommandRequestFromXbufContainerPacket(
				id,
				packet);
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty InvokeCommandRequest over a fresh packet, null id; code 10 in create(short).
	 */
	public static final SrvMonInvokeCommandRequest createSrvMonInvokeCommandRequest(
		)
	{
		return createSrvMonInvokeCommandRequestFromXbufContainerPacket(
			null,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonInvokeCommandRequest.PacketBody>createPacket(PKTID_SrvMonInvokeCommandRequest));
	}


	/**
	 * creates a new SrvMonInvokeCommandRequest with 'id'
	 */
	public static final SrvMonInvokeCommandRequest createSrvMonInvokeCommandRequest(
		UUID id
		)
	{
		// Passes the id to the new or revived request.
		return createSrvMonInvokeCommandRequestFromXbufContainerPacket(
			id,
			com.prilavia.pkt.PktFactory.getInstance().<SrvMonInvokeCommandRequest.PacketBody>createPacket(PKTID_SrvMonInvokeCommandRequest));
	}


/**
 *  Type: 	    SrvMonInvokeCommandRequest
 *  Encoding:   Xbuf
 * 	@return instance of SrvMonInvokeCommandRequest
 */
	public static final SrvMonInvokeCommandRequest createSrvMonInvokeCommandRequestFromXbufContainerPacket(
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Requires body type 1183718. A response body (1183719) is refused.
		if (packet.getBody().getType() == PKTID_SrvMonInvokeCommandRequest)
		{
			return createSrvMonInvokeCommandRequestFromXbufContainerPacket(
				null,
				packet);
		}
		// The refused packet is left for the caller, undisposed.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonInvokeCommandRequest, actual=packet.getBody().getType()]");
	}

	/**
	 * Null-id whole-packet buffer entry.
	 */
	public static final SrvMonInvokeCommandRequest createSrvMonInvokeCommandRequestFromSerializedXbufContainerPacket(
		java.nio.ByteBuffer serializedPacket
		)
	{
		return createSrvMonInvokeCommandRequestFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

	/**
	 * Null-id whole-packet array entry.
	 */
	public static final SrvMonInvokeCommandRequest createSrvMonInvokeCommandRequestFromSerializedXbufContainerPacket(
		byte[] serializedPacket
		)
	{
		return createSrvMonInvokeCommandRequestFromSerializedXbufContainerPacket(
			null,
			serializedPacket);
	}

/**
 *  Creates an instance of SrvMonInvokeCommandRequest from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonInvokeCommandRequest
 *  Encoding:   Xbuf
 */
	public static final SrvMonInvokeCommandRequest createSrvMonInvokeCommandRequestFromSerializedXbufContainer(
		java.nio.ByteBuffer serializedContainer
		)
	{
		// Null-id body-only buffer entry.
		return createSrvMonInvokeCommandRequestFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

/**
 *  Creates an instance of SrvMonInvokeCommandRequest from the supplied
 *  serialized xbuf container.
 *
 *  Type: 	    SrvMonInvokeCommandRequest
 *  Encoding:   Xbuf
 */
	public static final SrvMonInvokeCommandRequest createSrvMonInvokeCommandRequestFromSerializedXbufContainer(
		byte[] serializedContainer
		)
	{
		// Null-id body-only array entry.
		return createSrvMonInvokeCommandRequestFromSerializedXbufContainer(
			null,
			serializedContainer);
	}

	/**
	 * The empty request is made first, then deserializeFromJson supplies the returned object.
	 */
	public static final SrvMonInvokeCommandRequest createSrvMonInvokeCommandRequestFromJson(
		String json
		)
	{
		return createSrvMonInvokeCommandRequest()
			.deserializeFromJson(json);
	}

	/**
	 * Raw-JSON route through deserializeFromRawJson.
	 */
	public static final SrvMonInvokeCommandRequest createSrvMonInvokeCommandRequestFromRawJson(
		String json
		)
	{
		return createSrvMonInvokeCommandRequest()
			.deserializeFromRawJson(json);
	}
	/**
	 * Returns OFID; VFID holds the same value, so getVfid agrees with this.
	 */
	public final short getOfid()
	{
		return OFID;
	}

	/**
	 * Store-side entry point. It picks a wrapping routine by encoding and objectType and passes id
	 * and packet straight to it, so the chosen routine disposes the packet. Unlike the
	 * one-argument public packet overloads, no body-type check runs here; objectType alone decides
	 * which wrapper type is built.
	 */
	public final IStoreObject create(
		short objectType,
		UUID id,
		IStoreObject.EncodingType encoding,
		com.prilavia.pkt.PktPacket packet
		)
	{
		// Everything thrown inside this try is already unchecked, so the catch below rethrows it
		// unchanged.
		try
		{
			// Switching on a null encoding throws NullPointerException before any case is tested.
			// That exception leaves through the catch unchanged.
			switch (encoding)
			{
				// Xbuf is the only encoding handled. Each branch of the inner switch returns or
				// throws, so control never falls from this case into the outer default.
				case Xbuf:
				{
					// This is one of eight switches over message type codes in this class; a new
					// message type needs a case in each. The codes 300 to 305, and any code
					// without a constant, reach the inner default. For example, objectType 17
					// throws "unknown object type: 17".
					switch (objectType)
					{
						// Passing the caller's id keeps a stored object's identity when it is
						// revived or constructed; wrap, by contrast, always passes null.
						case ID_SrvMonListCommandsRequest:
						{
							return createSrvMonListCommandsRequestFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonListCommandsResponse:
						{
							return createSrvMonListCommandsResponseFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonStartTraceWatchRequest:
						{
							return createSrvMonStartTraceWatchRequestFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonStartTraceWatchResponse:
						{
							return createSrvMonStartTraceWatchResponseFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonTraceRecord:
						{
							return createSrvMonTraceRecordFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonStopTraceWatchRequest:
						{
							return createSrvMonStopTraceWatchRequestFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonStopTraceWatchResponse:
						{
							return createSrvMonStopTraceWatchResponseFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonXvmInfoRequest:
						{
							return createSrvMonXvmInfoRequestFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonXvmInfoResponse:
						{
							return createSrvMonXvmInfoResponseFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonInvokeCommandRequest:
						{
							return createSrvMonInvokeCommandRequestFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonInvokeCommandResponse:
						{
							return createSrvMonInvokeCommandResponseFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonGetLoadedAppsRequest:
						{
							return createSrvMonGetLoadedAppsRequestFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonGetLoadedAppsResponse:
						{
							return createSrvMonGetLoadedAppsResponseFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonGetTraceHistoryRequest:
						{
							return createSrvMonGetTraceHistoryRequestFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonGetTraceHistoryResponse:
						{
							return createSrvMonGetTraceHistoryResponseFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonStartAppWatchCommand:
						{
							return createSrvMonStartAppWatchCommandFromXbufContainerPacket(
								id,
								packet);
						}
						case ID_SrvMonStopAppWatchCommand:
						{
							return createSrvMonStopAppWatchCommandFromXbufContainerPacket(
								id,
								packet);
						}
						default:
						{
							// The packet has not been handed to any wrapping routine on this path,
							// so it is not disposed.
							throw new RuntimeException("unknown object type: " + objectType);
						}
					}
				}
				default:
				{
					// Any other encoding constant throws here, also without disposing the packet.
					throw new RuntimeException("unknown encoding type: " + encoding);
				}
			}
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Returns VFID, which is defined as OFID.
	 */
	public final short getVfid()
	{
		return VFID;
	}

	/**
	 * Builds an empty message of the requested type through the no-argument creators. Each result
	 * wraps a fresh PktFactory packet and has a null id.
	 */
	public final MessageView create(
		short messageType
		)
	{
		try
		{
			// Covers the same seventeen codes as the store-side create. Codes 300 to 305 fall to
			// the default branch.
			switch (messageType)
			{
				case ID_SrvMonListCommandsRequest:
				{
					return createSrvMonListCommandsRequest();
				}
				case ID_SrvMonListCommandsResponse:
				{
					return createSrvMonListCommandsResponse();
				}
				case ID_SrvMonStartTraceWatchRequest:
				{
					return createSrvMonStartTraceWatchRequest();
				}
				case ID_SrvMonStartTraceWatchResponse:
				{
					return createSrvMonStartTraceWatchResponse();
				}
				case ID_SrvMonTraceRecord:
				{
					return createSrvMonTraceRecord();
				}
				case ID_SrvMonStopTraceWatchRequest:
				{
					return createSrvMonStopTraceWatchRequest();
				}
				case ID_SrvMonStopTraceWatchResponse:
				{
					return createSrvMonStopTraceWatchResponse();
				}
				case ID_SrvMonXvmInfoRequest:
				{
					return createSrvMonXvmInfoRequest();
				}
				case ID_SrvMonXvmInfoResponse:
				{
					return createSrvMonXvmInfoResponse();
				}
				case ID_SrvMonInvokeCommandRequest:
				{
					return createSrvMonInvokeCommandRequest();
				}
				case ID_SrvMonInvokeCommandResponse:
				{
					return createSrvMonInvokeCommandResponse();
				}
				case ID_SrvMonGetLoadedAppsRequest:
				{
					return createSrvMonGetLoadedAppsRequest();
				}
				case ID_SrvMonGetLoadedAppsResponse:
				{
					return createSrvMonGetLoadedAppsResponse();
				}
				case ID_SrvMonGetTraceHistoryRequest:
				{
					return createSrvMonGetTraceHistoryRequest();
				}
				case ID_SrvMonGetTraceHistoryResponse:
				{
					return createSrvMonGetTraceHistoryResponse();
				}
				case ID_SrvMonStartAppWatchCommand:
				{
					return createSrvMonStartAppWatchCommand();
				}
				case ID_SrvMonStopAppWatchCommand:
				{
					return createSrvMonStopAppWatchCommand();
				}
				default:
				{
					// For example, messageType 17 throws here with 17 at the end of the message.
					throw new RuntimeException("unknown messsage type: " + messageType);
				}
			}
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Builds a view from an existing serialized form. serializedFormType picks the outer branch,
	 * the runtime class of serializedForm picks the input route, and messageType picks the target
	 * type; every route passes a null id. A PktPacket is wrapped directly and then disposed by the
	 * wrapping routine. A byte[] or ByteBuffer is decoded as body-only data into a fresh packet of
	 * the chosen type, so PktSerializer is not used on any wrap path.
	 */
	@Override
	public final MessageView wrap(
		short messageType,
		int serializedFormType,
		Object serializedForm
		)
	{
		// Every branch returns or throws, and only RuntimeExceptions come out of the calls, so the
		// catch below rethrows them unchanged.
		try
		{
			// Form code 3 is marked as the xbuf container form. Code 4 accepts the same three
			// input classes in a different order and reaches the same creator methods.
			switch (serializedFormType)
			{
				// xbuf container
				case 3:
				{
					// Under form 3 a PktPacket is tested first. The packet is handed over as is,
					// so its body type is not compared with messageType's PKTID.
					if (serializedForm instanceof com.prilavia.pkt.PktPacket)
					{
						// Each case maps a code to its packet wrapper; the packet passed in is
						// disposed inside that wrapper.
						switch (messageType)
						{
							case ID_SrvMonListCommandsRequest:
							{
								return createSrvMonListCommandsRequestFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonListCommandsResponse:
							{
								return createSrvMonListCommandsResponseFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonStartTraceWatchRequest:
							{
								return createSrvMonStartTraceWatchRequestFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonStartTraceWatchResponse:
							{
								return createSrvMonStartTraceWatchResponseFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonTraceRecord:
							{
								return createSrvMonTraceRecordFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonStopTraceWatchRequest:
							{
								return createSrvMonStopTraceWatchRequestFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonStopTraceWatchResponse:
							{
								return createSrvMonStopTraceWatchResponseFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonXvmInfoRequest:
							{
								return createSrvMonXvmInfoRequestFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonXvmInfoResponse:
							{
								return createSrvMonXvmInfoResponseFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonInvokeCommandRequest:
							{
								return createSrvMonInvokeCommandRequestFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonInvokeCommandResponse:
							{
								return createSrvMonInvokeCommandResponseFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonGetLoadedAppsRequest:
							{
								return createSrvMonGetLoadedAppsRequestFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonGetLoadedAppsResponse:
							{
								return createSrvMonGetLoadedAppsResponseFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonGetTraceHistoryRequest:
							{
								return createSrvMonGetTraceHistoryRequestFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonGetTraceHistoryResponse:
							{
								return createSrvMonGetTraceHistoryResponseFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonStartAppWatchCommand:
							{
								return createSrvMonStartAppWatchCommandFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonStopAppWatchCommand:
							{
								return createSrvMonStopAppWatchCommandFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							default:
							{
								// An unknown code leaves the passed packet undisposed, because no
								// wrapping routine was entered.
								throw new RuntimeException("unknown message type: " + messageType);
							}
						}
					}
					else if (serializedForm instanceof byte[])
					{
						// A byte[] is read whole, from offset 0 to its length, as the body of the
						// chosen type.
						switch (messageType)
						{
							case ID_SrvMonListCommandsRequest:
							{
								return createSrvMonListCommandsRequestFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonListCommandsResponse:
							{
								return createSrvMonListCommandsResponseFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonStartTraceWatchRequest:
							{
								return createSrvMonStartTraceWatchRequestFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonStartTraceWatchResponse:
							{
								return createSrvMonStartTraceWatchResponseFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonTraceRecord:
							{
								return createSrvMonTraceRecordFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonStopTraceWatchRequest:
							{
								return createSrvMonStopTraceWatchRequestFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonStopTraceWatchResponse:
							{
								return createSrvMonStopTraceWatchResponseFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonXvmInfoRequest:
							{
								return createSrvMonXvmInfoRequestFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonXvmInfoResponse:
							{
								return createSrvMonXvmInfoResponseFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonInvokeCommandRequest:
							{
								return createSrvMonInvokeCommandRequestFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonInvokeCommandResponse:
							{
								return createSrvMonInvokeCommandResponseFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonGetLoadedAppsRequest:
							{
								return createSrvMonGetLoadedAppsRequestFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonGetLoadedAppsResponse:
							{
								return createSrvMonGetLoadedAppsResponseFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonGetTraceHistoryRequest:
							{
								return createSrvMonGetTraceHistoryRequestFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonGetTraceHistoryResponse:
							{
								return createSrvMonGetTraceHistoryResponseFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonStartAppWatchCommand:
							{
								return createSrvMonStartAppWatchCommandFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonStopAppWatchCommand:
							{
								return createSrvMonStopAppWatchCommandFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							default:
							{
								// An unmatched code throws before any packet is created, so
								// nothing needs releasing.
								throw new RuntimeException("unknown object type: " + messageType);
							}
						}
					}
					else if (serializedForm instanceof java.nio.ByteBuffer)
					{
						// A ByteBuffer is read for remaining() bytes into a new packet of the
						// chosen type.
						switch (messageType)
						{
							case ID_SrvMonListCommandsRequest:
							{
								return createSrvMonListCommandsRequestFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonListCommandsResponse:
							{
								return createSrvMonListCommandsResponseFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonStartTraceWatchRequest:
							{
								return createSrvMonStartTraceWatchRequestFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonStartTraceWatchResponse:
							{
								return createSrvMonStartTraceWatchResponseFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonTraceRecord:
							{
								return createSrvMonTraceRecordFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonStopTraceWatchRequest:
							{
								return createSrvMonStopTraceWatchRequestFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonStopTraceWatchResponse:
							{
								return createSrvMonStopTraceWatchResponseFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonXvmInfoRequest:
							{
								return createSrvMonXvmInfoRequestFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonXvmInfoResponse:
							{
								return createSrvMonXvmInfoResponseFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonInvokeCommandRequest:
							{
								return createSrvMonInvokeCommandRequestFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonInvokeCommandResponse:
							{
								return createSrvMonInvokeCommandResponseFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonGetLoadedAppsRequest:
							{
								return createSrvMonGetLoadedAppsRequestFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonGetLoadedAppsResponse:
							{
								return createSrvMonGetLoadedAppsResponseFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonGetTraceHistoryRequest:
							{
								return createSrvMonGetTraceHistoryRequestFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonGetTraceHistoryResponse:
							{
								return createSrvMonGetTraceHistoryResponseFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonStartAppWatchCommand:
							{
								return createSrvMonStartAppWatchCommandFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonStopAppWatchCommand:
							{
								return createSrvMonStopAppWatchCommandFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							default:
							{
								// As with the array branch, no packet has been created yet when
								// this is thrown.
								throw new RuntimeException("unknown object type: " + messageType);
							}
						}
					}
					else
					{
						// A null serializedForm fails all three instanceof tests and arrives here.
						// There getClass() throws NullPointerException instead of this
						// RuntimeException, and the catch passes it on unchanged.
						throw new RuntimeException("unsupported serialized form '" + serializedForm.getClass().getName() + "' for XBUF encoded message");
					}
				}
				// Form 4 tests byte[] first, then ByteBuffer, then PktPacket. Apart from that
				// order and its message texts, it routes each class to the same creator as form 3.
				case 4:
				{
					// A byte array here is decoded as body-only data, exactly as under form 3.
					if (serializedForm instanceof byte[])
					{
						switch (messageType)
						{
							case ID_SrvMonListCommandsRequest:
							{
								return createSrvMonListCommandsRequestFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonListCommandsResponse:
							{
								return createSrvMonListCommandsResponseFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonStartTraceWatchRequest:
							{
								return createSrvMonStartTraceWatchRequestFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonStartTraceWatchResponse:
							{
								return createSrvMonStartTraceWatchResponseFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonTraceRecord:
							{
								return createSrvMonTraceRecordFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonStopTraceWatchRequest:
							{
								return createSrvMonStopTraceWatchRequestFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonStopTraceWatchResponse:
							{
								return createSrvMonStopTraceWatchResponseFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonXvmInfoRequest:
							{
								return createSrvMonXvmInfoRequestFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonXvmInfoResponse:
							{
								return createSrvMonXvmInfoResponseFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonInvokeCommandRequest:
							{
								return createSrvMonInvokeCommandRequestFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonInvokeCommandResponse:
							{
								return createSrvMonInvokeCommandResponseFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonGetLoadedAppsRequest:
							{
								return createSrvMonGetLoadedAppsRequestFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonGetLoadedAppsResponse:
							{
								return createSrvMonGetLoadedAppsResponseFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonGetTraceHistoryRequest:
							{
								return createSrvMonGetTraceHistoryRequestFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonGetTraceHistoryResponse:
							{
								return createSrvMonGetTraceHistoryResponseFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonStartAppWatchCommand:
							{
								return createSrvMonStartAppWatchCommandFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							case ID_SrvMonStopAppWatchCommand:
							{
								return createSrvMonStopAppWatchCommandFromSerializedXbufContainer(
									null,
									(byte[])serializedForm);
							}
							default:
							{
								throw new RuntimeException("unknown message type: " + messageType);
							}
						}
					}
					else if (serializedForm instanceof java.nio.ByteBuffer)
					{
						// A buffer contributes remaining() bytes, e.g. 16 for position 4 and limit
						// 20.
						switch (messageType)
						{
							case ID_SrvMonListCommandsRequest:
							{
								return createSrvMonListCommandsRequestFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonListCommandsResponse:
							{
								return createSrvMonListCommandsResponseFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonStartTraceWatchRequest:
							{
								return createSrvMonStartTraceWatchRequestFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonStartTraceWatchResponse:
							{
								return createSrvMonStartTraceWatchResponseFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonTraceRecord:
							{
								return createSrvMonTraceRecordFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonStopTraceWatchRequest:
							{
								return createSrvMonStopTraceWatchRequestFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonStopTraceWatchResponse:
							{
								return createSrvMonStopTraceWatchResponseFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonXvmInfoRequest:
							{
								return createSrvMonXvmInfoRequestFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonXvmInfoResponse:
							{
								return createSrvMonXvmInfoResponseFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonInvokeCommandRequest:
							{
								return createSrvMonInvokeCommandRequestFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonInvokeCommandResponse:
							{
								return createSrvMonInvokeCommandResponseFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonGetLoadedAppsRequest:
							{
								return createSrvMonGetLoadedAppsRequestFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonGetLoadedAppsResponse:
							{
								return createSrvMonGetLoadedAppsResponseFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonGetTraceHistoryRequest:
							{
								return createSrvMonGetTraceHistoryRequestFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonGetTraceHistoryResponse:
							{
								return createSrvMonGetTraceHistoryResponseFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonStartAppWatchCommand:
							{
								return createSrvMonStartAppWatchCommandFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							case ID_SrvMonStopAppWatchCommand:
							{
								return createSrvMonStopAppWatchCommandFromSerializedXbufContainer(
									null,
									(java.nio.ByteBuffer)serializedForm);
							}
							default:
							{
								throw new RuntimeException("unknown message type: " + messageType);
							}
						}
					}
					else if (serializedForm instanceof com.prilavia.pkt.PktPacket)
					{
						// A packet under form 4 is wrapped and disposed just as under form 3.
						switch (messageType)
						{
							case ID_SrvMonListCommandsRequest:
							{
								return createSrvMonListCommandsRequestFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonListCommandsResponse:
							{
								return createSrvMonListCommandsResponseFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonStartTraceWatchRequest:
							{
								return createSrvMonStartTraceWatchRequestFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonStartTraceWatchResponse:
							{
								return createSrvMonStartTraceWatchResponseFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonTraceRecord:
							{
								return createSrvMonTraceRecordFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonStopTraceWatchRequest:
							{
								return createSrvMonStopTraceWatchRequestFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonStopTraceWatchResponse:
							{
								return createSrvMonStopTraceWatchResponseFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonXvmInfoRequest:
							{
								return createSrvMonXvmInfoRequestFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonXvmInfoResponse:
							{
								return createSrvMonXvmInfoResponseFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonInvokeCommandRequest:
							{
								return createSrvMonInvokeCommandRequestFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonInvokeCommandResponse:
							{
								return createSrvMonInvokeCommandResponseFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonGetLoadedAppsRequest:
							{
								return createSrvMonGetLoadedAppsRequestFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonGetLoadedAppsResponse:
							{
								return createSrvMonGetLoadedAppsResponseFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonGetTraceHistoryRequest:
							{
								return createSrvMonGetTraceHistoryRequestFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonGetTraceHistoryResponse:
							{
								return createSrvMonGetTraceHistoryResponseFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonStartAppWatchCommand:
							{
								return createSrvMonStartAppWatchCommandFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							case ID_SrvMonStopAppWatchCommand:
							{
								return createSrvMonStopAppWatchCommandFromXbufContainerPacket(
									null,
									(PktPacket)serializedForm);
							}
							default:
							{
								throw new RuntimeException("unknown message type: " + messageType);
							}
						}
					}
					else
					{
						// A null serializedForm reaches this line too, and getClass() throws
						// NullPointerException.
						throw new RuntimeException("unsupported serialized form '" + serializedForm.getClass().getName() + "' for PROTOBUF encoded message");
					}
				}
				default:
				{
					// Any other form code, such as 5, throws with that number in the message.
					throw new RuntimeException("unknown encoding type: " + serializedFormType);
				}
			}
		}
		catch (Exception ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}
}
