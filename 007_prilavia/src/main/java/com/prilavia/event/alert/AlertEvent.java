/*
 * Base for alert events: init records the source and wall-clock time, and the event may carry a
 * backing message view that reset disposes and clears. getTriggeringMessage returns null here, and
 * toString adds the time to the parent's text.
 */
package com.prilavia.event.alert;

import com.prilavia.event.Event;
import com.prilavia.event.IEventSource;
import com.prilavia.sma.MessageView;

public abstract class AlertEvent extends Event implements IAlertEvent
{
	private long ts;
	private MessageView backingMessageView;
	
	protected AlertEvent(short type)
	{
		super(type);
	}
	
	protected final void init(IEventSource source)
	{
		super.init(source, null);
		// The time stays 0 until init runs, and reset puts it back to 0.
		this.ts = System.currentTimeMillis();
	}

	@Override
    protected void reset()
	{
		ts=0;
		// The view is disposed only when one is set, and the field is then nulled so a second
		// reset cannot dispose it twice.
		if (this.backingMessageView != null) {
			this.backingMessageView.dispose();
			this.backingMessageView = null;
		}
	}
	
	@Override
	public final long getEventTime() {
		return this.ts;
	}

	@Override
	public void setBackingMessage(MessageView view) {
		this.backingMessageView = view;
	}

	@Override
	public MessageView getBackingMessage() {
		return this.backingMessageView;
	}
	
	@Override
	public MessageView getTriggeringMessage()
	{
	    return null;
	}
	
	@Override
	public String toString()
	{
		return super.toString() + ", time=" + this.ts;
	}
}
