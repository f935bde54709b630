/*
 * Base for lifecycle events: init records the source and the wall-clock time, and reset clears the
 * time and disposes any attached backing message view. toString adds the time to the parent's
 * text.
 */
package com.prilavia.event.lifecycle;

import com.prilavia.event.Event;
import com.prilavia.event.IEventSource;
import com.prilavia.sma.MessageView;

public abstract class LifecycleEvent extends Event implements ILifecycleEvent
{
	private long ts;
	private MessageView backingMessageView;
	
	protected LifecycleEvent(short type)
	{
		super(type);
	}
	
	protected final void init(IEventSource source)
	{
		super.init(source, null);
		this.ts = System.currentTimeMillis();
	}

	@Override
	protected void reset()
	{
		ts = 0;
		// The null check lets reset run on an event that never had a view, and nulling afterwards
		// stops a later reset from disposing it again.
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
	public String toString()
	{
		return super.toString() + ", time=" + this.ts;
	}
}
