package com.prilavia.server.mon.lifecycle;

import com.eaio.uuid.UUID;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", buildInfo = "nvx-talon 3.5.0 (raven)", date = "12/30/16 1:56 PM")
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory {
	private static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppBusBindingOpeningMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// The extra acquire keeps the packet alive after view.dispose() below. The
			// packet-wrapping method then releases it again in its finally block, so the count
			// stays balanced.
			packet.acquire();
			// The view was only needed to get a packet of the right type. It is released before
			// the body is filled, and the packet outlives it because of the acquire above.
			view.dispose();

			// The whole array is read, from offset 0 to its length. Callers must not pass a larger
			// array with trailing data.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			// Unchecked exceptions are rethrown unchanged so callers can still catch them by type.
			// Only checked exceptions are wrapped.
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * This builds a message with a null id on a new packet. The serialized and JSON variants use
	 * it as the starting point before they fill the body.
	 */
	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessage() {
		return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(
			1118181));
	}

	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessage(UUID id) {
		return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(
			1118181));
	}

	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(
		PktPacket packet) {
		// The packet is only accepted if its body type matches the one used by the create methods.
		// When the check fails, the exception is thrown before the packet is used, so the caller
		// still owns the packet.
		if (packet.getBody().getType() == 1118181) {
			return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException(
			"invalid packet type [exp=PKTID_SrvMonAppBusBindingOpeningMessage, actual=packet.getBody().getType()]");
	}

	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(
		ByteBuffer serializedPacket) {
		return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(
		byte[] serializedPacket) {
		return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(
		ByteBuffer serializedContainer) {
		return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(
		byte[] serializedContainer) {
		return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromJson(
		String json) {
		// The message is built empty first and then filled from the JSON. The value returned is
		// whatever deserializeFromJson returns for that message.
		return createSrvMonAppBusBindingOpeningMessage().deserializeFromJson(json);
	}

	public static final SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromRawJson(
		String json) {
		// This works the same as the JSON variant but goes through the raw JSON reader.
		return createSrvMonAppBusBindingOpeningMessage().deserializeFromRawJson(json);
	}

	private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(
		UUID id,
		PktPacket packet) {
		// Callers hand over their packet reference. The finally block releases it whether a cached
		// message is reused, a new one is built, or the constructor throws.
		try {
			// tag 3 holds a message object already bound to this packet, if any
			SrvMonAppMessagingPrestartMessage object = (SrvMonAppMessagingPrestartMessage) packet.getTag(3);
			if (object != null) {
				// A message already bound to this packet is reused instead of building a second
				// one for the same packet. undispose(id) revives it under the given id, which may
				// be null.
				object.undispose(id);
				return object;
			}
			// No message is bound to this packet yet, so a new one is built around it with the
			// given id.
			return new SrvMonAppMessagingPrestartMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(
		UUID id,
		ByteBuffer serializedPacket) {
		try {
			// A new serializer is created on each call, so no serializer state is shared between
			// calls. The packet it returns goes straight to the wrapping method, which takes over
			// its reference.
			return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(
				serializedPacket, null));
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket) {
		// The array is wrapped, not copied, and read from position 0 through the buffer path. Any
		// later change to the array while it is being read would be seen.
		return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(
			serializedPacket));
	}

	private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(
		UUID id,
		ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppMessagingPrestartMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// This acquire follows the same order as the byte-array variant: take the reference
			// first, then release the view.
			packet.acquire();
			view.dispose();

			// Only the bytes from the buffer's current position up to its limit are read, as given
			// by remaining(). Set the position before calling when the buffer holds more than one
			// message.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppMessagingPrestartMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();

			// The whole array is read here as well, from offset 0 to its length.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessage() {
		// This is the same type number that the packet check in the wrapping method below expects.
		// Both must stay equal or wrapped packets will be rejected.
		return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, PktFactory.getInstance()
			.createPacket(1118186));
	}

	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessage(UUID id) {
		return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(
			1118186));
	}

	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(
		PktPacket packet) {
		// The check uses the same type number as the create methods above it. A packet of any
		// other type is rejected without being released.
		if (packet.getBody().getType() == 1118186) {
			return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException(
			"invalid packet type [exp=PKTID_SrvMonAppMessagingPrestartMessage, actual=packet.getBody().getType()]");
	}

	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(
		ByteBuffer serializedPacket) {
		return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(
		byte[] serializedPacket) {
		return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(
		ByteBuffer serializedContainer) {
		return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(
		byte[] serializedContainer) {
		return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromJson(
		String json) {
		return createSrvMonAppMessagingPrestartMessage().deserializeFromJson(json);
	}

	public static final SrvMonAppMessagingPrestartMessage createSrvMonAppMessagingPrestartMessageFromRawJson(
		String json) {
		return createSrvMonAppMessagingPrestartMessage().deserializeFromRawJson(json);
	}

	private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(
		UUID id,
		PktPacket packet) {
		try {
			// Tag 3 is checked in the same way as for the other message types, so a message bound
			// to this packet can be reused.
			SrvMonAppEngineStoppingMessage object = (SrvMonAppEngineStoppingMessage) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			return new SrvMonAppEngineStoppingMessage(id, packet);
		} finally {
			// The packet reference is released on every path here as well, including when
			// construction fails.
			packet.dispose();
		}
	}

	private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(
		UUID id,
		ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(
				serializedPacket, null));
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket) {
		return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(
			serializedPacket));
	}

	private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(
		UUID id,
		ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppEngineStoppingMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// The acquire keeps the packet valid after the view is released. The wrapping method's
			// finally block then balances it.
			packet.acquire();
			view.dispose();

			// Only the remaining bytes of the buffer are read, starting from its current position.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(
		UUID id,
		byte[] serializedContainer) {
		try {
			MessageView view = createSrvMonAppEngineStoppingMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();

			// The full array is read, from offset 0 to its length.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessage() {
		// This type number must match the check in the packet-wrapping method below.
		return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, PktFactory.getInstance()
			.createPacket(1118198));
	}

	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessage(UUID id) {
		return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(
			1118198));
	}

	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(
		PktPacket packet) {
		// A packet of any other type is rejected and stays owned by the caller.
		if (packet.getBody().getType() == 1118198) {
			return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException(
			"invalid packet type [exp=PKTID_SrvMonAppEngineStoppingMessage, actual=packet.getBody().getType()]");
	}

	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(
		ByteBuffer serializedPacket) {
		return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(
		byte[] serializedPacket) {
		return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(
		ByteBuffer serializedContainer) {
		return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(
		byte[] serializedContainer) {
		return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromJson(
		String json) {
		return createSrvMonAppEngineStoppingMessage().deserializeFromJson(json);
	}

	public static final SrvMonAppEngineStoppingMessage createSrvMonAppEngineStoppingMessageFromRawJson(
		String json) {
		return createSrvMonAppEngineStoppingMessage().deserializeFromRawJson(json);
	}

	private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(
		UUID id,
		PktPacket packet) {
		try {
			SrvMonAppEngineStoppedMessage object = (SrvMonAppEngineStoppedMessage) packet.getTag(3);
			if (object != null) {
				// This revives the message already bound to the packet, under the given id.
				object.undispose(id);
				return object;
			}
			return new SrvMonAppEngineStoppedMessage(id, packet);
		} finally {
			// The passed-in packet reference is released on every path.
			packet.dispose();
		}
	}

	private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(
		UUID id,
		ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(
				serializedPacket, null));
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(
			serializedPacket));
	}

	private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(
		UUID id,
		ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppEngineStoppedMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// The acquire keeps the packet alive across the view's dispose.
			packet.acquire();
			view.dispose();

			// Only the bytes from the current position up to the limit are read.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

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

	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessage() {
		// This type number must match the check in the packet-wrapping method below.
		return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(
			1118197));
	}

	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessage(UUID id) {
		return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(
			1118197));
	}

	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(
		PktPacket packet) {
		// A packet of any other type is rejected without being released.
		if (packet.getBody().getType() == 1118197) {
			return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, packet);
		}
		throw new IllegalArgumentException(
			"invalid packet type [exp=PKTID_SrvMonAppEngineStoppedMessage, actual=packet.getBody().getType()]");
	}

	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(
		ByteBuffer serializedPacket) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(
		byte[] serializedPacket) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(
		ByteBuffer serializedContainer) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(
		byte[] serializedContainer) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromJson(String json) {
		return createSrvMonAppEngineStoppedMessage().deserializeFromJson(json);
	}

	public static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromRawJson(
		String json) {
		return createSrvMonAppEngineStoppedMessage().deserializeFromRawJson(json);
	}

	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(
		UUID id,
		PktPacket packet) {
		try {
			SrvMonAppEngineCreatedMessage object = (SrvMonAppEngineCreatedMessage) packet.getTag(3);
			if (object != null) {
				// This revives the message already bound to the packet instead of creating a new
				// one.
				object.undispose(id);
				return object;
			}
			return new SrvMonAppEngineCreatedMessage(id, packet);
		} finally {
			// The passed-in packet reference is released whether or not a message was reused.
			packet.dispose();
		}
	}

	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(
		UUID id,
		ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(
				serializedPacket, null));
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(
		UUID id,
		byte[] serializedPacket) {
		return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(
			serializedPacket));
	}

	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(
		UUID id,
		ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppEngineCreatedMessage();
			PktPacket packet = (PktPacket) view.getMessage();
			// The acquire keeps the packet alive after the view is disposed. The wrapping method's
			// finally block balances it.
			packet.acquire();
			view.dispose();

			// Only the bytes from the current position up to the limit are read.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw ((RuntimeException) e);
			throw new RuntimeException(e);
		}
	}
}
