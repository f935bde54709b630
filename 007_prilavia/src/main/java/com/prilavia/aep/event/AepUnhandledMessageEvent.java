/*
 * Wraps an inbound MessageEvent that went unhandled so it can travel as an alert. create rejects a
 * null event, gets an instance from EventFactory under type code 525, matching the constructor's
 * code so the cast holds, and init stores it. The triggering message is read from the wrapped
 * event, not stored separately. reset clears the wrapped event.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.event.MessageEvent;

import java.util.Properties;

/**
 * This event is emitted when an inbound message is "unhandled"
 */
public final class AepUnhandledMessageEvent extends AlertEvent {

	private MessageEvent unhandledMessageEvent;

	// Private Constructor
	private AepUnhandledMessageEvent() {
		super((short)525);
	}

	@Override
	public String toString() {
		// The wrapped event is printed through its own toString, or as "null" on a blank or reset
		// instance.
		return "[event=UNHANDLED_MESSAGE, " + super.toString() + ", Underlying UnhandledMessageEvent=" + this.unhandledMessageEvent + "]";
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepUnhandledMessageEvent();
	}

	/**
	 * @return A usable AepUnhandledMessageEvent instance.
	 */
	public static AepUnhandledMessageEvent create(MessageEvent unhandledMessageEvent) {
		// The check ensures create always wraps a real event; instances from create(Properties)
		// still start empty.
		if (unhandledMessageEvent == null)
			throw new IllegalArgumentException("event cannot be null");
		return ((AepUnhandledMessageEvent)EventFactory.getInstance().createEvent((short)525)).init(unhandledMessageEvent);
	}

	private final AepUnhandledMessageEvent init(MessageEvent unhandledMessageEvent) {
		super.init(null);
		this.unhandledMessageEvent = unhandledMessageEvent;
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
		// After this, getTriggeringMessage returns null until init runs again.
		this.unhandledMessageEvent = null;
	}

	/**
	 * @return the unhandledMessageEvent
	 */
	public final MessageEvent getUnhandledMessageEvent() {
		return this.unhandledMessageEvent;
	}

	@Override
	public final MessageView getTriggeringMessage() {
		// The null check covers blank and reset instances, which hold no wrapped event.
		return this.unhandledMessageEvent != null ? this.unhandledMessageEvent.getMessageView() : null;
	}

}
