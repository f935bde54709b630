package com.prilavia.ods;

import com.prilavia.event.lifecycle.ILifecycleEvent;

/**
 * Designates a binding lifecycle based event.
 */
public interface IStoreLifecycleEvent extends IStoreEvent, ILifecycleEvent
{
}
