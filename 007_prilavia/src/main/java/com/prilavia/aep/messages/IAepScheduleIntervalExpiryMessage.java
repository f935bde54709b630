/*
 * Declares the accessors of a message that carries a single schedule id, with set, get, clear and
 * has methods, and a copy that returns the concrete message class.
 */
package com.prilavia.aep.messages;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)", compatLevel = "3.4.0")
public interface IAepScheduleIntervalExpiryMessage extends IRogNode, IRogMessage, IRogCopyableNode<IAepScheduleIntervalExpiryMessage>
{
    void setScheduleId(long val);

    long getScheduleId();

    void clearScheduleId();

    boolean hasScheduleId();

    /**
     * The override narrows the return type of the generic copy to the concrete class.
     */
    @Override
    AepScheduleIntervalExpiryMessage copy();
}
