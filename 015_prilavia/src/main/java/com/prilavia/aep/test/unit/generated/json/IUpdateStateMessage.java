/*
 * Declares a field-less message type with only copy and copyInto. Both use the concrete
 * UpdateStateMessage class rather than this interface.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:40 PM")
public interface IUpdateStateMessage extends IRogNode, IRogMessage, IRogCopyableNode<IUpdateStateMessage> {
    UpdateStateMessage copy();

    void copyInto(UpdateStateMessage target);

}
