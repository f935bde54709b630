/*
 * Declares a message type with no fields of its own. It adds copy and copyInto, typed on the
 * concrete ScheduleAndCancelTriggerMessage class rather than on the interface.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:40 PM")
public interface IScheduleAndCancelTriggerMessage extends IRogNode, IRogMessage, IRogCopyableNode<IScheduleAndCancelTriggerMessage> {
    ScheduleAndCancelTriggerMessage copy();

    void copyInto(ScheduleAndCancelTriggerMessage target);

}
