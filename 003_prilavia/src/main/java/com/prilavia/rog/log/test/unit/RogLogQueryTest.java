package com.prilavia.rog.log.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.adm.test.unit.proto.IChild1;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxUniqueIndex;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.log.RogLogQueryFieldResolver;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQuery;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.rog.log.test.unit.messages.proto.Customer;
import com.prilavia.rog.log.test.unit.messages.proto.Factory;
import com.prilavia.rog.log.test.unit.messages.proto.InMessage;
import com.prilavia.rog.log.test.unit.messages.proto.OutMessage;
import com.prilavia.sma.MessageTransportHeaders;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlObjectGraph;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Properties;
import java.util.Random;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

public class RogLogQueryTest extends UnitTest {
    private static final String smallString = "this";
    private static final String cn = RogLogQueryTest.class.getCanonicalName();
    private static final String largeString = cn + ":" + cn + ":"
            + cn + ":" + cn + ":" + cn + ":" + cn
            + ":" + cn + ":" + cn + ":" + cn + ":"
            + cn + ":" + cn + ":" + cn + ":" + cn
            + ":" + cn + ":" + cn + ":" + cn + ":"
            + cn + ":" + cn + ":" + cn + ":" + cn
            + ":" + cn + ":" + cn + ":" + cn + ":"
            + cn + ":" + cn;

    private int valCount;
    private long txnId, sno;
    private RogLog defaultLog;
    private RogLogReader reader;
    private RogLogRepository repository;
    private Random random = new Random(System.currentTimeMillis());
    RogLogQueryFieldResolver resolver = RogLogQueryFieldResolver.get();
    private int admTestObjectCount = 2000;

    private static ArrayList<IChild1> admTestObjects = new ArrayList<IChild1>();

    @Rule
    public TestName name = new TestName();

    /**
     * Runs before every test. txnId keeps growing across tests so each test starts a new
     * transaction id; sno restarts at 0, so sequence numbers in each test begin at 1 and the final
     * sno equals the number of entries logged, which the cardinality checks rely on.
     */
    @Before
    public void testInitialize() throws Exception {
        txnId++;
        sno = 0;
        resolver.addFactory(Factory.class);
    }

    /**
     * Closes the repository before the log it was obtained from, then the reader, and nulls each
     * field so a test that fails early leaves nothing open for the next one.
     */
    @After
    public void testCleanup() throws Exception {
        if (repository != null) {
            repository.close();
            repository = null;
        }
        if (defaultLog != null) {
            defaultLog.close();
            defaultLog = null;
        }

        if (reader != null) {
            reader.close();
            reader = null;
        }
    }

    /**
     * Registers both message factories before the log is created so entries of those types can be
     * deserialized when read back. The throwaway reader skips up to 1000 entries just to report
     * how many the log already holds, and it is closed in finally so it is not left open.
     */
    private RogLog createLog(String logName) throws Exception {
        Properties props = new Properties();
        props.setProperty("detachedPersist", "false");
        props.setProperty("initialLogLength", "0.0");
        RogLogReader.registerFactory(new com.prilavia.rog.log.test.unit.messages.proto.Factory());
        RogLogReader.registerFactory(new com.prilavia.adm.test.unit.proto.Factory());
        RogLog log = RogLog.create(logName, props);
        log.open();

        RogLogReader reader = log.createReader();
        try {
            reader.skip(1000, null);
            System.out.println("Read " + reader.getStats().getNumEntries() + " entries");
        } finally {
            reader.close();
        }

        return log;
    }

    private final void initializeDefaultLog() throws Exception {
        defaultLog = createLog(name.getMethodName());
        reader = defaultLog.createReader();
    }

    /**
     * Writes count Send entries, all in the given transaction. Only the last entry of the batch
     * carries the commit flag, so the batch commits as one unit; a count of 0 writes nothing and
     * commits nothing.
     */
    private final void logSends(int count, boolean hasOutMsgsInTransaction, long txnId) {
        for (int i = 0; i < count; i++) {
            InMessage message = InMessage.create();
            message.setTransactionId(txnId);
            message.setOutMsgsInTransaction(hasOutMsgsInTransaction);
            message.setMessageSequenceNumber(++sno);
            message.setMessageTransportHeaders(MessageTransportHeaders.create());
            // msgid is the position within this batch, so it repeats across batches; only the
            // message sequence number is unique within a test.
            message.getMessageTransportHeaders().addHeader("msgid", i);
            message.getMessageTransportHeaders().addHeader("channelName", "foo");
            message.setVal("test-" + System.currentTimeMillis() + "-" + (++valCount));
            message.sync();
            defaultLog.writeCommitEntry(StoreCommitEntry.create().init(IStoreBinding.Operation.Send, new UUID(),
                    message.getOfid(), message.getType(), message.getTransactionId(), message.getStableTransactionId(),
                    message.getCheckpointVersion(), message, message.serializeToPacket(),
                    message.getContentEncodingType(), false, i == (count - 1)), false, i == (count - 1));
        }
    }

