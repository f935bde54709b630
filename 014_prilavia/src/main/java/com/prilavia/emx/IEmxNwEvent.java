package com.prilavia.emx;

/**
 * Provides an extension to the basic {@link IEmxEvent} for network
 * events that can be marked as <i>critical</i>.
 * 
 * @ha.category internal
 */
public interface IEmxNwEvent extends IEmxEvent {
	/**
	 * Sets whether or not this event is critical.
	 * 
	 * @param critical
	 * 			true if the event is critical, false otherwise.
	 * 
	 * @ha.category internal
	 */
	public void setCritical(boolean critical);

	/**
	 * Returns whether or not this event is critical.
	 * 
	 * @return true if the event is critical, false otherwise.
	 * 
	 * @ha.category internal
	 */
	public boolean getCritical();
}
