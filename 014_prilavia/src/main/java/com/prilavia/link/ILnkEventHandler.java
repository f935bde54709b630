package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * 	Link event handler interface.
 *
 */
public interface ILnkEventHandler {

	/**
	 * 	Dispatched when an event occurs on the link endpoint.
	 * 
	 * 	@param dispatcher
	 * 			the dispatcher that is dispatching this callback.
	 * 
	 * 	@param endpoint
	 * 			the endpoint that triggered this event
	 * 
	 * 	@param eventType
	 * 			the event type
	 * 
	 * 	@param event
	 * 			the event
	 */
	public void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint endpoint, int eventType, Object event);
}
