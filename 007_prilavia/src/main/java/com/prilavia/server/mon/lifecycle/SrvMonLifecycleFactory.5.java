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

/**
 * Factory methods that build the SrvMon lifecycle messages from packets, serialized containers and JSON.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory {

	/**
	 * Builds the message from a serialized body only, with no packet header. An empty message of
	 * this type is created first, so the packet already carries the right type code and the body
	 * just needs filling.
	 */
	private final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppBusBindingOpenFailedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			// Acquire before disposing the view. The view's dispose releases its hold on the
			// packet, and without this extra reference the packet could be released while it is
			// still being filled.
			packet.acquire();
			view.dispose();
			// Reads exactly the bytes remaining in the buffer, so the caller must position and
			// limit it around a single container. An empty buffer leaves the body as freshly
			// created.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			// Hands over the reference taken by acquire. The packet-wrapping method disposes the
			// packet in its finally block, which balances that acquire.
			return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(id, packet);
		} catch(Exception ex) {
			// Runtime exceptions are rethrown unchanged so callers see the original type. Checked
			// exceptions from deserialization are wrapped, because these factory methods declare
			// none.
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same as the ByteBuffer variant, but reads the whole array from offset 0. A null array fails
	 * on the length read, after the packet has already been acquired.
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

	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessage() {
		// Passes a null id. The id is handed on unchanged to undispose or to the message
		// constructor, and what null means there is decided by the message class.
		return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118183));
	}

	/**
	 * Same as the no-argument form, but the given id is attached to the new message.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessage(com.eaio.uuid.UUID id) {
		return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118183));
	}

	/**
	 * Only this public entry checks the body type. The private packet-wrapping methods trust their
	 * caller, because the packets they receive were created or deserialized with the expected
	 * type.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(PktPacket packet) {
		if(packet.getBody().getType() != 1118183) {
			// The "actual" value in this message is literal text, not the real type code, so the
			// mismatched type does not appear in the exception.
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingOpenFailedMessage, actual=packet.getBody().getType()]");
		}
		// The packet is disposed inside the callee's finally block, so the caller gives up one
		// reference to the packet even when a message object is returned.
		return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, packet);
	}

	/**
	 * The buffer must hold a full serialized packet, including its header, unlike the container
	 * variants, which take only the body.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	/**
	 * The buffer holds only the serialized body. The packet type comes from the freshly created
	 * empty message rather than from the input.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	/**
	 * Starts from an empty message and fills it from the JSON. Whatever deserializeFromJson
	 * returns is passed straight back to the caller.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromJson(String json) {
		return createSrvMonAppBusBindingOpenFailedMessage().deserializeFromJson(json);
	}

	/**
	 * Like the JSON form, but uses the raw JSON deserializer on an empty message.
	 */
	public final static SrvMonAppBusBindingOpenFailedMessage createSrvMonAppBusBindingOpenFailedMessageFromRawJson(String json) {
		return createSrvMonAppBusBindingOpenFailedMessage().deserializeFromRawJson(json);
	}

	/**
	 * Reuses a message object cached on the packet under tag 3 if one exists. undispose revives it
	 * with the new id; otherwise a new message is built around the packet.
	 */
	private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			SrvMonAppMessagingStartedMessage object = (SrvMonAppMessagingStartedMessage)packet.getTag(3);
			// A cached object here means the packet is being recycled, and reusing it avoids
			// allocating a new message.
			if(object != null) {
				object.undispose(id);
			} else {
				object = new SrvMonAppMessagingStartedMessage(id, packet);
			}
			return object;
		} finally {
			// Runs on success and on failure alike. It drops the caller's reference; the message
			// keeps its own hold through the view it wraps, so the packet stays alive for the
			// returned object.
			packet.dispose();
		}
	}

	/**
	 * PktSerializer reads the header as well as the body. No check is made here that the
	 * deserialized type matches this message, and a packet of another type would fail the cast on
	 * its tag object or be wrapped as this type.
	 */
	private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		} catch(Exception ex) {
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		// ByteBuffer.wrap shares the array without copying it, so the array must not be changed
		// until deserialization returns.
		return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	/**
	 * Same acquire-then-dispose sequence as for the other container variants. The acquire must
	 * come before view.dispose, or the packet may be released too early.
	 */
	private final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppMessagingStartedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(id, packet);
		} catch(Exception ex) {
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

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
	 * The type code here must match the check in the public packet-wrapping method, or packets
	 * built by this factory would be rejected by it.
	 */
	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessage() {
		return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118187));
	}

	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessage(com.eaio.uuid.UUID id) {
		return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118187));
	}

	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(PktPacket packet) {
		// Guards against wrapping a packet of another message type, since the private method would
		// otherwise cast its tag object or build this message around the wrong body.
		if(packet.getBody().getType() != 1118187) {
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppMessagingStartedMessage, actual=packet.getBody().getType()]");
		}
		return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, packet);
	}

	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromJson(String json) {
		return createSrvMonAppMessagingStartedMessage().deserializeFromJson(json);
	}

	public final static SrvMonAppMessagingStartedMessage createSrvMonAppMessagingStartedMessageFromRawJson(String json) {
		return createSrvMonAppMessagingStartedMessage().deserializeFromRawJson(json);
	}

	/**
	 * Same reuse rule as the other messages: the object cached under tag 3 is revived, or a new
	 * one is constructed, and the packet reference is always released.
	 */
	private final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			SrvMonAppStoreMemberInitCompleteMessage object = (SrvMonAppStoreMemberInitCompleteMessage)packet.getTag(3);
			if(object != null) {
				object.undispose(id);
			} else {
				object = new SrvMonAppStoreMemberInitCompleteMessage(id, packet);
			}
			return object;
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Deserializes a whole packet and wraps it without checking its type.
	 */
	private final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		} catch(Exception ex) {
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	private final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	private final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppStoreMemberInitCompleteMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, packet);
		} catch(Exception ex) {
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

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
	 * The type code must stay in step with the check in the public packet-wrapping method for this
	 * message.
	 */
	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessage() {
		return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118179));
	}

	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessage(com.eaio.uuid.UUID id) {
		return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118179));
	}

	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(PktPacket packet) {
		if(packet.getBody().getType() != 1118179) {
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreMemberInitCompleteMessage, actual=packet.getBody().getType()]");
		}
		return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, packet);
	}

	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromJson(String json) {
		return createSrvMonAppStoreMemberInitCompleteMessage().deserializeFromJson(json);
	}

	public final static SrvMonAppStoreMemberInitCompleteMessage createSrvMonAppStoreMemberInitCompleteMessageFromRawJson(String json) {
		return createSrvMonAppStoreMemberInitCompleteMessage().deserializeFromRawJson(json);
	}

	/**
	 * Reuses the object cached under tag 3 when present. The finally block releases the caller's
	 * reference to the packet in every case.
	 */
	private final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			SrvMonAppEngineStartedMessage object = (SrvMonAppEngineStartedMessage)packet.getTag(3);
			if(object != null) {
				object.undispose(id);
			} else {
				object = new SrvMonAppEngineStartedMessage(id, packet);
			}
			return object;
		} finally {
			packet.dispose();
		}
	}

	private final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		} catch(Exception ex) {
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	private final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	private final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			MessageView view = createSrvMonAppEngineStartedMessage();
			PktPacket packet = (PktPacket)view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, packet);
		} catch(Exception ex) {
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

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
	 * The type code must match the one checked when wrapping an existing packet for this message.
	 */
	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessage() {
		return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118180));
	}

	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessage(com.eaio.uuid.UUID id) {
		return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118180));
	}

	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromXbufContainerPacket(PktPacket packet) {
		if(packet.getBody().getType() != 1118180) {
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppEngineStartedMessage, actual=packet.getBody().getType()]");
		}
		return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, packet);
	}

	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
	}

	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, serializedContainer);
	}

	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromJson(String json) {
		return createSrvMonAppEngineStartedMessage().deserializeFromJson(json);
	}

	public final static SrvMonAppEngineStartedMessage createSrvMonAppEngineStartedMessageFromRawJson(String json) {
		return createSrvMonAppEngineStartedMessage().deserializeFromRawJson(json);
	}

	/**
	 * Same wrap-or-revive pattern as the other messages, with the packet disposed in the finally
	 * block.
	 */
	private final static SrvMonAppBusBindingOpenedMessage createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			SrvMonAppBusBindingOpenedMessage object = (SrvMonAppBusBindingOpenedMessage)packet.getTag(3);
			if(object != null) {
				object.undispose(id);
			} else {
				object = new SrvMonAppBusBindingOpenedMessage(id, packet);
			}
			return object;
		} finally {
			packet.dispose();
		}
	}
}
