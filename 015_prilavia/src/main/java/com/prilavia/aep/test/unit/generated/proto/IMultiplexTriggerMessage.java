package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public interface IMultiplexTriggerMessage extends IRogNode, IRogMessage, IRogCopyableNode<IMultiplexTriggerMessage> {

    /**
     * @return a copy of this object.
     * @generated
     */
    public MultiplexTriggerMessage copy();

    /**
     * Copies the contents of this object into the specified target object.
     * @param target The target instance to be copied into.
     * @generated
     */
    public void copyInto(MultiplexTriggerMessage target);
}
