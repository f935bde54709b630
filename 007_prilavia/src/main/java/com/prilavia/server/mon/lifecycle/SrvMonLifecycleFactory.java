/*
 * Builds and parses 24 server-monitoring lifecycle message types for one store-object and view
 * factory pair, whose factory ids, OFID and VFID, are both 34. When the class loads, it configures
 * a shared Jackson mapper and registers one packet type per message with the PktFactory singleton,
 * so that later createPacket calls for those ids find a registered type. Every creator and parser
 * of a message type ends in a private helper. That helper either revives the message object held
 * in the packet's tag 3 or constructs a new one around the packet, and it disposes the packet in a
 * finally block. Serialized input is first turned into a packet: PktSerializer handles a whole
 * framed packet, and a bare container is handled by filling the body of a freshly created
 * message's packet. The instance methods create and wrap map a short type code from 1 to 24 onto
 * these helpers for callers that go through the IStoreObjectFactory and MessageViewFactory
 * interfaces.
 */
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
import com.prilavia.ods.IStoreObject;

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
	 * getOfid returns the literal 34 rather than this constant, so changing this value means
	 * changing getOfid too.
	 */
	public static final short OFID = 34;
	/**
	 * getVfid returns the literal 34 rather than this constant, so both must be edited together.
	 */
	public static final short VFID = 34;
	public static final short TFID = 0;
	/**
	 * Message type codes, one per message class, run from 1 to 24 with no gaps or repeats. The
	 * same numbers are written as case labels in create(short, UUID, EncodingType, PktPacket),
	 * create(short) and every switch in wrap. A new message type needs an unused code and a case
	 * in each of those switches.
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
	 * Packet type ids, one per message class. The static block registers each id, the creators
	 * pass it to PktFactory.createPacket, and the checked public packet overloads compare it with
	 * packet.getBody().getType(). The registration block and most creators below write the number
	 * out instead of naming the constant, so a changed id has to be edited in every place it
	 * appears.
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
	 * Package-private mapper shared by every caller in this package. It is configured once in the
	 * static block that follows; a configured ObjectMapper can be used from several threads at
	 * once for reading and writing.
	 */
	static final ObjectMapper mapper = new ObjectMapper();	
	static {
		// Annotations stay on while getter, is-getter, field, setter and creator auto-detection
		// are all off, so only explicitly annotated members take part in JSON binding.
		// USE_GETTERS_AS_SETTERS lets collection and map properties be filled through their
		// getters. Unknown JSON properties are skipped instead of failing, and unrecognised enum
		// text becomes null. A bean with no properties is written instead of throwing. Indentation
		// follows the nv.indent.json runtime value, with false passed as the default.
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
		// Registers one packet type per message, pairing each packet id with the name of that
		// message's nested PacketBody class. This block runs during class initialisation after the
		// mapper block, so any static creator here that calls createPacket runs after these
		// registrations. This first entry is code 1, BusBindingCreated, with packet id 1118175,
		// the value of PKTID_SrvMonAppBusBindingCreatedMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118175, "SrvMonAppBusBindingCreatedMessageXbufPacket.-2.1", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingCreatedMessage$PacketBody", 0, 0, true, null));

		// Code 19, ChannelDown: 1118193 must stay equal to PKTID_SrvMonAppChannelDownMessage and
		// to the literal its creators pass to createPacket.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118193, "SrvMonAppChannelDownMessageXbufPacket.-2.19", "com.prilavia.server.mon.lifecycle.SrvMonAppChannelDownMessage$PacketBody", 0, 0, true, null));

		// Code 22, BusBindingDestroyed: 1118196 must match
		// PKTID_SrvMonAppBusBindingDestroyedMessage and the literal in its creators and type
		// check.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118196, "SrvMonAppBusBindingDestroyedMessageXbufPacket.-2.22", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDestroyedMessage$PacketBody", 0, 0, true, null));

		// Code 16, StoreBindingRoleChanged: 1118190 matches
		// PKTID_SrvMonAppStoreBindingRoleChangedMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118190, "SrvMonAppStoreBindingRoleChangedMessageXbufPacket.-2.16", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingRoleChangedMessage$PacketBody", 0, 0, true, null));

		// Code 14, MessagingStartFailed: 1118188 matches
		// PKTID_SrvMonAppMessagingStartFailedMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118188, "SrvMonAppMessagingStartFailedMessageXbufPacket.-2.14", "com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartFailedMessage$PacketBody", 0, 0, true, null));

		// Code 7, BusBindingOpening: 1118181 matches PKTID_SrvMonAppBusBindingOpeningMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118181, "SrvMonAppBusBindingOpeningMessageXbufPacket.-2.7", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage$PacketBody", 0, 0, true, null));

		// Code 12, MessagingPrestart: 1118186 matches PKTID_SrvMonAppMessagingPrestartMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118186, "SrvMonAppMessagingPrestartMessageXbufPacket.-2.12", "com.prilavia.server.mon.lifecycle.SrvMonAppMessagingPrestartMessage$PacketBody", 0, 0, true, null));

		// Code 24, EngineStopping: 1118198 matches PKTID_SrvMonAppEngineStoppingMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118198, "SrvMonAppEngineStoppingMessageXbufPacket.-2.24", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage$PacketBody", 0, 0, true, null));

		// Code 23, EngineStopped: 1118197 matches PKTID_SrvMonAppEngineStoppedMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118197, "SrvMonAppEngineStoppedMessageXbufPacket.-2.23", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppedMessage$PacketBody", 0, 0, true, null));

		// Code 3, EngineCreated: 1118177 matches PKTID_SrvMonAppEngineCreatedMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118177, "SrvMonAppEngineCreatedMessageXbufPacket.-2.3", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineCreatedMessage$PacketBody", 0, 0, true, null));

		// Code 18, StoreBindingFailed: 1118192 matches PKTID_SrvMonAppStoreBindingFailedMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118192, "SrvMonAppStoreBindingFailedMessageXbufPacket.-2.18", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage$PacketBody", 0, 0, true, null));

		// Code 17, StoreMemberDown: 1118191 matches PKTID_SrvMonAppStoreMemberDownMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118191, "SrvMonAppStoreMemberDownMessageXbufPacket.-2.17", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberDownMessage$PacketBody", 0, 0, true, null));

		// Code 15, EngineActive: 1118189 matches PKTID_SrvMonAppEngineActiveMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118189, "SrvMonAppEngineActiveMessageXbufPacket.-2.15", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineActiveMessage$PacketBody", 0, 0, true, null));

		// Code 9, BusBindingOpenFailed: 1118183 matches
		// PKTID_SrvMonAppBusBindingOpenFailedMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118183, "SrvMonAppBusBindingOpenFailedMessageXbufPacket.-2.9", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenFailedMessage$PacketBody", 0, 0, true, null));

		// Code 13, MessagingStarted: 1118187 matches PKTID_SrvMonAppMessagingStartedMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118187, "SrvMonAppMessagingStartedMessageXbufPacket.-2.13", "com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartedMessage$PacketBody", 0, 0, true, null));

		// Code 5, StoreMemberInitComplete: 1118179 matches
		// PKTID_SrvMonAppStoreMemberInitCompleteMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118179, "SrvMonAppStoreMemberInitCompleteMessageXbufPacket.-2.5", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberInitCompleteMessage$PacketBody", 0, 0, true, null));

		// Code 6, EngineStarted: 1118180 matches PKTID_SrvMonAppEngineStartedMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118180, "SrvMonAppEngineStartedMessageXbufPacket.-2.6", "com.prilavia.server.mon.lifecycle.SrvMonAppEngineStartedMessage$PacketBody", 0, 0, true, null));

		// Code 8, BusBindingOpened: 1118182 matches PKTID_SrvMonAppBusBindingOpenedMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118182, "SrvMonAppBusBindingOpenedMessageXbufPacket.-2.8", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage$PacketBody", 0, 0, true, null));

		// Code 21, MessagingFailed: 1118195 matches PKTID_SrvMonAppMessagingFailedMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118195, "SrvMonAppMessagingFailedMessageXbufPacket.-2.21", "com.prilavia.server.mon.lifecycle.SrvMonAppMessagingFailedMessage$PacketBody", 0, 0, true, null));

		// Code 11, BusBindingUp: 1118185 matches PKTID_SrvMonAppBusBindingUpMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118185, "SrvMonAppBusBindingUpMessageXbufPacket.-2.11", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage$PacketBody", 0, 0, true, null));

		// Code 20, BusBindingDown: 1118194 matches PKTID_SrvMonAppBusBindingDownMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118194, "SrvMonAppBusBindingDownMessageXbufPacket.-2.20", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDownMessage$PacketBody", 0, 0, true, null));

		// Code 2, BusBindingCreateFailed: 1118176 matches
		// PKTID_SrvMonAppBusBindingCreateFailedMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118176, "SrvMonAppBusBindingCreateFailedMessageXbufPacket.-2.2", "com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingCreateFailedMessage$PacketBody", 0, 0, true, null));

		// Code 10, ChannelUp: 1118184 matches PKTID_SrvMonAppChannelUpMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118184, "SrvMonAppChannelUpMessageXbufPacket.-2.10", "com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage$PacketBody", 0, 0, true, null));

		// Code 4, StoreMemberUp: 1118178 matches PKTID_SrvMonAppStoreMemberUpMessage.
		PktFactory.getInstance()
				.registerPacketType(PktFactory.PktType.create(1118178, "SrvMonAppStoreMemberUpMessageXbufPacket.-2.4", "com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage$PacketBody", 0, 0, true, null));

	}

	/**
	 * The props argument is never read, and each call returns a new instance. The factory has no
	 * instance fields, so all instances behave alike and their interface methods only route to the
	 * static creators.
	 */
	public static final SrvMonLifecycleFactory create(Properties props) {
		return new SrvMonLifecycleFactory();
	}



	/**
	 * Every path for BusBindingCreated ends here: the public creators, the parsers, and case 1 of
	 * create and wrap. The method returns either the message already linked to the packet, revived
	 * by undispose(id), or a new message constructed around the packet. In both cases
	 * packet.dispose() runs in the finally block, even when the cast or the constructor throws.
	 * The container parsers acquire the packet just before calling, which balances that dispose.
	 */
	private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// tag 3 holds a message object already attached to the packet, if any
			SrvMonAppBusBindingCreatedMessage object = (SrvMonAppBusBindingCreatedMessage)packet.getTag(3);
		    // The id may be null, because the parameterless creators and both dispatchers pass
		    // null. It goes unchanged to undispose here, or to the constructor below.
		    if(object != null) {
		    	object.undispose(id);
			    return object;
		    }
			// No message is linked yet, so a new one is built. The constructor runs before the
			// finally block disposes the packet.
			return new SrvMonAppBusBindingCreatedMessage(id, packet);
		}
		finally {
			packet.dispose();
		}
	}

	/**
	 * Parses a complete framed packet: a fresh PktSerializer reads the buffer into a PktPacket,
	 * which the helper wraps. Unlike the public single-argument packet overload, this method makes
	 * no check of the decoded body type against PKTID_SrvMonAppBusBindingCreatedMessage.
	 */
	private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket)  {
		try {
			return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch(Exception e) {
			// Unchecked exceptions propagate unchanged, and any checked one is wrapped in a
			// RuntimeException, so none of these methods needs a throws clause. The same pattern
			// repeats in every parser below.
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * ByteBuffer.wrap shares the array without copying and sets position 0 and limit to the array
	 * length, so the whole array is read as one packet.
	 */
	private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(UUID id,  byte[] serializedPacket) {
		return createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Parses only a serialized body, without packet framing. A new empty message supplies a packet
	 * already registered under this type, that packet is held and the view released, and the body
	 * is then filled from the buffer before the helper wraps it.
	 */
	private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			// The empty message is created only to obtain a packet of the right type; it travels
			// through the helper like any other message.
			MessageView view = createSrvMonAppBusBindingCreatedMessage();			
			PktPacket packet = (PktPacket)view.getMessage();
			// The acquire comes before view.dispose, so the packet keeps a hold of its own while
			// the view is released. The helper's finally block disposes the packet once, balancing
			// this acquire.
			packet.acquire();
			view.dispose();
			// remaining() counts the bytes from position to limit. For example, a buffer with
			// position 4 and limit 20 passes 16 bytes, and an empty buffer passes 0.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			// If tag 3 still links the view disposed above, the helper revives that same object
			// with this id; otherwise it constructs a new message around the filled packet.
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
	 * Same steps as the ByteBuffer overload, but the entire array is read.
	 */
	private static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppBusBindingCreatedMessage();			
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			// Offset 0 with the array length covers every byte. A 40-byte array, for example,
			// passes offset 0 and length 40.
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

	/**
	 * Returns an empty BusBindingCreated with a null id. PktFactory creates a packet for the id
	 * registered in the static block, and the helper wraps it. The container and JSON parsers and
	 * create(short) case 1 all start from this method.
	 */
	public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessage() {
	    return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppBusBindingCreatedMessage));
	}

	/**
	 * Same as the parameterless form, except that the id reaches undispose or the constructor.
	 */
	public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessage(UUID id) {
	    return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SrvMonAppBusBindingCreatedMessage));
	}

	/**
	 * Entry point for a packet the caller already has. The body type must equal
	 * PKTID_SrvMonAppBusBindingCreatedMessage; otherwise IllegalArgumentException is thrown before
	 * the helper runs, so the packet is not disposed and stays with the caller.
	 */
	public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(PktPacket packet) {
	    if(packet.getBody().getType() == PKTID_SrvMonAppBusBindingCreatedMessage) {
			return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, packet);
	    }
	    throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingCreatedMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * The four public parsers pass a null id to their private counterparts. The two packet forms
	 * expect a whole framed packet; the two container forms expect only the body bytes.
	 */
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
		
	/**
	 * Starts from an empty message and lets the message's own deserializeFromJson fill it,
	 * returning whatever that call returns.
	 */
	public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromJson(String json)  {
		return createSrvMonAppBusBindingCreatedMessage().deserializeFromJson(json);
	}	

	/**
	 * Same as the JSON form, but parsing goes through deserializeFromRawJson; the two forms differ
	 * only in which message method reads the text.
	 */
	public static final SrvMonAppBusBindingCreatedMessage createSrvMonAppBusBindingCreatedMessageFromRawJson(String json)  {
		return createSrvMonAppBusBindingCreatedMessage().deserializeFromRawJson(json);
	}


	/**
	 * Final step for ChannelDown, type code 19 in create and wrap. It revives the message linked
	 * through tag 3 or builds one around the packet, and always disposes the packet when it
	 * leaves.
	 */
	private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// tag 3 holds a message object already attached to the packet, if any
			SrvMonAppChannelDownMessage object = (SrvMonAppChannelDownMessage)packet.getTag(3);
		    if(object != null) {
		    	// undispose receives the caller's id, which is null when the call comes from wrap
		    	// or from the parameterless creator.
		    	object.undispose(id);
			    return object;
		    }
			// Construction happens before the dispose in the finally block, so the constructor
			// runs while the caller's hold on the packet is still in place.
			return new SrvMonAppChannelDownMessage(id, packet);
		}
		finally {
			packet.dispose();
		}
	}

	/**
	 * A whole framed packet is decoded by a new PktSerializer and handed straight to the helper.
	 * Nothing here compares the decoded body type with PKTID_SrvMonAppChannelDownMessage.
	 */
	private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket)  {
		try {
			return createSrvMonAppChannelDownMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		}
		catch(Exception e) {
			// Runtime failures pass through as they are; checked ones are wrapped so that no
			// throws clause is needed.
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Wraps the array without copying, starting at position 0, and reuses the ByteBuffer
	 * whole-packet path.
	 */
	private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(UUID id,  byte[] serializedPacket) {
		return createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Parses a bare ChannelDown body. An empty message lends its packet, the packet is held, the
	 * view is released, and the body is filled from the buffer before the helper wraps it.
	 */
	private static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppChannelDownMessage();			
			PktPacket packet = (PktPacket)view.getMessage();
			// This hold outlasts the view.dispose on the next line and is released by the helper's
			// finally block.
			packet.acquire();
			view.dispose();
			// Reads remaining() bytes, so the caller sets the range through position and limit; a
			// buffer with nothing remaining passes length 0.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			// Passes the caller's id, which wrap always sets to null.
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
	 * Array variant of the container parser: the same acquire, release, fill and wrap steps,
	 * reading the full array from offset 0.
	 */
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
	 * Empty ChannelDown with a null id, built from a new packet of type
	 * PKTID_SrvMonAppChannelDownMessage; create(short) case 19 calls this.
	 */
	public static final SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessage() {
	    return createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SrvMonAppChannelDownMessage));
	}

/**
 * Same as the parameterless creator, with an id. The literal 1118193 is the value of
 * PKTID_SrvMonAppChannelDownMessage written out and must stay equal to it and to the registration.
 */
public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessage(UUID id) {
  return createSrvMonAppChannelDownMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118193));
}

