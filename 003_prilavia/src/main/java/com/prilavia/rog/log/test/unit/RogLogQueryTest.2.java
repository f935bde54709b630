package com.prilavia.rog.log.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.query.QueryException;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.rog.impl.log.RogLogQueryFieldResolver;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLog.Entry;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQuery;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogQueryEngine.RogLogField;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.rog.log.test.unit.messages.proto.Address;
import com.prilavia.rog.log.test.unit.messages.proto.Customer;
import com.prilavia.rog.log.test.unit.messages.proto.Employee;
import com.prilavia.test.UnitTest;
import org.junit.Assert;
import org.junit.Test;

public class RogLogQueryTest extends UnitTest {
	private RogLog defaultLog;

	private RogLogRepository repository;

	RogLogQueryFieldResolver resolver = RogLogQueryFieldResolver.get();

	
	@Test
	public void testNonUniqueIndexQueryNaturalLogOrder() throws Exception {
		Customer customer1, customer2, customer3;
		
		initializeDefaultLog();

		this.repository = defaultLog.asRepository();
		this.repository.open();
		
		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");

		// customerId is read as a Long, which is why the where clause below compares against 1L.
		IdxField<Entry, Long> seqNoField = queryEngine.getField(Customer.class, "customerId", Long.class);
		IdxField<Entry, Long> filePositionField = queryEngine.getField("Entry", "filePosition");
		// Non-unique, because the updates log the same customerId again.
		this.repository.createIndex(seqNoField, false);

		customer3 = Customer.create();
		customer3.setCustomerId(3);
		customer3.setFirstName("Jane");
		customer3.setLastName("Baker");
		// The id is assigned before the first put, so the later updates log under the same id.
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
		// The updates run in the order 3, 1, 2, unlike the put order 3, 2, 1. This lets the
		// expected row order show that results follow the log rather than insert order or key
		// order.
		customer3.setLastName("Smith");
		logUpdate(customer3);
		customer1.setLastName("Smith");
		logUpdate(customer1);
		customer2.setLastName("Jones");
		logUpdate(customer2);

		IdxNonUniqueIndex<Long, Long> customerSeqNoIndex = this.repository.getNonUniqueIndex(seqNoField);
		// Indexing must be flushed before reading the index stats or running a query; otherwise
		// the cardinality may not yet include the last entries logged.
		flushIndexing();
		// Six index entries are expected: three puts plus three updates. Each logged entry is
		// indexed on its own, so updates add entries rather than replacing earlier ones.
		Assert.assertEquals("Index was not fully populated" + customerSeqNoIndex, 6L, customerSeqNoIndex.getStats().getCardinality());

		// Don't do random access for this test.
		queryEngine.setFetchRatioThreshold(1.0);

        // The rows come back in log order (3, 2, 1, 3, 1, 2), not sorted by customerId. The index
        // only finds the matching entries; with the fetch ratio at 1.0, rows are returned in the
        // order they sit in the log.
        RogLogQuery q = queryEngine.createQuery()
        									.select(seqNoField)
        									.select(filePositionField)
        									.select(queryEngine.getField(Customer.class, "firstName"))
        									.select(queryEngine.getField(Customer.class, "lastName"))
                                            .from("repo")
                                            .where(seqNoField.greaterThanOrEqual(1L));
		RogLogResultSet results = queryEngine.execute(q);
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

		// The cursor is rewound so the same result set can be walked again as a table. That check
		// expects 6 rows, one per logged entry.
		results.beforeFirst();
		checkTabularResults(results, 10, 6);
	}

	@Test
	public void testQueryEmptyLog() throws Exception {
		initializeDefaultLog();
		this.repository = defaultLog.asRepository();
		this.repository.open();

		// The field is reached from Entry through its object, so the index applies to any logged
		// type that has a firstName.
		IdxField<Entry, String> firstNameIndex = resolver.getField(Entry.class, "object.firstName", String.class);
		this.repository.createIndex(firstNameIndex, false);
		flushIndexing();

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");

		RogLogQuery query = queryEngine.createQuery();
		IdxField<Entry, Object> objectField = resolver.getField(Entry.class, "object", Object.class);
		query.select(objectField).from("repo").where(firstNameIndex.is("Bob"));

		RogLogResultSet results = queryEngine.execute(query);
		// An empty log with an index on it must give an empty result, not an error.
		Assert.assertFalse("Unexpected results returned", results.next());

		results.beforeFirst();
		checkTabularResults(results, 10, 0);
	}

