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

@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory {

	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			// The whole serialized packet, header included, is read into a new packet. That packet
			// is passed on, and the helper releases it.
			return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(
				id,
				PktSerializer.create().deserialize(serializedPacket, null)
			);
		} catch (Exception ex) {
			// Unchecked exceptions are rethrown unchanged. Checked ones are wrapped so these
			// factory methods declare no throws clause.
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		// ByteBuffer.wrap shares the array rather than copying it, so the array must not change
		// during deserialization.
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			// An empty message of this type is made only to obtain a packet whose body has the
			// matching type id.
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// The extra reference is taken before the view is disposed, so the packet is still
			// held when its body is filled below. Disposing the view first could free the packet
			// in between.
			packet.acquire();
			view.dispose();
			// Reads only the bytes from the buffer's position to its limit. With an empty buffer,
			// the body is deserialized from zero bytes.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			// The reference taken above is the one the helper releases in its finally block.
			return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// The reference is taken before disposing the view so the packet survives it.
			packet.acquire();
			view.dispose();
			// Reads the whole array from offset 0. A null array fails here with a
			// NullPointerException before the helper is reached.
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
	 * Creates a new packet of this message's type and wraps it with a null id.
	 */
	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessage() {
		return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(
			null,
			PktFactory.getInstance().createPacket(1118182));
	}

	/**
	 * Same as the no-argument form, but the message carries the given id.
	 */
	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessage(UUID id) {
		return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(
			id,
			PktFactory.getInstance().createPacket(1118182));
	}

	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(PktPacket packet) {
		// The body type must match this message's packet type; any other type is rejected before
		// the packet is touched. The error text carries the expected name but not the actual
		// value.
		if (packet.getBody().getType() == 1118182)
			return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingOpenedMessage, actual=packet.getBody().getType()]");
	}

	/**
	 * The public serialized-input overloads all pass a null id.
	 */
	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Builds an empty message with a null id, then fills it from the JSON text.
	 */
	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessage().deserializeFromJson(json);
	}

	/**
	 * Same as the JSON form but uses the raw JSON reader.
	 */
	public static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromRawJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessage().deserializeFromRawJson(json);
	}

	private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// reuse the message already attached to the packet, if any
			SrvMonAppMessagingFailedMessage object;
			// A message already attached to the packet under tag 3 is reused instead of building a
			// new one, and its id is reset to the one passed in, which may be null.
			object = (SrvMonAppMessagingFailedMessage) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			} else {
				// A new message is built only when the packet has no message under tag 3.
				return new SrvMonAppMessagingFailedMessage(id, packet);
			}
		} finally {
			// The packet reference handed in is always released here, whether a message is reused,
			// newly built or an exception is thrown. Callers give up that reference, and the
			// returned message must keep the packet alive on its own terms.
			packet.dispose();
		}
	}

	private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(
				id,
				PktSerializer.create().deserialize(serializedPacket, null)
			);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		// The wrap shares the array; no copy is made.
		return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// The reference is taken before view.dispose() so the packet is not released before
			// its body is filled.
			packet.acquire();
			view.dispose();
			// Uses the buffer's remaining bytes, from its position to its limit.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(id, packet);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	private static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// Same ordering rule: acquire must come before the view is disposed.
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
	 * Fresh packet of this type, null id.
	 */
	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessage() {
		return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(
			null,
			PktFactory.getInstance().createPacket(1118195));
	}

	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessage(UUID id) {
		return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(
			id,
			PktFactory.getInstance().createPacket(1118195));
	}

	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(PktPacket packet) {
		// Packets of any other body type are rejected with IllegalArgumentException and left
		// unreleased.
		if (packet.getBody().getType() == 1118195)
			return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppMessagingFailedMessage, actual=packet.getBody().getType()]");
	}

	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Empty message filled from JSON; the id stays null.
	 */
	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessage().deserializeFromJson(json);
	}

	public static final SrvMonAppMessagingFailedMessage createSrvMonAppMessagingFailedMessageFromRawJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessage().deserializeFromRawJson(json);
	}

	private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// reuse the message already attached to the packet, if any
			SrvMonAppBusBindingUpMessage object;
			// Same reuse rule as the other message types: tag 3 holds any message already bound to
			// this packet, and undispose gives it the new id.
			object = (SrvMonAppBusBindingUpMessage) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			} else {
				return new SrvMonAppBusBindingUpMessage(id, packet);
			}
		} finally {
			// Releases the caller's reference on every path, including a failed cast or
			// constructor.
			packet.dispose();
		}
	}

	private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(
				id,
				PktSerializer.create().deserialize(serializedPacket, null)
			);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		// The wrap shares the array; no copy is made.
		return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// acquire precedes dispose so the packet remains held for deserialization.
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(id, packet);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	private static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// acquire precedes dispose so the packet remains held for deserialization.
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
	 * Fresh packet of this type, null id.
	 */
	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessage() {
		return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(
			null,
			PktFactory.getInstance().createPacket(1118185));
	}

	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessage(UUID id) {
		return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(
			id,
			PktFactory.getInstance().createPacket(1118185));
	}

	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(PktPacket packet) {
		// Packets of any other body type are rejected with IllegalArgumentException and left
		// unreleased.
		if (packet.getBody().getType() == 1118185)
			return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingUpMessage, actual=packet.getBody().getType()]");
	}

	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Empty message filled from JSON; the id stays null.
	 */
	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessage().deserializeFromJson(json);
	}

	public static final SrvMonAppBusBindingUpMessage createSrvMonAppBusBindingUpMessageFromRawJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessage().deserializeFromRawJson(json);
	}

	private static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// reuse the message already attached to the packet, if any
			SrvMonAppBusBindingDownMessage object;
			// Reuse path for this type; a message of another class under tag 3 fails the cast with
			// a ClassCastException.
			object = (SrvMonAppBusBindingDownMessage) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			} else {
				return new SrvMonAppBusBindingDownMessage(id, packet);
			}
		} finally {
			// Always consumes the caller's packet reference, as in the other helpers.
			packet.dispose();
		}
	}

	private static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(
				id,
				PktSerializer.create().deserialize(serializedPacket, null)
			);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	private static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		// The wrap shares the array; no copy is made.
		return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	private static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// acquire precedes dispose so the packet remains held for deserialization.
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(id, packet);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	private static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			MessageView view = SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// acquire precedes dispose so the packet remains held for deserialization.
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
	 * Fresh packet of this type, null id.
	 */
	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessage() {
		return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(
			null,
			PktFactory.getInstance().createPacket(1118194));
	}

	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessage(UUID id) {
		return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(
			id,
			PktFactory.getInstance().createPacket(1118194));
	}

	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(PktPacket packet) {
		// Packets of any other body type are rejected with IllegalArgumentException and left
		// unreleased.
		if (packet.getBody().getType() == 1118194)
			return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(null, packet);
		else
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingDownMessage, actual=packet.getBody().getType()]");
	}

	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Empty message filled from JSON; the id stays null.
	 */
	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessage().deserializeFromJson(json);
	}

	public static final SrvMonAppBusBindingDownMessage createSrvMonAppBusBindingDownMessageFromRawJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessage().deserializeFromRawJson(json);
	}

	private static final SrvMonAppBusBindingCreateFailedMessage createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// reuse the message already attached to the packet, if any
			SrvMonAppBusBindingCreateFailedMessage object;
			// Reuse path; a null tag leads to a fresh message built around this packet.
			object = (SrvMonAppBusBindingCreateFailedMessage) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			} else {
				return new SrvMonAppBusBindingCreateFailedMessage(id, packet);
			}
		} finally {
			// Releases the caller's reference on every path.
			packet.dispose();
		}
	}

}
