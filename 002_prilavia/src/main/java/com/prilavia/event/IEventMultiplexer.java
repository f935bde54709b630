package com.prilavia.event;

/**
 * An Event Multiplexor provides the ability to receive {@link Event events} from multiple threads and
 * dispatch them on a single (internal) thread. It also provides the ability to {@link #scheduleEvent(Event) schedule} 
 * events for future/periodic passing.
 * <p>
 *  Receipt of an event on the multiplexor is accomplished by either having the producing thread call {@link #onEvent(Event)}
 *  or if a non blocking approach is preferred by having the producing thread multiplex the event by setting the event's
 *  delay to {@link #NON_BLOCKING} and calling {@link #multiplexEvent(Event, int)}. As with the dispatch of events to a
 *  {@link IEventHandler}, events passed to this method should not be mutated.
 *  <p>
 *  This class supports non-blocking dispatch of producing thread events via {@link #NON_BLOCKING non blocking} dispatch 
 *  and scheduling of events via {@link #multiplexEvent(Event, int)} or blocking dispatch and scheduling via {@link #onEvent(Event)}.
 *  Multiplexors can also be configured to perform all blocking operations internally when performing time critical operations.
 */
public interface IEventMultiplexer extends IEventHandler {
	/**
	 * The delay value to pass to {@link IEventHandler event handlers} to indicate non-blocking
	 * dispatch (see {@link #multiplexEvent(Event, int)}).
	 */
	public final static int NON_BLOCKING = 1;

	/**
	 * State of this multiplexer.
	 */
	public enum State {
		/**
		 * States of a multiplexer's lifecycle, declared in order from creation to shutdown. The
		 * tests create a multiplexer and call onEvent before open(); they expect an
		 * IllegalStateException, so events are accepted only once open() has run. close() passes
		 * through Closing to Closed. Per close(), statistics must remain readable in every state,
		 * including Closed.
		 */
		Init, Open, Closing, Closed
	}

	/**
	 * @return the name of this multiplexer.
	 */
	public String getName();

	/**
	 * Set the event dispatch mode. If set to true, then all events are dispatched once
	 * they leave the interal schedule queue. The dispatch schedule is calculated based on when they were scheduled/multiplexed
	 * with long into the past events being dispatched immediately.
	 * 
	 * @param allEventsDispatch true for all event dispatch, false for time critical dispatch.
	 */
	public void setAllEventDispatch(final boolean allEventsDispatch);

	/**
	 * Get the statistics for this multiplexer.
	 * @return the stats.
	 */
	public IEventMultiplexerStats getStats();

	/**
	 * Open this multiplexer.
	 */
	public void open();

	/**
	 * Pass an event into this multiplexer for dispatch by its internal thread. 
	 * The thread on which this processing takes place is by default undefined. If running
	 * on a SMA gateway it is the SMA thread. Events passed to this method should not
	 * be mutated.
	 * 
	 * This method may block the caller until there is capacity to dispatch the event.
	 * It should not be called when performing time critical operations.
	 * This method is deprecated.
	 * 
	 * @param event to pass to {@link IEventHandler event handlers} subscribed for the event type.
	 * @param delay is the amount of time in milliseconds to wait before dispatching the event. If
	 *  set to {@link #NON_BLOCKING}, this method may be called by time critical services.
	 */
	 @Deprecated
	public void onEvent(final Event event, final int delay);

	/**
	 * Pass an event into this multiplexer for dispatch by its internal thread. 
	 * The thread on which this processing takes place is by default undefined. If running
	 * on a SMA gateway it is the SMA thread. Events passed to this method should not
	 * be mutated.
	 * This method may block the caller until there is capacity to dispatch the event depending
	 * on the multiplexer wait and claim strategies, its initial queue capacity (setter), and the capacity 
	 * setting (start properties).
	 * 
	 * @param event to pass to {@link IEventHandler event handlers} subscribed for the event type.
	 */
	public void multiplexEvent(final Event event, final int flags);

	/**
	 * Schedule an event for dispatch by this multiplexer. Events passed to this method should not
	 * be mutated after this call.
	 * 
	 * @param event to pass to {@link IEventHandler event handlers} subscribed for the event type.
	 *  
	 *  @see Event#setDelay(int)
	 */
	public void scheduleEvent(final Event event);

	/**
	 * Unschedule an event for dispatch by this multiplexer. The provided event will only be unscheduled
	 * if it is currently scheduled (that is, {@link Event#state()} returns {@link Event.State#Scheduled}).
	 * 
	 * @param event to unschedule - must be non null.
	 *  
	 *  @see Event#setDelay(int)
	 */
	public void unscheduleEvent(final Event event);

	/**
	 * @return the count of currently scheduled events.
	 */
	public int scheduledEventCount();

	/**
	 * Close this multiplexer. This unschedules all scheduled events, stops dispatching events, and closes
	 * this multiplexer. Its statistics should still be valid after this call.
	 */
	public void close();
}
