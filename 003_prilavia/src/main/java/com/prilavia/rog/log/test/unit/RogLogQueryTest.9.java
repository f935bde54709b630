package com.prilavia.rog.log.test.unit;
import com.prilavia.ci.XRuntime;
import com.prilavia.query.Query;
import com.prilavia.query.QueryPlan;
import com.prilavia.query.impl.QueryIndexableRepository;
import com.prilavia.query.impl.QueryPlanImpl;
import com.prilavia.query.impl.predicates.FieldPredicate;
import com.prilavia.query.impl.predicates.PredicateBase;
import com.prilavia.query.impl.predicates.PredicatesImpl;
import com.prilavia.query.predicates.Predicate;
import com.prilavia.rog.impl.log.RogLogEntryField;
import com.prilavia.rog.impl.log.RogLogQueryFieldResolver;
import com.prilavia.rog.impl.log.RogLogQueryImpl;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQuery;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.rog.log.test.unit.messages.proto.Address;
import com.prilavia.rog.log.test.unit.messages.proto.Customer;
import com.prilavia.rog.log.test.unit.messages.proto.ICustomer;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlDataTypes;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlThrowable;
import java.io.File;
import java.io.StringWriter;
import java.util.List;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

/**
 * Unit tests for the log query engine: SQL text and builder queries, the chosen plan steps,
 * predicate cost ordering and reading stored logs across formats.
 */
public class RogLogQueryTest extends UnitTest {

    /**
     * Set by initializeDefaultLog or createLog and written to by the logPut overloads that take no
     * log argument.
     */
    private RogLog defaultLog;
    /**
     * Shared field, so createCompatibilityLog also replaces it with the repository of the log it
     * builds.
     */
    private RogLogRepository repository;

    @Rule
    public TestName name = new TestName();

    @Test
    public void testClassLiterals() throws Exception {
        // Each test opens the log, takes a repository view and registers it as "repo", in that
        // order, before any entries are written.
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
        // The post-increment on cnt runs after its value is read, so it has no effect on the
        // assertion.
        Assert.assertEquals("expected 1 row", 1, cnt++);
        rs.close();

        // Class filter on a field value rather than on the payload. Only one entry exists, so the
        // count stays at 1.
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
            final Customer customer = createDummyCustomer(i);
            logPut(customer);
        }
        // Queries should run only after indexing has caught up with all 50 puts.
        flushIndexing();

        RogLogResultSet rs = queryEngine.execute("select * from repo where Customer.customerId in (10,15,20)");
        QueryPlan plan = rs.getPlan("repo");
        // Only the first plan step is checked. It must be the scan chosen for the registered
        // monotonic field.
        QueryPlan.Step firstStep = (QueryPlan.Step) plan.getSteps().get(0);
        Assert.assertTrue("expected MonotonicValueScan", firstStep instanceof QueryPlanImpl.MonotonicValueScan);

        int cnt = 0;
        while (rs.next()) {
            Customer cust = (Customer) rs.getObject(1);
            // Expects first names to alternate by matched row, starting with Bob. For ids 10, 15
            // and 20 that gives Bob, Mary, Bob.
            String name = (cnt % 2) == 0 ? "Bob" : "Mary";
            Assert.assertEquals("wrong entry payload", name, cust.getFirstName());
            cnt++;
        }
        Assert.assertEquals("expected 3 rows", 3, cnt++);
        rs.close();

        // The between bounds are inclusive: ids 4 through 8 give 5 rows, again starting with Bob.
        rs = queryEngine.execute("select * from repo where Customer.customerId between 4 and 8");
        plan = rs.getPlan("repo");
        firstStep = (QueryPlan.Step) plan.getSteps().get(0);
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
        // regularize runs before prioritizeByCost so the tree is in normal form when the children
        // are ranked.
        whereImpl.regularize();
        whereImpl.prioritizeByCost();

        Assert.assertTrue("whereImpl is an AND", whereImpl instanceof PredicatesImpl.And);

