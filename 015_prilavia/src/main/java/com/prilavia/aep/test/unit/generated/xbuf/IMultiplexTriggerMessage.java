/*
 * Declares a generated message with no field accessors of its own, only the node, message and
 * copyable contracts plus copy and copyInto typed to the concrete MultiplexTriggerMessage.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(buildInfo = "${build.version.string}", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM")
public interface IMultiplexTriggerMessage extends IRogNode, IRogMessage, IRogCopyableNode<IMultiplexTriggerMessage> {
    MultiplexTriggerMessage copy();

    void copyInto(MultiplexTriggerMessage multiplexTriggerMessage);
}
