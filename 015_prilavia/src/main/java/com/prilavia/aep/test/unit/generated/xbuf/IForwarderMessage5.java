/*
 * Binds copying to ForwarderMessage5, whose copy obtains an instance through create and fills it
 * by calling the copyInto declared here.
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
public interface IForwarderMessage5 extends IRogNode, IRogMessage, IRogCopyableNode<IForwarderMessage5> {

  	ForwarderMessage5 copy();
	void copyInto(ForwarderMessage5 copy);
}
