/*
 * Checks that a unique index on the customer id inside each record's payload can be built on the
 * in-memory repository whatever the order of open, add and createIndex. It checks that the index
 * resolves a customer id to a record key and then to the record, and that it can be dropped and
 * rebuilt. Each test gets a new repository and freshly resolved fields from setup, and teardown
 * closes the repository. Creating an index before open is expected to throw QueryException.
 */
package com.prilavia.query.impl.test.unit;

import com.prilavia.query.QueryException;
import com.prilavia.query.impl.mem.MemQuerySetRepository;
import com.prilavia.query.impl.mock.MockQueryEngine;
import com.prilavia.query.impl.mock.MockRecord;
import com.prilavia.query.impl.mock.domain.Customer;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxUniqueIndex;
import com.prilavia.test.UnitTest;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class IndexedRepositoryTest extends UnitTest {

    /**
     * This is static, yet it is reassigned before every test, so no repository state survives from
     * one test to the next.
     */
    private static MemQuerySetRepository<Integer, MockRecord> repo;
    private static IdxField<MockRecord, Long> customerId;
    private static IdxField<MockRecord, String> customerName;


    @Before
    public void setup() {
        repo = new MemQuerySetRepository<Integer, MockRecord>("mock", MockRecord.keyMapper);
        // Resolved by name and type only, with no path types, unlike MockRecord.customerId.
        customerId = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.id", Long.class);
        customerName = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.name", String.class);
    }

    @After
    public void teardown() throws Exception {
        // Runs even for the test that never opens the repository.
        repo.close();
    }

    @Test
    public void testIndexOpenThenAdd() throws Exception {
        repo.open();
        // The index exists before any records, so each add below must keep it updated.
        repo.createIndex(customerId, true); // open, create index, add record.
        for (int i = 0; i < 100; ++i) {
            // Customer id and record key are both i, so customer 10 is stored under key 10 with
            // the name "John10".
            repo.add(new MockRecord(i, new Customer(i, "John" + i)));
        }

        // make sure things work and index is updated
        IdxUniqueIndex<Long, Integer> customerIndex = repo.getUniqueIndex(customerId);
        Assert.assertNotNull("IdxIndex wasn't found for " + customerId, customerIndex);
        // The index key is a Long, matching the field's type, so the literal needs the L suffix;
        // the result is the record key, not the record.
        Integer recordKey = customerIndex.getId(10L);
        Assert.assertNotNull("Record wasn't found in index for customer id: 10", recordKey);
        MockRecord record = repo.retrieve(recordKey);
        Assert.assertNotNull("Record wasn't found in repo for customer id: 10", record);
        // Follows the index's record key back to the stored record and checks the payload's name.
        Assert.assertEquals("Wrong name", "John10", ((Customer) record.getObject()).getName());
    }

    @Test
    public void testIndexAddThenOpen() throws Exception {
        // Records go in before open and before the index exists, so createIndex must build the
        // index from what is already stored.
        for (int i = 0; i < 100; ++i) {
            repo.add(new MockRecord(i, new Customer(i, "John" + i)));
        }
        repo.open();
        repo.createIndex(customerId, true);

        // make sure things work and index is updated
        IdxUniqueIndex<Long, Integer> customerIndex = repo.getUniqueIndex(customerId);
        Assert.assertNotNull("IdxIndex wasn't found for " + customerId, customerIndex);
        Integer recordKey = customerIndex.getId(10L);
        Assert.assertNotNull("Record wasn't found in index for customer id: 10", recordKey);
        MockRecord record = repo.retrieve(recordKey);
        Assert.assertNotNull("Record wasn't found in repo for customer id: 10", record);
        Assert.assertEquals("Wrong name", "John10", ((Customer) record.getObject()).getName());

    }

    @Test
    public void testIndexOpenThenAddThenCreateIndex() throws Exception {
        repo.open();
        // The order here is open, then add, then index, so the index is built from records added
        // while the repository was open.
        for (int i = 0; i < 100; ++i) {
            repo.add(new MockRecord(i, new Customer(i, "John" + i)));
        }
        repo.createIndex(customerId, true);

        // make sure things work and index is updated
        IdxUniqueIndex<Long, Integer> customerIndex = repo.getUniqueIndex(customerId);
        Assert.assertNotNull("IdxIndex wasn't found for " + customerId, customerIndex);
        Integer recordKey = customerIndex.getId(10L);
        Assert.assertNotNull("Record wasn't found in index for customer id: 10", recordKey);
        MockRecord record = repo.retrieve(recordKey);
        Assert.assertNotNull("Record wasn't found in repo for customer id: 10", record);
        Assert.assertEquals("Wrong name", "John10", ((Customer) record.getObject()).getName());
    }

    @Test(expected = QueryException.class)
    public void testIndexCreateFailsOnClosedIndex() throws Exception {
        // The repository was never opened, so createIndex must throw.
        repo.createIndex(customerId, true);
    }

    @Test
    public void testDropIndex() throws Exception {
        for (int i = 0; i < 100; ++i) {
            repo.add(new MockRecord(i, new Customer(i, "John" + i)));
        }
        repo.open();
        repo.createIndex(customerId, true);

        // make sure things work and index is updated
        IdxUniqueIndex<Long, Integer> customerIndex = repo.getUniqueIndex(customerId);
        Assert.assertNotNull("IdxIndex wasn't found for " + customerId, customerIndex);
        Integer recordKey = customerIndex.getId(10L);
        Assert.assertNotNull("Record wasn't found in index for customer id: 10", recordKey);
        MockRecord record = repo.retrieve(recordKey);
        Assert.assertNotNull("Record wasn't found in repo for customer id: 10", record);

        // Drops the index through a newly resolved field rather than through customerId itself;
        // the assertion below expects this to remove the index created through customerId.
        repo.dropIndex(MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.id", Long.class));

        // A dropped index is reported as null rather than as an exception.
        Assert.assertNull("IdxIndex wasn't dropped for " + customerId, repo.getUniqueIndex(customerId));
    }

    @Test
    public void testDropIndexAndRead() throws Exception {
        for (int i = 0; i < 100; ++i) {
            repo.add(new MockRecord(i, new Customer(i, "John" + i)));
        }
        repo.open();
        repo.createIndex(customerId, true);

        // make sure things work and index is updated
        IdxUniqueIndex<Long, Integer> customerIndex = repo.getUniqueIndex(customerId);
        Assert.assertNotNull("IdxIndex wasn't found for " + customerId, customerIndex);
        Integer recordKey = customerIndex.getId(10L);
        Assert.assertNotNull("Record wasn't found in index for customer id: 10", recordKey);
        MockRecord record = repo.retrieve(recordKey);
        Assert.assertNotNull("Record wasn't found in repo for customer id: 10", record);

        repo.dropIndex(customerId);
        Assert.assertNull("IdxIndex wasn't dropped for " + customerId, repo.getUniqueIndex(customerId));

        // Recreating the index after the drop must rebuild it from the 100 records still in the
        // repository.
        repo.createIndex(customerId, true);
        customerIndex = repo.getUniqueIndex(customerId);
        Assert.assertNotNull("IdxIndex wasn't found for " + customerId, customerIndex);
        recordKey = customerIndex.getId(10L);
        Assert.assertNotNull("Record wasn't found in index for customer id: 10", recordKey);
        record = repo.retrieve(recordKey);
        Assert.assertNotNull("Record wasn't found in repo for customer id: 10", record);
    }
}
