package com.prilavia.emx;

/**
 * Represents the object which is to receive notification callbacks for an event.
 * 
 * @ha.category basic
 */
public interface IEmxEventHandler {
	/**
	 * Called when an event is dispatched.
	 * 
	 *  @param dispatcher
	 *  	the dispatcher which is running the event.
	 *  
	 * 	@param event
	 * 		the event being dispatched.
	 * 
	 * 	@return true if the event is handled, false otherwise.
	 * 
	 * @ha.category basic
	 */
	public boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event);
}
