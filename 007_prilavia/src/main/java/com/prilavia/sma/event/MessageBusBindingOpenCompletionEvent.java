package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;

import java.util.Properties;

/**
 * The completion event generated after a bus binding is opened.
 *
 */
public final class MessageBusBindingOpenCompletionEvent extends Event implements MessageBusBindingEvent
{
	/**
	 * Default Constructor
	 */
	private MessageBusBindingOpenCompletionEvent()
	{
		super(SmaEventTypes.BINDING_OPEN_COMPLETION);
	}

	/**
	 * Factory method to create an event from the event factory
	 *
	 * @param props The factory properties
	 * @return a new event instance
	 */
	public static Event create(Properties props)
	{
		// Bare instance for the event factory; status and binding are filled in by init.
		return new MessageBusBindingOpenCompletionEvent();
	}

	/**
	 * Returns a message bus binding open completion event
	 *
	 * @param binding The message bus binding associated with the event
	 * @param cause  If an open failed due to an error, the cause
	 *
	 * @return a message bus binding open completion event
	 */
	public static MessageBusBindingOpenCompletionEvent create(MessageBusBinding binding, Exception cause)
	{
		final MessageBusBindingOpenCompletionEvent e = (MessageBusBindingOpenCompletionEvent)EventFactory.getInstance().createEvent(SmaEventTypes.BINDING_OPEN_COMPLETION);
		return e.init(binding, cause);
	}

	/**
	 * Initializes the event.
	 */
	private final MessageBusBindingOpenCompletionEvent init(MessageBusBinding binding, Exception cause)
	{
		super.init(binding, null);
		// A null cause records a successful open; a non-null one is the failure reported by
		// getStatus.
		this.status = cause;
		this.binding = binding;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void reset()
	{
		// Only the binding is cleared; status keeps the last exception until the next init
		// overwrites it.
		this.binding = null;
	}

	@Override
	public final MessageBusBinding getMessageBusBinding()
	{
		return binding;
	}

	/**
	 * Returns the status of the bus binding open operation.
	 *
	 * @return Returns an exception that caused the open operation to fail. Otherwise null is returned to
	 * indicate successful open.
	 */
	public final Exception getStatus()
	{
		return status;
	}

	@Override
	public final String toString()
	{
		final StringBuilder str = new StringBuilder("[");
		str.append("event=OPEN COMPLETION, ");
		str.append(super.toString());
		str.append(", ");

		str.append("status=");
		// Checked for null because a null status is the normal success case.
		str.append(status == null ? "null" : status.toString());
		str.append("]");

		return str.toString();
	}

	private Exception status;
	private MessageBusBinding binding;
}
