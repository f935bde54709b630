package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Generated message with no fields of its own; its content is only the message identity and type.
 * The copy methods are typed to the concrete ScheduleAndCancelTriggerMessage class.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public interface IScheduleAndCancelTriggerMessage extends IRogNode, IRogMessage, IRogCopyableNode<IScheduleAndCancelTriggerMessage> {
	/**
	 * Copies all fields from this instance onto the supplied target	 */
	void copyInto(ScheduleAndCancelTriggerMessage target);

	/**
	 * Creates and returns a clone of this entity	 */
	ScheduleAndCancelTriggerMessage copy();
}
