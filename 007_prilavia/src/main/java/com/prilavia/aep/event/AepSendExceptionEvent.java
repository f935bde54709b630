/*
 * Carries a throwable raised while sending, plus the message whose send failed, as an alert event.
 * create gets an instance from EventFactory under type code 519, matching the constructor's code
 * so the cast holds, and init stores both values unchecked, so either may be null.
 * create(Properties) builds a blank instance, and reset clears both fields after the base reset.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 * This event passes exceptions raised while sending messages to the registered alert handlers.
 */
public final class AepSendExceptionEvent extends AlertEvent {

	private Throwable exception;
	private MessageView triggeringMessage;

	// Private Constructor
	private AepSendExceptionEvent() {
		super((short)519);
	}

	@Override
	public String toString() {
		// Shows the exception's message, its toString when that message is null, or "null" with no
		// exception; the message itself is not printed.
		return "[event=SEND_EXCEPTION, " + super.toString() + ", exception=" + (exception != null ? (exception.getMessage() == null ? exception.toString() : exception.getMessage()) : "null") + "]";
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepSendExceptionEvent();
	}
	
	/**
	 * @return A usable AepSendExceptionEvent instance.
	 */
	public static AepSendExceptionEvent create(Throwable exception, MessageView triggeringMessage) {
		return ((AepSendExceptionEvent)EventFactory.getInstance().createEvent((short)519)).init(exception, triggeringMessage);
	}
	
	/**
	 * Both values are kept as passed once the base init has run.
	 */
	private final AepSendExceptionEvent init(Throwable exception, MessageView message) {
		super.init(null);
		this.exception = exception;
		this.triggeringMessage = message;
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
		this.exception = null;
		this.triggeringMessage = null;
	}

	/**
	 * @return the exception
	 */
	public final Throwable getException() {
		return exception;
	}

	@Override
	public final MessageView getTriggeringMessage() {
		// Null when create was given no message or after reset.
		return this.triggeringMessage;
	}
}
