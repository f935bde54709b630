/*
 * Defines a lifecycle event with type code 540 that carries a sent message and an Exception
 * status. create takes an instance for that code from the event factory, casts it and stores both
 * values through init. With no setters, both values stay fixed until reset nulls them after the
 * superclass reset.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageView;
import java.util.Properties;

/**
 * Event that is emitted when a sent message became stable
 */
public final class AepSendStabilityEvent extends LifecycleEvent {
	private MessageView message;
	private Exception status;

	private AepSendStabilityEvent() {
		super((short)540);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepSendStabilityEvent();
	}

	/**
	 * @return A usable AepSendStabilityEvent instance.
	 */
	public static AepSendStabilityEvent create(final MessageView message, final Exception status) {
		// The cast throws ClassCastException unless the factory maps 540 to this class.
		return ((AepSendStabilityEvent)EventFactory.getInstance().createEvent((short)540)).init(message, status);
	}

	private final AepSendStabilityEvent init(final MessageView message, final Exception status) {
		super.init(null);
		this.message = message;
		this.status = status;
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
		this.message = null;
		this.status = null;
	}

	public final MessageView getMessage() {
		return message;
	}

	public final Exception getStatus() {
		return status;
	}

	@Override
	public String toString() {
		return "[event=SEND_STABILITY, " + super.toString() + ", " + "message=" + message + ", " + "status=" + status + "]";
	}
}
