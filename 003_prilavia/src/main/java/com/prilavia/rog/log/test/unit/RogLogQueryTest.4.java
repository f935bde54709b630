package com.prilavia.rog.log.test.unit;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.adm.test.unit.proto.Child1;
import com.prilavia.adm.test.unit.proto.IChild1;
import com.prilavia.query.QueryEngine;
import com.prilavia.query.QueryException;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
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
import com.prilavia.util.UtlReflection;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import org.junit.Assert;
import org.junit.Test;

public class RogLogQueryTest extends UnitTest {

    private RogLogRepository repository;

    @Test
    public void testStringQueryClassSelectionNoResults() throws Exception {
        initializeDefaultLog();

        // The log is opened as a repository before the engine is set up and indexes are created.
        repository = defaultLog.asRepository();
        repository.open();

        // cfg query engine
        final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();

        // add repo
        queryEngine.addRepository(repository, "repo");

        // create employee first name field
        final IdxField<RogLog.Entry, String> employeeFirstNameField = queryEngine.getField(Employee.class, "firstName");
        // Indexes exist for both Employee.firstName and Customer.firstName so the test can check
        // that a Customer entry reaches only the Customer index.
        final IdxIndex<String, Long> employeeFirstNameIndex = repository.createIndex(employeeFirstNameField, false);

        // create customer first name field
        final IdxField<RogLog.Entry, String> customerFirstNameField = queryEngine.getField(Customer.class, "firstName");
        final IdxIndex<String, Long> customerFirstNameIndex = repository.createIndex(customerFirstNameField, false);

        // add a customer
        final Address address = Address.create();
        // The city is set to an empty string rather than left unset before the address is
        // attached.
        address.setCity("");

        final Customer customer1 = Customer.create();
        customer1.setCustomerId(1L);
        customer1.setAddress(address);
        customer1.setFirstName("Bob");
        // An id is assigned and a transaction id set before the customer is logged.
        customer1.ensureId();
        customer1.setTransactionId(1L);
        logPut(customer1);

        // flush indexing
        flushIndexing();

        Assert.assertEquals("Wrong stats cardinality for index " + customerFirstNameIndex, 1L, customerFirstNameIndex.getStats().getCardinality());
        Assert.assertEquals("Employee index shouldn't have any entries", 0L, employeeFirstNameIndex.getStats().getCardinality());

        // The unqualified firstName predicate together with SELECT Employee must match nothing,
        // because only a Customer was logged.
        RogLogResultSet results = queryEngine.execute("SELECT Employee FROM repo WHERE firstName = 'Bob'");
        // checkTabularResults takes 10 and an expected row count of 0.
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
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        // cfg query engine
        final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();

        // create index
        final IdxField<RogLog.Entry, Long> customerIdField = queryEngine.getField(Customer.class, "customerId", Long.class);
        // Here the repository is added to the engine only after the index is created and the entry
        // is logged, unlike the other tests.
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

        // The index on Customer.customerId may return the Bob row, but it fails customerId > 1 and
        // is not an Employee, so that row must be filtered out of the results.
        RogLogResultSet results = queryEngine.execute("SELECT Employee FROM repo WHERE Customer.customerId > 1");
        checkTabularResults(results, 10, 0);
    }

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
        // After the query, the index cardinality is compared against the field sno.
        Assert.assertFalse("Timed out waiting for entries to be indexed", (index.getStats().getCardinality()) < sno);
        checkTabularResults(results, 10, 0);
    }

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
            // The expected message names the field as IChild1.object.longArrayField, so this
            // assertion depends on the exact wording of the message.
            Assert.assertEquals("Wrong error message", "Can't create index on IChild1.object.longArrayField because array indexes are not currently supported", qe.getMessage());
        }
    }

    /**
     * Collects the bean property names of a type that can back an index; the result is a set, so
     * each name appears once.
     */
    private final Collection<String> getIndexableFields(final Class<?> type) {

        final HashSet<String> fieldNames = new HashSet<String>();

        for (final String fieldName : UtlReflection.getDecamelcasedProperties(type)) {
            final Class<?> fieldType = UtlReflection.getUnwrappedReturnType(type, fieldName);
            // Array-typed properties are skipped because index creation rejects them with a
            // QueryException, as testArraysNotSupported checks.
            if (fieldType.isArray()) {
                continue; // arrays not handled for now
            }

            // A property is kept when it is primitive or both Serializable and Comparable, and it
            // is not an ADM-generated "FieldId" property.
            if ((fieldType.isPrimitive() || ((Serializable.class.isAssignableFrom(fieldType)) && (Comparable.class.isAssignableFrom(fieldType)))) && // storable
                (!((type.isAnnotationPresent(AdmGenerated.class)) && (fieldName.endsWith("FieldId"))))) { // not a field ID
                fieldNames.add(fieldName);
            }
        }

        return fieldNames;
    }

    @Test
    public void testAdmDataTypes() throws Exception {
        setVerbose(true);
        initializeDefaultLog();

        repository = defaultLog.asRepository();
        repository.open();

        // cfg query engine
        final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        // With FLUSH_ON_USE the engine is expected to flush pending background indexing before an
        // index is used.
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
            // Every fifth child, indices 0, 5, 10 and so on, gets intField 5, so a query on
            // intField = 5 should return recordCount / 5 rows; with 2000 records that is 400.
            if (i % 5 == 0) {
                child.setIntField(5);
            }
            // Commits at every hundredth record and at the last one, so the final partial batch is
            // committed too.
            final boolean commit = (i % 100 == 0) || (i == children.size() - 1);
            logPut(child, commit);
        }

        System.out.println("Logged " + recordCount + " records in " + (System.currentTimeMillis() - start) + "ms");

        // get the int field index
        final IdxIndex<Integer, Long> intIndex = repository.getNonUniqueIndex(queryEngine.getField(Child1.class, "intField", Integer.class));


        // flush indexing
        flushIndexing();
        // Index cardinality is expected to equal recordCount, so this assertion must come after
        // flushIndexing, once background indexing has caught up.
        Assert.assertEquals("Wrong stats cardinality", recordCount, intIndex.getStats().getCardinality());
        System.out.println("Indexed " + recordCount + " records in " + (System.currentTimeMillis() - start) + "ms");

        // execute query
        String selectString = "SELECT";
        // Starting with first = false puts a comma straight after "SELECT". The string is only
        // printed; the query itself is built through query.select.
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
        query.where(queryEngine.getField(Child1.class, "intField", Integer.class).equal(5));

        start = System.currentTimeMillis();
        RogLogResultSet results = queryEngine.execute(query);
        System.out.println("Executed query in " + (System.currentTimeMillis() - start) + "ms");

        // check results and that the index was used
        checkTabularResults(results, 10, recordCount / 5);
        // Besides returning the right rows, the query on intField must be served from the index.
        // On a full scan the plan is printed before the test fails so the chosen access path can
        // be seen.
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

        // These queries run before the Entry-level indexes and the query-engine index on
        // Child1.intField are created, so each is expected to be a full scan with every record
        // estimated.
        query = queryEngine.createQuery("SELECT x_repository_name, Entry.entryType, Entry.filePosition, Entry.object FROM logs WHERE Entry.entryType IS NOT NULL");
        RogLogResultSet rs = queryEngine.execute(query);
        Assert.assertTrue("expected full scan", rs.isFullScan());
        Assert.assertEquals("expected all 2000 rows", recordCount, rs.getEstimatedCount());
        rs.close();

        query = queryEngine.createQuery("SELECT x_repository_name, Entry.entryType, Entry.filePosition, Entry.object FROM logs WHERE Entry.entryType IN ('Put')");
        rs = queryEngine.execute(query);
        Assert.assertTrue("expected full scan", rs.isFullScan());
        Assert.assertEquals("expected all 2000 rows", recordCount, rs.getEstimatedCount());
        rs.close();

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
        // Even with the entryType index, IS NOT NULL and IN ('Put') still give a full scan over
        // every record.
        rs = queryEngine.execute(query);
        Assert.assertTrue("expected full scan", rs.isFullScan());
        Assert.assertEquals("expected all 2000 rows", recordCount, rs.getEstimatedCount());
        rs.close();

        query = queryEngine.createQuery("SELECT x_repository_name, Entry.entryType, Entry.filePosition, Entry.object FROM logs WHERE Entry.entryType IN ('Put')");
        rs = queryEngine.execute(query);
        Assert.assertTrue("expected full scan", rs.isFullScan());
        Assert.assertEquals("expected all 2000 rows", recordCount, rs.getEstimatedCount());
        rs.close();

        // IN ('Update') is answered from the entryType index with an estimate of 0, since only Put
        // entries were logged.
        query = queryEngine.createQuery("SELECT x_repository_name, Entry.entryType, Entry.filePosition, Entry.object FROM logs WHERE Entry.entryType IN ('Update')");
        rs = queryEngine.execute(query);
        Assert.assertFalse("expected index read", rs.isFullScan());
        Assert.assertEquals("wrong est. size for rs", 0L, rs.getEstimatedCount());
        rs.close();

        query = queryEngine.createQuery("SELECT * FROM logs WHERE transactionId < 100");
        rs = queryEngine.execute(query);
        Assert.assertTrue("expected full scan", rs.isFullScan());
        Assert.assertEquals("expected all 2000 rows", recordCount, rs.getEstimatedCount());
        rs.close();

        // Child1.intField < 1999 stays a full scan with the full estimate although an index
        // exists, while > 1900 below goes to the index with an estimate of 80.
        query = queryEngine.createQuery("SELECT * FROM logs WHERE Child1.intField < 1999");
        rs = queryEngine.execute(query);
        Assert.assertTrue("expected full scan", rs.isFullScan());
        Assert.assertEquals("expected all 2000 rows", recordCount, rs.getEstimatedCount());
        rs.close();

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
            final boolean commit = (i % 100 == 0) || (i == recordCount - 1);
            logPut(child, commit);
        }
        // The log is flushed here, and before the query runs the test relies on FLUSH_ON_USE plus
        // the explicit flushIndexing call.
        defaultLog.flush(true);

        System.out.println("Indexed " + recordCount + " records in " + (System.currentTimeMillis() - start) + "ms");

        RogLogQueryEngine.RogLogField<Integer> intField = queryEngine.getField(Child1.class, "intField", Integer.class);

        // execute query
        String selectString = "SELECT";
        // As above, first starts false, so the printed string begins with a comma; it is only
        // output and does not affect the query.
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
        query.where(intField.equal(5));

        // flush indexing
        flushIndexing();

        start = System.currentTimeMillis();
        RogLogResultSet results = queryEngine.execute(query);
        System.out.println("Executed query in " + (System.currentTimeMillis() - start) + "ms");

        // check results and that the index was used
        checkTabularResults(results, 10, recordCount / 5);
        Assert.assertFalse("Index wasn't used to fulfill query", results.isFullScan());
    }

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
        // Here first starts true, which matters because this string is parsed: a leading comma
        // after SELECT would give an invalid query.
        boolean first = true;
        for (final RogLogQueryEngine.RogLogField<?> field : childFields.values()) {
            if (first) {
                first = false;
                selectString += (" " + field.getName());
            } else {
                selectString += (", " + field.getName());
            }
        }
        // The literal 5 is concatenated into the WHERE text, giving the same predicate as
        // intField.equal(5) in the builder tests.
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
     * sno is never assigned in this class, so it keeps its default of 0 and the assertion on it
     * compares cardinality with 0.
     */
    private long sno;

    private RogLog defaultLog;
}
