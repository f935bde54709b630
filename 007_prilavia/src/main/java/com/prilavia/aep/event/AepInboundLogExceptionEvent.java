/*
 * Defines an alert event with type code 529 that carries a throwable and the message that
 * triggered it. create(Throwable, MessageView) takes an instance for that code from the event
 * factory, casts it and stores both values through init. reset clears both references after the
 * superclass reset, so the instance holds neither afterwards.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.sma.MessageView;
import java.util.Properties;

/**
 * Event that is emitted when logging an inbound message failed
 */
public final class AepInboundLogExceptionEvent extends AlertEvent {
	private Throwable exception;
	private MessageView triggeringMessage;

	private AepInboundLogExceptionEvent() {
		super((short)529);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepInboundLogExceptionEvent();
	}

	/**
	 * @return A usable AepInboundLogExceptionEvent instance.
	 */
	public static AepInboundLogExceptionEvent create(final Throwable exception, final MessageView triggeringMessage) {
		// The cast throws ClassCastException if the factory returns any other class for 529, so
		// this code must stay the same as the one passed to the constructor.
		return ((AepInboundLogExceptionEvent)EventFactory.getInstance().createEvent((short)529)).init(exception, triggeringMessage);
	}

	private final AepInboundLogExceptionEvent init(final Throwable exception, final MessageView triggeringMessage) {
		super.init(null);
		this.exception = exception;
		this.triggeringMessage = triggeringMessage;
		return this;
	}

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
		return "[event=INBOUND_LOG_EXCEPTION, " + super.toString() + ", " + "exception=" + exception + ", " + "triggeringMessage=" + triggeringMessage + "]";
	}
}
