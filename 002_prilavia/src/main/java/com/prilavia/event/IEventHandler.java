package com.prilavia.event;

/**
 * An finer grained interface that can be called upon by an event multiplexer to process an event
 *
 */
public interface IEventHandler {
	
	/**
	 * Called upon to process an event.
	 * @param event
	 */
	public void onEvent(Event event);
}
