package com.prilavia.rog.log.test.unit;
import com.google.common.collect.Lists;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.impl.predicates.FieldPredicate;
import com.prilavia.query.impl.predicates.PredicateOperator;
import com.prilavia.query.impl.predicates.PredicatesImpl;
import com.prilavia.query.impl.util.UtlQueryResultFormatter;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.predicates.Predicate;
import com.prilavia.rog.impl.log.RogLogQueryEngineImpl;
import com.prilavia.rog.impl.log.RogLogQueryFieldResolver;
import com.prilavia.rog.impl.log.RogLogQueryImpl;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQuery;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.rog.log.test.unit.messages.proto.Customer;
import com.prilavia.rog.log.test.unit.messages.proto.Employee;
import com.prilavia.rog.log.test.unit.messages.proto.Supplier;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlTableFormatter;
import com.prilavia.util.UtlTime;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import org.junit.Assert;
import org.junit.Test;

public class RogLogQueryTest extends UnitTest {

    private RogLog defaultLog;
    private RogLogRepository repository;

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
     * Dumps up to rowsToCheck rows as a table and checks that every row keeps a '|' at each column
     * position found in the header, so a skewed column width fails here. The total count is
     * compared with results.getCount() before any row is read.
     */
    private final void checkTabularResults(QueryResultSet<?> results, int rowsToCheck, int expectedTotalResults) throws IOException {

        StringBuilder sb = new StringBuilder();
        UtlQueryResultFormatter.dumpNext(results, rowsToCheck, UtlTableFormatter.Format.TABULAR, sb);
        System.out.println("Checking results:\n" + sb.toString());
        BufferedReader reader = new BufferedReader(new StringReader(sb.toString()));

        Assert.assertEquals("Wrong result count", expectedTotalResults, results.getCount());

        // Read header
        String header = reader.readLine();
        List<Integer> headerDelims = findLocations(header, '|');

        // The line after the header is the separator; it is read only to skip it and is not
        // checked.
        String resultRow = reader.readLine(); // separator
        // Now read the rows
        for (int i = 0; i < rowsToCheck && i < expectedTotalResults; i++) {
            resultRow = reader.readLine();
            // A missing line means the formatter printed fewer rows than the expected total.
            if (resultRow == null) {
                Assert.fail("Got " + i + " rows but expected at least " + expectedTotalResults);
            }
            List<Integer> rowDelims = findLocations(resultRow, '|');
            // A row may hold extra '|' characters inside its values, so the check is containment
            // of the header positions, not equality.
            Assert.assertTrue("Row delimiters are skewed for row " + (i + 1), rowDelims.containsAll(headerDelims));
        }
        // Closes the result set; callers that close it again do so after this.
        results.close();
    }

