package com.prilavia.event;

/**
 * An interface that can be called upon to acknowledge events on behalf of a producer.
 *
 */
public interface IEventAcknowledger {
	
	/**
	 * Acknowledges the event.
	 * @param event
	 */
	public void ack(Event event);

	/**
	 * Disposes of the instance.
	 */
	public void dispose();
}
