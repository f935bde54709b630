package com.prilavia.event;

/**
 * Interface for a thread safe scheduler/multiplexer.
 * 
 * Once created, a multiplexer goes through the following states:
 * 
 * <pre>
 * 
 *      [Init] --> [Open] --> [Closing] --> [Closed]
 * </pre>
 */
public interface IEventMultiplexer extends IEventHandler
{
    /**
     * When passed to an onEvent or multiplexEvent method, specifies that the Multiplexer must not block if its queue is full.
     */
    public final static int NON_BLOCKING = 1;

    /**
     * Lifecycle state enum
     */
    public enum State
    {
        /**
         * States only move forward, in the order listed; a closed multiplexer is not reopened.
         */
        Init, Open, Closing, Closed
    };

    /**
     * Enables the multiplexer's message processing.
     */
    public void open();

    /**
     * Returns the multiplexer's name.
     */
    public String getName();

    /**
     * Gets this multiplexer's stats object
     * 
     * @return The stats object
     */
    public IEventMultiplexerStats getStats();

    /**
     * Forwards an event to this multiplexer with the supplied flags.
     * 
     * @param event The event to be forwarded
     * @param flags For instance, {@link #NON_BLOCKING}, but feel free to not pass any.
     */
    @Deprecated
    public void onEvent(Event event, int flags);

    /**
     * Multiplex a message.
     * 
     * @param event The event to be forwarded
     * @param flags For instance, {@link #NON_BLOCKING}, but feel free to not pass any.
     */
    public void multiplexEvent(Event event, int flags);

    /**
     * Schedule a periodic or one-shot message.
     * 
     * @param event The message to schedule.
     */
    public void scheduleEvent(Event event);

    /**
     * Unschedule a periodic or one-shot message.
     */
    public void unscheduleEvent(Event event);

    /**
     * Gets the number of scheduled messages.
     * 
     * @return the number of scheduled messages.
     */
    public int scheduledEventCount();

    /**
     * Closes the multiplexer.
     */
    public void close();
}
