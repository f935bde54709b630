package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * 	Link event handler interface.
 *
 */
public interface ILnkEventHandlerCore {

	/**
	 * 	Dispatched when an event occurs on the link endpoint.
	 * 
	 * 	@param dispatcher
	 * 			the dispatcher that is dispatching this callback.
	 * 
	 * 	@param eventType
	 * 			the event type
	 * 
	 * 	@param event
	 * 			the event
	 */
	public void onEvent(IEmxDispatcher dispatcher, int eventType, Object event);
}
