package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 * The event reporting the stability status of a sent message.
 *
 */
public class MessageStabilityEvent extends Event implements MessageChannelEvent
{
	/**
	 * Default Constructor
	 */
	protected MessageStabilityEvent()
	{
		super(SmaEventTypes.MESSAGE_STABILITY);
	}


	/**
	 * Factory method to create an event from the event factory
	 *
	 * @param props The factory properties
	 * @return a new event instance
	 */
	public static Event create(Properties props)
	{
		// Bare instance for the event factory; this class is not final, so the constructor is
		// protected for subclasses.
		return new MessageStabilityEvent();
	}

	/**
	 * Returns a message stability event.
	 *
	 * @param binding The message bus binding associated with the event
	 * @param channel The message channel with which the event is associated
	 * @param view The message view associated with the event
	 * @param status The message stability status
	 *
	 * @return an instance of a message stability event
	 */
	public static MessageStabilityEvent create(MessageBusBinding binding, MessageChannel channel, MessageView view, Exception status)
	{
		final MessageStabilityEvent e = (MessageStabilityEvent)EventFactory.getInstance().createEvent(SmaEventTypes.MESSAGE_STABILITY);
		return e.init(binding, channel, view, status);
	}

	/**
	 * Initializes the event.
	 */
	protected final MessageStabilityEvent init(MessageBusBinding binding, MessageChannel channel, MessageView view, Exception status)
	{
		super.init(binding, null);
		this.channel = channel;
		this.view = view;
		this.status = status;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void reset()
	{
		// status is not cleared, so a pooled instance keeps the previous exception until the next
		// init.
		this.channel = null;
		this.view = null;
	}

	@Override
	public final MessageChannel getMessageChannel()
	{
		return channel;
	}

	/**
	 * Returns the message being acked.
	 * @return The message view.
	 */
	public final MessageView getMessageView()
	{
		return view;
	}

	/**
	 * Returns the status of the message stability operation for
	 * the respective message.
	 *
	 * @return Returns the exception that caused the stability
	 * 			operation to fail. Otherwise null is returned to
	 * 			indicate positive stability.
	 */
	public final Exception getStatus()
	{
		return status;
	}

	public final boolean isLocal()
	{
		// Stability events always count as non-local, whatever the view holds.
		return false;
	}

	@Override
	protected final void preDispose()
	{
		if (this.view != null)
		{
			// The view belongs to the event and is disposed with it; it must not be used after
			// disposal.
			this.view.dispose();
		}
	}

	@Override
	public String toString()
	{
		final StringBuilder str = new StringBuilder("[");
		str.append("event=STABILITY, ");
		str.append(super.toString());
		str.append(", ");

		str.append("message=");
		str.append(getMessageView());
		str.append(", ");

		str.append("status=");
		// Prefers the exception message; falls back to toString when the message is null so the
		// cause is never printed blank.
		str.append(status == null ? "null" : status.getMessage() == null ? status.toString() : status.getMessage());

		str.append("]");

		return str.toString();
	}

	private MessageChannel channel;
	private MessageView view;
	private Exception status;
}
