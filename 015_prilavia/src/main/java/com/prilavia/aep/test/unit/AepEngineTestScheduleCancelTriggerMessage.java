/*
 * Holds one ScheduleCancelTriggerMessage, created at construction for the Proto encoding. Any
 * other encoding is rejected before an instance exists.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.proto.ScheduleCancelTriggerMessage;
import com.prilavia.rog.IRogMessage;

final class AepEngineTestScheduleCancelTriggerMessage {

	private AepEngineTestObject.EncodingType encodingType;
	private ScheduleCancelTriggerMessage protoMessage;

	AepEngineTestScheduleCancelTriggerMessage(final AepEngineTestObject.EncodingType encodingType) {
		this.encodingType = encodingType;
		switch (encodingType) {
		case Proto:
			protoMessage = ScheduleCancelTriggerMessage.create();
			break;
		default:
			throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
		}
	}
	
	/**
	 * Every call returns the single message built by the constructor, never a fresh one.
	 */
	final IRogMessage getMessage() {
		switch(this.encodingType) {
		case Proto:
			return protoMessage;
		// Unreachable after a successful construction, because encodingType is private and is
		// assigned only in the constructor.
		default:
			throw new InternalError("unknown message encoding type '" + encodingType + "'");
		}
	}
}
