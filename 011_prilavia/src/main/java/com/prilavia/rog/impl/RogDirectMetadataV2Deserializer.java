/*
 * Reads fields directly from a fixed-layout metadata header in an IOElasticBuffer without building
 * an object. Byte 0 holds the version, bytes 1 to 4 a flag word and bytes 5 to 8 a presence word.
 * Each optional value then has a fixed slot whether it is present or not, and getters return 0 or
 * null, or set the caller's string to null, when the presence bit is clear. All getters are static
 * and keep no state, so callers may read fields in any order.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;

/**
 *
 * Direct metadata deserializer implementation.
 *
 */
final class RogDirectMetadataV2Deserializer {

	/**
	 * Layout version this class reads; getVersion returns the stored byte but nothing here
	 * compares it with this value.
	 */
	static final byte VERSION = 2;
	/**
	 * Flag bits in the word at POS_FLAGS: 1, 2, 4, 8, 16, 32 and 64 by shifting, then 0x80 and
	 * 0x100 given directly.
	 */
	private static final int FLAG_IN_MSGS_IN_TRANSACTION = 1;
	private static final int FLAG_OUT_MSGS_IN_TRANSACTION = FLAG_IN_MSGS_IN_TRANSACTION << 1;
	private static final int FLAG_POSDUP = FLAG_OUT_MSGS_IN_TRANSACTION << 1;
	private static final int FLAG_IS_MESSAGE = FLAG_POSDUP << 1;
	private static final int FLAG_IS_MESSAGE_OUTBOUND = FLAG_IS_MESSAGE << 1;
	private static final int FLAG_IS_MESSAGE_REPLAYED = FLAG_IS_MESSAGE_OUTBOUND << 1;
	private static final int FLAG_LAST_TRANSACTION = FLAG_IS_MESSAGE_REPLAYED << 1;
	private static final int FLAG_INTERNAL = 0x00000080;
	private static final int FLAG_IS_MESSAGE_INBOUND = 0x00000100;

	/**
	 * Presence bits in the word at POS_HASFIELD_FLAGS, from 1 for the inbound sequence number up
	 * to 2048 for the message key; each bit guards the slot of the same name.
	 */
	private static final int HAS_TRANSACTION_IN_SEQ_NO = 1;
	private static final int HAS_TRANSACTION_OUT_SEQ_NO = HAS_TRANSACTION_IN_SEQ_NO << 1;
	private static final int HAS_GRAPH_ID = HAS_TRANSACTION_OUT_SEQ_NO << 1;
	private static final int HAS_PARENT_ID = HAS_GRAPH_ID << 1;
	private static final int HAS_PREPROCESSING_TS = HAS_PARENT_ID << 1;
	private static final int HAS_OUT_TS = HAS_PREPROCESSING_TS << 1;
	private static final int HAS_MESSAGE_SENDER = HAS_OUT_TS << 1;
	private static final int HAS_MESSAGE_FLOW = HAS_MESSAGE_SENDER << 1;
	private static final int HAS_MESSAGE_SEQ_NUMBER = HAS_MESSAGE_FLOW << 1;
	private static final int HAS_MESSAGE_BUS = HAS_MESSAGE_SEQ_NUMBER << 1;
	private static final int HAS_MESSAGE_CHANNEL = HAS_MESSAGE_BUS << 1;
	private static final int HAS_MESSAGE_KEY = HAS_MESSAGE_CHANNEL << 1;

	/**
	 * Each slot's offset is the previous one plus that field's width: version 0, flags 1, presence
	 * 5, sequence numbers 9 and 13, graph id 17, parent UUID 21 and 29, timestamps 37 and 45,
	 * sender 53, flow 57, message sequence number 61, then six 2-byte shorts at 69 to 79, so the
	 * fixed part spans 81 bytes.
	 */
	private static final int POS_VERSION = 0;
	private static final int POS_FLAGS = POS_VERSION + 1;
	private static final int POS_HASFIELD_FLAGS = 4 + POS_FLAGS;
	private static final int POS_TRANSACTION_IN_SEQ_NO = 4 + POS_HASFIELD_FLAGS;
	private static final int POS_TRANSACTION_OUT_SEQ_NO = 4 + POS_TRANSACTION_IN_SEQ_NO;
	private static final int POS_GRAPH_ID = 4 + POS_TRANSACTION_OUT_SEQ_NO;
	private static final int POS_PARENT_UUID_TIME = 4 + POS_GRAPH_ID;
	private static final int POS_PARENT_UUID_CLOCK_SEQ = 8 + POS_PARENT_UUID_TIME;
	private static final int POS_PREPROCESSING_TS = 8 + POS_PARENT_UUID_CLOCK_SEQ;
	private static final int POS_OUT_TS = 8 + POS_PREPROCESSING_TS;
	private static final int POS_MESSAGE_SENDER = 8 + POS_OUT_TS;	// sender
	private static final int POS_MESSAGE_FLOW = 4 + POS_MESSAGE_SENDER;	// flow
	private static final int POS_MESSAGE_SEQ_NUMBER = 4 + POS_MESSAGE_FLOW;	// sequence number
	private static final int POS_MESSAGE_BUS_LENGTH = 8 + POS_MESSAGE_SEQ_NUMBER;	// bus string length
	private static final int POS_MESSAGE_BUS_OFFSET = 2 + POS_MESSAGE_BUS_LENGTH;	// bus string offset
	private static final int POS_MESSAGE_CHANNEL_LENGTH = 2 + POS_MESSAGE_BUS_OFFSET;	// channel string length
	private static final int POS_MESSAGE_CHANNEL_OFFSET = 2 + POS_MESSAGE_CHANNEL_LENGTH;	// channel string offset
	private static final int POS_MESSAGE_KEY_LENGTH = 2 + POS_MESSAGE_CHANNEL_OFFSET;	// key string length
	private static final int POS_MESSAGE_KEY_OFFSET = 2 + POS_MESSAGE_KEY_LENGTH;	// key string offset

