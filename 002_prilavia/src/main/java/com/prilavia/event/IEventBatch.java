package com.prilavia.event;

import com.prilavia.util.UtlList;

/**
 * An interface defining the methods of a batch event.
 *
 */
public interface IEventBatch extends IEvent {
	
	/**
	 * Gets the event batch
	 * @return
	 */
	public UtlList getEventBatch();
}
