package com.prilavia.aep.messages;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Copy contract for heartbeat messages, covering both copying into an existing object and creating
 * a fresh copy.
 */
@AdmGenerated(admVersion = "Unknown Version", compatLevel = "4.1.0",  buildInfo = "${build.version.string}", date = "3/6/24 10:40 PM")
public interface IAepHeartbeatMessage extends IRogNode, IRogMessage, IRogCopyableNode<IAepHeartbeatMessage> {
	
	
 /**
  * Copies the state of this object into the input object.
  * 
  * <B>NB: this must not be part of an active graph - otherwise, this will invalidate the graph.</B>
  * @param copy The object into which to create the copy.
  */
 void copyInto(AepHeartbeatMessage copy);
 
 
 /**
  * Creates a copy of this object. 
  * @return the new copy.
  */
 AepHeartbeatMessage copy();

}