	// getters
	private static final boolean hasField(IOElasticBuffer buffer, int field) {
		// Any matching bit counts; > 0 works because every presence bit is a low positive bit,
		// e.g. a presence word of 0x0C tested for field 4 gives 4.
		return (buffer.getInt(POS_HASFIELD_FLAGS) & field) > 0;
	}

	private static final boolean getFlag(IOElasticBuffer buffer, int flag) {
		// Requires every bit of flag to be set, which for these single-bit flags means that one
		// bit; e.g. a word of 0x108 makes both getIsMessage and getIsInboundMessage true.
		return (buffer.getInt(POS_FLAGS) & flag) == flag;
	}

	static final byte getVersion(IOElasticBuffer buffer) {
		return buffer.get(POS_VERSION);
	}

	static final boolean getInMsgsInTransaction(IOElasticBuffer buffer) {
		return getFlag(buffer, FLAG_IN_MSGS_IN_TRANSACTION);
	}

	static final boolean getOutMsgsInTransaction(IOElasticBuffer buffer) {
		return getFlag(buffer, FLAG_OUT_MSGS_IN_TRANSACTION);
	}

	static final boolean getIsMessage(IOElasticBuffer buffer) {
		return getFlag(buffer, FLAG_IS_MESSAGE);
	}

	static final boolean getIsInboundMessage(IOElasticBuffer buffer) {
		return getFlag(buffer, FLAG_IS_MESSAGE_INBOUND);
	}

	static final boolean getIsOutboundMessage(IOElasticBuffer buffer) {
		return getFlag(buffer, FLAG_IS_MESSAGE_OUTBOUND);
	}

	static final boolean getIsReplayedMessage(IOElasticBuffer buffer) {
		return getFlag(buffer, FLAG_IS_MESSAGE_REPLAYED);
	}

	static final boolean getIsLastTransaction(IOElasticBuffer buffer) {
		return getFlag(buffer, FLAG_LAST_TRANSACTION);
	}

	static final boolean getIsInternal(IOElasticBuffer buffer) {
		return getFlag(buffer, FLAG_INTERNAL);
	}

	static final boolean isPossibleDuplicate(IOElasticBuffer buffer) {
		return getFlag(buffer, FLAG_POSDUP);
	}

	static final int getTransactionInSequenceNumber(IOElasticBuffer buffer) {
		if (hasField(buffer, HAS_TRANSACTION_IN_SEQ_NO)) {
			// An absent value reads as 0, so callers cannot tell an absent sequence number from a
			// stored 0.
			return buffer.getInt(POS_TRANSACTION_IN_SEQ_NO);
		}
		return 0;
	}

	static final int getTransactionOutSequenceNumber(IOElasticBuffer buffer) {
		if (hasField(buffer, HAS_TRANSACTION_OUT_SEQ_NO)) {
			return buffer.getInt(POS_TRANSACTION_OUT_SEQ_NO);
		}
		return 0;
	}

	static final int getGraphId(IOElasticBuffer buffer) {
		// The graph id is a 4-byte int at offset 17, and an absent one reads as 0.
		if (hasField(buffer, HAS_GRAPH_ID)) {
			return buffer.getInt(POS_GRAPH_ID);
		}
		return 0;
	}

	static final UUID getParentId(IOElasticBuffer buffer) {
		if (hasField(buffer, HAS_PARENT_ID)) {
			long time = buffer.getLong(POS_PARENT_UUID_TIME);
			long clockSeq = buffer.getLong(POS_PARENT_UUID_CLOCK_SEQ);
			// The two 8-byte words at 21 and 29 become the UUID's time and clock-sequence halves;
			// without the presence bit the result is null instead.
			return new UUID(time, clockSeq);
		}
		return null;
	}

