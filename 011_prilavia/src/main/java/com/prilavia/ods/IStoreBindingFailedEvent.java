package com.prilavia.ods;

/**
 * Designates a binding failure event
 */
public interface IStoreBindingFailedEvent extends IStoreLifecycleEvent, IStoreAlertEvent
{
    /**
     * @return The cause of the store binding failure.
     */
	public Exception getCause();
}
