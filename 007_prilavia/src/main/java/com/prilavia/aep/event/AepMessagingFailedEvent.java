/*
 * Wraps the exception behind a messaging failure in a lifecycle event that also acts as an alert.
 * The public create(cause) gets an instance from EventFactory under type code 510, which must
 * match the constructor's code for the cast to hold, and init then stores the cause.
 * create(Properties) builds a blank instance directly, and reset clears the cause again.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.IAlertEvent;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 * Event that is emitted when AEP messaging has failed
 */
@SuppressWarnings("deprecation")
public final class AepMessagingFailedEvent extends LifecycleEvent implements IAlertEvent {
	
	private Exception cause;
	
	// Private Constructor
	private AepMessagingFailedEvent() {
		super((short)510);
	}

	@Override
	public String toString() {
		// If the cause has no message, its own toString is printed instead; with no cause the
		// literal text "null" appears.
		return "[event=MESSAGING_FAILED, " + super.toString() + ", cause=" + (cause != null ? (cause.getMessage() == null ? cause.toString() : cause.getMessage()) : "null") + "]";
	}
	
	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepMessagingFailedEvent();
	}
	
	/**
	 * @return A usable AepMessagingFailedEvent instance.
	 */
	public static AepMessagingFailedEvent create(Exception cause) {
		return ((AepMessagingFailedEvent)EventFactory.getInstance().createEvent((short)510)).init(cause);
	}
	
	/**
	 * The base init runs first; returning this lets create chain the call onto the factory result.
	 */
	private final AepMessagingFailedEvent init(Exception cause) {
		super.init(null);
		this.cause = cause;
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
		this.cause = null;
	}

	
	/**
	 * @return the cause
	 */
	public final Exception getCause() {
		return cause;
	}

	@Override
	public final MessageView getTriggeringMessage() {
		// No message is tied to this failure, so the alert always reports none.
		return null;
	}

	
}
