/*
 * Wraps the exception from a failed messaging start in a lifecycle event that also acts as an
 * alert. create(cause) gets an instance from EventFactory under type code 531, which must match
 * the constructor's code for the cast to hold, and init stores the cause. create(Properties)
 * builds a blank instance, and reset clears the cause. Unlike init, setCause lets a holder replace
 * the cause afterwards.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.IAlertEvent;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 * Event that is emitted when AEP messaging has failed to start
 */
@SuppressWarnings("deprecation")
public final class AepMessagingStartFailedEvent extends LifecycleEvent implements IAlertEvent {
	
	private Exception cause;
	
	// Private Constructor
	private AepMessagingStartFailedEvent() {
		super((short)531);
	}

	@Override
	public String toString() {
		// A cause with a null message falls back to its toString; with no cause the text "null" is
		// shown.
		return "[event=MESSAGING_START_FAILED, " + super.toString() + ", cause=" + (cause != null ? (cause.getMessage() == null ? cause.toString() : cause.getMessage()) : "null") + "]";
	}
	
	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepMessagingStartFailedEvent();
	}
	
	/**
	 * @return A usable AepMessagingStartFailedEvent instance.
	 */
	public static AepMessagingStartFailedEvent create(Exception cause) {
		return ((AepMessagingStartFailedEvent)EventFactory.getInstance().createEvent((short)531)).init(cause);
	}
	
	private final AepMessagingStartFailedEvent init(Exception cause) {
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
	 * Replaces the cause without checks, so null is allowed; getCause and toString then show the
	 * new value.
	 */
	public final void setCause(Exception cause) {
		this.cause = cause;
	}
	
	/**
	 * @return the cause
	 */
	public final Exception getCause() {
		return cause;
	}

	@Override
	public final MessageView getTriggeringMessage() {
		// A start failure has no message tied to it, so this always returns null.
		return null;
	}
}
