package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusBinding.AsynchronousFlushContext;

import java.util.Properties;

/**
 * The event generated when an asynchronous flush operation completes.
 *
 */
public final class MessageBusBindingFlushCompletionEvent extends Event implements MessageBusBindingEvent
{
	/**
	 * Default Constructor
	 */
	private MessageBusBindingFlushCompletionEvent()
	{
		super(SmaEventTypes.BINDING_FLUSH_COMPLETION);
	}

	/**
	 * Factory method to create an event from the event factory
	 *
	 * @param props The factory properties
	 * @return a new event instance
	 */
	public static Event create(Properties props)
	{
		// Bare instance for the event factory; the flush context and binding are set by init.
		return new MessageBusBindingFlushCompletionEvent();
	}

	/**
	 * Returns a message bus binding flush completion event
	 *
	 * @param binding The message bus binding associated with the event
	 * @param flushContext The context associated with the flush operation
	 *
	 * @return a message bus binding flush completion event
	 */
	public static MessageBusBindingFlushCompletionEvent create(MessageBusBinding binding, AsynchronousFlushContext flushContext)
	{
		final MessageBusBindingFlushCompletionEvent e = (MessageBusBindingFlushCompletionEvent)EventFactory.getInstance().createEvent(SmaEventTypes.BINDING_FLUSH_COMPLETION);
		return e.init(binding, flushContext);
	}

	/**
	 * Initializes the event.
	 */
	private final MessageBusBindingFlushCompletionEvent init(MessageBusBinding binding, AsynchronousFlushContext flushContext)
	{
		// Flush completions carry no acknowledger; the binding is also kept locally for
		// getMessageBusBinding.
		super.init(binding, null);
		this.flushContext = flushContext;
		this.binding = binding;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void reset()
	{
		// Not final, unlike the other resets here, but it must still clear both fields so a reused
		// instance holds no stale context.
		this.flushContext = null;
		this.binding = null;
	}

	@Override
	public final MessageBusBinding getMessageBusBinding()
	{
		return binding;
	}

	/**
	 * Returns the message bus flush context corresponding
	 * to the bus binding flush operation.
	 *
	 * @return The associated flush context
	 */
	public final AsynchronousFlushContext getFlushContext()
	{
		return flushContext;
	}

	@Override
	public final String toString()
	{
		final StringBuilder str = new StringBuilder("[");
		str.append("event=FLUSH COMPLETION, ");
		str.append(super.toString());
		str.append(", ");

		str.append("context=");
		// flushContext is dereferenced without a null check, so creating this event with a null
		// context makes toString throw.
		str.append(flushContext.toString());
		str.append("]");

		return str.toString();
	}

	private AsynchronousFlushContext flushContext;
	private MessageBusBinding binding;
}
