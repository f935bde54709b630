/*
 * Holds the state that every dispatcher event shares: type, priority, handler, owning dispatcher,
 * a tag for dispatcher internals, a user attachment, and schedule and dispatch timestamps.
 * Priority and handler can only change while no dispatcher is set, and latency is the gap between
 * the two timestamps.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.util.UtlListElement;

abstract class EmxNioEvent extends UtlListElement implements IEmxEvent
{
    private IEmxEvent.EventType type;
    private int priority;
    private IEmxEventHandler handler;
    private IEmxDispatcher dispatcher;
    private Object tag;
    private Object attachment;
    private long scheduleTs;
    private long dispatchTs;
    
    /**
     * Every event starts at priority 15; the dispatcher is still null here, so the guarded setters
     * cannot throw.
     */
    protected EmxNioEvent (IEmxEvent.EventType t, IEmxEventHandler eh) 
    {
        setType(t);
        setPriority(15);
        setHandler(eh);
    }
    
    private final void setType(IEmxEvent.EventType t)
    {
        this.type = t;
    }
    
    /**
     * Sets both timestamps, so getLatency reads 0 until setDispatchTime is called.
     */
    final void setScheduleTime(long ts)
    {
        scheduleTs = ts;
        dispatchTs = ts;
    }
    
    final void setDispatchTime(long ts)
    {
        dispatchTs = ts;
    }
    
    /**
     * Package-private slot that the network wait queue uses to point at the channel's interest.
     */
    final void setTag(Object tag)
    {
        this.tag = tag;
    }
    
    final Object getTag()
    {
        return tag;
    }
    
    public final IEmxEvent.EventType getType()
    {
        return type;
    }
    
    /**
     * Accepts 0 to 31 inclusive, so -1 or 32 throws IllegalArgumentException; any value throws
     * IllegalStateException once a dispatcher is set.
     */
    public final IEmxEvent setPriority(int priority)
    {
        if (priority < 0 || priority > 31) {
            throw new IllegalArgumentException("Invalid event priority [" + priority + "]. Must be between IEmxEvent.MINIMUM_EVENT_PRIORITY and IEmxEvent.MAXIMUM_EVENT_PRIORITY");
        }
        if (dispatcher != null) {
            throw new IllegalStateException("Event priority cannot be changed while being scheduled by a dispatcher");
        }
        
        this.priority = priority;
        return this;
    }
    
    public final int getPriority()
    {
        return priority;
    }
    
    public final IEmxEvent setHandler(IEmxEventHandler handler)
    {
        if (dispatcher != null) {
            throw new IllegalStateException("Event handler cannot be changed while being scheduled by a dispatcher");
        }
        this.handler = handler;
        return this;
    }
    
    public final IEmxEventHandler getHandler()
    {
        return handler;
    }
    
    final IEmxEvent setDispatcher(IEmxDispatcher dispatcher)
    {
        this.dispatcher = dispatcher;
        return this;
    }
    
    public final IEmxDispatcher getDispatcher()
    {
        return this.dispatcher;
    }
    
    /**
     * Example: scheduled at 100 and dispatched at 130 gives 30, in whatever unit the callers pass.
     */
    public final long getLatency()
    {    	
    	return dispatchTs - scheduleTs;
    }
    
    public final IEmxEvent setAttachment(Object attachment)
    {
        this.attachment = attachment;
        return this;
    }
    
    public final Object getAttachment()
    {
        return this.attachment;
    }
    
    public String toString()
    {
        return "type=" + getType() + 
        " prio=" + getPriority() + 
        " handler=" + (getHandler() != null) + 
        " dispatcher=" + (getDispatcher() != null) +
        " latency=" + getLatency();
    }
}