/**
 * Checked entry for a packet the caller owns. A body type other than 1118193 throws
 * IllegalArgumentException before the helper runs, so that packet is neither wrapped nor disposed.
 */
public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromXbufContainerPacket(PktPacket packet) {
  if(packet.getBody().getType() == 1118193) {
    return createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, packet);
  }
  throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppChannelDownMessage, actual=packet.getBody().getType()]"); 
}

/**
 * Whole-packet ByteBuffer parser with a null id; the buffer must hold packet framing, not just a
 * body.
 */
public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
  return createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

/**
 * Whole-packet byte-array parser; the array is wrapped without copying.
 */
public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
  return createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

/**
 * Container parsers expect only the body bytes; a null id is passed through.
 */
public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
  return createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, serializedContainer);
}

public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainer(byte[] serializedContainer) {
  return createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, serializedContainer);
}

/**
 * Fills an empty ChannelDown from JSON through the message's deserializeFromJson and returns the
 * result of that call.
 */
public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromJson(String json) {
  return createSrvMonAppChannelDownMessage().deserializeFromJson(json);
}

/**
 * Raw-JSON counterpart, going through deserializeFromRawJson.
 */
public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromRawJson(String json) {
  return createSrvMonAppChannelDownMessage().deserializeFromRawJson(json);
}



/**
 * Empty BusBindingDestroyed with a null id; create(short) case 22 calls this. The literal 1118196
 * must equal PKTID_SrvMonAppBusBindingDestroyedMessage.
 */
public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessage() {
  return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118196));
}

/**
 * Same as the parameterless creator, but the id is forwarded to the helper.
 */
public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessage(UUID id) {
  return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118196));
}

/**
 * Rejects a packet whose body type is not 1118196 with IllegalArgumentException; only a matching
 * packet reaches the helper, which then disposes it.
 */
public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(PktPacket packet) {
  if(packet.getBody().getType() == 1118196) {
    return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, packet);
  }
  throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingDestroyedMessage, actual=packet.getBody().getType()]"); 
}

/**
 * Whole framed packet in a ByteBuffer, parsed with a null id.
 */
public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
  return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

/**
 * Whole framed packet in a byte array, parsed with a null id.
 */
public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
  return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

/**
 * Body-only data in a ByteBuffer; the private version reads the buffer's remaining bytes.
 */
public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
  return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, serializedContainer);
}

/**
 * Body-only data in a byte array; the private version reads every byte of it.
 */
public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
  return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, serializedContainer);
}

/**
 * JSON goes into a fresh empty message through deserializeFromJson.
 */
public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromJson(String json) {
  return createSrvMonAppBusBindingDestroyedMessage().deserializeFromJson(json);
}

/**
 * Raw JSON goes into a fresh empty message through deserializeFromRawJson.
 */
public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromRawJson(String json) {
  return createSrvMonAppBusBindingDestroyedMessage().deserializeFromRawJson(json);
}

/**
 * Shared end step for BusBindingDestroyed, code 22 in both dispatchers. A message linked through
 * tag 3 is revived; otherwise a new one is built. Either way the packet is disposed on exit,
 * including when an exception is thrown.
 */
private final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
  try {
    // A tag 3 value of a different class would make this cast throw ClassCastException, which
    // still passes through the finally block.
    SrvMonAppBusBindingDestroyedMessage object = (SrvMonAppBusBindingDestroyedMessage) packet.getTag(3);
    if (object != null) {
      object.undispose(id);
      return object;
    }
    return new SrvMonAppBusBindingDestroyedMessage(id, packet);
  } finally {
    packet.dispose();
  }
}

/**
 * Decodes a framed packet from the buffer and wraps it; the body type is not compared with 1118196
 * on this path.
 */
private final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
  try {
    return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
  } catch (final Exception e) {
    // Runtime exceptions propagate unchanged and checked ones are wrapped.
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

/**
 * The array becomes a ByteBuffer view without a copy and is parsed as one framed packet.
 */
private final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
  return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
}

/**
 * Container form for BusBindingDestroyed: an empty message supplies a packet of the registered
 * type, which is filled from the buffer.
 */
private final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
  try {
    final com.prilavia.sma.MessageView view = createSrvMonAppBusBindingDestroyedMessage();
    final PktPacket internalPacket = (PktPacket) view.getMessage();
    // Holding the packet before disposing the view keeps it available for the fill; the helper's
    // final dispose balances this hold.
    internalPacket.acquire();
    view.dispose();
    // The byte count is remaining(), so position and limit mark the body; for example, position 0
    // and limit 12 pass 12 bytes.
    internalPacket.getBody().deserialize(serializedContainer, serializedContainer.remaining());
    // If tag 3 still links the disposed view, the helper revives it with this id instead of
    // building a second object.
    return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(id, internalPacket);
  } catch (final Exception e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

/**
 * Array container form with the same steps, reading offset 0 through the array length.
 */
private final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
  try {
    final com.prilavia.sma.MessageView view = createSrvMonAppBusBindingDestroyedMessage();
    final PktPacket internalPacket = (PktPacket) view.getMessage();
    internalPacket.acquire();
    view.dispose();
    internalPacket.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
    return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(id, internalPacket);
  } catch (final Exception e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}



/**
 * Empty StoreBindingRoleChanged with a null id, built on a packet of the literal type 1118190,
 * which equals PKTID_SrvMonAppStoreBindingRoleChangedMessage; create(short) case 16 calls this.
 */
public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessage() {
  return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118190));
}

/**
 * The id variant: the same packet creation, with the id passed to the helper.
 */
public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessage(UUID id) {
  return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118190));
}

/**
 * Only a packet whose body type is 1118190 is accepted. Any other type throws
 * IllegalArgumentException, and the caller keeps the undisposed packet.
 */
public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(PktPacket packet) {
  if(packet.getBody().getType() == 1118190) {
    return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, packet);
  }
  throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreBindingRoleChangedMessage, actual=packet.getBody().getType()]"); 
}

/**
 * Public whole-packet parser over a ByteBuffer; the id is null.
 */
public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
  return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

/**
 * Public whole-packet parser over a byte array; the id is null.
 */
public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
  return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

/**
 * Public body-only parser over a ByteBuffer; the id is null.
 */
public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
  return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, serializedContainer);
}

/**
 * Public body-only parser over a byte array; the id is null.
 */
public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
  return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, serializedContainer);
}

/**
 * JSON input is applied to a new empty message by its deserializeFromJson.
 */
public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromJson(String json) {
  return createSrvMonAppStoreBindingRoleChangedMessage().deserializeFromJson(json);
}

/**
 * Raw JSON input is applied through deserializeFromRawJson.
 */
public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromRawJson(String json) {
  return createSrvMonAppStoreBindingRoleChangedMessage().deserializeFromRawJson(json);
}

