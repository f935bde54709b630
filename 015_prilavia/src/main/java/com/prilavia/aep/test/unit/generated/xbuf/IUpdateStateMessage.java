/*
 * Declares a message type with no field accessors; it only combines node, message and copy
 * contracts, narrowing copy and copyInto to UpdateStateMessage.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(
	compatLevel="4.1.0", 
	admVersion="Unknown Version", 
	date="3/6/24 10:40 PM", 
	buildInfo="${build.version.string}"
)
public interface IUpdateStateMessage extends IRogNode, IRogMessage, IRogCopyableNode<IUpdateStateMessage> {
	
  	UpdateStateMessage copy();
	void copyInto(UpdateStateMessage copy);
}
