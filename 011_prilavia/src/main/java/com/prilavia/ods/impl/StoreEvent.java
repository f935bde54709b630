package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEvent;

/**
 * Event base class for store events
 */
public abstract class StoreEvent extends Event implements IStoreEvent {
	 
	// The binding
	private IStoreBinding binding;
	
	/**
	 * Event builder
	 * 
	 * @param eventId
	 */
	protected StoreEvent(short eventId) {
		super(eventId);
	}

	/**
	 * Event initializer
	 * 
	 * @param binding
	 */
   protected StoreEvent init(IStoreBinding binding) {
    	// The binding is passed as the event source to the base Event as well as kept locally.
    	super.init(binding, null);
    	this.binding = binding;
    	return this;
    }

   /*
    * (non-Javadoc)
    * @see com.prilavia.ods.IStoreEvent#getSource()
    */
    @Override
    public final IStoreBinding getSource() {
    	return binding;
    }
   
	/**
	 * Resets this event for re-use; does nothing by default
	 */
	protected void reset() {
	}
}
