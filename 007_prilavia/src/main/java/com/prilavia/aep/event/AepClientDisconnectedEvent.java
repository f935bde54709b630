/*
 * Lifecycle event for a client that disconnected. It holds the MessageBusBinding and the
 * MessageChannel representing the client. create(binding, client) gets an instance from
 * EventFactory by number and fills it through init; reset clears both references.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import java.util.Properties;

/**
 * Event that is emitted when a client disconnected
 */
public final class AepClientDisconnectedEvent extends LifecycleEvent {
	private MessageBusBinding messageBusBinding;
	private MessageChannel client;

	private AepClientDisconnectedEvent() {
		super((short)502);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepClientDisconnectedEvent();
	}

	/**
	 * @return A usable AepClientDisconnectedEvent instance.
	 */
	public static AepClientDisconnectedEvent create(final MessageBusBinding messageBusBinding, final MessageChannel client) {
		// This number must stay equal to the constructor's; otherwise the factory's result cannot
		// be cast to this class.
		return ((AepClientDisconnectedEvent)EventFactory.getInstance().createEvent((short)502)).init(messageBusBinding, client);
	}

	private final AepClientDisconnectedEvent init(final MessageBusBinding messageBusBinding, final MessageChannel client) {
		super.init(null);
		this.messageBusBinding = messageBusBinding;
		this.client = client;
		return this;
	}

	/**
	 * Clears the binding and the client after the base reset, so a reset instance holds neither.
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
		// On a reset instance this prints messageBusBinding=null and client=null, since
		// concatenation renders null as "null".
		return "[event=CLIENT_DISCONNECTED, " + super.toString() + ", " + "messageBusBinding=" + messageBusBinding + ", " + "client=" + client + "]";
	}
}
