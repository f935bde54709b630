package com.prilavia.event;

import com.prilavia.util.UtlReferenceTracker;

/**
 * A minimum event element.
 *
 */
public interface IEvent extends UtlReferenceTracker.HasReferenceTracker {

	/**
	 * Gets the event instance number.
	 * @return
	 */
	public long getInstanceNumber();

	/**
	 * Gets the event type.
	 * @return
	 */
	public short getType(); 

	/**
	 * Sets the event source.
	 * @param source
	 */
	public void setSource(IEventSource source);

	/**
	 * Gets the event source.
	 * @return
	 */
	public IEventSource getSource();

	/**
	 * Sets the event acknowledger.
	 * @param acknowledger
	 */
	public void setAcknowledger(IEventAcknowledger acknowledger);
	
	/**
	 * Gets the event acknowledger.
	 * @return
	 */
	public IEventAcknowledger getAcknowledger();
	
	/**
	 * Sets end of batch.
	 * @param endOfBatch
	 */
	public IEvent setEndOfBatch(boolean endOfBatch);
	
	/**
	 * Determines end of batch.
	 */
	public boolean isEndOfBatch();
	
	/**
	 * Sets the event attachment.
	 * @param attachment
	 */
	public IEvent setAttachment(Object attachment);
	
	/**
	 * Gets the event attachment.
	 * @return
	 */
	public Object getAttachment();
	
	/**
	 * Determines if the event has been handled.
	 */
	public boolean isHandled();
	
	/**
	 * Sets the event to handled state.
	 */
	public IEvent setHandled();

	/**
	 * Sets the event delay.
	 * @param delay
	 */
	public Event setDelay(int delay);

	/**
	 * Gets the event delay.
	 * @return
	 */
	public int getDelay();

	/**
	 * Gets the event dispatch time.
	 * @return
	 */
	public long getDispatchTime();

	/**
	 * Gets the event scheduled time.
	 * @return
	 */
	public long getScheduledTime();

	/**
	 * Gets the time remaining relative to the given time.
	 * @param now
	 * @return
	 */
	public int getRemainingTime(long now);

	/**
	 * Acquires a reference to the event.
	 * @return
	 */
	public Event acquire();

	/**
	 * Gets the number of owners of the event.
	 * @return
	 */
	public int owners();

	/**
	 * Disposes of the event.
	 */
	public void dispose();
}
