package com.prilavia.server.mon.lifecycle;

import com.eaio.uuid.UUID;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;

@AdmGenerated(
    encoding="Xbuf",
    compatLevel="3.4.0",
    admVersion="nvx-adm v3.5 (build 41)",
    date="12/30/16 1:56 PM",
    buildInfo="nvx-talon 3.5.0 (raven)"
)
public final class SrvMonLifecycleFactory implements com.prilavia.ods.IStoreObjectFactory, com.prilavia.sma.MessageViewFactory
{

/**
 * The new, empty packet is created with the type number that the packet overload checks for this
 * message. The two numbers must stay equal.
 */
public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessage(UUID id) {
  return createSrvMonAppChannelDownMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118193));
}

/**
 * For a packet supplied by the caller. Once the type check passes, the caller's hold on the packet
 * passes to the factory, and the resulting message has no id.
 */
public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromXbufContainerPacket(PktPacket packet) {
  // Checks the body type before wrapping the packet, so a packet of another message type is
  // rejected with IllegalArgumentException. Both the type check and the rejection happen before
  // the private overload takes over the packet.
  if(packet.getBody().getType() == 1118193) {
    return createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, packet);
  }
  throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppChannelDownMessage, actual=packet.getBody().getType()]"); 
}

public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
  return createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
  return createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
  return createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, serializedContainer);
}

public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromSerializedXbufContainer(byte[] serializedContainer) {
  return createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, serializedContainer);
}

public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromJson(String json) {
  // An empty message is made first and then filled from the JSON. That message is what gets
  // returned, assuming deserializeFromJson returns the message it was called on.
  return createSrvMonAppChannelDownMessage().deserializeFromJson(json);
}

public final static SrvMonAppChannelDownMessage createSrvMonAppChannelDownMessageFromRawJson(String json) {
  // Same as the JSON form but goes through deserializeFromRawJson. The message is still created
  // empty first.
  return createSrvMonAppChannelDownMessage().deserializeFromRawJson(json);
}



/**
 * Makes an empty message with no id from a new packet of this message's type.
 */
public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessage() {
  return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118196));
}

/**
 * Makes an empty message with the given id. The id may be null, which gives the same result as the
 * no-argument form.
 */
public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessage(UUID id) {
  return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118196));
}

public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(PktPacket packet) {
  if(packet.getBody().getType() == 1118196) {
    return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, packet);
  }
  throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppBusBindingDestroyedMessage, actual=packet.getBody().getType()]"); 
}

public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
  return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
  return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
  return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, serializedContainer);
}

public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
  return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, serializedContainer);
}

public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromJson(String json) {
  return createSrvMonAppBusBindingDestroyedMessage().deserializeFromJson(json);
}

public final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromRawJson(String json) {
  return createSrvMonAppBusBindingDestroyedMessage().deserializeFromRawJson(json);
}

/**
 * Shared by every factory path for this message type. It turns a packet into a message and
 * releases this method's hold on the packet. It does not check the packet type, so only the public
 * overloads that check the type, or paths that made the packet themselves, should call it.
 */
private final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
  try {
    // A message already attached to the packet under tag 3 is reused rather than built again. If
    // the object under that tag is of another message type, the cast throws ClassCastException.
    SrvMonAppBusBindingDestroyedMessage object = (SrvMonAppBusBindingDestroyedMessage) packet.getTag(3);
    if (object != null) {
      // A reused message is revived with the given id. The id is null when a caller did not supply
      // one.
      object.undispose(id);
      return object;
    }
    // Only reached when no message is tagged on the packet. The new message is built over this
    // same packet.
    return new SrvMonAppBusBindingDestroyedMessage(id, packet);
  } finally {
    // This runs on every path: when a tagged message is reused, when a new one is built, and when
    // the cast or constructor throws. Each caller hands its hold on the packet to this method, and
    // this line gives that hold up.
    packet.dispose();
  }
}

private final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
  try {
    // The whole packet, header and body, is read from the buffer. The null second argument is
    // passed as it stands, with nothing else supplied.
    return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
  } catch (final Exception e) {
    // Unchecked exceptions pass through unchanged. Checked ones, such as those the deserializer
    // declares, are wrapped so these factories need no throws clause.
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

private final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
  // Wraps the array without copying it, with position 0 and limit at the array length. Later
  // changes to the array are seen through the buffer.
  return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
}

/**
 * Use this when only the serialized body is at hand, without a packet header. A fresh packet of
 * the right type is made and its body is filled from the bytes.
 */
private final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
  try {
    final com.prilavia.sma.MessageView view = createSrvMonAppBusBindingDestroyedMessage();
    final PktPacket internalPacket = (PktPacket) view.getMessage();
    // This takes a hold on the packet before the view that owns it is disposed, so the packet
    // stays usable. Without it, disposing the view on the next line could release the packet that
    // is about to be filled and wrapped. The hold is given up again by the dispose in the finally
    // block of the packet overload.
    internalPacket.acquire();
    // The view came only from a new, empty message. It is dropped here so that the filled packet
    // can be wrapped again through the packet overload, which either reuses a message already
    // tagged on the packet or builds a new one.
    view.dispose();
    // This reads all of the buffer's remaining bytes, from its current position to its limit, into
    // the packet body. An empty remainder passes a length of zero.
    internalPacket.getBody().deserialize(serializedContainer, serializedContainer.remaining());
    return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(id, internalPacket);
  } catch (final Exception e) {
    // Same rule as the packet path: runtime exceptions are rethrown as they are, and checked ones
    // are wrapped in RuntimeException.
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

private final static SrvMonAppBusBindingDestroyedMessage createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
  try {
    final com.prilavia.sma.MessageView view = createSrvMonAppBusBindingDestroyedMessage();
    final PktPacket internalPacket = (PktPacket) view.getMessage();
    internalPacket.acquire();
    view.dispose();
    // The whole array is read, from offset 0 to its full length. The byte[] form has no position,
    // so unlike the ByteBuffer form it cannot read just part of the array.
    internalPacket.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
    return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(id, internalPacket);
  } catch (final Exception e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}



public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessage() {
  return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118190));
}

