package com.prilavia.ods;

import com.prilavia.event.IEvent;

/// <summary>
/// Abstracts a binding event.
/// </summary>
public interface IStoreEvent extends IEvent
{
    /**
     * Obtains the binding which generated this binding event.
     * @return The generating binding.
     */
	public IStoreBinding getSource ();
}
