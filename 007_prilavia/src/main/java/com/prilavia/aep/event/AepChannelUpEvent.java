/*
 * Lifecycle event for a channel that came up. It holds the MessageBusBinding and the
 * MessageChannel involved. create(binding, channel) gets an instance from EventFactory by number
 * and sets both through init; reset clears them again.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import java.util.Properties;

/**
 * Event that is emitted when a channel came up
 */
public final class AepChannelUpEvent extends LifecycleEvent {
	private MessageBusBinding messageBusBinding;
	private MessageChannel messageChannel;

	private AepChannelUpEvent() {
		super((short)504);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepChannelUpEvent();
	}

	/**
	 * @return A usable AepChannelUpEvent instance.
	 */
	public static AepChannelUpEvent create(final MessageBusBinding messageBusBinding, final MessageChannel messageChannel) {
		// The number here must match the constructor's, or the factory's result cannot be cast to
		// this class.
		return ((AepChannelUpEvent)EventFactory.getInstance().createEvent((short)504)).init(messageBusBinding, messageChannel);
	}

	private final AepChannelUpEvent init(final MessageBusBinding messageBusBinding, final MessageChannel messageChannel) {
		super.init(null);
		this.messageBusBinding = messageBusBinding;
		this.messageChannel = messageChannel;
		return this;
	}

	/**
	 * Clears both references after the base reset, so a reset instance keeps neither the binding
	 * nor the channel reachable.
	 */
	@Override
	protected final void reset() {
		super.reset();
		this.messageBusBinding = null;
		this.messageChannel = null;
	}

	public final MessageBusBinding getMessageBusBinding() {
		return messageBusBinding;
	}

	public final MessageChannel getMessageChannel() {
		return messageChannel;
	}

	@Override
	public String toString() {
		// On a reset instance this prints messageBusBinding=null and messageChannel=null.
		return "[event=CHANNEL_UP, " + super.toString() + ", " + "messageBusBinding=" + messageBusBinding + ", " + "messageChannel=" + messageChannel + "]";
	}
}
