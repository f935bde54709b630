/*
 * Wraps one MultiplexTriggerMessage selected by encoding type. Proto is the only encoding
 * accepted, and the message is created once in the constructor.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage;
import com.prilavia.rog.IRogMessage;

final class AepEngineTestMultiplexTriggerMessage {

	private AepEngineTestObject.EncodingType encodingType;
	private MultiplexTriggerMessage protoMessage;

	AepEngineTestMultiplexTriggerMessage(final AepEngineTestObject.EncodingType encodingType) {
		this.encodingType = encodingType;
		switch (encodingType) {
		case Proto:
			protoMessage = MultiplexTriggerMessage.create();
			break;
		default:
			// Any other encoding fails construction, so an existing instance always holds a Proto
			// message.
			throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
		}
	}
	
	final IRogMessage getMessage() {
		switch(this.encodingType) {
		case Proto:
			return protoMessage;
		default:
			// Unreachable for constructed instances, because encodingType is set only in the
			// constructor, which rejects every encoding but Proto.
			throw new InternalError("unknown message encoding type '" + encodingType + "'");
		}
	}
}
