package com.prilavia.rog.log.test.unit;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.QueryException;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.rog.IRogNode;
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
import com.prilavia.util.UtlObjectGraph;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Assert;
import org.junit.Test;

/**
 * Each test opens the default log as a repository, registers it with a fresh query engine and logs
 * Customer and Employee objects. It then checks query results against the objects that were put.
 */
public class RogLogQueryTest extends UnitTest {
    private RogLog defaultLog;
    private RogLogRepository repository;

    @Test
    public void testQueryWithNoWhere() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        final IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(RogLog.Entry.class, "object.firstName", String.class);
        // The index on object.firstName is created before anything is logged, so it covers every
        // entry whose object has a firstName, whatever its class.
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

        // Indexing is flushed before its stats are read. The cardinality assertion then sees both
        // puts rather than whatever had been indexed so far.
        flushIndexing();
        // Both objects share the first name "Bob", yet the expected cardinality is 2. So this stat
        // counts indexed entries, not distinct keys.
        Assert.assertEquals("Index size is wrong for " + index, 2, index.getStats().getCardinality());

        RogLogQuery query = queryEngine.createQuery();
        
        final IdxField<RogLog.Entry, Object> objectField = queryEngine.getField(RogLog.Entry.class, "object", Object.class);
        query.select(objectField).from("repo");
        // There is no where clause, so every entry in "repo" comes back, in the order it was
        // logged: the Customer first, then the Employee.
        RogLogResultSet results = queryEngine.execute(query);
        
        Assert.assertTrue("Didn't get expected Customer result", results.next());
        // Result set columns are 1-based, so column 1 is the single selected object field.
        Object queried = results.getObject(1);
        StringBuffer buf = new StringBuffer();
        // The comparison is limited to the API of IRogNode and the concrete class. Any mismatch is
        // written into buf for the failure message.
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
    
    @Test
    public void testClassIndex() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        final IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(RogLog.Entry.class, "object.firstName", String.class);
        final IdxField<RogLog.Entry, Class> classField = queryEngine.getField(RogLog.Entry.class, "object.class", Class.class);
        repository.createIndex(firstNameField, false);
        // The cast to the non-unique index type gives access to get(key), which returns every
        // record id for a class.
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
        // The class index holds one entry per logged object. Here that is 2: one Customer and one
        // Employee.
        Assert.assertEquals("Index size is wrong for " + index, 2, index.getStats().getCardinality());

        // Verify get for index
        Iterator<Long> iterator = index.get(Customer.class).iterator();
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
        // count() over the class field, filtered to Customer, yields a single row whose value is
        // the match count.
        query.select(classField.count())
            .from(repository)
            .where(classField.equal(Customer.class));

        RogLogResultSet rs = queryEngine.execute(query);
        Assert.assertTrue("one row exists", rs.next());
        // The count is read as a long, so the expected value is 1L, not 1.
        Assert.assertEquals("found one customer", 1L, rs.getInteger(1));
        Assert.assertFalse("no more than one row exists", rs.next());

        // Verify query returns something sensible for ranged query on class index
        try {
            query = queryEngine.createQuery();
            query.select(classField.count()).from(repository).where(classField.greaterThan(Customer.class));
            rs = queryEngine.execute(query);
            // Reaching this line means the ranged query was accepted, which the test treats as a
            // failure.
            Assert.fail("ranged query on Class was not caught");
        } catch (QueryException qe) {
            Assert.assertEquals("wrong error", "Cannot create a ranged query on Class", qe.getMessage());
        }
    }
    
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

        // With no index, the string query scans the log directly. Flushing with true first makes
        // sure both puts are in the log before the scan starts.
        defaultLog.flush(true);
        // SELECT * yields the logged object in column 1, just as selecting the object field does.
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
    
    @Test
    public void testStringQueryNumericTypeConverion() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        queryEngine.addRepository(repository, "repo");
        // The field is resolved from the Customer class, so the index only covers Customer
        // entries. That is why the cardinality below is 1.
        final IdxField<RogLog.Entry, String> firstNameField = queryEngine.getField(Customer.class, "firstName");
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
        
        // customerId is numeric but compared with the string literal '1'. The match shows the
        // engine converts the literal to the field's numeric type.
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
        
        // Every value in the IN list is a quoted string. Each one must be converted to the numeric
        // field type, and '1' matches the single customer.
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

    @Test
    public void testStringQueryTernaryNumericTypeConverion() throws Exception {
        initializeDefaultLog();
        repository = defaultLog.asRepository();
        repository.open();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        // No repository is registered with the engine at this point. Resolving fields and creating
        // the index do not depend on that registration.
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
        // The repository is registered only after the put. A query still sees entries logged
        // before addRepository was called.
        queryEngine.addRepository(repository, "repo");
        
        flushIndexing();
        Assert.assertEquals("Wrong stats cardinality for index " + index, 1, index.getStats().getCardinality());
        
        // Both BETWEEN bounds are string literals converted to numbers. The range 0..2 includes
        // customerId 1.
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
        // The Employee reuses transaction id 1. The query must still separate the two objects by
        // class, not by transaction.
        employee.setTransactionId(1);
        logPut(employee);
        
        flushIndexing();
        // Only the Customer is indexed, because the index field belongs to Customer. So
        // cardinality is 1 even though the Employee is also named "Bob".
        Assert.assertEquals("Wrong stats cardinality for index " + index, 1, index.getStats().getCardinality());

        // Selecting by class name returns whole Customer objects, and only Customers, even though
        // the Employee has the same first name.
        RogLogResultSet results = queryEngine.execute("SELECT Customer FROM repo WHERE Customer.firstName = 'Bob'");
        Assert.assertTrue("Didn't get expected Customer result", results.next());
        Object queried = results.getObject(1);
        // queried is read before close, so the comparison below does not touch the closed result
        // set.
        results.close();
        
        StringBuffer buf = new StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(customer1, queried, buf, Arrays.asList(new Class[] { IRogNode.class, Customer.class }))) {
            Assert.fail("Returned Customer doesn't match: " + buf.toString());
        }
    }
    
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
        
        // This count runs without flushing the log. count(*) yields a single row.
        checkTabularResults(queryEngine.execute("SELECT count(*) FROM LOGS"), 10, 1);
    }
    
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

        // This polls every 10 ms while the index is empty, for up to 6000 tries, which is about 60
        // seconds.
        int retries = 6000;
        while(index.getStats().getCardinality() < 1 && retries-- > 0) {
            Thread.sleep(10);
        }
        
        
        RogLogQuery query = queryEngine.createQuery();
        // A null field name on Customer selects the whole Customer object. is("Bob") is the
        // builder form of the string query's equality.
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
        // Resolving firstName against Object matches the field on any class that has it. So both
        // the Customer and the Employee produce a row.
        query.select(queryEngine.getField(Object.class, "firstName", String.class));
        query.from(repository);
        RogLogResultSet results = queryEngine.execute(query);
        checkTabularResults(results, 10, 2);
    }
    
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
        
        // Object.firstName and an unqualified firstName both match every class, giving 2 rows. A
        // Customer qualifier gives 1 row, and Supplier, which was never logged, gives 0.
        checkTabularResults(queryEngine.execute("SELECT Object.firstName FROM logs"), 10, 2);
        checkTabularResults(queryEngine.execute("SELECT firstName FROM logs"), 10, 2);
        checkTabularResults(queryEngine.execute("SELECT Customer.firstName FROM logs"), 10, 1);
        checkTabularResults(queryEngine.execute("SELECT Supplier.firstName FROM logs"), 10, 0);
    }
}
