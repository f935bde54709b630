/*
 * Carries a throwable from outbound logging, plus the message being handled when it was raised, as
 * an alert event. create gets an instance from EventFactory under type code 521, matching the
 * constructor's code so the cast holds, and init stores both values. Neither argument is checked,
 * so either may be null. reset clears both after the base reset.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 * This event passes exceptions raised by outbound logging mechanism
 */
public final class AepOutboundLogExceptionEvent extends AlertEvent {

	private Throwable exception;
	private MessageView triggeringMessage;

	// Private Constructor
	private AepOutboundLogExceptionEvent() {
		super((short)521);
	}

	@Override
	public String toString() {
		// Only the exception is printed: its message, or its toString when the message is null, or
		// "null" when absent. The triggering message is left out.
		return "[event=OUTBOUND_LOG_EXCEPTION, " + super.toString() + ", exception=" + (exception != null ? (exception.getMessage() == null ? exception.toString() : exception.getMessage()) : "null") + "]";
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepOutboundLogExceptionEvent();
	}
	
	/**
	 * @return A usable AepOutboundLogExceptionEvent instance.
	 */
	public static AepOutboundLogExceptionEvent create(Throwable exception, MessageView triggeringMessage) {
		return ((AepOutboundLogExceptionEvent)EventFactory.getInstance().createEvent((short)521)).init(exception, triggeringMessage);
	}
	
	/**
	 * Arguments are stored as passed, after the base init.
	 */
	private final AepOutboundLogExceptionEvent init(Throwable exception, MessageView message) {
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
		// Returns whatever create was given, so it can be null.
		return this.triggeringMessage;
	}
}
