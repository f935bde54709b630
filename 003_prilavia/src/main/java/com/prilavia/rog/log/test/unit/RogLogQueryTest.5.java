package com.prilavia.rog.log.test.unit;
import com.prilavia.adm.test.unit.proto.Child1;
import com.prilavia.adm.test.unit.proto.IChild1;
import com.prilavia.ci.XRuntime;
import com.prilavia.query.QueryEngine;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.impl.log.RogLogQueryFieldResolver;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQuery;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.rog.log.test.unit.messages.proto.Address;
import com.prilavia.rog.log.test.unit.messages.proto.Customer;
import com.prilavia.rog.log.test.unit.messages.proto.Employee;
import com.prilavia.test.UnitTest;
import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import org.junit.Assert;
import org.junit.Test;

/**
 * Test posting and querying Adms via a {@link RogLogQueryEngine}
 */
@SuppressWarnings("unchecked")
public class RogLogQueryTest extends UnitTest
{
    private RogLog defaultLog;
    private RogLogReader reader;
    private RogLogRepository repository;
    RogLogQueryFieldResolver resolver = RogLogQueryFieldResolver.get();

    @Test
    public void testAdmDataTypesIndexRecovery() throws Exception
    {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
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
            // Every fifth child gets intField 5, so the query on intField = 5 must return
            // recordCount / 5 rows. For example, 2000 children give 400 matches.
            if (i % 5 == 0) {
                child.setIntField(5);
            }
            // Flushes on every 100th record and on the last one, so the final partial batch is
            // written before indexing is checked.
            logPut(child, (i % 100 == 0) || (i == recordCount - 1));
        }

        // Index lookup is keyed by field name and type; the Integer.class given here must match
        // the type the field was indexed under, or no index is found.
        IdxIndex<Integer, Long> intIndex = repository.getNonUniqueIndex(queryEngine.getField(Child1.class, "intField", Integer.class));

        flushIndexing();
        System.out.println("Indexing completed in " + (System.currentTimeMillis() - start) + "ms.");
        // FLUSH_ON_CREATE lets queued background indexing drain as records arrive; flushIndexing()
        // still has to complete before the stats are read, or the cardinality can lag recordCount.
        Assert.assertEquals("Wrong stats cardinality", recordCount, intIndex.getStats().getCardinality());

        RogLogQuery query = queryEngine.createQuery("Select Child1.intField FROM repo WHERE Child1.intField = 5");
        start = System.currentTimeMillis();
        RogLogResultSet results = queryEngine.execute(query);
        System.out.println("Executed query in " + ((System.currentTimeMillis() - start)) + "ms");
        Assert.assertEquals("Wrong result count", recordCount / 5, results.getCount());
        checkTabularResults(results, 10, recordCount / 5);
        // A correct row count alone does not prove the index was used, because a full scan returns
        // the same rows. This assertion catches that case.
        Assert.assertFalse("Index wasn't used to fulfill query", results.isFullScan());

        queryEngine.close();
        defaultLog.close();

        // Reopens the same log under a new engine, so the indexes created above have to be rebuilt
        // from persisted state, not from memory.
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();

        queryEngine = RogLogFactory.createQueryEngine();
        // FLUSH_ON_USE defers background indexing until a query or index access, so the
        // cardinality check below also exercises that flush path.
        queryEngine.setBackgroundIndexingPolicy(QueryEngine.BackgroundIndexingPolicy.FLUSH_ON_USE);
        queryEngine.addRepository(repository, "repo");

        // Ensure all indexes were recovered
        Set<IdxField<RogLog.Entry, ?>> recoveredIndexes = queryEngine.getIndexedFields();

        Set<RogLogQueryEngine.RogLogField<?>> missingIndexes = new HashSet<RogLogQueryEngine.RogLogField<?>>();
        for (RogLogQueryEngine.RogLogField<?> childField : childFields.values()) {
            // Containment depends on field equality between the RogLogField instances from the
            // first engine and the ones recovered by the second engine.
            if (!recoveredIndexes.contains(childField)) {
                missingIndexes.add(childField);
            }
        }
        if (!missingIndexes.isEmpty()) {
            Assert.fail("Not all indexes were recovered, missing: " + missingIndexes);
        }

        intIndex = repository.getNonUniqueIndex(queryEngine.getField(Child1.class, "intField", Integer.class));
        // Fixed at 2000 while the first half uses recordCount; the two agree only while
        // getTestObjects() returns 2000 objects.
        Assert.assertEquals("Index size is wrong", 2000L, intIndex.getStats().getCardinality());