/**
 * End step for StoreBindingRoleChanged, code 16: it reuses the message found in tag 3 after
 * undispose(id), or constructs one, and always disposes the packet in the finally block.
 */
private final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
  try {
    SrvMonAppStoreBindingRoleChangedMessage object = (SrvMonAppStoreBindingRoleChangedMessage) packet.getTag(3);
    if (object != null) {
      object.undispose(id);
      return object;
    }
    // No linked message exists, so the packet gets a new one; the id may be null.
    return new SrvMonAppStoreBindingRoleChangedMessage(id, packet);
  } finally {
    packet.dispose();
  }
}

/**
 * A new PktSerializer decodes one framed packet from the buffer, and the helper wraps it without
 * comparing its type with 1118190.
 */
private final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
  try {
    return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
  } catch (final Exception e) {
    // Unchecked exceptions are rethrown as they are; checked ones are wrapped in a
    // RuntimeException.
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

/**
 * Reuses the ByteBuffer path on a copy-free wrap of the array.
 */
private final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
  return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
}

/**
 * Body-only parse: create an empty message, keep its packet, release the view, fill the body, then
 * wrap the packet again.
 */
private final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
  try {
    final com.prilavia.sma.MessageView view = createSrvMonAppStoreBindingRoleChangedMessage();
    final PktPacket internalPacket = (PktPacket) view.getMessage();
    // Acquired before view.dispose so the packet is still held for the fill below; the helper
    // releases this hold.
    internalPacket.acquire();
    view.dispose();
    // Reads exactly remaining() bytes starting at the buffer's position.
    internalPacket.getBody().deserialize(serializedContainer, serializedContainer.remaining());
    return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(id, internalPacket);
  } catch (final Exception e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

/**
 * Array form of the body-only parse, covering the whole array.
 */
private final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
  try {
    final com.prilavia.sma.MessageView view = createSrvMonAppStoreBindingRoleChangedMessage();
    final PktPacket internalPacket = (PktPacket) view.getMessage();
    internalPacket.acquire();
    view.dispose();
    internalPacket.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
    return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(id, internalPacket);
  } catch (final Exception e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}



/**
 * Empty MessagingStartFailed with a null id; the literal 1118188 must match
 * PKTID_SrvMonAppMessagingStartFailedMessage, and create(short) case 14 calls this.
 */
public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessage() {
  return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118188));
}

/**
 * The id overload forwards the id to the helper.
 */
public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessage(UUID id) {
  return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118188));
}

/**
 * Checks the body type against 1118188 and throws IllegalArgumentException on a mismatch, without
 * disposing the caller's packet.
 */
public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(PktPacket packet) {
  if(packet.getBody().getType() == 1118188) {
    return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, packet);
  }
  throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppMessagingStartFailedMessage, actual=packet.getBody().getType()]"); 
}

/**
 * Whole-packet ByteBuffer input, null id.
 */
public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
  return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

/**
 * Whole-packet byte-array input, null id.
 */
public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
  return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

/**
 * Body-only ByteBuffer input, null id.
 */
public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
  return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, serializedContainer);
}

/**
 * Body-only byte-array input, null id.
 */
public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
  return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, serializedContainer);
}

/**
 * Fills an empty MessagingStartFailed from JSON through deserializeFromJson.
 */
public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromJson(String json) {
  return createSrvMonAppMessagingStartFailedMessage().deserializeFromJson(json);
}

/**
 * Fills an empty MessagingStartFailed from raw JSON through deserializeFromRawJson.
 */
public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromRawJson(String json) {
  return createSrvMonAppMessagingStartFailedMessage().deserializeFromRawJson(json);
}

/**
 * End step for MessagingStartFailed, code 14 in create and wrap. It revives the message in tag 3
 * or builds a new one, and disposes the packet on every exit path.
 */
private final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
  try {
    SrvMonAppMessagingStartFailedMessage object = (SrvMonAppMessagingStartFailedMessage) packet.getTag(3);
    if (object != null) {
      object.undispose(id);
      return object;
    }
    // The constructor receives the packet while the caller still holds it; the dispose follows
    // afterwards.
    return new SrvMonAppMessagingStartFailedMessage(id, packet);
  } finally {
    packet.dispose();
  }
}

/**
 * Decodes a framed packet and wraps it. The decoded body type is not compared with 1118188 here,
 * so type checking for this path is left to the caller.
 */
private final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
  try {
    return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
  } catch (final Exception e) {
    // Runtime exceptions pass through unchanged; checked ones are wrapped.
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

/**
 * A copy-free wrap of the array, parsed as one framed packet.
 */
private final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
  return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
}

/**
 * Body-only parse: the packet of a newly created empty message receives the bytes and is wrapped
 * again with the given id.
 */
private final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
  try {
    final com.prilavia.sma.MessageView view = createSrvMonAppMessagingStartFailedMessage();
    final PktPacket internalPacket = (PktPacket) view.getMessage();
    // This acquire pairs with the dispose in the helper's finally block, so the view can be
    // released now without the packet being released with it.
    internalPacket.acquire();
    view.dispose();
    // Uses remaining() as the length; a buffer positioned at its limit passes 0.
    internalPacket.getBody().deserialize(serializedContainer, serializedContainer.remaining());
    return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(id, internalPacket);
  } catch (final Exception e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

/**
 * Same body-only parse for a byte array, from offset 0 through the array length.
 */
private final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
  try {
    final com.prilavia.sma.MessageView view = createSrvMonAppMessagingStartFailedMessage();
    final PktPacket internalPacket = (PktPacket) view.getMessage();
    internalPacket.acquire();
    view.dispose();
    internalPacket.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
    return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(id, internalPacket);
  } catch (final Exception e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}



/**
 * End step for BusBindingOpening, code 7 in the dispatchers. It revives the message in tag 3 or
 * builds one, and disposes the packet in the finally block.
 */
private final static SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
  try {
    SrvMonAppBusBindingOpeningMessage object = (SrvMonAppBusBindingOpeningMessage) packet.getTag(3);
    if (object != null) {
      // undispose gets the caller's id, or null from wrap and the parameterless creator.
      object.undispose(id);
      return object;
    }
    return new SrvMonAppBusBindingOpeningMessage(id, packet);
  } finally {
    packet.dispose();
  }
}

/**
 * Framed-packet parse through a new PktSerializer; the result is wrapped without a check against
 * 1118181.
 */
private final static SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
  try {
    return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
  } catch (final Exception e) {
    // Checked exceptions become RuntimeException; runtime ones pass through unchanged.
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

/**
 * Copy-free wrap of the array into the ByteBuffer whole-packet path.
 */
private final static SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
  return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
}

/**
 * Body-only parse: an empty BusBindingOpening lends its registered packet, which is held, freed
 * from the view, filled and then wrapped.
 */
