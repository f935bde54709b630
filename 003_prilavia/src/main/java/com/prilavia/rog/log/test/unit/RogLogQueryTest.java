/*
 * Exercises the log query layer from end to end. Each test opens a log named after the running
 * test method, wraps it as a repository, and registers it with a query engine under an alias. It
 * then appends commit entries for messages or domain objects and checks index cardinalities, plan
 * shapes, result rows and error messages. The private log helpers build each commit entry from a
 * node's id, type, transaction, checkpoint and serialized form and append it to the shared
 * defaultLog, so initializeDefaultLog must run before any of them. flushIndexing drains the log
 * and then the repository's indexer, and most tests call it before reading index statistics.
 * checkTabularResults prints a result set as a table, checks its count and column alignment, and
 * closes it, while testCleanup closes the repository, log and reader after every test.
 */
package com.prilavia.rog.log.test.unit;

import com.eaio.uuid.UUID;
import com.google.common.collect.Lists;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.adm.test.unit.proto.Child1;
import com.prilavia.adm.test.unit.proto.Child2;
import com.prilavia.adm.test.unit.proto.ChildLongMap;
import com.prilavia.adm.test.unit.proto.IChild1;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.query.Query;
import com.prilavia.query.QueryEngine;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryPlan;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.impl.QueryIndexableRepository;
import com.prilavia.query.impl.QueryPlanImpl;
import com.prilavia.query.impl.predicates.FieldPredicate;
import com.prilavia.query.impl.predicates.PredicateBase;
import com.prilavia.query.impl.predicates.PredicateOperator;
import com.prilavia.query.impl.predicates.PredicatesImpl;
import com.prilavia.query.impl.util.UtlQueryResultFormatter;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.query.index.IdxUniqueIndex;
import com.prilavia.query.predicates.Predicate;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.log.RogLogEntryField;
import com.prilavia.rog.impl.log.RogLogQueryEngineImpl;
import com.prilavia.rog.impl.log.RogLogQueryFieldResolver;
import com.prilavia.rog.impl.log.RogLogQueryImpl;
import com.prilavia.rog.log.RogLog.Entry;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQuery;
import com.prilavia.rog.log.RogLogQueryEngine.RogLogField;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.rog.log.test.unit.messages.proto.Address;
import com.prilavia.rog.log.test.unit.messages.proto.Customer;
import com.prilavia.rog.log.test.unit.messages.proto.Employee;
import com.prilavia.rog.log.test.unit.messages.proto.Factory;
import com.prilavia.rog.log.test.unit.messages.proto.ICustomer;
import com.prilavia.rog.log.test.unit.messages.proto.InMessage;
import com.prilavia.rog.log.test.unit.messages.proto.OutMessage;
import com.prilavia.rog.log.test.unit.messages.proto.Supplier;
import com.prilavia.sma.MessageTransportHeaders;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlDataTypes;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlObjectGraph;
import com.prilavia.util.UtlReflection;
import com.prilavia.util.UtlTableFormatter;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.Set;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

public class RogLogQueryTest extends UnitTest {
    private static final String smallString = "this";
    /**
     * Canonical class name, used only as the repeated unit of largeString.
     */
    private static final String cn = RogLogQueryTest.class.getCanonicalName();
    /**
     * Joins 25 copies of the canonical class name with colons; createDummyCustomer puts it in the
     * ambiguous field only when asked for a large payload, otherwise it uses a short literal.
     */
    private static final String largeString = cn + ":" + cn + ":"
            + cn + ":" + cn + ":" + cn + ":" + cn
            + ":" + cn + ":" + cn + ":" + cn + ":"
            + cn + ":" + cn + ":" + cn + ":" + cn
            + ":" + cn + ":" + cn + ":" + cn + ":"
            + cn + ":" + cn + ":" + cn + ":" + cn
            + ":" + cn + ":" + cn + ":" + cn + ":"
            + cn + ":" + cn;

    /**
     * Running suffix for message values, so every message value written within one test instance
     * is distinct even when two are created in the same millisecond.
     */
    private int valCount;
    /**
     * JUnit builds a new instance for each test method, so txnId starts at 0 and testInitialize
     * raises it to 1. sno is the last message sequence number handed out; the message helpers
     * pre-increment it, so the first message gets 1 and sno ends equal to the number of messages
     * logged.
     */
    private long txnId, sno;
    /**
     * Log owned by the current test; created by initializeDefaultLog and closed by testCleanup if
     * still set.
     */
    private RogLog defaultLog;
    /**
     * Reader over defaultLog that tests rewind to walk every entry they wrote; closed by
     * testCleanup.
     */
    private RogLogReader reader;
    /**
     * Repository view of defaultLog. Tests assign it after opening, and testCleanup closes it
     * before the log it reads.
     */
    private RogLogRepository repository;
    /**
     * Seeded from the clock, so the random batch sizes in the message tests differ between runs;
     * assertions compare against sno and the entries read back rather than against fixed counts.
     */
    private Random random = new Random(System.currentTimeMillis());
    /**
     * Field resolver from the static get(); testInitialize registers the message factory on it
     * before each test.
     */
    RogLogQueryFieldResolver resolver = RogLogQueryFieldResolver.get();
    /**
     * Number of ADM objects getTestObjects builds; the ADM tests derive their expected counts from
     * it, e.g. 2000 / 5 = 400 rows with intField 5.
     */
    private int admTestObjectCount = 2000;

    /**
     * Static, so the objects are built once and reused by every later test in the same class load;
     * tests that change intField on them leave those changes in place for the next test.
     */
    private static ArrayList<IChild1> admTestObjects = new ArrayList<IChild1>();

    /**
     * Supplies the running test method's name, which initializeDefaultLog uses as the log name so
     * each test works on its own log.
     */
    @Rule
    public TestName name = new TestName();

    /**
     * Runs before every test: bumps the transaction id, restarts message sequence numbering at 0
     * and makes sure the resolver knows the message factory's types.
     */
    @Before
    public void testInitialize() throws Exception {
        txnId++;
        sno = 0;
        resolver.addFactory(Factory.class);
    }

    /**
     * Closes in dependency order: repository, then the log it reads, then the reader. Each
     * reference is nulled so a test that already closed and cleared one, such as
     * testIndexAndLogMismatch with the reader, is not closed twice here.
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
     * Opens (or creates) a log with the given name and returns it open. Both message factories are
     * registered on RogLogReader first so readers can rebuild the test message and ADM object
     * types from their serialized form; without them entries of those types could not be decoded
     * when read back.
     */
    private RogLog createLog(String logName) throws Exception {
        // Log settings passed to RogLog.create for this log.
        Properties props = new Properties();
        props.setProperty("detachedPersist", "false");
        props.setProperty("initialLogLength", "0.0");
        RogLogReader.registerFactory(new com.prilavia.rog.log.test.unit.messages.proto.Factory());
        RogLogReader.registerFactory(new com.prilavia.adm.test.unit.proto.Factory());
        RogLog log = RogLog.create(logName, props);
        log.open();

        // A short-lived reader skips up to 1000 entries to report how many the log already holds,
        // e.g. a reopened log or one copied in by retrieveCompatibilityLog; the finally block
        // closes it even if skipping fails.
        RogLogReader reader = log.createReader();
        try {
            reader.skip(1000, null);
            System.out.println("Read " + reader.getStats().getNumEntries() + " entries");
        } finally {
            reader.close();
        }

        return log;
    }

    /**
     * Must be called before any log* or logSends/logMessages helper, which all write to
     * defaultLog. The reader it opens is kept in the field so tests can rewind it after writing;
     * calling this a second time, as the reopen tests do, replaces both fields.
     */
    private final void initializeDefaultLog() throws Exception {
        defaultLog = createLog(name.getMethodName());
        reader = defaultLog.createReader();
    }

    /**
     * Appends count InMessages as Send commit entries in transaction txnId. Each message gets the
     * next sequence number, transport headers msgid = loop index (0..count-1) and channelName, and
     * a unique value. Only the last message, i == count - 1, carries the commit flag, so a batch
     * of 3 commits on the third; with count 0 nothing is written.
     */
    private final void logSends(int count, boolean hasOutMsgsInTransaction, long txnId) {
        for (int i = 0; i < count; i++) {
            InMessage message = InMessage.create();
            message.setTransactionId(txnId);
            message.setOutMsgsInTransaction(hasOutMsgsInTransaction);
            message.setMessageSequenceNumber(++sno);
            message.setMessageTransportHeaders(MessageTransportHeaders.create());
            message.getMessageTransportHeaders().addHeader("msgid", i);
            message.getMessageTransportHeaders().addHeader("channelName", "foo");
            message.setVal("test-" + System.currentTimeMillis() + "-" + (++valCount));
            // Syncs the message before its fields, metadata and serialized packet are read into
            // the commit entry below.
            message.sync();
            // Each send gets a fresh UUID as entry id and its serialized packet as payload; the
            // commit flag is passed both to the entry and to writeCommitEntry.
            defaultLog.writeCommitEntry(StoreCommitEntry.create().init(IStoreBinding.Operation.Send, new UUID(),
                    message.getOfid(), message.getType(), message.getTransactionId(), message.getStableTransactionId(),
                    message.getCheckpointVersion(), message, message.serializeToPacket(),
                    message.getContentEncodingType(), false, i == (count - 1)), false, i == (count - 1));
        }
    }

    /**
     * Logs sends in the test's current transaction id.
     */
    private final void logSends(int count, boolean hasOutMsgsInTransaction) {
        logSends(count, hasOutMsgsInTransaction, txnId);
    }

    /**
     * Appends count OutMessages through RogLog.log in transaction txnId, each with the next
     * sequence number and marked outbound. Only the last message is flagged as ending the batch.
     * The log is flushed with true after the loop even when count is 0.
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
            // The second argument is true only for the final message of the batch, e.g. index 4 of
            // 5.
            defaultLog.log(message, i == (count - 1));
        }
        // Flushes after the whole batch, so readers and indexers see every message of it.
        defaultLog.flush(true);
    }

    /**
     * Logs outbound messages in the test's current transaction id.
     */
    private final void logMessages(int count, boolean hasInMsgsInTransaction) {
        logMessages(count, hasInMsgsInTransaction, txnId);
    }

    /**
     * Appends a committed Put entry for the node to defaultLog.
     */
    private final void logPut(IRogNode node) {
        logPut(node, true);
    }

    /**
     * Appends a Put entry for the node to defaultLog, committing the transaction only when commit
     * is true; tests pass false to group many puts into one transaction.
     */
    private final void logPut(IRogNode node, boolean commit) {
        logPut(defaultLog, node, commit);
    }

    /**
     * Builds a Put commit entry from the node's own id, object id, type, transaction, stable
     * transaction, checkpoint version and serialized bytes and writes it to the given log. Taking
     * the log as a parameter lets testUnindexedEntries and createCompatibilityLog fill logs other
     * than defaultLog.
     */
    private final void logPut(RogLog log, IRogNode node, boolean commit) {
        log.writeCommitEntry(StoreCommitEntry.create().init(IStoreBinding.Operation.Put, node.getId(), node.getOfid(),
                node.getType(), node.getTransactionId(), node.getStableTransactionId(), node.getCheckpointVersion(),
                node, node.serialize(), node.getContentEncodingType(), false, commit), true, commit);
    }

    /**
     * Appends a committed update entry for the node to defaultLog.
     */
    private final void logUpdate(IRogNode node) {
        logUpdate(node, true);
    }

    /**
     * Writes the node's current state as another Put commit entry, so each update appends a new
     * entry with the same node id rather than changing the earlier one;
     * testNonUniqueIndexQueryNaturalLogOrder counts these as extra rows.
     */
    private final void logUpdate(IRogNode node, boolean commit) {
        defaultLog.writeCommitEntry(StoreCommitEntry.create().init(IStoreBinding.Operation.Put, node.getId(),
                node.getOfid(), node.getType(), node.getTransactionId(), node.getStableTransactionId(),
                node.getCheckpointVersion(), node, node.serialize(), node.getContentEncodingType(), false, commit),
                true, commit);
    }

    /**
     * Appends a committed Remove entry for the node to defaultLog.
     */
    private final void logRemove(IRogNode node) {
        logRemove(node, true);
    }

    /**
     * Writes a Remove commit entry carrying the node's last serialized state, so queries still see
     * its fields on the removed entry.
     */
    private final void logRemove(IRogNode node, boolean commit) {
        defaultLog.writeCommitEntry(StoreCommitEntry.create().init(IStoreBinding.Operation.Remove, node.getId(),
                node.getOfid(), node.getType(), node.getTransactionId(), node.getStableTransactionId(),
                node.getCheckpointVersion(), node, node.serialize(), node.getContentEncodingType(), false, commit),
                false, commit);
    }

    /**
     * Builds the shared ADM objects on first use and returns the same static list afterwards. Each
     * object is filled by UtlObjectGraph through the IChild1 and IRogNode APIs, then intField is
     * overwritten with its index, so before any test changes them the values run 0..1999 with no
     * repeats.
     */
    private final ArrayList<IChild1> getTestObjects() throws Exception {
        if (admTestObjects.isEmpty()) {
            System.out.println("Creating test objects");
            long popStart = System.currentTimeMillis();
            for (int i = 0; i < admTestObjectCount; i++) {
                IChild1 child = com.prilavia.adm.test.unit.proto.Factory.createChild1();
                // Filling is limited to the listed interfaces, so only properties reachable
                // through them are set.
                UtlObjectGraph.populateObject(child, new Class<?>[] { IChild1.class, IRogNode.class });
                // Overrides whatever value filling gave intField, so the ADM tests can predict
                // rows by intField value.
                child.setIntField(i);
                // Only the first object gets a long string with an embedded newline, which
                // checkTabularResults then has to keep aligned in its table output.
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
     * Flushes the log first so every written entry is handed to the repository, then waits for the
     * repository's indexer to finish; reading index statistics before both steps could see a
     * partial count.
     */
    private void flushIndexing() throws QueryException, InterruptedException {
        defaultLog.flush(true);
        repository.flushIndexing();
    }

    /**
     * Indexes message sequence numbers with a unique index while random batches of outbound and
     * inbound messages are written, then checks that every entry read back from the log can be
     * found through the index and decodes to an equal object.
     */
    @Test
    public void testIndexing() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        // A local resolver shadows the field; registering the message factory on it again repeats
        // what testInitialize did.
        RogLogQueryFieldResolver resolver = RogLogQueryFieldResolver.get();
        resolver.addFactory(Factory.class);
        // The path goes through the entry's object, so only payloads with a messageSequenceNumber
        // property yield a key.
        IdxField<RogLog.Entry, Long> field = resolver.<Long> getField(RogLog.Entry.class,
                "object.messageSequenceNumber", Long.class);
        // Unique is valid here because sno is pre-incremented across every message in the test, so
        // no two messages share a number.
        repository.createIndex(field, true);
        HashMap<Long, RogLog.Entry> toValidate = new HashMap<Long, RogLog.Entry>();

        // 100 transactions, each with 0..9 outbound then 0..9 inbound messages. Each side is
        // flagged as sharing its transaction with the other only when the other batch is
        // non-empty, e.g. 3 out and 0 in gives hasInMsgs false on the outbound side.
        for (int i = 0; i < 100; i++) {
            int numMsgs = random.nextInt(10);
            int numSends = random.nextInt(10);
            logMessages(numMsgs, numSends > 0);
            logSends(numSends, numMsgs > 0);
            txnId++;
        }
        // Reads the log again from the start to collect the expected entries for comparison.
        reader.rewind();
        for (;;) {
            RogLog.Entry entry = reader.next();
            if (entry == null) {
                break;
            }
            // Only sequence numbers 50 and up are compared; the rest are still indexed and counted
            // in the cardinality check.
            if (entry.getMetadata().getMessageSequenceNumber() >= 50) {
                toValidate.put(entry.getMetadata().getMessageSequenceNumber(), entry);
            }
        }
        IdxUniqueIndex<Long, Long> index = repository.getUniqueIndex(field);
        flushIndexing();
        // One key per message, so cardinality must equal sno, the count of messages written.
        Assert.assertEquals("Index was not fully populated" + index, sno, index.getStats().getCardinality());
        Collection<Class<?>> comparisonApis = Arrays.asList(RogLog.Entry.class, IRogNode.class, InMessage.class,
                OutMessage.class);
        for (Long seqNo : toValidate.keySet()) {
            RogLog.Entry logged = toValidate.get(seqNo);
            // Looks up the record id that the unique index stores for this sequence number, then
            // loads that record from the repository.
            long key = index.getId(seqNo);
            Assert.assertNotNull("Log key not found for sno=" + seqNo, key);
            RogLog.Entry indexed = repository.retrieve(key);
            StringBuffer buf = new StringBuffer();
            // Compares only the properties visible through the listed interfaces; buf collects a
            // description of the first differences for the failure message.
            if (!UtlObjectGraph.deepApiEquals(logged.getObject(), indexed.getObject(), buf, comparisonApis)) {
                Assert.fail("Logged entry entry doesn't match index retrieved entry for seqNo " + seqNo + ": " + buf);
            }
        }
    }

    /**
     * Writes 2000 customers before the repository is opened, waits until a plain query sees them
     * all, and then checks that an index created afterwards is filled from the entries already in
     * the log.
     */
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

            // Commits only at i = 1000 and i = 2000, so the 2000 puts form two transactions.
            final boolean commit = ((i % 1000) == 0);
            logPut(cust, commit);
        }
        // The repository is opened only after all entries exist, so it has to pick them up from
        // the log rather than as they are written.
        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        long start = System.currentTimeMillis();
        // Gives the wait 100 ms plus 1 ms per expected row, i.e. 2100 ms for 2000 rows.
        long cutoff = start + 100L + testSize;
        int logSize = 0;
        RogLogQuery query = queryEngine.createQuery().from("repo");
        // Polls every 10 ms until a full query counts every row or the deadline passes; each
        // result set is closed before the next poll.
        while (logSize < testSize && System.currentTimeMillis() < cutoff) {
            Thread.sleep(10);
            RogLogResultSet results = queryEngine.execute(query);
            logSize = results.getCount();
            results.close();
            System.out.println("waiting on log: " + logSize);
        }

        // A timeout leaves logSize below 2000 and fails here.
        Assert.assertEquals("Didn't retrieve all rows", testSize, logSize);

        IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(Customer.class, "firstName");
        // Every customer has the same first name, yet the expected cardinality is 2000, so
        // cardinality here counts indexed entries, not distinct keys.
        IdxIndex<String, Long> index = repository.createIndex(firstNameField, false);
        flushIndexing();
        Assert.assertEquals("Index was not fully populated for " + index, testSize, index.getStats().getCardinality());
    }

    /**
     * Defines a first-name index on an empty log, closes repository and log, reopens the same log
     * by name and writes 2000 customers; the index fetched from the reopened repository must cover
     * all of them.
     */
    @Test
    public void testIndexAfterReopen() throws Exception {
        int testSize = 2000;
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(Customer.class, "firstName");
        // Created while the log is empty, so only the index definition exists when the log is
        // closed.
        IdxIndex<String, Long> index = repository.createIndex(firstNameField, false);
        repository.close();
        defaultLog.close();

        // Reopens the log with the same test-method name, so the index defined above applies to
        // it.
        initializeDefaultLog();
        for (int i = 1; i <= testSize; i++) {
            Customer cust = Customer.create();
            cust.setCustomerId(i);
            cust.setFirstName("Bob");
            cust.setLastName("Jones" + i);
            cust.ensureId();

            // Commits at i = 1000 and i = 2000 only.
            final boolean commit = ((i % 1000) == 0);
            logPut(cust, commit);
        }

        repository = defaultLog.asRepository();
        repository.open();
        // Looks the index up by field on the reopened repository instead of reusing the object
        // made before the close.
        index = repository.getNonUniqueIndex(firstNameField);

        queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        flushIndexing();
        Assert.assertEquals("Index was not fully populated: " + index, testSize, index.getStats().getCardinality());
    }

    /**
     * Same data as testIndexing, but the sequence-number field is resolved against IRogMetadata
     * and entries with number 50 or more are fetched with a builder query; each returned entry
     * must match one logged entry, and none may be missing.
     */
    @Test
    public void testQuery() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        // Resolving through the metadata type yields a field on the entry's metadata rather than
        // on its object.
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
        // Picks out the same rows that were stored in toValidate, sequence numbers 50 and up.
        query.from("repo").where(field.greaterThanOrEqual(50L));
        RogLogResultSet results = queryEngine.execute(query);
        Collection<Class<?>> comparisonApis = Arrays.asList(RogLog.Entry.class, IRogNode.class, InMessage.class,
                OutMessage.class);

