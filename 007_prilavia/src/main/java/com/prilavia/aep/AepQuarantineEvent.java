package com.prilavia.aep;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 * Represents an event that gets raised to signal a quarantined message.
 */
public final class AepQuarantineEvent extends Event
{
    /**
     * Factory used by the event factory to build pooled instances; the properties are ignored.
     */
    public static Event create(java.util.Properties props)
    {
        return new AepQuarantineEvent();
    }
    
    public static AepQuarantineEvent create(MessageView view, IEventAcknowledger acknowledger)
    {
        // Instances come from the event factory by event type code, then init fills them, so the
        // type code here must match the one in the constructor.
        return ((AepQuarantineEvent) EventFactory.getInstance().createEvent((short) 518)).init(view, acknowledger);
    }
    
    private MessageView view;   
    
    private AepQuarantineEvent()
    {
        super((short) 518);
    }
    
    private final AepQuarantineEvent init(MessageView view, IEventAcknowledger acknowledger)
    {
        super.init(null, acknowledger);
        this.view = view;
        // The view is acquired while the event holds it; reset releases it and drops the reference.
        if (view != null) view.acquire();
        return this;
    }
    
    @Override
    protected final void reset()
    {
        if (view != null) view.dispose();
        view = null;
    }
    
    /**
     * Retrieves the {@link MessageView} of the quarantined message.
     * 
     * @return A {@link MessageView} of the message.
     */
    public final MessageView getMessageView()
    {
        return view;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("[event=QUARANTINE");
        builder.append(", ").append(super.toString());
        builder.append(", view=").append(view != null ? view.getClass().getSimpleName() : "null");
        builder.append("]");
        return builder.toString();
    }
}
