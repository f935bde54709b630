package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingRoleChangedEvent;

import java.util.Properties;

/**
 * Event signalling a store binding role changed
 */
public final class StoreBindingRoleChangedEvent extends StoreLifecycleEvent implements IStoreBindingRoleChangedEvent {

	/**
	 * The role
	 */
	private IStoreBinding.Role role;

	/**
     * Constructor
     */
    private StoreBindingRoleChangedEvent() {
        	// Event id 302 must match the id used in create(binding, role).
        	super((short) 302);
    }

	/**
     * Event factory method
     * 
     * @param props
     */
	public static Event create(Properties props) {
		// Factory hook that builds a blank event; role stays null until init is called.
		return new StoreBindingRoleChangedEvent();
	}

    /**
     * Creates an initialized StoreBindingRoleChangedEvent
     * 
     * @param binding
     *            The binding
     * @param role
     *            The new role
     * 
     * @return An initialized StoreBindingRoleChangedEvent
     */
	public static StoreBindingRoleChangedEvent create(IStoreBinding binding, IStoreBinding.Role role) {
    	// Obtains the instance from the event factory under id 302, then sets binding and role;
    	// the cast holds only while id 302 maps to this class.
    	return ((StoreBindingRoleChangedEvent) EventFactory.getInstance().createEvent((short) 302)).init(binding, role);
	}

	/**
	 * Binding initializer
	 * 
	 * @param binding
	 * @param role
	 * 
	 * @return This object
	 */
	private final StoreBindingRoleChangedEvent init(IStoreBinding binding, IStoreBinding.Role role) {
		super.init(binding);
		// Role is stored as given; a null role is not rejected here.
		this.role = role;
		return this;
	}    

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreBindingRoleChangedEvent#getRole()
	 */
	@Override
	public final IStoreBinding.Role getRole() {
		return role;
	}
}