private final static SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
  try {
    final com.prilavia.sma.MessageView view = createSrvMonAppBusBindingOpeningMessage();
    final PktPacket internalPacket = (PktPacket) view.getMessage();
    // Taken before the view is disposed; the helper's final dispose balances it.
    internalPacket.acquire();
    view.dispose();
    // The length comes from remaining(), so only the bytes between position and limit are read.
    internalPacket.getBody().deserialize(serializedContainer, serializedContainer.remaining());
    return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, internalPacket);
  } catch (final Exception e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}
	/**
	 * Array variant of the body-only parse, reading offset 0 through the array length.
	 */
	private static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppBusBindingOpeningMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// Same hold-then-release order as the ByteBuffer form, so the packet is still held
			// when its body is filled.
			packet.acquire();
			view.dispose();

			// The whole array is the body; for example, a 25-byte array passes offset 0 and length
			// 25.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty BusBindingOpening with a null id on a packet of type 1118181, which equals
	 * PKTID_SrvMonAppBusBindingOpeningMessage; create(short) case 7 calls this.
	 */
	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessage() {
		return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(
			1118181));
	}

	/**
	 * Same as the parameterless creator, with the id forwarded.
	 */
	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessage(UUID id) {
		return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(
			1118181));
	}

	/**
	 * Accepts only a body type of 1118181; a mismatch throws IllegalArgumentException before the
	 * helper, leaving the packet undisposed.
	 */
	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(
		PktPacket packet) {
		if (packet.getBody().getType() == 1118181) {
			return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException(
			"invalid packet type [exp=PKTID_SrvMonAppBusBindingOpeningMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole framed packet from a ByteBuffer, null id.
	 */
	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(
		ByteBuffer serializedPacket) {
		return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Whole framed packet from a byte array, null id.
	 */
	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(
		byte[] serializedPacket) {
		return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Body bytes only, from a ByteBuffer, null id.
	 */
	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(
		ByteBuffer serializedContainer) {
		return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Body bytes only, from a byte array, null id.
	 */
	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(
		byte[] serializedContainer) {
		return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON is applied to a fresh empty message through deserializeFromJson.
	 */
	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromJson(
		String json) {
		return createSrvMonAppBusBindingOpeningMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON is applied to a fresh empty message through deserializeFromRawJson.
	 */
	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromRawJson(
		String json) {
		return createSrvMonAppBusBindingOpeningMessage().deserializeFromRawJson(json);
	}

	/**
	 * End step for MessagingPrestart, code 12 in create and wrap. It always disposes the packet in
	 * the finally block, whichever object it returns.
	 */
	private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(
		UUID id,
		PktPacket packet) {
		try {
			// tag 3 holds a message object already bound to this packet, if any
			SrvMonAppMessagingPrestartMessage object = (SrvMonAppMessagingPrestartMessage) packet.getTag(3);
			if (object != null) {
				// undispose is given the caller's id, which may be null.
				object.undispose(id);
				return object;
			}
			// No linked object, so a new message is built around the packet before it is disposed.
			return new SrvMonAppMessagingPrestartMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Framed-packet parse through PktSerializer; there is no type comparison with 1118186 on this
	 * path.
	 */
	private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(
		UUID id,
		ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(
				serializedPacket, null));
		} catch (Exception e) {
			// Runtime exceptions are rethrown; checked ones are wrapped.
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Wraps the array without copying and parses it as one framed packet.
	 */
	private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket) {
		return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(
			serializedPacket));
	}

	/**
	 * Body-only parse for MessagingPrestart: take the packet from an empty message, hold it,
	 * release the view, fill the body, and wrap.
	 */
	private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(
		UUID id,
		ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppMessagingPrestartMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// The hold must come first; the helper's finally dispose is its counterpart.
			packet.acquire();
			view.dispose();

			// Length comes from remaining(): with position 8 and limit 30, for example, 22 bytes
			// are read.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Byte-array body-only parse with the same ordering.
	 */
	private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppMessagingPrestartMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();

			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty MessagingPrestart with a null id; the literal 1118186 matches
	 * PKTID_SrvMonAppMessagingPrestartMessage, and create(short) case 12 calls this.
	 */
	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessage() {
		return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, PktFactory.getInstance()
			.createPacket(1118186));
	}

	/**
	 * The id overload of the creator.
	 */
	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessage(UUID id) {
		return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(
			1118186));
	}

	/**
	 * Only a body type of 1118186 gets through; any other throws IllegalArgumentException, and the
	 * caller keeps the packet undisposed.
	 */
	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(
		PktPacket packet) {
		if (packet.getBody().getType() == 1118186) {
			return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException(
			"invalid packet type [exp=PKTID_SrvMonAppMessagingPrestartMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole-packet ByteBuffer parser, null id.
	 */
	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(
		ByteBuffer serializedPacket) {
		return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Whole-packet byte-array parser, null id.
	 */
	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(
		byte[] serializedPacket) {
		return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Body-only ByteBuffer parser, null id.
	 */
	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(
		ByteBuffer serializedContainer) {
		return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Body-only byte-array parser, null id.
	 */
	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(
		byte[] serializedContainer) {
		return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON through the message's deserializeFromJson on a fresh instance.
	 */
	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromJson(
		String json) {
		return createSrvMonAppMessagingPrestartMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON through deserializeFromRawJson on a fresh instance.
	 */
	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromRawJson(
		String json) {
		return createSrvMonAppMessagingPrestartMessage().deserializeFromRawJson(json);
	}

	/**
	 * End step for EngineStopping, the highest code, 24. It reuses the message from tag 3 or
	 * constructs one, and disposes the packet in the finally block.
	 */
	private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(
		UUID id,
		PktPacket packet) {
		try {
			SrvMonAppEngineStoppingMessage object = (SrvMonAppEngineStoppingMessage) packet.getTag(3);
			if (object != null) {
				// The caller's id is applied to the reused object.
				object.undispose(id);
				return object;
			}
			return new SrvMonAppEngineStoppingMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Decodes a framed packet and wraps it; the type is not checked against 1118198 here.
	 */
	private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(
		UUID id,
		ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(
				serializedPacket, null));
		} catch (Exception e) {
			// The usual wrapping: unchecked exceptions unchanged, checked ones wrapped.
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Copy-free wrap feeding the ByteBuffer framed-packet path.
	 */
	private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket) {
		return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(
			serializedPacket));
	}

	/**
	 * Body-only parse built on the packet of an empty EngineStopping message.
	 */
	private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(
		UUID id,
		ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppEngineStoppingMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// The hold keeps the packet alive across view.dispose; the helper releases it.
			packet.acquire();
			view.dispose();

			// remaining() bytes are read from the current position.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Byte-array body-only parse over the full array.
	 */
	private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppEngineStoppingMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();

			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty EngineStopping with a null id; 1118198 equals PKTID_SrvMonAppEngineStoppingMessage,
	 * and create(short) case 24 calls this.
	 */
	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessage() {
		return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, PktFactory.getInstance()
			.createPacket(1118198));
	}

	/**
	 * Creator overload that carries an id into the helper.
	 */
	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessage(UUID id) {
		return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(
			1118198));
	}

	/**
	 * A body type other than 1118198 throws IllegalArgumentException before any wrapping, so no
	 * dispose happens on that path.
	 */
	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(
		PktPacket packet) {
		if (packet.getBody().getType() == 1118198) {
			return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException(
			"invalid packet type [exp=PKTID_SrvMonAppEngineStoppingMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole-packet parser from a ByteBuffer with a null id.
	 */
	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(
		ByteBuffer serializedPacket) {
		return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Whole-packet parser from a byte array with a null id.
	 */
	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(
		byte[] serializedPacket) {
		return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Body-only parser from a ByteBuffer with a null id.
	 */
	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(
		ByteBuffer serializedContainer) {
		return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Body-only parser from a byte array with a null id.
	 */
	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(
		byte[] serializedContainer) {
		return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Parses JSON into a fresh message through deserializeFromJson.
	 */
	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromJson(
		String json) {
		return createSrvMonAppEngineStoppingMessage().deserializeFromJson(json);
	}

	/**
	 * Parses raw JSON into a fresh message through deserializeFromRawJson.
	 */
	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromRawJson(
		String json) {
		return createSrvMonAppEngineStoppingMessage().deserializeFromRawJson(json);
	}

	/**
	 * End step for EngineStopped, code 23: it reuses the tag 3 object or builds a new message, and
	 * always disposes the packet on exit.
	 */
	private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(
		UUID id,
		PktPacket packet) {
		try {
			SrvMonAppEngineStoppedMessage object = (SrvMonAppEngineStoppedMessage) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			// Builds the message while the packet is still held by the caller.
			return new SrvMonAppEngineStoppedMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	/**
	 * A new serializer decodes one framed packet; no comparison with 1118197 is made before
	 * wrapping.
	 */
	private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(
		UUID id,
		ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(
				serializedPacket, null));
		} catch (Exception e) {
			// Unchecked exceptions pass through; checked ones are wrapped.
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * The array becomes a ByteBuffer view without copying.
	 */
	private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(
			serializedPacket));
	}

	/**
	 * Body-only parse for EngineStopped using an empty message's packet.
	 */
	private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(
		UUID id,
		ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppEngineStoppedMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// Held before the view is released and released by the helper afterwards.
			packet.acquire();
			view.dispose();

			// The caller's position and limit mark the body; remaining() is the length.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Byte-array body-only parse; offset 0 and the array length cover all of it.
	 */
	private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppEngineStoppedMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();

			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty EngineStopped with a null id; 1118197 equals PKTID_SrvMonAppEngineStoppedMessage, and
	 * create(short) case 23 calls this.
	 */
	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessage() {
		return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(
			1118197));
	}

	/**
	 * The id overload of the creator.
	 */
	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessage(UUID id) {
		return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(
			1118197));
	}

	/**
	 * Throws IllegalArgumentException unless the body type is 1118197; a rejected packet is not
	 * disposed.
	 */
	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(
		PktPacket packet) {
		if (packet.getBody().getType() == 1118197) {
			return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException(
			"invalid packet type [exp=PKTID_SrvMonAppEngineStoppedMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole-packet ByteBuffer input, null id.
	 */
	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(
		ByteBuffer serializedPacket) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Whole-packet byte-array input, null id.
	 */
	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(
		byte[] serializedPacket) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Body-only ByteBuffer input, null id.
	 */
	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(
		ByteBuffer serializedContainer) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Body-only byte-array input, null id.
	 */
	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(
		byte[] serializedContainer) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON is read into a fresh empty message.
	 */
	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromJson(String json) {
		return createSrvMonAppEngineStoppedMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON is read into a fresh empty message.
	 */
	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromRawJson(
		String json) {
		return createSrvMonAppEngineStoppedMessage().deserializeFromRawJson(json);
	}

	/**
	 * End step for EngineCreated, code 3 in create and wrap: it revives the tag 3 object or builds
	 * one, and disposes the packet in the finally block.
	 */
	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(
		UUID id,
		PktPacket packet) {
		try {
			SrvMonAppEngineCreatedMessage object = (SrvMonAppEngineCreatedMessage) packet.getTag(3);
			if (object != null) {
				// The reused object receives the caller's id, or null.
				object.undispose(id);
				return object;
			}
			return new SrvMonAppEngineCreatedMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Decodes a framed packet through PktSerializer and wraps it without checking against 1118177.
	 */
	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(
		UUID id,
		ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(
				serializedPacket, null));
		} catch (Exception e) {
			// Checked exceptions are wrapped; unchecked ones are rethrown.
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Wraps the array without copying and takes the framed-packet path.
	 */
	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket) {
		return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(
			serializedPacket));
	}

	/**
	 * Body-only parse for EngineCreated. The byte-array version that follows, written on one line,
	 * performs the same acquire, release, fill and wrap sequence over the whole array.
	 */
	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(
		UUID id,
		ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppEngineCreatedMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// This hold is balanced by the dispose in the helper's finally block.
			packet.acquire();
			view.dispose();

			// Reads remaining() bytes; a buffer with nothing remaining passes 0.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}
//CHECKSTYLE:OFF
    private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {try { MessageView view = createSrvMonAppEngineCreatedMessage(); PktPacket packet = (PktPacket)view.getMessage(); packet.acquire(); view.dispose(); packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length); return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, packet); } catch(Exception e) { if(e instanceof RuntimeException) { throw (RuntimeException)e; } throw new RuntimeException(e); } }
    /**
     * Empty EngineCreated with a null id; 1118177 equals PKTID_SrvMonAppEngineCreatedMessage, and
     * create(short) case 3 calls this.
     */
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessage() { return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118177)); }
    /**
     * The same, with an id forwarded to the helper.
     */
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessage(UUID id) { return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118177)); }
    /**
     * Accepts only body type 1118177. Any other type throws IllegalArgumentException before the
     * helper, so the packet is not disposed.
     */
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(PktPacket packet) {if(packet.getBody().getType() == 1118177) {return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, packet);} throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineCreatedMessage, actual=packet.getBody().getType()]");}
    /**
     * Whole-packet ByteBuffer parser with a null id.
     */
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    /**
     * Whole-packet byte-array parser with a null id.
     */
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    /**
     * Body-only ByteBuffer parser with a null id.
     */
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, serializedContainer);}
    /**
     * Body-only byte-array parser with a null id.
     */
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(byte[] serializedContainer) {return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, serializedContainer);}
    /**
     * JSON through deserializeFromJson on a fresh message.
     */
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromJson(String json){return createSrvMonAppEngineCreatedMessage().deserializeFromJson(json);}
    /**
     * Raw JSON through deserializeFromRawJson on a fresh message.
     */
    public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromRawJson(String json){return createSrvMonAppEngineCreatedMessage().deserializeFromRawJson(json);}
    /**
     * End step for StoreBindingFailed, code 18. It returns the tag 3 object after undispose(id) or
     * a new message, and the finally block disposes the packet in both cases.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(UUID id, PktPacket packet) { try { SrvMonAppStoreBindingFailedMessage object = (SrvMonAppStoreBindingFailedMessage)packet.getTag(3); if(object != null) { object.undispose(id); return object; } return new SrvMonAppStoreBindingFailedMessage(id, packet); } finally { packet.dispose(); } }
    /**
     * Framed-packet parse; the decoded type is not compared with 1118192. Checked exceptions are
     * wrapped in RuntimeException.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {try {return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));} catch(Exception e) {if(e instanceof RuntimeException) {throw (RuntimeException)e;} throw new RuntimeException(e);}}
    /**
     * Copy-free wrap of the array into the framed-packet parser.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));}
    /**
     * Body-only ByteBuffer parse: empty message, hold the packet, release the view, fill
     * remaining() bytes, then wrap with the id.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {try { MessageView view = createSrvMonAppStoreBindingFailedMessage(); PktPacket packet = (PktPacket)view.getMessage(); packet.acquire(); view.dispose(); packet.getBody().deserialize(serializedContainer, serializedContainer.remaining()); return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(id, packet); } catch(Exception e) { if(e instanceof RuntimeException) { throw (RuntimeException)e; } throw new RuntimeException(e); } }
    /**
     * Body-only byte-array parse over offset 0 through the array length, in the same order.
     */
    private static final SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {try { MessageView view = createSrvMonAppStoreBindingFailedMessage(); PktPacket packet = (PktPacket)view.getMessage(); packet.acquire(); view.dispose(); packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length); return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(id, packet); } catch(Exception e) { if(e instanceof RuntimeException) { throw (RuntimeException)e; } throw new RuntimeException(e); } }
    /**
     * Empty StoreBindingFailed with a null id; 1118192 equals
     * PKTID_SrvMonAppStoreBindingFailedMessage, and create(short) case 18 calls this.
     */
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessage() { return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118192)); }
    /**
     * The same, carrying an id.
     */
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessage(UUID id) { return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118192)); }
    /**
     * Only body type 1118192 is accepted. Otherwise IllegalArgumentException is thrown and the
     * packet is left undisposed.
     */
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(PktPacket packet) {if(packet.getBody().getType() == 1118192) {return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, packet);} throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreBindingFailedMessage, actual=packet.getBody().getType()]");}
    /**
     * Whole-packet ByteBuffer, null id.
     */
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    /**
     * Whole-packet byte array, null id.
     */
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    /**
     * Body-only ByteBuffer, null id.
     */
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, serializedContainer);}
    /**
     * Body-only byte array, null id.
     */
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(byte[] serializedContainer) {return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, serializedContainer);}
    /**
     * JSON into a fresh message.
     */
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromJson(String json){return createSrvMonAppStoreBindingFailedMessage().deserializeFromJson(json);}
    /**
     * Raw JSON into a fresh message.
     */
    public final static SrvMonAppStoreBindingFailedMessage createSrvMonAppStoreBindingFailedMessageFromRawJson(String json){return createSrvMonAppStoreBindingFailedMessage().deserializeFromRawJson(json);}
    /**
     * End step for StoreMemberDown, code 17. It reuses the message in tag 3 or builds a new one,
     * and always disposes the packet afterwards.
     */
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(UUID id, PktPacket packet) { try { SrvMonAppStoreMemberDownMessage object = (SrvMonAppStoreMemberDownMessage)packet.getTag(3); if(object != null) { object.undispose(id); return object; } return new SrvMonAppStoreMemberDownMessage(id, packet); } finally { packet.dispose(); } }
    /**
     * Decodes a framed packet and wraps it without checking against 1118191, wrapping any checked
     * exception.
     */
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {try {return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));} catch(Exception e) {if(e instanceof RuntimeException) {throw (RuntimeException)e;} throw new RuntimeException(e);}}
    /**
     * The array is viewed as a ByteBuffer without copying.
     */
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));}
    /**
     * Body-only parse from the buffer's remaining bytes. The acquire before view.dispose pairs
     * with the helper's final dispose.
     */
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {try { MessageView view = createSrvMonAppStoreMemberDownMessage(); PktPacket packet = (PktPacket)view.getMessage(); packet.acquire(); view.dispose(); packet.getBody().deserialize(serializedContainer, serializedContainer.remaining()); return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(id, packet); } catch(Exception e) { if(e instanceof RuntimeException) { throw (RuntimeException)e; } throw new RuntimeException(e); } }
    /**
     * Body-only parse from the whole byte array, in the same order.
     */
    private static final SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {try { MessageView view = createSrvMonAppStoreMemberDownMessage(); PktPacket packet = (PktPacket)view.getMessage(); packet.acquire(); view.dispose(); packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length); return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(id, packet); } catch(Exception e) { if(e instanceof RuntimeException) { throw (RuntimeException)e; } throw new RuntimeException(e); } }
    /**
     * Empty StoreMemberDown with a null id; 1118191 equals PKTID_SrvMonAppStoreMemberDownMessage,
     * and create(short) case 17 calls this.
     */
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessage() { return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118191)); }
    /**
     * The same, with the id forwarded.
     */
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessage(UUID id) { return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118191)); }
    /**
     * Rejects any body type but 1118191 with IllegalArgumentException, without disposing the
     * packet.
     */
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(PktPacket packet) {if(packet.getBody().getType() == 1118191) {return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(null, packet);} throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreMemberDownMessage, actual=packet.getBody().getType()]");}
    /**
     * Whole-packet ByteBuffer, null id.
     */
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    /**
     * Whole-packet byte array, null id.
     */
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    /**
     * Body-only ByteBuffer, null id.
     */
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, serializedContainer);}
    /**
     * Body-only byte array, null id.
     */
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(byte[] serializedContainer) {return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, serializedContainer);}
    /**
     * JSON through deserializeFromJson.
     */
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromJson(String json){return createSrvMonAppStoreMemberDownMessage().deserializeFromJson(json);}
    /**
     * Raw JSON through deserializeFromRawJson.
     */
    public final static SrvMonAppStoreMemberDownMessage createSrvMonAppStoreMemberDownMessageFromRawJson(String json){return createSrvMonAppStoreMemberDownMessage().deserializeFromRawJson(json);}
    /**
     * End step for EngineActive, code 15: it returns the tag 3 object revived with the id, or a
     * new message, and disposes the packet in the finally block.
     */
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromXbufContainerPacket(UUID id, PktPacket packet) { try { SrvMonAppEngineActiveMessage object = (SrvMonAppEngineActiveMessage)packet.getTag(3); if(object != null) { object.undispose(id); return object; } return new SrvMonAppEngineActiveMessage(id, packet); } finally { packet.dispose(); } }
    /**
     * Parses one framed packet and wraps it, with no check against 1118189. Checked exceptions are
     * wrapped.
     */
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {try {return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));} catch(Exception e) {if(e instanceof RuntimeException) {throw (RuntimeException)e;} throw new RuntimeException(e);}}
    /**
     * Copy-free wrap, then the framed-packet path.
     */
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {return createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));}
    /**
     * Body-only parse of remaining() bytes into an empty message's packet, held across the view's
     * dispose.
     */
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {try { MessageView view = createSrvMonAppEngineActiveMessage(); PktPacket packet = (PktPacket)view.getMessage(); packet.acquire(); view.dispose(); packet.getBody().deserialize(serializedContainer, serializedContainer.remaining()); return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(id, packet); } catch(Exception e) { if(e instanceof RuntimeException) { throw (RuntimeException)e; } throw new RuntimeException(e); } }
    /**
     * Body-only parse of the full byte array, with the same hold and release.
     */
    private static final SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {try { MessageView view = createSrvMonAppEngineActiveMessage(); PktPacket packet = (PktPacket)view.getMessage(); packet.acquire(); view.dispose(); packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length); return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(id, packet); } catch(Exception e) { if(e instanceof RuntimeException) { throw (RuntimeException)e; } throw new RuntimeException(e); } }
    /**
     * Empty EngineActive with a null id; 1118189 equals PKTID_SrvMonAppEngineActiveMessage, and
     * create(short) case 15 calls this.
     */
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessage() { return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118189)); }
    /**
     * The same, with an id.
     */
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessage(UUID id) { return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118189)); }
    /**
     * A body type other than 1118189 throws IllegalArgumentException, and the caller's packet is
     * not disposed.
     */
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromXbufContainerPacket(PktPacket packet) {if(packet.getBody().getType() == 1118189) {return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(null, packet);} throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineActiveMessage, actual=packet.getBody().getType()]");}
    /**
     * Whole-packet ByteBuffer, null id.
     */
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {return createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    /**
     * Whole-packet byte array, null id.
     */
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {return createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(null, serializedPacket);}
    /**
     * Body-only ByteBuffer, null id.
     */
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {return createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, serializedContainer);}
    /**
     * Body-only byte array, null id.
     */
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(byte[] serializedContainer) {return createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, serializedContainer);}
    /**
     * JSON into a fresh message.
     */
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromJson(String json){return createSrvMonAppEngineActiveMessage().deserializeFromJson(json);}
    /**
     * Raw JSON into a fresh message.
     */
    public final static SrvMonAppEngineActiveMessage createSrvMonAppEngineActiveMessageFromRawJson(String json){return createSrvMonAppEngineActiveMessage().deserializeFromRawJson(json);}
    /**
     * End step for BusBindingOpenFailed, code 9: it revives the tag 3 object or builds a new
     * message, and always disposes the packet on exit.
     */
    private static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(UUID id, PktPacket packet) { try { SrvMonAppBusBindingOpenFailedMessage object = (SrvMonAppBusBindingOpenFailedMessage)packet.getTag(3); if(object != null) { object.undispose(id); return object; } return new SrvMonAppBusBindingOpenFailedMessage(id, packet); } finally { packet.dispose(); } }
    /**
     * Framed-packet parse without a type comparison against 1118183; checked exceptions are
     * wrapped.
     */
    private static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {try {return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));} catch(Exception e) {if(e instanceof RuntimeException) {throw (RuntimeException)e;} throw new RuntimeException(e);}}
    /**
     * The array is wrapped without copying and parsed as one framed packet.
     */
    private static final SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));}

	/**
	 * Body-only parse for BusBindingOpenFailed, starting from an empty message's packet.
	 */
	private final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppBusBindingOpenFailedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// The acquire precedes the view's dispose; the helper's finally dispose balances it.
			packet.acquire();
			view.dispose();
			// remaining() bytes are read; for example, position 2 and limit 10 read 8 bytes.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			// The helper may hand back the view disposed above, revived, if tag 3 still links it.
			return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(id, packet);
		} catch(Exception ex) {
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Byte-array body-only parse over the whole array.
	 */
	private final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppBusBindingOpenFailedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(id, packet);
		} catch(Exception ex) {
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty BusBindingOpenFailed with a null id; 1118183 equals
	 * PKTID_SrvMonAppBusBindingOpenFailedMessage, and create(short) case 9 calls this.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessage() {
		return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118183));
	}

	/**
	 * The same, with an id; the fully qualified UUID type is the same class as the imported one.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessage(com.eaio.uuid.UUID id) {
		return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118183));
	}

	/**
	 * Tests for a mismatch first, but the effect is the same as in the other checked overloads:
	 * anything other than 1118183 throws IllegalArgumentException and leaves the packet
	 * undisposed.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(PktPacket packet) {
		if(packet.getBody().getType() != 1118183) {
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingOpenFailedMessage, actual=packet.getBody().getType()]");
		}
		return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, packet);
	}

	/**
	 * Whole-packet ByteBuffer, null id.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Whole-packet byte array, null id.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Body-only ByteBuffer, null id.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Body-only byte array, null id.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON read into a fresh message by deserializeFromJson.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromJson(String json) {
		return createSrvMonAppBusBindingOpenFailedMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON read into a fresh message by deserializeFromRawJson.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromRawJson(String json) {
		return createSrvMonAppBusBindingOpenFailedMessage().deserializeFromRawJson(json);
	}

	/**
	 * End step for MessagingStarted, code 13. The object found in tag 3 is revived, or a new one
	 * is assigned to the same variable, and the single return sends back whichever was chosen; the
	 * finally block disposes the packet in both cases.
	 */
	private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			SrvMonAppMessagingStartedMessage object = (SrvMonAppMessagingStartedMessage)packet.getTag(3);
			if(object != null) {
				// The caller's id, possibly null, is applied to the reused object.
				object.undispose(id);
			} else {
				// No linked message exists, so one is built while the packet is still held.
				object = new SrvMonAppMessagingStartedMessage(id, packet);
			}
			return object;
		} finally {
			packet.dispose();
		}
	}

	/**
	 * A new PktSerializer decodes one framed packet, which is wrapped without a check against
	 * 1118187.
	 */
	private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		} catch(Exception ex) {
			// Runtime exceptions propagate unchanged; checked ones are wrapped.
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Wraps the array without copying and reuses the ByteBuffer path.
	 */
	private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only parse: borrow the packet of an empty MessagingStarted, hold it, release the view,
	 * fill, and wrap.
	 */
	private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppMessagingStartedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// This hold is what the helper's final dispose releases.
			packet.acquire();
			view.dispose();
			// Reads the bytes between the buffer's position and limit.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(id, packet);
		} catch(Exception ex) {
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Byte-array body-only parse covering offset 0 through the array length.
	 */
	private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppMessagingStartedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(id, packet);
		} catch(Exception ex) {
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty MessagingStarted with a null id; 1118187 equals
	 * PKTID_SrvMonAppMessagingStartedMessage, and create(short) case 13 calls this.
	 */
	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessage() {
		return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118187));
	}

	/**
	 * The same, with an id.
	 */
	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessage(com.eaio.uuid.UUID id) {
		return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118187));
	}

	/**
	 * Any body type other than 1118187 throws IllegalArgumentException before the helper, so the
	 * packet stays undisposed with the caller.
	 */
	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(PktPacket packet) {
		if(packet.getBody().getType() != 1118187) {
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppMessagingStartedMessage, actual=packet.getBody().getType()]");
		}
		return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, packet);
	}

	/**
	 * Whole-packet ByteBuffer, null id.
	 */
	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Whole-packet byte array, null id.
	 */
	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Body-only ByteBuffer, null id.
	 */
	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Body-only byte array, null id.
	 */
	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON into a fresh message.
	 */
	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromJson(String json) {
		return createSrvMonAppMessagingStartedMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON into a fresh message.
	 */
	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromRawJson(String json) {
		return createSrvMonAppMessagingStartedMessage().deserializeFromRawJson(json);
	}

	/**
	 * End step for StoreMemberInitComplete, code 5. It chooses between the revived tag 3 object
	 * and a new message, returns it, and disposes the packet in the finally block.
	 */
	private final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			SrvMonAppStoreMemberInitCompleteMessage object = (SrvMonAppStoreMemberInitCompleteMessage)packet.getTag(3);
			if(object != null) {
				// undispose receives the id, which is null from wrap and from the parameterless
				// creator.
				object.undispose(id);
			} else {
				// Built around the packet before the dispose in the finally block runs.
				object = new SrvMonAppStoreMemberInitCompleteMessage(id, packet);
			}
			return object;
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Decodes one framed packet and wraps it, with no comparison against 1118179.
	 */
	private final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		} catch(Exception ex) {
			// Checked exceptions are wrapped; runtime ones are rethrown.
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Copy-free wrap of the array into the framed-packet path.
	 */
	private final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only parse using the registered packet of an empty StoreMemberInitComplete.
	 */
	private final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppStoreMemberInitCompleteMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// Held across view.dispose; the helper balances this hold.
			packet.acquire();
			view.dispose();
			// The length is remaining(), so a buffer with position equal to limit passes 0.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, packet);
		} catch(Exception ex) {
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Byte-array body-only parse over the whole array.
	 */
	private final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppStoreMemberInitCompleteMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, packet);
		} catch(Exception ex) {
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty StoreMemberInitComplete with a null id; 1118179 equals
	 * PKTID_SrvMonAppStoreMemberInitCompleteMessage, and create(short) case 5 calls this.
	 */
	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessage() {
		return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118179));
	}

	/**
	 * The same, with an id.
	 */
	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessage(com.eaio.uuid.UUID id) {
		return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118179));
	}

	/**
	 * Only body type 1118179 passes; a mismatch throws IllegalArgumentException without disposing
	 * the packet.
	 */
	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(PktPacket packet) {
		if(packet.getBody().getType() != 1118179) {
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreMemberInitCompleteMessage, actual=packet.getBody().getType()]");
		}
		return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, packet);
	}

	/**
	 * Whole-packet ByteBuffer, null id.
	 */
	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Whole-packet byte array, null id.
	 */
	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Body-only ByteBuffer, null id.
	 */
	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Body-only byte array, null id.
	 */
	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON into a fresh message.
	 */
	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromJson(String json) {
		return createSrvMonAppStoreMemberInitCompleteMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON into a fresh message.
	 */
	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromRawJson(String json) {
		return createSrvMonAppStoreMemberInitCompleteMessage().deserializeFromRawJson(json);
	}

	/**
	 * End step for EngineStarted, code 6: it reuses or builds the message, and always disposes the
	 * packet in the finally block.
	 */
	private final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			SrvMonAppEngineStartedMessage object = (SrvMonAppEngineStartedMessage)packet.getTag(3);
			if(object != null) {
				object.undispose(id);
			} else {
				// No message is linked to the packet, so a new one is constructed.
				object = new SrvMonAppEngineStartedMessage(id, packet);
			}
			return object;
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Framed-packet parse through PktSerializer, without checking against 1118180.
	 */
	private final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		} catch(Exception ex) {
			// Unchecked exceptions pass through unchanged; checked ones are wrapped.
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Wraps the array without copying, then parses it as one packet.
	 */
	private final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only parse for EngineStarted built on an empty message's packet.
	 */
	private final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppEngineStartedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// The acquire precedes view.dispose and is balanced by the helper.
			packet.acquire();
			view.dispose();
			// Reads remaining() bytes from the buffer's position.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, packet);
		} catch(Exception ex) {
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Byte-array body-only parse covering all of the array.
	 */
	private final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppEngineStartedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, packet);
		} catch(Exception ex) {
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty EngineStarted with a null id; 1118180 equals PKTID_SrvMonAppEngineStartedMessage, and
	 * create(short) case 6 calls this.
	 */
	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessage() {
		return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118180));
	}

	/**
	 * The same, with an id.
	 */
	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessage(com.eaio.uuid.UUID id) {
		return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118180));
	}

	/**
	 * A body type other than 1118180 throws IllegalArgumentException, and no dispose happens on
	 * that path.
	 */
	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromXbufContainerPacket(PktPacket packet) {
		if(packet.getBody().getType() != 1118180) {
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineStartedMessage, actual=packet.getBody().getType()]");
		}
		return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, packet);
	}

	/**
	 * Whole-packet ByteBuffer, null id.
	 */
	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Whole-packet byte array, null id.
	 */
	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Body-only ByteBuffer, null id.
	 */
	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Body-only byte array, null id.
	 */
	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON into a fresh message.
	 */
	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromJson(String json) {
		return createSrvMonAppEngineStartedMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON into a fresh message.
	 */
	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromRawJson(String json) {
		return createSrvMonAppEngineStartedMessage().deserializeFromRawJson(json);
	}

	/**
	 * End step for BusBindingOpened, code 8: it revives the tag 3 object or constructs one,
	 * returns it, and disposes the packet on exit.
	 */
	private final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			SrvMonAppBusBindingOpenedMessage object = (SrvMonAppBusBindingOpenedMessage)packet.getTag(3);
			if(object != null) {
				object.undispose(id);
			} else {
				// Constructed while the caller's hold on the packet is still in place.
				object = new SrvMonAppBusBindingOpenedMessage(id, packet);
			}
			return object;
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Decodes one framed packet and wraps it; the result is not compared with 1118182.
	 */
	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(
				id,
				PktSerializer.create().deserialize(serializedPacket, null)
			);
		} catch (Exception ex) {
			// The else branch wraps checked exceptions; runtime ones are rethrown unchanged.
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Copy-free wrap, then the ByteBuffer framed-packet path.
	 */
	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only parse: the empty message comes from the static creator, called through the class
	 * name, and its packet is held, released from the view, filled and wrapped.
	 */
	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// Balanced by the dispose in the helper's finally block.
			packet.acquire();
			view.dispose();
			// The byte count is remaining(); position 0 and limit 64, for example, read 64 bytes.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Byte-array body-only parse over the full array.
	 */
	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty BusBindingOpened with a null id; 1118182 equals
	 * PKTID_SrvMonAppBusBindingOpenedMessage, and create(short) case 8 calls this.
	 */
	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessage() {
		return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(
			null,
			PktFactory.getInstance().createPacket(1118182));
	}

	/**
	 * The same, with an id.
	 */
	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessage(UUID id) {
		return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(
			id,
			PktFactory.getInstance().createPacket(1118182));
	}

	/**
	 * Wraps only a body type of 1118182; otherwise it throws IllegalArgumentException, and the
	 * packet is left undisposed.
	 */
	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(PktPacket packet) {
		if (packet.getBody().getType() == 1118182)
			return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingOpenedMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole-packet ByteBuffer, null id.
	 */
	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Whole-packet byte array, null id.
	 */
	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Body-only ByteBuffer, null id.
	 */
	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Body-only byte array, null id.
	 */
	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON into a fresh message through deserializeFromJson.
	 */
	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON into a fresh message through deserializeFromRawJson.
	 */
	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromRawJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessage().deserializeFromRawJson(json);
	}

	/**
	 * End step for MessagingFailed, code 21 in both dispatchers: it returns the revived tag 3
	 * object or a new message, and the finally block disposes the packet on both branches.
	 */
	private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// reuse the message already attached to the packet, if any
			SrvMonAppMessagingFailedMessage object;
			object = (SrvMonAppMessagingFailedMessage) packet.getTag(3);
			if (object != null) {
				// The caller's id, or null, is applied to the reused object.
				object.undispose(id);
				return object;
			} else {
				// A new message is built while the packet is still held.
				return new SrvMonAppMessagingFailedMessage(id, packet);
			}
		} finally {
			packet.dispose();
		}
	}

	/**
	 * One framed packet is decoded and wrapped, without comparing its type to 1118195.
	 */
	private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(
				id,
				PktSerializer.create().deserialize(serializedPacket, null)
			);
		} catch (Exception ex) {
			// Checked exceptions are wrapped; runtime ones pass through.
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Wraps the array without copying.
	 */
	private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only parse for MessagingFailed, using the packet of an empty message.
	 */
	private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// Held before the view is released; the helper's final dispose balances it.
			packet.acquire();
			view.dispose();
			// remaining() sets the length, so the caller's position and limit decide which bytes
			// are read.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Byte-array body-only parse over the whole array.
	 */
	private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty MessagingFailed with a null id; 1118195 equals PKTID_SrvMonAppMessagingFailedMessage,
	 * and create(short) case 21 calls this.
	 */
	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessage() {
		return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(
			null,
			PktFactory.getInstance().createPacket(1118195));
	}

	/**
	 * The same, with an id.
	 */
	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessage(UUID id) {
		return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(
			id,
			PktFactory.getInstance().createPacket(1118195));
	}

	/**
	 * Accepts only body type 1118195; a mismatch throws IllegalArgumentException and the packet is
	 * not disposed.
	 */
	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(PktPacket packet) {
		if (packet.getBody().getType() == 1118195)
			return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppMessagingFailedMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole-packet ByteBuffer, null id.
	 */
	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Whole-packet byte array, null id.
	 */
	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Body-only ByteBuffer, null id.
	 */
	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Body-only byte array, null id.
	 */
	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON into a fresh message.
	 */
	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON into a fresh message.
	 */
	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromRawJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessage().deserializeFromRawJson(json);
	}

	/**
	 * End step for BusBindingUp, code 11: it reuses the tag 3 object or builds a new message, and
	 * always disposes the packet afterwards.
	 */
	private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// reuse the message already attached to the packet, if any
			SrvMonAppBusBindingUpMessage object;
			object = (SrvMonAppBusBindingUpMessage) packet.getTag(3);
			if (object != null) {
				// undispose gets the id passed in, or null.
				object.undispose(id);
				return object;
			} else {
				// Built around the packet before the dispose in the finally block.
				return new SrvMonAppBusBindingUpMessage(id, packet);
			}
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Framed-packet decode and wrap, with no comparison against 1118185.
	 */
	private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(
				id,
				PktSerializer.create().deserialize(serializedPacket, null)
			);
		} catch (Exception ex) {
			// Runtime exceptions pass through; checked ones are wrapped.
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Copy-free wrap into the framed-packet path.
	 */
	private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only parse for BusBindingUp from the packet of an empty message.
	 */
	private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// The acquire is balanced by the helper's final dispose.
			packet.acquire();
			view.dispose();
			// Reads remaining() bytes starting at the buffer's position.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(id, packet);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Byte-array body-only parse over the full array.
	 */
	private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(id, packet);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty BusBindingUp with a null id; 1118185 equals PKTID_SrvMonAppBusBindingUpMessage, and
	 * create(short) case 11 calls this.
	 */
	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessage() {
		return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(
			null,
			PktFactory.getInstance().createPacket(1118185));
	}

	/**
	 * The same, with an id.
	 */
	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessage(UUID id) {
		return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(
			id,
			PktFactory.getInstance().createPacket(1118185));
	}

	/**
	 * Wraps only a body type of 1118185; anything else throws IllegalArgumentException with the
	 * packet left undisposed.
	 */
	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(PktPacket packet) {
		if (packet.getBody().getType() == 1118185)
			return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingUpMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole-packet ByteBuffer, null id.
	 */
	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Whole-packet byte array, null id.
	 */
	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Body-only ByteBuffer, null id.
	 */
	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Body-only byte array, null id.
	 */
	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON into a fresh message.
	 */
	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON into a fresh message.
	 */
	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromRawJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessage().deserializeFromRawJson(json);
	}

	/**
	 * End step for BusBindingDown, code 20: it returns the revived tag 3 object or a new message,
	 * and disposes the packet in the finally block.
	 */
	private static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// reuse the message already attached to the packet, if any
			SrvMonAppBusBindingDownMessage object;
			object = (SrvMonAppBusBindingDownMessage) packet.getTag(3);
			if (object != null) {
				// The reused object receives the caller's id.
				object.undispose(id);
				return object;
			} else {
				// No linked message exists, so a new one is constructed.
				return new SrvMonAppBusBindingDownMessage(id, packet);
			}
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Decodes one framed packet and wraps it, without comparing its type to 1118194.
	 */
	private static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(
				id,
				PktSerializer.create().deserialize(serializedPacket, null)
			);
		} catch (Exception ex) {
			// Checked exceptions are wrapped; runtime ones are rethrown.
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Wraps the array without copying.
	 */
	private static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only parse for BusBindingDown built on an empty message's packet.
	 */
	private static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// Held across view.dispose and released by the helper.
			packet.acquire();
			view.dispose();
			// remaining() bytes are read; a fully consumed buffer passes 0.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(id, packet);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Byte-array body-only parse over the whole array.
	 */
	private static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(id, packet);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Empty BusBindingDown with a null id; 1118194 equals PKTID_SrvMonAppBusBindingDownMessage,
	 * and create(short) case 20 calls this.
	 */
	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessage() {
		return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(
			null,
			PktFactory.getInstance().createPacket(1118194));
	}

	/**
	 * The same, with an id.
	 */
	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessage(UUID id) {
		return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(
			id,
			PktFactory.getInstance().createPacket(1118194));
	}

	/**
	 * A body type other than 1118194 throws IllegalArgumentException before the helper, so the
	 * packet is not disposed.
	 */
	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(PktPacket packet) {
		if (packet.getBody().getType() == 1118194)
			return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingDownMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole-packet ByteBuffer, null id.
	 */
	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Whole-packet byte array, null id.
	 */
	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * Body-only ByteBuffer, null id.
	 */
	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Body-only byte array, null id.
	 */
	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * JSON into a fresh message.
	 */
	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON into a fresh message.
	 */
	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromRawJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessage().deserializeFromRawJson(json);
	}

	/**
	 * End step for BusBindingCreateFailed, code 2: it reuses the tag 3 object or constructs one,
	 * and always disposes the packet on exit.
	 */
	private static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// reuse the message already attached to the packet, if any
			SrvMonAppBusBindingCreateFailedMessage object;
			object = (SrvMonAppBusBindingCreateFailedMessage) packet.getTag(3);
			if (object != null) {
				// The id, possibly null, is applied to the reused object.
				object.undispose(id);
				return object;
			} else {
				// Constructed while the caller still holds the packet.
				return new SrvMonAppBusBindingCreateFailedMessage(id, packet);
			}
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Decodes one framed packet and wraps it, with no comparison against 1118176.
	 */
	private static final SrvMonAppBusBindingCreateFailedMessage
			createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
					UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(
					id,
					PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			// Runtime exceptions pass through unchanged; checked ones are wrapped.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}

	/**
	 * Copy-free wrap of the array into the ByteBuffer path.
	 */
	private static final SrvMonAppBusBindingCreateFailedMessage
			createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
					UUID id, byte[] serializedPacket) {
		return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
				id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only parse for BusBindingCreateFailed using an empty message's packet.
	 */
	private static final SrvMonAppBusBindingCreateFailedMessage
			createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(
					UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppBusBindingCreateFailedMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// The hold taken here is the one the helper's finally dispose releases.
			packet.acquire();
			view.dispose();
			// Reads remaining() bytes; position 5 and limit 5, for example, pass 0.
			packet.getBody()
					.deserialize(
							serializedContainer,
							serializedContainer.remaining());
			return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(
					id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}

	/**
	 * Byte-array body-only parse over offset 0 through the array length.
	 */
	private static final SrvMonAppBusBindingCreateFailedMessage
			createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(
					UUID id, byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppBusBindingCreateFailedMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0,
					serializedContainer.length);
			return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(
					id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}


	/**
	 * Empty BusBindingCreateFailed with a null id; 1118176 equals
	 * PKTID_SrvMonAppBusBindingCreateFailedMessage, and create(short) case 2 calls this.
	 */
	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessage() {
		return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(
				null,
				PktFactory.getInstance().createPacket(1118176));
	}

	/**
	 * The same, with an id.
	 */
	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessage(
			UUID id) {
		return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(
				id,
				PktFactory.getInstance().createPacket(1118176));
	}

	/**
	 * Only body type 1118176 reaches the helper; any other throws IllegalArgumentException, and
	 * the packet stays undisposed.
	 */
	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(
			PktPacket packet) {
		if (packet.getBody().getType() == 1118176)
			return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(
					null, packet);

		throw new IllegalArgumentException(
				"invalid packet type [exp=PKTID_SrvMonAppBusBindingCreateFailedMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole-packet ByteBuffer, null id.
	 */
	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
			ByteBuffer serializedPacket) {
		return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
				null, serializedPacket);
	}

	/**
	 * Whole-packet byte array, null id.
	 */
	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
			byte[] serializedPacket) {
		return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
				null, serializedPacket);
	}

	/**
	 * Body-only ByteBuffer, null id.
	 */
	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(
			ByteBuffer serializedContainer) {
		return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(
				null, serializedContainer);
	}

	/**
	 * Body-only byte array, null id.
	 */
	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(
			byte[] serializedContainer) {
		return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(
				null, serializedContainer);
	}

	/**
	 * JSON into a fresh message.
	 */
	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromJson(
			String json) {
		return createSrvMonAppBusBindingCreateFailedMessage()
				.deserializeFromJson(json);
	}

	/**
	 * Raw JSON into a fresh message.
	 */
	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromRawJson(
			String json) {
		return createSrvMonAppBusBindingCreateFailedMessage()
				.deserializeFromRawJson(json);
	}


	/**
	 * End step for ChannelUp, code 10: it reuses the tag 3 object or builds one, and disposes the
	 * packet in the finally block.
	 */
	private static final SrvMonAppChannelUpMessage
			createSrvMonAppChannelUpMessageFromXbufContainerPacket(UUID id,
					PktPacket packet) {
		try {
			SrvMonAppChannelUpMessage object = (SrvMonAppChannelUpMessage) packet
					.getTag(3);
			if (object != null) {
				// The caller's id, or null, is applied on reuse.
				object.undispose(id);
				return object;
			}

			// A new message is built around the still-held packet.
			return new SrvMonAppChannelUpMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Decodes one framed packet and wraps it, without a check against 1118184.
	 */
	private static final SrvMonAppChannelUpMessage
			createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(
					UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppChannelUpMessageFromXbufContainerPacket(
					id,
					PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			// Checked exceptions are wrapped; runtime ones are rethrown.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}

	/**
	 * Wraps the array without copying.
	 */
	private static final SrvMonAppChannelUpMessage
			createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(
					UUID id, byte[] serializedPacket) {
		return createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(
				id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only parse for ChannelUp on the packet of an empty message.
	 */
	private static final SrvMonAppChannelUpMessage
			createSrvMonAppChannelUpMessageFromSerializedXbufContainer(
					UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppChannelUpMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// Balanced by the helper's final dispose.
			packet.acquire();
			view.dispose();
			// The length is remaining(), measured from position to limit.
			packet.getBody()
					.deserialize(
							serializedContainer,
							serializedContainer.remaining());
			return createSrvMonAppChannelUpMessageFromXbufContainerPacket(
					id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}

	/**
	 * Byte-array body-only parse over the whole array.
	 */
	private static final SrvMonAppChannelUpMessage
			createSrvMonAppChannelUpMessageFromSerializedXbufContainer(
					UUID id, byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppChannelUpMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0,
					serializedContainer.length);
			return createSrvMonAppChannelUpMessageFromXbufContainerPacket(
					id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}


	/**
	 * Empty ChannelUp with a null id; 1118184 equals PKTID_SrvMonAppChannelUpMessage, and
	 * create(short) case 10 calls this.
	 */
	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessage() {
		return createSrvMonAppChannelUpMessageFromXbufContainerPacket(
				null,
				PktFactory.getInstance().createPacket(1118184));
	}

	/**
	 * The same, with an id.
	 */
	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessage(
			UUID id) {
		return createSrvMonAppChannelUpMessageFromXbufContainerPacket(
				id,
				PktFactory.getInstance().createPacket(1118184));
	}

	/**
	 * Only body type 1118184 is wrapped; a mismatch throws IllegalArgumentException with the
	 * packet undisposed.
	 */
	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromXbufContainerPacket(
			PktPacket packet) {
		if (packet.getBody().getType() == 1118184)
			return createSrvMonAppChannelUpMessageFromXbufContainerPacket(
					null, packet);

		throw new IllegalArgumentException(
				"invalid packet type [exp=PKTID_SrvMonAppChannelUpMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole-packet ByteBuffer, null id.
	 */
	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(
			ByteBuffer serializedPacket) {
		return createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(
				null, serializedPacket);
	}

	/**
	 * Whole-packet byte array, null id.
	 */
	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(
			byte[] serializedPacket) {
		return createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(
				null, serializedPacket);
	}

	/**
	 * Body-only ByteBuffer, null id.
	 */
	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainer(
			ByteBuffer serializedContainer) {
		return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(
				null, serializedContainer);
	}

	/**
	 * Body-only byte array, null id.
	 */
	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainer(
			byte[] serializedContainer) {
		return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null,
				serializedContainer);
	}

	/**
	 * JSON into a fresh message.
	 */
	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromJson(
			String json) {
		return createSrvMonAppChannelUpMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON into a fresh message.
	 */
	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromRawJson(
			String json) {
		return createSrvMonAppChannelUpMessage().deserializeFromRawJson(json);
	}


	/**
	 * End step for StoreMemberUp, code 4: it reuses the tag 3 object or builds one, and the
	 * finally block always disposes the packet.
	 */
	private static final SrvMonAppStoreMemberUpMessage
			createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(UUID id,
					PktPacket packet) {
		try {
			SrvMonAppStoreMemberUpMessage object = (SrvMonAppStoreMemberUpMessage) packet
					.getTag(3);
			if (object != null) {
				// undispose gets the caller's id.
				object.undispose(id);
				return object;
			}

			// Constructed before the packet is disposed.
			return new SrvMonAppStoreMemberUpMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Decodes one framed packet and wraps it, with no comparison against 1118178.
	 */
	private static final SrvMonAppStoreMemberUpMessage
			createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(
					UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(
					id,
					PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			// Runtime exceptions pass through; checked ones are wrapped.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}

	/**
	 * Copy-free wrap into the framed-packet path.
	 */
	private static final SrvMonAppStoreMemberUpMessage
			createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(
					UUID id, byte[] serializedPacket) {
		return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(
				id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Body-only parse for StoreMemberUp on an empty message's packet.
	 */
	private static final SrvMonAppStoreMemberUpMessage
			createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(
					UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppStoreMemberUpMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// The helper's finally dispose balances this hold.
			packet.acquire();
			view.dispose();
			// Reads remaining() bytes from the buffer's position.
			packet.getBody()
					.deserialize(
							serializedContainer,
							serializedContainer.remaining());
			return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(
					id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}

	/**
	 * Byte-array body-only parse over the full array.
	 */
	private static final SrvMonAppStoreMemberUpMessage
			createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(
					UUID id, byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppStoreMemberUpMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0,
					serializedContainer.length);
			return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(
					id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}


	/**
	 * Empty StoreMemberUp with a null id; 1118178 equals PKTID_SrvMonAppStoreMemberUpMessage, and
	 * create(short) case 4 calls this.
	 */
	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessage() {
		return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(
				null,
				PktFactory.getInstance().createPacket(1118178));
	}

	/**
	 * The same, with an id.
	 */
	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessage(
			UUID id) {
		return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(
				id,
				PktFactory.getInstance().createPacket(1118178));
	}

	/**
	 * Only body type 1118178 is accepted; any other throws IllegalArgumentException and leaves the
	 * packet undisposed.
	 */
	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(
			PktPacket packet) {
		if (packet.getBody().getType() == 1118178)
			return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(
					null, packet);

		throw new IllegalArgumentException(
				"invalid packet type [exp=PKTID_SrvMonAppStoreMemberUpMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * Whole-packet ByteBuffer, null id.
	 */
	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(
			ByteBuffer serializedPacket) {
		return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(
				null, serializedPacket);
	}

	/**
	 * Whole-packet byte array, null id.
	 */
	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(
			byte[] serializedPacket) {
		return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(
				null, serializedPacket);
	}

	/**
	 * Body-only ByteBuffer, null id.
	 */
	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(
			ByteBuffer serializedContainer) {
		return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(
				null, serializedContainer);
	}

	/**
	 * Body-only byte array, null id.
	 */
	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(
			byte[] serializedContainer) {
		return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(
				null, serializedContainer);
	}

	/**
	 * JSON into a fresh message.
	 */
	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromJson(
			String json) {
		return createSrvMonAppStoreMemberUpMessage().deserializeFromJson(json);
	}

	/**
	 * Raw JSON into a fresh message.
	 */
	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromRawJson(
			String json) {
		return createSrvMonAppStoreMemberUpMessage()
				.deserializeFromRawJson(json);
	}


	/**
	 * Returns the literal 34, the same value as OFID.
	 */
	@Override
	public final short getOfid() {
		return 34;
	}

	/**
	 * Store-object entry point. For Xbuf encoding it maps the type code to that message's private
	 * packet helper, passing the caller's id and packet through. For example, type 17 returns a
	 * StoreMemberDown built on the packet, which the helper disposes. Because the private helper
	 * is called directly, this path skips the body-type check that the public packet overloads
	 * make.
	 */
	@Override
	public final IStoreObject create(short type, UUID id,
			IStoreObject.EncodingType encodingType, PktPacket packet) {

		try {
			// A null encodingType makes this enum switch throw NullPointerException, which the
			// catch below rethrows unchanged.
			switch (encodingType) {
			case Xbuf:
				// The case labels are the ID_ constant values. There is no default, so an
				// unmatched code drops out of both switches to the throw below.
				switch (type) {
				case 1:
					return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(
							id, packet);
				case 2:
					return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(
							id, packet);
				case 3:
					return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(
							id, packet);
				case 4:
					// Case 4 goes through a local variable but returns the same helper result as
					// the other cases.
					SrvMonAppStoreMemberUpMessage obj = createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(
							id, packet);
					return obj;
				case 5:
					return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(
							id, packet);
				case 6:
					return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(
							id, packet);
				case 7:
					return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(
							id, packet);
				case 8:
					return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(
							id, packet);
				case 9:
					return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(
							id, packet);
				case 10:
					return createSrvMonAppChannelUpMessageFromXbufContainerPacket(
							id, packet);
				case 11:
					return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(
							id, packet);
				case 12:
					return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(
							id, packet);
				case 13:
					return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(
							id, packet);
				case 14:
					return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(
							id, packet);
				case 15:
					return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(
							id, packet);
				case 16:
					return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(
							id, packet);
				case 17:
					return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(
							id, packet);
				case 18:
					return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(
							id, packet);
				case 19:
					return createSrvMonAppChannelDownMessageFromXbufContainerPacket(
							id, packet);
				case 20:
					return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(
							id, packet);
				case 21:
					return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(
							id, packet);
				case 22:
					return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(
							id, packet);
				case 23:
					return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(
							id, packet);
				case 24:
					return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(
							id, packet);
				}
			}
			// The text names the encoding type when it is not Xbuf and the type code otherwise;
			// Xbuf with type 30, for example, gives "unknown object type: 30".
			throw new RuntimeException(
					(encodingType != IStoreObject.EncodingType.Xbuf) ? "unknown encoding type: "
							+ encodingType
							: "unknown object type: " + type);
		} catch (Exception e) {
			// The RuntimeException thrown above passes through unchanged; any checked exception
			// would be wrapped.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the literal 34, the same value as VFID.
	 */
	@Override
	public final short getVfid() {
		return 34;
	}

	/**
	 * View entry point: returns a new empty message for the code, always with a null id. For
	 * example, type 6 returns createSrvMonAppEngineStartedMessage(). Codes outside 1 to 24,
	 * including 0 and negative values, fall out of the switch to the throw after it.
	 */
	@Override
	public final MessageView create(short type) {
		try {
			switch (type) {
			case 1:
				return createSrvMonAppBusBindingCreatedMessage();
			case 2:
				return createSrvMonAppBusBindingCreateFailedMessage();
			case 3:
				return createSrvMonAppEngineCreatedMessage();
			case 4:
				// Case 4 returns through a local variable, with the same effect as a direct
				// return.
				SrvMonAppStoreMemberUpMessage obj = createSrvMonAppStoreMemberUpMessage();
				return obj;
			case 5:
				return createSrvMonAppStoreMemberInitCompleteMessage();
			case 6:
				return createSrvMonAppEngineStartedMessage();
			case 7:
				return createSrvMonAppBusBindingOpeningMessage();
			case 8:
				return createSrvMonAppBusBindingOpenedMessage();
			case 9:
				return createSrvMonAppBusBindingOpenFailedMessage();
			case 10:
				return createSrvMonAppChannelUpMessage();
			case 11:
				return createSrvMonAppBusBindingUpMessage();
			case 12:
				return createSrvMonAppMessagingPrestartMessage();
			case 13:
				return createSrvMonAppMessagingStartedMessage();
			case 14:
				return createSrvMonAppMessagingStartFailedMessage();
			case 15:
				return createSrvMonAppEngineActiveMessage();
			case 16:
				return createSrvMonAppStoreBindingRoleChangedMessage();
			case 17:
				return createSrvMonAppStoreMemberDownMessage();
			case 18:
				return createSrvMonAppStoreBindingFailedMessage();
			case 19:
				return createSrvMonAppChannelDownMessage();
			case 20:
				return createSrvMonAppBusBindingDownMessage();
			case 21:
				return createSrvMonAppMessagingFailedMessage();
			case 22:
				return createSrvMonAppBusBindingDestroyedMessage();
			case 23:
				return createSrvMonAppEngineStoppedMessage();
			case 24:
				return createSrvMonAppEngineStoppingMessage();

			}
			throw new RuntimeException("unknown messsage type: " + type);
		} catch (Exception e) {
			// Runtime exceptions, including the unknown-type one, propagate unchanged; any other
			// exception is wrapped.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}

    // MessageViewFactory implementation

    /**
     * Picks a message-creation method by encoding type, payload form and message type.
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object message)
    {
        // Three choices in turn: encodingType selects XBUF or PROTOBUF, the runtime class of
        // message selects the packet, byte-array or ByteBuffer path, and type selects the message
        // class. Every path passes a null id, so the returned message has no id unless one was
        // already set on a reused object.
        try {
            // Any encodingType other than the two constants reaches the default case, which throws
            // "unknown encoding type: " followed by the value.
            switch(encodingType) {
                case MessageView.ENCODING_TYPE_XBUF:

                    // dynamic form for XBUF messages
                    if(message instanceof PktPacket) {
                        // A PktPacket is wrapped directly through the private helper, without the
                        // body-type check made by the public single-argument overloads; the helper
                        // disposes it.
                        switch(type) {
                            // Qualifying the call with SrvMonLifecycleFactory.this still invokes
                            // the static private helper; no instance state is involved.
                            case 1: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 2: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 3: return SrvMonLifecycleFactory.this.createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 4: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 5: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 6: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 7: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 8: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 9: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 10: return SrvMonLifecycleFactory.this.createSrvMonAppChannelUpMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 11: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 12: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 13: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 14: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 15: return SrvMonLifecycleFactory.this.createSrvMonAppEngineActiveMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 16: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 17: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 18: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 19: return SrvMonLifecycleFactory.this.createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 20: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 21: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 22: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 23: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 24: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, (PktPacket)message);
                            // An unmatched code, such as 25, throws "unknown message type: 25".
                            default: throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if(message instanceof byte[]) {
                        // A byte[] is treated as a bare body, not a framed packet. Each case calls
                        // the container parser, which creates an empty message and fills its
                        // packet's body from the whole array.
                        switch(type) {
                            case 1: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 2: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 3: return SrvMonLifecycleFactory.this.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 4: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 5: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 6: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 7: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 8: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 9: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 10: return SrvMonLifecycleFactory.this.createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 11: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 12: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 13: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 14: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 15: return SrvMonLifecycleFactory.this.createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 16: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 17: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 18: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 19: return SrvMonLifecycleFactory.this.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 20: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 21: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 22: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 23: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 24: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (byte[])message);
                            // An unmatched code throws here, before any packet is created.
                            default: throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if(message instanceof ByteBuffer) {
                        // A ByteBuffer is also read as a bare body, taking its remaining() bytes.
                        switch(type) {
                            case 1: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 2: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 3: return SrvMonLifecycleFactory.this.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 4: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 5: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 6: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 7: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 8: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 9: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 10: return SrvMonLifecycleFactory.this.createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 11: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 12: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 13: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 14: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 15: return SrvMonLifecycleFactory.this.createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 16: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 17: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 18: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 19: return SrvMonLifecycleFactory.this.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 20: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 21: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 22: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 23: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 24: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            default: throw new RuntimeException("unknown object type: " + type);
                        }
                    } else {
                        // A null message fails every instanceof test and reaches this throw, where
                        // getClass raises NullPointerException. A message of any other class, such
                        // as a String, gets this RuntimeException naming that class. Every XBUF
                        // path returns or throws, so control never falls into the PROTOBUF case.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");
                    }

                // The PROTOBUF branch accepts the same three forms and calls the same container
                // and packet methods as the XBUF branch. It tests byte[] first and PktPacket last.
                case MessageView.ENCODING_TYPE_PROTOBUF:
                    if(message instanceof byte[]) {
                        switch(type) {
                            case 1: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 2: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 3: return SrvMonLifecycleFactory.this.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 4: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 5: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 6: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 7: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 8: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 9: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 10: return SrvMonLifecycleFactory.this.createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 11: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 12: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 13: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 14: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 15: return SrvMonLifecycleFactory.this.createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 16: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 17: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 18: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 19: return SrvMonLifecycleFactory.this.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 20: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 21: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 22: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 23: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 24: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (byte[])message);
                            // An unmatched code throws "unknown message type: " with the code.
                            default: throw new RuntimeException("unknown message type: " + type);
                        }

                    } else if(message instanceof ByteBuffer) {
                        // The ByteBuffer form goes to the container parser, which reads the
                        // buffer's remaining bytes as the body.
                        switch(type) {
                            case 1: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 2: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 3: return SrvMonLifecycleFactory.this.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 4: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 5: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 6: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 7: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 8: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 9: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 10: return SrvMonLifecycleFactory.this.createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 11: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 12: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 13: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 14: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 15: return SrvMonLifecycleFactory.this.createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 16: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 17: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 18: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 19: return SrvMonLifecycleFactory.this.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 20: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 21: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 22: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 23: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 24: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            default: throw new RuntimeException("unknown message type: " + type);
                        }

                    } else if(message instanceof PktPacket) {
                        // A packet in this branch goes through the same private helper as in the
                        // XBUF branch, again with a null id and no body-type check.
                        switch(type) {
                            case 1: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 2: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 3: return SrvMonLifecycleFactory.this.createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 4:
                                // Case 4 returns through a local variable, like the other
                                // dispatchers' case 4.
                                SrvMonAppStoreMemberUpMessage memberUpMessage = SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(null, (PktPacket)message);
                                return memberUpMessage;
                            case 5: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 6: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 7: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 8: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 9: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 10: return SrvMonLifecycleFactory.this.createSrvMonAppChannelUpMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 11: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 12: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 13: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 14: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 15: return SrvMonLifecycleFactory.this.createSrvMonAppEngineActiveMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 16: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 17: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 18: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 19: return SrvMonLifecycleFactory.this.createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 20: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 21: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 22: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 23: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 24: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, (PktPacket)message);
                            default: throw new RuntimeException("unknown message type: " + type);
                        }
                    } else {
                        // Reached for a message of any other class; a null message raises
                        // NullPointerException at getClass instead.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                    }

                default:
                    // The encoding value appears in the text; for example, an unknown encoding 7
                    // gives "unknown encoding type: 7".
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch(Exception e) {
            // The RuntimeExceptions thrown above pass through as they are; anything else is
            // wrapped before it leaves wrap.
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
}
