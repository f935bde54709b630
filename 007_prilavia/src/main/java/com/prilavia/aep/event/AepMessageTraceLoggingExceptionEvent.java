/*
 * Defines an alert event with type code 530 that carries an operation name, a throwable and the
 * triggering message. create takes an instance for that code from the event factory, casts it and
 * stores the three values in order through init. reset nulls all three after the superclass reset.
 * toString lists them after the superclass text.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.sma.MessageView;
import java.util.Properties;

/**
 * Event that is emitted when message trace logging failed
 */
public final class AepMessageTraceLoggingExceptionEvent extends AlertEvent {
	private String operation;
	private Throwable exception;
	private MessageView triggeringMessage;

	private AepMessageTraceLoggingExceptionEvent() {
		super((short)530);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepMessageTraceLoggingExceptionEvent();
	}

	/**
	 * @return A usable AepMessageTraceLoggingExceptionEvent instance.
	 */
	public static AepMessageTraceLoggingExceptionEvent create(final String operation, final Throwable exception, final MessageView triggeringMessage) {
		// init stores each argument unchanged and accepts nulls. The cast relies on the factory
		// returning this class for 530, the same code given to the constructor.
		return ((AepMessageTraceLoggingExceptionEvent)EventFactory.getInstance().createEvent((short)530)).init(operation, exception, triggeringMessage);
	}

	private final AepMessageTraceLoggingExceptionEvent init(final String operation, final Throwable exception, final MessageView triggeringMessage) {
		super.init(null);
		this.operation = operation;
		this.exception = exception;
		this.triggeringMessage = triggeringMessage;
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
		this.operation = null;
		this.exception = null;
		this.triggeringMessage = null;
	}

	public final String getOperation() {
		return operation;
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
		// String concatenation prints any null field as "null", so an event with no operation
		// shows "operation=null".
		return "[event=MESSAGE_TRACE_LOGGING_EXCEPTION, " + super.toString() + ", " + "operation=" + operation + ", " + "exception=" + exception + ", " + "triggeringMessage=" + triggeringMessage + "]";
	}
}
