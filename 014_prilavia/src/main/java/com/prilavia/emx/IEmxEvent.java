package com.prilavia.emx;

/**
 * Represents the most basic {@link IEmxDispatcher} event type.
 * 
 * @ha.category internal
 */
public interface IEmxEvent {
	/**
	 * Defines the minimum priority for an event. 
	 * 
	 * @ha.category internal
	 */
	public final static byte MINIMUM_EVENT_PRIORITY = 0;

	/**
	 * Defines the maximum priority for an event. 
	 * 
	 * @ha.category internal
	 */
	public final static byte MAXIMUM_EVENT_PRIORITY = 31;

	/**
	 * Defines the normal priority for an event. 
	 * 
	 * @ha.category internal
	 */
	public final static byte NORMAL_EVENT_PRIORITY = 15;

	/**
	 * Defines the type of an event. 
	 * 
	 * @ha.category internal
	 */
	public enum EventType { 
		/**
		 * Entries match the schedule methods on IEmxDispatcher.
		 */
		USER, 
		ALARM, 
		NW_ACCEPT_READY, 
		NW_CONNECT_READY, 
		NW_READ_READY, 
		NW_WRITE_READY 
	};

	/**
	 * Returns the {@link EventType} for an event.
	 * 
	 * @return the {@link EventType} for an event.
	 * 
	 * @ha.category internal
	 */
	public EventType getType();

	/**
	 * Sets the priority of an event. Allowed priorities
	 * are from {@link #MINIMUM_EVENT_PRIORITY} to 
	 * {@link #MAXIMUM_EVENT_PRIORITY}.
	 * 
	 * @param priority
	 * 			the priority for this event.
	 * 
	 * @return this event.
	 * 
	 * @ha.category internal
	 */
	public IEmxEvent setPriority(int priority);

	/**
	 * Returns the priority of an event.
	 * 
	 * @return the priority of an event.
	 */
	public int getPriority();

	/**
	 * Sets the handler for an event.
	 * 
	 * @param handler
	 * 			the handler for the event.
	 * 
	 * @return this instance.
	 * 
	 * @ha.category internal
	 */
	public IEmxEvent setHandler(IEmxEventHandler handler);

	/**
	 * Returns the handler for an event.
	 * 
	 * @return the handler for an event.
	 * 
	 * @ha.category internal
	 */
	public IEmxEventHandler getHandler();

	/**
	 * Returns the dispatcher for an event.
	 * 
	 * @return the dispatcher for an event.
	 * 
	 * @ha.category internal
	 */
	public IEmxDispatcher getDispatcher();

	/**
	 * Returns latency of an event if
	 * {@link IEmxDispatcher.Params#getTimestampEvents()}
	 * is true.
	 * 
	 * @return the latency for this event.
	 * 
	 * @ha.category internal
	 */
	public long getLatency();

	/**
	 * Assigns a user-defined attachment to this event instance.
	 * 
	 * @param attachment
	 * 			a user defined attachment.
	 * 
	 * @return this instance.
	 * 
	 * @ha.category internal
	 */
	public IEmxEvent setAttachment(Object attachment);

	/**
	 * Returns the user-defined attachment for this event instance.
	 * 
	 * @return the user-defined attachment for this event instance.
	 * 
	 * @ha.category internal
	 *
	 */
	public Object getAttachment();
}
