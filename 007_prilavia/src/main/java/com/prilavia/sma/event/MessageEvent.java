package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 * The event used to dispatch a single received message.
 *
 */
public final class MessageEvent extends Event implements MessageChannelEvent
{
	/**
	 * Default Constructor
	 */
	private MessageEvent()
	{
		super(SmaEventTypes.MESSAGE);
	}


	/**
	 * Factory method to create an event from the event factory
	 *
	 * @param props The factory properties
	 * @return a new event instance
	 */
	public static Event create(Properties props)
	{
		// Bare instance for the event factory; channel, view and the auto-ack flag are set in
		// init.
		return new MessageEvent();
	}

	/**
	 * Returns a message event.
	 *
	 * @param binding The message bus binding on which the event was received
	 * @param channel The message channel with which the event is associated
	 * @param view The message view associated with the event
	 * @param acknowledger The object to use to acknowledge the event on
	 *
	 * @return an instance of a message event
	 */
	public static MessageEvent create(MessageBusBinding binding, MessageChannel channel, MessageView view, IEventAcknowledger acknowledger)
	{
		final MessageEvent e = (MessageEvent)EventFactory.getInstance().createEvent(SmaEventTypes.MESSAGE);
		return e.init(binding, channel, view, acknowledger);
	}

	/**
	 * Initializes the event.
	 */
	private final MessageEvent init(MessageBusBinding binding, MessageChannel channel, MessageView view, IEventAcknowledger acknowledger)
	{
		super.init(binding, acknowledger);
		this.channel = channel;
		this.view = view;
		// Every newly created event starts with auto ack on, so preDispose acks it unless a
		// handler turns this off.
		this.autoAck = true;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void reset()
	{
		this.channel = null;
		this.view = null;
		// Auto ack is off between uses; init turns it back on.
		this.autoAck = false;
	}

	@Override
	protected final void preDispose()
	{
		// Runs before disposal: acks first while the view is still alive, then releases the view.
		final IEventAcknowledger ackr = getAcknowledger();
		if (ackr != null && getAutoAck())
		{
			try
			{
				// Ack failures are swallowed so that disposing the view below still runs.
				ackr.ack(this);
			}
			catch (final Throwable e)
			{
				// Ignore
			}
		}

		if (this.view != null)
		{
			// The view is released here, so handlers that keep the event past dispatch must not
			// touch the view after disposal.
			this.view.dispose();
		}
	}

	@Override
	public final MessageChannel getMessageChannel()
	{
		return channel;
	}

	/**
	 * Returns the message.
	 * @return The message view.
	 */
	public final MessageView getMessageView()
	{
		return view;
	}

	/**
	 * Sets whether the event will automatically be ack'd when the application
	 * handler has completed. This property defaults to true and should normally
	 * only be set if the event will be delayed (asynchronous) in processing.
	 * <p><strong>Note:</strong> You must ensure that an acknowledge call is
	 * eventually made for in flight events to facilitate deterministic shutdown.</p>
	 * @param val The auto ack value.
	 */
	public final void setAutoAck(boolean val)
	{
		this.autoAck = val;
	}

	/**
	 * Returns whether the event will be automatically acknowledged when
	 * application handlers have completed.
	 * @return True if auto ack will be done.
	 */
	public final boolean getAutoAck()
	{
		return this.autoAck;
	}

	public final boolean isLocal()
	{
		// Local means there is no view, or the view's raw channel is missing or marks itself null.
		return this.view == null || this.view.getMessageChannelAsRaw() == null || this.view.getMessageChannelAsRaw().isNull();
	}

	@Override
	public final String toString()
	{
		final StringBuilder str = new StringBuilder("[");
		str.append("event=MESSAGE, ");
		str.append(super.toString());
		str.append(", ");

		str.append("channel=");
		str.append(channel == null ? "null" : channel.getName());
		str.append(", ");

		str.append("view=");
		str.append(view != null ? view.getClass().getName() : "null");
		str.append(", ");

		str.append("autoAck=");
		str.append(getAutoAck());
		str.append(", ");

		str.append("local=");
		str.append(isLocal());

		str.append("]");

		return str.toString();
	}

	private MessageChannel channel;
	private MessageView view;
	private boolean autoAck;
}
