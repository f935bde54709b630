/*
 * Unit tests for RogDirectMetadata that check field getters and setters, binary round trips
 * through serialize and deserialize, and decoding of stored V2, V3 and V4 byte dumps. Most tests
 * fill an instance with fixed values through populate, write it into the one shared
 * serializedBuffer through serialize, and read that buffer back into fresh instances made by
 * create(), create(false) or create(true). Because serialize resets and refills the same buffer on
 * every call, each deserialize sees whatever was serialized last, and the tests depend on that
 * order. The SetAfterNonCopyDeserialize tests expect an IllegalStateException when a non-boolean
 * field is set on a create() instance after deserialize, while the boolean tests freely set flags
 * on a deserialized create(false) instance. Transport header tests compare maps through
 * assertMapEquals, which compares byte arrays by content.
 */
package com.prilavia.rog.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.impl.RogDirectMetadata;
import com.prilavia.sma.MessageTransportHeaders;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Extends UnitTest, which supplies the verbose() check used to gate console output in the
 * transport header tests.
 */
public class RogDirectMetadataTest extends UnitTest {

	/**
	 * Hex dump of a metadata in the V2 layout. testDeserializeV2Metadata and its copy variant turn
	 * it into bytes with UtlBuffer.fromDump and expect it to decode to the values populate sets,
	 * with parent ID new UUID(10,10). Any edit to this string changes what those two tests must
	 * expect.
	 */
	String V2_SERIALIZED_METADATA = "<02000001 ff00000f ff000000 0a000000 0b000000 02000000 00000000 0a000000 00000000 0a000000 00000000 07000000 00000000 06000000 04000000 03000000 00000000 05000500 51000900 56000500 5f4d7942 75734d79 4368616e 6e656c4d 794b6579>";

	/**
	 * Hex dump in the V3 layout, used the same way by testDeserializeV3Metadata and
	 * testDeserializeV3MetadataCopyDeserialize; both expect the same decoded values as the V2
	 * dump.
	 */
	String V3_SERIALIZED_METADATA = "<0300001f ff000001 ff000000 0a000000 0b000000 02000000 00000000 0a000000 00000000 0a000000 00000000 07000000 00000000 06000000 04000000 03000000 00000000 0500054d 79427573 00094d79 4368616e 6e656c00 054d794b 6579>";

	/**
	 * Hex dump in the V4 layout, read by the two V4 tests with the same expected values as V2 and
	 * V3, so one set of assertions covers all three stored layouts.
	 */
	String V4_SERIALIZED_METADATA = "<0400003f ff000003 ff000000 0a000000 0b000000 02f60a8e 1055b111 e9b88bae b6d08acc ff000000 0000001b 58000000 00000017 70000000 0000002e e0000000 04000000 03000000 00000000 0500054d 79427573 00094d79 4368616e 6e656c00 054d794b 6579>";


	/**
	 * One buffer per test instance, reused by every serialize call. A reference obtained from an
	 * earlier serialize points at the new contents after the next call, which is why later
	 * deserialize calls in a test read the most recent serialization, not the one made when the
	 * reference was taken.
	 */
	private final PktBuffer serializedBuffer = PktBuffer.create((PktSerializable) null,1, false);

	/**
	 * Writes the metadata at offset 0 of serializedBuffer and returns that same field, so callers
	 * can chain deserialize(serialize(x)). Returning the shared buffer, not a copy, means two
	 * serialize calls in one expression leave only the second result in place.
	 */
	private final PktBuffer serialize(RogDirectMetadata metadata) {
		// Reset drops the previous serialization, so the bytes read back and the length checked in
		// validateEmpty (5 for empty metadata) come only from this metadata.
		serializedBuffer.reset();
		metadata.serialize(serializedBuffer, 0);
		return serializedBuffer;
	}

	/**
	 * Sets all nine boolean flags to true and gives each numeric field a different value (graph 2,
	 * flow 3, sender 4, sequence 5, out ts 6, pre-processing ts 7, enqueue ts 12, transaction in
	 * 10, transaction out 11), so a field decoded from the wrong slot shows up as a wrong number
	 * in validate. Returns the same instance so testSetGet can pass it straight to validate.
	 */
	private final RogDirectMetadata populate(RogDirectMetadata metadata, UUID pid) {
		metadata.setInMsgsInTransaction(true);
		metadata.setIsInboundMessage(true);
		metadata.setIsInternal(true);
		metadata.setIsLastTransaction(true);
		metadata.setIsMessage(true);
		metadata.setIsOutboundMessage(true);
		metadata.setIsReplayedMessage(true);
		metadata.setOutMsgsInTransaction(true);
		metadata.setPossibleDuplicate(true);

		metadata.setGraphId(2);
		metadata.setMessageFlow(3);
		metadata.setMessageSender(4);
		metadata.setMessageSequenceNumber(5);
		metadata.setOutTs(6);
		metadata.setPreProcessingTs(7);
		metadata.setEnqueueTs(12);
		metadata.setTransactionInSequenceNumber(10);
		metadata.setTransactionOutSequenceNumber(11);

		// The parent ID is the caller's UUID so that validate can compare against the very value
		// used here.
		metadata.setParentId(pid);
		// The three strings also differ in length (5, 9 and 5 characters), so a mix-up between
		// channel and the other two strings changes the decoded value.
		metadata.setMessageBus("MyBus");
		metadata.setMessageChannel("MyChannel");
		metadata.setMessageKey("MyKey");

		return metadata;
	}

	/**
	 * Checks every value populate sets, plus the derived microsecond getters, which are expected
	 * to equal the plain timestamp times 1000: out ts 6 gives 6000, pre-processing ts 7 gives 7000
	 * and enqueue ts 12 gives 12000.
	 */
	private final void validate(RogDirectMetadata metadata, UUID pid) {
		assertEquals(true, metadata.getInMsgsInTransaction());
		assertEquals(true, metadata.getIsInboundMessage());
		assertEquals(true, metadata.getIsInternal());
		assertEquals(true, metadata.getIsLastTransaction());
		assertEquals(true, metadata.getIsMessage());
		assertEquals(true, metadata.getIsOutboundMessage());
		assertEquals(true, metadata.getIsReplayedMessage());
		assertEquals(true, metadata.getOutMsgsInTransaction());
		assertEquals(true, metadata.isPossibleDuplicate());

		assertEquals(2, metadata.getGraphId());
		assertEquals(3, metadata.getMessageFlow());
		assertEquals(4, metadata.getMessageSender());
		assertEquals(5, metadata.getMessageSequenceNumber());
		assertEquals(6, metadata.getOutTs());
		assertEquals(6000, metadata.getOutTsMicros());
		assertEquals(7, metadata.getPreProcessingTs());
		assertEquals(7000, metadata.getPreProcessingTsMicros());
		assertEquals(10, metadata.getTransactionInSequenceNumber());
		assertEquals(12, metadata.getEnqueueTs());
		assertEquals(12000, metadata.getEnqueueTsMicros());	
		assertEquals(11, metadata.getTransactionOutSequenceNumber());

		// assertEquals compares through equals, so a parent ID decoded into a separate object
		// still passes when its value matches.
		assertEquals(pid, metadata.getParentId());
		assertEquals("MyBus", metadata.getMessageBus());
		assertEquals("MyChannel", metadata.getMessageChannel());
		assertEquals("MyKey", metadata.getMessageKey());
	}

