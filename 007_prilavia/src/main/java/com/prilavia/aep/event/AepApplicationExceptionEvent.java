/*
 * Alert event that carries the Throwable a handler threw and the message being processed at that
 * moment. Callers get a filled instance through create(exception, message), which asks
 * EventFactory for an instance by number and sets its fields through init; reset clears both
 * references again.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.sma.MessageView;
import java.util.Properties;

/**
 * Event that is emitted when an application handler threw an exception
 */
public final class AepApplicationExceptionEvent extends AlertEvent {
	/**
	 * Null until init runs, and null again after reset.
	 */
	private Throwable exception;
	private MessageView triggeringMessage;

	private AepApplicationExceptionEvent() {
		super((short)528);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepApplicationExceptionEvent();
	}

	/**
	 * @return A usable AepApplicationExceptionEvent instance.
	 */
	public static AepApplicationExceptionEvent create(final Throwable exception, final MessageView triggeringMessage) {
		// The number asked for here must be the same as the one passed to super in the
		// constructor, or the cast of the factory's result fails.
		return ((AepApplicationExceptionEvent)EventFactory.getInstance().createEvent((short)528)).init(exception, triggeringMessage);
	}

	private final AepApplicationExceptionEvent init(final Throwable exception, final MessageView triggeringMessage) {
		super.init(null);
		this.exception = exception;
		this.triggeringMessage = triggeringMessage;
		return this;
	}

	/**
	 * Clears both references after the base reset, so a reset instance keeps neither the Throwable
	 * nor the message reachable.
	 */
	@Override
	protected final void reset() {
		super.reset();
		this.exception = null;
		this.triggeringMessage = null;
	}

	public final Throwable getException() {
		return exception;
	}

	@Override
	public final MessageView getTriggeringMessage() {
		return triggeringMessage;
	}

	@Override
	public String toString() {
		// After reset this shows exception=null and triggeringMessage=null, because string
		// concatenation renders a null reference as "null".
		return "[event=APPLICATION_EXCEPTION, " + super.toString() + ", " + "exception=" + exception + ", " + "triggeringMessage=" + triggeringMessage + "]";
	}
}