        query = queryEngine.createQuery("Select Child1.intField FROM repo WHERE Child1.intField = 5");
        start = System.currentTimeMillis();
        results = queryEngine.execute(query);
        System.out.println("Executed query in " + ((System.currentTimeMillis() - start)) + "ms");
        Assert.assertEquals("Wrong result count", recordCount / 5, results.getCount());
        checkTabularResults(results, 10, recordCount / 5);
        Assert.assertFalse("Index wasn't used to fulfill query", results.isFullScan());
    }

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
        // Sets city to an empty string so the address has a value, and the customer is logged with
        // an address attached.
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
        // The reader also holds the log files. It is closed and cleared so the files below can be
        // deleted and initializeDefaultLog() opens a fresh reader.
        reader.close();
        reader = null;

        // delete the rog files
        File logFile = new File(XRuntime.getDataDirectory(false), defaultLog.getName() + ".log");
        Assert.assertTrue("Log File not found", logFile.exists());
        // File.delete() returns false on failure instead of throwing, so the existence check on
        // the next line is what detects a failed delete.
        logFile.delete();
        Assert.assertTrue("Failed to delete log", !logFile.exists());

        File metadataFile = new File(XRuntime.getDataDirectory(false), defaultLog.getName() + ".metadata");
        Assert.assertTrue("Metadata File not found", metadataFile.exists());
        metadataFile.delete();
        Assert.assertTrue("Failed to delete metadata", !metadataFile.exists());

        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        // With the log and metadata gone, the index definition survives reopening but must start
        // empty. Cardinality 0, not 1, shows the stale entry was discarded.
        index = repository.getNonUniqueIndex(firstNameField);
        Assert.assertNotNull("Index was dropped after reopen", index);
        Assert.assertEquals("Index wasn't cleared", 0L, index.getStats().getCardinality());
    }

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

        // A unique index works here because customerId runs from 1000 down to 1, with no
        // duplicates.
        IdxIndex<Long, Long> customerIdIndex = repository.createIndex(customerIdField, true);

        int numEntries = 1000;
        for (int i = 1; i <= numEntries; i++)
        {
            Customer customer = Customer.create();
            // Reverses the ids: i = 1 gives customerId 1000, and i = 1000 gives customerId 1.
            customer.setCustomerId(numEntries - i + 1);
            customer.setFirstName("Bob");
            customer.setLastName("Smith");
            customer.ensureId();
            customer.setTransactionId(i);
            logPut(customer);
        }

        // The log is flushed before querying so all 1000 entries are visible to the existing
        // index.
        defaultLog.flush(true);

        // Now we've logged the entries, so query them through the existing index
        RogLogResultSet results = queryEngine.execute(queryEngine.createQuery()
            .select(customerIdField)
            .from("repo")
            .where(customerIdField.greaterThanOrEqual(1L)));
        checkTabularResults(results, 10, numEntries);

        // Now add additional indexes
        IdxField<RogLog.Entry, Long> txnIdField = queryEngine.getField(Customer.class, "transactionId", Long.class);
        // This index is created after the entries were logged, so the repository has to backfill
        // it from the existing entries; the queries below check that.
        IdxIndex<Long, Long> transactionIdIndex = repository.createIndex(txnIdField, true);

        IdxField<RogLog.Entry, String> customerLastNameField =
            queryEngine.getField(Customer.class, "lastName", String.class);
        IdxIndex<String, Long> customerLastNameIndex = repository.createIndex(customerLastNameField, false);

        // Query through the new indexes to make sure the existing entries make it in to them
        results = queryEngine.execute(queryEngine.createQuery()
            .select(customerIdField)
            .from("repo")
            .where(txnIdField.is((long) numEntries)));
        // transactionId equals i, so exactly one entry has transactionId 1000.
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
        // This index is created while the logged entries may still be pending background indexing.
        // Under FLUSH_ON_USE the queries below force that work, and the new indexes must still end
        // up with all entries.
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

        // The flush happens after querying, so the results above depend on the flush-on-use path,
        // not on an explicit flush.
        defaultLog.flush(true);

        // Verify stats
        Assert.assertEquals("Wrong transactionIdIndex cardinality", 1000L, transactionIdIndex.getStats()
            .getCardinality());
        Assert.assertEquals("Wrong customerLastNameIndex cardinality", 1000L, customerLastNameIndex.getStats()
            .getCardinality());
        Assert.assertEquals("Wrong customerIdIndex index cardinality", 1000L, customerIdIndex.getStats()
            .getCardinality());
    }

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
            // No last name is ever set, so every entry must match isNull on lastName.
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
        // This index is created after the flush, so all 10 entries must be backfilled into it with
        // null keys for isNull to find them.
        repository.createIndex(customerLastNameField, false);

        // none of the entries has a last name
        RogLogQuery query = queryEngine.createQuery().select(customerIdField).from("repo")
            .where(customerLastNameField.isNull());
        RogLogResultSet results = queryEngine.execute(query);

        checkTabularResults(results, 10, numEntries);
    }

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
            // Odd i gives "Mary" and even i gives "Bob". Only "Bob" falls between 'Alex' and
            // 'Ellen', so 5 of the 10 iterations match.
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

            String firstName = results.getString(1);
            Assert.assertEquals("name should have been Bob", "Bob", firstName);
        }
        results.close();

        // Each iteration logs one Customer and one Employee, which is why the expected count is
        // doubled.
        Assert.assertEquals("should have found 5 customers and 5 employees", 10L, numRows);
    }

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

            // Only even i produce "Bob", and payloadId equals i for both types, so every matched
            // id is even.
            Assert.assertTrue("payload id should be even", (payloadId % 2) == 0);

            long trxId = results.getLong(4);
            // Both entities were given transactionId i, the same value as their customer or
            // employee id.
            Assert.assertEquals("transactionId should be the payload id", payloadId, trxId);

            int graphId = results.getInteger(5);
            Assert.assertEquals("graphId should be zero", 0, graphId);
        }
        results.close();

        Assert.assertEquals("should have found 5 customers and 5 employees", 10L, numRows);
    }

    @Test
    public void testTransportHeaderQueries() throws Exception
    {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");

        // Logs 100 sends; the checks below rely on their msgid values running from 0 to 99 and
        // channelName being 'foo'.
        logSends(100,false);

        defaultLog.flush(true);

        // full scans first
        RogLogQuery query = queryEngine.createQuery(
            "select messageTransportHeaders.msgid as awsn FROM logs "
            + "WHERE messageTransportHeaders.msgid = 2");
        RogLogResultSet results = queryEngine.execute(query);
        checkTabularResults(results, 10, 1);

        query = queryEngine.createQuery(
            "select transactionId, messageTransportHeaders.msgid AS msgid, "
            + "messageTransportHeaders.channelName AS channelname FROM logs "
            + "WHERE messageTransportHeaders.channelName = 'foo'");
        results = queryEngine.execute(query);
        checkTabularResults(results, 10, 100);

        query = queryEngine.createQuery(
            "select messageTransportHeaders.msgid as \"Message Id\" FROM logs "
            + "WHERE messageTransportHeaders.msgid IN(1, 2, 3)");
        results = queryEngine.execute(query);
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
        // Ids 95 through 99 give 5 rows.
        checkTabularResults(results, 10, 5);

        query = queryEngine.createQuery(
            "select messageTransportHeaders.msgid as \"Message Id\" FROM logs "
            + "WHERE messageTransportHeaders.msgid < 5");
        results = queryEngine.execute(query);
        // Ids 0 through 4 give 5 rows. The same set gives the aggregate values below: sum 10,
        // average 2.0, count 5.
        checkTabularResults(results, 10, 5);

        // simple aggregations
        IdxField<RogLog.Entry, Long> field = resolver.getField(IRogMetadata.class,
            "messageTransportHeaders.msgid", Long.class);
        repository.createIndex(field, false);

        query = queryEngine.createQuery(
            "select SUM(messageTransportHeaders.msgid) as \"Sum\" FROM logs "
            + "WHERE messageTransportHeaders.msgid < 5");
        results = queryEngine.execute(query);
        // An aggregate returns a single row. The cursor is read with first() and rewound with
        // beforeFirst() so checkTabularResults still sees that row.
        results.first();
        Assert.assertEquals("Wrong aggregate result", 10L, results.getLong("Sum"));
        results.beforeFirst();
        checkTabularResults(results, 10, 1);

        query = queryEngine.createQuery(
            "select AVG(messageTransportHeaders.msgid) as \"Average\" FROM logs "
            + "WHERE messageTransportHeaders.msgid < 5");
        results = queryEngine.execute(query);
        results.first();
        Assert.assertEquals("Wrong aggregate result", 2.0, results.getDouble("Average"), 0.0);
        results.beforeFirst();
        checkTabularResults(results, 10, 1);

        query = queryEngine.createQuery(
            "select MIN(messageTransportHeaders.msgid) as \"Minimum\" FROM logs");
        results = queryEngine.execute(query);
        results.first();
        // MIN and MAX come back as Integer even though the field was indexed as Long, so the
        // comparison uses Integer.valueOf.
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
        Assert.assertEquals("Wrong aggregate result", Integer.valueOf(5), results.getObject("Count"));
        results.beforeFirst();
        checkTabularResults(results, 10, 1);

        // dump entries to JSON
        query = queryEngine.createQuery(
            "select messageTransportHeaders.msgid as \"Message Id\" FROM logs "
            + "WHERE messageTransportHeaders.msgid > 98");
        results = queryEngine.execute(query);
        // msgid > 98 matches only id 99; next() moves onto that single row before its log entry is
        // read.
        results.next();

        RogLog.Entry entry = results.getLogEntry();
        // Writes the entry as JSON to stdout. The test asserts nothing here; it only has to
        // complete without throwing.
        RogLogUtil.dumpLogEntryJson(entry, true, true, true, RogLogUtil.JsonPrettyPrintStyle.PrettyPrint, new PrintWriter(System.out));
    }
}