	/**
	 * Serializes first and expects exactly 5 bytes, then expects every flag false, every checked
	 * number 0 and every string and the parent ID null. Enqueue ts and the micros getters are not
	 * checked here. testDeserializeNullMetadata uses it to show that deserialize(null) cleared
	 * what populate had set.
	 */
	private final void validateEmpty(RogDirectMetadata metadata) {
		serialize(metadata);
		assertEquals("Wrong length for empty metadata", 5, serializedBuffer.getLength());

		assertEquals(false, metadata.getInMsgsInTransaction());
		assertEquals(false, metadata.getIsInboundMessage());
		assertEquals(false, metadata.getIsInternal());
		assertEquals(false, metadata.getIsLastTransaction());
		assertEquals(false, metadata.getIsMessage());
		assertEquals(false, metadata.getIsOutboundMessage());
		assertEquals(false, metadata.getIsReplayedMessage());
		assertEquals(false, metadata.getOutMsgsInTransaction());
		assertEquals(false, metadata.isPossibleDuplicate());

		assertEquals(0, metadata.getGraphId());
		assertEquals(0, metadata.getMessageFlow());
		assertEquals(0, metadata.getMessageSender());
		assertEquals(0, metadata.getMessageSequenceNumber());
		assertEquals(0, metadata.getOutTs());
		assertEquals(0, metadata.getPreProcessingTs());
		assertEquals(0, metadata.getTransactionInSequenceNumber());
		assertEquals(0, metadata.getTransactionOutSequenceNumber());

		// Null, not an empty string or a zero UUID, is the expected empty state for the parent ID
		// and the three string fields.
		assertEquals(null, metadata.getParentId());
		assertEquals(null, metadata.getMessageBus());
		assertEquals(null, metadata.getMessageChannel());
		assertEquals(null, metadata.getMessageKey());
	}


	/**
	 * Pattern shared by the nine boolean tests: a setter called after serialize must not change
	 * bytes already written, a create(true) instance must read and accept a changed flag, and a
	 * create(false) instance reads whatever the buffer held last.
	 */
	@Test
	public void testSetInMsgsInTransaction_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		// The buffer now holds the flag as true.
		serialize(metadata);