	/**
	 * This test never sets repository, so the field is still null here. The test passes as long as
	 * some step up to execute throws QueryException; the asserts after execute are never reached.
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
	 * The builder form accepts a query with no from clause and returns no rows. The string form of
	 * the same query in testStringQueryWithNoFrom must instead fail with a QueryException.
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
		
		// The log is empty, so zero rows are expected.
		checkTabularResults(results, 10, 0);
	}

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

	@Test
	public void testQueryWithWrongRepository() throws Exception {
		initializeDefaultLog();

		this.repository = defaultLog.asRepository();
		this.repository.open();

		IdxField<Entry, String> firstNameIndex = resolver.getField(Entry.class, "object.firstName", String.class);
		IdxIndex<String, Long> firstNameIdx = this.repository.createIndex(firstNameIndex, false);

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
		// One customer was logged, so the firstName index holds exactly one entry before the bad
		// repository name is tried.
		Assert.assertEquals("Index was not fully populated" + firstNameIdx, 1L, firstNameIdx.getStats().getCardinality());

		RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(this.repository, "repo");
		
		try {
			queryEngine.execute(queryEngine.createQuery("SELECT Customer.customerId FROM bogusRepo WHERE Customer.firstName = 'Bob'"));
			Assert.fail("Query shouldn't have been executable");
		} catch (QueryException qe) {
			// The repository name is lowercased in the error text, so "bogusRepo" is reported as
			// "bogusrepo".
			Assert.assertEquals("invalid repo", "Invalid repository: bogusrepo", qe.getMessage());
		}
	}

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
			// An unknown leading name is treated as a field path under Object, so "Bogus.id" is
			// reported as "Object.Bogus.id".
			Assert.assertEquals("Bogus cannot be resolved","The path [Object.Bogus.id] could not be resolved",  qe.getMessage());
		}
	}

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
			// A bare field name that matches no type is also resolved under Object.
			Assert.assertEquals("Bogus cannot be resolved","The path [Object.bogusId] could not be resolved",  qe.getMessage());
		}
	}

	@Test
	public void testLogFieldIsQualified(){
		
		RogLogField<?> field = resolver.getField(Entry.class, "object.monthlySalary", Float.class);
		Assert.assertFalse("monthlySalary is not qualified", field.isQualified());
		
		field = resolver.getField(Employee.class, "monthlySalary", Float.class);
		Assert.assertTrue("Employee.monthlySalary is qualified", field.isQualified());

		field = resolver.getField(Entry.class, "id", UUID.class);
		Assert.assertFalse("[Entry.]id is not qualified", field.isQualified());
	}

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
		// Only a Customer was logged, and Customer has no monthlySalary, so the count is 0 rather
		// than a resolution error.
		Assert.assertEquals("Customers should not be returned, no Customer field: monthlySalary", 0L, rs.getCount());
		rs.close();
		
		rs = queryEngine.execute(queryEngine.createQuery("SELECT firstName FROM repo WHERE firstName = 'Bob'"));
		// firstName exists on Customer, so the one logged customer matches.
		Assert.assertEquals("Customers have a firstName", 1L, rs.getCount());
		rs.close();
	}
	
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
			// A type that resolves but has no such field is reported with the type name, without
			// the Object prefix.
			Assert.assertEquals("Wrong error message", "The path [Customer.bogusField] could not be resolved", qe.getMessage());
		}
	}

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
			// An unknown type in the where clause gets the same Object prefix as one in the select
			// list.
			Assert.assertEquals("unresolvable entity", "The path [Object.BogusType.firstName] could not be resolved", qe.getMessage());
		}
	}
	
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
			// "Metadata" resolves to IRogMetadata, so the error names that type instead of the
			// alias used in the query.
			Assert.assertEquals("Wrong error message", "The path [IRogMetadata.bogusField] could not be resolved", qe.getMessage());
		}
	}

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
			// The same Metadata-to-IRogMetadata mapping applies to fields in the where clause.
			Assert.assertEquals("Wrong error message", "The path [IRogMetadata.bogusField] could not be resolved", qe.getMessage());
		}
	}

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
			// Entry paths keep the Entry prefix in the error message.
			Assert.assertEquals("Wrong error message", "The path [Entry.bogusField] could not be resolved", qe.getMessage());
		}
	}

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
			// The path is checked before any type conversion, so an unknown predicate field fails
			// first with a resolution error.
			Assert.assertEquals("The path [Customer.nonExistentField] could not be resolved",qe.getMessage());
		}
	}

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
			// Only the start of the message is checked. The string literal 'Bob' cannot be
			// converted to the Long type of customerId, and the text after that prefix is not
			// pinned down.
			Assert.assertTrue("Wrong error message " + qe.getMessage(), qe.getMessage().startsWith("Cannot convert String [Bob] to Long"));
		}
	}
}
