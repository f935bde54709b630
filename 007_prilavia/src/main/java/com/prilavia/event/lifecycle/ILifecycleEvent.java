package com.prilavia.event.lifecycle;

import com.prilavia.event.IEvent;
import com.prilavia.sma.MessageView;

/**
 * Marks an event that tells of a change in an object's lifecycle. Handlers may subscribe to this
 * interface to receive every lifecycle event.
 */
public interface ILifecycleEvent extends IEvent
{
	/**
	 * @return The time (in millis since the epoch) at which the event was raised.
	 */
	public long getEventTime();

	/**
	 * Sets the message that carries this event (e.g. when it is sent on a bus).
	 */
	public void setBackingMessage(MessageView view);

	/**
	 * @return The message that carries this event, or null.
	 */
	public MessageView getBackingMessage();
}
