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

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Factory for the server monitoring lifecycle messages. Its static setup registers the
 * packet types, and its factory methods create the messages from packets, serialized data and JSON.
 */
@AdmGenerated(
	encoding="Xbuf",
	compatLevel="3.4.0",
	admVersion="nvx-adm v3.5 (build 41)",
	date="12/30/16 1:56 PM",
	buildInfo="nvx-talon 3.5.0 (raven)"
)
@SuppressWarnings("all")
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory {
	/**
	 * OFID and VFID are both 34, and TFID is 0.
	 */
	public static final short OFID = 34;
	public static final short VFID = 34;
	public static final short TFID = 0;
	/**
	 * Each message has a short ID and a matching int PKTID. In every pair shown, PKTID equals
	 * 1118174 plus ID. For example, ID 1 maps to 1118175 and ID 22 maps to 1118196. The
	 * registration name for each message ends in the same ID.
	 */
	public static final short ID_SrvMonAppBusBindingCreatedMessage = 1;
	public static final short ID_SrvMonAppChannelDownMessage = 19;
	public static final short ID_SrvMonAppBusBindingDestroyedMessage = 22;
	public static final short ID_SrvMonAppStoreBindingRoleChangedMessage = 16;
	public static final short ID_SrvMonAppMessagingStartFailedMessage = 14;
	public static final short ID_SrvMonAppBusBindingOpeningMessage = 7;
	public static final short ID_SrvMonAppMessagingPrestartMessage = 12;
	public static final short ID_SrvMonAppEngineStoppingMessage = 24;
	public static final short ID_SrvMonAppEngineStoppedMessage = 23;
	public static final short ID_SrvMonAppEngineCreatedMessage = 3;
	public static final short ID_SrvMonAppStoreBindingFailedMessage = 18;
	public static final short ID_SrvMonAppStoreMemberDownMessage = 17;
	public static final short ID_SrvMonAppEngineActiveMessage = 15;
	public static final short ID_SrvMonAppBusBindingOpenFailedMessage = 9;
	public static final short ID_SrvMonAppMessagingStartedMessage = 13;
	public static final short ID_SrvMonAppStoreMemberInitCompleteMessage = 5;
	public static final short ID_SrvMonAppEngineStartedMessage = 6;
	public static final short ID_SrvMonAppBusBindingOpenedMessage = 8;
	public static final short ID_SrvMonAppMessagingFailedMessage = 21;
	public static final short ID_SrvMonAppBusBindingUpMessage = 11;
	public static final short ID_SrvMonAppBusBindingDownMessage = 20;
	public static final short ID_SrvMonAppBusBindingCreateFailedMessage = 2;
	public static final short ID_SrvMonAppChannelUpMessage = 10;
	public static final short ID_SrvMonAppStoreMemberUpMessage = 4;
	/**
	 * These values are passed to registerPacketType and createPacket. A change here must be made
	 * in the same way in the static registrations below.
	 */
	public static final int PKTID_SrvMonAppBusBindingCreatedMessage = 1118175;
	public static final int PKTID_SrvMonAppChannelDownMessage = 1118193;
	public static final int PKTID_SrvMonAppBusBindingDestroyedMessage = 1118196;
	public static final int PKTID_SrvMonAppStoreBindingRoleChangedMessage = 1118190;
	public static final int PKTID_SrvMonAppMessagingStartFailedMessage = 1118188;
	public static final int PKTID_SrvMonAppBusBindingOpeningMessage = 1118181;
	public static final int PKTID_SrvMonAppMessagingPrestartMessage = 1118186;
	public static final int PKTID_SrvMonAppEngineStoppingMessage = 1118198;
	public static final int PKTID_SrvMonAppEngineStoppedMessage = 1118197;
	public static final int PKTID_SrvMonAppEngineCreatedMessage = 1118177;
	public static final int PKTID_SrvMonAppStoreBindingFailedMessage = 1118192;
	public static final int PKTID_SrvMonAppStoreMemberDownMessage = 1118191;
	public static final int PKTID_SrvMonAppEngineActiveMessage = 1118189;
	public static final int PKTID_SrvMonAppBusBindingOpenFailedMessage = 1118183;
	public static final int PKTID_SrvMonAppMessagingStartedMessage = 1118187;
	public static final int PKTID_SrvMonAppStoreMemberInitCompleteMessage = 1118179;
	public static final int PKTID_SrvMonAppEngineStartedMessage = 1118180;
	public static final int PKTID_SrvMonAppBusBindingOpenedMessage = 1118182;
	public static final int PKTID_SrvMonAppMessagingFailedMessage = 1118195;
	public static final int PKTID_SrvMonAppBusBindingUpMessage = 1118185;
	public static final int PKTID_SrvMonAppBusBindingDownMessage = 1118194;
	public static final int PKTID_SrvMonAppBusBindingCreateFailedMessage = 1118176;
	public static final int PKTID_SrvMonAppChannelUpMessage = 1118184;
	public static final int PKTID_SrvMonAppStoreMemberUpMessage = 1118178;
	
	/**
	 * A single shared mapper for the whole class. It is set up once in the static block below,
	 * before any use.
	 */
	static final ObjectMapper mapper = new ObjectMapper();	
	static {
		// Only annotated members are mapped, because getter, field, setter and creator
		// auto-detection is turned off. Unknown JSON properties are ignored and unknown enum
		// values become null, so newer JSON still loads. Indenting follows the "nv.indent.json"
		// runtime value and defaults to off.
		mapper
			.configure(MapperFeature.USE_ANNOTATIONS, true)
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
	}

	static {
		// Each message's packet id is registered with the global packet factory when the class
		// loads. createPacket can only build packets whose ids are registered here. The id, the
		// name suffix and the body class on each line must match the ID_ and PKTID_ constants for
		// the same message.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118175, "SrvMonAppBusBindingCreatedMessageXbufPacket.-2.1", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingCreatedMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118193, "SrvMonAppChannelDownMessageXbufPacket.-2.19", "com.prilavia.server.mon.lifecycle.SrvMonAppChannelDownMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118196, "SrvMonAppBusBindingDestroyedMessageXbufPacket.-2.22", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDestroyedMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118190, "SrvMonAppStoreBindingRoleChangedMessageXbufPacket.-2.16", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingRoleChangedMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118188, "SrvMonAppMessagingStartFailedMessageXbufPacket.-2.14", "com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartFailedMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118181, "SrvMonAppBusBindingOpeningMessageXbufPacket.-2.7", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118186, "SrvMonAppMessagingPrestartMessageXbufPacket.-2.12", "com.prilavia.server.mon.lifecycle.SrvMonAppMessagingPrestartMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118198, "SrvMonAppEngineStoppingMessageXbufPacket.-2.24", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118197, "SrvMonAppEngineStoppedMessageXbufPacket.-2.23", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppedMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118177, "SrvMonAppEngineCreatedMessageXbufPacket.-2.3", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineCreatedMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118192, "SrvMonAppStoreBindingFailedMessageXbufPacket.-2.18", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118191, "SrvMonAppStoreMemberDownMessageXbufPacket.-2.17", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberDownMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118189, "SrvMonAppEngineActiveMessageXbufPacket.-2.15", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineActiveMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118183, "SrvMonAppBusBindingOpenFailedMessageXbufPacket.-2.9", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenFailedMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118187, "SrvMonAppMessagingStartedMessageXbufPacket.-2.13", "com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartedMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118179, "SrvMonAppStoreMemberInitCompleteMessageXbufPacket.-2.5", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberInitCompleteMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118180, "SrvMonAppEngineStartedMessageXbufPacket.-2.6", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineStartedMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118182, "SrvMonAppBusBindingOpenedMessageXbufPacket.-2.8", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118195, "SrvMonAppMessagingFailedMessageXbufPacket.-2.21", "com.prilavia.server.mon.lifecycle.SrvMonAppMessagingFailedMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118185, "SrvMonAppBusBindingUpMessageXbufPacket.-2.11", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118194, "SrvMonAppBusBindingDownMessageXbufPacket.-2.20", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDownMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118176, "SrvMonAppBusBindingCreateFailedMessageXbufPacket.-2.2", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingCreateFailedMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118184, "SrvMonAppChannelUpMessageXbufPacket.-2.10", "com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage$PacketBody", 0, 0, true, null));

		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118178, "SrvMonAppStoreMemberUpMessageXbufPacket.-2.4", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage$PacketBody", 0, 0, true, null));

	}

	/**
	 * The properties are not read. Every call returns a new, stateless factory instance.
	 */
	public static final SrvMonLifecycleFactory create(Properties props) {
		return new SrvMonLifecycleFactory();
	}



	/**
	 * Builds the message for a packet that is already deserialized. If tag 3 of the packet already
	 * holds a message, that object is revived with the given id and returned instead of a new one
	 * being made. The finally block disposes the packet on every path, including when the
	 * constructor throws. This releases the caller's hold on the packet, so callers must not touch
	 * the packet after this call.
	 */
	private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// tag 3 holds a message object already attached to the packet, if any
			SrvMonAppBusBindingCreatedMessage object = (SrvMonAppBusBindingCreatedMessage)packet.getTag(3);
		    if(object != null) {
		    	object.undispose(id);
			    return object;
		    }
			return new SrvMonAppBusBindingCreatedMessage(id, packet);
		}
		finally {
			packet.dispose();
		}
	}

	/**
	 * Decodes a complete serialized packet. The "Container" methods below instead decode only a
	 * body into a fresh packet of this type.
	 */
	private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket)  {
		try {
			// The whole serialized packet, header included, is decoded by a new serializer on each
			// call. The packet it returns is then handed on and disposed like any other.
			return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch(Exception e) {
			// Runtime exceptions pass through unchanged. Checked exceptions from deserialization
			// are wrapped, so the public factory methods declare no checked exceptions.
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * ByteBuffer.wrap reads the array from index 0 to its length and shares the array instead of
	 * copying it.
	 */
	private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(UUID id,  byte[] serializedPacket) {
		return createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			// Gets an empty packet of the right type by creating a full message and then taking
			// the packet back out of it.
			MessageView view = createSrvMonAppBusBindingCreatedMessage();			
			PktPacket packet = (PktPacket)view.getMessage();
			// The extra acquire must come before view.dispose(). Without it, disposing the view
			// could release the packet it wraps. The packet's count is then balanced by the
			// dispose in the finally block of the method called on the line below.
			packet.acquire();
			view.dispose();
			// Reads only the bytes between the buffer's position and limit, given by remaining().
			// A buffer whose position was already advanced yields fewer bytes, not the whole
			// backing array.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(id, packet);
		}
		catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same steps as the ByteBuffer version above. Keep the acquire, dispose and deserialize order
	 * identical in both versions.
	 */
	private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppBusBindingCreatedMessage();			
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			// The byte array form always deserializes the whole array from offset 0, so there is
			// no way to pass a slice.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(id, packet);
		}
		catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessage() {
	    // Takes a new packet from the global factory and gives the message a null id.
	    return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppBusBindingCreatedMessage));
	}

	/**
	 * Same as the no-argument form, but the given id is passed on to the message.
	 */
	public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessage(UUID id) {
	    return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SrvMonAppBusBindingCreatedMessage));
	}

	public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(PktPacket packet) {
	    // Checks the body type first, so a packet of another message type is rejected here rather
	    // than cast to the wrong class.
	    if(packet.getBody().getType() == PKTID_SrvMonAppBusBindingCreatedMessage) {
			return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, packet);
	    }
	    throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingCreatedMessage, actual=packet.getBody().getType()]");
	}

	public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)  {
		return createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, serializedContainer);
	}
		
	public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromJson(String json)  {
		// Starts from a fresh empty message, then fills it from the JSON text.
		return createSrvMonAppBusBindingCreatedMessage().deserializeFromJson(json);
	}	

	public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromRawJson(String json)  {
		// Same as the JSON form, but uses the message's raw JSON decoding.
		return createSrvMonAppBusBindingCreatedMessage().deserializeFromRawJson(json);
	}


	/**
	 * Same pattern as the bus binding created message. A message already stored in tag 3 is
	 * reused, and the packet is always disposed in the finally block.
	 */
	private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// tag 3 holds a message object already attached to the packet, if any
			SrvMonAppChannelDownMessage object = (SrvMonAppChannelDownMessage)packet.getTag(3);
		    if(object != null) {
		    	object.undispose(id);
			    return object;
		    }
			return new SrvMonAppChannelDownMessage(id, packet);
		}
		finally {
			packet.dispose();
		}
	}

	private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket)  {
		try {
			return createSrvMonAppChannelDownMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(UUID id,  byte[] serializedPacket) {
		return createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * The acquire before view.dispose() keeps the packet alive. The call below releases it again.
	 */
	private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppChannelDownMessage();			
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppChannelDownMessageFromXbufContainerPacket(id, packet);
		}
		catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppChannelDownMessage();			
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppChannelDownMessageFromXbufContainerPacket(id, packet);
		}
		catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates an empty channel down message with a null id from a newly created packet.
	 */
	public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessage() {
	    return createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppChannelDownMessage));
	}
}
