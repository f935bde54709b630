package com.prilavia.ods;

/**
 * Designates a binding transition (change in role)
 */
public interface IStoreBindingRoleChangedEvent extends IStoreLifecycleEvent
{
    /**
     * Obtains the role that has been attained.
     * @return The role attained by the binding (after the event).
     */
	public IStoreBinding.Role getRole();
}
