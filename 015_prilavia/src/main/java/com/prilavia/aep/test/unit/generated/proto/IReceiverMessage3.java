/*
 * Message interface for ReceiverMessage3 that combines node, message, copyable-node and
 * shared-field roles; both copy methods use the concrete class.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * ReceiverMessage3 message interface: the embedded field set, copied through its concrete type.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public interface IReceiverMessage3 extends IRogNode, IRogMessage, IRogCopyableNode<IReceiverMessage3>, IAllEmbeddedAdmFieldTypes {
    /**
     * The concrete return type spares callers a cast from IReceiverMessage3.
     */
    ReceiverMessage3 copy();
    void copyInto(ReceiverMessage3 target);
}
