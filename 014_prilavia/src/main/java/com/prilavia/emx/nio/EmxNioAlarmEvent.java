package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;

/** 
 * This class provides emx alarm event
 */

public final class EmxNioAlarmEvent extends EmxNioEvent implements IEmxAlarmEvent
{
	/**
	 * Delay between dispatches in the alarm wait queue, which adds it to the current time to get
	 * the ring time. Zero is allowed and makes the alarm due at once.
	 */
	private int interval;

	/**
	 * Constructor for alarm event
	 * 
	 * @param handler handler for the alarm event
	 * @param interval trigger interval for the alarm event 
	 * @throws IllegalArgumentException if interval is negative
	 */
	public EmxNioAlarmEvent( IEmxEventHandler handler, int interval )
	{
		super( IEmxEvent.EventType.ALARM, handler );

		// Checked after the super call, so a negative interval still throws before any field is
		// set.
		if ( interval < 0 )
		{
			throw new IllegalArgumentException( "interval cannot be negative" );
		}

		this.interval = interval;
	}

	/**
	 * Get trigger interval for this event
	 * 
	 * @return trigger interval for the alarm event 
	 */
	public final int getInterval()
	{
		return this.interval;
	}

	/**
	 * Get string representation of this event
	 * 
	 * @return string representation of this event
	 */
	public final String toString()
	{
		return "[" + super.toString() + " interval=" + getInterval() + "]";
	}
}