        for (QueryResultSet.Row<RogLog.Entry> row : results.getQueryResult()) {
            RogLog.Entry queried = row.getRecord();
            long seqNo = queried.getMetadata().getMessageSequenceNumber();
            // Removing each match means a row returned twice finds nothing the second time and
            // fails the not-null check, and whatever remains afterwards was never returned.
            RogLog.Entry logged = toValidate.remove(seqNo);
            Assert.assertNotNull("Query returned unexpected result: " + queried, logged);
            StringBuffer buf = new StringBuffer();
            if (!UtlObjectGraph.deepApiEquals(logged.getObject(), queried.getObject(), buf, comparisonApis)) {
                Assert.fail("Logged entry entry doesn't match index retrieved entry for seqNo " + seqNo + ": " + buf);
            }
        }
        results.close();
        // Every expected entry must have been consumed by the loop above.
        Assert.assertTrue("Query results are missing: " + toValidate.values(), toValidate.isEmpty());
    }

    /**
     * Repeats testQuery with the filter written as query text, where the Metadata qualifier names
     * the same metadata field as the builder version.
     */
    @Test
    public void testStringQuery() throws Exception {
        initializeDefaultLog();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        repository = defaultLog.asRepository();
        repository.open();
        queryEngine.addRepository(repository, "repo");

        // Resolved through the engine rather than the shared resolver, against the metadata type.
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
        // The text selects transactionId, but the loop reads whole records from the underlying
        // query result, so the selected column does not limit what is compared.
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
     * Writes customers with ids 3, 2, 1 in that order under a unique customerId index; a range
     * query over all three must return them in log order, not key order.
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
        // The range takes in all three ids, so the plan has to return every record.
        RogLogQuery query = queryEngine.createQuery().select(field).from("repo")
                .where(field.greaterThanOrEqual(1L));
        RogLogResultSet results = queryEngine.execute(query);
        Assert.assertTrue("Missing result 3", results.next());
        // The first row is the first entry written, id 3, although its key is the largest.
        Assert.assertEquals("Unexpected seqno", 3L, ((Customer) results.getRogNode()).getCustomerId());
        Assert.assertTrue("Missing result 2", results.next());
        Assert.assertEquals("Unexpected seqno", 2L, ((Customer) results.getRogNode()).getCustomerId());
        Assert.assertTrue("Missing result 1", results.next());
        Assert.assertEquals("Unexpected seqno", 1L, ((Customer) results.getRogNode()).getCustomerId());
        // The cursor is past the last row here; the message shows whatever entry it is still
        // positioned on.
        Assert.assertFalse("Unexpected result: " + results.getLogEntry().toString(), results.next());

        // Rewinds so checkTabularResults can format the same three rows.
        results.beforeFirst();
        // Asks for 10 rows when only 3 exist, so the row check stops at 3.
        checkTabularResults(results, 10, 3); // exceed total
    }


	/**
	 * Writes three customers and then an update of each in a different order (3, 1, 2). With a
	 * non-unique index and random access turned off, the six entries must come back in exactly log
	 * order.
	 */
	@Test
	public void testNonUniqueIndexQueryNaturalLogOrder() throws Exception {
		Customer customer1, customer2, customer3;
		
		initializeDefaultLog();

		this.repository = defaultLog.asRepository();
		this.repository.open();
		
		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");

		IdxField<Entry, Long> seqNoField = queryEngine.getField(Customer.class, "customerId", Long.class);
		// The entry's own filePosition field, resolved from the type name given as a string and
		// added as a selected column.
		IdxField<Entry, Long> filePositionField = queryEngine.getField("Entry", "filePosition");
		this.repository.createIndex(seqNoField, false);

		customer3 = Customer.create();
		customer3.setCustomerId(3);
		customer3.setFirstName("Jane");
		customer3.setLastName("Baker");
		customer3.ensureId();
		customer3.setTransactionId(1);
		logPut(customer3);
		customer2 = Customer.create();
		customer2.setCustomerId(2);
		customer2.setFirstName("Bill");
		customer2.setLastName("Smith");
		customer2.ensureId();
		customer2.setTransactionId(1);
		logPut(customer2);
		customer1 = Customer.create();
		customer1.setCustomerId(1);
		customer1.setFirstName("Jeff");
		customer1.setLastName("Jones");
		customer1.ensureId();
		customer1.setTransactionId(1);
		logPut(customer1);
		// Each update appends a further entry, so the log ends with six entries for three
		// customers.
		customer3.setLastName("Smith");
		logUpdate(customer3);
		customer1.setLastName("Smith");
		logUpdate(customer1);
		customer2.setLastName("Jones");
		logUpdate(customer2);

		IdxNonUniqueIndex<Long, Long> customerSeqNoIndex = this.repository.getNonUniqueIndex(seqNoField);
		flushIndexing();
		// Six entries, three puts and three updates, all carrying a customerId key.
		Assert.assertEquals("Index was not fully populated" + customerSeqNoIndex, 6L, customerSeqNoIndex.getStats().getCardinality());

		// Don't do random access for this test.
		queryEngine.setFetchRatioThreshold(1.0);

        // Selects four columns from the matching entries; the filter takes in every id, so all six
        // entries qualify.
        RogLogQuery q = queryEngine.createQuery()
        									.select(seqNoField)
        									.select(filePositionField)
        									.select(queryEngine.getField(Customer.class, "firstName"))
        									.select(queryEngine.getField(Customer.class, "lastName"))
                                            .from("repo")
                                            .where(seqNoField.greaterThanOrEqual(1L));
		RogLogResultSet results = queryEngine.execute(q);
		// Rows follow the write order: the puts for 3, 2, 1, then the updates for 3, 1, 2.
		Assert.assertTrue("Missing result 3", results.next());
		Assert.assertEquals("Unexpected seqno", 3L, ((Customer) results.getRogNode()).getCustomerId());
		Assert.assertTrue("Missing result 2", results.next());
		Assert.assertEquals("Unexpected seqno", 2L, ((Customer) results.getRogNode()).getCustomerId());
		Assert.assertTrue("Missing result 1", results.next());
		Assert.assertEquals("Unexpected seqno", 1L, ((Customer) results.getRogNode()).getCustomerId());
		Assert.assertTrue("Missing result 3 update ", results.next());
		Assert.assertEquals("Unexpected seqno", 3L, ((Customer) results.getRogNode()).getCustomerId());
		Assert.assertTrue("Missing result 1 update ", results.next());
		Assert.assertEquals("Unexpected seqno", 1L, ((Customer) results.getRogNode()).getCustomerId());
		Assert.assertTrue("Missing result 2 update ", results.next());
		Assert.assertEquals("Unexpected seqno", 2L, ((Customer) results.getRogNode()).getCustomerId());
		Assert.assertFalse("Unexpected extra result", results.next());

		results.beforeFirst();
		checkTabularResults(results, 10, 6);
	}

	/**
	 * Builds an index and runs an indexed query against a log with no entries; the query must run
	 * and return no rows, and the table check must cope with zero rows.
	 */
	@Test
	public void testQueryEmptyLog() throws Exception {
		initializeDefaultLog();
		this.repository = defaultLog.asRepository();
		this.repository.open();

		IdxField<Entry, String> firstNameIndex = resolver.getField(Entry.class, "object.firstName", String.class);
		this.repository.createIndex(firstNameIndex, false);
		// Flushing with nothing written still has to finish cleanly.
		flushIndexing();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");

		RogLogQuery query = queryEngine.createQuery();
		IdxField<Entry, Object> objectField = resolver.getField(Entry.class, "object", Object.class);
		// Selects the whole payload for entries whose object first name equals the literal.
		query.select(objectField).from("repo").where(firstNameIndex.is("Bob"));

		RogLogResultSet results = queryEngine.execute(query);
		Assert.assertFalse("Unexpected results returned", results.next());

		results.beforeFirst();
		checkTabularResults(results, 10, 0);
	}

	/**
	 * No log is opened here, so the repository field is still null when registered; the test
	 * passes only if one of the statements throws QueryException.
	 */
	@Test(expected=QueryException.class)
	public void testQueryEngineWithNoRepo() throws Exception {
		IdxField<Entry, String> firstNameIndex = resolver.getField(Entry.class, "object.firstName", String.class);

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");

		RogLogQuery query = queryEngine.createQuery();
		IdxField<Entry, Object> objectField = resolver.getField(Entry.class, "object", Object.class);
		query.select(objectField).from("repo").where(firstNameIndex.is("Bob"));

		RogLogResultSet results = queryEngine.execute(query);
		Assert.assertFalse("Unexpected results returned", results.next());

		results.beforeFirst();
		checkTabularResults(results, 10, 0);
	}

	/**
	 * A builder query without a from clause is still executed; on an empty log it returns no rows.
	 */
	@Test
	public void testQueryWithNoFrom() throws Exception {
		initializeDefaultLog();
		this.repository = defaultLog.asRepository();
		this.repository.open();

		IdxField<Entry, String> firstNameIndex = resolver.getField(Entry.class, "object.firstName", String.class);
		this.repository.createIndex(firstNameIndex, false);

		flushIndexing();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");

		RogLogQuery query = queryEngine.createQuery();
		IdxField<Entry, Object> objectField = resolver.getField(Entry.class, "object", Object.class);
		query.select(objectField).where(firstNameIndex.is("Bob"));

		RogLogResultSet results = queryEngine.execute(query);
		
		checkTabularResults(results, 10, 0);
	}

	/**
	 * Unlike the builder form, query text without FROM is expected to throw QueryException.
	 */
	@Test(expected=QueryException.class)
	public void testStringQueryWithNoFrom() throws Exception {
		initializeDefaultLog();
		this.repository = defaultLog.asRepository();
		this.repository.open();

		IdxField<Entry, String> firstNameIndex = resolver.getField(Entry.class, "object.firstName", String.class);
		this.repository.createIndex(firstNameIndex, false);

		flushIndexing();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");

		RogLogResultSet results = queryEngine.execute("SELECT Entry.object WHERE Entry.object.firstName = 'Bob'");
		
		checkTabularResults(results, 10, 0);
	}

	/**
	 * Naming a repository alias that was never registered must fail when the query runs.
	 */
	@Test
	public void testQueryWithWrongRepository() throws Exception {
		initializeDefaultLog();

		this.repository = defaultLog.asRepository();
		this.repository.open();

		IdxField<Entry, String> firstNameIndex = resolver.getField(Entry.class, "object.firstName", String.class);
		// The first-name index on the entry's object should hold exactly the one customer written
		// below.
		IdxIndex<String, Long> firstNameIdx = this.repository.createIndex(firstNameIndex, false);

		Customer customer1;
		Address address1 = Address.create();
		// The address city is set to an empty string rather than left unset.
		address1.setCity("");

		customer1 = Customer.create();
		customer1.setCustomerId(1);
		customer1.setAddress(address1);
		customer1.setFirstName("Bob");
		customer1.ensureId();
		customer1.setTransactionId(1);
		logPut(customer1);

		flushIndexing();
		Assert.assertEquals("Index was not fully populated" + firstNameIdx, 1L, firstNameIdx.getStats().getCardinality());

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");
		
		try {
			queryEngine.execute(queryEngine.createQuery("SELECT Customer.customerId FROM bogusRepo WHERE Customer.firstName = 'Bob'"));
			Assert.fail("Query shouldn't have been executable");
		} catch (QueryException qe) {
			// The expected message shows the alias in lower case, so the engine reports names
			// case-folded: the query text bogusRepo appears as bogusrepo.
			Assert.assertEquals("invalid repo", "Invalid repository: bogusrepo", qe.getMessage());
		}
	}

	/**
	 * An unknown type qualifier in the select list must fail, and the error shows that an
	 * unrecognized leading name is read as a path under Object.
	 */
	@Test
	public void testParseUnknownColumnType() throws Exception {
		initializeDefaultLog();

		this.repository = defaultLog.asRepository();
		this.repository.open();

		IdxField<Entry, String> firstNameIndex = resolver.getField(Entry.class, "object.firstName", String.class);
		this.repository.createIndex(firstNameIndex, false);

		Customer customer1;
		Address address1 = Address.create();
		address1.setCity("");

		customer1 = Customer.create();
		customer1.setCustomerId(1);
		customer1.setAddress(address1);
		customer1.setFirstName("Bob");
		customer1.ensureId();
		customer1.setTransactionId(1);
		logPut(customer1);

		flushIndexing();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");
		
		try {
			queryEngine.execute(queryEngine.createQuery("SELECT Bogus.id FROM repo WHERE Customer.firstName = 'Bob'"));
			Assert.fail("Query shouldn't have been executable");
		} catch (QueryException qe) {
			// Bogus.id is reported as Object.Bogus.id, the unknown qualifier being taken as a
			// field path under Object.
			Assert.assertEquals("Bogus cannot be resolved","The path [Object.Bogus.id] could not be resolved",  qe.getMessage());
		}
	}

	/**
	 * An unqualified select column that no type has must fail with the same Object-prefixed path
	 * message.
	 */
	@Test
	public void testInvalidUnqualifiedField() throws Exception {
		initializeDefaultLog();
		
		this.repository = defaultLog.asRepository();
		this.repository.open();

		Customer customer1;
		Address address1 = Address.create();
		address1.setCity("");

		customer1 = Customer.create();
		customer1.setCustomerId(1);
		customer1.setAddress(address1);
		customer1.setFirstName("Bob");
		customer1.ensureId();
		customer1.setTransactionId(1);
		logPut(customer1);

		flushIndexing();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");
		
		try {
			queryEngine.execute(queryEngine.createQuery("SELECT bogusId FROM repo WHERE Customer.firstName = 'Bob'"));
			Assert.fail("Query shouldn't have been executable");
		} catch (QueryException qe) {
			Assert.assertEquals("Bogus cannot be resolved","The path [Object.bogusId] could not be resolved",  qe.getMessage());
		}
	}

	/**
	 * Fields resolved through the entry's object are unqualified, while those resolved from a
	 * concrete payload class such as Employee are qualified; entry fields like id are unqualified.
	 */
	@Test
	public void testLogFieldIsQualified(){
		
		RogLogField<?> field = resolver.getField(Entry.class, "object.monthlySalary", Float.class);
		Assert.assertFalse("monthlySalary is not qualified", field.isQualified());
		
		field = resolver.getField(Employee.class, "monthlySalary", Float.class);
		Assert.assertTrue("Employee.monthlySalary is qualified", field.isQualified());

		field = resolver.getField(Entry.class, "id", UUID.class);
		Assert.assertFalse("[Entry.]id is not qualified", field.isQualified());
	}

	/**
	 * An unqualified field that exists on other types but not on the logged customer makes that
	 * customer drop out: selecting monthlySalary gives 0 rows, while selecting firstName gives 1.
	 */
	@Test
	public void testIrrelevantUnqualifiedField() throws Exception {
		initializeDefaultLog();

		this.repository = defaultLog.asRepository();
		this.repository.open();

		Customer customer1;
		Address address1 = Address.create();
		address1.setCity("");

		customer1 = Customer.create();
		customer1.setCustomerId(1);
		customer1.setAddress(address1);
		customer1.setFirstName("Bob");
		customer1.ensureId();
		customer1.setTransactionId(1);
		logPut(customer1);

		flushIndexing();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");
		
		RogLogResultSet rs = queryEngine.execute(queryEngine.createQuery("SELECT monthlySalary FROM repo WHERE firstName = 'Bob'"));
		// monthlySalary is not a Customer field, so type inference leaves no type for the customer
		// entry to match.
		Assert.assertEquals("Customers should not be returned, no Customer field: monthlySalary", 0L, rs.getCount());
		rs.close();
		
		rs = queryEngine.execute(queryEngine.createQuery("SELECT firstName FROM repo WHERE firstName = 'Bob'"));
		Assert.assertEquals("Customers have a firstName", 1L, rs.getCount());
		rs.close();
	}
	
	/**
	 * A known type with an unknown field keeps the type's name in the error, unlike the
	 * Object-prefixed form used for unknown types.
	 */
	@Test
	public void testParseNonExistentColumnField() throws Exception {
		initializeDefaultLog();

		this.repository = defaultLog.asRepository();
		this.repository.open();

		IdxField<Entry, String> firstNameIndex = resolver.getField(Entry.class, "object.firstName", String.class);
		this.repository.createIndex(firstNameIndex, false);

		Customer customer1;
		Address address1 = Address.create();
		address1.setCity("");

		customer1 = Customer.create();
		customer1.setCustomerId(1);
		customer1.setAddress(address1);
		customer1.setFirstName("Bob");
		customer1.ensureId();
		customer1.setTransactionId(1);
		logPut(customer1);

		flushIndexing();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");
		
		try {
			queryEngine.execute(queryEngine.createQuery("SELECT Customer.bogusField FROM repo WHERE Customer.firstName = 'Bob'"));
			Assert.fail("Query shouldn't have been executable");
		} catch (QueryException qe) {
			Assert.assertEquals("Wrong error message", "The path [Customer.bogusField] could not be resolved", qe.getMessage());
		}
	}

	/**
	 * An unknown type in the WHERE clause fails the same way as in the select list, reported under
	 * Object.
	 */
	@Test
	public void testParseNonExistentPredicateType() throws Exception {
		initializeDefaultLog();

		this.repository = defaultLog.asRepository();
		this.repository.open();

		IdxField<Entry, String> firstNameIndex = resolver.getField(Entry.class, "object.firstName", String.class);
		this.repository.createIndex(firstNameIndex, false);

		Customer customer1;
		Address address1 = Address.create();
		address1.setCity("");

		customer1 = Customer.create();
		customer1.setCustomerId(1);
		customer1.setAddress(address1);
		customer1.setFirstName("Bob");
		customer1.ensureId();
		customer1.setTransactionId(1);
		logPut(customer1);

		flushIndexing();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");
		
		try {
			queryEngine.execute(queryEngine.createQuery("SELECT Customer.customerId FROM repo WHERE BogusType.firstName = 'Bob'"));
			Assert.fail("Query shouldn't have been executable");
		} catch (QueryException qe) {
			Assert.assertEquals("unresolvable entity", "The path [Object.BogusType.firstName] could not be resolved", qe.getMessage());
		}
	}
	
	/**
	 * The Metadata qualifier is reported as IRogMetadata, so an unknown metadata field names that
	 * type in the error.
	 */
	@Test
	public void testParseNonExistentMetadataColumnField() throws Exception {
		initializeDefaultLog();

		this.repository = defaultLog.asRepository();
		this.repository.open();

		Customer customer1;
		Address address1 = Address.create();
		address1.setCity("");

		customer1 = Customer.create();
		customer1.setCustomerId(1);
		customer1.setAddress(address1);
		customer1.setFirstName("Bob");
		customer1.ensureId();
		customer1.setTransactionId(1);
		logPut(customer1);

		flushIndexing();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");
		
		try {
			queryEngine.execute(queryEngine.createQuery("SELECT Metadata.bogusField FROM repo WHERE Customer.firstName = 'Bob'"));
			Assert.fail("Query shouldn't have been executable");
		} catch (QueryException qe) {
			Assert.assertEquals("Wrong error message", "The path [IRogMetadata.bogusField] could not be resolved", qe.getMessage());
		}
	}

	/**
	 * The same resolution error must come from a metadata field used in the WHERE clause.
	 */
	@Test
	public void testParseNonExistentMetadataPredicateField() throws Exception {
		initializeDefaultLog();

		this.repository = defaultLog.asRepository();
		this.repository.open();

		Customer customer1;
		Address address1 = Address.create();
		address1.setCity("");

		customer1 = Customer.create();
		customer1.setCustomerId(1);
		customer1.setAddress(address1);
		customer1.setFirstName("Bob");
		customer1.ensureId();
		customer1.setTransactionId(1);
		logPut(customer1);

		flushIndexing();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");
		
		try {
			queryEngine.execute(queryEngine.createQuery("SELECT Customer.customerId FROM repo WHERE Metadata.bogusField = 'Bob'"));
			Assert.fail("Query shouldn't have been executable");
		} catch (QueryException qe) {
			Assert.assertEquals("Wrong error message", "The path [IRogMetadata.bogusField] could not be resolved", qe.getMessage());
		}
	}

	/**
	 * The Entry qualifier keeps its own name in the error when the field is unknown.
	 */
	@Test
	public void testParseNonExistentEntryColumnField() throws Exception {
		initializeDefaultLog();

		this.repository = defaultLog.asRepository();
		this.repository.open();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");
		
		Customer customer1;
		Address address1 = Address.create();
		address1.setCity("");

		customer1 = Customer.create();
		customer1.setCustomerId(1);
		customer1.setAddress(address1);
		customer1.setFirstName("Bob");
		customer1.ensureId();
		customer1.setTransactionId(1);
		logPut(customer1);

		flushIndexing();

		try {
			queryEngine.execute(queryEngine.createQuery("SELECT Entry.bogusField FROM repo WHERE Customer.firstName = 'Bob'"));
			Assert.fail("Query shouldn't have been executable");
		} catch (QueryException qe) {
			Assert.assertEquals("Wrong error message", "The path [Entry.bogusField] could not be resolved", qe.getMessage());
		}
	}

	/**
	 * An unknown Entry field in the WHERE clause must fail with the same message as in the select
	 * list.
	 */
	@Test
	public void testParseNonExistentEntryPredicateField() throws Exception {
		initializeDefaultLog();

		this.repository = defaultLog.asRepository();
		this.repository.open();

		Customer customer1;
		Address address1 = Address.create();
		address1.setCity("");

		customer1 = Customer.create();
		customer1.setCustomerId(1);
		customer1.setAddress(address1);
		customer1.setFirstName("Bob");
		customer1.ensureId();
		customer1.setTransactionId(1);
		logPut(customer1);

		flushIndexing();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");
		
		try {
			queryEngine.execute(queryEngine.createQuery("SELECT Customer.customerId FROM repo WHERE Entry.bogusField = 'Bob'"));
			Assert.fail("Query shouldn't have been executable");
		} catch (QueryException qe) {
			Assert.assertEquals("Wrong error message", "The path [Entry.bogusField] could not be resolved", qe.getMessage());
		}
	}

	/**
	 * A known type with an unknown field in the WHERE clause fails with that type's name in the
	 * path.
	 */
	@Test
	public void testParseFailOfNonExistantPredicateField() throws Exception {
		initializeDefaultLog();

		this.repository = defaultLog.asRepository();
		this.repository.open();

		Customer customer1;
		Address address1 = Address.create();
		address1.setCity("");

		customer1 = Customer.create();
		customer1.setCustomerId(1);
		customer1.setAddress(address1);
		customer1.setFirstName("Bob");
		customer1.ensureId();
		customer1.setTransactionId(1);
		logPut(customer1);

		flushIndexing();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");
		
		try {
			queryEngine.execute(queryEngine.createQuery("SELECT Customer FROM repo WHERE Customer.nonExistentField = 'Bob'"));
			Assert.fail("Query shouldn't have been executable");
		} catch (QueryException qe) {
			Assert.assertEquals("The path [Customer.nonExistentField] could not be resolved",qe.getMessage());
		}
	}

	/**
	 * Comparing the numeric customerId to a non-numeric string must fail during conversion; only
	 * the message prefix is checked because the rest may vary.
	 */
	@Test
	public void testParseFailOfWrongPredicateType() throws Exception {
		initializeDefaultLog();
		this.repository = defaultLog.asRepository();
		this.repository.open();

		Customer customer1;
		Address address1 = Address.create();
		address1.setCity("");

		customer1 = Customer.create();
		customer1.setCustomerId(1);
		customer1.setAddress(address1);
		customer1.setFirstName("Bob");
		customer1.ensureId();
		customer1.setTransactionId(1);
		logPut(customer1);

		flushIndexing();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");
		
		try {
			queryEngine.execute(queryEngine.createQuery("SELECT Customer FROM repo WHERE Customer.customerId = 'Bob'"));
			Assert.fail("Query shouldn't have been executable");
		} catch (QueryException qe) {
			Assert.assertTrue("Wrong error message " + qe.getMessage(), qe.getMessage().startsWith("Cannot convert String [Bob] to Long"));
		}
	}

    /**
     * Writes one customer and one employee and selects the whole payload with no filter; both come
     * back in log order and match the originals through their own API.
     */
    @Test
    public void testQueryWithNoWhere() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        // The field is on the entry's object without a type, so the index covers first names from
        // both payload types.
        final IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(RogLog.Entry.class, "object.firstName", String.class);
        IdxIndex<String, Long> index = repository.createIndex(firstNameField, false);

        Address address = Address.create();
        address.setCity("");

        // Customer/Employee
        Customer customer1 = Customer.create();
        customer1.setCustomerId(1);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1);
        logPut(customer1);

        Employee employee = Employee.create();
        employee.setAddress(address);
        employee.setFirstName("Bob");
        employee.ensureId();
        employee.setTransactionId(2);
        logPut(employee);

        flushIndexing();
        // Two entries, one per type, both carry a first name and so both are indexed.
        Assert.assertEquals("Index size is wrong for " + index, 2, index.getStats().getCardinality());

        RogLogQuery query = queryEngine.createQuery();
        
        final IdxField<RogLog.Entry, Object> objectField = queryEngine.getField(RogLog.Entry.class, "object", Object.class);
        query.select(objectField).from("repo");
        RogLogResultSet results = queryEngine.execute(query);
        
        Assert.assertTrue("Didn't get expected Customer result", results.next());
        // Column 1 is the selected payload object.
        Object queried = results.getObject(1);
        StringBuffer buf = new StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(customer1, queried, buf, Arrays.asList(new Class[] { IRogNode.class, Customer.class }))) {
            Assert.fail("Returned Customer doesn't match: " + buf.toString());
        }

        Assert.assertTrue("Didn't get expected Employee result", results.next());
        queried = results.getObject(1);
        buf = new StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(employee, queried, buf, Arrays.asList(new Class[] { IRogNode.class, Employee.class }))) {
            Assert.fail("Returned Employee doesn't match: " + buf.toString());
        }

        // Tabular version
        results.beforeFirst();
        checkTabularResults(results, 10, 2);
    }
    
    /**
     * Indexes the payload class as a key, checks that looking up each class yields exactly its one
     * entry, that a count with an equality filter on the class gives 1, and that a range filter on
     * a class is rejected.
     */
    @Test
    public void testClassIndex() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        final IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(RogLog.Entry.class, "object.firstName", String.class);
        // The key is the payload's runtime class, so entries are grouped by their type.
        final IdxField<RogLog.Entry, Class> classField = queryEngine.getField(RogLog.Entry.class, "object.class", Class.class);
        repository.createIndex(firstNameField, false);
        IdxNonUniqueIndex<Class, Long> index = (IdxNonUniqueIndex<Class, Long>)repository.createIndex(classField, false);

        Address address = Address.create();
        address.setCity("");

        // Customer/Employee
        Customer customer = Customer.create();
        customer.setCustomerId(1);
        customer.setAddress(address);
        customer.setFirstName("Bob");
        customer.ensureId();
        customer.setTransactionId(1);
        logPut(customer);

        Employee employee = Employee.create();
        employee.setAddress(address);
        employee.setFirstName("Bob");
        employee.ensureId();
        employee.setTransactionId(2);
        logPut(employee);

        flushIndexing();
        // One Customer key and one Employee key.
        Assert.assertEquals("Index size is wrong for " + index, 2, index.getStats().getCardinality());

        // Verify get for index
        Iterator<Long> iterator = index.get(Customer.class).iterator();
        // The index returns record ids; repository.retrieve turns an id back into the log entry.
        Assert.assertTrue("Didn't get expected Customer result", iterator.hasNext());
        Long recordId = iterator.next();
        RogLog.Entry entry = repository.retrieve(recordId);
        IStoreObject queried = entry.getObject();
        StringBuffer buf = new StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(customer, queried, buf, Arrays.asList(new Class[] { IRogNode.class, Customer.class } ))) {
            Assert.fail("Returned Customer doesn't match: " + buf.toString());
        }
        Assert.assertFalse("Got an unexpected Customer id result", iterator.hasNext());

        iterator = index.get(Employee.class).iterator();
        Assert.assertTrue("Didn't get expected Employee result", iterator.hasNext());
        recordId = iterator.next();
        entry = repository.retrieve(recordId);
        queried = entry.getObject();
        buf = new StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(employee, queried, buf, Arrays.asList(new Class[] { IRogNode.class, Employee.class } ))) {
            Assert.fail("Returned Employee doesn't match: " + buf.toString());
        }
        Assert.assertFalse("Got an unexpected Employee result", iterator.hasNext());

        // Verify query returns records that match a single class
        RogLogQuery query = queryEngine.createQuery();
        // from accepts the repository object as well as its alias.
        query.select(classField.count())
            .from(repository)
            .where(classField.equal(Customer.class));

        RogLogResultSet rs = queryEngine.execute(query);
        Assert.assertTrue("one row exists", rs.next());
        // Only the customer entry has class Customer, so the count is 1.
        Assert.assertEquals("found one customer", 1L, rs.getInteger(1));
        Assert.assertFalse("no more than one row exists", rs.next());

        // Verify query returns something sensible for ranged query on class index
        try {
            query = queryEngine.createQuery();
            // Classes have no order, so a greater-than filter on a class must be refused when the
            // query is executed.
            query.select(classField.count()).from(repository).where(classField.greaterThan(Customer.class));
            rs = queryEngine.execute(query);
            Assert.fail("ranged query on Class was not caught");
        } catch (QueryException qe) {
            Assert.assertEquals("wrong error", "Cannot create a ranged query on Class", qe.getMessage());
        }
    }
    
    /**
     * Runs SELECT * with no filter and no index, flushing only the log; column 1 of each row is
     * the payload, returned in log order.
     */
    @Test
    public void testStringQueryWithNoWhereAndNoIndex() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        Address address = Address.create();
        address.setCity("");

        // Customer/Employee
        Customer customer1 = Customer.create();
        customer1.setCustomerId(1);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1);
        logPut(customer1);

        Employee employee = Employee.create();
        employee.setAddress(address);
        employee.setFirstName("Bob");
        employee.ensureId();
        employee.setTransactionId(2);
        logPut(employee);

        defaultLog.flush(true);
        RogLogResultSet results = queryEngine.execute("SELECT * FROM repo");
        
        Assert.assertTrue("Didn't get expected Customer result", results.next());
        Object queried = results.getObject(1);
        StringBuffer buf = new StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(customer1, queried, buf, Arrays.asList(new Class[] { IRogNode.class, Customer.class }))) {
            Assert.fail("Returned Customer doesn't match: " + buf.toString());
        }

        Assert.assertTrue("Didn't get expected Employee result", results.next());
        queried = results.getObject(1);
        buf = new StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(employee, queried, buf, Arrays.asList(new Class[] { IRogNode.class, Employee.class }))) {
            Assert.fail("Returned Employee doesn't match: " + buf.toString());
        }

        // Tabular version
        results.beforeFirst();
        checkTabularResults(results, 10, 2);
    }
    
    /**
     * The customerId filter is a quoted string and must be converted to the field's numeric type,
     * so '1' compares as 1.
     */
    @Test
    public void testStringQueryNumericTypeConverion() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        final IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(Customer.class, "firstName");
        // Index on first name, which the query below does not filter on; the cardinality check
        // only confirms the entry was indexed.
        IdxIndex<String, Long> index = repository.createIndex(firstNameField, false);

        Address address = Address.create();
        address.setCity("");

        // Customer
        Customer customer1 = Customer.create();
        customer1.setCustomerId(1);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1);
        logPut(customer1);

        flushIndexing();
        Assert.assertEquals("Wrong stats cardinality for index " + index, 1, index.getStats().getCardinality());
        
        RogLogResultSet results = queryEngine.execute("SELECT Entry.object FROM repo WHERE Customer.customerId >= '1'");
        
        Assert.assertTrue("Didn't get expected Customer result", results.next());
        Object queried = results.getObject(1);
        StringBuffer buf = new StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(customer1, queried, buf, Arrays.asList(new Class[] { IRogNode.class, Customer.class }))) {
            Assert.fail("Returned Customer doesn't match: " + buf.toString());
        }
        // table version
        results.beforeFirst();
        checkTabularResults(results, 10, 1);
    }

    /**
     * Each string in the IN list is converted to the numeric type; '1' matches the single customer
     * and '2' matches nothing.
     */
    @Test
    public void testStringQueryNaryNumericTypeConverion() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        final IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(Customer.class, "firstName", String.class);
        IdxIndex<String, Long> index = repository.createIndex(firstNameField, false);

        Address address = Address.create();
        address.setCity("");

        // Customer
        Customer customer1 = Customer.create();
        customer1.setCustomerId(1);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1);
        logPut(customer1);

        flushIndexing();
        Assert.assertEquals("Wrong stats cardinality for index " + index, 1, index.getStats().getCardinality());
        
        RogLogResultSet results = queryEngine.execute("SELECT Entry.object FROM repo WHERE Customer.customerId IN ('1', '2')");
        
        Assert.assertTrue("Didn't get expected Customer result", results.next());
        Object queried = results.getObject(1);
        StringBuffer buf = new StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(customer1, queried, buf, Arrays.asList(new Class[] { IRogNode.class, Customer.class }))) {
            Assert.fail("Returned Customer doesn't match: " + buf.toString());
        }
        // table version
        results.beforeFirst();
        checkTabularResults(results, 10, 1);
    }

    /**
     * Both BETWEEN bounds are converted from strings to numbers; 0 to 2 takes in the customer with
     * id 1. The repository is registered only after the write, which must not affect the query.
     */
    @Test
    public void testStringQueryTernaryNumericTypeConverion() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        final IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(Customer.class, "firstName", String.class);
        IdxIndex<String, Long> index = repository.createIndex(firstNameField, false);

        Address address = Address.create();
        address.setCity("");

        // Customer
        Customer customer1 = Customer.create();
        customer1.setCustomerId(1);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1);
        logPut(customer1);
        queryEngine.addRepository(repository, "repo");
        
        flushIndexing();
        Assert.assertEquals("Wrong stats cardinality for index " + index, 1, index.getStats().getCardinality());
        
        RogLogResultSet results = queryEngine.execute("SELECT Entry.object FROM repo WHERE Customer.customerId BETWEEN '0' AND '2'");
        
        Assert.assertTrue("Didn't get expected Customer result", results.next());
        Object queried = results.getObject(1);
        StringBuffer buf = new StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(customer1, queried, buf, Arrays.asList(new Class[] { IRogNode.class, Customer.class }))) {
            Assert.fail("Returned Customer doesn't match: " + buf.toString());
        }
        // table version
        results.beforeFirst();
        checkTabularResults(results, 10, 1);
    }

    /**
     * Selecting the Customer type returns the customer payload even though an employee with the
     * same first name was logged in the same transaction.
     */
    @Test
    public void testStringQueryClassSelection() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        final IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(Customer.class, "firstName");
        IdxIndex<String, Long> index = repository.createIndex(firstNameField, false);

        Address address = Address.create();
        address.setCity("");

        // Customer/Employee
        Customer customer1 = Customer.create();
        customer1.setCustomerId(1);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1);
        logPut(customer1);

        Employee employee = Employee.create();
        employee.setEmployeeId(1);
        employee.setAddress(address);
        employee.setFirstName("Bob");
        employee.ensureId();
        employee.setTransactionId(1);
        logPut(employee);
        
        flushIndexing();
        // The index is qualified by Customer, so the employee with the same first name is not
        // counted: cardinality 1.
        Assert.assertEquals("Wrong stats cardinality for index " + index, 1, index.getStats().getCardinality());

        RogLogResultSet results = queryEngine.execute("SELECT Customer FROM repo WHERE Customer.firstName = 'Bob'");
        Assert.assertTrue("Didn't get expected Customer result", results.next());
        Object queried = results.getObject(1);
        results.close();
        
        StringBuffer buf = new StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(customer1, queried, buf, Arrays.asList(new Class[] { IRogNode.class, Customer.class }))) {
            Assert.fail("Returned Customer doesn't match: " + buf.toString());
        }
    }
    
    /**
     * The count runs over the LOGS name instead of the registered alias, without a flush
     * beforehand; a count(*) with no grouping yields a single row.
     */
    @Test
    public void testCountStar() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        final IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(Customer.class, "firstName");
        repository.createIndex(firstNameField, false);

        Address address = Address.create();
        address.setCity("");

        // Customer/Employee
        Customer customer1 = Customer.create();
        customer1.setCustomerId(1);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1);
        logPut(customer1);

        Employee employee = Employee.create();
        employee.setEmployeeId(1);
        employee.setAddress(address);
        employee.setFirstName("Bob");
        employee.ensureId();
        employee.setTransactionId(1);
        logPut(employee);
        
        checkTabularResults(queryEngine.execute("SELECT count(*) FROM LOGS"), 10, 1);
    }
    
    /**
     * Builder version of selecting the Customer type with a first-name filter; only the customer
     * is returned although the employee has the same first name.
     */
    @Test
    public void testQueryClassSelection() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        final IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(Customer.class, "firstName");
        IdxIndex<String, Long> index = repository.createIndex(firstNameField, false);

        Address address = Address.create();
        address.setCity("");

        // Customer/Employee
        Customer customer1 = Customer.create();
        customer1.setCustomerId(1);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1);
        logPut(customer1);

        Employee employee = Employee.create();
        employee.setEmployeeId(1);
        employee.setAddress(address);
        employee.setFirstName("Bob");
        employee.ensureId();
        employee.setTransactionId(1);
        logPut(employee);
        
        flushIndexing();
        Assert.assertEquals("Wrong stats cardinality for index " + index, 1, index.getStats().getCardinality());

        // Polls every 10 ms, at most 6000 times, while the index reports no entries.
        int retries = 6000;
        while(index.getStats().getCardinality() < 1 && retries-- > 0) {
            Thread.sleep(10);
        }
        
        
        RogLogQuery query = queryEngine.createQuery();
        // A field with a null name on the Customer type selects the whole customer object as the
        // column.
        query.select(queryEngine.getField(Customer.class, null)).from(repository).where(queryEngine.getField(Customer.class, "firstName").is("Bob"));
        RogLogResultSet results = queryEngine.execute(query);
        Assert.assertTrue("Didn't get expected Customer result", results.next());
        Object queried = results.getObject(1);
        StringBuffer buf = new StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(customer1, queried, buf, Arrays.asList(new Class[] { IRogNode.class, Customer.class }))) {
            Assert.fail("Returned Customer doesn't match: " + buf.toString());
        }
        // Tabular version
        results.beforeFirst();
        checkTabularResults(results, 10, 1);
    }

    /**
     * A field resolved against Object matches firstName on any payload type, so both the customer
     * and the employee produce a row.
     */
    @Test
    public void testQueryFieldInMultipleClasses() throws Exception {

        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        Address address = Address.create();
        address.setCity("");

        // Customer/Employee
        Customer customer1 = Customer.create();
        customer1.setCustomerId(1);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1);
        logPut(customer1);

        Employee employee = Employee.create();
        employee.setEmployeeId(1);
        employee.setAddress(address);
        employee.setFirstName("Bob");
        employee.ensureId();
        employee.setTransactionId(1);
        logPut(employee);
        flushIndexing();

        RogLogQuery query = queryEngine.createQuery();
        query.select(queryEngine.getField(Object.class, "firstName", String.class));
        query.from(repository);
        RogLogResultSet results = queryEngine.execute(query);
        checkTabularResults(results, 10, 2);
    }
    
    /**
     * Object-qualified and unqualified names match both payload types (2 rows), Customer matches
     * only the customer (1), and Supplier matches none of the logged entries (0).
     */
    @Test
    public void testStringQueryFieldInMultipleClasses() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        Address address = Address.create();
        address.setCity("");

        // Customer/Employee
        Customer customer1 = Customer.create();
        customer1.setCustomerId(1);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1);
        logPut(customer1);

        Employee employee = Employee.create();
        employee.setEmployeeId(1);
        employee.setAddress(address);
        employee.setFirstName("Bob");
        employee.ensureId();
        employee.setTransactionId(1);
        logPut(employee);
        
        checkTabularResults(queryEngine.execute("SELECT Object.firstName FROM logs"), 10, 2);
        checkTabularResults(queryEngine.execute("SELECT firstName FROM logs"), 10, 2);
        checkTabularResults(queryEngine.execute("SELECT Customer.firstName FROM logs"), 10, 1);
        checkTabularResults(queryEngine.execute("SELECT Supplier.firstName FROM logs"), 10, 0);
    }

    /**
     * With one index per type on firstName, only the Customer one is filled by the single
     * customer. Selecting Employee with a matching name returns nothing, while the
     * Customer-qualified query returns the customer.
     */
    @Test
    public void testStringQueryClassSelectionNoResults() throws Exception {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        // cfg query engine
        final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();

        // add repo
        queryEngine.addRepository(repository, "repo");

        // create employee first name field
        final IdxField<RogLog.Entry, String> employeeFirstNameField = queryEngine.getField(Employee.class, "firstName");
        final IdxIndex<String, Long> employeeFirstNameIndex = repository.createIndex(employeeFirstNameField, false);

        // create customer first name field
        final IdxField<RogLog.Entry, String> customerFirstNameField = queryEngine.getField(Customer.class, "firstName");
        final IdxIndex<String, Long> customerFirstNameIndex = repository.createIndex(customerFirstNameField, false);

        // add a customer
        final Address address = Address.create();
        address.setCity("");

        final Customer customer1 = Customer.create();
        customer1.setCustomerId(1L);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1L);
        logPut(customer1);

        // flush indexing
        flushIndexing();

        Assert.assertEquals("Wrong stats cardinality for index " + customerFirstNameIndex, 1L, customerFirstNameIndex.getStats().getCardinality());
        // No employees were logged, so the Employee index stays empty.
        Assert.assertEquals("Employee index shouldn't have any entries", 0L, employeeFirstNameIndex.getStats().getCardinality());

        RogLogResultSet results = queryEngine.execute("SELECT Employee FROM repo WHERE firstName = 'Bob'");
        checkTabularResults(results, 10, 0);

        results = queryEngine.execute("SELECT Customer.firstName FROM repo WHERE Customer.firstName = 'Bob'");
        checkTabularResults(results, 10, 1);
    }

    /**
     * Verifies that if record(s) are returned from the index but don't match pushed down predicates those rows are getting
     * filtered out of the result set.
     * @throws Exception
     */
    @Test
    public void testStringQueryClassSelectionNonMatchingPredicate() throws Exception {
        // The customer is found through the customerId index, then filtered out twice: its id is
        // not greater than 1, and the selection asks for Employee. No row may leak through.
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        // cfg query engine
        final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();

        // create index
        final IdxField<RogLog.Entry, Long> customerIdField = queryEngine.getField(Customer.class, "customerId", Long.class);
        final IdxIndex<Long, Long> index = repository.createIndex(customerIdField, false);

        // add a customer
        final Address address = Address.create();
        address.setCity("");
        Customer customer1 = Customer.create();
        customer1.setCustomerId(1L);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1L);
        logPut(customer1);

        // add repo
        queryEngine.addRepository(repository, "repo");
        flushIndexing();

        Assert.assertEquals("Wrong stats cardinality for index " + index, 1L, index.getStats().getCardinality());

        RogLogResultSet results = queryEngine.execute("SELECT Employee FROM repo WHERE Customer.customerId > 1");
        checkTabularResults(results, 10, 0);
    }

    /**
     * The conjunction pairs a Customer filter with an Employee filter, so no payload type
     * satisfies both and the result is empty.
     */
    @Test
    public void testStringQueryPartialNonMatchingClassPredicate() throws Exception {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        // cfg query engine
        final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();

        // add repo
        queryEngine.addRepository(repository, "repo");

        // create index
        final IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(Customer.class, "firstName");
        final IdxIndex<String, Long> index = repository.createIndex(firstNameField, false);

        // add a customer
        final Address address = Address.create();
        address.setCity("");
        Customer customer1 = Customer.create();
        customer1.setCustomerId(1L);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1L);
        logPut(customer1);

        // flush indexing
        flushIndexing();

        Assert.assertEquals("Wrong stats cardinality for index " + index, 1L, index.getStats().getCardinality());

        // do the query
        RogLogResultSet results = queryEngine.execute("SELECT Customer.firstName FROM repo WHERE Customer.customerId >= 1 AND Employee.firstName = 'Not Bob'");
        // No messages are logged in this test, so sno is 0 and the check is 1 < 0, which is false.
        Assert.assertFalse("Timed out waiting for entries to be indexed", (index.getStats().getCardinality()) < sno);
        checkTabularResults(results, 10, 0);
    }

    /**
     * Creating an index on an array property must fail; the message shows the field's full path
     * under the type.
     */
    @Test
    public void testArraysNotSupported() throws Exception {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        final IdxField<RogLog.Entry, ?> firstNameField = queryEngine.getField(IChild1.class, "longArrayField");
        try {
            repository.createIndex(firstNameField, false);
            Assert.fail("Shouldn't be able to create an array index");
        } catch (QueryException qe) {
            Assert.assertEquals("Wrong error message", "Can't create index on IChild1.object.longArrayField because array indexes are not currently supported", qe.getMessage());
        }
    }

    /**
     * Collects the bean property names of a type that a plain index can take: array types are
     * skipped; a property is kept if its unwrapped type is primitive or both Serializable and
     * Comparable; on ADM-generated types, properties whose names end in FieldId are left out. A
     * HashSet is used, so the order of the names is not fixed.
     */
    private final Collection<String> getIndexableFields(final Class<?> type) {

        final HashSet<String> fieldNames = new HashSet<String>();

        for (final String fieldName : UtlReflection.getDecamelcasedProperties(type)) {
            final Class<?> fieldType = UtlReflection.getUnwrappedReturnType(type, fieldName);
            // Array properties cannot be indexed, as testArraysNotSupported shows, so they are
            // never offered.
            if (fieldType.isArray()) {
                continue; // arrays not handled for now
            }

            // Keeps a property only if its values can be stored and ordered as keys, and it is not
            // a generated field-id property.
            if ((fieldType.isPrimitive() || ((Serializable.class.isAssignableFrom(fieldType)) && (Comparable.class.isAssignableFrom(fieldType)))) && // storable
                (!((type.isAnnotationPresent(AdmGenerated.class)) && (fieldName.endsWith("FieldId"))))) { // not a field ID
                fieldNames.add(fieldName);
            }
        }

        return fieldNames;
    }

    /**
     * Indexes every indexable Child1 property, logs the 2000 shared ADM objects with every fifth
     * forced to intField 5, and checks that an indexed equality query returns 400 rows. It then
     * checks which later queries the planner answers by full scan and which by index, before and
     * after adding entry-type, transaction-id and untyped intField indexes.
     */
    @Test
    public void testAdmDataTypes() throws Exception {
        setVerbose(true);
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        // cfg query engine
        final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        // Indexes are brought up to date when a query uses them.
        queryEngine.setBackgroundIndexingPolicy(QueryEngine.BackgroundIndexingPolicy.FLUSH_ON_USE);

        // add repo
        queryEngine.addRepository(repository, "repo");

        // create indexes
        final HashMap<String, RogLogQueryEngine.RogLogField<?>> childFields = new HashMap<String, RogLogQueryEngine.RogLogField<?>>();
        // The order of indexes follows HashSet iteration, which is not fixed.
        for (final String beanName : getIndexableFields(Child1.class)) {
            final RogLogQueryEngine.RogLogField<?> field = queryEngine.getField(Child1.class, beanName);
            repository.createIndex(field, false);
            childFields.put(beanName, field);
        }

        // populate
        long start = System.currentTimeMillis();
        // The shared objects; intField was set to each object's index when they were built.
        final ArrayList<IChild1> children = getTestObjects();
        final int recordCount = children.size();

        for (int i = 0; i < children.size(); i++) {
            final IChild1 child = children.get(i);
            // Indexes 0, 5, 10, ... get intField 5. Index 5 already had it, so exactly 2000 / 5 =
            // 400 objects end with value 5.
            if (i % 5 == 0) {
                child.setIntField(5);
            }
            // Commits at 0, 100, ..., 1900 and at 1999, the last index.
            final boolean commit = (i % 100 == 0) || (i == children.size() - 1);
            logPut(child, commit);
        }

        System.out.println("Logged " + recordCount + " records in " + (System.currentTimeMillis() - start) + "ms");

        // get the int field index
        final IdxIndex<Integer, Long> intIndex = repository.getNonUniqueIndex(queryEngine.getField(Child1.class, "intField", Integer.class));


        // flush indexing
        flushIndexing();
        // Every object has an intField, so every one of the 2000 entries is indexed.
        Assert.assertEquals("Wrong stats cardinality", recordCount, intIndex.getStats().getCardinality());
        System.out.println("Indexed " + recordCount + " records in " + (System.currentTimeMillis() - start) + "ms");

        // execute query
        String selectString = "SELECT";
        boolean first = false;
        RogLogQuery query = queryEngine.createQuery();
        for (final RogLogQueryEngine.RogLogField<?> field : childFields.values()) {
            query.select(field);
            if (first) {
                first = false;
                selectString += (" " + field.getName());
            } else {
                selectString += (", " + field.getName());
            }
        }
        System.out.println(selectString);
        query.from(repository);
        // Filters on the value given to every fifth object.
        query.where(queryEngine.getField(Child1.class, "intField", Integer.class).equal(5));

        start = System.currentTimeMillis();
        RogLogResultSet results = queryEngine.execute(query);
        System.out.println("Executed query in " + (System.currentTimeMillis() - start) + "ms");

        // check results and that the index was used
        checkTabularResults(results, 10, recordCount / 5);
        // A full scan would still return the right rows, so the plan is checked separately to
        // prove the index served the query; the plan is printed before failing.
        if (results.isFullScan()) {
            System.err.println("Index wasn't used to fulfill query, plan was:");
            results.describePlan(System.err);
            Assert.fail("Index wasn't used to fulfill query");
        }

        // query stuff before we create the indexes below
        // field for string indexing
        final RogLogQueryEngine.RogLogField<String> entryTypeField = queryEngine.getField(RogLog.Entry.class, "entryType");
        final RogLogQueryEngine.RogLogField<Object> transactionIdField = queryEngine.getField(RogLog.Entry.class, "transactionId");
        final RogLogQueryEngine.RogLogField<Object> child1IntField = queryEngine.getField(Child1.class, "intField");

        query = queryEngine.createQuery("SELECT x_repository_name, Entry.entryType, Entry.filePosition, Entry.object FROM logs WHERE Entry.entryType IS NOT NULL");
        RogLogResultSet rs = queryEngine.execute(query);
        Assert.assertTrue("expected full scan", rs.isFullScan());
        // A full scan estimates the whole log, 2000 entries.
        Assert.assertEquals("expected all 2000 rows", recordCount, rs.getEstimatedCount());
        rs.close();

        query = queryEngine.createQuery("SELECT x_repository_name, Entry.entryType, Entry.filePosition, Entry.object FROM logs WHERE Entry.entryType IN ('Put')");
        rs = queryEngine.execute(query);
        Assert.assertTrue("expected full scan", rs.isFullScan());
        Assert.assertEquals("expected all 2000 rows", recordCount, rs.getEstimatedCount());
        rs.close();

        // No transaction-id index exists yet, so the range filter scans everything.
        query = queryEngine.createQuery("SELECT * FROM logs WHERE transactionId < 100");
        rs = queryEngine.execute(query);
        Assert.assertTrue("expected full scan", rs.isFullScan());
        Assert.assertEquals("expected all 2000 rows", recordCount, rs.getEstimatedCount());
        rs.close();

        query = queryEngine.createQuery("SELECT * FROM logs WHERE Child1.intField < 1000");
        rs = queryEngine.execute(query);
        Assert.assertTrue("expected full scan", rs.isFullScan());
        Assert.assertEquals("expected all 2000 rows", recordCount, rs.getEstimatedCount());
        rs.close();

        // create some of the indexes we'll query against
        queryEngine.createIndex(entryTypeField, false);
        queryEngine.createIndex(transactionIdField, false);
        queryEngine.createIndex(child1IntField, false);
        flushIndexing();

        // try queries again
        query = queryEngine.createQuery("SELECT x_repository_name, Entry.entryType, Entry.filePosition, Entry.object FROM logs WHERE Entry.entryType IS NOT NULL");
        rs = queryEngine.execute(query);
        Assert.assertTrue("expected full scan", rs.isFullScan());
        Assert.assertEquals("expected all 2000 rows", recordCount, rs.getEstimatedCount());
        rs.close();

        query = queryEngine.createQuery("SELECT x_repository_name, Entry.entryType, Entry.filePosition, Entry.object FROM logs WHERE Entry.entryType IN ('Put')");
        rs = queryEngine.execute(query);
        Assert.assertTrue("expected full scan", rs.isFullScan());
        Assert.assertEquals("expected all 2000 rows", recordCount, rs.getEstimatedCount());
        rs.close();

        // Every entry was written as Put, so an index lookup for Update is expected and estimates
        // 0 rows.
        query = queryEngine.createQuery("SELECT x_repository_name, Entry.entryType, Entry.filePosition, Entry.object FROM logs WHERE Entry.entryType IN ('Update')");
        rs = queryEngine.execute(query);
        Assert.assertFalse("expected index read", rs.isFullScan());
        Assert.assertEquals("wrong est. size for rs", 0L, rs.getEstimatedCount());
        rs.close();

        // Still a full scan after indexing transaction ids; the assertion fixes that plan choice.
        query = queryEngine.createQuery("SELECT * FROM logs WHERE transactionId < 100");
        rs = queryEngine.execute(query);
        Assert.assertTrue("expected full scan", rs.isFullScan());
        Assert.assertEquals("expected all 2000 rows", recordCount, rs.getEstimatedCount());
        rs.close();

        // A range that covers nearly every value is expected to be answered by a full scan.
        query = queryEngine.createQuery("SELECT * FROM logs WHERE Child1.intField < 1999");
        rs = queryEngine.execute(query);
        Assert.assertTrue("expected full scan", rs.isFullScan());
        Assert.assertEquals("expected all 2000 rows", recordCount, rs.getEstimatedCount());
        rs.close();

        // A narrow range is expected to use the index. Values above 1900 are 1901..1999 except the
        // 19 multiples of 5 that were set to 5, which leaves 99 - 19 = 80.
        query = queryEngine.createQuery("SELECT * FROM logs WHERE Child1.intField > 1900");
        rs = queryEngine.execute(query);
        Assert.assertFalse("expected full scan", rs.isFullScan()); // goes against index
        Assert.assertEquals("wrong est. size for rs", 80L, rs.getEstimatedCount());
        rs.close();

        // drop the indexes
        queryEngine.dropIndex(entryTypeField);
        queryEngine.dropIndex(transactionIdField);
        queryEngine.dropIndex(child1IntField);
    }

    /**
     * Same data and query as testAdmDataTypes, but the log is flushed before the query is built
     * and flushIndexing runs only afterward; the indexed plan must still be chosen and return 400
     * rows.
     */
    @Test
    public void testAdmDataTypesQueryEngineFlushing() throws Exception {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        // cfg query engine
        final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.setBackgroundIndexingPolicy(QueryEngine.BackgroundIndexingPolicy.FLUSH_ON_USE);

        // add repo
        queryEngine.addRepository(repository, "repo");

        // create indexes
        final HashMap<String, RogLogQueryEngine.RogLogField<?>> childFields = new HashMap<String, RogLogQueryEngine.RogLogField<?>>();
        for (final String beanName : getIndexableFields(Child1.class)) {
            final RogLogQueryEngine.RogLogField<?> field = queryEngine.getField(Child1.class, beanName);
            repository.createIndex(field, false);
            childFields.put(beanName, field);
        }

        // populate
        long start = System.currentTimeMillis();
        final ArrayList<IChild1> children = getTestObjects();
        final int recordCount = children.size();

        for (int i = 0; i < children.size(); i++) {
            final IChild1 child = children.get(i);
            if (i % 5 == 0) {
                child.setIntField(5);
            }
            // Commits at every hundredth object and at the last one.
            final boolean commit = (i % 100 == 0) || (i == recordCount - 1);
            logPut(child, commit);
        }
        defaultLog.flush(true);

        System.out.println("Indexed " + recordCount + " records in " + (System.currentTimeMillis() - start) + "ms");

        RogLogQueryEngine.RogLogField<Integer> intField = queryEngine.getField(Child1.class, "intField", Integer.class);

        // execute query
        String selectString = "SELECT";
        boolean first = false;
        RogLogQuery query = queryEngine.createQuery();
        for (final RogLogQueryEngine.RogLogField<?> field : childFields.values()) {
            query.select(field);
            if (first) {
                first = false;
                selectString += (" " + field.getName());
            } else {
                selectString += (", " + field.getName());
            }
        }
        System.out.println(selectString);
        query.from(repository);
        // Filters on the value given to every fifth object, which the per-property indexes
        // include.
        query.where(intField.equal(5));

        // flush indexing
        flushIndexing();

        start = System.currentTimeMillis();
        RogLogResultSet results = queryEngine.execute(query);
        System.out.println("Executed query in " + (System.currentTimeMillis() - start) + "ms");

        // check results and that the index was used
        checkTabularResults(results, 10, recordCount / 5);
        // The int-field index must serve the query, not a full scan.
        Assert.assertFalse("Index wasn't used to fulfill query", results.isFullScan());
    }

    /**
     * Builds the same query as query text: first starts true, so the select list is
     * comma-separated without a leading comma, and the filter is appended as Child1.intField = 5.
     */
    @Test
    public void testAdmDataTypesStringQuery() throws Exception {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        // cfg query engine
        final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();

        // add repo
        queryEngine.addRepository(repository, "repo");

        // create indexes
        final HashMap<String, RogLogQueryEngine.RogLogField<?>> childFields = new HashMap<String, RogLogQueryEngine.RogLogField<?>>();
        for (final String beanName : getIndexableFields(Child1.class)) {
            final RogLogQueryEngine.RogLogField<?> field = queryEngine.getField(Child1.class, beanName);
            repository.createIndex(field, false);
            childFields.put(beanName, field);
        }

        final ArrayList<IChild1> children = getTestObjects();
        final int recordCount = children.size();

        for (int i = 0; i < children.size(); i++) {
            final IChild1 child = children.get(i);
            if (i % 5 == 0) {
                child.setIntField(5);
            }
            // Commits at every hundredth object and at the last one.
            final boolean commit = (i % 100 == 0) || (i == recordCount - 1);
            logPut(child, commit);
        }

        // get the int field index
        final IdxIndex<Integer, Long> intIndex = repository.getNonUniqueIndex(queryEngine.getField(Child1.class, "intField", Integer.class));

        // flush indexing
        flushIndexing();
        Assert.assertEquals("Wrong stats cardinality", recordCount, intIndex.getStats().getCardinality());

        // execute query
        String selectString = "SELECT";
        boolean first = true;
        for (final RogLogQueryEngine.RogLogField<?> field : childFields.values()) {
            if (first) {
                first = false;
                selectString += (" " + field.getName());
            } else {
                selectString += (", " + field.getName());
            }
        }
        // Concatenating the literal 5 puts an unquoted number into the text.
        final RogLogQuery query = queryEngine.createQuery(selectString + " FROM repo WHERE Child1.intField = " + 5);

        long start = System.currentTimeMillis();
        RogLogResultSet results = queryEngine.execute(query);
        System.out.println("Executed query in " + (System.currentTimeMillis() - start) + "ms");

        // check results and that the index was used
        Assert.assertEquals("Wrong result count", recordCount / 5, results.getCount());
        checkTabularResults(results, 10, recordCount / 5);
        Assert.assertFalse("Index wasn't used to fulfill query", results.isFullScan());
    }

    /**
     * Builds the per-property indexes and 2000 entries, queries them, closes engine and log, then
     * reopens the log by the same name. A new engine must see every index definition again, with
     * all 2000 entries, and the indexed query must still return 400 rows.
     */
    @Test
    public void testAdmDataTypesIndexRecovery() throws Exception
    {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        // Flushing is tied to index creation for the first engine; the reopened one uses
        // FLUSH_ON_USE.
        queryEngine.setBackgroundIndexingPolicy(QueryEngine.BackgroundIndexingPolicy.FLUSH_ON_CREATE);
        queryEngine.addRepository(repository, "repo");

        // Index all indexable fields in Child1 and store in map
        HashMap<String, RogLogQueryEngine.RogLogField<?>> childFields = new HashMap<String, RogLogQueryEngine.RogLogField<?>>();
        for (String beanName : getIndexableFields(Child1.class)) {
            RogLogQueryEngine.RogLogField<?> field = queryEngine.getField(Child1.class, beanName);
            repository.createIndex(field, false);
            childFields.put(beanName, field);
        }

        long start = System.currentTimeMillis();
        ArrayList<IChild1> children = getTestObjects();
        int recordCount = children.size();
        for (int i = 0; i < children.size(); i++)
        {
            IChild1 child = children.get(i);
            if (i % 5 == 0) {
                child.setIntField(5);
            }
            // Commits at every hundredth object and at the last one.
            logPut(child, (i % 100 == 0) || (i == recordCount - 1));
        }

        IdxIndex<Integer, Long> intIndex = repository.getNonUniqueIndex(queryEngine.getField(Child1.class, "intField", Integer.class));

        flushIndexing();
        System.out.println("Indexing completed in " + (System.currentTimeMillis() - start) + "ms.");
        Assert.assertEquals("Wrong stats cardinality", recordCount, intIndex.getStats().getCardinality());

        RogLogQuery query = queryEngine.createQuery("Select Child1.intField FROM repo WHERE Child1.intField = 5");
        start = System.currentTimeMillis();
        RogLogResultSet results = queryEngine.execute(query);
        System.out.println("Executed query in " + ((System.currentTimeMillis() - start)) + "ms");
        // Every fifth of the 2000 entries has intField 5: 400 rows.
        Assert.assertEquals("Wrong result count", recordCount / 5, results.getCount());
        checkTabularResults(results, 10, recordCount / 5);
        Assert.assertFalse("Index wasn't used to fulfill query", results.isFullScan());

        queryEngine.close();
        // Closing the log ends this session; the next initializeDefaultLog opens the same file by
        // test name.
        defaultLog.close();

        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();

        queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.setBackgroundIndexingPolicy(QueryEngine.BackgroundIndexingPolicy.FLUSH_ON_USE);
        queryEngine.addRepository(repository, "repo");

        // Ensure all indexes were recovered
        Set<IdxField<RogLog.Entry, ?>> recoveredIndexes = queryEngine.getIndexedFields();

        Set<RogLogQueryEngine.RogLogField<?>> missingIndexes = new HashSet<RogLogQueryEngine.RogLogField<?>>();
        for (RogLogQueryEngine.RogLogField<?> childField : childFields.values()) {
            // Set membership relies on field equality, so a field resolved before the close must
            // equal the one recovered after it.
            if (!recoveredIndexes.contains(childField)) {
                missingIndexes.add(childField);
            }
        }
        if (!missingIndexes.isEmpty()) {
            Assert.fail("Not all indexes were recovered, missing: " + missingIndexes);
        }

        intIndex = repository.getNonUniqueIndex(queryEngine.getField(Child1.class, "intField", Integer.class));
        // The recovered index must already report all 2000 entries.
        Assert.assertEquals("Index size is wrong", 2000L, intIndex.getStats().getCardinality());

        query = queryEngine.createQuery("Select Child1.intField FROM repo WHERE Child1.intField = 5");
        start = System.currentTimeMillis();
        results = queryEngine.execute(query);
        System.out.println("Executed query in " + ((System.currentTimeMillis() - start)) + "ms");
        Assert.assertEquals("Wrong result count", recordCount / 5, results.getCount());
        checkTabularResults(results, 10, recordCount / 5);
        Assert.assertFalse("Index wasn't used to fulfill query", results.isFullScan());
    }

    /**
     * Indexes one customer, closes everything and deletes the log and metadata files, then reopens
     * an empty log of the same name. The index definition must still exist, but its contents must
     * be cleared, since the entries it pointed at are gone.
     */
    @Test
    public void testIndexAndLogMismatch() throws Exception
    {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(Customer.class, "firstName");
        IdxIndex<String, Long> index = repository.createIndex(firstNameField, false);

        Address address = Address.create();
        address.setCity("");
        Customer customer1 = Customer.create();
        customer1.setCustomerId(1L);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        customer1.ensureId();
        customer1.setTransactionId(1L);

        logPut(customer1);
        flushIndexing();

        Assert.assertEquals("Wrong stats cardinality", 1L, index.getStats().getCardinality());

        repository.close();
        defaultLog.close();
        // Closed and nulled here so testCleanup does not close this reader again.
        reader.close();
        reader = null;

        // delete the rog files
        File logFile = new File(XRuntime.getDataDirectory(false), defaultLog.getName() + ".log");
        Assert.assertTrue("Log File not found", logFile.exists());
        logFile.delete();
        Assert.assertTrue("Failed to delete log", !logFile.exists());

        File metadataFile = new File(XRuntime.getDataDirectory(false), defaultLog.getName() + ".metadata");
        Assert.assertTrue("Metadata File not found", metadataFile.exists());
        metadataFile.delete();
        Assert.assertTrue("Failed to delete metadata", !metadataFile.exists());

        // Reopening by name makes a new, empty log in place of the deleted files.
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        index = repository.getNonUniqueIndex(firstNameField);
        Assert.assertNotNull("Index was dropped after reopen", index);
        // The definition survives the reopen, but no entries are left to index: cardinality 0.
        Assert.assertEquals("Index wasn't cleared", 0L, index.getStats().getCardinality());
    }

    /**
     * Fills a unique customerId index with 1000 customers, then adds transaction-id and last-name
     * indexes afterwards; the new indexes must be filled from existing entries, and the first
     * index must still hold 1000 entries.
     */
    @Test
    public void testAddNewIndexAfterIndexing() throws Exception
    {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.setBackgroundIndexingPolicy(QueryEngine.BackgroundIndexingPolicy.FLUSH_ON_USE);
        queryEngine.addRepository(repository, "repo");

        IdxField<RogLog.Entry, Long> customerIdField = queryEngine.getField(Customer.class, "customerId", Long.class);

        IdxIndex<Long, Long> customerIdIndex = repository.createIndex(customerIdField, true);

        int numEntries = 1000;
        for (int i = 1; i <= numEntries; i++)
        {
            Customer customer = Customer.create();
            // Ids run 1000 down to 1 while transaction ids run 1 up to 1000, so id and transaction
            // never line up.
            customer.setCustomerId(numEntries - i + 1);
            customer.setFirstName("Bob");
            customer.setLastName("Smith");
            customer.ensureId();
            customer.setTransactionId(i);
            logPut(customer);
        }

        // Only the log is flushed; the query below is expected to see all 1000 entries under
        // FLUSH_ON_USE without a flushIndexing call.
        defaultLog.flush(true);

        // Now we've logged the entries, so query them through the existing index
        RogLogResultSet results = queryEngine.execute(queryEngine.createQuery()
            .select(customerIdField)
            .from("repo")
            .where(customerIdField.greaterThanOrEqual(1L)));
        checkTabularResults(results, 10, numEntries);

        // Now add additional indexes
        IdxField<RogLog.Entry, Long> txnIdField = queryEngine.getField(Customer.class, "transactionId", Long.class);
        // Unique is valid because each customer was written in its own transaction.
        IdxIndex<Long, Long> transactionIdIndex = repository.createIndex(txnIdField, true);

        IdxField<RogLog.Entry, String> customerLastNameField =
            queryEngine.getField(Customer.class, "lastName", String.class);
        IdxIndex<String, Long> customerLastNameIndex = repository.createIndex(customerLastNameField, false);

        // Query through the new indexes to make sure the existing entries make it in to them
        results = queryEngine.execute(queryEngine.createQuery()
            .select(customerIdField)
            .from("repo")
            .where(txnIdField.is((long) numEntries)));
        checkTabularResults(results, 10, 1);

        results = queryEngine.execute(queryEngine.createQuery()
            .select(customerIdField)
            .from("repo")
            .where(customerLastNameField.is("Smith")));
        checkTabularResults(results, 10, numEntries);

        // Verify reindex stats
        Assert.assertEquals("Wrong transactionIdIndex cardinality", 1000L, transactionIdIndex.getStats()
            .getCardinality());
        Assert.assertEquals("Wrong customerLastNameIndex cardinality", 1000L, customerLastNameIndex.getStats()
            .getCardinality());

        // Verify reindexing of initial index didn't mess anything up...
        Assert.assertEquals("Wrong customerIdIndex index cardinality", 1000L, customerIdIndex.getStats()
            .getCardinality());
    }

    /**
     * Like testAddNewIndexAfterIndexing, but the extra indexes are created before the log is
     * flushed, while entries may still be waiting to be indexed; every index must still reach 1000
     * entries.
     */
    @Test
    public void testAddNewIndexWhileIndexing() throws Exception
    {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.setBackgroundIndexingPolicy(QueryEngine.BackgroundIndexingPolicy.FLUSH_ON_USE);
        queryEngine.addRepository(repository, "repo");

        IdxField<RogLog.Entry, Long> customerIdField = queryEngine.getField(Customer.class, "customerId", Long.class);

        IdxIndex<Long, Long> customerIdIndex = repository.createIndex(customerIdField, true);

        int numEntries = 1000;
        for (int i = 1; i <= numEntries; i++)
        {
            Customer customer = Customer.create();
            customer.setCustomerId(numEntries - i + 1);
            customer.setFirstName("Bob");
            customer.setLastName("Smith");
            customer.ensureId();
            customer.setTransactionId(i);
            logPut(customer);
        }

        // Add additional indexes before flush
        IdxField<RogLog.Entry, Long> txnIdField = queryEngine.getField(Customer.class, "transactionId", Long.class);
        // Created before any flush, so it has to take in entries both already indexed and still
        // pending.
        IdxIndex<Long, Long> transactionIdIndex = repository.createIndex(txnIdField, true);

        IdxField<RogLog.Entry, String> customerLastNameField =
            queryEngine.getField(Customer.class, "lastName", String.class);
        IdxIndex<String, Long> customerLastNameIndex = repository.createIndex(customerLastNameField, false);

        RogLogResultSet results = queryEngine.execute(queryEngine.createQuery()
            .select(customerIdField)
            .from("repo")
            .where(customerIdField.greaterThanOrEqual(1L)));
        checkTabularResults(results, 10, numEntries);

        results = queryEngine.execute(queryEngine.createQuery()
            .select(customerIdField)
            .from("repo")
            .where(txnIdField.is((long) numEntries)));
        checkTabularResults(results, 10, 1);

        results = queryEngine.execute(queryEngine.createQuery()
            .select(customerIdField)
            .from("repo")
            .where(customerLastNameField.is("Smith")));
        checkTabularResults(results, 10, numEntries);

        defaultLog.flush(true);

        // Verify stats
        Assert.assertEquals("Wrong transactionIdIndex cardinality", 1000L, transactionIdIndex.getStats()
            .getCardinality());
        Assert.assertEquals("Wrong customerLastNameIndex cardinality", 1000L, customerLastNameIndex.getStats()
            .getCardinality());
        Assert.assertEquals("Wrong customerIdIndex index cardinality", 1000L, customerIdIndex.getStats()
            .getCardinality());
    }

    /**
     * Logs 10 customers without a last name, then indexes lastName and selects where it is null;
     * all 10 must match.
     */
    @Test
    public void testIsNull() throws Exception
    {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        IdxField<RogLog.Entry, Long> customerIdField = queryEngine.getField(Customer.class, "customerId", Long.class);

        int numEntries = 10;
        for (int i = 1; i <= numEntries; i++)
        {
            Customer customer = Customer.create();
            // Ids run 10 down to 1; transaction ids run 1 up to 10.
            customer.setCustomerId(numEntries - i + 1);
            customer.setFirstName("Bob");
            customer.ensureId();
            customer.setTransactionId(i);
            logPut(customer);
        }

        defaultLog.flush(true);

        // Now we've logged the entries, so create a new index and make sure
        // all the entries get indexed
        IdxField<RogLog.Entry, String> customerLastNameField =
            queryEngine.getField(Customer.class, "lastName", String.class);
        // The index is created after the entries are written and flushed.
        repository.createIndex(customerLastNameField, false);

        // none of the entries has a last name
        RogLogQuery query = queryEngine.createQuery().select(customerIdField).from("repo")
            .where(customerLastNameField.isNull());
        RogLogResultSet results = queryEngine.execute(query);

        checkTabularResults(results, 10, numEntries);
    }

    /**
     * Logs a customer and an employee for each of 10 rounds, alternating first names. An
     * Object-qualified BETWEEN must match both types, but only the even-round name, 5 customers
     * plus 5 employees.
     */
    @Test
    public void testUntypedField() throws Exception
    {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        int numEntries = 10;
        for (int i = 1; i <= numEntries; i++)
        {
            // Even rounds use the name that starts with B, odd rounds the name that starts with M,
            // which sorts above the upper bound of the range.
            String firstName = (i % 2 == 0) ? "Bob" : "Mary";

            Customer customer = Customer.create();
            customer.setCustomerId(i);
            customer.setFirstName(firstName);
            customer.setLastName("Smith");
            customer.ensureId();
            customer.setTransactionId(i);
            logPut(customer);

            Employee employee = Employee.create();
            employee.setEmployeeId(i);
            employee.setFirstName(firstName);
            employee.setLastName("Jones");
            employee.ensureId();
            employee.setTransactionId(i);
            logPut(employee);
        }

        defaultLog.flush(true);

        // find all records that have a firstName between 'Alex' and 'Ellen'.
        RogLogQuery query = queryEngine.createQuery("SELECT Object.firstName FROM repo WHERE Object.firstName BETWEEN 'Alex' AND 'Ellen'");
        RogLogResultSet results = queryEngine.execute(query);

        int numRows = 0;
        while (results.next())
        {
            ++numRows;

            // The string comparison is lexical, so every row must carry the even-round name.
            String firstName = results.getString(1);
            Assert.assertEquals("name should have been Bob", "Bob", firstName);
        }
        results.close();

        Assert.assertEquals("should have found 5 customers and 5 employees", 10L, numRows);
    }

    /**
     * Same data as testUntypedField, but every column and the filter are unqualified; the
     * unqualified names must resolve to the payload's first name, the entry id and payload, and
     * metadata transaction and graph ids.
     */
    @Test
    public void testUnqualifiedField() throws Exception
    {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        int numEntries = 10;
        for (int i = 1; i <= numEntries; i++) {
            String firstName = (i % 2 == 0) ? "Bob" : "Mary";
            Customer customer = Customer.create();
            customer.setCustomerId(i);
            customer.setFirstName(firstName);
            customer.setLastName("Smith");
            customer.ensureId();
            customer.setTransactionId(i);
            logPut(customer);

            Employee employee = Employee.create();
            employee.setEmployeeId(i);
            employee.setFirstName(firstName);
            employee.setLastName("Jones");
            employee.ensureId();
            employee.setTransactionId(i);
            logPut(employee);
        }

        defaultLog.flush(true);

        // find all records that have a firstName between 'Alex' and 'Ellen'
        RogLogQuery query = queryEngine.createQuery(
            "SELECT firstName, id, object, transactionId, graphId FROM repo "
            + "WHERE firstName BETWEEN 'Alex' AND 'Ellen'");
        RogLogResultSet results = queryEngine.execute(query);

        int numRows = 0;
        while (results.next())
        {
            ++numRows;

            String firstName = results.getString(1);
            Assert.assertEquals("name should have been Bob", "Bob", firstName);

            Object id = results.getObject(2);
            // Column 2 is the entry id, which every entry has.
            Assert.assertNotNull("id should not be null", id);

            Object payload = results.getObject(3);
            Assert.assertNotNull("payload should not be null", payload);

            long payloadId = -1L;
            if (payload instanceof Customer) {
                Customer cust = (Customer)payload;
                payloadId = cust.getCustomerId();
            } else if (payload instanceof Employee) {
                Employee emp = (Employee)payload;
                payloadId = emp.getEmployeeId();
            } else {
                Assert.fail("unexpected payload type: " + payload.getClass().getSimpleName());
            }

            // Only even rounds pass the name filter, so every payload id is even.
            Assert.assertTrue("payload id should be even", (payloadId % 2) == 0);

            long trxId = results.getLong(4);
            // Each customer and employee was logged with transaction id equal to its own id, so
            // both columns agree.
            Assert.assertEquals("transactionId should be the payload id", payloadId, trxId);

            int graphId = results.getInteger(5);
            // graphId is never set here, so it is 0 on every entry.
            Assert.assertEquals("graphId should be zero", 0, graphId);
        }
        results.close();

        Assert.assertEquals("should have found 5 customers and 5 employees", 10L, numRows);
    }

    /**
     * Logs 100 sends whose msgid transport header is 0..99, runs filters on the headers by full
     * scan, indexes msgid and runs aggregations, then dumps one matching entry as JSON.
     */
    @Test
    public void testTransportHeaderQueries() throws Exception
    {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        // Sends carry msgid 0..99 and the same channel name, all in one transaction.
        logSends(100,false);

        defaultLog.flush(true);

        // full scans first
        RogLogQuery query = queryEngine.createQuery(
            "select messageTransportHeaders.msgid as awsn FROM logs "
            + "WHERE messageTransportHeaders.msgid = 2");
        // Exactly one send has msgid 2.
        RogLogResultSet results = queryEngine.execute(query);
        checkTabularResults(results, 10, 1);

        query = queryEngine.createQuery(
            "select transactionId, messageTransportHeaders.msgid AS msgid, "
            + "messageTransportHeaders.channelName AS channelname FROM logs "
            + "WHERE messageTransportHeaders.channelName = 'foo'");
        results = queryEngine.execute(query);
        // Every send has the same channel name, so all 100 match.
        checkTabularResults(results, 10, 100);

        query = queryEngine.createQuery(
            "select messageTransportHeaders.msgid as \"Message Id\" FROM logs "
            + "WHERE messageTransportHeaders.msgid IN(1, 2, 3)");
        results = queryEngine.execute(query);
        // msgids 1, 2 and 3 give 3 rows; BETWEEN is inclusive and gives the same 3 below.
        checkTabularResults(results, 10, 3);

        query = queryEngine.createQuery(
            "select messageTransportHeaders.msgid as \"Message Id\" FROM logs "
            + "WHERE messageTransportHeaders.msgid BETWEEN 1 and 3");
        results = queryEngine.execute(query);
        checkTabularResults(results, 10, 3);

        query = queryEngine.createQuery(
            "select messageTransportHeaders.msgid as \"Message Id\" "
            + "FROM logs WHERE messageTransportHeaders.msgid >= 95");
        results = queryEngine.execute(query);
        // msgids 95..99: 5 rows; the less-than-5 filter below matches 0..4, also 5.
        checkTabularResults(results, 10, 5);

        query = queryEngine.createQuery(
            "select messageTransportHeaders.msgid as \"Message Id\" FROM logs "
            + "WHERE messageTransportHeaders.msgid < 5");
        results = queryEngine.execute(query);
        checkTabularResults(results, 10, 5);

        // simple aggregations
        IdxField<RogLog.Entry, Long> field = resolver.getField(IRogMetadata.class,
            "messageTransportHeaders.msgid", Long.class);
        repository.createIndex(field, false);

        query = queryEngine.createQuery(
            "select SUM(messageTransportHeaders.msgid) as \"Sum\" FROM logs "
            + "WHERE messageTransportHeaders.msgid < 5");
        results = queryEngine.execute(query);
        results.first();
        // The sum over msgids 0..4 is 0+1+2+3+4 = 10.
        Assert.assertEquals("Wrong aggregate result", 10L, results.getLong("Sum"));
        results.beforeFirst();
        checkTabularResults(results, 10, 1);

        query = queryEngine.createQuery(
            "select AVG(messageTransportHeaders.msgid) as \"Average\" FROM logs "
            + "WHERE messageTransportHeaders.msgid < 5");
        results = queryEngine.execute(query);
        results.first();
        // The average of 0..4 is 10 / 5 = 2.0.
        Assert.assertEquals("Wrong aggregate result", 2.0, results.getDouble("Average"), 0.0);
        results.beforeFirst();
        checkTabularResults(results, 10, 1);

        query = queryEngine.createQuery(
            "select MIN(messageTransportHeaders.msgid) as \"Minimum\" FROM logs");
        results = queryEngine.execute(query);
        results.first();
        // The smallest msgid is 0 and the largest 99; both come back as Integer objects.
        Assert.assertEquals("Wrong aggregate result", Integer.valueOf(0), results.getObject("Minimum"));
        results.beforeFirst();
        checkTabularResults(results, 10, 1);

        query = queryEngine.createQuery(
            "select MAX(messageTransportHeaders.msgid) as \"Maximum\" FROM logs");
        results = queryEngine.execute(query);
        results.first();
        Assert.assertEquals("Wrong aggregate result", Integer.valueOf(99), results.getObject("Maximum"));
        results.beforeFirst();
        checkTabularResults(results, 10, 1);

        query = queryEngine.createQuery(
            "select Count(messageTransportHeaders.msgid) as \"Count\" FROM logs "
            + "WHERE messageTransportHeaders.msgid < 5");
        results = queryEngine.execute(query);
        results.first();
        // Five msgids lie below 5; the count comes back as an Integer.
        Assert.assertEquals("Wrong aggregate result", Integer.valueOf(5), results.getObject("Count"));
        results.beforeFirst();
        checkTabularResults(results, 10, 1);

        // dump entries to JSON
        query = queryEngine.createQuery(
            "select messageTransportHeaders.msgid as \"Message Id\" FROM logs "
            + "WHERE messageTransportHeaders.msgid > 98");
        results = queryEngine.execute(query);
        // Only msgid 99 matches, so the first row is the last send.
        results.next();

        RogLog.Entry entry = results.getLogEntry();
        RogLogUtil.dumpLogEntryJson(entry, true, true, true, RogLogUtil.JsonPrettyPrintStyle.PrettyPrint, new PrintWriter(System.out));
    }

	/**
	 * Logs 10 Child1 objects, each with a child whose boolean field is true, and 10 customers that
	 * have no such child. A nested path filter must select exactly the 10 Child1 entries.
	 */
	@Test
	public void testNestedFieldSelect() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(repository, "repo");

		final Address address = Address.create();
		address.setCity("");

		final int numTransactions = 10;
		for (int i = 1; i <= numTransactions; i++) {
			Child1 child1 = Child1.create();
			// Fills the object, then replaces its child field with one whose flag is known to be
			// true.
			UtlObjectGraph.populateObject(child1);
			Child2 child2 = Child2.create();
			child2.setBooleanField(true);
			child1.setChildField(child2);

			logPut(child1);
			final String firstName = ((i % 2) == 0) ? "Bob" : "Mary";
			final Customer customer = Customer.create();
			customer.setCustomerId(1);
			customer.setAddress(address);
			customer.setFirstName(firstName);
			customer.ensureId();
			customer.setTransactionId(1);
			this.logPut(customer, true);
		}
		defaultLog.flush(true);
		final RogLogQuery query = queryEngine
				.createQuery("select object.childField.booleanField FROM logs WHERE object.childField.booleanField = 'true'");
		final RogLogResultSet results = queryEngine.execute(query);
		checkTabularResults(results, 10, 10);
	}

	/**
	 * Same data as testNestedFieldSelect, but the nested column is renamed with AS, and the alias
	 * must work as a column name when reading the result.
	 */
	@Test
	public void testNestedFieldSelectAS() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(repository, "repo");

		final Address address = Address.create();
		address.setCity("");

		final int numTransactions = 10;
		for (int i = 1; i <= numTransactions; i++) {
			Child1 child1 = Child1.create();
			UtlObjectGraph.populateObject(child1);
			Child2 child2 = Child2.create();
			child2.setBooleanField(true);
			child1.setChildField(child2);

			logPut(child1);
			final String firstName = ((i % 2) == 0) ? "Bob" : "Mary";
			final Customer customer = Customer.create();
			customer.setCustomerId(1);
			customer.setAddress(address);
			customer.setFirstName(firstName);
			customer.ensureId();
			customer.setTransactionId(1);
			logPut(customer, true);
		}
		defaultLog.flush(true);
		final RogLogQuery query = queryEngine
				.createQuery("select object.childField.booleanField AS \"booleanAlias\" FROM logs WHERE object.childField.booleanField = 'true'");
		final RogLogResultSet results = queryEngine.execute(query);
		results.next();
		Assert.assertTrue("Expected field", results.getBoolean("booleanAlias"));
		results.beforeFirst();
		checkTabularResults(results, 10, 10);
	}

	/**
	 * The nested path without the leading object qualifier must resolve to the same field and give
	 * the same 10 rows.
	 */
	@Test
	public void testUnqualifiedNestedFieldSelect() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(repository, "repo");

		final Address address = Address.create();
		address.setCity("");

		final int numTransactions = 10;
		for (int i = 1; i <= numTransactions; i++) {
			Child1 child1 = Child1.create();
			UtlObjectGraph.populateObject(child1);
			Child2 child2 = Child2.create();
			child2.setBooleanField(true);
			child1.setChildField(child2);

			logPut(child1);
			final String firstName = ((i % 2) == 0) ? "Bob" : "Mary";
			final Customer customer = Customer.create();
			customer.setCustomerId(1);
			customer.setAddress(address);
			customer.setFirstName(firstName);
			customer.ensureId();
			customer.setTransactionId(1);
			this.logPut(customer, true);
		}
		defaultLog.flush(true);
		final RogLogQuery query = queryEngine
				.createQuery("select childField.booleanField FROM logs WHERE childField.booleanField = 'true'");
		final RogLogResultSet results = queryEngine.execute(query);
		checkTabularResults(results, 10, 10);
	}

	/**
	 * Chains class and simpleName on the payload to select and filter on the simple class name of
	 * a logged map object; one entry matches.
	 */
	@Test
	public void testSelectMapObjectClassNameStringQuery() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(repository, "repo");
		final ChildLongMap childMap = ChildLongMap.create();
		logPut(childMap);
		defaultLog.flush(true);
		final RogLogQuery query = queryEngine
				.createQuery("select object.class.simpleName FROM logs WHERE object.class.simpleName = 'ChildLongMap'");
		final RogLogResultSet results = queryEngine.execute(query);
		checkTabularResults(results, 10, 1);
	}

	/**
	 * Make sure date parse works
	 * @throws Exception
	 */
	@Test
	public void testStringDateParse() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(repository, "repo");
		final int numTransactions = 10;
		for (int i = 1; i <= numTransactions; i++) {
			Child1 child1 = Child1.create();
			UtlObjectGraph.populateObject(child1);
			Child2 child2 = Child2.create();
			child2.setBooleanField(true);
			child1.setChildField(child2);

			logPut(child1);
			final String firstName = ((i % 2) == 0) ? "Bob" : "Mary";
			final Customer customer = Customer.create();
			customer.setCustomerId(1);
			customer.setFirstName(firstName);
			customer.ensureId();
			customer.setTransactionId(1);
			logPut(customer, true);
		}
		flushIndexing();
		RogLogResultSet results;
		RogLogQuery query = queryEngine.createQuery("SELECT * FROM logs WHERE entry.timestamp BETWEEN TIMESTAMP'2014-01-29 19:54:00.000 -8:00' and TIMESTAMP'2014-01-29 19:55:00.000 -8:00'");
		results = queryEngine.execute(query);
		checkTabularResults(results, 10, 0);

		query = queryEngine
				.createQuery("SELECT * FROM logs WHERE entry.timestamp BETWEEN TIMESTAMP'2014-01-29 19:54:00.000' and TIMESTAMP'2014-01-29 19:55:00.000'");
		results = queryEngine.execute(query);
		checkTabularResults(results, 10, 0);

		query = queryEngine.createQuery("SELECT * FROM logs WHERE entry.timestamp BETWEEN '2014-01-29 19:54:00.000 -8:00' and '2014-01-29 19:55:00.000 -8:00'");
		results = queryEngine.execute(query);
		checkTabularResults(results, 10, 0);

		query = queryEngine.createQuery("SELECT * FROM logs WHERE entry.timestamp BETWEEN '2014-01-29 19:54:00.000 -8:00' and '2014-01-29 19:55:00.000 -8:00'");
		results = queryEngine.execute(query);
		checkTabularResults(results, 10, 0);

		query = queryEngine.createQuery("SELECT * FROM logs WHERE entry.timestamp BETWEEN '2014-01-29 19:54:00 -8.00' and '2014-01-29 19:55:00 -8:00'");
		results = queryEngine.execute(query);
		checkTabularResults(results, 10, 0);

		query = queryEngine.createQuery("SELECT * FROM logs WHERE entry.timestamp BETWEEN '2014-01-29 19:54' and '2014-01-29 19:55'");
		results = queryEngine.execute(query);
		checkTabularResults(results, 10, 0);

		query = queryEngine.createQuery("SELECT * FROM logs WHERE entry.timestamp BETWEEN DATE'2014-01-29' and DATE'2014-01-30'");
		results = queryEngine.execute(query);
		checkTabularResults(results, 10, 0);

		query = queryEngine.createQuery("SELECT * FROM logs WHERE entry.timestamp BETWEEN '2014-01-29' and '2014-01-30'");
		results = queryEngine.execute(query);
		checkTabularResults(results, 10, 0);
	}

	/**
	 * With auto indexing on, the same Put filter is run twice and must be answered by full scan
	 * both times, returning all 20 entries. A later filter for Remove entries is expected to use
	 * an index plan and return nothing.
	 */
	@Test
	public void testSelectStarWithAutoIndexing() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.setBackgroundIndexingPolicy(QueryEngine.BackgroundIndexingPolicy.FLUSH_ON_USE);
		queryEngine.addRepository(repository, "repo");
		queryEngine.setAutoIndexing(true);
		final int numTransactions = 10;
		for (int i = 1; i <= numTransactions; i++) {
			Child1 child1 = Child1.create();
			UtlObjectGraph.populateObject(child1);
			Child2 child2 = Child2.create();
			child2.setBooleanField(true);
			child1.setChildField(child2);

			logPut(child1);
			final String firstName = ((i % 2) == 0) ? "Bob" : "Mary";
			final Customer customer = Customer.create();
			customer.setCustomerId(1);
			customer.setFirstName(firstName);
			customer.ensureId();
			customer.setTransactionId(1);
			logPut(customer, true);
		}
		defaultLog.flush(true);
		// Get all objects via full scan
		RogLogQuery query = queryEngine.createQuery("SELECT * FROM logs WHERE entryType = 'Put'");
		RogLogResultSet results = queryEngine.execute(query);
		// 10 Child1 puts plus 10 customer puts give 20 rows.
		checkTabularResults(results, 20, 20);
		Assert.assertTrue("Should be a full read plan", results.isFullScan());
		results = queryEngine.execute(query);
		checkTabularResults(results, 20, 20);
		Assert.assertTrue("Should be a full read plan", results.isFullScan());

		query = queryEngine.createQuery("SELECT * FROM logs WHERE entryType = 'Remove'");
		results = queryEngine.execute(query);
		// No Remove entries were written, so zero rows.
		checkTabularResults(results, 0, 0);
		Assert.assertFalse("Should be an indexed read plan", results.isFullScan());
	}

	/**
	 * Creates and drops indexes through statements: a unique index on a typed field, then
	 * non-unique ones on an Object-qualified field, an unqualified field on logs, an entry field
	 * and a metadata field. After each create the index must exist for the matching resolved
	 * field, and after each drop it must be gone.
	 */
	@Test
	public void testIndexDDL() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(repository, "repo");

		// Test indexing typed field
		queryEngine.executeStatement("create unique index customer_id on repo(Customer.id)");
		RogLogQueryEngine.RogLogField<Object> custIdField = queryEngine.getField("Customer", "id");
		IdxUniqueIndex<Object, Long> custIdIndex = repository.getUniqueIndex(custIdField);
		Assert.assertNotNull("customer_id was not created", custIdIndex);

		queryEngine.executeStatement("drop index customer_id");
		custIdIndex = repository.getUniqueIndex(custIdField);
		Assert.assertNull("customer_id was not dropped", custIdIndex);

		// Test indexing untyped field
		queryEngine.executeStatement("create  index entity_id on repo(Object.id)");
		// Object-qualified means the field applies to any payload type with an id.
		RogLogQueryEngine.RogLogField<Long> untypedIdField = queryEngine.getField("Object", "id");
		IdxIndex<Long, Long> untypedIdIndex = repository.getNonUniqueIndex(untypedIdField);
		Assert.assertNotNull("entity_id was not created", untypedIdIndex);

		queryEngine.executeStatement("drop index entity_id");
		untypedIdIndex = repository.getUniqueIndex(untypedIdField);
		Assert.assertNull("entity_id was not dropped", untypedIdIndex);

		// Test indexing unqualified untyped field
		queryEngine.executeStatement("create  index unqualified_id on logs(id)");
		RogLogQueryEngine.RogLogField<Long> unqualifiedField = queryEngine.getField("Object", "id");
		IdxIndex<Long, Long> unqualifiedIdIndex = repository.getNonUniqueIndex(unqualifiedField);
		Assert.assertNotNull("unqualified_id was not created", unqualifiedIdIndex);

		queryEngine.executeStatement("drop index unqualified_id");
		unqualifiedIdIndex = repository.getUniqueIndex(unqualifiedField);
		Assert.assertNull("unqualified_id was not dropped", unqualifiedIdIndex);

		// Test indexing entry field
		queryEngine.executeStatement("create  index entry_type on repo(Entry.entryType)");
		// An empty qualifier resolves entryType to the entry's own field, the same field the
		// statement indexed.
		RogLogQueryEngine.RogLogField<String> entryTypeField = queryEngine.getField("", "entryType");
		IdxIndex<String, Long> entryTypeIndex = repository.getNonUniqueIndex(entryTypeField);
		Assert.assertNotNull("entry_type was not created", entryTypeIndex);

		queryEngine.executeStatement("drop index entry_type");
		entryTypeIndex = repository.getUniqueIndex(entryTypeField);
		Assert.assertNull("entry_type was not dropped", entryTypeIndex);

		// Test indexing qualified metadata field
		queryEngine.executeStatement("create  index transaction_id on repo(Metadata.transactionId)");
		RogLogQueryEngine.RogLogField<Long> transactionIdField = queryEngine.getField("Metadata", "transactionId");
		IdxIndex<Long, Long> transactionIdIndex = repository.getNonUniqueIndex(transactionIdField);
		Assert.assertNotNull("transaction_id was not created", transactionIdIndex);

		queryEngine.executeStatement("drop index transaction_id");
		transactionIdIndex = repository.getUniqueIndex(transactionIdField);
		Assert.assertNull("transaction_id was not dropped", transactionIdIndex);
	}

	/**
	 * Every spelling of the metadata graphId field must resolve to one equal field with the same
	 * canonical name: metadata-qualified, as a path under entry, unqualified, with an empty or
	 * null qualifier, and by IRogMetadata or Object, as class or class name. A Customer-qualified
	 * graphId must not be that field.
	 */
	@Test
	public final void testMetaDataFieldResolution() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(repository, "repo");

		final RogLogQueryEngine.RogLogField<Long> baseline = queryEngine.getField("metadata", "graphId");
		Assert.assertEquals("Wrong name for transactionId field", "graphId", baseline.getName());
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField("Entry", "metadata.graphId"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField("graphId"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField("", "graphId"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField((String)null, "graphId"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField(IRogMetadata.class, "graphId"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField(Object.class, "graphId"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField(IRogMetadata.class.getName(), "graphId"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField(Object.class.getName(), "graphId"));

		// verify canonical fields
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("Entry", "metadata.graphId").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("graphId").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("", "graphId").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField((String)null, "graphId").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField(IRogMetadata.class, "graphId").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField(Object.class, "graphId").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField(IRogMetadata.class.getName(), "graphId").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField(Object.class.getName(), "graphId").getCanonicalName());

		// check overshadowing. For now, verify is an object field
		Assert.assertNotEquals("Fields should be equal", baseline, queryEngine.getField(Customer.class, "graphId"));
	}

	/**
	 * The same check for the entry's filePosition: every qualifier form, by name or class, must
	 * resolve to one field with one canonical name.
	 */
	@Test
	public final void testEntryFieldResolution() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(repository, "repo");

		final RogLogQueryEngine.RogLogField<Long> baseline = queryEngine.getField("entry", "filePosition");
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField("filePosition"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField("", "filePosition"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField((String)null, "filePosition"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField(RogLog.Entry.class, "filePosition"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField(RogLog.Entry.class.getName(), "filePosition"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField(Object.class, "filePosition"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField(Object.class.getName(), "filePosition"));

		// verify canonical fields
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("filePosition").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("", "filePosition").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField((String)null, "filePosition").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField(RogLog.Entry.class, "filePosition").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField(RogLog.Entry.class.getName(), "filePosition").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField(Object.class, "filePosition").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField(Object.class.getName(), "filePosition").getCanonicalName());
	}


	/**
	 * A Customer-qualified field must come out the same whether named by class, by type name, as a
	 * dotted string, or through the entry's object path with Customer as the concrete type.
	 */
	@Test
	public final void testQualifiedCanonicalFieldName() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(repository, "repo");

		final RogLogQueryEngine.RogLogField<Long> baseline = queryEngine.getField(Customer.class, "customerId");
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField("Customer", "customerId"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField("Customer.customerId"));
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField(RogLog.Entry.class, "object.customerId", Long.class, Customer.class));

		// verify canonical fields
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("Customer", "customerId").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("Customer.customerId").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField(RogLog.Entry.class, "object.customerId", Long.class, Customer.class).getCanonicalName());
	}

    /**
     * An unqualified customerId through the entry's object is the baseline; bare, Object-qualified
     * by name or class, and object-path forms must all resolve to it.
     */
    @Test
    public final void testUnQualifiedCanonicalFieldName() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        RogLogQueryEngine.RogLogField<Long> baseline = queryEngine.getField(RogLog.Entry.class, "object.customerId", Long.class);

        // every unqualified or partially qualified form must resolve to the same field
        Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField("customerId"));
        // The type name "Object" and Object.class select the same untyped payload field.
        Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField("Object", "customerId"));
        Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField(Object.class, "customerId"));
        Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField("object.customerId"));

        Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("customerId").getCanonicalName());
        Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("object", "customerId").getCanonicalName());
        Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField(Object.class, "customerId").getCanonicalName());
        Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("object.customerId").getCanonicalName());
    }

    /**
     * Creating a unique index again through names that resolve to the same field must hand back
     * the same index; asking for a non-unique index on that field must fail, since a unique one
     * exists.
     */
    @Test
    public void testCanonicalIndexCreation() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        RogLogQueryEngine.RogLogField<Long> baselineField = queryEngine.getField(RogLog.Entry.class, "object.customerId", Long.class);
        // The baseline index that the equivalent names are checked against.
        queryEngine.createIndex(baselineField, true);
        IdxIndex<Long, Long> baselineIndex = repository.getIndex(baselineField);

        // indexes created through equivalent field names must map to the same index
        RogLogQueryEngine.RogLogField<Object> custId1 = queryEngine.getField("customerId");
        queryEngine.createIndex(custId1, true);
        Assert.assertEquals("indexes should be equal", baselineIndex, repository.getIndex(custId1));

        RogLogQueryEngine.RogLogField<Object> custId2 = queryEngine.getField("object", "customerId");
        queryEngine.createIndex(custId2, true);
        Assert.assertEquals("indexes should be equal", baselineIndex, repository.getIndex(custId2));

        RogLogQueryEngine.RogLogField<Object> custId3 = queryEngine.getField(Object.class, "customerId");
        queryEngine.createIndex(custId3, true);
        Assert.assertEquals("indexes should be equal", baselineIndex, repository.getIndex(custId3));

        RogLogQueryEngine.RogLogField<Object> custId5 = queryEngine.getField("object", "customerId");
        try {
            // Asking for a non-unique index where a unique one already exists is refused with this
            // message.
            queryEngine.createIndex(custId5, false);
            Assert.fail("Should not have been able to create NON-UNIQUE index on the same field.");
        } catch ( QueryException qe ) {
            Assert.assertEquals("incorrect exception", "A UNIQUE index already exists on this field.", qe.getMessage());
        }
    }

    /**
     * ambiguousField exists on both Customer and Employee. Naming the type resolves it by simple
     * name, class, or slash-separated class path. Any untyped form must fail with a message
     * containing the word ambiguous.
     */
    @Test
    public final void testAmbiguousFieldResolution() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        RogLogQueryEngine.RogLogField<String> customerField = queryEngine.getField("Customer", "ambiguousField");
        Assert.assertNotNull("customerField", customerField);
        customerField = queryEngine.getField(Customer.class, "ambiguousField");
        Assert.assertNotNull("customerField", customerField);
        // Turns the canonical class name into its slash-separated form and appends the field,
        // which must also resolve.
        customerField = queryEngine.getField(Customer.class.getCanonicalName().replace(".", "/") + ".ambiguousField");
        Assert.assertNotNull("customerField", customerField);

        RogLogQueryEngine.RogLogField<Integer> employeeField = queryEngine.getField("Employee", "ambiguousField");
        Assert.assertNotNull("employeeField", employeeField);

        // without a concrete type the field exists on both Customer and Employee
        try {
            queryEngine.getField("", "ambiguousField");
            Assert.fail("Shouln't have been able to resolve ambiguous field");
        } catch ( QueryException expected ) {
            // Checks that the word appears after the start of the message, not just that an error
            // was thrown.
            Assert.assertTrue("Wrong error message: " + expected.getMessage(), expected.getMessage().indexOf("ambiguous") > 0);
        }
        try {
            queryEngine.getField("object", "ambiguousField");
            Assert.fail("Shouln't have been able to resolve ambiguous field");
        } catch ( QueryException expected ) {
            Assert.assertTrue("Wrong error message: " + expected.getMessage(), expected.getMessage().indexOf("ambiguous") > 0);
        }
        try {
            queryEngine.getField("entry", "object.ambiguousField");
            Assert.fail("Shouln't have been able to resolve ambiguous field");
        } catch ( QueryException expected ) {
            Assert.assertTrue("Wrong error message: " + expected.getMessage(), expected.getMessage().indexOf("ambiguous") > 0);
        }
        try {
            queryEngine.getField(Object.class, "ambiguousField");
            Assert.fail("Shouln't have been able to resolve ambiguous field");
        } catch ( QueryException expected ) {
            Assert.assertTrue("Wrong error message: " + expected.getMessage(), expected.getMessage().indexOf("ambiguous") > 0);
        }
        try {
            queryEngine.getField(RogLog.Entry.class, "object.ambiguousField");
            Assert.fail("Shouln't have been able to resolve ambiguous field");
        } catch ( QueryException expected ) {
            Assert.assertTrue("Wrong error message: " + expected.getMessage(), expected.getMessage().indexOf("ambiguous") > 0);
        }
    }

    /**
     * Groups 50 customers by first name; the alternating names give exactly two groups, and both
     * the counted and the estimated row count must be 2.
     */
    @Test
    public void testGroupByAggregation() throws Exception {
        initializeDefaultLog();
        // Entries are written before the repository opens, so it has to read them back from the
        // log.
        populateSampleCustomers(50);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        IdxField<RogLog.Entry, String> firstNameField =
            queryEngine.getField(Customer.class, "firstName", String.class);
        RogLogQuery query = queryEngine.createQuery();
        query.select(firstNameField).from("repo").groupBy(firstNameField);

        RogLogResultSet rs = queryEngine.execute(query);

        List<String> firstNames = Lists.newArrayList();
        while ( rs.next() ) {
            String firstName = rs.getString(1);
            firstNames.add(firstName);
        }

        // Group order is not fixed, so the names are sorted before comparing.
        Collections.sort(firstNames);
        Assert.assertEquals("two first names", Lists.newArrayList("Bob", "Mary"), firstNames);
        Assert.assertEquals("counted two rows", 2L, rs.getCount());
        Assert.assertEquals("estimated two rows", 2L, rs.getEstimatedCount());
        rs.close();
    }

    /**
     * Selecting a column that is neither grouped nor aggregated must fail with a GROUP BY error,
     * both in builder form and in query text.
     */
    @Test
    public void testGroupByInvalidColumn() throws Exception {
        initializeDefaultLog();
        populateSampleCustomers(50);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        IdxField<RogLog.Entry, Long> customerIdField =
            queryEngine.getField(Customer.class, "customerId", Long.class);
        IdxField<RogLog.Entry, String> firstNameField =
            queryEngine.getField(Customer.class, "firstName", String.class);
        try {
            RogLogQuery query = queryEngine.createQuery();
            query.select(customerIdField).from("repo").groupBy(firstNameField);
            queryEngine.execute(query);
            Assert.fail("Should have thrown group-by error");
        } catch ( QueryException e ) {
            Assert.assertTrue("Expected GROUP-BY error", e.getMessage().contains("GROUP BY"));
        }
        try {
            RogLogQuery query =
                queryEngine
                    .createQuery("select Customer.firstName, Customer.id, count(Customer.address.city) from repo group by Customer.firstName");
            queryEngine.execute(query);
            Assert.fail("expected group-by exception");
        } catch ( QueryException e ) {
            Assert.assertTrue("Expected GROUP-BY error", e.getMessage().contains("GROUP BY"));
        }
    }

    /**
     * Groups 50 customers by first name and counts rows, ids and cities. Each group has 25 rows
     * and 25 ids. Cities are set only where i % 3 == 1 (1, 4, ..., 49: 17 values), which split 8
     * even and 9 odd.
     */
    @Test
    public void testGroupByCountVariations() throws Exception {
        initializeDefaultLog();
        populateSampleCustomers(50);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        RogLogQuery query =
            queryEngine
                .createQuery("select Customer.firstName, count(*), count(Customer.id), count(Customer.address.city) from repo group by Customer.firstName");
        RogLogResultSet rs = queryEngine.execute(query);
        while ( rs.next() ) {
            String firstName = rs.getString(1);
            int countAll = rs.getInteger(2);
            int countId = rs.getInteger(3);
            int countCity = rs.getInteger(4);
            Assert.assertEquals("25 rows", 25, countAll);
            Assert.assertEquals("25 ids", 25, countId);
            // Even i, 4, 10, ..., 46, gives 8 cities in one group; odd i, 1, 7, ..., 49, gives 9
            // in the other.
            if ( firstName.equals("Bob") ) {
                Assert.assertEquals("8 even row cities", 8, countCity);
            } else {
                Assert.assertEquals("9 odd row cities", 9, countCity);
            }
        }
        rs.close();

        query =
            queryEngine
                .createQuery("select Customer.firstName, count(*), count(Customer.id), count(Customer.address.city) from repo group by Customer.firstName");
        rs = queryEngine.execute(query);
        checkTabularResults(rs, 2, 2);
        // Counting whole objects, the customer and its address, must work per group too.
        query = queryEngine.createQuery("select Customer.firstName, count(Customer), count(Customer.address) from repo group by Customer.firstName");
        rs = queryEngine.execute(query);
        checkTabularResults(rs, 2, 2);

    }

    /**
     * Min and max of the city string work per group, but min of the address object must fail,
     * since that type is not Comparable.
     */
    @Test
    public void testGroupByMinMax() throws Exception {
        initializeDefaultLog();
        populateSampleCustomers(50);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        RogLogQuery query =
            queryEngine.createQuery("select Customer.firstName, min(Customer.address.city) , max(Customer.address.city) from repo group by Customer.firstName");
        RogLogResultSet rs = queryEngine.execute(query);
        checkTabularResults(rs, 2, 2);
        try {
            query = queryEngine.createQuery("select Customer.firstName, min(Customer.address) from repo group by Customer.firstName");
            rs = queryEngine.execute(query);
            Assert.fail("expected comparable exception");
        } catch ( QueryException e ) {
            Assert.assertTrue("Expected GROUP-BY error", e.getMessage().contains("Comparable"));
        }
    }

    /**
     * Sum and average of the numeric customerId work per group; averaging the non-numeric id must
     * fail with a message naming numeric.
     */
    @Test
    public void testGroupBySumAvg() throws Exception {
        initializeDefaultLog();
        populateSampleCustomers(50);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        RogLogQuery query =
            queryEngine.createQuery("select Customer.firstName, sum(Customer.customerId) , avg(Customer.customerId) from repo group by Customer.firstName");
        RogLogResultSet rs = queryEngine.execute(query);
        checkTabularResults(rs, 2, 2);
        try {
            query = queryEngine.createQuery("select Customer.firstName, avg(Customer.id) from repo group by Customer.firstName");
            rs = queryEngine.execute(query);
            Assert.fail("expected numeric exception");
        } catch ( QueryException e ) {
            Assert.assertTrue("Expected GROUP-BY error", e.getMessage().contains("numeric"));
        }
    }

    /**
     * Aggregates without GROUP BY fold all 50 customers into one row, whether counting or mixing
     * min, max and avg over different fields.
     */
    @Test
    public void testAggregationWithoutGroupBy() throws Exception {
        initializeDefaultLog();
        populateSampleCustomers(50);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        RogLogQuery query = queryEngine.createQuery("select count(*) from repo");
        RogLogResultSet rs = queryEngine.execute(query);
        checkTabularResults(rs, 1, 1);

        query = queryEngine.createQuery("select min(Customer.firstName), max(Customer.lastName), avg(Customer.customerId) from repo");
        rs = queryEngine.execute(query);
        checkTabularResults(rs, 1, 1);

    }

    /**
     * Orders by first name ascending, then id descending: the even group comes first with ids 50,
     * 48, ..., 2, then the odd group with 49, 47, ..., 1. The reverse order starts with the odd
     * group ascending 1, 3, ..., 49, then the even group 2, 4, ..., 50.
     */
    @Test
    public void testOrderBy() throws Exception {
        initializeDefaultLog();
        populateSampleCustomers(50);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        RogLogQuery query =
            queryEngine.createQuery("select Customer.customerId, Customer.firstName, Customer.lastName from repo order by Customer.firstName, Customer.customerId desc");
        RogLogResultSet rs = queryEngine.execute(query);

        long expectedId = 50L;
        String expectedName = "Bob";
        int numRows = 0;

        while ( rs.next() ) {
            long custId = rs.getLong(1);
            String custName = rs.getString(2);
            Assert.assertEquals("expected customerId", expectedId, custId);
            Assert.assertEquals("expected firstName", expectedName, custName);
            // After id 2 the even group ends and the odd group begins at 49.
            if ( expectedId == 2L ) {
                expectedId = 49L;
                expectedName = "Mary";
            } else {
                expectedId -= 2L;
            }
            numRows++;
        }

        rs.close();
        Assert.assertEquals("Expected 50 rows", 50L, numRows);

        query = queryEngine.createQuery("select Customer from repo order by Customer.firstName desc, Customer.customerId");
        rs = queryEngine.execute(query);

        expectedId = 1L;
        expectedName = "Mary";

        numRows = 0;
        while ( rs.next() ) {
            Customer customer = (Customer) rs.getObject(1);
            Assert.assertEquals("expected customerId", expectedId, customer.getCustomerId());
            Assert.assertEquals("expected firstName", expectedName, customer.getFirstName());
            // After 49 the odd group ends and the even group begins at 2.
            if ( expectedId == 49L ) {
                expectedId = 2L;
                expectedName = "Bob";
            } else {
                expectedId += 2L;
            }
            numRows++;
        }
        rs.close();
        Assert.assertEquals("Expected 50 rows", 50L, numRows);
    }

    /**
     * With auto indexing and FLUSH_NEVER, ordering 2000 customers by id descending must still put
     * id 2000 first; the plan is printed afterwards.
     */
    @Test
    public void testOrderByFlushNever() throws Exception {
        initializeDefaultLog();
        // Every customer is committed and the log flushed before the repository is opened.
        populateSampleCustomers(2000);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.setAutoIndexing(true);
        queryEngine.setBackgroundIndexingPolicy(QueryEngine.BackgroundIndexingPolicy.FLUSH_NEVER);
        queryEngine.addRepository(repository, "repo");
        RogLogQuery query =
            queryEngine.createQuery("select Customer.customerId, Customer.firstName, Customer.lastName from repo order by Customer.customerId desc");
        RogLogResultSet rs = queryEngine.execute(query);
        rs.next();
        Assert.assertEquals("Didn't get the last customer id", 2000L, rs.getLong(1));
        rs.close();
        rs.describePlan(System.out);
    }

    /**
     * With auto indexing and FLUSH_ON_USE, a filter for ids of 2000 or more must return the last
     * customer, 2000.
     */
    @Test
    public void testFlushOnUseIndex() throws Exception {
        initializeDefaultLog();
        populateSampleCustomers(2000);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.setAutoIndexing(true);
        queryEngine.setBackgroundIndexingPolicy(QueryEngine.BackgroundIndexingPolicy.FLUSH_ON_USE);
        queryEngine.addRepository(repository, "repo");
        RogLogQuery query =
            queryEngine.createQuery("select Customer.customerId, Customer.firstName, Customer.lastName from repo WHERE customerId >= 2000");
        RogLogResultSet rs = queryEngine.execute(query);
        rs.next();
        Assert.assertEquals("Didn't get the last customer id", 2000L, rs.getLong(1));
        rs.close();
        rs.describePlan(System.out);
    }

    /**
     * The same order as testOrderBy cut to 10 rows: the even group's ids 50, 48, ..., 32.
     */
    @Test
    public void testLimit() throws Exception {
        initializeDefaultLog();
        populateSampleCustomers(50);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        RogLogQuery query = queryEngine.createQuery("select Customer from repo order by Customer.firstName, Customer.customerId desc limit 10");
        RogLogResultSet rs = queryEngine.execute(query);

        long expectedId = 50L;
        String expectedName = "Bob";
        int numRows = 0;

        while ( rs.next() ) {
            Customer cust = (Customer) rs.getObject(1);
            Assert.assertEquals("expected customerId", expectedId, cust.getCustomerId());
            Assert.assertEquals("expected firstName", expectedName, cust.getFirstName());
            if ( expectedId == 2L ) {
                expectedId = 49L;
                expectedName = "Mary";
            } else {
                expectedId -= 2L;
            }
            numRows++;
        }

        rs.close();
        Assert.assertEquals("Expected 10 rows", 10L, numRows);
    }

    /**
     * The lower-case patterns match capitalized names, so LIKE ignores case here: _ stands for one
     * character, % for any run, and each pattern picks out one group of 25.
     */
    @Test
    public void testLike() throws Exception {
        initializeDefaultLog();
        populateSampleCustomers(50);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        RogLogQuery query = queryEngine.createQuery("select Customer from repo where Customer.firstName like 'b_b'");
        RogLogResultSet rs = queryEngine.execute(query);
        checkTabularResults(rs, 4, 25);

        query = queryEngine.createQuery("select Customer from repo where Customer.firstName like 'm%y'");
        rs = queryEngine.execute(query);
        checkTabularResults(rs, 4, 25);
    }

    /**
     * regex_like uses regular-expression syntax, where . is one character and .* any run; each
     * pattern picks out one group of 25.
     */
    @Test
    public void testRegexLike() throws Exception {
        initializeDefaultLog();
        populateSampleCustomers(50);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        RogLogQuery query = queryEngine.createQuery("select Customer.firstName from repo where Customer.firstName regex_like 'B.b'");
        RogLogResultSet rs = queryEngine.execute(query);
        checkTabularResults(rs, 5, 25);

        query = queryEngine.createQuery("select Customer.firstName from repo where Customer.firstName regex_like 'M.*y'");
        rs = queryEngine.execute(query);
        checkTabularResults(rs, 5, 25);
    }

    /**
     * Logs customers 1..size, each committed on its own, and flushes the log. Even i gets one
     * first name and odd i the other; every address has the same zipcode, and only i % 3 == 1 gets
     * a city, e.g. 1, 4 and 7 but not 2 or 3. Tests derive their group counts from these rules.
     */
    private void populateSampleCustomers(int size) {
        for ( int i = 1; i <= size; i++ ) {
            String firstName = i % 2 == 0 ? "Bob" : "Mary";
            Customer customer = Customer.create();
            customer.setCustomerId(i);
            Address address = Address.create();
            // Every customer shares this zipcode, so zipcode never splits groups.
            address.setZipcode((short) 12345);
            if ( i % 3 == 1 ) {
                address.setCity("Boston");
            }
            customer.setAddress(address);
            customer.setFirstName(firstName);
            customer.ensureId();
            customer.setTransactionId(1L);
            logPut(customer, true);
        }
        defaultLog.flush(true);
    }

    /**
     * Reaches the entry field resolver through the engine's implementation class and checks that
     * it knows both payload types.
     */
    @Test
    public final void testListTypes() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        RogLogQueryFieldResolver resolver = (RogLogQueryFieldResolver) ((RogLogQueryEngineImpl) queryEngine).getQueryFieldResolver(RogLog.Entry.class);
        Collection<Class<?>> types = resolver.getTypes();
        Assert.assertTrue("Missing Customer type", types.contains(Customer.class));
        Assert.assertTrue("Missing Employee type", types.contains(Employee.class));
    }

    /**
     * Describes fields for several roots and checks what each listing contains. A payload type's
     * listing includes its own, metadata and entry fields; a nested object's listing has neither
     * metadata nor entry fields; the metadata and entry listings stay separate.
     */
    @Test
    public final void testDescribeTypes() throws Exception {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        RogLogQueryFieldResolver resolver = (RogLogQueryFieldResolver) ((RogLogQueryEngineImpl) queryEngine).getQueryFieldResolver(RogLog.Entry.class);

        StringBuffer sb = new StringBuffer();
        resolver.describeFields(queryEngine.getField("Customer"), sb);
        String desc = sb.toString();
        Assert.assertTrue("Missing address in Customer description", desc.indexOf("address") > 0);
        Assert.assertTrue("Missing checkpointVersion in Customer description", desc.indexOf("checkpointVersion") > 0);
        Assert.assertTrue("Missing filePosition in Customer description", desc.indexOf("filePosition") > 0);

        sb = new StringBuffer();
        resolver.describeFields(queryEngine.getField("Customer.address"), sb);
        desc = sb.toString();
        Assert.assertTrue("Missing zipcode in Customer.address description", desc.indexOf("address") > 0);
        Assert.assertFalse("Shouldn't have metadata fields in Customer.address description",
                desc.indexOf("checkpointVersion") > 0);
        Assert.assertFalse("Shouldn't have entry fields in Customer.address description", desc.indexOf("filePosition") > 0);

        sb = new StringBuffer();
        resolver.describeFields(queryEngine.getField("metadata"), sb);
        desc = sb.toString();
        Assert.assertTrue("Missing checkpointVersion in metadata description", desc.indexOf("outTs") > 0);
        Assert.assertFalse("Shouldn't have entry fields in metadata description", desc.indexOf("filePosition") > 0);

        sb = new StringBuffer();
        resolver.describeFields(queryEngine.getField("entry"), sb);
        desc = sb.toString();
        Assert.assertFalse("Shouldn't have metadata fields in metadata description", desc.indexOf("outTs") > 0);
        Assert.assertTrue("Missing entry fields in entry description", desc.indexOf("filePosition") > 0);

    }

    /**
     * Formats up to rowsToCheck rows as a table into a buffer and prints it, then asserts the
     * total row count. It records the column delimiter positions of the header, skips the
     * separator line, and requires every checked row, up to min(rowsToCheck, expected), to contain
     * each header delimiter position. The result set is closed at the end, so callers must not
     * read it again.
     */
    private final void checkTabularResults(QueryResultSet<?> results, int rowsToCheck, int expectedTotalResults) throws IOException {

        StringBuilder sb = new StringBuilder();
        // Formats from the cursor's current position, which is why callers rewind with beforeFirst
        // after reading rows themselves.
        UtlQueryResultFormatter.dumpNext(results, rowsToCheck, UtlTableFormatter.Format.TABULAR, sb);
        System.out.println("Checking results:\n" + sb.toString());
        BufferedReader reader = new BufferedReader(new StringReader(sb.toString()));

        // Checked right after formatting, before the text is parsed.
        Assert.assertEquals("Wrong result count", expectedTotalResults, results.getCount());

        // Read header
        String header = reader.readLine();
        // The header's delimiter offsets set the column layout every row must keep.
        List<Integer> headerDelims = findLocations(header, '|');

        String resultRow = reader.readLine(); // separator
        // Now read the rows
        for (int i = 0; i < rowsToCheck && i < expectedTotalResults; i++) {
            resultRow = reader.readLine();
            // Fewer lines than expected means the formatter produced fewer rows than the count
            // claimed.
            if (resultRow == null) {
                Assert.fail("Got " + i + " rows but expected at least " + expectedTotalResults);
            }
            List<Integer> rowDelims = findLocations(resultRow, '|');
            // containsAll lets a row have extra bars, for example inside a value, but any shifted
            // column boundary fails.
            Assert.assertTrue("Row delimiters are skewed for row " + (i + 1), rowDelims.containsAll(headerDelims));
        }
        results.close();
    }

    /**
     * Returns the offsets of every occurrence of the character in the string, in ascending order,
     * e.g. 0, 4 and 9 in a line with bars at those places; an empty string gives an empty list.
     */
    private List<Integer> findLocations(String string, char search) {
        ArrayList<Integer> locations = new ArrayList<Integer>();
        for (int i = 0; i < string.length(); i++) {
            if (string.charAt(i) == search) {
                locations.add(i);
            }
        }
        return locations;
    }

    /**
     * Manual entry point that opens an existing log file, registers it, and runs one query over
     * all logs; it prints the first 10 rows as a table, then walks the rest, calling getObject on
     * each entry so every payload is decoded.
     */
    public static final void main(String[] args) throws Exception {

        RogLog defaultLog = RogLogFactory.createLog("C:/dev/prilavia/x-platform/nvx-core/main/nvx-talon/target/testbed/rdat/blackbird.log");
        defaultLog.open();
        RogLogQueryEngine engine = RogLogFactory.createQueryEngine();
        engine.addRepository(defaultLog.asRepository(), "mylog");
        RogLogQuery query1 = engine.createQuery("SELECT transactionId, timestamp, messageKey FROM logs WHERE transactionId > 0");
        RogLogResultSet results = engine.execute(query1);

        UtlQueryResultFormatter.dumpNext(results, 10, UtlTableFormatter.Format.TABULAR, System.out);

        // Continues from where the table dump stopped.
        while (results.next()) {
            RogLog.Entry entry = results.getLogEntry();
            entry.getObject();
        }
        results.close();

    }

    /*
     * attempt to find all SSN=500112222 in the log and compare indexed vs unindexed search performance
     */
    @Test
    public void testUnindexedEntries() throws Exception {
        // All three flags are off, so by default the test runs the small sizes and skips the
        // direct-read and reopen sections.
        boolean repoReadTest = false;
        boolean fullTest = false;
        boolean secondTest = false;

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();

        int sampleSsn = 500112222;

        // create log and populate with entries
        RogLog outboundLog = createLog("unindexed-outbound");
        RogLogRepository outboundRepo = outboundLog.asRepository();
        outboundRepo.open();
        queryEngine.addRepository(outboundRepo, "outbound");

        // 240 customers in the small run, 24000 in the full one.
        int size = fullTest ? 24000 : 240;
        for (int i = 1; i <= size; i++) {
            Customer customer = createDummyCustomer(i);
            // With 240 customers no i reaches 1000, so none of these puts commits; the last
            // employee below closes the transaction.
            boolean commit = (i % 1000) == 0;
            logPut(outboundLog, customer, commit);
        }

        // 20 employees, of which the first 16 get the sample value, so 16 matches here.
        for (int i = 1; i <= 20; i++) {
            Employee emp = Employee.create();
            if (i <= 16) {
                emp.setSsn(sampleSsn);
            }

            logPut(outboundLog, emp, i == 20);
        }

        outboundLog.flush(true);

        RogLog recoveryLog = createLog("unindexed-recovery");
        RogLogRepository recoveryRepo = recoveryLog.asRepository();
        recoveryRepo.open();
        queryEngine.addRepository(recoveryRepo, "recovery");

        // 788 customers in the small run; the full run uses 788000.
        size = fullTest ? 788000 : 788;
        for (int i = 1; i <= size; i++) {
            Customer customer = createDummyCustomer(i);
            boolean commit = (i % 1000) == 0;
            logPut(recoveryLog, customer, commit);
        }

        // 5 employees, of which the first 3 get the sample value: 16 + 3 = 19 matches over both
        // logs.
        for (int i = 1; i <= 5; i++) {
            Employee emp = Employee.create();
            if (i <= 3) {
                emp.setSsn(sampleSsn);
            }

            logPut(recoveryLog, emp, i == 5);
        }

        recoveryLog.flush(true);

        // directly read everything
        long start = System.currentTimeMillis();
        // Direct read of every entry in both repositories without the engine, counting matches by
        // hand.
        if (repoReadTest) {
            List<Employee> employees = Lists.newArrayList();

            int outboundCount = 0;
            for (RogLog.Entry entry : outboundRepo.retrieveAll()) {
                outboundCount++;
                IStoreObject payload = entry.getObject();
                if (payload instanceof Employee) {
                    Employee emp = (Employee) payload;
                    if (sampleSsn == emp.getSsn()) {
                        employees.add(emp);
                    }
                }
            }

            int recoveryCount = 0;
            for (RogLog.Entry entry : recoveryRepo.retrieveAll()) {
                recoveryCount++;
                IStoreObject payload = entry.getObject();
                if (payload instanceof Employee) {
                    Employee emp = (Employee) payload;
                    if (sampleSsn == emp.getSsn()) {
                        employees.add(emp);
                    }
                }
            }

            if (fullTest) {
                System.out.println("Direct read of logs: " + (System.currentTimeMillis() - start));
                Assert.assertEquals("expected 24020 outbound records", 24020, outboundCount);
                Assert.assertEquals("expected 788005 recovery records", 788005, recoveryCount);
            }
            Assert.assertEquals("logs should have 19 matching employees", 19, employees.size());
        }

        // search using query engine
        IdxField<RogLog.Entry, Integer> ssn = queryEngine.getField(Employee.class, "ssn", Integer.class);
        IdxField<RogLog.Entry, Long> timestamp = queryEngine.getField(RogLog.Entry.class, "timestamp", Long.class);

        RogLogQuery query = queryEngine.createQuery();
        query.select(ssn).select(timestamp).from("logs").where(ssn.equal(sampleSsn));

        // No index exists yet, so this run scans every entry in both logs.
        RogLogResultSet rs = queryEngine.execute(query);
        // Timing starts after execute, so only walking the rows is measured.
        start = System.currentTimeMillis();
        int count = 0;
        while (rs.next()) {
            int rowSsn = rs.getInteger(1);
            Assert.assertEquals("unexpected ssn value", sampleSsn, rowSsn);
            count++;
        }
        // 16 outbound plus 3 recovery matches.
        Assert.assertEquals("expect 19 rows", 19, count);

        long fullScanMillis = System.currentTimeMillis() - start;

        // index on ssn field
        start = System.currentTimeMillis();
        // Indexes created through the engine apply to both registered repositories, so each one's
        // indexing is flushed.
        queryEngine.createIndex(ssn, false);
        outboundRepo.flushIndexing();
        recoveryRepo.flushIndexing();
        if (fullTest) {
            System.out.println("SSN index creation: " + (System.currentTimeMillis() - start));
        }

        // index on timestamp field
        start = System.currentTimeMillis();
        queryEngine.createIndex(timestamp, false);
        outboundRepo.flushIndexing();
        recoveryRepo.flushIndexing();
        if (fullTest) {
            System.out.println("Timestamp index creation: " + (System.currentTimeMillis() - start));
        }

        // Reruns the same query, which can now use the ssn index.
        rs = queryEngine.execute(query);
        start = System.currentTimeMillis();
        count = 0;
        while (rs.next()) {
            int rowSsn = rs.getInteger(1);
            Assert.assertEquals("unexpected ssn value", sampleSsn, rowSsn);
            count++;
        }
        Assert.assertEquals("expect 19 rows", 19, count);

        long indexedReadMillis = System.currentTimeMillis() - start;
        if (fullTest) {
            System.out.println("full scan: " + fullScanMillis + ", indexed read: " + indexedReadMillis);
        }

        // The indexed walk must beat the full scan by this factor: 2 in the small run, 500 in the
        // full one.
        int indexedReadFactor = fullTest ? 500 : 2;
        Assert.assertTrue("indexed read should be " + indexedReadFactor + "X faster: " + fullScanMillis + " vs " + indexedReadMillis, fullScanMillis > indexedReadFactor * indexedReadMillis);

        queryEngine.close();

        // Reopens both logs as new repositories under a new engine to check that the indexes work
        // again without being rebuilt.
        if (secondTest) {
            // open appropriate repos with indexes, can start querying immediately
            queryEngine = RogLogFactory.createQueryEngine();
            outboundRepo = outboundLog.asRepository();
            outboundRepo.open();
            queryEngine.addRepository(outboundRepo, "outbound");

            recoveryRepo = recoveryLog.asRepository();
            recoveryRepo.open();
            queryEngine.addRepository(recoveryRepo, "recovery");

            outboundRepo.flushIndexing();
            recoveryRepo.flushIndexing();

            query = queryEngine.createQuery();
            query.select(ssn).from("logs").where(ssn.equal(sampleSsn));

            rs = queryEngine.execute(query);
            start = System.currentTimeMillis();
            count = 0;
            while (rs.next()) {
                int rowSsn = rs.getInteger(1);
                Assert.assertEquals("unexpected ssn value", sampleSsn, rowSsn);
                count++;
            }
            Assert.assertEquals("expect 19 rows", 19, count);

            indexedReadMillis = System.currentTimeMillis() - start;
            if (fullTest) {
                System.out.println("full scan: " + fullScanMillis + ", indexed read: " + indexedReadMillis);
            }
            Assert.assertTrue("indexed read should be " + indexedReadFactor + "X faster: " + fullScanMillis + " vs " + indexedReadMillis, fullScanMillis > indexedReadFactor
                    * indexedReadMillis);

            queryEngine.close();

        }
        outboundLog.close();
        recoveryLog.close();
    }

    /**
     * With default indexing on, adding a repository must create exactly one index, on the entry
     * timestamp as a Long.
     */
    @Test
    public void testDefaultIndexing() throws Exception {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.setDefaultIndexing(true);
        queryEngine.addRepository(repository, "repo");
        repository.flushIndexing();

        List<IdxIndex<?, Long>> indexes = repository.getIndexes();
        Assert.assertEquals("There should only be one default index field", 1, indexes.size());
        IdxIndex<?, Long> tsIndex = indexes.get(0);
        IdxField<RogLog.Entry, ?> tsField = tsIndex.getField();
        Assert.assertEquals("Timestamp field type is Long", Long.class, tsField.getFieldType());
        Assert.assertEquals("Incorrect canonical name", "entry.timestamp", tsField.getCanonicalName());
    }

    /**
     * Builds a customer with fixed field values for id i. Even i gets one first name and odd i the
     * other. The transaction id is 1 + i % 500, e.g. i = 7 gives 8 and i = 500 gives 1. The
     * ambiguous field gets largeString only when largePayload is true.
     */
    private Customer createDummyCustomer(int i, boolean largePayload) {
        Customer customer = Customer.create();
        customer.setCustomerId(i);
        customer.setFirstName(i % 2 == 0 ? "Bob" : "Mary");
        customer.setAmbiguousField(largePayload ? largeString : "this");
        customer.setAmbiguousFieldFrom(-1234567890L);
        customer.setCreateDate(new Date());
        customer.setCreateDateAsTimestamp(System.currentTimeMillis());
        customer.setInteger1(789789789);
        customer.setInteger1(234234234);
        customer.setIsVIP(false);
        customer.setLastName("Smith");
        // Spreads customers over transaction ids 1..500.
        customer.setTransactionId(1 + i % 500);
        customer.setMessageBus("testBus");
        customer.setMessageChannel("testChannel");
        customer.setMessageKey("testKey");
        customer.setMessageSender(20);
        // Current time in microseconds since the epoch.
        customer.setOutTsMicros(UtlTime.nowSinceEpoch());
        return customer;
    }

    /**
     * Same customer with the short value in the ambiguous field.
     */
    private Customer createDummyCustomer(int i) {
        return createDummyCustomer(i, false);
    }

    /**
     * Indexes the entry's payload and total sizes by field name, then writes a put, an update and
     * a remove of one customer; both size columns must be readable on all 3 entries, with and
     * without payload columns.
     */
    @Test
    public void testEntrySizeFields() throws Exception {
        // Create a log and add 3 entries
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        // createIndex also takes a bare field name, which the engine resolves.
        queryEngine.createIndex("payloadSize", false);
        queryEngine.createIndex("entrySize", false);

        Customer customer1 = Customer.create();
        customer1.setCustomerId(1L);
        customer1.setFirstName("Jeff");
        customer1.setLastName("Jones");
        customer1.ensureId();
        customer1.setTransactionId(1L);
        logPut(customer1);

        customer1.setFirstName("January");
        logUpdate(customer1);

        // The remove entry carries the customer's last serialized state.
        customer1.setFirstName("January");
        logRemove(customer1);

        RogLogResultSet rs;
        rs = queryEngine.execute("select id, firstName, lastName, entrySize, payloadSize from repo");
        checkTabularResults(rs, 3, 3);
        rs.close();

        rs = queryEngine.execute("select entrySize, payloadSize from repo");
        checkTabularResults(rs, 3, 3);
        rs.close();
    }

    /**
     * Ensure the WHERE clause is being analyzed correctly for detecting the
     * actual payload types involved: clauses like "firstName = 'Alex'" only
     * pick out payload types that include the firstName field, and
     * conjunctions, disjunctions and negations are handled properly.
     */
    @Test
    public void testTypeInference() throws Exception {

        // The Customer, Employee and Supplier payload types all have firstName; only Employee has
        // monthlySalary and only Customer has customerId. The sets below follow from that.
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        Customer customer1 = Customer.create();
        customer1.setCustomerId(1L);
        customer1.setFirstName("Jeff");
        customer1.setLastName("Jones");
        customer1.ensureId();
        customer1.setTransactionId(1L);
        logPut(customer1);

        RogLogQueryImpl query;
        {
            // With no WHERE, selecting firstName alone makes the query add a payload-type IN
            // filter, either as the whole WHERE or as the first child of an AND.
            query = (RogLogQueryImpl) queryEngine.createQuery("select firstName from repo");

            Predicate<RogLog.Entry> where = query.getWhere();
            Predicate<RogLog.Entry> payloadTypePredicate;
            if (where instanceof PredicatesImpl.And) {
                PredicatesImpl.And<RogLog.Entry> and = (PredicatesImpl.And<RogLog.Entry>) where;
                List<Predicate<RogLog.Entry>> childPredicates = and.getChildPredicates();
                payloadTypePredicate = childPredicates.get(0);
            } else {
                payloadTypePredicate = where;
            }

            FieldPredicate.NaryFieldPredicate<RogLog.Entry, Class<?>> inPredicate = (FieldPredicate.NaryFieldPredicate<RogLog.Entry, Class<?>>) payloadTypePredicate;
            Assert.assertEquals("expect IN operator", PredicateOperator.IN, inPredicate.getOperator());
            List<Class<?>> types = inPredicate.getValues();
            // Exactly the three types with a firstName property.
            Assert.assertEquals("expect 3 types with a firstName field", 3, types.size());
            Assert.assertTrue("Must contain Customer.class", types.contains(Customer.class));
            Assert.assertTrue("Must contain Employee.class", types.contains(Employee.class));
            Assert.assertTrue("Must contain Supplier.class", types.contains(Supplier.class));
        }
        {
            // specify fields of disparate types, need conjunction/disjunction
            // awareness
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where firstName = 'Alex' and monthlySalary > 5000");
            Predicate<RogLog.Entry> where = query.getWhere();
            // AND keeps types that have both fields: only Employee has a salary.
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            Assert.assertEquals("Employees only", 1, whereTypes.size());
            Assert.assertTrue("Must contain Employee.class", whereTypes.contains(Employee.class));
        }
        {
            // specify fields of disparate types, need conjunction/disjunction
            // awareness
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where firstName = 'Alex' and monthlySalary is null");
            Predicate<RogLog.Entry> where = query.getWhere();
            // A null check also admits types lacking the field, so all three types with firstName
            // remain.
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            Assert.assertEquals("Employee, Customer, Supplier: 3 types", 3, whereTypes.size());
        }
        {
            // specify fields of disparate types, need conjunction/disjunction
            // awareness
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where firstName = 'Alex' or monthlySalary > 5000");
            Predicate<RogLog.Entry> where = query.getWhere();
            // OR takes the union of the types for each side.
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            Assert.assertEquals("Employee, Customer, Supplier: 3 types", 3, whereTypes.size());
        }
        {
            // specify fields of disparate types, need conjunction/disjunction
            // awareness
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where (firstName = 'Alex' and monthlySalary > 5000) or (firstName = 'Amy' and customerId = 234)");
            // Each bracket is an AND (Employee on one side, Customer on the other); the OR unions
            // them into 2 types.
            Predicate<RogLog.Entry> where = query.getWhere();
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            Assert.assertEquals("Employee, Customer: 2 types", 2, whereTypes.size());
        }
        {
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where monthlySalary > 5555 and customerId = 345");
            Predicate<RogLog.Entry> where = query.getWhere();
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            // No type has both salary and customerId, so the AND admits none.
            Assert.assertEquals("No types have both fields", 0, whereTypes.size());
        }
        {
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where monthlySalary > 5555 or customerId = 345");
            Predicate<RogLog.Entry> where = query.getWhere();
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            Assert.assertEquals("Employee, Customer: 2 types", 2, whereTypes.size());
        }
        {
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where not (monthlySalary > 5555 and customerId = 345)");
            Predicate<RogLog.Entry> where = query.getWhere();
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            // The negated AND is expected to yield the union of the two types, 2.
            Assert.assertEquals("Employee, Customer: 2 types", 2, whereTypes.size());
        }
        {
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where not (monthlySalary > 5555 or customerId = 345)");
            Predicate<RogLog.Entry> where = query.getWhere();
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            // The negated OR is expected to yield none, 0 types.
            Assert.assertEquals("No types have both fields", 0, whereTypes.size());
        }
    }

    /**
     * Selecting the payload class and class names must not decode the payload; the entry reports
     * it as undecoded until getObject is called, and the selected class must equal the decoded
     * object's class.
     */
    @Test
    public void testPayloadIsNotDeserialized() throws Exception {

        // Create a log and add an entry
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        Customer customer1 = Customer.create();
        customer1.setCustomerId(1L);
        customer1.setFirstName("Jeff");
        customer1.setLastName("Jones");
        customer1.ensureId();
        customer1.setTransactionId(1L);
        logPut(customer1);

        RogLogResultSet rs = queryEngine.execute("select Entry.object.class, className, simpleClassName from repo");
        while (rs.next()) {
            RogLog.Entry entry = rs.getRawResult();

            Class<?> type = (Class<?>) rs.getObject(1);

            String className = rs.getString(2);
            String simpleClassName = rs.getString(3);

            // Checked before getObject, which is the call that decodes the payload.
            Assert.assertFalse("payload should not be deserialized", entry.isPayloadDeserialized());
            Class<?> payloadType = entry.getObject().getClass();
            Assert.assertTrue("payload should now have been deserialized", entry.isPayloadDeserialized());
            Assert.assertEquals("The type of the payload should match", payloadType, type);

            Assert.assertEquals("className matches", className, entry.getClassName());
            Assert.assertEquals("simpleClassName matches", simpleClassName, entry.getSimpleClassName());

        }
        rs.close();
    }

    /**
     * Class-valued paths can be compared with string literals: the payload class against a simple
     * type name, and a field's value class against a fully qualified class name.
     */
    @Test
    public void testClassLiterals() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();

        queryEngine.addRepository(repository, "repo");

        Customer customer1 = Customer.create();
        customer1.setCustomerId(1L);
        customer1.setFirstName("Jeff");
        customer1.setLastName("Jones");
        customer1.ensureId();
        customer1.setTransactionId(1L);
        logPut(customer1);

        // query directly from the repository
        RogLogResultSet rs = queryEngine.execute("select * from repo where Entry.object.class='Customer'");
        int cnt = 0;
        while (rs.next()) {
            Customer cust = (Customer) rs.getObject(1);
            Assert.assertEquals("wrong entry payload", "Jeff", cust.getFirstName());
            cnt++;
        }
        Assert.assertEquals("expected 1 row", 1, cnt++);
        rs.close();

        // The first name's runtime class is String, so the one customer matches.
        rs = queryEngine.execute("select * from repo where firstName.class='java.lang.String'");
        cnt = 0;
        while (rs.next()) {
            Customer cust = (Customer) rs.getObject(1);
            Assert.assertEquals("wrong entry payload", "Jeff", cust.getFirstName());
            cnt++;
        }
        Assert.assertEquals("expected 1 row", 1, cnt++);
        rs.close();

        queryEngine.close();
    }

    /**
     * Registers customerId as a monotonic field on the repository, then checks that an IN filter
     * plans a MonotonicValueScan and a BETWEEN plans a MonotonicRangeScan as the first step, with
     * the right rows.
     */
    @Test
    public void testMonotonicScans() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();

        queryEngine.addRepository(repository, "repo");

        final RogLogQueryEngine.RogLogField<Integer> custId = queryEngine.getField("Customer.customerId");
        ((QueryIndexableRepository) repository).registerMonotonicField(custId, true);

        // create domain payloads
        for (int i = 1; i <= 50; i++) {
            // Ids increase with log position (1..50), which fits the monotonic registration above.
            final Customer customer = createDummyCustomer(i);
            logPut(customer);
        }
        flushIndexing();

        RogLogResultSet rs = queryEngine.execute("select * from repo where Customer.customerId in (10,15,20)");
        QueryPlan plan = rs.getPlan("repo");
        QueryPlan.Step firstStep = plan.getSteps().get(0);
        Assert.assertTrue("expected MonotonicValueScan", firstStep instanceof QueryPlanImpl.MonotonicValueScan);

        int cnt = 0;
        while (rs.next()) {
            Customer cust = (Customer) rs.getObject(1);
            // Ids 10, 15 and 20 alternate even, odd, even, so first names alternate from the even
            // one.
            String name = (cnt % 2) == 0 ? "Bob" : "Mary";
            Assert.assertEquals("wrong entry payload", name, cust.getFirstName());
            cnt++;
        }
        Assert.assertEquals("expected 3 rows", 3, cnt++);
        rs.close();

        // BETWEEN is inclusive: ids 4..8 give 5 rows, starting with an even id.
        rs = queryEngine.execute("select * from repo where Customer.customerId between 4 and 8");
        plan = rs.getPlan("repo");
        firstStep = plan.getSteps().get(0);
        Assert.assertTrue("expected MonotonicRangeScan", firstStep instanceof QueryPlanImpl.MonotonicRangeScan);

        cnt = 0;
        while (rs.next()) {
            Customer cust = (Customer) rs.getObject(1);
            String name = (cnt % 2) == 0 ? "Bob" : "Mary";
            Assert.assertEquals("wrong entry payload", name, cust.getFirstName());
            cnt++;
        }
        Assert.assertEquals("expected 5 row", 5, cnt++);
        rs.close();

        queryEngine.close();
    }

    /**
     * Builds a WHERE with the costlier predicate first, regularizes it and sorts it by cost. The
     * AND's children must then be in non-decreasing cost, with the last-name predicate last.
     */
    @Test
    public void testPredicateCostPrioritization() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();

        queryEngine.addRepository(repository, "repo");

        // create domain payloads
        for (int i = 1; i <= 50; i++) {
            final Customer customer = createDummyCustomer(i);
            logPut(customer);
        }
        flushIndexing();

        // intentionally stagger predicates such that the first pieces have higher cost
        RogLogQuery query = queryEngine.createQuery("select * from repo where lastName = 'Smith' and timestamp > 0");

        @SuppressWarnings("unchecked")
        Predicate<RogLog.Entry> where = ((RogLogQueryImpl) query).getWhere();

        // lets regularize and prioritize
        @SuppressWarnings("rawtypes")
        PredicateBase whereImpl = (PredicateBase) where;
        // Regularizing before sorting puts the predicate into the form whose children are ordered
        // by cost.
        whereImpl.regularize();
        whereImpl.prioritizeByCost();

        Assert.assertTrue("whereImpl is an AND", whereImpl instanceof PredicatesImpl.And);

        double previousCost = 0;
        Predicate<RogLog.Entry> lastChild = null;
        // Each child's cost must be at least the previous one, starting from 0.
        for (Predicate<RogLog.Entry> child : (List<Predicate<RogLog.Entry>>) ((PredicatesImpl.And) whereImpl)
                .getChildPredicates()) {
            final double cost = child.getCost();
            lastChild = child;
            Assert.assertTrue("child cost is increasing", cost >= previousCost);
            previousCost = cost;
        }
        Assert.assertTrue("Should be a FieldPredicate", (lastChild instanceof FieldPredicate));

        // Verify lastName is the last (most expensive) child
        FieldPredicate<RogLog.Entry, ?, ?> lastNameSmith = (FieldPredicate<RogLog.Entry, ?, ?>) lastChild;
        // The field's name keeps the object path it was resolved through.
        Assert.assertEquals("lastName should be last", "object.lastName", lastNameSmith.getField().getName());
    }

    /**
     * A type-qualified select with no WHERE must produce a WHERE that is a single payload-type
     * predicate with one value, Customer.
     */
    @Test
    public void testImplicitTypes() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();

        queryEngine.addRepository(repository, "repo");

        // create domain payloads
        for (int i = 1; i <= 50; i++) {
            final Customer customer = createDummyCustomer(i);
            logPut(customer);
        }
        flushIndexing();

        RogLogQuery query = queryEngine.createQuery("select Customer.address.zipcode from repo");
        // Executing first lets the engine fill in the implied WHERE before it is read.
        queryEngine.execute(query);

        Predicate<RogLog.Entry> where = ((RogLogQueryImpl) query).getWhere();
        // lets regularize and prioritize
        @SuppressWarnings("rawtypes")
        PredicateBase whereImpl = (PredicateBase) where;
        whereImpl.regularize();
        whereImpl.prioritizeByCost();

        System.out.println("WHERE " + where);

        Assert.assertTrue("Should be a FieldPredicate", (where instanceof FieldPredicate));

        @SuppressWarnings("unchecked")
        FieldPredicate<RogLog.Entry, Class<?>, ?> fieldPredicate = (FieldPredicate<RogLog.Entry, Class<?>, ?>) where;
        Assert.assertEquals("against payload type", RogLogEntryField.PAYLOAD_TYPE, fieldPredicate.getField());
        Assert.assertEquals("one value", 1, fieldPredicate.getValues().size());
        Assert.assertEquals("value: Customer", Customer.class, fieldPredicate.getValues().get(0));
    }

    /**
     * Reads an unqualified last name from 5 customers; it only checks that the query runs and the
     * values can be read and printed.
     */
    @Test
    public void testIndexDataRead() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();

        queryEngine.addRepository(repository, "repo");

        // create domain payloads
        for (int i = 1; i <= 5; i++) {
            final Customer customer = createDummyCustomer(i);
            logPut(customer);
        }
        flushIndexing();

        RogLogQuery query = queryEngine.createQuery("select lastName from repo");

        RogLogResultSet rs = queryEngine.execute(query);
        while (rs.next()) {
            String lastName = rs.getString(1);
            System.out.println("last name: " + lastName);
        }
        rs.close();
        queryEngine.close();
    }

    /**
     * Loads stored logs written in several formats. The first must fail to open; the others must
     * open and answer both a full query and an indexed filter.
     */
    @Test
    public void testIndexCompatibility() throws Exception {
        assertCompatible("1_6", false, false); // log not compatible
        assertCompatible("1_8", true, true);
        assertCompatible("1_9", true, true);
        assertCompatible("3_3", true, true);
        assertCompatible("3_4", true, true);
        assertCompatible("3_5", true, true);
    }

    /**
     * Copies the version's files into the data directory, opens them as a log, and runs two
     * queries: all 50 customers, then customerId 33. The nested catch blocks tell an open failure
     * from a query failure. Assert.fail throws AssertionError, which is not an Exception, so a
     * failure raised inside a try passes through both catch blocks.
     */
    private void assertCompatible(String version, boolean compatibleLog, boolean compatibleIndex) throws Exception {
        retrieveCompatibilityLog(version);
        try {
            RogLog log = createLog("compatibility" + version);
            // Reaching here for a version expected to be unreadable fails the test.
            if (!compatibleLog) {
                Assert.fail("A " + version + " log is not compatible, but was successfully opened.");
            }
            try {
                RogLogRepository repo = log.asRepository();
                repo.open();

                RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
                queryEngine.addRepository(repo, "repo");

                RogLogResultSet rs = queryEngine.execute("select * from repo");
                // createCompatibilityLog writes 50 customers, so every stored log must return 50
                // rows.
                Assert.assertEquals("should return all 50 customers", 50, rs.getCount());

                rs = queryEngine.execute("select * from repo where customerId = 33");
                Assert.assertEquals("should be 1 customer", 1, rs.getCount());
                StringWriter writer = new StringWriter();
                rs.beforeFirst();
                rs.next();
                RogLogUtil.dumpLogEntryJson(rs.getLogEntry(), true, true, true, RogLogUtil.JsonPrettyPrintStyle.PrettyPrint,
                        writer);
                if (verbose()) {
                    System.out.println("entry with customer id 33 from log version: " + version + ":\n" + writer);
                }
                if (!compatibleIndex) {
                    Assert.fail("A " + version + " log is not compatible but was successfully queried");
                }
            } catch (Exception e) {
                // A query failure is tolerated only for versions not expected to be queryable.
                if (compatibleIndex) {
                    Assert.fail(
                            "A " + version + " log could not be queried: " + UtlThrowable.prepareStackTrace(e));
                }
            }

        } catch (Exception e) {
            // Failing to open is tolerated only for versions not expected to open.
            if (compatibleLog) {
                Assert.fail(
                        "A " + version + " log could not be opened: " + UtlThrowable.prepareStackTrace(e));
            }
        }
    }

    /**
     * Empties the data directory, then copies the stored files for the version into it. If none
     * are stored, it writes a new compatibility log and copies the files it produced back into the
     * project as the stored copy for later runs.
     */
    private void retrieveCompatibilityLog(String version) throws Exception {
        // Remove any files in the data directory
        String dataDirectoryName = XRuntime.getDataDirectory(true);
        File dataDir = new File(dataDirectoryName);
        for (File file : dataDir.listFiles()) {
            // Leftover files from earlier tests would mix with the copied log.
            file.delete();
        }

        File sourceDir = new File(getProjectBaseDirectory()
                + "/test/java/com/prilavia/rog/log/test/unit/compatibility/" + version);
        if (!sourceDir.exists()) {
            System.out.println("Creating compatibility log for " + version + " (none was found in "
                    + sourceDir.toString() + ")");
            createCompatibilityLog(version);
            sourceDir.mkdirs();
            // Saves every file the new log produced, data and index files alike.
            for (File newFile : dataDir.listFiles()) {
                File backupFile = new File(sourceDir, newFile.getName());
                UtlFile.copyFile(newFile, backupFile);
            }
        } else {
            for (File sourceFile : sourceDir.listFiles()) {
                File targetFile = new File(dataDir, sourceFile.getName());
                UtlFile.copyFile(sourceFile, targetFile);
            }
        }
    }

    /**
     * Writes 50 committed dummy customers to a log named for the version, with a unique customerId
     * index and a non-unique lastName index, then flushes log and indexing so the files on disk
     * are complete. It sets the repository field, so testCleanup closes that repository.
     */
    private void createCompatibilityLog(String version) throws Exception {
        RogLog compatLog = createLog("compatibility" + version);
        repository = compatLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        queryEngine.createIndex("customerId", true);
        queryEngine.createIndex("lastName", false);

        // create domain payloads
        for (int i = 1; i <= 50; i++) {
            final Customer customer = createDummyCustomer(i);
            logPut(compatLog, customer, true);
        }
        compatLog.flush(true);
        repository.flushIndexing();
        queryEngine.close();
    }

    /**
     * Selects all fields of Customer named by simple name and by slash-separated path; both
     * columns must hold the same customer on each row.
     */
    @Test
    public void testQualifiedSelectStar() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        // create domain payloads
        for (int i = 1; i <= 5; i++) {
            final Customer customer = createDummyCustomer(i);
            logPut(customer);
        }
        flushIndexing();

        RogLogQuery
                query =
                        queryEngine.createQuery("select Customer.*, "
                                + "com/prilavia/rog/log/test/unit/messages/proto/Customer.* from repo");
        RogLogResultSet rs = queryEngine.execute(query);
        while (rs.next()) {
            Customer cust = (Customer) rs.getObject(1);
            Customer cust2 = (Customer) rs.getObject(2);
            Assert.assertEquals("should be same Customers", cust.getCustomerId(), cust2.getCustomerId());
        }
        rs.close();

        queryEngine.close();
    }

    /**
     * Entry.object.class, object.class and a bare class must all resolve to the payload's class.
     */
    @Test
    public void testSelectClass() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        // create domain payloads
        for (int i = 1; i <= 5; i++) {
            final Customer customer = createDummyCustomer(i);
            logPut(customer);
        }
        flushIndexing();

        RogLogQuery query = queryEngine.createQuery("select Entry.object.class, object.class, class from repo");
        RogLogResultSet rs = queryEngine.execute(query);
        while (rs.next()) {
            @SuppressWarnings("rawtypes")
            Class<?> type1 = (Class) rs.getObject(1);
            @SuppressWarnings("rawtypes")
            Class<?> type2 = (Class) rs.getObject(2);
            @SuppressWarnings("rawtypes")
            Class<?> type3 = (Class) rs.getObject(3);
            Assert.assertEquals("Entry.object.class yields Customer", Customer.class, type1);
            Assert.assertEquals("object.class yields Customer", Customer.class, type2);
            Assert.assertEquals("class yields Customer", Customer.class, type3);
        }
        rs.close();

        queryEngine.close();
    }

    /**
     * Writes two customers to a log with a fixed name, closes it, and reopens it by name through
     * the factory before running a run of builder and text queries: filters, field selects,
     * entry-type filters, grouped aggregates, ordering, limits and column reads.
     */
    @SuppressWarnings({"null", "unchecked"})
    @Test
    public void testDocumentedExamples() throws Exception {
        // Uses a fixed log name instead of the test method's, so the reopen below finds it through
        // RogLogFactory by that name.
        defaultLog = createLog("orderProcessingApp");

        // append log entries
        ICustomer customer1 = Customer.create();
        customer1.setFirstName("John");
        customer1.setLastName("Smith");
        customer1.setCustomerId(1L);

        // set address
        Address address1 = new Address();
        address1.setStreet("1 Market Street");
        address1.setCity("San Francisco");
        address1.setZipcode((short) 28569);
        address1.setState("CA");
        address1.setCountry("USA");
        customer1.setAddress(address1);
        // Neither customer sets a transaction id, so both keep whatever default the created object
        // has.
        logPut(customer1);

        ICustomer customer2 = Customer.create();
        customer2.setFirstName("Jane");
        customer2.setLastName("Doe");
        customer2.setCustomerId(2L);

        // set address
        Address address2 = new Address();
        address2.setStreet("625 42nd Street");
        address2.setCity("New York");
        address2.setZipcode((short) 10102);
        address2.setState("NY");
        address2.setCountry("NY");
        customer2.setAddress(address2);
        logPut(customer2);

        defaultLog.flush(true);
        defaultLog.close();

        // Now reopen the log.
        RogLog log = RogLogFactory.createLog("orderProcessingApp");
        log.open();
        // A local repository shadows the field for the rest of this test.
        RogLogRepository repository = log.asRepository();
        repository.open();

        // create the query engine and add the repository we read from
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "orderProcessingApp");

        // Both customers survived the close and reopen.
        Assert
                .assertEquals("Wrong result count in query", 2, queryEngine.execute("SELECT * FROM LOGS").getCount());

        // execute a basic query and print result objects as JSON
        RogLogQuery query = queryEngine.createQuery("SELECT * FROM logs WHERE Customer.customerId = 2");
        RogLogResultSet rs = queryEngine.execute(query);
        while (rs.next()) {
            // get the entry's object value
            Customer customer = (Customer) rs.getLogEntry().getObject();
            System.out.println(customer.toJsonString());
        }
        rs.close();

        // Using Query Builders:
        // Get handles to fields in log data types.
        RogLogQueryEngine.RogLogField<String> customerFirstName = queryEngine.getField(Customer.class, "firstName");
        RogLogQueryEngine.RogLogField<String> customerLastName = queryEngine.getField(Customer.class, "lastName");
        RogLogQueryEngine.RogLogField<Long> customerId = queryEngine.getField(Customer.class, "customerId");
        RogLogQueryEngine.RogLogField<Short> customerZipcode =
                queryEngine.getField(Customer.class, "address.zipcode");

        // Fields can be used to build aggregate expressions as well
        customerZipcode.count();
        customerZipcode.min();
        customerZipcode.max();

        // select specific field values
        query = queryEngine.createQuery();
        query
                .select(customerFirstName)
                .select(customerLastName)
                .select(customerZipcode)
                .from("orderProcessingApp")
                .where(customerId.is(2L));

        // Filters on the second customer's id, so one row.
        rs = queryEngine.execute(query);

        while (rs.next()) {

            // Get the individually selected values from the object.
            System.out.println("First Name: " + rs.getObject(customerFirstName.getName()));

            // Get the full result object from the entry
            System.out.println("Result Object:");
            Customer customer = (Customer) rs.getLogEntry().getObject();
            System.out.println(customer.toJsonString());
        }
        rs.close();

        // SQL/JDBC similarities
        query =
                queryEngine
                        .createQuery("SELECT Customer.firstName, Customer.address.zipcode FROM orderProcessingApp WHERE Customer.customerId = 2");

        rs = queryEngine.execute(query);
        checkTabularResults(rs, 10, 1);

        // Log Entry Metadata Queries
        // This query will yield entries of type Entry.Type.Put having Customer.lastName
        // Doe and Customer.firstName Jane
        RogLogQueryEngine.RogLogField<RogLog.Entry.Type> entryType = queryEngine.getField("entryType");

        query =
                queryEngine
                        .createQuery()
                        .select(RogLogQueryFieldResolver.SELECT_ALL_FIELD)
                        .from("orderProcessingApp")
                        .where(
                                customerLastName
                                        .is("Doe")
                                        .and(customerFirstName.is("Jane"))
                                        .and(entryType.is(RogLog.Entry.Type.Put)));

        rs = queryEngine.execute(query);
        checkTabularResults(rs, 10, 1);
        rs.close();

        // Aggregate Queries: count, min and max

        // Get a handle on the entry timestamp Field
        RogLogQueryEngine.RogLogField<Long> timestamp = queryEngine.getField("timestamp");

        // count min max customer ids of entries in the last day (group by zipcode)
        query =
                queryEngine.createQuery()
                        .select(customerZipcode)
                        .select(customerId.count())
                        .select(customerId.min())
                        .select(customerId.max())
                        .from("logs")
                        .where(timestamp.greaterThan(UtlDataTypes.parseAsDate("one day ago").getTime()))
                        .groupBy(customerZipcode);

        rs = queryEngine.execute(query);
        checkTabularResults(rs, 10, 2);
        // Runs the same query again just for its count.
        Assert.assertEquals("Wrong result count in query", 2, queryEngine.execute(query).getCount());
        rs.close();

        // Query Ordering
        // Ascending sort
        query =
                queryEngine.createQuery()
                        .select(customerLastName)
                        .select(customerFirstName)
                        .from("logs")
                        .orderBy(customerLastName, Query.SortOrder.ASCENDING);

        rs = queryEngine.execute(query);
        checkTabularResults(rs, 10, 2);
        Assert.assertEquals("Wrong result count in query", 2, queryEngine.execute(query).getCount());
        rs.close();

        // select only the first entry ordered by last name
        query =
                queryEngine.createQuery()
                        .select(customerLastName)
                        .select(customerFirstName)
                        .from("logs")
                        .orderBy(customerLastName, Query.SortOrder.ASCENDING)
                        .limit(1);

        rs = queryEngine.execute(query);
        checkTabularResults(rs, 10 /* rows to check */, 1 /* total results */);

        rs.close();

        query = queryEngine.createQuery();
        // Selects the whole payload through the entry path, typed as Customer by the generic
        // argument.
        query.select(queryEngine.<Customer> getField("entry.object")).from("orderProcessingApp");

        rs = queryEngine.execute(query);
        while (rs.next()) {
            Customer customer = (Customer) rs.getObject(1);
            System.out.println(customer);
        }
        // The loop above ran to the end, so the cursor is rewound before the table check.
        rs.beforeFirst();
        checkTabularResults(rs, 10 /* rows to check */, 2 /* total results */);

        // Result set access
        // Select first and last name and the zipcode
        query = queryEngine.createQuery();
        query.select(customerFirstName).select(customerLastName).select(customerZipcode).from("orderProcessingApp")
                .where(customerId.is(2L));

        rs = queryEngine.execute(query);
        rs.beforeFirst();
        while (rs.next()) {
            // Get the individually selected values from the object.
            String firstName = rs.getString(1);
            String lastName = rs.getString(2);
            // The zipcode is a short, so it is read with getShort and compared with the second
            // address's value.
            short zipcode = rs.getShort(3);
            Assert.assertEquals("Wrong first name", customer2.getFirstName(), firstName);
            Assert.assertEquals("Wrong last name", customer2.getLastName(), lastName);
            Assert.assertEquals("Wrong zipcode", customer2.getAddress().getZipcode(), zipcode);
        }

        // Accessing an Object from an entry:
        rs.beforeFirst();
        while (rs.next()) {
            RogLog.Entry entry = rs.getLogEntry();
            entry.getMetadata();
            entry.getObject();
        }

        rs.beforeFirst();
        checkTabularResults(rs, 10 /* rows to check */, 1 /* total results */);
    }
}
