package com.prilavia.server.mon.lifecycle;

import com.eaio.uuid.UUID;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory {

	/**
	 * This private overload carries an explicit id. The public overload further down passes null.
	 */
	private static final SrvMonAppBusBindingCreateFailedMessage
			createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
					UUID id, ByteBuffer serializedPacket) {
		try {
			// The whole packet, header included, is decoded by a new PktSerializer. The result is
			// then handed over and disposed by the wrapping step.
			return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(
					id,
					PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			// Unchecked exceptions pass through unchanged. Checked ones are wrapped so that these
			// factories never declare checked exceptions.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppBusBindingCreateFailedMessage
			createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
					UUID id, byte[] serializedPacket) {
		return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
				id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Fills a newly created message's body from a serialized container, which holds the body only
	 * and no packet header. The wire packet type is therefore taken from the empty message.
	 */
	private static final SrvMonAppBusBindingCreateFailedMessage
			createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(
					UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppBusBindingCreateFailedMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// The packet is acquired before the view is disposed. Otherwise disposing the view
			// could release the very packet the body is about to be read into. The extra reference
			// is then given up by the FromXbufContainerPacket call.
			packet.acquire();
			view.dispose();
			// Reads every byte from the buffer's position up to its limit. Whether the position
			// moves afterwards depends on the body's deserialize.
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

	private static final SrvMonAppBusBindingCreateFailedMessage
			createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(
					UUID id, byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppBusBindingCreateFailedMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();
			// Reads the whole array, from offset 0 to its full length. An empty array yields a
			// body deserialized from zero bytes.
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


	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessage() {
		// A fresh packet from the shared PktFactory is wrapped with a null id. The packet type
		// given here must stay equal to the one checked in the FromXbufContainerPacket overload.
		return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(
				null,
				PktFactory.getInstance().createPacket(1118176));
	}

	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessage(
			UUID id) {
		return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(
				id,
				PktFactory.getInstance().createPacket(1118176));
	}

	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(
			PktPacket packet) {
		// The body type must match the value used by the no-argument factory for this message
		// (1118176). Any other packet is rejected before it is wrapped, and the rejected packet is
		// not disposed here.
		if (packet.getBody().getType() == 1118176)
			return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(
					null, packet);

		throw new IllegalArgumentException(
				"invalid packet type [exp=PKTID_SrvMonAppBusBindingCreateFailedMessage, actual=packet.getBody().getType()]");
	}

	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
			ByteBuffer serializedPacket) {
		return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
				null, serializedPacket);
	}

	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
			byte[] serializedPacket) {
		return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(
				null, serializedPacket);
	}

	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(
			ByteBuffer serializedContainer) {
		return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(
				null, serializedContainer);
	}

	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(
			byte[] serializedContainer) {
		return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(
				null, serializedContainer);
	}

	/**
	 * A new empty message is created first and then filled from the JSON. The returned value is
	 * whatever deserializeFromJson returns.
	 */
	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromJson(
			String json) {
		return createSrvMonAppBusBindingCreateFailedMessage()
				.deserializeFromJson(json);
	}

	/**
	 * This is the same as the JSON variant, but it goes through deserializeFromRawJson.
	 */
	public static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromRawJson(
			String json) {
		return createSrvMonAppBusBindingCreateFailedMessage()
				.deserializeFromRawJson(json);
	}


	/**
	 * Shared wrapping step for every ChannelUp entry point. Ownership of the packet passes into
	 * this method.
	 */
	private static final SrvMonAppChannelUpMessage
			createSrvMonAppChannelUpMessageFromXbufContainerPacket(UUID id,
					PktPacket packet) {
		// An object already attached to the packet under tag 3 is reused and revived with the
		// given id rather than wrapped a second time. A new message is built only when no such tag
		// is present.
		try {
			SrvMonAppChannelUpMessage object = (SrvMonAppChannelUpMessage) packet
					.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}

			return new SrvMonAppChannelUpMessage(id, packet);
		} finally {
			// The packet is disposed on every path, including when the lookup or the constructor
			// throws. Callers therefore hand over their reference to the packet when they call
			// this method and must not dispose it again.
			packet.dispose();
		}
	}

	private static final SrvMonAppChannelUpMessage
			createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(
					UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppChannelUpMessageFromXbufContainerPacket(
					id,
					PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppChannelUpMessage
			createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(
					UUID id, byte[] serializedPacket) {
		return createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(
				id, ByteBuffer.wrap(serializedPacket));
	}

	private static final SrvMonAppChannelUpMessage
			createSrvMonAppChannelUpMessageFromSerializedXbufContainer(
					UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppChannelUpMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// The packet is acquired before the view is disposed, so the packet outlives the view
			// it was taken from.
			packet.acquire();
			view.dispose();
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

	private static final SrvMonAppChannelUpMessage
			createSrvMonAppChannelUpMessageFromSerializedXbufContainer(
					UUID id, byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppChannelUpMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// The order is the same as above. Acquire first, then dispose the view, then fill the
			// body from the array.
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


	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessage() {
		// The packet type here must stay equal to the one checked by
		// createSrvMonAppChannelUpMessageFromXbufContainerPacket(PktPacket).
		return createSrvMonAppChannelUpMessageFromXbufContainerPacket(
				null,
				PktFactory.getInstance().createPacket(1118184));
	}

	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessage(
			UUID id) {
		return createSrvMonAppChannelUpMessageFromXbufContainerPacket(
				id,
				PktFactory.getInstance().createPacket(1118184));
	}

	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromXbufContainerPacket(
			PktPacket packet) {
		// The body type must equal the value used by createSrvMonAppChannelUpMessage (1118184). A
		// mismatching packet is rejected and is not disposed here.
		if (packet.getBody().getType() == 1118184)
			return createSrvMonAppChannelUpMessageFromXbufContainerPacket(
					null, packet);

		throw new IllegalArgumentException(
				"invalid packet type [exp=PKTID_SrvMonAppChannelUpMessage, actual=packet.getBody().getType()]");
	}

	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(
			ByteBuffer serializedPacket) {
		return createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(
				null, serializedPacket);
	}

	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(
			byte[] serializedPacket) {
		return createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(
				null, serializedPacket);
	}

	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainer(
			ByteBuffer serializedContainer) {
		return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(
				null, serializedContainer);
	}

	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromSerializedXbufContainer(
			byte[] serializedContainer) {
		return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null,
				serializedContainer);
	}

	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromJson(
			String json) {
		return createSrvMonAppChannelUpMessage().deserializeFromJson(json);
	}

	public static final SrvMonAppChannelUpMessage createSrvMonAppChannelUpMessageFromRawJson(
			String json) {
		return createSrvMonAppChannelUpMessage().deserializeFromRawJson(json);
	}


	/**
	 * Shared wrapping step for every StoreMemberUp entry point. Ownership of the packet passes
	 * into this method.
	 */
	private static final SrvMonAppStoreMemberUpMessage
			createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(UUID id,
					PktPacket packet) {
		try {
			SrvMonAppStoreMemberUpMessage object = (SrvMonAppStoreMemberUpMessage) packet
					.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}

			return new SrvMonAppStoreMemberUpMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	private static final SrvMonAppStoreMemberUpMessage
			createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(
					UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(
					id,
					PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppStoreMemberUpMessage
			createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(
					UUID id, byte[] serializedPacket) {
		return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(
				id, ByteBuffer.wrap(serializedPacket));
	}

	private static final SrvMonAppStoreMemberUpMessage
			createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(
					UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppStoreMemberUpMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// The packet is acquired before the view is disposed, so the packet outlives the view
			// it was taken from.
			packet.acquire();
			view.dispose();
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

	private static final SrvMonAppStoreMemberUpMessage
			createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(
					UUID id, byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppStoreMemberUpMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// The order is the same as above. Acquire first, then dispose the view, then fill the
			// body from the array.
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


	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessage() {
		// The packet type here must stay equal to the one checked by
		// createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(PktPacket).
		return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(
				null,
				PktFactory.getInstance().createPacket(1118178));
	}

	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessage(
			UUID id) {
		return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(
				id,
				PktFactory.getInstance().createPacket(1118178));
	}

	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(
			PktPacket packet) {
		// The body type must equal the value used by createSrvMonAppStoreMemberUpMessage
		// (1118178). A mismatching packet is rejected and is not disposed here.
		if (packet.getBody().getType() == 1118178)
			return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(
					null, packet);

		throw new IllegalArgumentException(
				"invalid packet type [exp=PKTID_SrvMonAppStoreMemberUpMessage, actual=packet.getBody().getType()]");
	}

	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(
			ByteBuffer serializedPacket) {
		return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(
				null, serializedPacket);
	}

	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(
			byte[] serializedPacket) {
		return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(
				null, serializedPacket);
	}

	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(
			ByteBuffer serializedContainer) {
		return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(
				null, serializedContainer);
	}

	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(
			byte[] serializedContainer) {
		return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(
				null, serializedContainer);
	}

	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromJson(
			String json) {
		return createSrvMonAppStoreMemberUpMessage().deserializeFromJson(json);
	}

	public static final SrvMonAppStoreMemberUpMessage createSrvMonAppStoreMemberUpMessageFromRawJson(
			String json) {
		return createSrvMonAppStoreMemberUpMessage()
				.deserializeFromRawJson(json);
	}


	/**
	 * This value must stay equal to getVfid. Both report 34 for this factory.
	 */
	@Override
	public final short getOfid() {
		return 34;
	}

	/**
	 * Dispatches on the short type for store objects. The numbering 1 to 24 must match the
	 * numbering used in create(short) below, so that the same type yields the same message class
	 * on both paths.
	 */
	@Override
	public final IStoreObject create(short type, UUID id,
			IStoreObject.EncodingType encodingType, PktPacket packet) {

		try {
			// Only Xbuf is handled. Any other encoding falls through to the exception below, and
			// so does an Xbuf type outside 1 to 24.
			switch (encodingType) {
			case Xbuf:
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
					// This case behaves like the others. The packet is wrapped, or a tagged object
					// is reused, and it is returned as an IStoreObject.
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
			// The message names the encoding when it is not Xbuf, and otherwise names the
			// unmatched object type.
			throw new RuntimeException(
					(encodingType != IStoreObject.EncodingType.Xbuf) ? "unknown encoding type: "
							+ encodingType
							: "unknown object type: " + type);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}

	/**
	 * This must stay equal to getOfid. Both report 34.
	 */
	@Override
	public final short getVfid() {
		return 34;
	}

	/**
	 * Creates an empty message view for the given type. The type numbers must stay aligned with
	 * create(short, UUID, EncodingType, PktPacket).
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
			// Any type outside 1 to 24 ends here, including 0 and negative values.
			throw new RuntimeException("unknown messsage type: " + type);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			throw new RuntimeException(e);
		}
	}
}
