/*
 * Declares the node, message and copyable-node contract for the graceful shutdown trigger message,
 * with no field accessors at all.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:40 PM")
public interface IGracefulShutdownTriggerMessage extends IRogNode, IRogMessage, IRogCopyableNode<IGracefulShutdownTriggerMessage> {
    /**
     * Returns the concrete class, so a copy needs no cast.
     */
    GracefulShutdownTriggerMessage copy();

    /**
     * The target is the concrete class too.
     */
    void copyInto(GracefulShutdownTriggerMessage target);

}
