package com.prilavia.rog.log.test.unit;
import com.google.common.collect.Lists;
import com.prilavia.query.QueryEngine;
import com.prilavia.query.QueryException;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.rog.impl.log.RogLogQueryEngineImpl;
import com.prilavia.rog.impl.log.RogLogQueryFieldResolver;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQuery;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.rog.log.test.unit.messages.proto.Address;
import com.prilavia.rog.log.test.unit.messages.proto.Customer;
import com.prilavia.rog.log.test.unit.messages.proto.Employee;
import com.prilavia.test.UnitTest;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import org.junit.Assert;
import org.junit.Test;

@SuppressWarnings({"unchecked","rawtypes"})
public class RogLogQueryTest extends UnitTest {
    private RogLog defaultLog;
    private RogLogRepository repository;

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
        Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField("Object", "customerId"));
        Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField(Object.class, "customerId"));
        Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField("object.customerId"));

        Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("customerId").getCanonicalName());
        Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("object", "customerId").getCanonicalName());
        Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField(Object.class, "customerId").getCanonicalName());
        Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("object.customerId").getCanonicalName());
    }

    @Test
    public void testCanonicalIndexCreation() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        RogLogQueryEngine.RogLogField<Long> baselineField = queryEngine.getField(RogLog.Entry.class, "object.customerId", Long.class);
        // Unique index on the baseline field. Each later createIndex through an equivalent field
        // must reuse it, so that getIndex returns the same index.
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

        // Same field again, but non-unique. This must fail because it conflicts with the existing
        // unique index. The exact message text is asserted.
        RogLogQueryEngine.RogLogField<Object> custId5 = queryEngine.getField("object", "customerId");
        try {
            queryEngine.createIndex(custId5, false);
            Assert.fail("Should not have been able to create NON-UNIQUE index on the same field.");
        } catch ( QueryException qe ) {
            Assert.assertEquals("incorrect exception", "A UNIQUE index already exists on this field.", qe.getMessage());
        }
    }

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
        // The type may also be given as a slash-separated class name, followed by a dot and the
        // field.
        customerField = queryEngine.getField(Customer.class.getCanonicalName().replace(".", "/") + ".ambiguousField");
        Assert.assertNotNull("customerField", customerField);

        // The same field name resolves on Employee with a different value type than on Customer.
        // That is why it is ambiguous without a concrete type.
        RogLogQueryEngine.RogLogField<Integer> employeeField = queryEngine.getField("Employee", "ambiguousField");
        Assert.assertNotNull("employeeField", employeeField);

        // without a concrete type the field exists on both Customer and Employee
        try {
            queryEngine.getField("", "ambiguousField");
            Assert.fail("Shouln't have been able to resolve ambiguous field");
        } catch ( QueryException expected ) {
            // indexOf > 0 also requires that "ambiguous" is not at the very start of the message.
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

    @Test
    public void testGroupByAggregation() throws Exception {
        initializeDefaultLog();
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

        Collections.sort(firstNames);
        // Sorted before comparing because group-by output order is not asserted here. Grouping 50
        // rows leaves one row per distinct name.
        Assert.assertEquals("two first names", Lists.newArrayList("Bob", "Mary"), firstNames);
        Assert.assertEquals("counted two rows", 2L, rs.getCount());
        // After full iteration, both the exact count and the estimated count must equal the 2
        // groups.
        Assert.assertEquals("estimated two rows", 2L, rs.getEstimatedCount());
        rs.close();
    }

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
            // The selected column is neither grouped nor aggregated, so execute must reject the
            // query with a GROUP BY error.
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
            if ( firstName.equals("Bob") ) {
                // 8 and 9 follow from the i % 3 == 1 city rule in populateSampleCustomers.
                // count(city) must therefore skip customers whose city was never set, while
                // count(*) and count(id) still see all 25.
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
        // count over a whole object or a nested object, not only over scalar fields.
        query = queryEngine.createQuery("select Customer.firstName, count(Customer), count(Customer.address) from repo group by Customer.firstName");
        rs = queryEngine.execute(query);
        checkTabularResults(rs, 2, 2);

    }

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
            // min and max need a Comparable value, and a nested Address object is not one.
            query = queryEngine.createQuery("select Customer.firstName, min(Customer.address) from repo group by Customer.firstName");
            rs = queryEngine.execute(query);
            Assert.fail("expected comparable exception");
        } catch ( QueryException e ) {
            Assert.assertTrue("Expected GROUP-BY error", e.getMessage().contains("Comparable"));
        }
    }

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
            // avg requires a numeric field. customerId passes above, while id is rejected with a
            // message containing "numeric".
            query = queryEngine.createQuery("select Customer.firstName, avg(Customer.id) from repo group by Customer.firstName");
            rs = queryEngine.execute(query);
            Assert.fail("expected numeric exception");
        } catch ( QueryException e ) {
            Assert.assertTrue("Expected GROUP-BY error", e.getMessage().contains("numeric"));
        }
    }

    @Test
    public void testAggregationWithoutGroupBy() throws Exception {
        initializeDefaultLog();
        populateSampleCustomers(50);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        // Aggregates without group by collapse to a single row.
        RogLogQuery query = queryEngine.createQuery("select count(*) from repo");
        RogLogResultSet rs = queryEngine.execute(query);
        checkTabularResults(rs, 1, 1);

        query = queryEngine.createQuery("select min(Customer.firstName), max(Customer.lastName), avg(Customer.customerId) from repo");
        rs = queryEngine.execute(query);
        checkTabularResults(rs, 1, 1);

    }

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

        // The expected order is Bob first, with ids descending over the evens 50, 48, … 2. After 2
        // it switches to Mary, with ids descending over the odds 49, 47, … 1.
        long expectedId = 50L;
        String expectedName = "Bob";
        int numRows = 0;

        while ( rs.next() ) {
            long custId = rs.getLong(1);
            String custName = rs.getString(2);
            Assert.assertEquals("expected customerId", expectedId, custId);
            Assert.assertEquals("expected firstName", expectedName, custName);
            // 2 is the last even id. Reaching it means the Bob group is done and the Mary group
            // starts at 49.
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

        // With firstName descending and customerId ascending, the order is Mary 1, 3, … 49 and
        // then Bob 2, 4, … 50.
        expectedId = 1L;
        expectedName = "Mary";

        numRows = 0;
        while ( rs.next() ) {
            Customer customer = (Customer) rs.getObject(1);
            Assert.assertEquals("expected customerId", expectedId, customer.getCustomerId());
            Assert.assertEquals("expected firstName", expectedName, customer.getFirstName());
            // 49 is the last odd id of 50, so the Bob group follows starting at 2.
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

    @Test
    public void testOrderByFlushNever() throws Exception {
        initializeDefaultLog();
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
        // The first row under customerId desc must be the highest id written, 2000. This holds
        // even with FLUSH_NEVER, so the result cannot depend on background indexing having caught
        // up.
        rs.next();
        Assert.assertEquals("Didn't get the last customer id", 2000L, rs.getLong(1));
        rs.close();
        // The plan is printed after close, so describePlan must remain usable on a closed result
        // set.
        rs.describePlan(System.out);
    }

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

        // The order is the same as the first query in testOrderBy, so limit 10 keeps Bob 50 down
        // to 32 and never reaches the switch to Mary.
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
        // The row count is what proves the limit was applied. The ordering checks alone would pass
        // on a longer result.
        Assert.assertEquals("Expected 10 rows", 10L, numRows);
    }

    @Test
    public void testLike() throws Exception {
        initializeDefaultLog();
        populateSampleCustomers(50);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        // 'b_b' only matches "Bob" if like is case-insensitive. Each pattern should select exactly
        // one of the two names, 25 rows.
        RogLogQuery query = queryEngine.createQuery("select Customer from repo where Customer.firstName like 'b_b'");
        RogLogResultSet rs = queryEngine.execute(query);
        checkTabularResults(rs, 4, 25);

        query = queryEngine.createQuery("select Customer from repo where Customer.firstName like 'm%y'");
        rs = queryEngine.execute(query);
        checkTabularResults(rs, 4, 25);
    }

    @Test
    public void testRegexLike() throws Exception {
        initializeDefaultLog();
        populateSampleCustomers(50);
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        // regex_like is given patterns with the names' own capitalization.
        RogLogQuery query = queryEngine.createQuery("select Customer.firstName from repo where Customer.firstName regex_like 'B.b'");
        RogLogResultSet rs = queryEngine.execute(query);
        checkTabularResults(rs, 5, 25);

        query = queryEngine.createQuery("select Customer.firstName from repo where Customer.firstName regex_like 'M.*y'");
        rs = queryEngine.execute(query);
        checkTabularResults(rs, 5, 25);
    }

    // Builds the sample data the group-by, order-by and like tests depend on. Even ids get "Bob"
    // and odd ids get "Mary", so 50 customers split 25/25. Only ids where i % 3 == 1 get a city
    // (1, 4, 7, … 49), which is 17 cities. Of those, 8 belong to Bob (4, 10, … 46) and 9 to Mary
    // (1, 7, … 49).
    private void populateSampleCustomers(int size) {
        for ( int i = 1; i <= size; i++ ) {
            String firstName = i % 2 == 0 ? "Bob" : "Mary";
            Customer customer = Customer.create();
            customer.setCustomerId(i);
            Address address = Address.create();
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
        // Flushes before the repository is opened so that every entry written above is visible to
        // the queries.
        defaultLog.flush(true);
    }

    @Test
    public final void testListTypes() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        // The casts reach implementation classes to read the types the resolver knows about. Both
        // Customer and Employee must be listed for ambiguity checks like the one above to be
        // possible.
        RogLogQueryFieldResolver resolver = (RogLogQueryFieldResolver) ((RogLogQueryEngineImpl) queryEngine).getQueryFieldResolver(RogLog.Entry.class);
        Collection<Class<?>> types = resolver.getTypes();
        Assert.assertTrue("Missing Customer type", types.contains(Customer.class));
        Assert.assertTrue("Missing Employee type", types.contains(Employee.class));
    }
}