		// The source changes after it was serialized; the two deserialize calls below still expect
		// true, so serialize must have written the value rather than kept a link to the live
		// instance.
		metadata.setInMsgsInTransaction(false);
		assertFalse(metadata.getInMsgsInTransaction());
		assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getInMsgsInTransaction());
		assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getInMsgsInTransaction());

		// The buffer now holds the flag as false, read back by the create(true) instance below.
		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertFalse(metadata2.deserialize(serializedBuffer).getInMsgsInTransaction());
		metadata2.setInMsgsInTransaction(true);
		assertTrue(metadata2.getInMsgsInTransaction());
		// serialize(metadata2) rewrites the shared buffer with metadata2's true before the fresh
		// instance reads it; the next line repeats this for a copying instance.
		assertTrue(RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getInMsgsInTransaction());
		assertTrue(RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getInMsgsInTransaction());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		// True, not the false written earlier, because the last serialize came from metadata2
		// after it set the flag back to true.
		assertTrue(metadata3.deserialize(serializedBuffer).getInMsgsInTransaction());
		// Setting a boolean on a create(false) instance after deserialize is expected to succeed,
		// unlike the non-boolean setters on a deserialized create() instance.
		metadata3.setInMsgsInTransaction(false);
		assertFalse(metadata3.getInMsgsInTransaction());
		// serialize(metadata3) resets the very buffer metadata3 was read from and writes metadata3
		// into it; the test expects the false just set to come back out.
		assertFalse(RogDirectMetadata.create(false).deserialize(serialize(metadata3)).getInMsgsInTransaction());
		assertFalse(RogDirectMetadata.create(true).deserialize(serialize(metadata3)).getInMsgsInTransaction());
	}

	/**
	 * Same sequence as the in-transaction test, applied to the out-messages-in-transaction flag.
	 */
	@Test
	public void testSetOutMsgsInTransaction_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setOutMsgsInTransaction(false);
		assertFalse(metadata.getOutMsgsInTransaction());
		assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getOutMsgsInTransaction());
		assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getOutMsgsInTransaction());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertFalse(metadata2.deserialize(serializedBuffer).getOutMsgsInTransaction());
		metadata2.setOutMsgsInTransaction(true);
		assertTrue(metadata2.getOutMsgsInTransaction());
		assertTrue(RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getOutMsgsInTransaction());
		assertTrue(RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getOutMsgsInTransaction());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		// True because the last write to the buffer came from metadata2 after it set this flag
		// back to true.
		assertTrue(metadata3.deserialize(serializedBuffer).getOutMsgsInTransaction());
		metadata3.setOutMsgsInTransaction(false);
		assertFalse(metadata3.getOutMsgsInTransaction());
		assertFalse(RogDirectMetadata.create(false).deserialize(serialize(metadata3)).getOutMsgsInTransaction());
		assertFalse(RogDirectMetadata.create(true).deserialize(serialize(metadata3)).getOutMsgsInTransaction());
	}

	/**
	 * Same sequence for the is-message flag; the source starts with all flags true from populate,
	 * so only this flag changes between serializations.
	 */
	@Test
	public void testSetIsMessage_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setIsMessage(false);
		assertFalse(metadata.getIsMessage());
		assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getIsMessage());
		assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getIsMessage());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		// The buffer was rewritten after the source set the flag to false, so the copying instance
		// must read false.
		assertFalse(metadata2.deserialize(serializedBuffer).getIsMessage());
		metadata2.setIsMessage(true);
		assertTrue(metadata2.getIsMessage());
		assertTrue(RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getIsMessage());
		assertTrue(RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getIsMessage());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertTrue(metadata3.deserialize(serializedBuffer).getIsMessage());
		metadata3.setIsMessage(false);
		assertFalse(metadata3.getIsMessage());
		assertFalse(RogDirectMetadata.create(false).deserialize(serialize(metadata3)).getIsMessage());
		assertFalse(RogDirectMetadata.create(true).deserialize(serialize(metadata3)).getIsMessage());
	}

	/**
	 * Same sequence for the inbound flag. Since populate also sets the outbound flag true, a
	 * decoder that swapped the two would pass only the first step and fail once one of them is
	 * cleared.
	 */
	@Test
	public void testSetIsInboundMessage_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setIsInboundMessage(false);
		assertFalse(metadata.getIsInboundMessage());
		assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getIsInboundMessage());
		assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getIsInboundMessage());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertFalse(metadata2.deserialize(serializedBuffer).getIsInboundMessage());
		metadata2.setIsInboundMessage(true);
		assertTrue(metadata2.getIsInboundMessage());
		assertTrue(RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getIsInboundMessage());
		assertTrue(RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getIsInboundMessage());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertTrue(metadata3.deserialize(serializedBuffer).getIsInboundMessage());
		metadata3.setIsInboundMessage(false);
		assertFalse(metadata3.getIsInboundMessage());
		assertFalse(RogDirectMetadata.create(false).deserialize(serialize(metadata3)).getIsInboundMessage());
		assertFalse(RogDirectMetadata.create(true).deserialize(serialize(metadata3)).getIsInboundMessage());
	}

	/**
	 * Same sequence for the outbound flag.
	 */
	@Test
	public void testSetIsOutboundMessage_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setIsOutboundMessage(false);
		assertFalse(metadata.getIsOutboundMessage());
		assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getIsOutboundMessage());
		assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getIsOutboundMessage());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		// False here confirms the flag cleared on the source reached the rewritten buffer.
		assertFalse(metadata2.deserialize(serializedBuffer).getIsOutboundMessage());
		metadata2.setIsOutboundMessage(true);
		assertTrue(metadata2.getIsOutboundMessage());
		assertTrue(RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getIsOutboundMessage());
		assertTrue(RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getIsOutboundMessage());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertTrue(metadata3.deserialize(serializedBuffer).getIsOutboundMessage());
		metadata3.setIsOutboundMessage(false);
		assertFalse(metadata3.getIsOutboundMessage());
		assertFalse(RogDirectMetadata.create(false).deserialize(serialize(metadata3)).getIsOutboundMessage());
		assertFalse(RogDirectMetadata.create(true).deserialize(serialize(metadata3)).getIsOutboundMessage());
	}

	/**
	 * Same sequence for the replayed flag.
	 */
	@Test
	public void testSetIsReplayedMessage_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setIsReplayedMessage(false);
		assertFalse(metadata.getIsReplayedMessage());
		assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getIsReplayedMessage());
		assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getIsReplayedMessage());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertFalse(metadata2.deserialize(serializedBuffer).getIsReplayedMessage());
		metadata2.setIsReplayedMessage(true);
		assertTrue(metadata2.getIsReplayedMessage());
		assertTrue(RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getIsReplayedMessage());
		assertTrue(RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getIsReplayedMessage());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertTrue(metadata3.deserialize(serializedBuffer).getIsReplayedMessage());
		metadata3.setIsReplayedMessage(false);
		assertFalse(metadata3.getIsReplayedMessage());
		assertFalse(RogDirectMetadata.create(false).deserialize(serialize(metadata3)).getIsReplayedMessage());
		assertFalse(RogDirectMetadata.create(true).deserialize(serialize(metadata3)).getIsReplayedMessage());
	}

	/**
	 * Same sequence for the last-transaction flag.
	 */
	@Test
	public void testSetIsLastTransaction_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setIsLastTransaction(false);
		assertFalse(metadata.getIsLastTransaction());
		assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getIsLastTransaction());
		assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getIsLastTransaction());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertFalse(metadata2.deserialize(serializedBuffer).getIsLastTransaction());
		metadata2.setIsLastTransaction(true);
		assertTrue(metadata2.getIsLastTransaction());
		assertTrue(RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getIsLastTransaction());
		assertTrue(RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getIsLastTransaction());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertTrue(metadata3.deserialize(serializedBuffer).getIsLastTransaction());
		metadata3.setIsLastTransaction(false);
		assertFalse(metadata3.getIsLastTransaction());
		assertFalse(RogDirectMetadata.create(false).deserialize(serialize(metadata3)).getIsLastTransaction());
		assertFalse(RogDirectMetadata.create(true).deserialize(serialize(metadata3)).getIsLastTransaction());
	}

	/**
	 * Same sequence for the internal flag.
	 */
	@Test
	public void testSetIsInternal_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setIsInternal(false);
		assertFalse(metadata.getIsInternal());
		assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getIsInternal());
		assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getIsInternal());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertFalse(metadata2.deserialize(serializedBuffer).getIsInternal());
		metadata2.setIsInternal(true);
		assertTrue(metadata2.getIsInternal());
		assertTrue(RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getIsInternal());
		assertTrue(RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getIsInternal());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertTrue(metadata3.deserialize(serializedBuffer).getIsInternal());
		metadata3.setIsInternal(false);
		assertFalse(metadata3.getIsInternal());
		assertFalse(RogDirectMetadata.create(false).deserialize(serialize(metadata3)).getIsInternal());
		assertFalse(RogDirectMetadata.create(true).deserialize(serialize(metadata3)).getIsInternal());
	}

	/**
	 * Same sequence for the possible-duplicate flag, whose getter is named isPossibleDuplicate
	 * instead of the get prefix used by the other flags.
	 */
	@Test
	public void testSetPossibleDuplicate_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setPossibleDuplicate(false);
		assertFalse(metadata.isPossibleDuplicate());
		assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).isPossibleDuplicate());
		assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).isPossibleDuplicate());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertFalse(metadata2.deserialize(serializedBuffer).isPossibleDuplicate());
		metadata2.setPossibleDuplicate(true);
		assertTrue(metadata2.isPossibleDuplicate());
		assertTrue(RogDirectMetadata.create(false).deserialize(serialize(metadata2)).isPossibleDuplicate());
		assertTrue(RogDirectMetadata.create(true).deserialize(serialize(metadata2)).isPossibleDuplicate());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertTrue(metadata3.deserialize(serializedBuffer).isPossibleDuplicate());
		metadata3.setPossibleDuplicate(false);
		assertFalse(metadata3.isPossibleDuplicate());
		assertFalse(RogDirectMetadata.create(false).deserialize(serialize(metadata3)).isPossibleDuplicate());
		assertFalse(RogDirectMetadata.create(true).deserialize(serialize(metadata3)).isPossibleDuplicate());
	}

	/**
	 * Numeric round trip: the buffer first holds 10 from populate, then 99 from the changed
	 * source, then 100 from the copying instance, and each deserialize must see the value of the
	 * most recent serialize.
	 */
	@Test
	public void testSetTransactionInSequenceNumber_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);
		metadata.setTransactionInSequenceNumber(99);
		assertEquals(99, metadata.getTransactionInSequenceNumber());
		// Still 10, because the buffer was written before the setter changed the source to 99.
		assertEquals(10, RogDirectMetadata.create(false).deserialize(serializedBuffer).getTransactionInSequenceNumber());
		assertEquals(10, RogDirectMetadata.create(true).deserialize(serializedBuffer).getTransactionInSequenceNumber());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertEquals(99, metadata2.deserialize(serializedBuffer).getTransactionInSequenceNumber());
		// Allowed because metadata2 was made with create(true); the same setter on a deserialized
		// create() instance is expected to throw.
		metadata2.setTransactionInSequenceNumber(100);
		assertEquals(100, metadata2.getTransactionInSequenceNumber());
		assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getTransactionInSequenceNumber());
		assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getTransactionInSequenceNumber());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		// 100 because the last serialize came from metadata2; metadata3 only reads here and calls
		// no setter.
		assertEquals(100, metadata3.deserialize(serializedBuffer).getTransactionInSequenceNumber());
	}

	/**
	 * The same create, populate, create and deserialize steps run without an exception in
	 * testDeserialize, so the IllegalStateException the annotation expects can only come from the
	 * setter on the deserialized create() instance.
	 */
	@Test(expected=IllegalStateException.class)
	public void testSetTransactionInSequenceNumber_SetAfterNonCopyDeserialize() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		metadata2.setTransactionInSequenceNumber(99);
	}

	/**
	 * Same numeric sequence for the transaction out sequence number, which populate sets to 11.
	 */
	@Test
	public void testSetTransactionOutSequenceNumber_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setTransactionOutSequenceNumber(99);
		assertEquals(99, metadata.getTransactionOutSequenceNumber());
		assertEquals(11, RogDirectMetadata.create(false).deserialize(serializedBuffer).getTransactionOutSequenceNumber());
		assertEquals(11, RogDirectMetadata.create(true).deserialize(serializedBuffer).getTransactionOutSequenceNumber());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertEquals(99, metadata2.deserialize(serializedBuffer).getTransactionOutSequenceNumber());
		metadata2.setTransactionOutSequenceNumber(100);
		assertEquals(100, metadata2.getTransactionOutSequenceNumber());
		assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getTransactionOutSequenceNumber());
		assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getTransactionOutSequenceNumber());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertEquals(100, metadata3.deserialize(serializedBuffer).getTransactionOutSequenceNumber());
	}

	/**
	 * Expects the setter to throw IllegalStateException on a create() instance filled by
	 * deserialize.
	 */
	@Test(expected=IllegalStateException.class)
	public void testSetTransactionOutSequenceNumber_SetAfterNonCopyDeserialize() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		metadata2.setTransactionOutSequenceNumber(99);
		assertEquals(99, metadata2.getTransactionOutSequenceNumber());
	}

	/**
	 * Same numeric sequence for the graph ID, starting from 2.
	 */
	@Test
	public void testSetGraphId_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setGraphId(99);
		assertEquals(99, metadata.getGraphId());
		assertEquals(2, RogDirectMetadata.create(false).deserialize(serializedBuffer).getGraphId());
		assertEquals(2, RogDirectMetadata.create(true).deserialize(serializedBuffer).getGraphId());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertEquals(99, metadata2.deserialize(serializedBuffer).getGraphId());
		metadata2.setGraphId(100);
		assertEquals(100, metadata2.getGraphId());

		assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getGraphId());
		assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getGraphId());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertEquals(100, metadata3.deserialize(serializedBuffer).getGraphId());
	}

	/**
	 * Graph ID setter on a deserialized create() instance is expected to throw
	 * IllegalStateException.
	 */
	@Test(expected=IllegalStateException.class)
	public void testSetGraphId_SetAfterNonCopyDeserialize() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		metadata2.setGraphId(99);
		assertEquals(99, metadata2.getGraphId());
	}

	/**
	 * Parent ID version of the round trip, using three separately generated UUIDs instead of
	 * numbers.
	 */
	@Test
	public void testSetParentId_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		// uuid1 keeps the ID populate set, which the buffer still holds after the setter below.
		UUID uuid1 = metadata.getParentId();
		UUID uuid2 = new UUID();
		metadata.setParentId(uuid2);
		assertEquals(uuid2, metadata.getParentId());
		assertEquals(uuid1, RogDirectMetadata.create(false).deserialize(serializedBuffer).getParentId());
		assertEquals(uuid1, RogDirectMetadata.create(true).deserialize(serializedBuffer).getParentId());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		// The buffer was rewritten after the source switched to uuid2, so the copying instance
		// must read uuid2.
		assertEquals(uuid2, metadata2.deserialize(serializedBuffer).getParentId());
		UUID uuid3 = new UUID();
		metadata2.setParentId(uuid3);
		assertEquals(uuid3, metadata2.getParentId());
		assertEquals(uuid3, RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getParentId());
		assertEquals(uuid3, RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getParentId());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		// uuid3 because the last serialize came from metadata2 after it switched to uuid3.
		assertEquals(uuid3, metadata3.deserialize(serializedBuffer).getParentId());
	}

	/**
	 * Parent ID setter on a deserialized create() instance is expected to throw
	 * IllegalStateException.
	 */
	@Test(expected=IllegalStateException.class)
	public void testSetParentId_SetAfterNonCopyDeserialize() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		UUID uuid = new UUID();
		metadata2.setParentId(uuid);
		assertEquals(uuid, metadata2.getParentId());
	}

	/**
	 * Same numeric sequence for the pre-processing timestamp, starting from 7.
	 */
	@Test
	public void testSetPreProcessingTs_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setPreProcessingTs(99);
		assertEquals(99, metadata.getPreProcessingTs());
		assertEquals(7, RogDirectMetadata.create(false).deserialize(serializedBuffer).getPreProcessingTs());
		assertEquals(7, RogDirectMetadata.create(true).deserialize(serializedBuffer).getPreProcessingTs());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertEquals(99, metadata2.deserialize(serializedBuffer).getPreProcessingTs());
		metadata2.setPreProcessingTs(100);
		assertEquals(100, metadata2.getPreProcessingTs());
		assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getPreProcessingTs());
		assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getPreProcessingTs());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertEquals(100, metadata3.deserialize(serializedBuffer).getPreProcessingTs());
	}

	/**
	 * Pre-processing timestamp setter on a deserialized create() instance is expected to throw
	 * IllegalStateException.
	 */
	@Test(expected=IllegalStateException.class)
	public void testSetPreProcessingTs_SetAfterNonCopyDeserialize() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		metadata2.setPreProcessingTs(99);
		assertEquals(99, metadata2.getPreProcessingTs());
	}

	/**
	 * Same numeric sequence for the out timestamp, starting from 6.
	 */
	@Test
	public void testSetOutTs_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setOutTs(99);
		assertEquals(99, metadata.getOutTs());
		assertEquals(6, RogDirectMetadata.create(false).deserialize(serializedBuffer).getOutTs());
		assertEquals(6, RogDirectMetadata.create(true).deserialize(serializedBuffer).getOutTs());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertEquals(99, metadata2.deserialize(serializedBuffer).getOutTs());
		metadata2.setOutTs(100);
		assertEquals(100, metadata2.getOutTs());
		assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getOutTs());
		assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getOutTs());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertEquals(100, metadata3.deserialize(serializedBuffer).getOutTs());
	}

	/**
	 * Out timestamp setter on a deserialized create() instance is expected to throw
	 * IllegalStateException.
	 */
	@Test(expected=IllegalStateException.class)
	public void testSetOutTs_SetAfterNonCopyDeserialize() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		metadata2.setOutTs(99);
		assertEquals(99, metadata2.getOutTs());
	}

	/**
	 * Enqueue timestamp round trip; values go 12 from populate, then 100 and 101 instead of the 99
	 * and 100 used by the other numeric tests.
	 */
	@Test
	public void testSetEqueueTs_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setEnqueueTs(100);
		assertEquals(100, metadata.getEnqueueTs());
		assertEquals(12, RogDirectMetadata.create(false).deserialize(serializedBuffer).getEnqueueTs());
		assertEquals(12, RogDirectMetadata.create(true).deserialize(serializedBuffer).getEnqueueTs());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		// 100 because the source set 100 before the buffer was rewritten.
		assertEquals(100, metadata2.deserialize(serializedBuffer).getEnqueueTs());
		metadata2.setEnqueueTs(101);
		assertEquals(101, metadata2.getEnqueueTs());
		assertEquals(101, RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getEnqueueTs());
		assertEquals(101, RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getEnqueueTs());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		// 101, the value metadata2 serialized last.
		assertEquals(101, metadata3.deserialize(serializedBuffer).getEnqueueTs());
	}

	/**
	 * Enqueue timestamp setter on a deserialized create() instance is expected to throw
	 * IllegalStateException.
	 */
	@Test(expected=IllegalStateException.class)
	public void testSetEnqueueTs_SetAfterNonCopyDeserialize() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		metadata2.setEnqueueTs(100);
		assertEquals(100, metadata2.getEnqueueTs());
	}

	/**
	 * Same numeric sequence for the message sender, starting from 4.
	 */
	@Test
	public void testSetMessageSender_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setMessageSender(99);
		assertEquals(99, metadata.getMessageSender());
		assertEquals(4, RogDirectMetadata.create(false).deserialize(serializedBuffer).getMessageSender());
		assertEquals(4, RogDirectMetadata.create(true).deserialize(serializedBuffer).getMessageSender());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertEquals(99, metadata2.deserialize(serializedBuffer).getMessageSender());
		metadata2.setMessageSender(100);
		assertEquals(100, metadata2.getMessageSender());
		assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getMessageSender());
		assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getMessageSender());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertEquals(100, metadata3.deserialize(serializedBuffer).getMessageSender());
	}

	/**
	 * Message sender setter on a deserialized create() instance is expected to throw
	 * IllegalStateException.
	 */
	@Test(expected=IllegalStateException.class)
	public void testSetMessageSender_SetAfterNonCopyDeserialize() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		metadata2.setMessageSender(99);
		assertEquals(99, metadata2.getMessageSender());
	}

	/**
	 * Same numeric sequence for the message flow, starting from 3.
	 */
	@Test
	public void testSetMessageFlow_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setMessageFlow(99);
		assertEquals(99, metadata.getMessageFlow());
		assertEquals(3, RogDirectMetadata.create(false).deserialize(serializedBuffer).getMessageFlow());
		assertEquals(3, RogDirectMetadata.create(true).deserialize(serializedBuffer).getMessageFlow());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertEquals(99, metadata2.deserialize(serializedBuffer).getMessageFlow());
		metadata2.setMessageFlow(100);
		assertEquals(100, metadata2.getMessageFlow());
		assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getMessageFlow());
		assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getMessageFlow());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertEquals(100, metadata3.deserialize(serializedBuffer).getMessageFlow());
	}

	/**
	 * Message flow setter on a deserialized create() instance is expected to throw
	 * IllegalStateException.
	 */
	@Test(expected=IllegalStateException.class)
	public void testSetMessageFlow_SetAfterNonCopyDeserialize() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		metadata2.setMessageFlow(99);
		assertEquals(99, metadata2.getMessageFlow());
	}

	/**
	 * Same numeric sequence for the message sequence number, starting from 5.
	 */
	@Test
	public void testSetMessageSequenceNumber_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setMessageSequenceNumber(99);
		assertEquals(99, metadata.getMessageSequenceNumber());
		assertEquals(5, RogDirectMetadata.create(false).deserialize(serializedBuffer).getMessageSequenceNumber());
		assertEquals(5, RogDirectMetadata.create(true).deserialize(serializedBuffer).getMessageSequenceNumber());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertEquals(99, metadata2.deserialize(serializedBuffer).getMessageSequenceNumber());
		metadata2.setMessageSequenceNumber(100);
		assertEquals(100, metadata2.getMessageSequenceNumber());
		assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getMessageSequenceNumber());
		assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getMessageSequenceNumber());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertEquals(100, metadata3.deserialize(serializedBuffer).getMessageSequenceNumber());
	}

	/**
	 * Message sequence number setter on a deserialized create() instance is expected to throw
	 * IllegalStateException.
	 */
	@Test(expected=IllegalStateException.class)
	public void testSetMessageSequenceNumber_SetAfterNonCopyDeserialize() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		metadata2.setMessageSequenceNumber(99);
		assertEquals(99, metadata2.getMessageSequenceNumber());
	}

	/**
	 * String round trip for the bus: "MyBus" from populate, then "value" from the changed source,
	 * then "value2" from the copying instance.
	 */
	@Test
	public void testSetMessageBus_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setMessageBus("value");
		assertEquals("value", metadata.getMessageBus());
		// "MyBus" because the bytes were written before the setter changed the source.
		assertEquals("MyBus", RogDirectMetadata.create(false).deserialize(serializedBuffer).getMessageBus());
		assertEquals("MyBus", RogDirectMetadata.create(true).deserialize(serializedBuffer).getMessageBus());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertEquals("value", metadata2.deserialize(serializedBuffer).getMessageBus());
		metadata2.setMessageBus("value2");
		assertEquals("value2", metadata2.getMessageBus());
		assertEquals("value2", RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getMessageBus());
		assertEquals("value2", RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getMessageBus());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		// "value2" because metadata2 serialized last.
		assertEquals("value2", metadata3.deserialize(serializedBuffer).getMessageBus());
	}

	/**
	 * Bus setter on a deserialized create() instance is expected to throw IllegalStateException.
	 */
	@Test(expected=IllegalStateException.class)
	public void testSetMessageBus_SetAfterNonCopyDeserialize() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		metadata2.setMessageBus("value");
	}

	/**
	 * Same string sequence for the channel, starting from "MyChannel".
	 */
	@Test
	public void testSetMessageChannel_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setMessageChannel("value");
		assertEquals("value", metadata.getMessageChannel());
		assertEquals("MyChannel", RogDirectMetadata.create(false).deserialize(serializedBuffer).getMessageChannel());
		assertEquals("MyChannel", RogDirectMetadata.create(true).deserialize(serializedBuffer).getMessageChannel());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertEquals("value", metadata2.deserialize(serializedBuffer).getMessageChannel());
		metadata2.setMessageChannel("value2");
		assertEquals("value2", metadata2.getMessageChannel());
		assertEquals("value2", RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getMessageChannel());
		assertEquals("value2", RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getMessageChannel());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertEquals("value2", metadata3.deserialize(serializedBuffer).getMessageChannel());
	}

	/**
	 * Channel setter on a deserialized create() instance is expected to throw
	 * IllegalStateException.
	 */
	@Test(expected=IllegalStateException.class)
	public void testSetMessageChannel_SetAfterNonCopyDeserialize() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		metadata2.setMessageChannel("value");
	}

	/**
	 * Same string sequence for the key, starting from "MyKey".
	 */
	@Test
	public void testSetMessageKey_SetGetSerializeDeserialize() {
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());

		serialize(metadata);

		metadata.setMessageKey("value");
		assertEquals("value", metadata.getMessageKey());
		assertEquals("MyKey", RogDirectMetadata.create(false).deserialize(serializedBuffer).getMessageKey());
		assertEquals("MyKey", RogDirectMetadata.create(true).deserialize(serializedBuffer).getMessageKey());

		serialize(metadata);
		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		assertEquals("value", metadata2.deserialize(serializedBuffer).getMessageKey());
		metadata2.setMessageKey("value2");
		assertEquals("value2", metadata2.getMessageKey());
		assertEquals("value2", RogDirectMetadata.create(false).deserialize(serialize(metadata2)).getMessageKey());
		assertEquals("value2", RogDirectMetadata.create(true).deserialize(serialize(metadata2)).getMessageKey());

		RogDirectMetadata metadata3 = RogDirectMetadata.create(false);
		assertEquals("value2", metadata3.deserialize(serializedBuffer).getMessageKey());
	}

	/**
	 * Key setter on a deserialized create() instance is expected to throw IllegalStateException.
	 */
	@Test(expected=IllegalStateException.class)
	public void testSetMessageKey_SetAfterNonCopyDeserialize() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		metadata2.setMessageKey("value");
	}	

	/**
	 * Sets the bus from an XString whose value sits in buffer bytes, not from a Java String: "" is
	 * serialized into a PktBuffer, a fresh XString is pointed at those bytes with setValue, and
	 * the result goes to setMessageBusAsRaw. An empty raw value is expected to stay "" on both
	 * sides of the round trip, unlike the null case tested separately.
	 */
	@Test
	public void testSetMessageBusAsRawEmpty() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());

		XString emptyRaw = XString.create("");
		// Math.max keeps the size argument at least 1 even if the empty string's serialized length
		// is 0.
		PktBuffer buffer = PktBuffer.create((PktSerializable) null, Math.max(1, emptyRaw.getSerializedLength()), false);
		// Zero length before the copy, so the range passed to setValue runs from offset 0 to
		// whatever length the buffer reports after copyInto.
		buffer.setLength(0);
		// copyInto writes the bytes into buffer itself and returns how many it wrote.
		emptyRaw.copyInto(buffer, 0);
		// A fresh XString, so the value set next comes from the buffer bytes instead of the ""
		// literal they were built from.
		emptyRaw = XString.create();
		emptyRaw.setValue(buffer, 0, buffer.getLength());
		metadata1.setMessageBusAsRaw(emptyRaw);
		// The String getter on the same instance turns the raw empty value into "".
		assertEquals("", metadata1.getMessageBus());

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		// The raw getter on the deserialized copy must return a non-null XString whose value is
		// "".
		assertEquals("", metadata2.getMessageBusAsRaw().getValue());
	}	


	/**
	 * Same route with "Value1"; here the size argument is the serialized length itself and the
	 * buffer length is not set to zero first.
	 */
	@Test
	public void testSetMessageBusAsRaw() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());

		XString rawKey = XString.create("Value1");
		PktBuffer buffer = PktBuffer.create((PktSerializable) null, rawKey.getSerializedLength(), false);
		rawKey.copyInto(buffer, 0);
		rawKey = XString.create();
		rawKey.setValue(buffer, 0, buffer.getLength());
		metadata1.setMessageBusAsRaw(rawKey);

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		// Read through the raw getter, which must return an XString holding "Value1" after
		// decoding.
		assertEquals("Value1", metadata2.getMessageBusAsRaw().getValue());
	}	

	/**
	 * A null raw bus must read back as null through the String getter and, after a round trip, as
	 * a null XString itself, not an XString holding null.
	 */
	@Test
	public void testSetMessageBusAsRawNull() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());

		metadata1.setMessageBusAsRaw(null);
		assertEquals(null, metadata1.getMessageBus());

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		assertEquals(null, metadata2.getMessageBusAsRaw());
	}	

	/**
	 * Channel version of the empty raw test; an empty raw channel must survive as "" rather than
	 * turning into null.
	 */
	@Test
	public void testSetMessageChannelAsRawEmpty() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());

		XString emptyRaw = XString.create("");
		// At least 1, as in the bus test, in case the empty string's serialized length is 0.
		PktBuffer buffer = PktBuffer.create((PktSerializable) null, Math.max(1, emptyRaw.getSerializedLength()), false);
		buffer.setLength(0);
		emptyRaw.copyInto(buffer, 0);
		emptyRaw = XString.create();
		emptyRaw.setValue(buffer, 0, buffer.getLength());
		// The XString handed over is backed by buffer bytes that contain no characters.
		metadata1.setMessageChannelAsRaw(emptyRaw);
		assertEquals("", metadata1.getMessageChannel());

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		assertEquals("", metadata2.getMessageChannelAsRaw().getValue());
	}	


	/**
	 * Channel version of the raw test with "Value1".
	 */
	@Test
	public void testSetMessageChannelAsRaw() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());

		XString rawKey = XString.create("Value1");
		PktBuffer buffer = PktBuffer.create((PktSerializable) null, rawKey.getSerializedLength(), false);
		rawKey.copyInto(buffer, 0);
		rawKey = XString.create();
		rawKey.setValue(buffer, 0, buffer.getLength());
		metadata1.setMessageChannelAsRaw(rawKey);

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		assertEquals("Value1", metadata2.getMessageChannelAsRaw().getValue());
	}	

	/**
	 * A null raw channel must stay null before and after the round trip.
	 */
	@Test
	public void testSetMessageChannelAsRawNull() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());

		metadata1.setMessageChannelAsRaw(null);
		assertEquals(null, metadata1.getMessageChannel());

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		assertEquals(null, metadata2.getMessageChannelAsRaw());
	}	

	/**
	 * Key version of the empty raw test.
	 */
	@Test
	public void testSetMessageKeyAsRawEmpty() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());

		XString emptyRaw = XString.create("");
		PktBuffer buffer = PktBuffer.create((PktSerializable) null, Math.max(1, emptyRaw.getSerializedLength()), false);
		buffer.setLength(0);
		emptyRaw.copyInto(buffer, 0);
		emptyRaw = XString.create();
		emptyRaw.setValue(buffer, 0, buffer.getLength());
		metadata1.setMessageKeyAsRaw(emptyRaw);
		assertEquals("", metadata1.getMessageKey());

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		assertEquals("", metadata2.getMessageKeyAsRaw().getValue());
	}	


	/**
	 * Key version of the raw test with "Value1".
	 */
	@Test
	public void testSetMessageKeyAsRaw() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());

		XString rawKey = XString.create("Value1");
		PktBuffer buffer = PktBuffer.create((PktSerializable) null, rawKey.getSerializedLength(), false);
		rawKey.copyInto(buffer, 0);
		rawKey = XString.create();
		rawKey.setValue(buffer, 0, buffer.getLength());
		metadata1.setMessageKeyAsRaw(rawKey);

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		assertEquals("Value1", metadata2.getMessageKeyAsRaw().getValue());
	}	

	/**
	 * A null raw key must stay null before and after the round trip.
	 */
	@Test
	public void testSetMessageKeyAsRawNull() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());

		metadata1.setMessageKeyAsRaw(null);
		assertEquals(null, metadata1.getMessageKey());

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		assertEquals(null, metadata2.getMessageKeyAsRaw());
	}	

	/**
	 * Null headers are expected to read back as null both on the instance that was set and on a
	 * deserialized copy.
	 */
	@Test
	public void testSetTransportHeadersNull() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		metadata1.setMessageTransportHeaders(null);
		assertEquals(null, metadata1.getMessageTransportHeaders());

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		assertEquals(null, metadata2.getMessageTransportHeaders());
	}	


	/**
	 * An empty MessageTransportHeaders must turn into a map equal to Collections.emptyMap().
	 */
	@Test
	public void testSetTransportHeadersNoProps() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		metadata1.setMessageTransportHeaders(MessageTransportHeaders.create());
		assertEquals(Collections.emptyMap(), metadata1.getMessageTransportHeaders().toMap());

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		assertEquals(Collections.emptyMap(), metadata1.getMessageTransportHeaders().toMap());
	}	


	/**
	 * Fills headers with 19 entries covering boolean, byte, char, short, int, long, float, double,
	 * String and byte[] values, including negatives, then expects toMap to return them unchanged
	 * before and after a round trip. LinkedHashMap keeps insertion order, so headers are added in
	 * the order listed.
	 */
	@Test
	public void testSetTransportHeaders() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());

		LinkedHashMap<String, Object> headerValues = new LinkedHashMap<String, Object>();
		headerValues.put("booleanKey", true);
		headerValues.put("byteKey", (byte) 2);
		headerValues.put("charKey", 'c');
		headerValues.put("shortKey", (short) 4);
		headerValues.put("intKey", 5);
		headerValues.put("longKey", 6L);
		headerValues.put("floatKey", (float) 7.7);
		headerValues.put("doubleKey", 7.7);
		headerValues.put("strKey", "str8");

		headerValues.put("booleanKey2", false);
		// No cast here, so this value is an Integer, not a Byte; assertMapEquals compares with
		// equals, so the decoded value must also be an Integer.
		headerValues.put("byteKey2", -2);
		headerValues.put("charKey2", '9');
		headerValues.put("shortKey2", (short) -4);
		headerValues.put("intKey2", (-5));
		headerValues.put("longKey2", (long) -6);
		headerValues.put("floatKey2", (float) -14.4);
		headerValues.put("doubleKey2", -15.15);
		headerValues.put("strKey2", "str16");
		// An array value, so assertMapEquals must compare it by content, since equals on arrays
		// compares identity.
		headerValues.put("binKey1", new byte[]{1,2,3});

		MessageTransportHeaders headers = MessageTransportHeaders.create();
		for(Map.Entry<String, Object> header : headerValues.entrySet()) {		
			headers.addHeader(header.getKey(), header.getValue());
		}
		metadata1.setMessageTransportHeaders(headers);

		// Checks the live headers before any serialization, separating conversion errors from
		// encoding errors.
		assertMapEquals("wrong header values", headerValues, metadata1.getMessageTransportHeaders().toMap());

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		// Same expected map after decoding into a create() instance.
		assertMapEquals("wrong header values", headerValues, metadata2.getMessageTransportHeaders().toMap());

		// The header object that was set and the one the getter returns must print the same
		// string.
		assertEquals(headers.toString(), metadata1.getMessageTransportHeaders().toString());
		if (verbose()) System.out.println("Message Transport Headers: " +  metadata1.getMessageTransportHeaders().toString());
		
		// exercise the string and JSON conversions
		metadata1.toString();
		metadata1.metadataToJsonString(true);
		// Results are discarded; the test passes if both argument values run without throwing
		// while headers of every type, including byte[], are present.
		metadata1.metadataToJsonString(false);
	}	


	/**
	 * Same as testSetTransportHeaders except that each key is passed to addHeader as an XString,
	 * and toMap is still expected to yield a key set equal to the String keys of headerValues.
	 */
	@Test
	public void testSetTransportHeadersXString() {
		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());

		LinkedHashMap<String, Object> headerValues = new LinkedHashMap<String, Object>();
		headerValues.put("booleanKey", true);
		headerValues.put("byteKey", (byte) 2);
		headerValues.put("charKey", 'c');
		headerValues.put("shortKey", (short) 4);
		headerValues.put("intKey", 5);
		headerValues.put("longKey", 6L);
		headerValues.put("floatKey", (float) 7.7);
		headerValues.put("doubleKey", 7.7);
		headerValues.put("strKey", "str8");

		headerValues.put("booleanKey2", false);
		headerValues.put("byteKey2", -2);
		headerValues.put("charKey2", '9');
		headerValues.put("shortKey2", (short) -4);
		headerValues.put("intKey2", (-5));
		headerValues.put("longKey2", (long) -6);
		headerValues.put("floatKey2", (float) -14.4);
		headerValues.put("doubleKey2", -15.15);
		headerValues.put("strKey2", "str16");
		headerValues.put("binKey1", new byte[]{1,2,3});

		MessageTransportHeaders headers = MessageTransportHeaders.create();
		for(Map.Entry<String, Object> header : headerValues.entrySet()) {		
			// XString keys come from XString.create with two boolean arguments; the later
			// assertions require them to map back to the same key text.
			headers.addHeader(XString.create(header.getKey(),true,true), header.getValue());
		}
		metadata1.setMessageTransportHeaders(headers);

		assertMapEquals("wrong header values", headerValues, metadata1.getMessageTransportHeaders().toMap());

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		assertMapEquals("wrong header values", headerValues, metadata2.getMessageTransportHeaders().toMap());

		assertEquals(headers.toString(), metadata1.getMessageTransportHeaders().toString());
		if (verbose()) System.out.println("Message Transport Headers: " +  metadata1.getMessageTransportHeaders().toString());

		// exercise the string and JSON conversions
		metadata1.toString();
		metadata1.metadataToJsonString(true);
		metadata1.metadataToJsonString(false);
	}	

	/**
	 * Compares two header maps and fails once, printing both whole maps. Key sets must match
	 * first; then each expected entry is checked: a null expected value needs a null actual, a
	 * byte[] is compared by content, and anything else with equals. Example: expected binKey1 =
	 * {1,2,3} against a different array {1,2,3} passes, while {1,2,4} fails, and Byte 2 against
	 * Integer 2 fails because equals also compares the boxed type.
	 */
	public static void assertMapEquals(String message, Map<String, Object> expected, Map<String, Object> actual) {
		boolean diff = false;
		// Checking key sets first makes an extra or missing key fail even when every shared value
		// matches, and means actual.get below finds a mapping for every expected key.
		if (expected.keySet().equals(actual.keySet())) {
			for(Map.Entry<String, Object> source : expected.entrySet()) {
				Object e = source.getValue();
				Object a = actual.get(source.getKey());
				if(e == null) {
					// Both null counts as a match; only a non-null actual against a null expected
					// is a difference.
					if(a == null) continue;
					diff = true;
					break;
				}
				if (e instanceof byte[]) {
					try {
						// assertArrayEquals also throws AssertionError when the lengths differ or
						// the actual array is null, so these cases reach the catch as well.
						assertArrayEquals((byte [])e, (byte []) a);
					} catch(AssertionError ex) {
						diff = true;
						break;
					}
				} else if (!e.equals(a)) {
					diff = true;
					break;
				}
			}
		} else {
			diff = true;
		}
		// The loop stops at the first difference, so the message lists the full maps, not the one
		// differing key.
		if (diff)
			fail(message + " expected: <" + expected + "> but was <" + actual + ">");
	}

	/**
	 * Checks setters and getters alone, with no serialization.
	 */
	@Test
	public void testSetGet() {
		UUID pid = new UUID();
		validate(populate(RogDirectMetadata.create(), pid), pid);
	}

	/**
	 * Decodes with the static createFrom instead of deserialize on an existing instance, and
	 * expects the same values.
	 */
	@Test
	public void testCreateFromSerialized() {
		UUID pid = new UUID();

		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, pid);

		validate(RogDirectMetadata.createFrom(serialize(metadata)), pid);
	}

	/**
	 * Plain create() on both sides; the SetAfterNonCopyDeserialize tests repeat these exact steps
	 * and only add a setter.
	 */
	@Test
	public void testDeserialize() {
		UUID pid = new UUID();

		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, pid);

		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(serialize(metadata1));
		validate(metadata2, pid);
	}

	/**
	 * Both the source and the target are made with create(true), and decoding must yield the same
	 * values as the non-copying path.
	 */
	@Test
	public void testCopyDeserialize() {
		UUID pid = new UUID();

		RogDirectMetadata metadata1 = RogDirectMetadata.create(true);
		populate(metadata1, pid);

		RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
		metadata2.deserialize(serialize(metadata1));
		validate(metadata2, pid);
	}

	/**
	 * deserialize with null is expected to clear everything populate set, as checked by
	 * validateEmpty.
	 */
	@Test
	public void testDeserializeNullMetadata() {
		UUID pid = new UUID();

		RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, pid);

		serialize(metadata1);

		// The cast fixes which deserialize overload the null goes to, since deserialize is also
		// called with an IOElasticBuffer in this file.
		metadata1.deserialize((PktBuffer) null);
		validateEmpty(metadata1);
	}

	/**
	 * Decodes the stored V2 dump into a plain create() instance and expects the values populate
	 * would set, with parent ID new UUID(10,10).
	 */
	@Test
	public void testDeserializeV2Metadata() {
		// Built from the two long values 10 and 10, matching the parent ID the dump is expected to
		// decode to.
		UUID pid = new UUID(10,10);

		// create and populate a metadata
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, pid);

		RogDirectMetadata metadata2 = RogDirectMetadata.create();

		// load a previously serialized metadata
		ByteBuffer buf = UtlBuffer.fromDump(V2_SERIALIZED_METADATA);
		
		// Sized by the remaining byte count of the decoded dump; putFrom then copies all of those
		// bytes in at offset 0.
		IOElasticBuffer iobuf = IOElasticBuffer.create(null, buf.remaining(), false);
		iobuf.putFrom(0, buf, buf.remaining());
		
		// Reads from an IOElasticBuffer instead of the PktBuffer used by the round-trip tests.
		metadata2.deserialize(iobuf);

		assertEquals(true, metadata2.getInMsgsInTransaction());
		assertEquals(true, metadata2.getIsInboundMessage());
		assertEquals(true, metadata2.getIsInternal());
		assertEquals(true, metadata2.getIsLastTransaction());
		assertEquals(true, metadata2.getIsMessage());
		assertEquals(true, metadata2.getIsOutboundMessage());
		assertEquals(true, metadata2.getIsReplayedMessage());
		assertEquals(true, metadata2.getOutMsgsInTransaction());
		assertEquals(true, metadata2.isPossibleDuplicate());

		// The enqueue timestamp is not asserted for the stored dumps, unlike in validate.
		assertEquals(2, metadata2.getGraphId());
		assertEquals(3, metadata2.getMessageFlow());
		assertEquals(4, metadata2.getMessageSender());
		assertEquals(5, metadata2.getMessageSequenceNumber());
		assertEquals(6, metadata2.getOutTs());
		// The micros value is derived from the decoded out timestamp: 6 times 1000 gives 6000.
		assertEquals(6000, metadata2.getOutTsMicros());
		assertEquals(7, metadata2.getPreProcessingTs());
		assertEquals(7000, metadata2.getPreProcessingTsMicros());
		assertEquals(10, metadata2.getTransactionInSequenceNumber());
		assertEquals(11, metadata2.getTransactionOutSequenceNumber());

		assertEquals(pid, metadata2.getParentId());
		assertEquals("MyBus", metadata2.getMessageBus());
		assertEquals("MyChannel", metadata2.getMessageChannel());
		assertEquals("MyKey", metadata2.getMessageKey());
	}

	/**
	 * Same as the V2 test but calls deserialize with true as its second argument; every expected
	 * value is unchanged.
	 */
	@Test
	public void testDeserializeV2MetadataCopyDeserialize() {
		UUID pid = new UUID(10,10);

		// create and populate a metadata
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, pid);

		RogDirectMetadata metadata2 = RogDirectMetadata.create();

		// load a previously serialized metadata
		ByteBuffer buf = UtlBuffer.fromDump(V2_SERIALIZED_METADATA);
		
		IOElasticBuffer iobuf = IOElasticBuffer.create(null, buf.remaining(), false);
		iobuf.putFrom(0, buf, buf.remaining());
		
		// The two-argument deserialize, called with true.
		metadata2.deserialize(iobuf, true);

		assertEquals(true, metadata2.getInMsgsInTransaction());
		assertEquals(true, metadata2.getIsInboundMessage());
		assertEquals(true, metadata2.getIsInternal());
		assertEquals(true, metadata2.getIsLastTransaction());
		assertEquals(true, metadata2.getIsMessage());
		assertEquals(true, metadata2.getIsOutboundMessage());
		assertEquals(true, metadata2.getIsReplayedMessage());
		assertEquals(true, metadata2.getOutMsgsInTransaction());
		assertEquals(true, metadata2.isPossibleDuplicate());

		assertEquals(2, metadata2.getGraphId());
		assertEquals(3, metadata2.getMessageFlow());
		assertEquals(4, metadata2.getMessageSender());
		assertEquals(5, metadata2.getMessageSequenceNumber());
		assertEquals(6, metadata2.getOutTs());
		assertEquals(6000, metadata2.getOutTsMicros());
		assertEquals(7, metadata2.getPreProcessingTs());
		assertEquals(7000, metadata2.getPreProcessingTsMicros());
		assertEquals(10, metadata2.getTransactionInSequenceNumber());
		assertEquals(11, metadata2.getTransactionOutSequenceNumber());

		assertEquals(pid, metadata2.getParentId());
		assertEquals("MyBus", metadata2.getMessageBus());
		assertEquals("MyChannel", metadata2.getMessageChannel());
		assertEquals("MyKey", metadata2.getMessageKey());
	}

	/**
	 * Decodes the stored V3 dump and expects the same values as for V2.
	 */
	@Test
	public void testDeserializeV3Metadata() {
		UUID pid = new UUID(10,10);

		// create and populate a metadata
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, pid);

		RogDirectMetadata metadata2 = RogDirectMetadata.create();

		// load a previously serialized metadata
		ByteBuffer buf = UtlBuffer.fromDump(V3_SERIALIZED_METADATA);
		
		IOElasticBuffer iobuf = IOElasticBuffer.create(null, buf.remaining(), false);
		iobuf.putFrom(0, buf, buf.remaining());
		
		// Single-argument deserialize, as in the V2 test.
		metadata2.deserialize(iobuf);

		assertEquals(true, metadata2.getInMsgsInTransaction());
		assertEquals(true, metadata2.getIsInboundMessage());
		assertEquals(true, metadata2.getIsInternal());
		assertEquals(true, metadata2.getIsLastTransaction());
		assertEquals(true, metadata2.getIsMessage());
		assertEquals(true, metadata2.getIsOutboundMessage());
		assertEquals(true, metadata2.getIsReplayedMessage());
		assertEquals(true, metadata2.getOutMsgsInTransaction());
		assertEquals(true, metadata2.isPossibleDuplicate());

		assertEquals(2, metadata2.getGraphId());
		assertEquals(3, metadata2.getMessageFlow());
		assertEquals(4, metadata2.getMessageSender());
		assertEquals(5, metadata2.getMessageSequenceNumber());
		assertEquals(6, metadata2.getOutTs());
		assertEquals(6000, metadata2.getOutTsMicros());
		assertEquals(7, metadata2.getPreProcessingTs());
		assertEquals(7000, metadata2.getPreProcessingTsMicros());
		assertEquals(10, metadata2.getTransactionInSequenceNumber());
		assertEquals(11, metadata2.getTransactionOutSequenceNumber());

		assertEquals(pid, metadata2.getParentId());
		assertEquals("MyBus", metadata2.getMessageBus());
		assertEquals("MyChannel", metadata2.getMessageChannel());
		assertEquals("MyKey", metadata2.getMessageKey());
	}

	/**
	 * V3 dump through the two-argument deserialize with true.
	 */
	@Test
	public void testDeserializeV3MetadataCopyDeserialize() {
		UUID pid = new UUID(10,10);

		// create and populate a metadata
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, pid);

		RogDirectMetadata metadata2 = RogDirectMetadata.create();

		// load a previously serialized metadata
		ByteBuffer buf = UtlBuffer.fromDump(V3_SERIALIZED_METADATA);
		
		IOElasticBuffer iobuf = IOElasticBuffer.create(null, buf.remaining(), false);
		iobuf.putFrom(0, buf, buf.remaining());
		
		// Same two-argument call as the V2 copy test.
		metadata2.deserialize(iobuf, true);

		assertEquals(true, metadata2.getInMsgsInTransaction());
		assertEquals(true, metadata2.getIsInboundMessage());
		assertEquals(true, metadata2.getIsInternal());
		assertEquals(true, metadata2.getIsLastTransaction());
		assertEquals(true, metadata2.getIsMessage());
		assertEquals(true, metadata2.getIsOutboundMessage());
		assertEquals(true, metadata2.getIsReplayedMessage());
		assertEquals(true, metadata2.getOutMsgsInTransaction());
		assertEquals(true, metadata2.isPossibleDuplicate());

		assertEquals(2, metadata2.getGraphId());
		assertEquals(3, metadata2.getMessageFlow());
		assertEquals(4, metadata2.getMessageSender());
		assertEquals(5, metadata2.getMessageSequenceNumber());
		assertEquals(6, metadata2.getOutTs());
		assertEquals(6000, metadata2.getOutTsMicros());
		assertEquals(7, metadata2.getPreProcessingTs());
		assertEquals(7000, metadata2.getPreProcessingTsMicros());
		assertEquals(10, metadata2.getTransactionInSequenceNumber());
		assertEquals(11, metadata2.getTransactionOutSequenceNumber());

		assertEquals(pid, metadata2.getParentId());
		assertEquals("MyBus", metadata2.getMessageBus());
		assertEquals("MyChannel", metadata2.getMessageChannel());
		assertEquals("MyKey", metadata2.getMessageKey());
	}

	/**
	 * Decodes the stored V4 dump and expects the same values as V2 and V3.
	 */
	@Test
	public void testDeserializeV4Metadata() {
		UUID pid = new UUID(10,10);

		// create and populate a metadata
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, pid);

		RogDirectMetadata metadata2 = RogDirectMetadata.create();

		// load a previously serialized metadata
		ByteBuffer buf = UtlBuffer.fromDump(V4_SERIALIZED_METADATA);
		
		IOElasticBuffer iobuf = IOElasticBuffer.create(null, buf.remaining(), false);
		iobuf.putFrom(0, buf, buf.remaining());
				
		// Single-argument deserialize on the V4 bytes.
		metadata2.deserialize(iobuf);

		assertEquals(true, metadata2.getInMsgsInTransaction());
		assertEquals(true, metadata2.getIsInboundMessage());
		assertEquals(true, metadata2.getIsInternal());
		assertEquals(true, metadata2.getIsLastTransaction());
		assertEquals(true, metadata2.getIsMessage());
		assertEquals(true, metadata2.getIsOutboundMessage());
		assertEquals(true, metadata2.getIsReplayedMessage());
		assertEquals(true, metadata2.getOutMsgsInTransaction());
		assertEquals(true, metadata2.isPossibleDuplicate());

		assertEquals(2, metadata2.getGraphId());
		assertEquals(3, metadata2.getMessageFlow());
		assertEquals(4, metadata2.getMessageSender());
		assertEquals(5, metadata2.getMessageSequenceNumber());
		assertEquals(6, metadata2.getOutTs());
		assertEquals(6000, metadata2.getOutTsMicros());
		assertEquals(7, metadata2.getPreProcessingTs());
		assertEquals(7000, metadata2.getPreProcessingTsMicros());
		assertEquals(10, metadata2.getTransactionInSequenceNumber());
		assertEquals(11, metadata2.getTransactionOutSequenceNumber());

		assertEquals(pid, metadata2.getParentId());
		assertEquals("MyBus", metadata2.getMessageBus());
		assertEquals("MyChannel", metadata2.getMessageChannel());
		assertEquals("MyKey", metadata2.getMessageKey());
	}

	/**
	 * V4 dump through the two-argument deserialize with true.
	 */
	@Test
	public void testDeserializeV4MetadataCopyDeserialize() {
		UUID pid = new UUID(10,10);

		// create and populate a metadata
		RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, pid);

		RogDirectMetadata metadata2 = RogDirectMetadata.create();

		// load a previously serialized metadata
		ByteBuffer buf = UtlBuffer.fromDump(V4_SERIALIZED_METADATA);
		
		IOElasticBuffer iobuf = IOElasticBuffer.create(null, buf.remaining(), false);
		iobuf.putFrom(0, buf, buf.remaining());
		
		// Same two-argument call, now on the V4 bytes.
		metadata2.deserialize(iobuf, true);

		assertEquals(true, metadata2.getInMsgsInTransaction());
		assertEquals(true, metadata2.getIsInboundMessage());
		assertEquals(true, metadata2.getIsInternal());
		assertEquals(true, metadata2.getIsLastTransaction());
		assertEquals(true, metadata2.getIsMessage());
		assertEquals(true, metadata2.getIsOutboundMessage());
		assertEquals(true, metadata2.getIsReplayedMessage());
		assertEquals(true, metadata2.getOutMsgsInTransaction());
		assertEquals(true, metadata2.isPossibleDuplicate());

		assertEquals(2, metadata2.getGraphId());
		assertEquals(3, metadata2.getMessageFlow());
		assertEquals(4, metadata2.getMessageSender());
		assertEquals(5, metadata2.getMessageSequenceNumber());
		assertEquals(6, metadata2.getOutTs());
		assertEquals(6000, metadata2.getOutTsMicros());
		assertEquals(7, metadata2.getPreProcessingTs());
		assertEquals(7000, metadata2.getPreProcessingTsMicros());
		assertEquals(10, metadata2.getTransactionInSequenceNumber());
		assertEquals(11, metadata2.getTransactionOutSequenceNumber());

		assertEquals(pid, metadata2.getParentId());
		assertEquals("MyBus", metadata2.getMessageBus());
		assertEquals("MyChannel", metadata2.getMessageChannel());
		assertEquals("MyKey", metadata2.getMessageKey());
	}

}
