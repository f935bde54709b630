/*
 * Adds a target channel and a critical flag to the base event, with the handler starting null. The
 * wait queue uses the channel to find its interest and the flag to keep critCount.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxNwEvent;

import java.nio.channels.SelectableChannel;

abstract class EmxNioNwEvent extends EmxNioEvent implements IEmxNwEvent 
{
    private boolean critical;
    private SelectableChannel channel;
    
    protected EmxNioNwEvent(IEmxEvent.EventType type, SelectableChannel ch) 
    {
        super(type, null);
        setChannel(ch);
    }
    
    final void setChannel(SelectableChannel ch) 
    {
        this.channel = ch;
    }
    
    final SelectableChannel getChannel() 
    {
        return channel;
    }
    
    /**
     * The wait queue reads this flag both when counting an event in and when counting it out, so a
     * change in between would unbalance critCount; changes are refused while a dispatcher is set.
     */
    public final void setCritical (boolean val) 
    {
        if (getDispatcher() != null) {
            throw new IllegalStateException("Event criticality cannot be changed while being scheduled by a dispatcher");
        }
        critical = val;
        
    }
    
    public final boolean getCritical() 
    {
        return critical;
    }
    
    public final String toString() 
    {
        return "[" + super.toString() + 
        " critical=" + getCritical() + 
        " channel=" + (getChannel() != null) + "]";
    }
}
