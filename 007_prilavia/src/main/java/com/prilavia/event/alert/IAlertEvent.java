package com.prilavia.event.alert;

import com.prilavia.event.IEvent;
import com.prilavia.sma.MessageView;

/**
 * Marks an event that raises an alert. Handlers may subscribe to this interface to receive every
 * alert.
 */
public interface IAlertEvent extends IEvent
{
	/**
	 * @return The time (in millis since the epoch) at which the alert was raised.
	 */
	public long getEventTime();

	/**
	 * Sets the message that carries this alert (e.g. when it is sent on a bus).
	 */
	public void setBackingMessage(MessageView view);

	/**
	 * @return The message that carries this alert, or null.
	 */
	public MessageView getBackingMessage();

	/**
	 * @return The message whose processing raised the alert, or null.
	 */
	public MessageView getTriggeringMessage();
}