	static final long getPreProcessingTs(IOElasticBuffer buffer) {
		if (hasField(buffer, HAS_PREPROCESSING_TS)) {
			return buffer.getLong(POS_PREPROCESSING_TS);
		}
		return 0;
	}

	static final long getOutTs(IOElasticBuffer buffer) {
		// Both timestamps are 8-byte longs at 37 and 45, and an absent one reads as 0.
		if (hasField(buffer, HAS_OUT_TS)) {
			return buffer.getLong(POS_OUT_TS);
		}
		return 0;
	}

	// should only be called if isMessage() returns true
	static final int getMessageSender(IOElasticBuffer buffer) {
		// Sender and flow are 4-byte ints at 53 and 57, and the message sequence number is an
		// 8-byte long at 61.
		if (hasField(buffer, HAS_MESSAGE_SENDER)) {
			return buffer.getInt(POS_MESSAGE_SENDER);
		}
		return 0;
	}

	// should only be called if isMessage() returns true
	static final int getMessageFlow(IOElasticBuffer buffer) {
		if (hasField(buffer, HAS_MESSAGE_FLOW)) {
			return buffer.getInt(POS_MESSAGE_FLOW);
		}
		return 0;
	}

	// should only be called if isMessage() returns true
	static final long getMessageSequenceNumber(IOElasticBuffer buffer) {
		if (hasField(buffer, HAS_MESSAGE_SEQ_NUMBER)) {
			return buffer.getLong(POS_MESSAGE_SEQ_NUMBER);
		}
		return 0;
	}

	// should only be called if isMessage() returns true
	static final boolean hasMessageBus(IOElasticBuffer buffer) {
		return hasField(buffer, HAS_MESSAGE_BUS);
	}

	// should only be called if hasMessageBus() returns true
	static final short getMessageBusLength(IOElasticBuffer buffer) {
		return buffer.getShort(POS_MESSAGE_BUS_LENGTH);
	}

	// should only be called if isMessage() returns true
	static final void getMessageBus(IOElasticBuffer buffer, XString busName) {
		if (!hasField(buffer, HAS_MESSAGE_BUS)) {
			// A clear presence bit sets the caller's string to null, so a reused XString does not
			// keep an earlier value.
			busName.setValue((String) null);
		} else {
			// Offset and length are stored as signed shorts and widened to int, so values above
			// 32767 come back negative; both are handed with the buffer to XString.setValue, which
			// fills the caller's string instead of returning a new one.
			final int offset = buffer.getShort(POS_MESSAGE_BUS_OFFSET);
			final int length = buffer.getShort(POS_MESSAGE_BUS_LENGTH);
			busName.setValue(buffer, offset, length);
		}
	}

	// should only be called if isMessage() returns true
	static final boolean hasMessageChannel(IOElasticBuffer buffer) {
		return hasField(buffer, HAS_MESSAGE_CHANNEL);
	}

	// should only be called if hasMessageChannel() returns true
	static final short getMessageChannelLength(IOElasticBuffer buffer) {
		return buffer.getShort(POS_MESSAGE_CHANNEL_LENGTH);
	}

	// should only be called if isMessage() returns true
	static final void getMessageChannel(IOElasticBuffer buffer, XString channel) {
		if (!hasField(buffer, HAS_MESSAGE_CHANNEL)) {
			channel.setValue((String) null);
		} else {
			// The channel uses the same pair of shorts as the bus, read from slots 75 for the
			// offset and 73 for the length.
			final int offset = buffer.getShort(POS_MESSAGE_CHANNEL_OFFSET);
			final int length = buffer.getShort(POS_MESSAGE_CHANNEL_LENGTH);
			channel.setValue(buffer, offset, length);
		}
	}

	// should only be called if isMessage() returns true
	static final boolean hasMessageKey(IOElasticBuffer buffer) {
		return hasField(buffer, HAS_MESSAGE_KEY);
	}

	// should only be called if hasMessageKey() returns true
	static final short getMessageKeyLength(IOElasticBuffer buffer) {
		return buffer.getShort(POS_MESSAGE_KEY_LENGTH);
	}

	// should only be called if isMessage() returns true
	static final void getMessageKey(IOElasticBuffer buffer, XString key) {
		if (!hasField(buffer, HAS_MESSAGE_KEY)) {
			key.setValue((String) null);
		} else {
			// The key's offset and length come from slots 79 and 77, the last two shorts of the
			// fixed header.
			final int offset = buffer.getShort(POS_MESSAGE_KEY_OFFSET);
			final int length = buffer.getShort(POS_MESSAGE_KEY_LENGTH);
			key.setValue(buffer, offset, length);
		}
	}

}
