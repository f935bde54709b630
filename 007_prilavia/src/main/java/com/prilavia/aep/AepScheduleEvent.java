package com.prilavia.aep;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.rog.IRogMessage;

import java.util.Properties;

/**
 * Represents an event that gets raised by the system when an internally scheduled time based job is required.
 */
public final class AepScheduleEvent extends Event
{
    /**
     * The HA policy to be applied to scheduled events during an HA transition.
     */
    public enum HAPolicy
    {
        /**
         * Always cancelled if currently scheduled when an HA transition occurs.
         */
        Cancel, 
        
        /**
         * Can be activated on a primary after the HA transition to primary occurs.
         */
        Reactivate,
        
        /**
         * Remains scheduled when an HA transition occurs.
         */
        Resume
        ;
    }
    
    /**
     * One-shot message schedule: never repeating, with the delay applied once.
     */
    static AepScheduleEvent create(long id, IRogMessage message, int delay, HAPolicy haPolicy) 
    {
        // Event type code must match the one passed to the constructor so the factory returns this
        // class.
        return ((AepScheduleEvent) EventFactory.getInstance().createEvent((short) 524)).init(id, message, null, false, delay, haPolicy); 
    }
    
    /**
     * Object schedule: repeats only when the interval is positive, so an interval of 0 gives a
     * single dispatch and 500 repeats every 500 units of the event's delay.
     */
    static AepScheduleEvent create(long id, Object object, int interval, HAPolicy haPolicy) 
    {
        return ((AepScheduleEvent) EventFactory.getInstance().createEvent((short) 524)).init(id, null, object, interval > 0, interval, haPolicy); 
    }
    
    /**
     * Indicates the various scheduling states, used to indicate whether a schedule request is waiting to be activated or already
     * activated.
     */
    public enum State 
    { 
        /**
         * The schedule is not active.
         */
        NotActivated, 
        
        /**
         * The schedule is active.
         */
        Activated, 
        
        /**
         * The schedule is being cancelled.
         */
        Cancelling, 
        
        /**
         * The schedule has been cancelled.
         */
        Cancelled
    }

    /**
     * Factory used by the event factory to build pooled instances; the properties are ignored.
     */
    public static Event create(java.util.Properties props)
    {
        return new AepScheduleEvent();
    }
    
    private long id;
    private IRogMessage message;
    private Object object;
    private boolean repeating;
    private HAPolicy haPolicy;
    private long createTime;
    private Event schedulingEvent;
    private State state;
    
    private AepScheduleEvent()
    {
        super((short) 524);
    }
    
    /**
     * Exactly one of message and object is set by the create methods. The delay or interval is
     * stored through setDelay on the base event, so this class keeps no copy of it.
     */
    private final AepScheduleEvent init(long id, IRogMessage message, Object object, boolean repeating, int delayOrInterval, HAPolicy haPolicy)
    {
        super.init(null, null);
        this.id = id;
        this.message = message;
        this.object = object;
        this.repeating = repeating;
        this.setDelay(delayOrInterval);
        this.haPolicy = haPolicy;
        // Wall-clock creation time, taken at init rather than on activation.
        this.createTime = System.currentTimeMillis();
        // Every schedule starts as NotActivated; later states are set through setState.
        this.state  = State.NotActivated;
        
        return this;
    }
    
    /**
     * Clears all fields so a pooled instance carries nothing into its next use; state becomes
     * null, not NotActivated, until init runs again.
     */
    @Override
    protected final void reset()
    {
        id = 0;
        message = null;
        object  = null;
        
        repeating = false;
        haPolicy = null;
        createTime = 0L;
        
        schedulingEvent = null;
        state = null;
    }

    /**
     * Retrieves the schedule id of this event.
     * 
     * @return the schedule id of this event
     */
    public final long getId()
    {
        return id;
    }
    
    /**
     * Returns this so a state change can be chained.
     */
    final AepScheduleEvent setState(State state)
    {
        this.state = state;
        return this;
    }
    
    /**
     * Retrieves the schedule state of this event.
     * 
     * @return the schedule state of this event
     */
    public final State getState()
    {
        return state;
    }
    
    /**
     * Holds the event used internally to drive this schedule; reset clears it.
     */
    final void setInternalSchedulingEvent(Event event)
    {
        schedulingEvent = event;
    }
    
    final Event getInternalSchedulingEvent()
    {
        return schedulingEvent;
    }
    
    /**
     * Retrieves the message scheduled for delayed sending,
     * 
     * @return the message scheduled for delayed sending
     */
    public final IRogMessage getMessage()
    {
        return message;
    }    
    
    /**
     * Retrieves the object scheduled for delayed dispatching,
     * 
     * @return the object scheduled for delayed dispatching
     */
    public final Object getObject()
    {
        return object;
    }    
    
    /**
     * Determines whether the schedule is repeating.
     * 
     * @return whether or not the schedule is repeating
     */
    public final boolean isRepeating()
    {
        return repeating;
    }
    
    /**
     * Retrieves the HA schedule policy being applied to this schedule
     * 
     * @return The HA schedule policy being applied to this schedule
     */
    public final HAPolicy getHAPolicy()
    {
        return haPolicy;
    }

    /**
     * Retrieves the time at which this scheduled event was created.
     * 
     * @return the time at which this scheduled event was created.
     */
    public final long getCreateTime()
    {
        return this.createTime;
    }

    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("[event=SCHEDULE");
        builder.append(", ").append(super.toString());
        builder.append(", id=").append(this.id);
        builder.append(", repeating=").append(this.repeating);
        builder.append(", haPolicy=").append(this.haPolicy);
        builder.append(", message=").append(this.message != null ? this.message.getClass().getSimpleName() : "null");
        builder.append(", object=").append(this.object != null ? this.object.getClass().getSimpleName() : "null");
        builder.append(", state=").append(this.state);
        builder.append(", createTime=").append(this.createTime);
        builder.append("]");
        return builder.toString();
    }
}