        // Starts at 0 because costs are expected to be non-negative. The loop requires children in
        // non-decreasing cost order.
        double previousCost = 0;
        Predicate<RogLog.Entry> lastChild = null;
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
        // The field name resolves to the "object." prefix form, not the bare "lastName" used in
        // the query text.
        Assert.assertEquals("lastName should be last", "object.lastName", lastNameSmith.getField().getName());
    }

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

        // The query has no WHERE clause. The qualified Customer field in the select list adds an
        // implicit payload type filter.
        RogLogQuery query = queryEngine.createQuery("select Customer.address.zipcode from repo");
        // The query is executed first, so the implicit WHERE is already in place when getWhere is
        // read.
        queryEngine.execute(query);

        Predicate<RogLog.Entry> where = ((RogLogQueryImpl) query).getWhere();
        // lets regularize and prioritize
        @SuppressWarnings("rawtypes")
        PredicateBase whereImpl = (PredicateBase) where;
        whereImpl.regularize();
        whereImpl.prioritizeByCost();

        System.out.println("WHERE " + where);

        // With a single implicit condition, the WHERE is one FieldPredicate, not an And.
        Assert.assertTrue("Should be a FieldPredicate", (where instanceof FieldPredicate));

        @SuppressWarnings("unchecked")
        FieldPredicate<RogLog.Entry, Class<?>, ?> fieldPredicate = (FieldPredicate<RogLog.Entry, Class<?>, ?>) where;
        Assert.assertEquals("against payload type", RogLogEntryField.PAYLOAD_TYPE, fieldPredicate.getField());
        Assert.assertEquals("one value", 1, fieldPredicate.getValues().size());
        // The value is the Class object itself, not its name string.
        Assert.assertEquals("value: Customer", Customer.class, fieldPredicate.getValues().get(0));
    }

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

        // Smoke test reading a selected field from the index. It prints values and asserts
        // nothing.
        RogLogQuery query = queryEngine.createQuery("select lastName from repo");

        RogLogResultSet rs = queryEngine.execute(query);
        while (rs.next()) {
            String lastName = rs.getString(1);
            System.out.println("last name: " + lastName);
        }
        rs.close();
        queryEngine.close();
    }

    @Test
    public void testIndexCompatibility() throws Exception {
        // Logs with label 1_6 must fail to open. The other labels must both open and answer
        // queries.
        assertCompatible("1_6", false, false); // log not compatible
        assertCompatible("1_8", true, true);
        assertCompatible("1_9", true, true);
        assertCompatible("3_3", true, true);
        assertCompatible("3_4", true, true);
        assertCompatible("3_5", true, true);
    }

    /**
     * The flags describe what is expected. Unexpected success and unexpected failure both fail the
     * test. The inner catch is skipped when the log cannot be opened, so compatibleIndex matters
     * only once opening succeeds.
     */
    private void assertCompatible(String version, boolean compatibleLog, boolean compatibleIndex) throws Exception {
        retrieveCompatibilityLog(version);
        try {
            // This is expected to throw for logs that are not compatible. The outer catch accepts
            // that when compatibleLog is false.
            RogLog log = createLog("compatibility" + version);
            if (!compatibleLog) {
                // Assert.fail throws an AssertionError, not an Exception, so neither catch block
                // swallows it.
                Assert.fail("A " + version + " log is not compatible, but was successfully opened.");
            }
            try {
                RogLogRepository repo = log.asRepository();
                repo.open();

                RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
                queryEngine.addRepository(repo, "repo");

                RogLogResultSet rs = queryEngine.execute("select * from repo");
                // A stored compatibility log holds exactly the 50 customers written by
                // createCompatibilityLog.
                Assert.assertEquals("should return all 50 customers", 50, rs.getCount());

                // Uses the customerId index created in createCompatibilityLog.
                rs = queryEngine.execute("select * from repo where customerId = 33");
                Assert.assertEquals("should be 1 customer", 1, rs.getCount());
                StringWriter writer = new StringWriter();
                // getCount may have moved the cursor, so it is rewound before the single row is
                // read.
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
                if (compatibleIndex) {
                    Assert.fail(
                            "A " + version + " log could not be queried: " + UtlThrowable.prepareStackTrace(e));
                }
            }

        } catch (Exception e) {
            if (compatibleLog) {
                Assert.fail(
                        "A " + version + " log could not be opened: " + UtlThrowable.prepareStackTrace(e));
            }
        }
    }

    private void retrieveCompatibilityLog(String version) throws Exception {
        // Remove any files in the data directory
        String dataDirectoryName = XRuntime.getDataDirectory(true);
        File dataDir = new File(dataDirectoryName);
        // listFiles returns null if the directory is missing, which would throw here.
        // Subdirectories that are not empty are not removed by delete.
        for (File file : dataDir.listFiles()) {
            file.delete();
        }

        File sourceDir = new File(getProjectBaseDirectory()
                + "/test/java/com/prilavia/rog/log/test/unit/compatibility/" + version);
        // If no stored copy exists for this label, one is built in the data directory and saved
        // into the source tree, so later runs reuse it.
        if (!sourceDir.exists()) {
            System.out.println("Creating compatibility log for " + version + " (none was found in "
                    + sourceDir.toString() + ")");
            createCompatibilityLog(version);
            sourceDir.mkdirs();
            for (File newFile : dataDir.listFiles()) {
                File backupFile = new File(sourceDir, newFile.getName());
                UtlFile.copyFile(newFile, backupFile);
            }
        } else {
            // Otherwise the stored files are copied into the emptied data directory under their
            // original names.
            for (File sourceFile : sourceDir.listFiles()) {
                File targetFile = new File(dataDir, sourceFile.getName());
                UtlFile.copyFile(sourceFile, targetFile);
            }
        }
    }

    private void createCompatibilityLog(String version) throws Exception {
        RogLog compatLog = createLog("compatibility" + version);
        repository = compatLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        // Indexes are created before any puts, so all 50 entries are indexed. The second argument
        // differs between the two fields.
        queryEngine.createIndex("customerId", true);
        queryEngine.createIndex("lastName", false);

        // create domain payloads
        for (int i = 1; i <= 50; i++) {
            final Customer customer = createDummyCustomer(i);
            // Writes to compatLog directly rather than to defaultLog.
            logPut(compatLog, customer, true);
        }
        // Both the log and the indexing are flushed before closing, so the files copied afterwards
        // are complete.
        compatLog.flush(true);
        repository.flushIndexing();
        queryEngine.close();
    }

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

        // Three spellings of the payload class must all resolve to Customer.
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

    @SuppressWarnings({"null", "unchecked"})
    @Test
    public void testDocumentedExamples() throws Exception {
        // These examples run against a log named "orderProcessingApp", which is closed and
        // reopened below to query data read back from disk.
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
        // The cast to short keeps the zipcode in range, and it is later read back with getShort.
        address1.setZipcode((short) 28569);
        address1.setState("CA");
        address1.setCountry("USA");
        customer1.setAddress(address1);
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

        // Flushing before close makes the two entries visible to the reopened log.
        defaultLog.flush(true);
        defaultLog.close();

        // Now reopen the log.
        RogLog log = RogLogFactory.createLog("orderProcessingApp");
        log.open();
        RogLogRepository repository = log.asRepository();
        repository.open();

        // create the query engine and add the repository we read from
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "orderProcessingApp");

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
        // The second argument is the expected total. Only customer 2 matches.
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
        // The query is executed a second time here, apart from rs, only to count its rows.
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
        query.select(queryEngine.<Customer> getField("entry.object")).from("orderProcessingApp");

        rs = queryEngine.execute(query);
        while (rs.next()) {
            Customer customer = (Customer) rs.getObject(1);
            System.out.println(customer);
        }
        // The loop above used up the cursor. It is rewound so checkTabularResults sees both rows.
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
            // getShort matches the short zipcode field. The expected row is customer 2.
            short zipcode = rs.getShort(3);
            Assert.assertEquals("Wrong first name", customer2.getFirstName(), firstName);
            Assert.assertEquals("Wrong last name", customer2.getLastName(), lastName);
            Assert.assertEquals("Wrong zipcode", customer2.getAddress().getZipcode(), zipcode);
        }

        // Accessing an Object from an entry:
        rs.beforeFirst();
        while (rs.next()) {
            RogLog.Entry entry = rs.getLogEntry();
            // Return values are ignored. This only shows how to reach the metadata and payload of
            // an entry.
            entry.getMetadata();
            entry.getObject();
        }

        rs.beforeFirst();
        checkTabularResults(rs, 10 /* rows to check */, 1 /* total results */);
    }

}
