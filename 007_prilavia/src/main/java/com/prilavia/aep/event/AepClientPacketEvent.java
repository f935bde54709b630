/*
 * Lifecycle event for a packet a client sent. It holds the MessageBusBinding, the client's
 * MessageChannel and the PktPacket. create(binding, client, packet) fills an instance from
 * EventFactory through init, and reset clears all three references.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import java.util.Properties;

/**
 * Event that is emitted when a client sent a packet
 */
public final class AepClientPacketEvent extends LifecycleEvent {
	private MessageBusBinding messageBusBinding;
	private MessageChannel client;
	private PktPacket packet;

	private AepClientPacketEvent() {
		super((short)503);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepClientPacketEvent();
	}

	/**
	 * @return A usable AepClientPacketEvent instance.
	 */
	public static AepClientPacketEvent create(final MessageBusBinding messageBusBinding, final MessageChannel client, final PktPacket packet) {
		// The number must match the one the constructor passes to super, or the cast of the
		// factory's result fails.
		return ((AepClientPacketEvent)EventFactory.getInstance().createEvent((short)503)).init(messageBusBinding, client, packet);
	}

	private final AepClientPacketEvent init(final MessageBusBinding messageBusBinding, final MessageChannel client, final PktPacket packet) {
		super.init(null);
		this.messageBusBinding = messageBusBinding;
		this.client = client;
		this.packet = packet;
		return this;
	}

	/**
	 * Nulls the binding, the client and the packet after the base reset, so no packet stays
	 * reachable from a reset instance.
	 */
	@Override
	protected final void reset() {
		super.reset();
		this.messageBusBinding = null;
		this.client = null;
		this.packet = null;
	}

	public final MessageBusBinding getMessageBusBinding() {
		return messageBusBinding;
	}

	public final MessageChannel getClient() {
		return client;
	}

	public final PktPacket getPacket() {
		return packet;
	}

	@Override
	public String toString() {
		// After reset this shows messageBusBinding=null, client=null and packet=null.
		return "[event=CLIENT_PACKET, " + super.toString() + ", " + "messageBusBinding=" + messageBusBinding + ", " + "client=" + client + ", " + "packet=" + packet + "]";
	}
}