    private final void logSends(int count, boolean hasOutMsgsInTransaction) {
        logSends(count, hasOutMsgsInTransaction, txnId);
    }

    /**
     * Logs count outbound messages in one transaction, committing on the last one, then flushes so
     * the entries reach the log before anything reads or indexes them.
     */
    private final void logMessages(int count, boolean hasInMsgsInTransaction, long txnId) {
        for (int i = 0; i < count; i++) {
            OutMessage message = OutMessage.create();
            message.setTransactionId(txnId);
            message.setInMsgsInTransaction(hasInMsgsInTransaction);
            message.setMessageSequenceNumber(++sno);
            message.setAsOutboundMessage(true);
            message.setVal("test-" + System.currentTimeMillis() + "-" + (++valCount));
            message.sync();
            defaultLog.log(message, i == (count - 1));
        }
        defaultLog.flush(true);
    }

    private final void logMessages(int count, boolean hasInMsgsInTransaction) {
        logMessages(count, hasInMsgsInTransaction, txnId);
    }

    private final void logPut(IRogNode node) {
        logPut(node, true);
    }

    private final void logPut(IRogNode node, boolean commit) {
        logPut(defaultLog, node, commit);
    }

    private final void logPut(RogLog log, IRogNode node, boolean commit) {
        log.writeCommitEntry(StoreCommitEntry.create().init(IStoreBinding.Operation.Put, node.getId(), node.getOfid(),
                node.getType(), node.getTransactionId(), node.getStableTransactionId(), node.getCheckpointVersion(),
                node, node.serialize(), node.getContentEncodingType(), false, commit), true, commit);
    }

    private final void logUpdate(IRogNode node) {
        logUpdate(node, true);
    }

    private final void logUpdate(IRogNode node, boolean commit) {
        defaultLog.writeCommitEntry(StoreCommitEntry.create().init(IStoreBinding.Operation.Put, node.getId(),
                node.getOfid(), node.getType(), node.getTransactionId(), node.getStableTransactionId(),
                node.getCheckpointVersion(), node, node.serialize(), node.getContentEncodingType(), false, commit),
                true, commit);
    }

    private final void logRemove(IRogNode node) {
        logRemove(node, true);
    }

    private final void logRemove(IRogNode node, boolean commit) {
        defaultLog.writeCommitEntry(StoreCommitEntry.create().init(IStoreBinding.Operation.Remove, node.getId(),
                node.getOfid(), node.getType(), node.getTransactionId(), node.getStableTransactionId(),
                node.getCheckpointVersion(), node, node.serialize(), node.getContentEncodingType(), false, commit),
                false, commit);
    }

    /**
     * Builds the 2000 populated IChild1 objects once and caches them in a static list, so later
     * calls in the same JVM reuse the same instances. Only the first object gets a long string
     * containing a newline.
     */
    private final ArrayList<IChild1> getTestObjects() throws Exception {
        if (admTestObjects.isEmpty()) {
            System.out.println("Creating test objects");
            long popStart = System.currentTimeMillis();
            for (int i = 0; i < admTestObjectCount; i++) {
                IChild1 child = com.prilavia.adm.test.unit.proto.Factory.createChild1();
                UtlObjectGraph.populateObject(child, new Class<?>[] { IChild1.class, IRogNode.class });
                // intField is set to the loop index after random population, so it runs from 0 to
                // 1999 and is unique.
                child.setIntField(i);
                if (i == 0) {
                    child.setStringField(
                            "This is a \n string that is kind of long, has a newline, and is not too suitable for tabular display in one row.");
                }
                admTestObjects.add(child);
            }
            System.out.println("Created test objects in " + (System.currentTimeMillis() - popStart) + "ms");
        }
        return admTestObjects;
    }

