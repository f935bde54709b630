/*
 * Builds instances of the fourteen message classes in this package from new packets, existing
 * PktPackets, whole serialized packets, body-only bytes or JSON, and picks the builder from a
 * short type id for the factory interfaces it implements. The static initializer registers sixteen
 * packet types with the shared PktFactory, and the creators later ask that factory for packets by
 * their PKTID. Every path for a given class ends in one private builder, which returns the object
 * already attached to the packet's tag slot 3 (revived with undispose) or constructs a new one,
 * and disposes the packet it was handed in a finally block. The body-only readers borrow the
 * packet of a freshly built empty message, acquire it and release the view before reading into its
 * body. Checked exceptions are rethrown wrapped in RuntimeException, so no method declares any.
 */
package com.prilavia.server.mon.alert;

import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.sma.MessageView;

import java.nio.ByteBuffer;

/**
 * All state of the factory is held in static fields, so the instances returned by
 * create(Properties) are interchangeable and the static creators work without any instance.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public final class SrvMonAlertFactory implements IStoreObjectFactory, com.prilavia.sma.MessageViewFactory {

	/**
	 * Returned by getOfid; OFID, VFID and TFID all hold the same value, 35.
	 */
	public static final short OFID = 35;
	/**
	 * Returned by getVfid for the message-view side of the factory.
	 */
	public static final short VFID = 35;
	public static final short TFID = 35;

    /**
     * Short type ids used as case labels in the two create methods and in wrap; the sixteen values
     * are distinct, which the switch statements require.
     */
    public static final short ID_SrvMonAppStuckAlertMessage = 7;
    public static final short ID_SrvMonMessageTraceLoggingExceptionMessage = 14;
    public static final short ID_SrvMonMessageBusBindingReconnectingMessage = 9;
    public static final short ID_SrvMonAppStoreTransactionLogRepairedMessage = 12;
    public static final short ID_SrvMonAppStatsAlertMessage = 6;
    public static final short ID_SrvMonAppOutboundLogExceptionMessage = 3;
    public static final short ID_SrvMonAppSendExceptionMessage = 5;
    public static final short ID_SrvMonAppExceptionMessage = 11;
    /**
     * Ids 1001 and 1000 have packet registrations below but no builders, so create and wrap reach
     * their default branches and throw for them.
     */
    public static final short ID_SrvMonMessageMetadata = 1001;
    public static final short ID_SrvMonAppDuplicateAcknowledgementAlertMessage = 1;
    public static final short ID_SrvMonAppInboundLogExceptionMessage = 2;
    public static final short ID_SrvMonAppUnhandledMessageMessage = 8;
    public static final short ID_SrvMonMessageBusBindingReconnectedMessage = 10;
    public static final short ID_TriggeringMessageMetadata = 1000;
    public static final short ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage = 4;
    public static final short ID_SrvMonUnhandledMessageMessage = 13;

    /**
     * Packet type ids handed to PktFactory.createPacket and compared with the body type in the
     * public packet entries; each must equal the literal used in its registerPacketType call
     * below, or createPacket would ask for a type that was never registered under it.
     */
    public static final int PKTID_SrvMonAppStuckAlertMessage = 1150948;
    public static final int PKTID_SrvMonMessageTraceLoggingExceptionMessage = 1150955;
    public static final int PKTID_SrvMonMessageBusBindingReconnectingMessage = 1150950;
    public static final int PKTID_SrvMonAppStoreTransactionLogRepairedMessage = 1150953;
    public static final int PKTID_SrvMonAppStatsAlertMessage = 1150947;
    public static final int PKTID_SrvMonAppOutboundLogExceptionMessage = 1150944;
    public static final int PKTID_SrvMonAppSendExceptionMessage = 1150946;
    public static final int PKTID_SrvMonAppExceptionMessage = 1150952;
    public static final int PKTID_SrvMonMessageMetadata = 1151942;
    public static final int PKTID_SrvMonAppDuplicateAcknowledgementAlertMessage = 1150942;
    public static final int PKTID_SrvMonAppInboundLogExceptionMessage = 1150943;
    public static final int PKTID_SrvMonAppUnhandledMessageMessage = 1150949;
    public static final int PKTID_SrvMonMessageBusBindingReconnectedMessage = 1150951;
    /**
     * Registered for the triggering-metadata body class; like 1151942 it is only used in the
     * static initializer.
     */
    public static final int PKTID_TriggeringMessageMetadata = 1151941;
    public static final int PKTID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage = 1150945;
    public static final int PKTID_SrvMonUnhandledMessageMessage = 1150954;

    /**
     * Jackson mapper held in a static field visible within the package; it is configured exactly
     * once, by the static initializer that follows.
     */
    static final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
	static {
	    // Only annotated members take part: annotations are on while getter, is-getter, field,
	    // setter and creator auto-detection are off, and an annotated collection or map getter may
	    // fill that property when reading. Unknown JSON properties are skipped, unknown enum names
	    // become null, beans with nothing to write do not fail, and indentation follows the
	    // runtime value nv.indent.json with false as the default passed in.
	    mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
	    	.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
	    	.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
	    	.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
	    	.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
	    	.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
	    	.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
	    	.configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
	    	.configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
	    	.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
             .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, com.prilavia.ci.XRuntime.getValue("nv.indent.json", false));


		// Each call registers one packet type: the PKTID value, a name string, the nested
		// PacketBody class name, two zeros, a pooling switch looked up per message class with true
		// as default, pool parameters adjusted per message class, and null. Because every creator
		// is a static member of this class, these registrations have run before any createPacket
		// call made by it.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1150948, "SrvMonAppStuckAlertMessageXbufPacket.-3.7",
				"com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// The literal 1150955 equals PKTID_SrvMonMessageTraceLoggingExceptionMessage, and the
		// number after the last dot of the name string equals its ID_ constant, 14.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1150955, "SrvMonMessageTraceLoggingExceptionMessageXbufPacket.-3.14",
				"com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// Registers 1150950 for the reconnecting-binding body class; the pool settings are looked
		// up against SrvMonMessageBusBindingReconnectingMessage.class.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1150950, "SrvMonMessageBusBindingReconnectingMessageXbufPacket.-3.9",
				"com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// Registers 1150953, the type that createSrvMonAppStoreTransactionLogRepairedMessage later
		// asks PktFactory for.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1150953, "SrvMonAppStoreTransactionLogRepairedMessageXbufPacket.-3.12",
				"com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// Registers 1150947; the name string ends in 6, matching ID_SrvMonAppStatsAlertMessage.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1150947, "SrvMonAppStatsAlertMessageXbufPacket.-3.6",
				"com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// Registers 1150944 for the outbound-log exception body class, with pooling defaulting to
		// on.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1150944, "SrvMonAppOutboundLogExceptionMessageXbufPacket.-3.3",
				"com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// Registers 1150946, the type requested by createSrvMonAppSendExceptionMessage.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1150946, "SrvMonAppSendExceptionMessageXbufPacket.-3.5",
				"com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// Registers 1150952; the name string ends in 11, matching ID_SrvMonAppExceptionMessage.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1150952, "SrvMonAppExceptionMessageXbufPacket.-3.11",
				"com.prilavia.server.mon.alert.SrvMonAppExceptionMessage$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonAppExceptionMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonAppExceptionMessage.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// Registers 1151942 for SrvMonMessageMetadata; no builder or dispatch case in this class
		// uses this type.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1151942, "SrvMonMessageMetadataXbufPacket.-3.1001",
				"com.prilavia.server.mon.alert.SrvMonMessageMetadata$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonMessageMetadata.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonMessageMetadata.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// Registers 1150942, the lowest of the message packet ids, for the
		// duplicate-acknowledgement body class.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1150942, "SrvMonAppDuplicateAcknowledgementAlertMessageXbufPacket.-3.1",
				"com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// Registers 1150943; the name string ends in 2, matching
		// ID_SrvMonAppInboundLogExceptionMessage.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1150943, "SrvMonAppInboundLogExceptionMessageXbufPacket.-3.2",
				"com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// Registers 1150949 for the app-level unhandled-message body class, distinct from the
		// 1150954 registration further down.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1150949, "SrvMonAppUnhandledMessageMessageXbufPacket.-3.8",
				"com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// Registers 1150951; the name string ends in 10, matching
		// ID_SrvMonMessageBusBindingReconnectedMessage.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1150951, "SrvMonMessageBusBindingReconnectedMessageXbufPacket.-3.10",
				"com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// Registers 1151941 for TriggeringMessageMetadata; like 1151942 it has no creator or
		// dispatch case here.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1151941, "TriggeringMessageMetadataXbufPacket.-3.1000",
				"com.prilavia.server.mon.alert.TriggeringMessageMetadata$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.TriggeringMessageMetadata.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.TriggeringMessageMetadata.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// Registers 1150945; the name string ends in 4, matching
		// ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1150945, "SrvMonAppOutOfOrderSendCommitCompletionAlertMessageXbufPacket.-3.4",
				"com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, com.prilavia.util.UtlPool.Params.create()),
                null));

		// Last registration, 1150954, for SrvMonUnhandledMessageMessage; after it all sixteen
		// PKTID constants have been registered.
		com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                1150954, "SrvMonUnhandledMessageMessageXbufPacket.-3.13",
				"com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage$PacketBody",
                0, 0,
                com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "pool.shouldpool", true),
                com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, com.prilavia.util.UtlPool.Params.create()),
                null));


	}

    /**
     * Returns a new factory on each call; with no instance fields, every returned instance behaves
     * the same.
     */
    public static final SrvMonAlertFactory create(java.util.Properties props) {
        return new SrvMonAlertFactory();
    }

	/**
	 * Every SrvMonAppStuckAlertMessage path in this class ends here, as do the type 7 branches of
	 * the dispatch methods. No body type is compared, so the caller is relied on to pass a packet
	 * of type 1150948; id may be null.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		try {
			// The cast throws ClassCastException if tag slot 3 holds an object of another class,
			// and the finally block still disposes the packet in that case.
			com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage object = (com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage) packet.getTag(3);
			if (object != null) {
				// An attached object is reused instead of allocating one: undispose(id) hands it
				// the caller's id, which is null when reached through the no-argument creator or
				// wrap.
				object.undispose(id);
				return object;
			}
			// Reached only when tag slot 3 is empty; the new object gets the same id and packet.
			return new com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage(id, packet);
		}
		finally {
			// Runs on both return paths and on any exception, once per call; the body-only readers
			// call acquire() on their packet before handing it here, matching this dispose.
			packet.dispose();
		}
	}
	
	/**
	 * Takes a whole serialized packet, not just a body: a PktSerializer from create() rebuilds the
	 * PktPacket, whose type is whatever the bytes hold, and the builder runs with no type
	 * comparison.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
			);
		}
		catch (Exception e) {
			// Unchecked exceptions pass through unchanged; a checked one from deserialization is
			// wrapped with the original as its cause, so no throws clause is needed.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * ByteBuffer.wrap shares the array without copying, with position 0 and limit equal to the
	 * length, so a 40-byte array is read as indices 0 to 39.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
		return createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Reads body bytes only: an empty message of this kind is built first just to obtain a
	 * PktPacket already typed 1150948, and the bytes fill that packet's body.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppStuckAlertMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			// acquire() comes before view.dispose(), so the packet is held across the release of
			// the view; the builder's finally later disposes it once more, balancing this acquire.
			packet.acquire();
			view.dispose();
			
			// remaining() supplies the length, so only bytes between position and limit are
			// offered; a buffer at position 8 with limit 72 gives 64.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Same steps as the ByteBuffer form, but the array is read whole, so a slice of a larger array
	 * cannot be passed.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppStuckAlertMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			packet.acquire();
			view.dispose();
			
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty message with a null id; createPacket(1150948) depends on the registration in the
	 * static initializer, which has run because calling this static method initializes the class.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessage () {
		return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(
			null, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppStuckAlertMessage)
		);
	}

	/**
	 * Same as the no-argument form except that the id reaches the constructor or undispose instead
	 * of null.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessage (com.eaio.uuid.UUID id) {
		return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(
			id, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppStuckAlertMessage)
		);
	}

	/**
	 * Public entry for an existing packet: unlike the private builder it first compares the body
	 * type with PKTID_SrvMonAppStuckAlertMessage, and it always passes a null id.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		if (packet.getBody().getType() == com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppStuckAlertMessage) {
			return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(null, packet);
		}
		// Reached for any other body type, e.g. 1150955; the builder is never called, so on this
		// path the packet is not disposed.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStuckAlertMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * The public overloads from here on pass a null id to the private versions above and add no
	 * checks of their own.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(null, serializedContainer);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Builds an empty message through createSrvMonAppStuckAlertMessage() and returns what its
	 * deserializeFromJson returns; parsing lives in the message class.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppStuckAlertMessage().deserializeFromJson(json);
	}

	/**
	 * Same start as the JSON form, but the text goes to deserializeFromRawJson, whose handling is
	 * defined by the message class.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppStuckAlertMessage().deserializeFromRawJson(json);
	}

	/**
	 * Every route to a SrvMonMessageTraceLoggingExceptionMessage ends here, including type 14 in
	 * create and wrap; it returns the object attached to the packet or a new one, without checking
	 * the body type.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		try {
			// The cast is checked only at run time: a tag holding another message class fails here
			// with ClassCastException rather than returning a wrong object.
			com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage object = (com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage) packet.getTag(3);
			if (object != null) {
				// A non-null tag skips construction; the attached object is revived with
				// undispose(id) and returned as it is.
				object.undispose(id);
				return object;
			}
			return new com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage(id, packet);
		}
		finally {
			// Because this is in finally, the packet is disposed even when the constructor throws;
			// the exception propagates after the dispose.
			packet.dispose();
		}
	}
	
	/**
	 * Deserializes a complete packet with a new PktSerializer; no comparison with 1150955 is made
	 * on this path, so the caller's choice of method fixes the class.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
			);
		}
		catch (Exception e) {
			// RuntimeException subclasses such as IllegalArgumentException keep their type, so
			// callers can still catch them by type; only checked exceptions gain a wrapper.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
		return createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Body-only bytes: createSrvMonMessageTraceLoggingExceptionMessage() supplies a packet of type
	 * 1150955, so the type comes from this class, not from the input.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonMessageTraceLoggingExceptionMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			// acquire() is taken before view.dispose(), keeping the packet held while the view is
			// released; the builder's dispose balances it.
			packet.acquire();
			view.dispose();
			
			// With remaining() as the length, an empty buffer (position equal to limit) passes a
			// length of 0 to the body deserializer.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonMessageTraceLoggingExceptionMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			packet.acquire();
			view.dispose();
			
			// Array input is read from offset 0 for its full length, e.g. 0 and 120 for a 120-byte
			// array.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Fresh, empty message of type 1150955 with a null id, on a new packet from the shared
	 * PktFactory.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessage () {
		return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(
			null, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonMessageTraceLoggingExceptionMessage)
		);
	}

	public static final com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessage (com.eaio.uuid.UUID id) {
		return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(
			id, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonMessageTraceLoggingExceptionMessage)
		);
	}

	/**
	 * A packet of body type 1150955 is wrapped with a null id; one of type 1150948 raises
	 * IllegalArgumentException before any object is looked up.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		if (packet.getBody().getType() == com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonMessageTraceLoggingExceptionMessage) {
			return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonMessageTraceLoggingExceptionMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Null-id overload; for a byte array the private version wraps it in a ByteBuffer first.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * No exception handling is added here; a failure inside deserializeFromJson surfaces as the
	 * message class throws it.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessage().deserializeFromJson(json);
	}

	public static final com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessage().deserializeFromRawJson(json);
	}

	/**
	 * Private builder for SrvMonMessageBusBindingReconnectingMessage, reached from the checked
	 * public entry, the serialized readers, and type 9 in create and wrap; id may be null.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		try {
			// Tag slot 3 is the only place looked at for an existing object; nothing in this class
			// writes that slot.
			com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage object = (com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			// The new object is constructed from the same packet that the finally block disposes
			// right after.
			return new com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage(id, packet);
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Whole-packet path: PktSerializer.create() is called on every invocation rather than kept in
	 * a field.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Only wraps the array; exceptions from the ByteBuffer version propagate unchanged.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
		return createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Builds a typed empty message, takes its packet through view.getMessage(), and reads the
	 * input into that packet's body, so the input carries only body bytes.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonMessageBusBindingReconnectingMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			// The sequence is acquire, view.dispose(), then one dispose inside the builder;
			// removing the acquire would leave two disposes after the packet's creation with
			// nothing taken in between.
			packet.acquire();
			view.dispose();
			
			// The buffer's position and limit bound the read; position 0 and limit 32 gives a
			// length of 32.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonMessageBusBindingReconnectingMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			packet.acquire();
			view.dispose();
			
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * createPacket receives the PKTID constant while the registration used the literal 1150950, so
	 * the two must stay equal.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessage () {
		return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(
			null, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonMessageBusBindingReconnectingMessage)
		);
	}

	/**
	 * Id-carrying variant of the empty creator; the id reaches either undispose or the
	 * constructor.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessage (com.eaio.uuid.UUID id) {
		return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(
			id, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonMessageBusBindingReconnectingMessage)
		);
	}

	/**
	 * Validated entry: only body type 1150950 is accepted, and the id passed on is null.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		if (packet.getBody().getType() == com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonMessageBusBindingReconnectingMessage) {
			return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(null, packet);
		}
		// Any other body type ends here; the packet is neither wrapped nor disposed on this path.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonMessageBusBindingReconnectingMessage, actual=packet.getBody().getType()]");
	}

	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}
	
	/**
	 * Null-id public forms of the body-only readers; they differ only in how the length is taken
	 * from the input.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(null, serializedContainer);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * The JSON is applied to a message whose packet came from PktFactory like any empty message of
	 * this kind.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessage().deserializeFromJson(json);
	}

	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessage().deserializeFromRawJson(json);
	}

	/**
	 * Shared builder for SrvMonAppStoreTransactionLogRepairedMessage; type 12 in create and wrap
	 * and every public creator of this kind reach it, directly or through another helper.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		try {
			// A null tag means no object is attached to the packet, and a new one is constructed
			// below.
			com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage object = (com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage) packet.getTag(3);
			if (object != null) {
				// Through the four-argument create the id is that method's id argument; elsewhere
				// it is null unless the id-taking creator was used.
				object.undispose(id);
				return object;
			}
			return new com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage(id, packet);
		}
		finally {
			// In a try-return-finally the return value is computed first, so the object is created
			// or revived before this dispose runs.
			packet.dispose();
		}
	}
	
	/**
	 * Parses a full serialized packet; the null second argument to deserialize is passed as it is.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
			);
		}
		catch (Exception e) {
			// No cleanup is needed here: a packet that was produced has already reached the
			// builder, whose finally disposed it.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The wrapper gets its own position, so reads advance that position and leave any buffer the
	 * caller holds alone.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
		return createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * The packet type 1150953 is fixed by creating an empty message of this kind first; the input
	 * only fills its body.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppStoreTransactionLogRepairedMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			// acquire() before view.dispose() keeps the packet held while the view is released;
			// the builder then disposes it once, so acquires and disposes stay balanced.
			packet.acquire();
			view.dispose();
			
			// Reads remaining() bytes, for example 100 when the position is 20 and the limit 120.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Array form of the body reader; it repeats the view, acquire and dispose steps instead of
	 * wrapping the array and calling the ByteBuffer version.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppStoreTransactionLogRepairedMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			packet.acquire();
			view.dispose();
			
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty message with a null id on a packet from createPacket(1150953), which depends on the
	 * registration done at class initialization.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessage () {
		return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(
			null, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppStoreTransactionLogRepairedMessage)
		);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessage (com.eaio.uuid.UUID id) {
		return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(
			id, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppStoreTransactionLogRepairedMessage)
		);
	}

	/**
	 * Guards the public packet path: a body type other than 1150953 throws before any object is
	 * looked up or created.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		if (packet.getBody().getType() == com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppStoreTransactionLogRepairedMessage) {
			return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreTransactionLogRepairedMessage, actual=packet.getBody().getType()]");
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}
	
	/**
	 * Null-id body reader; the caller's buffer position and limit decide which bytes are read.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(null, serializedContainer);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessage().deserializeFromJson(json);
	}

	/**
	 * The difference from the plain JSON form is decided entirely by deserializeFromRawJson in the
	 * message class.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessage().deserializeFromRawJson(json);
	}

	/**
	 * Builder for SrvMonAppStatsAlertMessage shared by every path of this kind and by type 6 in
	 * the dispatch switches; it prefers an object already attached to the packet.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		try {
			// A tag of this class is reused; a tag of another class throws ClassCastException
			// here.
			com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage object = (com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			// Constructed only when nothing is attached; id may be null.
			return new com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage(id, packet);
		}
		finally {
			// Disposes the incoming packet on every exit, including the ClassCastException case
			// above.
			packet.dispose();
		}
	}
	
	/**
	 * PktSerializer rebuilds a packet whose type comes from the bytes, then the builder runs
	 * without a type check.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
			);
		}
		catch (Exception e) {
			// Checked exceptions become RuntimeException with the original as cause;
			// RuntimeException subclasses are rethrown without wrapping.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
		return createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Borrows the packet of a freshly built empty message, already of type 1150947, and reads the
	 * body bytes into it.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppStatsAlertMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			// Holds one extra reference on the packet across view.dispose(); the builder's finally
			// later releases it.
			packet.acquire();
			view.dispose();
			
			// The length is remaining(); a buffer at position 10 with limit 10 passes 0.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppStatsAlertMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			packet.acquire();
			view.dispose();
			
			// Whole array: offset 0 and serializedContainer.length, e.g. 0 and 256.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty message with a null id on a new packet of type 1150947.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessage () {
		return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(
			null, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppStatsAlertMessage)
		);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessage (com.eaio.uuid.UUID id) {
		return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(
			id, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppStatsAlertMessage)
		);
	}

	/**
	 * Accepts only a body type equal to 1150947; anything else throws IllegalArgumentException and
	 * the packet is left untouched.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		if (packet.getBody().getType() == com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppStatsAlertMessage) {
			return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStatsAlertMessage, actual=packet.getBody().getType()]");
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(null, serializedContainer);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Starts from createSrvMonAppStatsAlertMessage(), so the JSON is applied to a message with a
	 * null id.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppStatsAlertMessage().deserializeFromJson(json);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppStatsAlertMessage().deserializeFromRawJson(json);
	}

	/**
	 * Builder for SrvMonAppOutboundLogExceptionMessage; type 3 in the four-argument create passes
	 * its id here, while wrap passes null.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		try {
			com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage object = (com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage) packet.getTag(3);
			// When tag slot 3 is set the attached object is returned after undispose; otherwise a
			// new one is constructed.
			if (object != null) {
				object.undispose(id);
				return object;
			}
			return new com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage(id, packet);
		}
		finally {
			// The packet passed in is disposed whether the object was reused, constructed, or the
			// cast failed.
			packet.dispose();
		}
	}
	
	/**
	 * The body type inside the bytes is not compared with 1150944 on this whole-packet path.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
			);
		}
		catch (Exception e) {
			// A RuntimeException thrown by the builder keeps its own type; only checked exceptions
			// are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Delegates to the ByteBuffer form through ByteBuffer.wrap, which covers the whole array
	 * starting at index 0.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
		return createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * The empty message built first supplies a PktPacket of type 1150944; the input only fills its
	 * body.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppOutboundLogExceptionMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			// acquire() precedes view.dispose(); the dispose in the builder's finally is the
			// matching release.
			packet.acquire();
			view.dispose();
			
			// Bytes from position to limit are offered; a 16-byte buffer at position 4 gives 12.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppOutboundLogExceptionMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			packet.acquire();
			view.dispose();
			
			// Reads the entire array, starting at index 0.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Relies on the registration of 1150944 in the static initializer; createPacket is called with
	 * PKTID_SrvMonAppOutboundLogExceptionMessage.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessage () {
		return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(
			null, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppOutboundLogExceptionMessage)
		);
	}

	/**
	 * Like the empty creator, but the object carries the caller's id.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessage (com.eaio.uuid.UUID id) {
		return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(
			id, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppOutboundLogExceptionMessage)
		);
	}

	/**
	 * Type 1150944 is wrapped with a null id; any other body type raises IllegalArgumentException.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		if (packet.getBody().getType() == com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppOutboundLogExceptionMessage) {
			return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppOutboundLogExceptionMessage, actual=packet.getBody().getType()]");
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}
	
	/**
	 * Body-only public forms; both pass a null id.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Parsing is left to the message; this method only supplies an empty instance.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessage().deserializeFromJson(json);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessage().deserializeFromRawJson(json);
	}

	/**
	 * All SrvMonAppSendExceptionMessage creators end here, and so does type 5 in the three
	 * dispatch methods.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		try {
			// The cast fixes the expected class; a packet carrying a different attached message
			// fails at this point.
			com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage object = (com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage) packet.getTag(3);
			if (object != null) {
				// Revives the attached object with the given id instead of constructing another.
				object.undispose(id);
				return object;
			}
			return new com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage(id, packet);
		}
		finally {
			// Each call disposes the passed packet exactly once, in finally.
			packet.dispose();
		}
	}
	
	/**
	 * Parses header and body together; PktSerializer.create() is called each time.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
			);
		}
		catch (Exception e) {
			// Unchecked exceptions stay as they are and checked ones are wrapped, keeping the
			// signature free of throws.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
		return createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Creates an empty message of type 1150946 to supply the packet, then fills its body from the
	 * buffer.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppSendExceptionMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			// Order is acquire, then view.dispose(), then the builder's dispose; moving acquire
			// after view.dispose() would read into a packet between two releases.
			packet.acquire();
			view.dispose();
			
			// remaining() fixes the length; for position 0 and limit 512 that is 512.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Byte-array twin of the method above, reading offset 0 to the array's length.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppSendExceptionMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			packet.acquire();
			view.dispose();
			
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty message backed by a new packet of type 1150946, with a null id.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessage () {
		return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(
			null, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppSendExceptionMessage)
		);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessage (com.eaio.uuid.UUID id) {
		return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(
			id, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppSendExceptionMessage)
		);
	}

	/**
	 * Only body type 1150946 is accepted; a packet of type 1150952, for example, throws.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		if (packet.getBody().getType() == com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppSendExceptionMessage) {
			return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppSendExceptionMessage, actual=packet.getBody().getType()]");
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}
	
	/**
	 * Null-id body reader over a ByteBuffer.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Applies JSON to a fresh empty message and returns the result of deserializeFromJson.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessage().deserializeFromJson(json);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessage().deserializeFromRawJson(json);
	}

	/**
	 * Builder for SrvMonAppExceptionMessage used by every creator of that kind and by type 11 in
	 * the dispatch methods.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		try {
			// Tag slot 3 is read before anything else; only a non-null value skips construction.
			com.prilavia.server.mon.alert.SrvMonAppExceptionMessage object = (com.prilavia.server.mon.alert.SrvMonAppExceptionMessage) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			// Constructor path, taken when tag slot 3 is empty.
			return new com.prilavia.server.mon.alert.SrvMonAppExceptionMessage(id, packet);
		}
		finally {
			// Disposes the incoming packet after the result has been computed, or after an
			// exception.
			packet.dispose();
		}
	}
	
	/**
	 * Input is a full serialized packet; its type comes from the bytes and is not compared with
	 * 1150952 here.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppExceptionMessageFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
			);
		}
		catch (Exception e) {
			// Unchecked exceptions pass through; checked ones are wrapped with their cause.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
		return createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Body bytes go into the packet of a new empty SrvMonAppExceptionMessage, so the type is
	 * 1150952 whatever the input holds.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppExceptionMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			// acquire() precedes view.dispose(); the builder later disposes the packet once.
			packet.acquire();
			view.dispose();
			
			// Length is remaining(): position 24 with limit 24 gives 0 bytes.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppExceptionMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppExceptionMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			packet.acquire();
			view.dispose();
			
			// Whole-array read: offset 0 and full length.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppExceptionMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty message on a new packet of type 1150952, with a null id.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppExceptionMessage createSrvMonAppExceptionMessage () {
		return createSrvMonAppExceptionMessageFromXbufContainerPacket(
			null, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppExceptionMessage)
		);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppExceptionMessage createSrvMonAppExceptionMessage (com.eaio.uuid.UUID id) {
		return createSrvMonAppExceptionMessageFromXbufContainerPacket(
			id, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppExceptionMessage)
		);
	}

	/**
	 * Type-checked public entry; body type 1150952 is required and the id is null.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		if (packet.getBody().getType() == com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppExceptionMessage) {
			return createSrvMonAppExceptionMessageFromXbufContainerPacket(null, packet);
		}
		// Other body types end here without a call to the builder, so the packet is not disposed.
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppExceptionMessage, actual=packet.getBody().getType()]");
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Fresh message, then deserializeFromJson; no type check or exception wrapping is added.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppExceptionMessage().deserializeFromJson(json);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppExceptionMessage().deserializeFromRawJson(json);
	}

	/**
	 * Builder for SrvMonAppDuplicateAcknowledgementAlertMessage; type 1 in create and wrap lands
	 * here with the packet unchecked.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		try {
			// Reads and casts tag slot 3 of the packet; the result may be null.
			com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage object = (com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage) packet.getTag(3);
			if (object != null) {
				// An existing object is reused after undispose(id).
				object.undispose(id);
				return object;
			}
			return new com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage(id, packet);
		}
		finally {
			// The finally disposes the packet argument on success and on failure.
			packet.dispose();
		}
	}
	
	/**
	 * Full packet bytes; a serializer is obtained from PktSerializer.create() for this call.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
			);
		}
		catch (Exception e) {
			// Converts checked exceptions to RuntimeException, keeping the original as cause.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Wraps the array with position 0 and limit equal to its length.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
		return createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Body bytes only; the type 1150942 comes from the empty message made first.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppDuplicateAcknowledgementAlertMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			// acquire() is taken before view.dispose(); the builder's finally releases it.
			packet.acquire();
			view.dispose();
			
			// Reads remaining() bytes, e.g. 7 for position 3 and limit 10.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppDuplicateAcknowledgementAlertMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			packet.acquire();
			view.dispose();
			
			// The whole array is offered: offset 0, length equal to serializedContainer.length.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty message on a new packet of type 1150942, with a null id.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessage () {
		return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(
			null, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppDuplicateAcknowledgementAlertMessage)
		);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessage (com.eaio.uuid.UUID id) {
		return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(
			id, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppDuplicateAcknowledgementAlertMessage)
		);
	}

	/**
	 * Rejects packets whose body type is not 1150942; accepted ones are wrapped with a null id.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		if (packet.getBody().getType() == com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppDuplicateAcknowledgementAlertMessage) {
			return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppDuplicateAcknowledgementAlertMessage, actual=packet.getBody().getType()]");
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(null, serializedContainer);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON goes into a new empty message of this kind.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessage().deserializeFromJson(json);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessage().deserializeFromRawJson(json);
	}

	/**
	 * Builder for SrvMonAppInboundLogExceptionMessage; type 2 in create and wrap and all creators
	 * of this kind reach it.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		try {
			// Returns the object attached in tag slot 3 when present; the cast fails for any other
			// class.
			com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage object = (com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage) packet.getTag(3);
			if (object != null) {
				// undispose(id) gives the reused object the id supplied by the caller, possibly
				// null.
				object.undispose(id);
				return object;
			}
			return new com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage(id, packet);
		}
		finally {
			// Runs after the returned value is chosen, or after a failure; in both cases the
			// packet is disposed once.
			packet.dispose();
		}
	}
	
	/**
	 * A whole serialized packet is parsed; its body type is not checked against 1150943 here.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
			);
		}
		catch (Exception e) {
			// Only checked exceptions are wrapped; unchecked ones keep their type.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
		return createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * The body bytes are read into the packet of an empty SrvMonAppInboundLogExceptionMessage,
	 * whose type is already 1150943.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppInboundLogExceptionMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			// acquire() before view.dispose() keeps the packet held for the deserialize call; the
			// builder releases it afterwards.
			packet.acquire();
			view.dispose();
			
			// remaining() gives the length; for position 50 and limit 80 that is 30 bytes.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppInboundLogExceptionMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			packet.acquire();
			view.dispose();
			
			// Reads the array from index 0 through its last element.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty message with a null id on a new packet of type 1150943.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessage () {
		return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(
			null, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppInboundLogExceptionMessage)
		);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessage (com.eaio.uuid.UUID id) {
		return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(
			id, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppInboundLogExceptionMessage)
		);
	}

	/**
	 * Packet entry with a body-type check against 1150943; a mismatch throws before the builder
	 * runs.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		if (packet.getBody().getType() == com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppInboundLogExceptionMessage) {
			return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppInboundLogExceptionMessage, actual=packet.getBody().getType()]");
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}
	
	/**
	 * Public body reader for ByteBuffer input with a null id.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Starts from an empty message of type 1150943 and hands the text to deserializeFromJson.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessage().deserializeFromJson(json);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessage().deserializeFromRawJson(json);
	}

	/**
	 * Builder for SrvMonAppUnhandledMessageMessage; type 8 in the dispatch methods routes here, as
	 * do all creators of this kind.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		try {
			// A non-null tag of this class is reused; another class makes the cast throw.
			com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage object = (com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			// New object for a packet with nothing attached; it receives the same id.
			return new com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage(id, packet);
		}
		finally {
			// The packet is disposed on each exit from this method.
			packet.dispose();
		}
	}
	
	/**
	 * The serialized packet carries its own type; this path does not compare it with 1150949.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
			);
		}
		catch (Exception e) {
			// Keeps unchecked exceptions as they are and wraps checked ones with their cause.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
		return createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * Body-only reader: the packet comes from an empty message of type 1150949.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppUnhandledMessageMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			// acquire() precedes view.dispose(); the builder's dispose later balances it.
			packet.acquire();
			view.dispose();
			
			// Bytes between position and limit are read, e.g. 64 for position 0 and limit 64.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppUnhandledMessageMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			packet.acquire();
			view.dispose();
			
			// Offset 0 and the full array length are passed to the body deserializer.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty message with a null id on a new packet of type 1150949.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessage () {
		return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(
			null, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppUnhandledMessageMessage)
		);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessage (com.eaio.uuid.UUID id) {
		return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(
			id, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppUnhandledMessageMessage)
		);
	}

	/**
	 * Only body type 1150949 passes; others throw IllegalArgumentException without disposing the
	 * packet.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		if (packet.getBody().getType() == com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppUnhandledMessageMessage) {
			return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppUnhandledMessageMessage, actual=packet.getBody().getType()]");
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(null, serializedContainer);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Parses JSON into a fresh message of this kind.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessage().deserializeFromJson(json);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessage().deserializeFromRawJson(json);
	}

	/**
	 * Builder for SrvMonMessageBusBindingReconnectedMessage; type 10 in create and wrap reaches it
	 * with no body-type check.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		try {
			// Looks for an object already attached in tag slot 3.
			com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage object = (com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage) packet.getTag(3);
			if (object != null) {
				// Reuse path: undispose(id) then return the same object.
				object.undispose(id);
				return object;
			}
			return new com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage(id, packet);
		}
		finally {
			// finally disposes the packet whether the tag was reused, a new object built, or an
			// exception thrown.
			packet.dispose();
		}
	}
	
	/**
	 * Parses a full serialized packet; the type in the bytes is used as it is.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
			);
		}
		catch (Exception e) {
			// Wraps checked exceptions only, preserving the original as cause.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
		return createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * The empty message created first gives a packet of type 1150951 into whose body the bytes go.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonMessageBusBindingReconnectedMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			// acquire() is called before view.dispose(), and the builder's finally disposes it
			// once afterwards.
			packet.acquire();
			view.dispose();
			
			// remaining() bytes are read; position 12 and limit 44 give 32.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonMessageBusBindingReconnectedMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			packet.acquire();
			view.dispose();
			
			// The whole array is deserialized from index 0.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty message with a null id on a new packet of type 1150951.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessage () {
		return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(
			null, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonMessageBusBindingReconnectedMessage)
		);
	}

	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessage (com.eaio.uuid.UUID id) {
		return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(
			id, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonMessageBusBindingReconnectedMessage)
		);
	}

	/**
	 * Public entry requiring body type 1150951; the id passed on is null.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		if (packet.getBody().getType() == com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonMessageBusBindingReconnectedMessage) {
			return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonMessageBusBindingReconnectedMessage, actual=packet.getBody().getType()]");
	}

	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(null, serializedContainer);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON is applied to a newly created empty message of this kind.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessage().deserializeFromJson(json);
	}

	public static final com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessage().deserializeFromRawJson(json);
	}

	/**
	 * Builder for SrvMonAppOutOfOrderSendCommitCompletionAlertMessage; type 4 in the dispatch
	 * methods and every creator of this kind call it.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		try {
			// The tag is cast to this class; a different class throws ClassCastException.
			com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage object = (com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage) packet.getTag(3);
			if (object != null) {
				// Reuses the attached object, giving it the supplied id.
				object.undispose(id);
				return object;
			}
			return new com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage(id, packet);
		}
		finally {
			// The incoming packet is disposed once, whatever the outcome.
			packet.dispose();
		}
	}
	
	/**
	 * Full packet bytes are parsed; the type is not compared with 1150945.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
			);
		}
		catch (Exception e) {
			// Unchecked exceptions propagate unchanged; checked ones are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
		return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * The body-only input fills the packet of an empty message of type 1150945.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			// acquire() comes first so the packet is still held when view.dispose() runs; the
			// builder releases it.
			packet.acquire();
			view.dispose();
			
			// Reads remaining() bytes, e.g. 5 when position is 95 and limit 100.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			packet.acquire();
			view.dispose();
			
			// The full array is offered, from offset 0.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty message with a null id on a new packet of type 1150945.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage () {
		return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(
			null, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage)
		);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage (com.eaio.uuid.UUID id) {
		return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(
			id, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage)
		);
	}

	/**
	 * Accepts only body type 1150945; any other value throws before the builder is reached.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		if (packet.getBody().getType() == com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage) {
			return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, actual=packet.getBody().getType()]");
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(null, serializedContainer);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON handling is left to deserializeFromJson on a fresh message.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage().deserializeFromJson(json);
	}

	public static final com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage().deserializeFromRawJson(json);
	}

	/**
	 * Builder for SrvMonUnhandledMessageMessage, the last of the fourteen; type 13 in create and
	 * wrap reaches it without a body-type check.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		try {
			// The tag in slot 3, if any, must be of this class for the cast to succeed.
			com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage object = (com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage) packet.getTag(3);
			if (object != null) {
				// An attached object is revived with the supplied id and returned.
				object.undispose(id);
				return object;
			}
			return new com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage(id, packet);
		}
		finally {
			// Disposes the packet it was given, on every exit.
			packet.dispose();
		}
	}
	
	/**
	 * The serialized packet is parsed by a serializer from PktSerializer.create(); its type is not
	 * checked here.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(
				id,
				com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
			);
		}
		catch (Exception e) {
			// Checked exceptions are wrapped with their cause; unchecked ones pass through.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
		return createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}
	
	/**
	 * The empty message provides a packet of type 1150954 for the body bytes.
	 */
	private static final com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonUnhandledMessageMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			// acquire() precedes view.dispose(); the builder's finally disposes the packet once.
			packet.acquire();
			view.dispose();
			
			// remaining() bytes are read; position 0 and limit 0 gives an empty read.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	private static final com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonUnhandledMessageMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage(); 
			packet.acquire();
			view.dispose();
			
			// Offset 0 and the full array length are used.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(
				id, 
				packet
			);
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty message with a null id on a new packet of type 1150954.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessage () {
		return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(
			null, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonUnhandledMessageMessage)
		);
	}

	public static final com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessage (com.eaio.uuid.UUID id) {
		return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(
			id, 
			com.prilavia.pkt.PktFactory.getInstance().createPacket(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonUnhandledMessageMessage)
		);
	}

	/**
	 * Public entry requiring body type 1150954; a packet of type 1150949 from the app-level
	 * unhandled message would throw here.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		if (packet.getBody().getType() == com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonUnhandledMessageMessage) {
			return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonUnhandledMessageMessage, actual=packet.getBody().getType()]");
	}

	public static final com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(null, serializedContainer);
	}
	
	public static final com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON is parsed into a fresh message of type 1150954.
	 */
	public static final com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromJson(String json) {
		return SrvMonAlertFactory.createSrvMonUnhandledMessageMessage().deserializeFromJson(json);
	}

	public static final com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromRawJson(String json) {
		return SrvMonAlertFactory.createSrvMonUnhandledMessageMessage().deserializeFromRawJson(json);
	}

    /**
     * Reports 35, the same value held by VFID and TFID.
     */
    @Override public final short getOfid() {
        return OFID;
    }
    
    /**
     * Store-side entry: only EncodingType Xbuf is handled, and the type id picks the private
     * builder, which receives id and packet unchanged with no body-type check. For example type 12
     * returns createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(id,
     * packet).
     */
    @Override public final IStoreObject create(short type, com.eaio.uuid.UUID id, IStoreObject.EncodingType encodingType, com.prilavia.pkt.PktPacket packet) {
        try {
            // Every inner branch returns or throws, so the Xbuf case never falls through into the
            // outer default.
            switch (encodingType) {
	                case Xbuf:
		        switch (type) {
				// Case labels are the ID_ constants, listed here in the same order as the
				// declarations above rather than by value.
				case SrvMonAlertFactory.ID_SrvMonAppStuckAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromXbufContainerPacket(id, packet);
				case SrvMonAlertFactory.ID_SrvMonMessageTraceLoggingExceptionMessage:
					return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(id, packet);
				case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectingMessage:
					return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(id, packet);
				case SrvMonAlertFactory.ID_SrvMonAppStoreTransactionLogRepairedMessage:
					return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(id, packet);
				case SrvMonAlertFactory.ID_SrvMonAppStatsAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromXbufContainerPacket(id, packet);
				case SrvMonAlertFactory.ID_SrvMonAppOutboundLogExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(id, packet);
				case SrvMonAlertFactory.ID_SrvMonAppSendExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromXbufContainerPacket(id, packet);
				case SrvMonAlertFactory.ID_SrvMonAppExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromXbufContainerPacket(id, packet);
				case SrvMonAlertFactory.ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(id, packet);
				case SrvMonAlertFactory.ID_SrvMonAppInboundLogExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(id, packet);
				case SrvMonAlertFactory.ID_SrvMonAppUnhandledMessageMessage:
					return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(id, packet);
				case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectedMessage:
					return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(id, packet);
				case SrvMonAlertFactory.ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(id, packet);
				case SrvMonAlertFactory.ID_SrvMonUnhandledMessageMessage:
					return SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromXbufContainerPacket(id, packet);
				// Unknown ids, including the metadata ids 1000 and 1001, end here; the packet is
				// not disposed on this path.
				default:
	                    	throw new RuntimeException("unknown object type: " + type);
    		        }
	                // Any encoding other than Xbuf throws; the packet is left untouched.
	                default:
	                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch (Exception e) {
            // Unchecked exceptions are rethrown as they are and anything else is wrapped, so
            // callers see only RuntimeException.
            if (e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e);
        }
    }

    /**
     * Reports 35, matching OFID.
     */
    @Override public final short getVfid() {
        return VFID;
    }
    /**
     * Returns a new empty message for a type id through the no-argument creators, so its id is
     * null; for example 6 yields an empty SrvMonAppStatsAlertMessage on a new packet of type
     * 1150947.
     */
    @Override public final com.prilavia.sma.MessageView create(short type) {
        try {
	        switch (type) {
			case SrvMonAlertFactory.ID_SrvMonAppStuckAlertMessage:
				return SrvMonAlertFactory.createSrvMonAppStuckAlertMessage();
			case SrvMonAlertFactory.ID_SrvMonMessageTraceLoggingExceptionMessage:
				return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessage();
			case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectingMessage:
				return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessage();
			case SrvMonAlertFactory.ID_SrvMonAppStoreTransactionLogRepairedMessage:
				return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessage();
			case SrvMonAlertFactory.ID_SrvMonAppStatsAlertMessage:
				return SrvMonAlertFactory.createSrvMonAppStatsAlertMessage();
			case SrvMonAlertFactory.ID_SrvMonAppOutboundLogExceptionMessage:
				return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessage();
			case SrvMonAlertFactory.ID_SrvMonAppSendExceptionMessage:
				return SrvMonAlertFactory.createSrvMonAppSendExceptionMessage();
			case SrvMonAlertFactory.ID_SrvMonAppExceptionMessage:
				return SrvMonAlertFactory.createSrvMonAppExceptionMessage();
			case SrvMonAlertFactory.ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
				return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessage();
			case SrvMonAlertFactory.ID_SrvMonAppInboundLogExceptionMessage:
				return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessage();
			case SrvMonAlertFactory.ID_SrvMonAppUnhandledMessageMessage:
				return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessage();
			case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectedMessage:
				return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessage();
			case SrvMonAlertFactory.ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
				return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage();
			case SrvMonAlertFactory.ID_SrvMonUnhandledMessageMessage:
				return SrvMonAlertFactory.createSrvMonUnhandledMessageMessage();
		    // Unknown ids, including 1000 and 1001, throw here.
		    default:
            		throw new RuntimeException("unknown messsage type: " + type);
        }
        }
        catch (Exception e) {
            // Same translation as the store-side create: unchecked exceptions pass, others are
            // wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e);
        }
    }

    /**
     * Turns an existing encoded form into a message: the encoding constant and the runtime class
     * of packet choose the path, the type id chooses the message class, and no id is passed, so
     * every result has a null id. A null packet fails every instanceof test and reaches an else
     * branch, where getClass() throws NullPointerException.
     */
    @Override public final com.prilavia.sma.MessageView wrap(short type, int encodingType, Object packet) {
        try {
            switch (encodingType) {
	                // Three forms are accepted here: a PktPacket is wrapped as it is, while byte[]
	                // and ByteBuffer are read as body-only bytes into a new packet of the chosen
	                // kind.
	                case MessageView.ENCODING_TYPE_XBUF: // Xbuf
		        // A PktPacket skips deserialization and goes straight to the private builder,
		        // whose finally disposes it.
		        if (packet instanceof com.prilavia.pkt.PktPacket) {
			        switch (type) {
				case SrvMonAlertFactory.ID_SrvMonAppStuckAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonMessageTraceLoggingExceptionMessage:
					return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectingMessage:
					return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppStoreTransactionLogRepairedMessage:
					return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppStatsAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppOutboundLogExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppSendExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppInboundLogExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppUnhandledMessageMessage:
					return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectedMessage:
					return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonUnhandledMessageMessage:
					return SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				// Unknown ids throw; no packet has been disposed at this point.
				default:
	        	            	throw new RuntimeException("unknown message type: " + type);
	        		}
		        }
		        else if (packet instanceof byte[]) {
			        // byte[] input goes to the body-only readers, read from offset 0 for the full
			        // array length.
			        switch (type) {
				case SrvMonAlertFactory.ID_SrvMonAppStuckAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonMessageTraceLoggingExceptionMessage:
					return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectingMessage:
					return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppStoreTransactionLogRepairedMessage:
					return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppStatsAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppOutboundLogExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppSendExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppInboundLogExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppUnhandledMessageMessage:
					return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectedMessage:
					return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonUnhandledMessageMessage:
					return SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(null, (byte[])packet);
				default:
	                    	// Unknown ids throw before any empty message is created.
	                    	throw new RuntimeException("unknown object type: " + type);
	        		}
		        }
		        else if (packet instanceof ByteBuffer) {
			        // ByteBuffer input also goes to the body-only readers; only the bytes between
			        // its position and limit are read.
			        switch (type) {
				case SrvMonAlertFactory.ID_SrvMonAppStuckAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonMessageTraceLoggingExceptionMessage:
					return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectingMessage:
					return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppStoreTransactionLogRepairedMessage:
					return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppStatsAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppOutboundLogExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppSendExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppInboundLogExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppUnhandledMessageMessage:
					return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectedMessage:
					return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonUnhandledMessageMessage:
					return SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				default:
	                    	// Unknown ids throw; the buffer's position is unchanged because no
	                    	// read took place.
	                    	throw new RuntimeException("unknown object type: " + type);
		        }
	        }
	        else throw new RuntimeException("unsupported serialized form '" + packet.getClass().getName() + "' for XBUF encoded message");

	                // This branch routes to the same Xbuf body readers and builders as the case
	                // above; byte[] and ByteBuffer are tested before PktPacket, but each input
	                // matches only one test.
	                case MessageView.ENCODING_TYPE_PROTOBUF: // Protobuf
		        // byte[] input is treated exactly as in the Xbuf case: a body-only read into a new
		        // packet of the chosen kind.
		        if (packet instanceof byte[]) {
			        switch (type) {
				case SrvMonAlertFactory.ID_SrvMonAppStuckAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonMessageTraceLoggingExceptionMessage:
					return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectingMessage:
					return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppStoreTransactionLogRepairedMessage:
					return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppStatsAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppOutboundLogExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppSendExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppInboundLogExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppUnhandledMessageMessage:
					return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectedMessage:
					return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(null, (byte[])packet);
				case SrvMonAlertFactory.ID_SrvMonUnhandledMessageMessage:
					return SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(null, (byte[])packet);
				default:
	                    	// Unknown ids, including 1000 and 1001, throw here.
	                    	throw new RuntimeException("unknown message type: " + type);
	        		}
		        }
		        else if (packet instanceof ByteBuffer) {
			        // ByteBuffer input is read from its position up to its limit.
			        switch (type) {
				case SrvMonAlertFactory.ID_SrvMonAppStuckAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonMessageTraceLoggingExceptionMessage:
					return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectingMessage:
					return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppStoreTransactionLogRepairedMessage:
					return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppStatsAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppOutboundLogExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppSendExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppInboundLogExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppUnhandledMessageMessage:
					return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectedMessage:
					return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				case SrvMonAlertFactory.ID_SrvMonUnhandledMessageMessage:
					return SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(null, (ByteBuffer)packet);
				default:
	                    	throw new RuntimeException("unknown message type: " + type);
		        }
		    }
		    else if (packet instanceof com.prilavia.pkt.PktPacket) {
		        // A PktPacket is handed to the builder without deserialization and is disposed
		        // there.
		        switch (type) {
				case SrvMonAlertFactory.ID_SrvMonAppStuckAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonMessageTraceLoggingExceptionMessage:
					return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectingMessage:
					return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppStoreTransactionLogRepairedMessage:
					return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppStatsAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppOutboundLogExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppSendExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppInboundLogExceptionMessage:
					return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppUnhandledMessageMessage:
					return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonMessageBusBindingReconnectedMessage:
					return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
					return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				case SrvMonAlertFactory.ID_SrvMonUnhandledMessageMessage:
					return SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)packet);
				default:
	                    	// Unknown ids throw without touching the packet.
	                    	throw new RuntimeException("unknown message type: " + type);
		        }
		    }
		    else throw new RuntimeException("unsupported serialized form '" + packet.getClass().getName() + "' for PROTOBUF encoded message");
		    
	                // Encoding values other than the two MessageView constants throw.
	                default:
	                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch (Exception e) {
            // Unchecked exceptions pass through; checked ones are wrapped, so wrap declares none.
            if (e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e);
        }
    }

}