    /**
     * Returns every index of the character in order; an empty string gives an empty list.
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

    public static final void main(String[] args) throws Exception {

        RogLog defaultLog = RogLogFactory.createLog("C:/dev/prilavia/x-platform/nvx-core/main/nvx-talon/target/testbed/rdat/blackbird.log");
        defaultLog.open();
        RogLogQueryEngine engine = RogLogFactory.createQueryEngine();
        engine.addRepository(defaultLog.asRepository(), "mylog");
        RogLogQuery query1 = engine.createQuery("SELECT transactionId, timestamp, messageKey FROM logs WHERE transactionId > 0");
        RogLogResultSet results = engine.execute(query1);

        UtlQueryResultFormatter.dumpNext(results, 10, UtlTableFormatter.Format.TABULAR, System.out);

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
        // These switches are all off, so by default the direct repository read, the large data
        // volume and the reopen pass are skipped.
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

        // With fullTest off this writes 240 customers, and 788 more go to the recovery log, so the
        // indexed timing runs on about a thousand entries.
        int size = fullTest ? 24000 : 240;
        for (int i = 1; i <= size; i++) {
            Customer customer = createDummyCustomer(i);
            // A commit falls on every 1000th entry; at the small size no customer write commits,
            // and the batch is closed by the last employee put.
            boolean commit = (i % 1000) == 0;
            logPut(outboundLog, customer, commit);
        }

        for (int i = 1; i <= 20; i++) {
            Employee emp = Employee.create();
            // Only the first 16 of 20 outbound employees carry the sample SSN; the other 4 keep
            // the default value and must not match.
            if (i <= 16) {
                emp.setSsn(sampleSsn);
            }

            // The last employee commits, which ends the open batch for the log.
            logPut(outboundLog, emp, i == 20);
        }

        // The flush makes the entries visible to the repository before it is read or indexed.
        outboundLog.flush(true);

        RogLog recoveryLog = createLog("unindexed-recovery");
        RogLogRepository recoveryRepo = recoveryLog.asRepository();
        recoveryRepo.open();
        queryEngine.addRepository(recoveryRepo, "recovery");

        size = fullTest ? 788000 : 788;
        for (int i = 1; i <= size; i++) {
            Customer customer = createDummyCustomer(i);
            boolean commit = (i % 1000) == 0;
            logPut(recoveryLog, customer, commit);
        }

        for (int i = 1; i <= 5; i++) {
            Employee emp = Employee.create();
            // 3 of 5 recovery employees match, so the expected total across both logs is 16 + 3 =
            // 19.
            if (i <= 3) {
                emp.setSsn(sampleSsn);
            }

            logPut(recoveryLog, emp, i == 5);
        }

        recoveryLog.flush(true);

        // directly read everything
        long start = System.currentTimeMillis();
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
                // These totals hold only for the full sizes: 24000 customers + 20 employees, and
                // 788000 + 5.
                Assert.assertEquals("expected 24020 outbound records", 24020, outboundCount);
                Assert.assertEquals("expected 788005 recovery records", 788005, recoveryCount);
            }
            Assert.assertEquals("logs should have 19 matching employees", 19, employees.size());
        }

        // search using query engine
        IdxField<RogLog.Entry, Integer> ssn = queryEngine.getField(Employee.class, "ssn", Integer.class);
        IdxField<RogLog.Entry, Long> timestamp = queryEngine.getField(RogLog.Entry.class, "timestamp", Long.class);

        RogLogQuery query = queryEngine.createQuery();
        // The query reads from "logs", which reaches both the "outbound" and "recovery"
        // repositories added above, so matches from both logs add up to 19.
        query.select(ssn).select(timestamp).from("logs").where(ssn.equal(sampleSsn));

        RogLogResultSet rs = queryEngine.execute(query);
        // The clock starts after execute, so only row iteration is timed and compared with the
        // indexed run below.
        start = System.currentTimeMillis();
        int count = 0;
        while (rs.next()) {
            int rowSsn = rs.getInteger(1);
            Assert.assertEquals("unexpected ssn value", sampleSsn, rowSsn);
            count++;
        }
        Assert.assertEquals("expect 19 rows", 19, count);

        long fullScanMillis = System.currentTimeMillis() - start;

        // index on ssn field
        start = System.currentTimeMillis();
        // Building the index does not block on indexing, so each repository is flushed before
        // timing ends and before the indexed query runs.
        queryEngine.createIndex(ssn, false);
        outboundRepo.flushIndexing();
        recoveryRepo.flushIndexing();
        if (fullTest) {
            System.out.println("SSN index creation: " + (System.currentTimeMillis() - start));
        }

        // index on timestamp field
        start = System.currentTimeMillis();
        // The timestamp index is also built so that both selected fields are indexed for the
        // second run.
        queryEngine.createIndex(timestamp, false);
        outboundRepo.flushIndexing();
        recoveryRepo.flushIndexing();
        if (fullTest) {
            System.out.println("Timestamp index creation: " + (System.currentTimeMillis() - start));
        }

        // Runs the same query object again, now with indexes present, and expects the same 19
        // rows.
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

        // At the small size the indexed read needs to be only 2x faster, which leaves room for
        // timer noise on a short run; the full size demands 500x.
        int indexedReadFactor = fullTest ? 500 : 2;
        Assert.assertTrue("indexed read should be " + indexedReadFactor + "X faster: " + fullScanMillis + " vs " + indexedReadMillis, fullScanMillis > indexedReadFactor * indexedReadMillis);

        // Closing the engine here comes before the logs are closed at the end of the method.
        queryEngine.close();

        // Reopening the logs as new repositories checks that the indexes built earlier are used
        // without rebuilding them.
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

    @Test
    public void testDefaultIndexing() throws Exception {
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        // With default indexing on, adding the repository builds indexes by itself; the flush
        // makes them available to getIndexes.
        queryEngine.setDefaultIndexing(true);
        queryEngine.addRepository(repository, "repo");
        repository.flushIndexing();

        List<IdxIndex<?, Long>> indexes = repository.getIndexes();
        // Default indexing yields only the entry timestamp index, of type Long, named
        // "entry.timestamp".
        Assert.assertEquals("There should only be one default index field", 1, indexes.size());
        IdxIndex<?, Long> tsIndex = indexes.get(0);
        IdxField<RogLog.Entry, ?> tsField = (IdxField<RogLog.Entry, ?>) tsIndex.getField();
        Assert.assertEquals("Timestamp field type is Long", Long.class, tsField.getFieldType());
        Assert.assertEquals("Incorrect canonical name", "entry.timestamp", tsField.getCanonicalName());
    }

    /**
     * When largePayload is set, ambiguousField holds largeString, which makes the serialized entry
     * bigger. The first setInteger1 value is overwritten by the second.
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
        // Transaction ids cycle through 1 to 500 as i grows.
        customer.setTransactionId(1 + i % 500);
        customer.setMessageBus("testBus");
        customer.setMessageChannel("testChannel");
        customer.setMessageKey("testKey");
        customer.setMessageSender(20);
        customer.setOutTsMicros(UtlTime.nowSinceEpoch());
        return customer;
    }

    private Customer createDummyCustomer(int i) {
        return createDummyCustomer(i, false);
    }

    @Test
    public void testEntrySizeFields() throws Exception {
        // Create a log and add 3 entries
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        // Both size indexes are created before any entry is written, so the three entries below
        // are indexed as they arrive.
        queryEngine.createIndex("payloadSize", false);
        queryEngine.createIndex("entrySize", false);

        Customer customer1 = Customer.create();
        customer1.setCustomerId(1L);
        customer1.setFirstName("Jeff");
        customer1.setLastName("Jones");
        customer1.ensureId();
        customer1.setTransactionId(1L);
        // Put, update and remove of the same object give three log entries, so three rows are
        // expected.
        logPut(customer1);

        customer1.setFirstName("January");
        logUpdate(customer1);

        customer1.setFirstName("January");
        logRemove(customer1);

        RogLogResultSet rs;
        rs = queryEngine.execute("select id, firstName, lastName, entrySize, payloadSize from repo");
        // The first query selects payload fields along with the size fields; the second selects
        // the entry-level size fields alone, and both must return all 3 rows.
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
            query = (RogLogQueryImpl) queryEngine.createQuery("select firstName from repo");

            // A query with no WHERE clause still gets a payload-type filter, either on its own or
            // as the first child of an AND.
            Predicate<RogLog.Entry> where = (Predicate<RogLog.Entry>) query.getWhere();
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
            // firstName exists on Customer, Employee and Supplier, so the IN list holds exactly
            // these three.
            Assert.assertEquals("expect 3 types with a firstName field", 3, types.size());
            Assert.assertTrue("Must contain Customer.class", types.contains(Customer.class));
            Assert.assertTrue("Must contain Employee.class", types.contains(Employee.class));
            Assert.assertTrue("Must contain Supplier.class", types.contains(Supplier.class));
        }
        {
            // specify fields of disparate types, need conjunction/disjunction
            // awareness
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where firstName = 'Alex' and monthlySalary > 5000");
            Predicate<RogLog.Entry> where = (Predicate<RogLog.Entry>) query.getWhere();
            // Only Employee has monthlySalary, so AND with firstName narrows the types to
            // Employee.
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            Assert.assertEquals("Employees only", 1, whereTypes.size());
            Assert.assertTrue("Must contain Employee.class", whereTypes.contains(Employee.class));
        }
        {
            // specify fields of disparate types, need conjunction/disjunction
            // awareness
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where firstName = 'Alex' and monthlySalary is null");
            Predicate<RogLog.Entry> where = (Predicate<RogLog.Entry>) query.getWhere();
            // An "is null" test also matches types that lack the field, so it does not narrow the
            // types and all three remain.
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            Assert.assertEquals("Employee, Customer, Supplier: 3 types", 3, whereTypes.size());
        }
        {
            // specify fields of disparate types, need conjunction/disjunction
            // awareness
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where firstName = 'Alex' or monthlySalary > 5000");
            Predicate<RogLog.Entry> where = (Predicate<RogLog.Entry>) query.getWhere();
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            Assert.assertEquals("Employee, Customer, Supplier: 3 types", 3, whereTypes.size());
        }
        {
            // specify fields of disparate types, need conjunction/disjunction
            // awareness
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where (firstName = 'Alex' and monthlySalary > 5000) or (firstName = 'Amy' and customerId = 234)");
            Predicate<RogLog.Entry> where = (Predicate<RogLog.Entry>) query.getWhere();
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            // Each AND branch narrows to one type (Employee, then Customer), and OR takes the
            // union of the two.
            Assert.assertEquals("Employee, Customer: 2 types", 2, whereTypes.size());
        }
        {
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where monthlySalary > 5555 and customerId = 345");
            Predicate<RogLog.Entry> where = (Predicate<RogLog.Entry>) query.getWhere();
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            // No type has both monthlySalary and customerId, so AND leaves an empty set.
            Assert.assertEquals("No types have both fields", 0, whereTypes.size());
        }
        {
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where monthlySalary > 5555 or customerId = 345");
            Predicate<RogLog.Entry> where = (Predicate<RogLog.Entry>) query.getWhere();
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            Assert.assertEquals("Employee, Customer: 2 types", 2, whereTypes.size());
        }
        {
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where not (monthlySalary > 5555 and customerId = 345)");
            Predicate<RogLog.Entry> where = (Predicate<RogLog.Entry>) query.getWhere();
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            // NOT of an AND acts like an OR of the negated parts, giving the union of the two
            // types.
            Assert.assertEquals("Employee, Customer: 2 types", 2, whereTypes.size());
        }
        {
            query = (RogLogQueryImpl) queryEngine.createQuery("select * from repo where not (monthlySalary > 5555 or customerId = 345)");
            Predicate<RogLog.Entry> where = (Predicate<RogLog.Entry>) query.getWhere();
            Set<Class> whereTypes = query.extractPayloadTypes(where, true);
            // NOT of an OR acts like an AND, and since no type has both fields the set is empty.
            Assert.assertEquals("No types have both fields", 0, whereTypes.size());
        }
    }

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

        // Class and class-name columns are read from entry metadata, so selecting them leaves the
        // payload serialized.
        RogLogResultSet rs = queryEngine.execute("select Entry.object.class, className, simpleClassName from repo");
        while (rs.next()) {
            RogLog.Entry entry = rs.getRawResult();

            Class<?> type = (Class<?>) rs.getObject(1);

            String className = rs.getString(2);
            String simpleClassName = rs.getString(3);

            // Nothing that happens before this line may deserialize the payload; getObject then
            // forces it, and the type from the query must match it.
            Assert.assertFalse("payload should not be deserialized", entry.isPayloadDeserialized());
            Class<?> payloadType = ((Object) entry.getObject()).getClass();
            Assert.assertTrue("payload should now have been deserialized", entry.isPayloadDeserialized());
            Assert.assertEquals("The type of the payload should match", payloadType, type);

            Assert.assertEquals("className matches", className, entry.getClassName());
            Assert.assertEquals("simpleClassName matches", simpleClassName, entry.getSimpleClassName());

        }
        rs.close();
    }
}
