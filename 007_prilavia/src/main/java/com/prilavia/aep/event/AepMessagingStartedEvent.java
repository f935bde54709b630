/*
 * Defines a lifecycle event with type code 509 that carries an Exception as its status.
 * create(Exception) takes an instance for that code from the event factory, casts it and sets the
 * status through init. Unlike the fields of the other events here, the status also has a public
 * setter, so code holding the event can replace it after creation. reset nulls the status.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import java.util.Properties;

/**
 * Event that is emitted when messaging started
 */
public final class AepMessagingStartedEvent extends LifecycleEvent {
	private Exception status;

	private AepMessagingStartedEvent() {
		super((short)509);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepMessagingStartedEvent();
	}

	/**
	 * @return A usable AepMessagingStartedEvent instance.
	 */
	public static AepMessagingStartedEvent create(final Exception status) {
		return ((AepMessagingStartedEvent)EventFactory.getInstance().createEvent((short)509)).init(status);
	}

	private final AepMessagingStartedEvent init(final Exception status) {
		super.init(null);
		this.status = status;
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
		this.status = null;
	}

	public final Exception getStatus() {
		return status;
	}

	public final void setStatus(final Exception status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "[event=MESSAGING_STARTED, " + super.toString() + ", " + "status=" + status + "]";
	}
}
