package com.prilavia.event;

/**
 * A semi opaque dispatcher that users can use to register and deregister event handlers
 * on an event multiplexer.
 *
 */
public interface IEventDispatcher extends IEventHandler {

	/**
	 * Registers an handler for the given event type.
	 * @param eventClass
	 * @param eventHandler
	 */
	public void addEventHandler(Class <? extends Event> eventClass, IEventHandler eventHandler);

	/**
	 * De registers an handler for the given event type.
	 * @param eventClass
	 * @param eventHandler
	 */
	public void removeEventHandler(Class <? extends Event> eventClass, IEventHandler eventHandler);
}