    /**
     * Flushes the log first and then waits for indexing; the index statistics read afterwards are
     * only complete when both steps finish in this order.
     */
    private void flushIndexing() throws QueryException, InterruptedException {
        defaultLog.flush(true);
        repository.flushIndexing();
    }

    @Test
    public void testIndexing() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryFieldResolver resolver = RogLogQueryFieldResolver.get();
        resolver.addFactory(Factory.class);
        IdxField<RogLog.Entry, Long> field = resolver.<Long> getField(RogLog.Entry.class,
                "object.messageSequenceNumber", Long.class);
        repository.createIndex(field, true);
        HashMap<Long, RogLog.Entry> toValidate = new HashMap<Long, RogLog.Entry>();

        // Each round logs 0 to 9 outbound messages and 0 to 9 sends in the same transaction; each
        // side's flag records whether the other side has entries in that transaction. txnId is
        // advanced after the round so rounds never share a transaction.
        for (int i = 0; i < 100; i++) {
            int numMsgs = random.nextInt(10);
            int numSends = random.nextInt(10);
            logMessages(numMsgs, numSends > 0);
            logSends(numSends, numMsgs > 0);
            txnId++;
        }
        // Reads the log back from the start and keeps every entry with sequence number 50 or above
        // as the expected set; the keys are unique because sno only grows within a test. With
        // fewer than 50 entries logged the expected set is empty.
        reader.rewind();
        for (;;) {
            RogLog.Entry entry = reader.next();
            if (entry == null) {
                break;
            }
            if (entry.getMetadata().getMessageSequenceNumber() >= 50) {
                toValidate.put(entry.getMetadata().getMessageSequenceNumber(), entry);
            }
        }
        IdxUniqueIndex<Long, Long> index = repository.getUniqueIndex(field);
        flushIndexing();
        // One index entry is expected per logged entry, because every entry has its own sequence
        // number.
        Assert.assertEquals("Index was not fully populated" + index, sno, index.getStats().getCardinality());
        Collection<Class<?>> comparisonApis = Arrays.asList(RogLog.Entry.class, IRogNode.class, InMessage.class,
                OutMessage.class);
        for (Long seqNo : toValidate.keySet()) {
            RogLog.Entry logged = toValidate.get(seqNo);
            long key = index.getId(seqNo);
            Assert.assertNotNull("Log key not found for sno=" + seqNo, key);
            RogLog.Entry indexed = repository.retrieve(key);
            StringBuffer buf = new StringBuffer();
            // Compares only through the listed interfaces, so the indexed copy must match the
            // logged entry through those APIs even though it is a different object read back from
            // the repository.
            if (!UtlObjectGraph.deepApiEquals(logged.getObject(), indexed.getObject(), buf, comparisonApis)) {
                Assert.fail("Logged entry entry doesn't match index retrieved entry for seqNo " + seqNo + ": " + buf);
            }
        }
    }

    @Test
    public void testIndexExistingLog() throws Exception {
        int testSize = 2000;
        initializeDefaultLog();
        
        for (int i = 1; i <= testSize; i++) {
            Customer cust = Customer.create();
            cust.setCustomerId(i);
            cust.setFirstName("Bob");
            cust.setLastName("Jones" + i);
            cust.ensureId();

            // Commits only every 1000th put; with testSize 2000 the commits fall on puts 1000 and
            // 2000, so every entry ends up inside a committed batch. A testSize that is not a
            // multiple of 1000 would leave a trailing uncommitted batch.
            final boolean commit = ((i % 1000) == 0);
            logPut(cust, commit);
        }
        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        long start = System.currentTimeMillis();
        // Polls for at most about 100 ms plus one ms per entry (2100 ms for 2000 entries) past the
        // start time, until a full scan of the repository sees every put.
        long cutoff = start + 100L + testSize;
        int logSize = 0;
        RogLogQuery query = queryEngine.createQuery().from("repo");
        while (logSize < testSize && System.currentTimeMillis() < cutoff) {
            Thread.sleep(10);
            RogLogResultSet results = queryEngine.execute(query);
            logSize = results.getCount();
            results.close();
            System.out.println("waiting on log: " + logSize);
        }

        Assert.assertEquals("Didn't retrieve all rows", testSize, logSize);

        // Every customer has first name "Bob", so the index must be non-unique; its cardinality is
        // still expected to equal the number of entries, not the number of distinct names.
        IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(Customer.class, "firstName");
        // The index is created only after the log is already populated, so it must be built from
        // entries that were written before it existed.
        IdxIndex<String, Long> index = repository.createIndex(firstNameField, false);
        flushIndexing();
        Assert.assertEquals("Index was not fully populated for " + index, testSize, index.getStats().getCardinality());
    }

    /**
     * Creates the index on an empty log, closes both repository and log, then reopens the same log
     * by name, since the test method name has not changed. Entries are written only after the
     * reopen, so the full cardinality proves the index definition survived the close and keeps
     * indexing new writes.
     */
    @Test
    public void testIndexAfterReopen() throws Exception {
        int testSize = 2000;
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(Customer.class, "firstName");
        IdxIndex<String, Long> index = repository.createIndex(firstNameField, false);
        repository.close();
        defaultLog.close();

        initializeDefaultLog();
        for (int i = 1; i <= testSize; i++) {
            Customer cust = Customer.create();
            cust.setCustomerId(i);
            cust.setFirstName("Bob");
            cust.setLastName("Jones" + i);
            cust.ensureId();

            final boolean commit = ((i % 1000) == 0);
            logPut(cust, commit);
        }

        repository = defaultLog.asRepository();
        repository.open();
        // The index is looked up rather than created again; a definition lost in the close would
        // make this lookup or the cardinality check fail.
        index = repository.getNonUniqueIndex(firstNameField);

        queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        flushIndexing();
        Assert.assertEquals("Index was not fully populated: " + index, testSize, index.getStats().getCardinality());
    }

    @Test
    public void testQuery() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        // The index field is resolved against IRogMetadata, while testIndexing resolves it through
        // the entry's object; both are expected to produce a unique index with one entry per
        // logged message.
        IdxField<RogLog.Entry, Long> field = resolver.<Long> getField(IRogMetadata.class, "messageSequenceNumber",
                Long.class);
        repository.createIndex(field, true);
        HashMap<Long, RogLog.Entry> toValidate = new HashMap<Long, RogLog.Entry>();

        for (int i = 0; i < 100; i++) {
            int numMsgs = random.nextInt(10);
            int numSends = random.nextInt(10);
            logMessages(numMsgs, numSends > 0);
            logSends(numSends, numMsgs > 0);
            txnId++;
        }
        reader.rewind();
        for (;;) {
            RogLog.Entry entry = reader.next();
            if (entry == null) {
                break;
            }
            if (entry.getMetadata().getMessageSequenceNumber() >= 50) {
                toValidate.put(entry.getMetadata().getMessageSequenceNumber(), entry);
            }
        }
        IdxUniqueIndex<Long, Long> index = repository.getUniqueIndex(field);
        flushIndexing();
        Assert.assertEquals("Index was not fully populated" + index, sno, index.getStats().getCardinality());
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        RogLogQuery query = queryEngine.createQuery();
        query.from("repo").where(field.greaterThanOrEqual(50L));
        RogLogResultSet results = queryEngine.execute(query);
        Collection<Class<?>> comparisonApis = Arrays.asList(RogLog.Entry.class, IRogNode.class, InMessage.class,
                OutMessage.class);

        // Removing each result from the expected map both rejects results outside it and catches a
        // result that comes back twice, because the second lookup returns null.
        for (QueryResultSet.Row<RogLog.Entry> row : results.getQueryResult()) {
            RogLog.Entry queried = row.getRecord();
            long seqNo = queried.getMetadata().getMessageSequenceNumber();
            RogLog.Entry logged = toValidate.remove(seqNo);
            Assert.assertNotNull("Query returned unexpected result: " + queried, logged);
            StringBuffer buf = new StringBuffer();
            if (!UtlObjectGraph.deepApiEquals(logged.getObject(), queried.getObject(), buf, comparisonApis)) {
                Assert.fail("Logged entry entry doesn't match index retrieved entry for seqNo " + seqNo + ": " + buf);
            }
        }
        results.close();
        // Whatever is left in the map was logged with sequence number 50 or more but never
        // returned by the query.
        Assert.assertTrue("Query results are missing: " + toValidate.values(), toValidate.isEmpty());
    }

    @Test
    public void testStringQuery() throws Exception {
        initializeDefaultLog();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        repository = defaultLog.asRepository();
        repository.open();
        queryEngine.addRepository(repository, "repo");

        IdxField<RogLog.Entry, Long> field = queryEngine.<Long> getField(IRogMetadata.class, "messageSequenceNumber",
                Long.class);
        repository.createIndex(field, true);
        HashMap<Long, RogLog.Entry> toValidate = new HashMap<Long, RogLog.Entry>();

        for (int i = 0; i < 100; i++) {
            int numMsgs = random.nextInt(10);
            int numSends = random.nextInt(10);
            logMessages(numMsgs, numSends > 0);
            logSends(numSends, numMsgs > 0);
            txnId++;
        }
        reader.rewind();
        for (;;) {
            RogLog.Entry entry = reader.next();
            if (entry == null) {
                break;
            }
            if (entry.getMetadata().getMessageSequenceNumber() >= 50) {
                toValidate.put(entry.getMetadata().getMessageSequenceNumber(), entry);
            }
        }
        IdxUniqueIndex<Long, Long> index = repository.getUniqueIndex(field);
        flushIndexing();
        Assert.assertEquals("Index was not fully populated" + index, sno, index.getStats().getCardinality());
        // Although the statement selects only transactionId, the loop below still reads each whole
        // record and compares its full object.
        RogLogResultSet results = queryEngine.execute(
                queryEngine.createQuery("SELECT transactionId FROM repo WHERE Metadata.messageSequenceNumber >= 50"));
        Collection<Class<?>> comparisonApis = Arrays.asList(RogLog.Entry.class, IRogNode.class, InMessage.class,
                OutMessage.class);

        for (QueryResultSet.Row<RogLog.Entry> row : results.getQueryResult()) {
            RogLog.Entry queried = row.getRecord();
            long seqNo = queried.getMetadata().getMessageSequenceNumber();
            RogLog.Entry logged = toValidate.remove(seqNo);
            Assert.assertNotNull("Query returned unexpected result: " + queried, logged);
            StringBuffer buf = new StringBuffer();
            if (!UtlObjectGraph.deepApiEquals(logged.getObject(), queried.getObject(), buf, comparisonApis)) {
                Assert.fail("Logged entry entry doesn't match index retrieved entry for seqNo " + seqNo + ": " + buf);
            }
        }
        results.close();
        Assert.assertTrue("Query results are missing: " + toValidate.values(), toValidate.isEmpty());
    }

    /**
     * Puts customers with ids 3, 2, 1 in that order; the assertions below expect results in the
     * order they were logged, not in ascending key order, even though the where clause runs on a
     * unique index over customerId.
     */
    @Test
    public void testUniqueIndexQueryNaturalLogOrder() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        IdxField<RogLog.Entry, Long> field = queryEngine.<Long> getField(Customer.class, "customerId", Long.class);
        repository.createIndex(field, true);

        Customer customer3 = Customer.create();
        customer3.setCustomerId(3L);
        customer3.setFirstName("Bob");
        customer3.ensureId();
        customer3.setTransactionId(1);
        logPut(customer3);

        Customer customer2 = Customer.create();
        customer2.setCustomerId(2L);
        customer2.setFirstName("Bob");
        customer2.ensureId();
        customer2.setTransactionId(1);
        logPut(customer2);

        Customer customer1 = Customer.create();
        customer1.setCustomerId(1L);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1);
        logPut(customer1);

        IdxUniqueIndex<Long, Long> index = repository.getUniqueIndex(field);
        flushIndexing();
        Assert.assertEquals("Index was not fully populated" + index, 3L, index.getStats().getCardinality());
        RogLogQuery query = queryEngine.createQuery().select(field).from("repo")
                .where(field.greaterThanOrEqual(1L));
        RogLogResultSet results = queryEngine.execute(query);
        // Each next() must yield the next customer in write order: 3, then 2, then 1, and a fourth
        // call must return false.
        Assert.assertTrue("Missing result 3", results.next());
        Assert.assertEquals("Unexpected seqno", 3L, ((Customer) results.getRogNode()).getCustomerId());
        Assert.assertTrue("Missing result 2", results.next());
        Assert.assertEquals("Unexpected seqno", 2L, ((Customer) results.getRogNode()).getCustomerId());
        Assert.assertTrue("Missing result 1", results.next());
        Assert.assertEquals("Unexpected seqno", 1L, ((Customer) results.getRogNode()).getCustomerId());
        Assert.assertFalse("Unexpected result: " + results.getLogEntry().toString(), results.next());

        // Rewinds the cursor so the tabular check sees all three rows again after they were
        // consumed above.
        results.beforeFirst();
        checkTabularResults(results, 10, 3); // exceed total
    }

}
