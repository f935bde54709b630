package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingFailedEvent;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 * Event signalling a store binding failed
 */
public final class StoreBindingFailedEvent extends StoreLifecycleEvent implements IStoreBindingFailedEvent {

	/**
	 * The exception
	 */
	private Exception cause;

	/**
     * Constructor
     */
    private StoreBindingFailedEvent() {
    	// Event id 301 must match the id passed to the factory in create(binding, cause).
    	super((short) 301);
    }

    /**
     * Event factory method
     * 
     * @param props
     */
	public static Event create(Properties props) {
		// Factory hook that builds a blank event; fields stay unset until init is called.
		return new StoreBindingFailedEvent();
	}

    /**
     * Creates an initialized StoreBindingFailedEvent
     * 
     * @param binding
     *            The binding
     * @param cause
     *            The cause of the failure
     * 
     * @return An initialized StoreBindingFailedEvent
     */
	public static StoreBindingFailedEvent create(IStoreBinding binding, Exception cause) {
    	// Obtains the instance through the event factory under id 301 rather than by new, then
    	// fills it; the cast holds only while id 301 maps to this class.
    	return ((StoreBindingFailedEvent) EventFactory.getInstance().createEvent((short) 301)).init(binding, cause);
    }

	/**
	 * Binding initializer
	 * 
	 * @param binding
	 * @param cause
	 * 
	 * @return This object
	 */
	private final StoreBindingFailedEvent init(IStoreBinding binding, Exception cause) {
		// Base init must run first so the source binding is set before the cause.
		super.init(binding);
		this.cause = cause;
    	return this;
    }    
    
    /**
     * Always null; a binding failure has no triggering message.
     */
    public final MessageView getTriggeringMessage() {
    	return null;
    }

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreBindingFailedEvent#getCause()
	 */
	@Override
	public final Exception getCause() {
		return cause;
	}
}
