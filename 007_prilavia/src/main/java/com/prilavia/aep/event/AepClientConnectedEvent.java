/*
 * Lifecycle event for a client that connected. It holds the MessageBusBinding and the
 * MessageChannel representing the client. create(binding, client) fills an instance from
 * EventFactory through init, and reset clears both references.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import java.util.Properties;

/**
 * Event that is emitted when a client connected
 */
public final class AepClientConnectedEvent extends LifecycleEvent {
	private MessageBusBinding messageBusBinding;
	private MessageChannel client;

	private AepClientConnectedEvent() {
		super((short)501);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepClientConnectedEvent();
	}

	/**
	 * @return A usable AepClientConnectedEvent instance.
	 */
	public static AepClientConnectedEvent create(final MessageBusBinding messageBusBinding, final MessageChannel client) {
		// The number must equal the one passed to super in the constructor, or the cast throws
		// ClassCastException.
		return ((AepClientConnectedEvent)EventFactory.getInstance().createEvent((short)501)).init(messageBusBinding, client);
	}

	private final AepClientConnectedEvent init(final MessageBusBinding messageBusBinding, final MessageChannel client) {
		super.init(null);
		this.messageBusBinding = messageBusBinding;
		this.client = client;
		return this;
	}

	/**
	 * Nulls the binding and the client after the base reset, so both getters return null
	 * afterwards.
	 */
	@Override
	protected final void reset() {
		super.reset();
		this.messageBusBinding = null;
		this.client = null;
	}

	public final MessageBusBinding getMessageBusBinding() {
		return messageBusBinding;
	}

	public final MessageChannel getClient() {
		return client;
	}

	@Override
	public String toString() {
		// After reset this shows messageBusBinding=null and client=null.
		return "[event=CLIENT_CONNECTED, " + super.toString() + ", " + "messageBusBinding=" + messageBusBinding + ", " + "client=" + client + "]";
	}
}
