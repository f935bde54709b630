/*
 * Carries an engine transaction's commit context as an event. create(context) obtains an instance
 * from the event factory by type code and fills it through init, while create(Properties) builds a
 * bare instance. getCommitContext returns the stored context, and reset drops the reference.
 */
package com.prilavia.aep;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;

import java.util.Properties;

/**
 * Represents an event that carries the commit context of a transaction to be resumed.
 */
public final class AepResumeTransactionEvent extends Event
{
    public static Event create(java.util.Properties props)
    {
        return new AepResumeTransactionEvent();
    }
    
    public static AepResumeTransactionEvent create(AepEngine.Transaction.CommitContext context)
    {
        // The factory's result is cast, so for this type code the factory must return this class.
        return ((AepResumeTransactionEvent) EventFactory.getInstance().createEvent((short) 516)).init(context);
    }
    
    private AepEngine.Transaction.CommitContext context;   
    
    private AepResumeTransactionEvent()
    {
        super((short) 516);
    }
    
    private final AepResumeTransactionEvent init(AepEngine.Transaction.CommitContext context)
    {
        super.init(null, null);
        this.context = context;
        return this;
    }
    
    @Override
    protected final void reset()
    {
        // Only the context is cleared here.
        context = null;
    }
    
    /**
     * Retrieves the {@link AepEngine.Transaction.CommitContext} of this event.
     * 
     * @return A {@link AepEngine.Transaction.CommitContext} of the event.
     */
    public final AepEngine.Transaction.CommitContext getCommitContext()
    {
        return context;
    }

    @Override
	public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("[event=RESUME_TRANSACTION");
        builder.append(", ").append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
