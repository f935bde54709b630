/*
 * Checks that a log reads back its committed entries, transactions and metadata in two ways:
 * through a callback read that may pause and resume, and through iterative readers. Helpers write
 * batches of messages where each batch is one transaction, and they turn a raw metadata buffer
 * back into a metadata object. One long test writes three rounds of 100 transactions, changing CDC
 * metadata between rounds. After each round it checks that readers see every entry so far, every
 * transaction end, and the newest metadata values.
 */
package com.prilavia.rog.log.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreReader;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogMetadata;
import com.prilavia.rog.log.test.unit.messages.proto.InMessage;
import com.prilavia.test.UnitTest;

import java.util.Properties;
import java.util.Random;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public final class RogLogStoreReaderTest extends UnitTest {

    /**
     * Counts the metadata and entry callbacks from a read. It can also stop the read at random so
     * that it must be resumed.
     */
    private final class ReadCallbackHandler implements IStoreReader.ReadCallback {

        private final Random random;

        RogLogMetadata metadata;
        int metadataCount;
        int numTransactions;
        int numEntries;

        /**
         * A null random means "never suspend". Only a handler built with suspend=true has a
         * generator.
         */
        public ReadCallbackHandler(boolean suspend) {
            this.random = suspend ? new Random(System.currentTimeMillis()) : null;
        }

        @Override
        public final void metadata(PktBuffer buffer) {
            metadataCount++;
            // The assertions expect exactly one metadata callback, even when a suspended read is
            // called again several times.
            metadata = deserializeMetadata(buffer);
        }

        @Override
        public final boolean entry(StoreCommitEntry commitEntry) {
            numEntries++;
            // A transaction is counted only at the entry whose commitEnd flag is set. In logSends
            // that is the last entry of each batch.
            if (commitEntry.commitEnd) numTransactions++;
            // With suspend on, nextInt(100) is 99 about one time in a hundred, so false is
            // returned then. When this handler is used, the test calls read again until it returns
            // true, and the counts must still add up to the totals with no repeats.
            return this.random != null ? this.random.nextInt(100) < 99 : true;
        }

        @Override
        public final void done(long lastTransactionId) {
        }
    }

    private Random random = new Random(System.currentTimeMillis());

    private int logCount;

    private RogLog log;

    private final void createLog() throws Exception {
        Properties props = new Properties();
        props.setProperty("detachedPersist", "false");
        props.setProperty("initialLogLength", "0.01");
        // The timestamp and the rising logCount keep each created log name unique.
        this.log = RogLog.create("logStoreReaderTest-" + System.currentTimeMillis() + "-" + (++this.logCount), props);
        this.log.open();
    }

    private final RogLogMetadata deserializeMetadata(PktBuffer buffer) {
        // Builds a fresh metadata object under the live log's root, with a random UUID string as
        // its name, and then fills it from the buffer.
        RogLogMetadata metadata = new RogLogMetadata(this.log.getMetadata().getRoot(), new UUID().toString());
        try {
            metadata.open(buffer, null);
        } catch (Throwable e) {
            e.printStackTrace();
            // On failure it returns null. A caller's next getter call then throws, which fails the
            // test.
            metadata = null;
        }
        return metadata;
    }

    /**
     * These counters live across helper calls. txnId moves forward once per batch, and sno is
     * reset for each test in testInitialize.
     */
    private int valCount;
    private long txnId;
    private long sno;

    /**
     * Writes count Send entries as one transaction. All of them share the current txnId and have
     * sequence numbers that go up. Only the last entry (i == count - 1) is flagged as the end of
     * the commit, both in the entry and in the write call.
     */
    private final void logSends(int count) {
        for (int i = 0; i < count; i++) {
            InMessage message = InMessage.create();
            message.setTransactionId(txnId);
            message.setMessageSequenceNumber(++sno);
            message.setVal("test-" + System.currentTimeMillis() + "-" + (++valCount));
            this.log.writeCommitEntry(StoreCommitEntry.create().init(IStoreBinding.Operation.Send, new UUID(), message
                    .getOfid(), message.getType(), message.getTransactionId(), message
                    .getStableTransactionId(), message.getCheckpointVersion(), message, message
                    .serializeToPacket(), message.getContentEncodingType(), false, i == (count - 1)), false,
                (i == (count - 1)));
        }
        // Moving to the next id after the batch makes the next logSends call a separate
        // transaction. For example, three calls make three transactions.
        ++txnId;
    }

    @Before
    public void testInitialize() throws Exception {
        // Starts each test on a new transaction id and restarts the sequence numbers at 1.
        ++txnId;
        sno = 0; // ensure sno is reset
    }

    @After
    public void testCleanup() throws Exception {
        // Closes the log even if the test failed, and clears the field so the next test creates
        // its own log.
        if (this.log != null) {
            this.log.close();
            this.log = null;
        }
    }

    @Test
    public void testRead() throws Exception {
        this.createLog();
        int count = 0;
        for (int i = 0; i < 100; i++) {
            // Each batch holds 1 to 20 entries. So 100 batches write between 100 and 2000 entries,
            // and exactly 100 transactions.
            int num = 1 + this.random.nextInt(20);
            this.logSends(num);
            count += num;
        }
        // Flushes before reading so the readers below see every entry just written.
        this.log.flush(false);

        ReadCallbackHandler handler = new ReadCallbackHandler(false);
        Assert.assertTrue(log.read(handler));
        Assert.assertEquals(1, handler.metadataCount);
        // A log that has never had CDC metadata set is expected to report checkpoint version 0 and
        // -1 for the CDC cursor and the CDC log number.
        Assert.assertEquals("Wrong checkpoint version", 0, handler.metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, handler.metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", -1, handler.metadata.getCdcLogNumber());
        Assert.assertEquals("Wrong live log number", 0, handler.metadata.getLiveLogNumber());
        Assert.assertNotNull(handler.metadata.getLogUUID());
        Assert.assertEquals("Wrong log version", 1, handler.metadata.getVersion());
        Assert.assertEquals(count, handler.numEntries);
        Assert.assertEquals(100, handler.numTransactions);

        // Write some more data and set metadata
        this.log.getMetadata().setCdcLogNumber(0);
        long cdcCheckpointVersion = this.random.nextInt(100000);
        this.log.getMetadata().setCdcCheckpointVersion(cdcCheckpointVersion);
        // The sum is a long because of 1000L, so a draw near Integer.MAX_VALUE cannot overflow.
        // For example, 2147483646 + 1000L is 2147484646, which is at least 1000 and larger than
        // any int.
        long cdcCursor = this.random.nextInt(Integer.MAX_VALUE) + 1000L;
        this.log.getMetadata().setCdcCursor(cdcCursor);
        for (int i = 0; i < 100; i++) {
            int num = 1 + this.random.nextInt(20);
            this.logSends(num);
            count += num;
        }
        this.log.flush(false);

        // Now read with callback that suspends
        handler = new ReadCallbackHandler(true);
        // The empty body just calls read again. A suspended read returns false and must carry on
        // where it stopped on the next call.
        while (!log.read(handler))
            // Do nothing
            ;

        // Assert results
        Assert.assertEquals(1, handler.metadataCount);
        Assert.assertEquals("Wrong checkpoint version", cdcCheckpointVersion,
            handler.metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", cdcCursor, handler.metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 0, handler.metadata.getCdcLogNumber());
        Assert.assertEquals("Wrong live log number", 0, handler.metadata.getLiveLogNumber());
        Assert.assertNotNull(handler.metadata.getLogUUID());
        Assert.assertEquals("Wrong log version", 1, handler.metadata.getVersion());
        Assert.assertEquals(count, handler.numEntries);
        // The handler is new, but its counts must cover both rounds (200 transactions). This shows
        // a read starts from the beginning of the log, not from the last round.
        Assert.assertEquals(200, handler.numTransactions);

        // Set metadata
        this.log.getMetadata().setCdcLogNumber(0);
        cdcCheckpointVersion = this.random.nextInt(100000);
        this.log.getMetadata().setCdcCheckpointVersion(cdcCheckpointVersion);
        cdcCursor = this.random.nextInt(Integer.MAX_VALUE) + 1000L;
        this.log.getMetadata().setCdcCursor(cdcCursor);

        // Write some more data
        for (int i = 0; i < 100; i++) {
            int num = 1 + this.random.nextInt(20);
            this.logSends(num);
            count += num;
        }
        this.log.flush(false);

        // Now do an iterative read and test stats and metadata
        IStoreReader.IterativeReader reader = this.log.iterativeReader(0);
        try {
            RogLogMetadata metadata = deserializeMetadata(reader.metadata());
            Assert.assertEquals("Wrong checkpoint version", cdcCheckpointVersion, metadata.getCdcCheckpointVersion());
            Assert.assertEquals("Wrong cdc cursor", cdcCursor, metadata.getCdcCursor());
            Assert.assertEquals("Wrong cdc log number", 0, metadata.getCdcLogNumber());
            Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
            Assert.assertNotNull(metadata.getLogUUID());
            Assert.assertEquals("Wrong log version", 1, metadata.getVersion());
            Assert.assertEquals(0, reader.stats().numEntriesRead());
            Assert.assertEquals(0, reader.stats().numTransactionsRead());
            int numEntries = 0;
            int numTransactions = 0;
            StoreCommitEntry commitEntry;
            // next() returns null at the end of the log. Its own stats must then agree with the
            // counts made here.
            while ((commitEntry = reader.next()) != null) {
                numEntries++;
                if (commitEntry.commitEnd) numTransactions++;
            }
            Assert.assertEquals(count, numEntries);
            Assert.assertEquals(300, numTransactions);
            Assert.assertEquals(count, reader.stats().numEntriesRead());
            Assert.assertEquals(300, reader.stats().numTransactionsRead());
        } finally {
            reader.close();
        }

        // Set new metadata and do another iterative read
        cdcCheckpointVersion = this.random.nextInt(100000);
        this.log.getMetadata().setCdcCheckpointVersion(cdcCheckpointVersion);
        cdcCursor = this.random.nextInt(Integer.MAX_VALUE) + 1000L;
        this.log.getMetadata().setCdcCursor(cdcCursor);
        reader = this.log.iterativeReader(0);
        try {
            RogLogMetadata metadata = deserializeMetadata(reader.metadata());
            Assert.assertEquals("Wrong checkpoint version", cdcCheckpointVersion, metadata.getCdcCheckpointVersion());
            Assert.assertEquals("Wrong cdc cursor", cdcCursor, metadata.getCdcCursor());
            Assert.assertEquals("Wrong cdc log number", 0, metadata.getCdcLogNumber());
            Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
            Assert.assertNotNull(metadata.getLogUUID());
            Assert.assertEquals("Wrong log version", 1, metadata.getVersion());
            Assert.assertEquals(0, reader.stats().numEntriesRead());
            Assert.assertEquals(0, reader.stats().numTransactionsRead());
            int numEntries = 0;
            int numTransactions = 0;
            StoreCommitEntry commitEntry;
            while ((commitEntry = reader.next()) != null) {
                numEntries++;
                if (commitEntry.commitEnd) numTransactions++;
            }
            Assert.assertEquals(count, numEntries);
            Assert.assertEquals(300, numTransactions);
            Assert.assertEquals(count, reader.stats().numEntriesRead());
            Assert.assertEquals(300, reader.stats().numTransactionsRead());
        } finally {
            reader.close();
        }

        // One more read - ensure that leaving a reader open without reading
        // the last commit entry doesn't break a new reader
        reader = this.log.iterativeReader(0);
        for (int i = 0; i < 10; i++)
            Assert.assertNotNull(reader.next());
        reader = this.log.iterativeReader(0);
        try {
            RogLogMetadata metadata = deserializeMetadata(reader.metadata());
            Assert.assertEquals("Wrong checkpoint version", cdcCheckpointVersion, metadata.getCdcCheckpointVersion());
            Assert.assertEquals("Wrong cdc cursor", cdcCursor, metadata.getCdcCursor());
            Assert.assertEquals("Wrong cdc log number", 0, metadata.getCdcLogNumber());
            Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
            Assert.assertNotNull(metadata.getLogUUID());
            Assert.assertEquals("Wrong log version", 1, metadata.getVersion());
            Assert.assertEquals(0, reader.stats().numEntriesRead());
            Assert.assertEquals(0, reader.stats().numTransactionsRead());
            int numEntries = 0;
            int numTransactions = 0;
            StoreCommitEntry commitEntry;
            while ((commitEntry = reader.next()) != null) {
                numEntries++;
                if (commitEntry.commitEnd) numTransactions++;
            }
            Assert.assertEquals(count, numEntries);
            Assert.assertEquals(300, numTransactions);
            Assert.assertEquals(count, reader.stats().numEntriesRead());
            Assert.assertEquals(300, reader.stats().numTransactionsRead());
        } finally {
            reader.close();
        }
    }
}
