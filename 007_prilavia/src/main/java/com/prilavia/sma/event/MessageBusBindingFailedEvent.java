package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;

import java.util.Properties;

/**
 * The failed event generated after a bus binding fails
 *
 */
public final class MessageBusBindingFailedEvent extends Event implements MessageBusBindingEvent
{
	/**
	 * Default Constructor
	 */
	private MessageBusBindingFailedEvent()
	{
		super(SmaEventTypes.BINDING_FAILED);
	}

	/**
	 * Factory method to create an event from the event factory
	 *
	 * @param props The factory properties
	 * @return a new event instance
	 */
	public static Event create(Properties props)
	{
		// Bare instance for the event factory; cause and binding stay null until init runs.
		return new MessageBusBindingFailedEvent();
	}

	/**
	 * Returns a binding failure event
	 *
	 * @param binding The message bus binding associated with the event
	 * @param cause The exception associated with the event
	 *
	 * @return a message bus binding failure event
	 */
	public static MessageBusBindingFailedEvent create(MessageBusBinding binding, Exception cause)
	{
		final MessageBusBindingFailedEvent e = (MessageBusBindingFailedEvent)EventFactory.getInstance().createEvent(SmaEventTypes.BINDING_FAILED);
		return e.init(binding, cause);
	}

	/**
	 * Initializes the event.
	 */
	private final MessageBusBindingFailedEvent init(MessageBusBinding binding, Exception cause)
	{
		// The base event gets no acknowledger, so failure events are never acked through this
		// path.
		super.init(binding, null);
		this.cause = cause;
		this.binding = binding;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void reset()
	{
		// Clears references so a pooled instance does not keep the old binding or exception alive.
		this.cause = null;
		this.binding = null;
	}

	@Override
	public final MessageBusBinding getMessageBusBinding()
	{
		return binding;
	}

	/**
	 * Gets the failure cause.
	 * @return The failure cause. May not be null.
	 */
	public final Exception getCause()
	{
		return cause;
	}

	@Override
	public final String toString()
	{
		final StringBuilder str = new StringBuilder("[");
		str.append("event=BINDING FAILURE, ");
		str.append(super.toString());
		str.append(", ");

		str.append("cause=");
		// getCause is dereferenced directly, so a null cause passed to create makes toString
		// throw.
		str.append(getCause().toString());
		str.append("]");

		return str.toString();
	}

	private Exception cause;
	private MessageBusBinding binding;
}