public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessage(UUID id) {
  return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118190));
}

/**
 * The type check must use the same number as the create methods just above. A mismatch makes every
 * packet of this message type fail with IllegalArgumentException.
 */
public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(PktPacket packet) {
  if(packet.getBody().getType() == 1118190) {
    return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, packet);
  }
  throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreBindingRoleChangedMessage, actual=packet.getBody().getType()]"); 
}

public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
  return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
  return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
  return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, serializedContainer);
}

public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
  return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, serializedContainer);
}

public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromJson(String json) {
  return createSrvMonAppStoreBindingRoleChangedMessage().deserializeFromJson(json);
}

public final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromRawJson(String json) {
  return createSrvMonAppStoreBindingRoleChangedMessage().deserializeFromRawJson(json);
}

private final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
  try {
    SrvMonAppStoreBindingRoleChangedMessage object = (SrvMonAppStoreBindingRoleChangedMessage) packet.getTag(3);
    if (object != null) {
      object.undispose(id);
      return object;
    }
    return new SrvMonAppStoreBindingRoleChangedMessage(id, packet);
  } finally {
    packet.dispose();
  }
}

private final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
  try {
    return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
  } catch (final Exception e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

private final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
  return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
}

private final static SrvMonAppStoreBindingRoleChangedMessage createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
  try {
    final com.prilavia.sma.MessageView view = createSrvMonAppStoreBindingRoleChangedMessage();
    final PktPacket internalPacket = (PktPacket) view.getMessage();
    internalPacket.acquire();
    view.dispose();
    internalPacket.getBody().deserialize(serializedContainer, serializedContainer.remaining());
    return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(id, internalPacket);
  } catch (final Exception e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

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



public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessage() {
  return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(1118188));
}

public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessage(UUID id) {
  return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(1118188));
}

/**
 * Only packets whose body type matches this message are accepted. Anything else throws
 * IllegalArgumentException without taking over the packet.
 */
public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(PktPacket packet) {
  if(packet.getBody().getType() == 1118188) {
    return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, packet);
  }
  throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppMessagingStartFailedMessage, actual=packet.getBody().getType()]"); 
}

public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
  return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
  return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
}

public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
  return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, serializedContainer);
}

public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
  return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, serializedContainer);
}

public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromJson(String json) {
  return createSrvMonAppMessagingStartFailedMessage().deserializeFromJson(json);
}

public final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromRawJson(String json) {
  return createSrvMonAppMessagingStartFailedMessage().deserializeFromRawJson(json);
}

private final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
  try {
    SrvMonAppMessagingStartFailedMessage object = (SrvMonAppMessagingStartFailedMessage) packet.getTag(3);
    if (object != null) {
      object.undispose(id);
      return object;
    }
    return new SrvMonAppMessagingStartFailedMessage(id, packet);
  } finally {
    packet.dispose();
  }
}

private final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
  try {
    return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
  } catch (final Exception e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

private final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
  return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
}

private final static SrvMonAppMessagingStartFailedMessage createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
  try {
    final com.prilavia.sma.MessageView view = createSrvMonAppMessagingStartFailedMessage();
    final PktPacket internalPacket = (PktPacket) view.getMessage();
    internalPacket.acquire();
    view.dispose();
    internalPacket.getBody().deserialize(serializedContainer, serializedContainer.remaining());
    return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(id, internalPacket);
  } catch (final Exception e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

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
 * Same ownership rule as the other message types: a tagged message is reused, otherwise a new one
 * is built, and this method's hold on the packet is always released before it returns.
 */
private final static SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
  try {
    SrvMonAppBusBindingOpeningMessage object = (SrvMonAppBusBindingOpeningMessage) packet.getTag(3);
    if (object != null) {
      object.undispose(id);
      return object;
    }
    return new SrvMonAppBusBindingOpeningMessage(id, packet);
  } finally {
    packet.dispose();
  }
}

private final static SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(UUID id, java.nio.ByteBuffer serializedPacket) {
  try {
    return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
  } catch (final Exception e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

private final static SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
  return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
}

/**
 * Same sequence as the other container paths: hold the packet, drop the empty view, fill the body,
 * then wrap the packet.
 */
private final static SrvMonAppBusBindingOpeningMessage createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(UUID id, java.nio.ByteBuffer serializedContainer) {
  try {
    final com.prilavia.sma.MessageView view = createSrvMonAppBusBindingOpeningMessage();
    final PktPacket internalPacket = (PktPacket) view.getMessage();
    internalPacket.acquire();
    view.dispose();
    internalPacket.getBody().deserialize(serializedContainer, serializedContainer.remaining());
    return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(id, internalPacket);
  } catch (final Exception e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    throw new RuntimeException(e);
  }
}

}
