/*
 * Tests RogLogReader by writing messages into a new RogLog and reading them back in four ways: one
 * entry at a time with next(), again after rewind(), grouped per transaction with
 * nextTransaction(), and by file position with getEntryAt(). The write helpers stamp every message
 * with a transaction id and a running sequence number (sno), append it to the log and, except
 * logRawSends, flush. The validate helpers check each entry's type, decoded class, transaction id
 * and sequence number. Every test first calls createLog(), which sets the shared log and reader
 * fields. testInitialize resets sno before the test, and testCleanup closes both fields after it.
 */
package com.prilavia.rog.log.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.pkt.log.EPktLogInvalidPositionException;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogRawMessage;
import com.prilavia.rog.impl.RogRawMessageFactory;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLog.Entry;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.rog.log.RogLogReader.Transaction;
import com.prilavia.rog.log.test.unit.messages.proto.Factory;
import com.prilavia.rog.log.test.unit.messages.proto.InMessage;
import com.prilavia.rog.log.test.unit.messages.proto.OutMessage;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlObjectGraph;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public final class RogLogReaderTest extends UnitTest {
	/**
	 * Counter appended, with the current time, to the log name so that logs created by one
	 * instance get distinct names.
	 */
	private int logCount = 0;
	/**
	 * Running suffix for payloads, channels and keys. testRawMessagePersist depends on the Nth
	 * message written in a test carrying "test-N", "channel-N" and "key-N".
	 */
	private int valCount = 0;
	/**
	 * Transaction id used by the helper overloads that take none. testInitialize adds one, and
	 * tests add one again to start a new transaction, which is why later checks refer to txnId - 1
	 * and txnId - 2.
	 */
	private long txnId = 0;
	/**
	 * Last sequence number handed out. The helpers pre-increment it, so numbering runs 1, 2, 3
	 * across all batches in a test, whatever the message kind.
	 */
	private long sno;

	/**
	 * Set by createLog and closed and cleared by testCleanup. Tests that need another reader
	 * create a local one from this log.
	 */
	private RogLog log;
	private RogLogReader reader;

	/**
	 * Seeded from the clock, so the batch sizes in testConsecutiveTransactions change from run to
	 * run. That test prints the sizes it drew so a failing run can be traced.
	 */
	private Random random = new Random(System.currentTimeMillis());

	/**
	 * Must run before any write helper, since every helper dereferences log. The properties are
	 * passed as strings to RogLog.create.
	 */
	private final void createLog() throws Exception {
		Properties properties = new Properties();
		properties.setProperty("detachedPersist", "false");
		properties.setProperty("initialLogLength", "0.01");
		// The millisecond timestamp plus the pre-incremented counter makes each log name distinct
		// within an instance, e.g. "logReaderTest-<time>-1" for the first log.
		this.log = RogLog.create("logReaderTest-" + System.currentTimeMillis() + "-" + (++this.logCount),
				properties);
		// The log is opened before the reader is created from it. The reader is then read only
		// after the helpers have written and flushed.
		this.log.open();
		this.reader = this.log.createReader();
		// Registers the test message factory so that entries read back decode into the test's
		// InMessage and OutMessage classes, which the validate helpers check with instanceof.
		RogLogReader.registerFactory(new com.prilavia.rog.log.test.unit.messages.proto.Factory());
	}

	/**
	 * Writes count raw messages as Send commit entries. Unlike logSends, it passes commit to every
	 * entry rather than only the last, and it does not flush the log.
	 */
	private final void logRawSends(int count, boolean hasOutMsgsInTransaction,
			boolean commit, long txnId) {
		for (int i = 0; i < count; ++i) {
			// Each payload is the bytes of "test-N", where N is the pre-incremented valCount.
			// Channel and key reuse the same N, so the three values stay aligned for later checks.
			IRogRawMessage message = RogRawMessageFactory.createRogRawMessage();
			message.setTransactionId(txnId);
			message.setOutMsgsInTransaction(hasOutMsgsInTransaction);
			message.setMessageSequenceNumber(++this.sno);
			message.setRawMessage(ByteBuffer.wrap(("test-" + (++valCount))
					.getBytes()));
			message.setMessageChannel("channel-" + (valCount));
			message.setMessageKey("key-" + (valCount));

			// The Send operation, fresh UUID, object id, type, transaction ids, checkpoint
			// version, the message itself and its serialized packet all go into one commit entry.
			// The commit flag appears both inside the entry and as a write argument.
			this.log.writeCommitEntry(
					StoreCommitEntry.create().init(IStoreBinding.Operation.Send,
							new UUID(), message.getOfid(),
							message.getType(),
							message.getTransactionId(),
							message.getStableTransactionId(),
							message.getCheckpointVersion(), message,
							message.serializeToPacket(),
							message.getContentEncodingType(), false, commit),
					false, commit);
		}
	}

	/**
	 * Writes count InMessage objects as Send commit entries in one transaction. When commit is
	 * true, only the last entry carries the commit flag. For count 3, entries 1 and 2 are written
	 * with false and entry 3 with true. For count 0 nothing is written, but the log is still
	 * flushed.
	 */
	private final void logSends(int count, boolean hasOutMsgsInTransaction,
			boolean commit, long txnId) {
		for (int i = 0; i < count; ++i) {
			com.prilavia.rog.log.test.unit.messages.proto.InMessage message = com.prilavia.rog.log.test.unit.messages.proto.InMessage
					.create();
			message.setTransactionId(txnId);
			message.setOutMsgsInTransaction(hasOutMsgsInTransaction);
			message.setMessageSequenceNumber(++this.sno);
			// The timestamp and valCount make every value distinct, though no test checks these
			// values.
			message.setVal("test-" + System.currentTimeMillis() + "-"
					+ (++this.valCount));
			// The expression i == count - 1 && commit is repeated for the entry and for the write
			// call, so both agree on which entry closes the transaction.
			this.log.writeCommitEntry(StoreCommitEntry.create().init(
					IStoreBinding.Operation.Send, new UUID(),
					message.getOfid(), message.getType(),
					message.getTransactionId(),
					message.getStableTransactionId(),
					message.getCheckpointVersion(), message,
					message.serializeToPacket(),
					message.getContentEncodingType(), false,
					i == count - 1 && commit), false, i == count - 1 && commit);
		}

		// Flush
		this.log.flush(true);
	}

	/**
	 * Same as the four-argument logSends, using the current txnId field.
	 */
	private final void logSends(int count, boolean hasOutMsgsInTransaction,
			boolean commit) {
		logSends(count, hasOutMsgsInTransaction, commit, this.txnId);
	}

	/**
	 * Writes count OutMessage objects through log.log instead of writeCommitEntry, each marked
	 * outbound. As in logSends, only the last one commits when commit is true. Note the argument
	 * order: txnId comes before commit here, but after it in logSends.
	 */
	private final void logMessages(int count, boolean hasInMsgsInTransaction,
			long txnId, boolean commit) {
		for (int i = 0; i < count; ++i) {
			com.prilavia.rog.log.test.unit.messages.proto.OutMessage message = com.prilavia.rog.log.test.unit.messages.proto.OutMessage
					.create();
			message.setTransactionId(txnId);
			message.setInMsgsInTransaction(hasInMsgsInTransaction);
			message.setMessageSequenceNumber(++this.sno);
			message.setAsOutboundMessage(true);
			message.setVal("test-" + System.currentTimeMillis() + "-"
					+ (++this.valCount));
			// Each message is synced before it is handed to log.log.
			message.sync();
			// A batch with commit false leaves its transaction open. A later batch with the same
			// txnId and commit true closes it, which is how tests build one transaction from
			// messages and sends together.
			this.log.log(message, i == count - 1 && commit);
		}

		// Flush
		this.log.flush(true);
	}

	/**
	 * Same as the four-argument logMessages, using the current txnId field.
	 */
	private final void logMessages(int count, boolean hasInMsgsInTransaction,
			boolean commit) {
		logMessages(count, hasInMsgsInTransaction, this.txnId, commit);
	}

	/**
	 * Raw-message counterpart of logMessages: outbound raw messages with "test-N" payloads and
	 * matching channel and key. Only the last entry commits when commit is true, and the log is
	 * flushed at the end.
	 */
	private final void logRawMessages(int count, boolean hasInMsgsInTransaction,
			boolean commit, long txnId) {
		for (int i = 0; i < count; ++i) {
			IRogRawMessage message = RogRawMessageFactory.createRogRawMessage();
			message.setTransactionId(txnId);
			message.setInMsgsInTransaction(hasInMsgsInTransaction);
			message.setMessageSequenceNumber(++this.sno);
			message.setAsOutboundMessage(true);
			message.setRawMessage(ByteBuffer.wrap(("test-" + (++valCount))
					.getBytes()));
			message.setMessageChannel("channel-" + (valCount));
			message.setMessageKey("key-" + (valCount));

			message.sync();
			this.log.log(message, i == count - 1 && commit);
		}

		// Flush
		this.log.flush(true);
	}

	/**
	 * Asserts that the entry exists, is of type Send, decodes to an InMessage, and carries the
	 * given transaction id and sequence number. The object is cast to IRogNode to read these two
	 * values.
	 */
	private final void validateSendEntry(RogLog.Entry entry, long txnId,
			long sno) {
		Assert.assertNotNull("Entry shouldn't be null", entry);
		Assert.assertEquals("Wrong entry type", Entry.Type.Send,
				entry.getEntryType());
		Assert.assertTrue(
				"Expected Entry to be instance of InMessage but was: " + entry.getObject().getClass(),
				entry.getObject() instanceof InMessage);

		Assert.assertEquals("Wrong transaction id", ((IRogNode) entry.getObject())
				.getTransactionId(), txnId);
		Assert.assertEquals("Wrong sequence number", ((IRogNode) entry.getObject())
				.getMessageSequenceNumber(), sno);
	}

	/**
	 * Uses the current txnId. Only suitable when the whole test stays in one transaction.
	 */
	private final void validateSendEntry(RogLog.Entry entry, long sno) {
		validateSendEntry(entry, this.txnId, sno);
	}

	/**
	 * Also expects Entry.Type.Send, because OutMessages written through log.log are read back as
	 * Send entries too. Messages are told apart from sends only by their class, OutMessage versus
	 * InMessage.
	 */
	private final void validateMessageEntry(RogLog.Entry entry, long txnId,
			long sno) {
		Assert.assertNotNull("Entry shouldn't be null", entry);
		Assert.assertEquals("Wrong entry type", Entry.Type.Send,
				entry.getEntryType());
		Assert.assertTrue(
				"Expected Entry to be instance of InMessage but was: " + entry.getObject().getClass(),
				entry.getObject() instanceof OutMessage);

		Assert.assertEquals("Wrong transaction id", ((IRogNode) entry.getObject())
				.getTransactionId(), txnId);
		Assert.assertEquals("Wrong sequence number", ((IRogNode) entry.getObject())
				.getMessageSequenceNumber(), sno);
	}

	/**
	 * Uses the current txnId, like the two-argument validateSendEntry.
	 */
	private final void validateMessageEntry(RogLog.Entry entry, long sno) {
		validateMessageEntry(entry, this.txnId, sno);
	}

	@BeforeClass
	public static void initialize() throws Exception {
	}

	@AfterClass
	public static void cleanup() {
	}

	@Before
	public void testInitialize() throws Exception {
		// JUnit 4 builds a new instance for each test method, so txnId goes from 0 to 1 here.
		// Resetting sno makes the first message of every test number 1.
		this.txnId += 1;
		this.sno = 0;
	}

	@After
	public void testCleanup() throws Exception {
		// The log is closed before the reader, and both fields are nulled so that a test which
		// never called createLog skips both closes. Readers created locally inside tests are not
		// closed here.
		if (this.log != null) {
			this.log.close();
			this.log = null;
		}
		if (this.reader != null) {
			this.reader.close();
			this.reader = null;
		}
	}

	@Test
	public void testSingleTransactionOneReplicateNoMessage() throws Exception {
		createLog();
		// One send with commit true forms a complete one-entry transaction with sequence number 1.
		logSends(1, false, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateSendEntry(entry, 1);
		// After the only entry, next() returns null rather than throwing.
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNull(this.reader.next());

		// Validate using nextTransaction()
		this.reader.rewind();
		// After another rewind, nextTransaction() returns the committed transaction as a whole. It
		// returns null once none remain.
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(1, entries.size());
		validateSendEntry(entries.get(0), 1);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionOneReplicateOneMessage() throws Exception {
		createLog();
		// The send is written uncommitted and the message commits, both under txnId 1. The reader
		// should therefore see one transaction of two entries: send with sequence number 1, then
		// message with 2.
		logSends(1, true, false);
		logMessages(1, true, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateSendEntry(entry, 1);
		entry = this.reader.next();
		validateMessageEntry(entry, 2);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateSendEntry(entry, 1);
		entry = this.reader.next();
		validateMessageEntry(entry, 2);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		// Entries inside a Transaction keep log order, so index 0 is the send and index 1 the
		// message.
		Assert.assertEquals(2, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionOneMessageNoReplicate() throws Exception {
		createLog();
		// The mirror of the send-only case: a single committed OutMessage.
		logMessages(1, false, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(1, entries.size());
		validateMessageEntry(entries.get(0), 1);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionOneMessageOneReplicate() throws Exception {
		createLog();
		// Order reversed from the earlier mixed case. The message with sequence number 1 is
		// uncommitted, and the send with 2 closes the transaction.
		logMessages(1, true, false);
		logSends(1, true, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateMessageEntry(entry, 1);
		entry = this.reader.next();
		validateSendEntry(entry, 2);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateMessageEntry(entry, 1);
		entry = this.reader.next();
		validateSendEntry(entry, 2);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(2, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionTwoReplicateNoMessage() throws Exception {
		createLog();
		// With count 2, only the second send carries the commit flag. The single transaction still
		// contains both entries.
		logSends(2, false, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(2, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionTwoReplicateOneMessage() throws Exception {
		createLog();
		// Three entries: sends 1 and 2 uncommitted, then message 3 committing the transaction.
		logSends(2, true, false);
		logMessages(1, true, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(3, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionTwoReplicateTwoMessage() throws Exception {
		createLog();
		// Four entries, committed by the last of two messages. Sequence numbers continue across
		// batches, so the messages are 3 and 4.
		logSends(2, true, false);
		logMessages(2, true, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(4, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		validateMessageEntry(entries.get(3), 4);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionTwoMessageNoReplicate() throws Exception {
		createLog();
		// Two messages, only the second committing.
		logMessages(2, false, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(2, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionTwoMessageOneReplicate() throws Exception {
		createLog();
		// The two messages stay open and the single send (number 3) commits them.
		logMessages(2, true, false);
		logSends(1, true, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(3, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionTwoMessageTwoReplicate() throws Exception {
		createLog();
		// Four entries: messages 1 and 2, sends 3 and 4, with the commit on send 4.
		logMessages(2, true, false);
		logSends(2, true, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(4, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		validateSendEntry(entries.get(3), 4);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionThreeReplicateNoMessage() throws Exception {
		createLog();
		// Three sends in one batch. next() yields 1, 2, 3, and nextTransaction() returns them as
		// one transaction.
		logSends(3, false, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(3, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionThreeReplicateOneMessage() throws Exception {
		createLog();
		// Sends 1 to 3 uncommitted, then message 4 commits.
		logSends(3, true, false);
		logMessages(1, true, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(4, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		validateMessageEntry(entries.get(3), 4);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionThreeReplicateTwoMessage()
			throws Exception {
		createLog();
		// Sends 1 to 3, then messages 4 and 5, committed by message 5.
		logSends(3, true, false);
		logMessages(2, true, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 5);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 5);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(5, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		validateMessageEntry(entries.get(3), 4);
		validateMessageEntry(entries.get(4), 5);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionThreeReplicateThreeMessage()
			throws Exception {
		createLog();
		// Six entries in one transaction: sends 1 to 3, then messages 4 to 6.
		logSends(3, true, false);
		logMessages(3, true, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 5);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 6);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 5);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 6);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(6, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		validateMessageEntry(entries.get(3), 4);
		validateMessageEntry(entries.get(4), 5);
		validateMessageEntry(entries.get(5), 6);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionThreeMessageNoReplicate() throws Exception {
		createLog();
		// Three messages, committed by the third.
		logMessages(3, false, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(3, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionThreeMessageOneReplicate() throws Exception {
		createLog();
		// Messages 1 to 3 open, closed by send 4.
		logMessages(3, true, false);
		logSends(1, true, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(4, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		validateSendEntry(entries.get(3), 4);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionThreeMessageTwoReplicate()
			throws Exception {
		createLog();
		// Messages 1 to 3, then sends 4 and 5, with the commit on send 5.
		logMessages(3, true, false);
		logSends(2, true, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 5);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 5);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(5, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		validateSendEntry(entries.get(3), 4);
		validateSendEntry(entries.get(4), 5);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testSingleTransactionThreeMessageThreeReplicate()
			throws Exception {
		createLog();
		// Messages 1 to 3 and sends 4 to 6 in one transaction committed by send 6.
		logMessages(3, true, false);
		logSends(3, true, true);

		// Validate using next()
		Entry entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 5);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 6);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 5);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, 6);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(6, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		validateSendEntry(entries.get(3), 4);
		validateSendEntry(entries.get(4), 5);
		validateSendEntry(entries.get(5), 6);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testIncompleteTransactionAtLogBegin() throws Exception {
		createLog();
		// Three messages under txnId 1 with commit false, so that transaction is never closed.
		logMessages(3, false, false);

		// roll transaction and add a complete transaction
		this.txnId += 1;

		// A new batch under txnId 2 continues the sequence at 4 and commits after send 6.
		logSends(3, false, true);

		// first transaction is incomplete so nextTransaction() shouldn't return it
		// Validate using next()
		Entry entry = this.reader.next();
		validateMessageEntry(entry, this.txnId - 1, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, this.txnId - 1, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, this.txnId - 1, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 4);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 5);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 6);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateMessageEntry(entry, this.txnId - 1, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, this.txnId - 1, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, this.txnId - 1, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 4);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 5);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 6);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		// The first transaction returned is the committed one (sequence numbers 4 to 6). The open
		// transaction at the start of the log is skipped.
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(3, entries.size());
		validateSendEntry(entries.get(0), this.txnId, 4);
		validateSendEntry(entries.get(1), this.txnId, 5);
		validateSendEntry(entries.get(2), this.txnId, 6);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testIncompleteTransactionAtLogMiddle() throws Exception {
		createLog();
		// The log holds three transactions: committed sends 1 to 3 under txnId 1, uncommitted
		// messages 4 to 6 under txnId 2, and committed sends 7 to 9 under txnId 3.
		logSends(3, false, true);

		// roll transaction and add a incomplete transaction
		this.txnId += 1;
		logMessages(3, false, false);

		// roll transaction and add another full transaction
		this.txnId += 1;
		logSends(3, false, true);

		// middle is incomplete so nextTransaction() shouldn't return it
		// Validate using next()
		Entry entry = this.reader.next();
		validateSendEntry(entry, this.txnId - 2, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId - 2, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId - 2, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, this.txnId - 1, 4);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, this.txnId - 1, 5);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, this.txnId - 1, 6);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 7);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 8);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 9);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateSendEntry(entry, this.txnId - 2, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId - 2, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId - 2, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, this.txnId - 1, 4);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, this.txnId - 1, 5);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, this.txnId - 1, 6);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 7);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 8);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 9);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		// nextTransaction() returns the first transaction and then the third, skipping the open
		// one between them.
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(3, entries.size());
		validateSendEntry(entries.get(0), this.txnId - 2, 1);
		validateSendEntry(entries.get(1), this.txnId - 2, 2);
		validateSendEntry(entries.get(2), this.txnId - 2, 3);

		txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		entries = txn.getEntries();
		Assert.assertEquals(3, entries.size());
		validateSendEntry(entries.get(0), this.txnId, 7);
		validateSendEntry(entries.get(1), this.txnId, 8);
		validateSendEntry(entries.get(2), this.txnId, 9);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testIncompleteTransactionAtLogEnd() throws Exception {
		createLog();
		// A committed transaction of messages 1 to 3, followed by sends 4 to 6 under the next id
		// that are never committed.
		logMessages(3, false, true);

		// roll transaction and add a broken transaction
		this.txnId += 1;

		logSends(3, false, false);

		// last transaction is incomplete so nextTransaction() shouldn't return it
		// Validate using next()
		Entry entry = this.reader.next();
		validateMessageEntry(entry, this.txnId - 1, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, this.txnId - 1, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, this.txnId - 1, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 4);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 5);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 6);
		Assert.assertNull(this.reader.next());

		// Validate using next() after rewind
		this.reader.rewind();
		entry = this.reader.next();
		validateMessageEntry(entry, this.txnId - 1, 1);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, this.txnId - 1, 2);
		Assert.assertNotNull(entry = this.reader.next());
		validateMessageEntry(entry, this.txnId - 1, 3);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 4);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 5);
		Assert.assertNotNull(entry = this.reader.next());
		validateSendEntry(entry, this.txnId, 6);
		Assert.assertNull(this.reader.next());
		// Validate using nextTransaction()
		this.reader.rewind();
		// Only the message transaction is returned. The trailing open transaction yields null
		// instead of a partial transaction.
		Transaction txn = this.reader.nextTransaction();
		Assert.assertNotNull(txn);
		List<Entry> entries = txn.getEntries();
		Assert.assertEquals(3, entries.size());
		validateMessageEntry(entries.get(0), this.txnId - 1, 1);
		validateMessageEntry(entries.get(1), this.txnId - 1, 2);
		validateMessageEntry(entries.get(2), this.txnId - 1, 3);
		Assert.assertNull(this.reader.nextTransaction());
	}

	@Test
	public void testConsecutiveTransactions() throws Exception {
		createLog();
		// Writes 100 transactions in a row on one log and reader. Each transaction is checked
		// right after it is written, so the reader has to pick up entries appended after its
		// previous read.
		for (int i = 0; i < 100; ++i) {
			long startSno;
			int numMsgs;
			int numSends;

			// Retries while both random counts are zero. Such a round writes nothing and leaves
			// sno unchanged, so startSno stays valid.
			do {
				startSno = this.sno;
				numMsgs = random.nextInt(10);
				numSends = random.nextInt(10);

				// Messages commit only when no sends follow. With numMsgs 4 and numSends 0,
				// message 4 closes the transaction. With numMsgs 4 and numSends 3, the third send
				// closes it and the messages stay open until then. Each batch's flag tells whether
				// the other kind is present.
				logMessages(numMsgs, numSends > 0, numSends == 0);
				logSends(numSends, numMsgs > 0, true);
			} while (numMsgs + numSends <= 0);

			System.out.println("..." + i + "(numMsgs=" + numMsgs + ", numSends=" + numSends
					+ ")");

			// The reader was not rewound, so this returns the transaction just written. The null
			// check after validation shows that no later transaction is visible yet.
			Transaction txn = this.reader.nextTransaction();
			Assert.assertNotNull(txn);
			List<Entry> entries = txn.getEntries();
			Assert.assertEquals(numMsgs + numSends, entries.size());
			for (int j = 0; j < numMsgs; ++j) {
				// With startSno 10 and numMsgs 2, the messages are 11 and 12, and the sends start
				// at index 2 with number 13.
				validateMessageEntry(entries.get(j), startSno + j + 1);
			}
			for (int k = numMsgs; k < numMsgs + numSends; ++k) {
				validateSendEntry(entries.get(k), startSno + k + 1);
			}
			Assert.assertNull(this.reader.nextTransaction());

			// roll transaction and try again
			this.txnId += 1;
		}
	}

	@Test
	public void testRandomAccess() throws Exception {
		// Writes 100 transactions of five messages and five sends, 1000 entries in all. It then
		// checks that getEntryAt at each entry's file position gives the same entry as a
		// sequential read.
		createLog();
		for (int i = 0; i < 100; ++i) {
			// logging
			int numMsgs = 5;
			int numSends = 5;

			logMessages(5, true, false);
			logSends(5, true, true);

			// roll transaction
			this.txnId += 1;
		}

		HashMap<Long, Entry> sequentialReads = new HashMap<Long, Entry>();
		// A second reader on the same log. It is rewound and used for both the sequential and the
		// positional reads.
		RogLogReader reader = this.log.createReader();
		reader.rewind();
		Entry entry = null;
		while ((entry = reader.next()) != null) {
			// HashMap.put returns the previous value for the key. Null here means no earlier entry
			// had the same file position.
			Assert.assertNull(
					"Sequential read return two objects at same position",
					sequentialReads.put(entry.getFilePosition(), entry));
		}

		// Check that random reads align.
		Collection<Class<?>> comparisonApis = Arrays.<Class<?>> asList(
				RogLog.Entry.class, IRogNode.class);
		// deepApiEquals compares the two entries only through the RogLog.Entry and IRogNode
		// interfaces, collecting the differences in buf for the failure message.
		for (Long position : sequentialReads.keySet()) {
			entry = sequentialReads.get(position);
			Entry randomEntry = reader.getEntryAt(position.longValue());
			StringBuffer buf = new StringBuffer();
			if (!UtlObjectGraph.deepApiEquals(entry, randomEntry, buf,
					comparisonApis)) {
				Assert.fail("Random Access Entry doesn't match sequential entry for " + entry.getFilePosition() + ": " + buf);
			}
		}
	}

	@Test
	public void testRandomAccessReadInterleavedWithRead() throws Exception {
		// Ten transactions of ten entries, 100 in total. Half are read sequentially first, then
		// positional reads of those positions are mixed with the remaining sequential reads.
		createLog();
		int entryCount = 0;

		for (int i = 0; i < 10; ++i) {
			// logging
			int numMsgs = 5;
			int numSends = 5;

			logMessages(5, true, false);
			logSends(5, true, true);
			entryCount += 10;

			// roll transaction
			this.txnId += 1;
		}

		RogLogReader reader = this.log.createReader();
		reader.rewind();
		Entry entry = null;
		HashMap<Long, Entry> sequentialReads = new HashMap<Long, Entry>();
		HashMap<Long, Entry> randomReads = new HashMap<Long, Entry>();
		// Reads exactly entryCount / 2 = 50 entries. next() is assumed to return non-null here,
		// since all 100 were flushed.
		for (int i = 0; i < entryCount / 2; ++i) {
			entry = reader.next();
			Assert.assertNull(
					"Sequential read return two objects at same position",
					sequentialReads.put(entry.getFilePosition(), entry));
		}

		// The key set is copied before iterating because sequentialReads keeps changing in the
		// loop below. Iterating its live key set while putting into the map would fail the
		// iterator.
		HashSet<Long> interleavedReadSeqNos = new HashSet<Long>(
				sequentialReads.keySet());
		Iterator<Long> readPosIterator = interleavedReadSeqNos.iterator();
		// Each of the remaining 50 sequential reads is followed by one positional read of an
		// earlier entry. The 50 copied positions exactly cover the 50 remaining entries, so the
		// iterator does not run out.
		while ((entry = reader.next()) != null) {
			Assert.assertNull(
					"Sequential read return two objects at same position",
					sequentialReads.put(entry.getFilePosition(), entry));

			// do a random read of an already read position
			long randomReadSeqNo = readPosIterator.next().longValue();
			randomReads.put(randomReadSeqNo,
					reader.getEntryAt(randomReadSeqNo));
		}

		// Check that random reads align.
		Collection<Class<? extends Object>> comparisonApis = Arrays
				.asList(new Class<?>[] {RogLog.Entry.class, IRogNode.class});
		for (Long position : sequentialReads.keySet()) {
			entry = sequentialReads.get(position);
			// Uses the positional result captured during the mixed reads when there is one. For
			// the other positions it does a fresh getEntryAt after sequential reading is done.
			Entry randomEntry = randomReads.containsKey(position) ? randomReads
					.get(position) : reader.getEntryAt(position.longValue());
			StringBuffer buf = new StringBuffer();
			if (!UtlObjectGraph.deepApiEquals(entry, randomEntry, buf,
					comparisonApis)) {
				Assert.fail("Random Access Entry doesn't match sequential entry for " + entry.getFilePosition() + ": " + buf);
			}
		}
	}

	@Test
	public void testRandomAccessReadInterleavedWithWrite() throws Exception {
		// Fifty entries are written, and their positions collected with a new reader. Fifty more
		// entries are then written in rounds, with positional reads of the earlier positions
		// between writes. Everything is checked after a rewind.
		createLog();
		int entryCount = 0;

		for (int i = 0; i < 5; ++i) {
			// logging
			int numMsgs = 5;
			int numSends = 5;

			logMessages(5, true, false);
			logSends(5, true, true);
			entryCount += 10;

			// roll transaction
			this.txnId += 1;
		}

		HashSet<Long> interleavedReadSeqNos = new HashSet<Long>();
		Entry entry = null;

		// No rewind before the loop, so the test expects a new reader's next() to start at the
		// first entry.
		RogLogReader reader = this.log.createReader();
		for (int i = 0; i < entryCount; ++i) {
			interleavedReadSeqNos.add(reader.next().getFilePosition());
		}

		HashMap<Long, Entry> randomReads = new HashMap<Long, Entry>();
		Iterator<Long> readPosIterator = interleavedReadSeqNos.iterator();
		// Five rounds of five messages, five reads, five sends and five reads use up all 50
		// collected positions. Meanwhile entryCount grows from 50 to 100.
		for (int i = 0; i < 5; ++i) {
			// logging
			int numMsgs = 5;
			int numSends = 5;

			logMessages(5, true, false);
			// These positional reads run while the open transaction of this round is partly
			// written. They target only the positions from the first 50 entries.
			for (int r = 0; r < 5; ++r) {
				long randomReadSeqNo = readPosIterator.next().longValue();
				randomReads.put(randomReadSeqNo,
						reader.getEntryAt(randomReadSeqNo));
			}

			logSends(5, true, true);
			for (int r = 0; r < 5; ++r) {
				long randomReadSeqNo = readPosIterator.next().longValue();
				randomReads.put(randomReadSeqNo,
						reader.getEntryAt(randomReadSeqNo));
			}

			entryCount += 10;

			// roll transaction
			this.txnId += 1;
		}

		// After the extra writes, a rewound sequential pass must find all 100 entries, each at a
		// distinct position.
		reader.rewind();
		HashMap<Long, Entry> sequentialReads = new HashMap<Long, Entry>();
		while ((entry = reader.next()) != null) {
			Assert.assertNull(
					"Sequential read return two objects at same position",
					sequentialReads.put(entry.getFilePosition(), entry));
		}
		Assert.assertEquals("Wrong number of entries read", entryCount,
				sequentialReads.size());

		// Check that random reads align.
		Collection<Class<? extends Object>> comparisonApis = Arrays
				.asList(new Class<?>[] {RogLog.Entry.class, IRogNode.class});
		for (Long position : sequentialReads.keySet()) {
			entry = sequentialReads.get(position);
			// Positions collected before the second half of the writes use their stored positional
			// result. The 50 newer positions are read on the spot.
			Entry randomEntry = randomReads.containsKey(position) ? randomReads
					.get(position) : reader.getEntryAt(position.longValue());
			StringBuffer buf = new StringBuffer();
			if (!UtlObjectGraph.deepApiEquals(entry, randomEntry, buf,
					comparisonApis)) {
				Assert.fail("Random Access Entry doesn't match sequential entry for " + entry.getFilePosition() + ": " + buf);
			}
		}
	}

	@Test
	public void testRandomAccessReadBounderies() throws Exception {
		// Writes 50 entries, records their start positions, then checks how getEntryAt treats
		// positions that are not entry starts or fall outside the log.
		createLog();
		int entryCount = 0;

		for (int i = 0; i < 5; ++i) {
			// logging
			int numMsgs = 5;
			int numSends = 5;

			logMessages(5, true, false);
			logSends(5, true, true);
			entryCount += 10;

			// roll transaction
			this.txnId += 1;
		}

		HashSet<Long> logPositions = new HashSet<Long>();

		RogLogReader reader = this.log.createReader();
		for (int i = 0; i < entryCount; ++i) {
			logPositions.add(reader.next().getFilePosition());
		}

		// a position that is not the start of an entry
		long invalidPosition = 1000;
		for (int i = 0; i < this.log.getSize() && logPositions.contains(invalidPosition); ++i);

		try {
			reader.getEntryAt(invalidPosition);
			Assert.fail("Didn't get expected " + EPktLogInvalidPositionException.class);
		} catch (EPktLogInvalidPositionException e) {
			// good
		}

		try {
			// A negative position is rejected with EPktLogInvalidPositionException.
			reader.getEntryAt(-1);
			Assert.fail("Didn't get expected " + EPktLogInvalidPositionException.class);
		} catch (EPktLogInvalidPositionException e) {
			// good
		}

		try {
			// The log size, one past the last byte, is rejected rather than treated as the end of
			// the log.
			reader.getEntryAt(this.log.getSize());
			Assert.fail("Didn't get expected " + EPktLogInvalidPositionException.class);
		} catch (EPktLogInvalidPositionException e) {
			// good
		}

		try {
			// Positions beyond the end are rejected the same way.
			reader.getEntryAt(this.log.getSize() + 10);
			Assert.fail("Didn't get expected " + EPktLogInvalidPositionException.class);
		} catch (EPktLogInvalidPositionException e) {
			// good
		}

		try {
			// Position 0 is expected to throw as well, so no entry is readable at the very start
			// of the log file.
			reader.getEntryAt(0);
			Assert.fail("Didn't get expected " + EPktLogInvalidPositionException.class);
		} catch (EPktLogInvalidPositionException e) {
			// good
		}

		// At this fixed offset back from the end, getEntryAt is expected to return null rather
		// than throw.
		Assert.assertNull(reader.getEntryAt(this.log.getSize() - 34));
	}

	@Test
	public void testRawMessagePersist() throws Exception {
		// Writes five transactions of five raw messages and five raw sends. It then checks that
		// every raw payload, channel and key reads back in write order.
		createLog();
		int entryCount = 0;

		for (int i = 0; i < 5; ++i) {
			// logging
			int numMsgs = 5;
			int numSends = 5;

			// The four-argument raw helpers take commit before txnId, unlike logMessages. Here the
			// messages stay open and the five raw sends, each written with commit true, close the
			// transaction.
			logRawMessages(5, true, false, this.txnId);
			logRawSends(5, true, true, this.txnId);
			entryCount += 10;

			// roll transaction
			this.txnId += 1;
		}

		Entry entry = null;
		// A new reader without rewind, read from its first entry onward. The Nth entry should hold
		// the values built from valCount N.
		RogLogReader reader = this.log.createReader();
		for (int i = 1; i <= entryCount; ++i) {
			entry = reader.next();
			// Raw messages come back as IRogRawMessage objects rather than decoded test classes,
			// so the payload is read as raw bytes.
			IRogRawMessage message = (IRogRawMessage) entry.getObject();

			String expectedMessage = "test-" + i;
			// The string is rebuilt from the buffer's backing array, starting at arrayOffset and
			// taking remaining() bytes. Writing used String.getBytes() and this uses the same
			// default charset, so "test-N" round-trips.
			String actual = new String(message.getRawMessage().array(), message
					.getRawMessage().arrayOffset(), message.getRawMessage()
					.remaining());

			Assert.assertEquals("Wrong raw bytes", expectedMessage, actual);
			Assert.assertEquals("Wrong message channel", "channel-" + i,
					message.getMessageChannel());
			Assert.assertEquals("Wrong message key", "key-" + i,
					message.getMessageKey());
		}
	}
}
