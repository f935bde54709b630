package com.prilavia.server.mon.lifecycle;

import com.eaio.uuid.UUID;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageViewFactory;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
final public class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory {

	private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		// ByteBuffer.wrap shares the array rather than copying it, so the array must not change
		// while it is being decoded.
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
	}

	private static final SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppEngineStoppedMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
			// Take a reference before disposing the temporary view, so the packet outlives the
			// view. The finally block in the FromXbufContainerPacket method releases this extra
			// reference.
			packet.acquire();
			// Only the packet is kept. The view is released here, and the packet body is filled
			// next and wrapped again in the following step.
			view.dispose();
			// Reads every byte from the buffer's current position to its limit. The caller must
			// position the buffer at the start of the container body.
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
			// Reads the whole array from index 0, so the array must hold exactly one serialized
			// container body.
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
		// A new packet of this message's type with no id. The helper disposes the factory's
		// reference, so the returned message is the only holder of the packet.
		return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118197));
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessage(UUID id) {
		// Same as the no-argument form, except the given id is passed through to the message.
		return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118197));
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(PktPacket packet) {
		// Only this public packet entry checks the body type. On a mismatch it throws before the
		// private helper runs, so the packet is not disposed and still belongs to the caller.
		if (packet.getBody().getType() == 1118197) {
			return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, packet);
		} else {
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineStoppedMessage, actual=packet.getBody().getType()]");
		}
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromJson(String json) {
		// Builds a fresh empty message and fills it from the JSON text. Whatever the JSON parse
		// throws reaches the caller unchanged.
		return createSrvMonAppEngineStoppedMessage().deserializeFromJson(json);
	}

	public final static SrvMonAppEngineStoppedMessage createSrvMonAppEngineStoppedMessageFromRawJson(String json) {
		// Same as the JSON form, but uses the raw JSON parse on the fresh message.
		return createSrvMonAppEngineStoppedMessage().deserializeFromRawJson(json);
	}

	/**
	 * If the packet already has a message object attached under tag 3, that object is revived with
	 * the given id and returned instead of building a new one. The finally block disposes the
	 * packet on both paths, so this method always consumes one packet reference held by the
	 * caller. A caller that still needs the packet afterwards must acquire it before calling.
	 */
	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			com.prilavia.server.mon.lifecycle.SrvMonAppEngineCreatedMessage object = (com.prilavia.server.mon.lifecycle.SrvMonAppEngineCreatedMessage)packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			return new com.prilavia.server.mon.lifecycle.SrvMonAppEngineCreatedMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Packet form. Unlike the container form, the serialized bytes include the full packet, not
	 * only the body.
	 */
	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
		try  {
			// The whole packet, header included, is decoded from the buffer. The resulting packet
			// is handed straight to the helper, which takes over its reference.
			return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Container form. It decodes only the message body into a packet freshly created for this
	 * type, so the input carries no packet header.
	 */
	private static final SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppEngineCreatedMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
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
		return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118177));
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessage(UUID id) {
		return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118177));
	}

	/**
	 * The body type must equal this message's packet type. Any other type throws
	 * IllegalArgumentException and leaves the packet untouched.
	 */
	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(PktPacket packet) {
		if (packet.getBody().getType() == 1118177) {
			return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, packet);
		} else {
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineCreatedMessage, actual=packet.getBody().getType()]");
		}
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
		return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
		return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromJson(String json) {
		return createSrvMonAppEngineCreatedMessage().deserializeFromJson(json);
	}

	public final static SrvMonAppEngineCreatedMessage createSrvMonAppEngineCreatedMessageFromRawJson(String json) {
		return createSrvMonAppEngineCreatedMessage().deserializeFromRawJson(json);
	}

	/**
	 * Same reuse-or-create rule as the other message types. The tagged object is revived with the
	 * id, and the packet reference is always released in finally.
	 */
	private static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			com.prilavia.server.mon.lifecycle.SrvMonAppStateChangeMessage object = (com.prilavia.server.mon.lifecycle.SrvMonAppStateChangeMessage)packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			return new com.prilavia.server.mon.lifecycle.SrvMonAppStateChangeMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	private static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
		try  {
			return createSrvMonAppStateChangeMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
	}

	private static final SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppStateChangeMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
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
		return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118476));
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessage(UUID id) {
		return createSrvMonAppStateChangeMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118476));
	}

	/**
	 * The type check applies only to a packet passed in directly. Packets decoded from bytes in
	 * the serialized overloads are not checked here.
	 */
	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromXbufContainerPacket(PktPacket packet) {
		if (packet.getBody().getType() == 1118476) {
			return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, packet);
		} else {
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStateChangeMessage, actual=packet.getBody().getType()]");
		}
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromJson(String json) {
		return createSrvMonAppStateChangeMessage().deserializeFromJson(json);
	}

	public final static SrvMonAppStateChangeMessage createSrvMonAppStateChangeMessageFromRawJson(String json) {
		return createSrvMonAppStateChangeMessage().deserializeFromRawJson(json);
	}

	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage object = (com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage)packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			return new com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
		try  {
			return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
	}

	private static final SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
		try {
			com.prilavia.sma.MessageView view = createSrvMonAppBusBindingOpenedMessage();
			com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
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
		return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118182));
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessage(UUID id) {
		return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118182));
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(PktPacket packet) {
		if (packet.getBody().getType() == 1118182) {
			return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(null, packet);
		} else {
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingOpenedMessage, actual=packet.getBody().getType()]");
		}
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromJson(String json) {
		return createSrvMonAppBusBindingOpenedMessage().deserializeFromJson(json);
	}

	public final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromRawJson(String json) {
		return createSrvMonAppBusBindingOpenedMessage().deserializeFromRawJson(json);
	}

	/**
	 * Reuse-or-create step for this message type. The packet reference is released in finally
	 * whether a tagged object is found or a new message is built.
	 */
	private static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			com.prilavia.server.mon.lifecycle.SrvMonAppEngineStartedMessage object = (com.prilavia.server.mon.lifecycle.SrvMonAppEngineStartedMessage)packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			return new com.prilavia.server.mon.lifecycle.SrvMonAppEngineStartedMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	private static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
		try  {
			return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
	}

}
