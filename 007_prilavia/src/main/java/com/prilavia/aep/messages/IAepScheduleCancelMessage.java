package com.prilavia.aep.messages;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Cancels the schedule identified by its schedule id.
 */

@AdmGenerated(admVersion = "nvx-adm v3.5 (build 41)", compatLevel = "3.4.0", buildInfo = "nvx-talon 3.5.0 (raven)", date = "12/30/16 1:56 PM")
public interface IAepScheduleCancelMessage extends IRogNode, IRogMessage, IRogCopyableNode<IAepScheduleCancelMessage> 
{
	

   /**
    * Setter for the scheduleId property.
    * 
    * The unique id for the schedule.
    * 
    * @param value
    *        The value of the field.
    */ 
   public void setScheduleId(final long value);
   
	/**
	 * Returns the value of the scheduleId property.
	 * 
	 * The unique id for the schedule.
    *
	 * @return The value of the attribute.
	 */
    public long getScheduleId();

   
   /**
    * Clears the value of the scheduleId property.
    * 
    * The unique id for the schedule.
    *
    */	
   public void clearScheduleId();
   
	/**
	 * Returns true if the scheduleId property has been set on this message.
	 * 
	 * @return true if scheduleId has been sets, otherwise false.
	 */
	 public boolean hasScheduleId();        
	 
	/**
	 * Narrows the return type to the concrete message class.
	 */
	@Override
	public AepScheduleCancelMessage copy();
	
}
