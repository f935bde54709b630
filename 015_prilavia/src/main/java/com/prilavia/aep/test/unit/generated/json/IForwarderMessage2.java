/*
 * Joins the node, message and copyable-node contracts with the embedded field set for one message
 * type.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * ForwarderMessage2 message interface: the embedded field set, copied through its concrete type.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public interface IForwarderMessage2 extends IRogNode, IRogMessage, IRogCopyableNode<IForwarderMessage2>, IAllEmbeddedAdmFieldTypes {
    /**
     * Declared with the concrete ForwarderMessage2 as its return type, so callers need no cast.
     */
    ForwarderMessage2 copy();
    /**
     * Takes the concrete class as target rather than the interface.
     */
    void copyInto(ForwarderMessage2 target);
}
