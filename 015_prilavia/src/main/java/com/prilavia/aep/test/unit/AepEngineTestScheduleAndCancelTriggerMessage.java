/*
 * Holds one ScheduleAndCancelTriggerMessage for a given encoding type, created once when the
 * object is built. Proto is the only encoding accepted.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.proto.ScheduleAndCancelTriggerMessage;
import com.prilavia.rog.IRogMessage;

final class AepEngineTestScheduleAndCancelTriggerMessage {

	private AepEngineTestObject.EncodingType encodingType;
	private ScheduleAndCancelTriggerMessage protoMessage;

	AepEngineTestScheduleAndCancelTriggerMessage(final AepEngineTestObject.EncodingType encodingType) {
		this.encodingType = encodingType;
		switch (encodingType) {
		case Proto:
			protoMessage = ScheduleAndCancelTriggerMessage.create();
			break;
		default:
			throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
		}
	}
	
	/**
	 * Returns the same instance on every call, so whatever one caller sets on it is seen by the
	 * next caller.
	 */
	final IRogMessage getMessage() {
		switch(this.encodingType) {
		case Proto:
			return protoMessage;
		// Cannot be reached for a constructed instance, since the constructor throws for every
		// encoding except Proto.
		default:
			throw new InternalError("unknown message encoding type '" + encodingType + "'");
		}
	}
}
