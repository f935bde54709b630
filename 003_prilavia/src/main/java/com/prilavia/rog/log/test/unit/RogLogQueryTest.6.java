package com.prilavia.rog.log.test.unit;
import com.prilavia.adm.test.unit.proto.Child1;
import com.prilavia.adm.test.unit.proto.Child2;
import com.prilavia.adm.test.unit.proto.ChildLongMap;
import com.prilavia.query.QueryEngine;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxUniqueIndex;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQuery;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.rog.log.test.unit.messages.proto.Address;
import com.prilavia.rog.log.test.unit.messages.proto.Customer;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlObjectGraph;
import org.junit.Assert;
import org.junit.Test;

/**
 * Exercises the query engine over a log repository: nested and aliased selects, date and timestamp
 * literals, auto indexing, index DDL, and resolving a field name from its many qualified and
 * unqualified forms. Each test builds its own log and engine through the inherited helpers.
 */
public class RogLogQueryTest extends UnitTest
{
	private RogLog defaultLog;
	private RogLogRepository repository;

	@Test
	public void testNestedFieldSelect() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(repository, "repo");

		// One Address instance is shared by every Customer logged in the loop.
		final Address address = Address.create();
		address.setCity("");

		final int numTransactions = 10;
		for (int i = 1; i <= numTransactions; i++) {
			Child1 child1 = Child1.create();
			// populateObject fills the graph first. The childField set after it replaces whatever
			// was generated there, so booleanField is true for every Child1.
			UtlObjectGraph.populateObject(child1);
			Child2 child2 = Child2.create();
			child2.setBooleanField(true);
			child1.setChildField(child2);

			// Each pass logs two objects, a Child1 and a Customer, so ten passes give twenty puts.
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
		// Flushed before querying so that every logged entry can be seen by the query.
		defaultLog.flush(true);
		final RogLogQuery query = queryEngine
				.createQuery("select object.childField.booleanField FROM logs WHERE object.childField.booleanField = 'true'");
		final RogLogResultSet results = queryEngine.execute(query);
		// Only the ten Child1 objects carry childField.booleanField, and every one is true, so ten
		// rows come back. The Customer puts never match.
		checkTabularResults(results, 10, 10);
	}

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
		// Reads the first row only to check the alias. beforeFirst then rewinds, so
		// checkTabularResults still counts all ten rows.
		results.next();
		Assert.assertTrue("Expected field", results.getBoolean("booleanAlias"));
		results.beforeFirst();
		// Without the rewind, the row already consumed would drop from the count.
		checkTabularResults(results, 10, 10);
	}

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
		// Only one object is logged here, so exactly one row matches its simple class name.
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
		// Flushes indexing rather than the log before the date queries run.
		flushIndexing();
		RogLogResultSet results;
		// Entries are stamped when the test runs, so none fall in these fixed windows and each
		// query expects zero rows. What is checked is that every literal form is accepted: a
		// TIMESTAMP literal with and without an offset, plain strings with and without seconds,
		// and DATE literals.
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

	@Test
	public void testSelectStarWithAutoIndexing() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		// The indexing policy is set before the repository is added and auto indexing is turned on
		// after it. The assertions below rely on the index on entryType existing only after the
		// first queries have run.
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
		// Twenty puts match: ten Child1 and ten Customer.
		checkTabularResults(results, 20, 20);
		Assert.assertTrue("Should be a full read plan", results.isFullScan());
		// Running the same query again is still expected to scan every entry.
		results = queryEngine.execute(query);
		checkTabularResults(results, 20, 20);
		Assert.assertTrue("Should be a full read plan", results.isFullScan());

		// A query on the same field after the earlier runs must now use an index. It returns zero
		// rows because only puts were logged.
		query = queryEngine.createQuery("SELECT * FROM logs WHERE entryType = 'Remove'");
		results = queryEngine.execute(query);
		checkTabularResults(results, 0, 0);
		Assert.assertFalse("Should be an indexed read plan", results.isFullScan());
	}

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
		// The simple class name resolves the same field that the DDL named as Customer.id, so the
		// lookup finds the index just created.
		RogLogQueryEngine.RogLogField<Object> custIdField = queryEngine.getField("Customer", "id");
		IdxUniqueIndex<Object, Long> custIdIndex = repository.getUniqueIndex(custIdField);
		Assert.assertNotNull("customer_id was not created", custIdIndex);

		queryEngine.executeStatement("drop index customer_id");
		custIdIndex = repository.getUniqueIndex(custIdField);
		Assert.assertNull("customer_id was not dropped", custIdIndex);

		// Test indexing untyped field
		queryEngine.executeStatement("create  index entity_id on repo(Object.id)");
		// A field qualified by Object is untyped, so it gets a non-unique index.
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
		// An empty qualifier resolves to the entry field that the DDL named as Entry.entryType.
		RogLogQueryEngine.RogLogField<String> entryTypeField = queryEngine.getField("", "entryType");
		IdxIndex<String, Long> entryTypeIndex = repository.getNonUniqueIndex(entryTypeField);
		Assert.assertNotNull("entry_type was not created", entryTypeIndex);

		queryEngine.executeStatement("drop index entry_type");
		entryTypeIndex = repository.getUniqueIndex(entryTypeField);
		Assert.assertNull("entry_type was not dropped", entryTypeIndex);

		// Test indexing qualified metadata field
		queryEngine.executeStatement("create  index transaction_id on repo(Metadata.transactionId)");
		// Metadata fields can be indexed when the Metadata qualifier is given.
		RogLogQueryEngine.RogLogField<Long> transactionIdField = queryEngine.getField("Metadata", "transactionId");
		IdxIndex<Long, Long> transactionIdIndex = repository.getNonUniqueIndex(transactionIdField);
		Assert.assertNotNull("transaction_id was not created", transactionIdIndex);

		queryEngine.executeStatement("drop index transaction_id");
		transactionIdIndex = repository.getUniqueIndex(transactionIdField);
		Assert.assertNull("transaction_id was not dropped", transactionIdIndex);
	}

	@Test
	public final void testMetaDataFieldResolution() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(repository, "repo");

		// Baseline for metadata resolution. Every form below must give an equal field: a metadata
		// path through the entry, no qualifier, an empty or null qualifier, the metadata
		// interface, Object, or either class name.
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

	@Test
	public final void testEntryFieldResolution() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(repository, "repo");

		// Baseline for entry resolution. filePosition must resolve the same from no qualifier, an
		// empty or null qualifier, the entry class, Object, or either class name.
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


	@Test
	public final void testQualifiedCanonicalFieldName() throws Exception
	{
		initializeDefaultLog();
		repository = defaultLog.asRepository();
		repository.open();
		final RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.addRepository(repository, "repo");

		// Baseline for a user type field, looked up from the class object.
		final RogLogQueryEngine.RogLogField<Long> baseline = queryEngine.getField(Customer.class, "customerId");
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField("Customer", "customerId"));
		// The dotted single-string form splits into the type and field name.
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField("Customer.customerId"));
		// The four-argument form starts from the entry, follows the object path, and states both
		// the value type and the object type. It must still equal the direct lookup.
		Assert.assertEquals("Fields should be equal", baseline, queryEngine.getField(RogLog.Entry.class, "object.customerId", Long.class, Customer.class));

		// verify canonical fields
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("Customer", "customerId").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField("Customer.customerId").getCanonicalName());
		Assert.assertEquals("Fields should be equal", baseline.getCanonicalName(), queryEngine.getField(RogLog.Entry.class, "object.customerId", Long.class, Customer.class).getCanonicalName());
	}
}
