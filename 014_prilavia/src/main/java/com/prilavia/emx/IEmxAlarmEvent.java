package com.prilavia.emx;

/**
 * Represents a user-defined alarm event managed by the dispatcher.
 * <p>
 * Alarm events will be expired after their interval expires.
 * 
 * @ha.category intermediate
 */
public interface IEmxAlarmEvent extends IEmxEvent {
	/**
	 * Returns the interval for this alarm.
	 * 
	 * @return the interval for this alarm.
	 * 
	 * @ha.category intermediate
	 */
	public int getInterval();
}
