package com.prilavia.event;

/**
 * A source of event bus events.
 */
public interface IEventSource
{
    /**
     * Gets the unique name of this event source.
     * 
     * @return Returns the unique name of this event source.
     */
	public String getName();
}
