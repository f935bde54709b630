/*
 * Exercises the query engine's public API end to end against an in-memory repository named "mock"
 * that is filled once per class with 25 customers and 25 sales orders. init builds the engine,
 * registers the repository and loads the data. Each test then builds a Query with from and where,
 * plus optional select, orderBy, groupBy, having, limit or distinct. It executes the query through
 * the shared engine and checks the rows through the QueryResult iterator or the result set cursor.
 * After each test every index is dropped. Customer ids run 1 to 25; even ids get zipcode "12345"
 * and odd ids "22222", and most expected counts follow from that.
 */
package com.prilavia.query.impl.test.unit;

import com.google.common.collect.Lists;
import com.prilavia.query.Query;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryPlan;
import com.prilavia.query.QueryResult;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.QueryResultSet.Row;
import com.prilavia.query.impl.QueryAbstractField;
import com.prilavia.query.impl.QueryEngineImpl;
import com.prilavia.query.impl.mem.MemQuerySetRepository;
import com.prilavia.query.impl.mock.MockQueryEngine;
import com.prilavia.query.impl.mock.MockRecord;
import com.prilavia.query.impl.mock.domain.Address;
import com.prilavia.query.impl.mock.domain.Customer;
import com.prilavia.query.impl.mock.domain.SalesOrder;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.test.UnitTest;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;

@SuppressWarnings({"rawtypes", "unchecked", "null"})
public class QueryEngineApiTest extends UnitTest {

	// Shared engine, created once in init and closed in teardown; every test builds and executes
	// its queries through it.
	private static QueryEngineImpl<Integer, MockRecord> engine;
	// In-memory repository registered on the engine as "mock". It holds all fifty records and is
	// also used directly for index creation, index lookups and record retrieval.
	private static MemQuerySetRepository<Integer, MockRecord> repo;
	private static boolean createIndexes = false;
	// Single timestamp set as the attachment of every customer. An equality lookup on it matches
	// all 25 customers and a strict less-than matches none.
	private static Date now = new Date();

	// Key mapping that stores Date keys in an index as epoch milliseconds. Forward turns a Date
	// into a Long via getTime, and backward rebuilds a Date from that Long. testKeyMapping
	// installs it to check that lookups and queries still work when index keys differ in type from
	// field values.
	private static final IdxField.KeyMapping<Date> millis = new IdxField.KeyMapping<Date>() {
		private static final long serialVersionUID = 1L;

		@Override
		public Class<?> getIndexKeyType() {
			// Reports Long as the index key type, matching what doForward returns.
			return Long.class;
		}

		@Override
		protected Object doForward(Date date) {
			return date.getTime();
		}

		@Override
		protected Date doBackward(Object millis) {
			// The cast unboxes the stored Long; a key of any other boxed type fails here with a
			// ClassCastException.
			return new Date((long) millis);
		}
	};

	@BeforeClass
	public static void init() throws Exception {
		engine = new QueryEngineImpl<Integer, MockRecord>(MockRecord.class);
		// Queries refer to the repository by this name in from("mock"), and testQueryStats reads
		// the plan by it, so the name given here and to addRepository must match.
		repo = new MemQuerySetRepository<Integer, MockRecord>("mock", MockRecord.keyMapper);
		repo.open();
		engine.addRepository(repo, "mock");

		createIndexes = false;
		if (createIndexes) {
			repo.createIndex(MockRecord.customerId, true);
			repo.createIndex(MockRecord.customerZipcode, false);
		}

		// Customers and orders share one id sequence that grows by one per add, so customer i gets
		// record id 2i-1 and its order gets 2i. For i = 3 those are 5 and 6. The fifty records in
		// total are what testQueryStats expects from its full read.
		int recordId = 0;
		for (int i = 1; i <= 25; i++) {
			String name = "John Doe #" + i;
			final Customer cust = new Customer(i, name);
			// Even ids get "12345" and odd ids "22222": 12 and 13 customers overall, and 7 of each
			// among ids below 15, which the group-by tests count on.
			if (i % 2 == 0) {
				cust.setAddress(new Address("12345"));
			} else {
				cust.setAddress(new Address("22222"));
			}
			// Every customer gets the same instant, which testKeyMapping relies on for its
			// all-or-nothing counts.
			cust.setAttachment(now);
			final MockRecord custRec = new MockRecord(++recordId, cust);
			repo.add(custRec);

			// The order is built with i as its first argument and points at customer i. The tests
			// treat i as the order id, so order i's nested customer id is also i.
			final SalesOrder order = new SalesOrder(i, cust, "apple");
			final MockRecord orderRec = new MockRecord(++recordId, order);
			repo.add(orderRec);
		}

		// Runs once, after all fifty records are added and before any test queries them.
		repo.flushIndexing();
	}

	@AfterClass
	public static void teardown() throws Exception {
		// Drops only the indexes init creates under the same flag, then closes the engine.
		if (createIndexes) {
			repo.dropIndex(MockRecord.customerId);
			repo.dropIndex(MockRecord.customerZipcode);
		}
		engine.close();
	}

	@After
	public void after() {
		// Drops every index still present after each test, including ones a test created itself.
		// Each test therefore starts from a repository without indexes, as testQueryStats expects
		// when its plan begins with a full read.
		for (IdxIndex<?, Integer> index : repo.getIndexes()) {
			// The index's field is cast to a MockRecord field so it can be passed to dropIndex.
			@SuppressWarnings("unchecked") final IdxField<MockRecord, ?> field = index.getField();
			repo.dropIndex(field);
		}
	}

	// An equality filter on the customer id must yield exactly one row, the customer record with
	// id 3. No order record is returned, although order 3 also uses the number 3.
	@Test
	public void testEquals() {
		final Query<MockRecord> query = engine.createQuery();
		query.from("mock").where(MockRecord.customerId.is(3L));
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		final QueryResult<MockRecord> queryResult = rs.getQueryResult();
		// Rows are read through the QueryResult iterator rather than the result set cursor; the
		// result set is still closed at the end.
		Iterator<Row<MockRecord>> iter = queryResult.iterator();
		Assert.assertTrue("not empty", iter.hasNext());
		Row<MockRecord> row = iter.next();
		MockRecord record = row.getRecord();
		Customer customer = (Customer) record.getObject();
		Assert.assertEquals("customer 3", 3l, customer.getId());
		Assert.assertFalse("only one row", iter.hasNext());
		rs.close();
	}

	// Checks like patterns against names of the form "John Doe #n", where % matches any run of
	// characters and _ exactly one.
	@Test
	public void testLike() {
		Query<MockRecord> query = engine.createQuery();
		query.from("mock").where(MockRecord.customerName.like("%Doe%"));
		QueryResultSet<MockRecord> rs = engine.execute(query);
		Assert.assertEquals("expected all 25 customers", 25, rs.getCount());
		rs.close();

		query = engine.createQuery();
		// "%4" needs the name to end in 4, which matches #4, #14 and #24.
		query.from("mock").where(MockRecord.customerName.like("%4"));
		rs = engine.execute(query);
		Assert.assertEquals("expected customers: 4, 14, 24", 3, rs.getCount());
		rs.close();

		query = engine.createQuery();
		// "%1_" needs 1 as the second-to-last character with one character after it. It matches
		// #10 through #19; #1 has nothing after its 1, and #21 has 2 in that position.
		query.from("mock").where(MockRecord.customerName.like("%1_"));
		rs = engine.execute(query);
		Assert.assertEquals("expected customers: 10-19", 10, rs.getCount());
		rs.close();

		query = engine.createQuery();
		query.from("mock").where(MockRecord.customerName.like("%xyz%"));
		rs = engine.execute(query);
		Assert.assertEquals("expected no customers", 0, rs.getCount());
		rs.close();
	}

	// regexLike takes a regular expression instead of a like pattern. ".*Doe.*" matches every
	// customer name, the same 25 rows as the first like query.
	@Test
	public void testRegexLike() {
		final Query<MockRecord> query = engine.createQuery();
		query.from("mock").where(MockRecord.customerName.regexLike(".*Doe.*"));
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		Assert.assertEquals("expected all 25 customers", 25, rs.getCount());
		rs.close();
	}

	// Strict bound: ids 1 and 2 are returned and 3 is not. They are expected in ascending id order
	// even though no orderBy is set.
	@Test
	public void testLessThan() {
		Query<MockRecord> query = engine.createQuery();
		query.from("mock").where(MockRecord.customerId.lessThan(3L));
		QueryResultSet<MockRecord> rs = engine.execute(query);
		QueryResult<MockRecord> queryResult = rs.getQueryResult();
		Iterator<Row<MockRecord>> iter = queryResult.iterator();
		Assert.assertTrue("not empty", iter.hasNext());
		Row<MockRecord> row = iter.next();
		MockRecord record = row.getRecord();
		Customer customer = (Customer) record.getObject();
		Assert.assertEquals("customer 1", 1l, customer.getId());
		Assert.assertTrue("not empty", iter.hasNext());
		row = iter.next();
		record = row.getRecord();
		customer = (Customer) record.getObject();
		Assert.assertEquals("customer 2", 2l, customer.getId());
		Assert.assertFalse("only two rows", iter.hasNext());
		rs.close();
	}

	// The inclusive bound adds id 3 to the two rows of testLessThan, still in ascending order.
	@Test
	public void testLessThanOrEqual() {
		final Query<MockRecord> query = engine.createQuery();
		query.from("mock").where(MockRecord.customerId.lessThanOrEqual(3L));
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		final QueryResult<MockRecord> queryResult = rs.getQueryResult();
		final Iterator<Row<MockRecord>> iter = queryResult.iterator();
		Assert.assertTrue("not empty", iter.hasNext());
		MockRecord record = iter.next().getRecord();
		Customer customer = (Customer) record.getObject();
		Assert.assertEquals("customer 1", 1l, customer.getId());
		Assert.assertTrue("not empty", iter.hasNext());
		record = iter.next().getRecord();
		customer = (Customer) record.getObject();
		Assert.assertEquals("customer 2", 2l, customer.getId());
		Assert.assertTrue("not empty", iter.hasNext());
		record = iter.next().getRecord();
		customer = (Customer) record.getObject();
		Assert.assertEquals("customer 3", 3l, customer.getId());
		Assert.assertFalse("only three rows", iter.hasNext());
		rs.close();
	}

	// Among ids 1 to 25 only 25 exceeds 24, so exactly one row is expected.
	@Test
	public void testGreaterThan() {
		final Query<MockRecord> query = engine.createQuery();
		query.from("mock").where(MockRecord.customerId.greaterThan(24L));
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		final QueryResult<MockRecord> queryResult = rs.getQueryResult();
		final Iterator<Row<MockRecord>> iter = queryResult.iterator();
		Assert.assertTrue("not empty", iter.hasNext());
		MockRecord record = iter.next().getRecord();
		Customer customer = (Customer) record.getObject();
		Assert.assertEquals("customer 25", 25l, customer.getId());
		Assert.assertFalse("only three rows", iter.hasNext());
		rs.close();
	}

	// The inclusive bound at 24 yields 24 and then 25.
	@Test
	public void testGreaterThanOrEqual() {
		final Query<MockRecord> query = engine.createQuery();
		query.from("mock").where(MockRecord.customerId.greaterThanOrEqual(24L));
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		final QueryResult<MockRecord> queryResult = rs.getQueryResult();
		final Iterator<Row<MockRecord>> iter = queryResult.iterator();
		Assert.assertTrue("not empty", iter.hasNext());
		Row<MockRecord> row = iter.next();
		MockRecord record = row.getRecord();
		Customer customer = (Customer) record.getObject();
		Assert.assertEquals("customer 2", 24l, customer.getId());
		Assert.assertTrue("not empty", iter.hasNext());
		row = iter.next();
		record = row.getRecord();
		customer = (Customer) record.getObject();
		Assert.assertEquals("customer 3", 25l, customer.getId());
		Assert.assertFalse("only three rows", iter.hasNext());
		rs.close();
	}

	// between is inclusive at both ends, yielding 12, 13 and 14 in that order.
	@Test
	public void testBetween() {
		final Query<MockRecord> query = engine.createQuery();
		query.from("mock").where(MockRecord.customerId.between(12L, 14L));
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		final QueryResult<MockRecord> queryResult = rs.getQueryResult();
		final Iterator<Row<MockRecord>> iter = queryResult.iterator();
		Assert.assertTrue("not empty", iter.hasNext());
		MockRecord record = iter.next().getRecord();
		Customer customer = (Customer) record.getObject();
		Assert.assertEquals("customer 12", 12l, customer.getId());
		Assert.assertTrue("not empty", iter.hasNext());
		record = iter.next().getRecord();
		customer = (Customer) record.getObject();
		Assert.assertEquals("customer 13", 13l, customer.getId());
		Assert.assertTrue("not empty", iter.hasNext());
		record = iter.next().getRecord();
		customer = (Customer) record.getObject();
		Assert.assertEquals("customer 14", 14l, customer.getId());
		Assert.assertFalse("only three rows", iter.hasNext());
		rs.close();
	}

	// in with a List matches only ids 10 and 20, expected in ascending order.
	@Test
	public void testIn() {
		final Query<MockRecord> query = engine.createQuery();
		query.from("mock").where(MockRecord.customerId.in(Lists.newArrayList(10L, 20L)));
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		final QueryResult<MockRecord> queryResult = rs.getQueryResult();
		final Iterator<Row<MockRecord>> iter = queryResult.iterator();
		Assert.assertTrue("not empty", iter.hasNext());
		MockRecord record = iter.next().getRecord();
		Customer customer = (Customer) record.getObject();
		Assert.assertEquals("customer 10", 10l, customer.getId());
		Assert.assertTrue("not empty", iter.hasNext());
		record = iter.next().getRecord();
		customer = (Customer) record.getObject();
		Assert.assertEquals("customer 20", 20l, customer.getId());
		Assert.assertFalse("only three rows", iter.hasNext());
		rs.close();
	}

	// The varargs form of in must give the same two rows as the List form in testIn.
	@Test
	public void testInVarArgs() {
		final Query<MockRecord> query = engine.createQuery();
		query.from("mock").where(MockRecord.customerId.in(10L, 20L));
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		final QueryResult<MockRecord> queryResult = rs.getQueryResult();
		final Iterator<Row<MockRecord>> iter = queryResult.iterator();
		Assert.assertTrue("not empty", iter.hasNext());
		MockRecord record = iter.next().getRecord();
		Customer customer = (Customer) record.getObject();
		Assert.assertEquals("customer 10", 10l, customer.getId());
		Assert.assertTrue("not empty", iter.hasNext());
		record = iter.next().getRecord();
		customer = (Customer) record.getObject();
		Assert.assertEquals("customer 20", 20l, customer.getId());
		Assert.assertFalse("only three rows", iter.hasNext());
		rs.close();
	}

	// Resolves a field by path from the record into the order's customer id. The extra
	// SalesOrder.class argument ties it to order payloads, and every returned row is cast to
	// SalesOrder. Orders of customers 1 to 19 satisfy lessThan(20), giving 19 rows.
	@Test
	public void testNestedField() {
		final Query<MockRecord> query = engine.createQuery();
		final IdxField<MockRecord, Long> orderCustId = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class,
				"object.customer.id", Long.class, SalesOrder.class);
		query.from("mock").where(orderCustId.lessThan(20L));
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		final QueryResult<MockRecord> queryResult = rs.getQueryResult();
		final Iterator<Row<MockRecord>> iter = queryResult.iterator();
		int numRows = 0;
		while (iter.hasNext()) {
			final MockRecord record = iter.next().getRecord();
			final SalesOrder order = (SalesOrder) record.getObject();
			final Customer customer = order.getCustomer();
			Assert.assertTrue("custId < 20", customer.getId() < 20);
			++numRows;
		}
		Assert.assertEquals("19 orders/customer", 19L, numRows);
		rs.close();
	}

	// Customer 2 has an even id, so its zipcode is "12345" and both conditions hold; no other
	// record passes the id condition.
	@Test
	public void testAnd() {
		final Query<MockRecord> query = engine.createQuery();
		query.from("mock").where(MockRecord.customerId.is(2L).and(MockRecord.customerZipcode.is("12345")));
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		final QueryResult<MockRecord> queryResult = rs.getQueryResult();
		final Iterator<Row<MockRecord>> iter = queryResult.iterator();
		Assert.assertTrue("not empty", iter.hasNext());
		final MockRecord record = iter.next().getRecord();
		final Customer customer = (Customer) record.getObject();
		Assert.assertEquals("customer 2", 2l, customer.getId());
		Assert.assertFalse("only one row", iter.hasNext());
		rs.close();
	}

	// Should match customer 5 plus every even-id customer. The loop checks only that each row is
	// one of those, not how many rows there are.
	@Test
	public void testOr() {
		final Query<MockRecord> query = engine.createQuery();
		query.from("mock").where(MockRecord.customerId.equal(5l).or(MockRecord.customerZipcode.is("12345")));
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		final QueryResult<MockRecord> queryResult = rs.getQueryResult();
		final Iterator<Row<MockRecord>> iter = queryResult.iterator();
		Assert.assertTrue("not empty", iter.hasNext());
		while (iter.hasNext()) {
			final MockRecord record = iter.next().getRecord();
			final Customer customer = (Customer) record.getObject();
			final long id = customer.getId();
			Assert.assertTrue("even or 5", id == 5 || id % 2 == 0);
		}
		rs.close();
	}

	// Selects the field named x_repository_name and expects it to read "mock" on every row, the
	// name the repository was registered under. Customers 1 to 4 pass the filter, giving four
	// rows.
	@Test
	public void testRepoName() {
		final Query<MockRecord> query = engine.createQuery();
		final IdxField<MockRecord, String> repoNameField = engine.getField("", "x_repository_name");
		query.select(repoNameField).from("mock").where(MockRecord.customerId.lessThan(5L));
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		int numRows = 0;
		// The cursor form: next advances one row, and getString(1) reads the first selected
		// column, because columns are numbered from 1 in select order.
		while (rs.next()) {
			++numRows;
			final String repo = rs.getString(1);
			Assert.assertEquals("repo is mock", "mock", repo);
		}
		rs.close();
		Assert.assertEquals("four rows", 4L, numRows);
	}

	// Selects customer and order fields side by side over a repository that mixes both payload
	// types. Customer rows are expected to carry only the customer columns and order rows only the
	// order columns, with the others null. The or-filter matches customers 1 to 9 and the orders
	// of customers 1 to 9: 9 + 9 = 18 rows.
	@Test
	public void testHeterogenousEntities() {
		final Query<MockRecord> query = engine.createQuery();
		query.select(MockRecord.customerId)
			.select(MockRecord.customer)
			.select(MockRecord.orderId)
			.select(MockRecord.order)
			.select(MockRecord.orderCustomerId)
			.select(MockRecord.orderCustomer)
			.from("mock")
			.where(MockRecord.orderCustomerId.lessThan(10L).or(MockRecord.customerId.lessThan(10L)));
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		int numRows = 0;
		int numCustomers = 0;
		int numOrders = 0;
		while (rs.next()) {
			++numRows;
			// getRawResult exposes the whole record behind the current row; its payload class
			// tells customer rows from order rows.
			final MockRecord rawResult = rs.getRawResult();
			final Object payload = rawResult.getObject();
			Assert.assertNotNull(payload);
			final Long custId = (Long) rs.getObject(1);
			final Customer cust = (Customer) rs.getObject(2);
			final Long orderId = (Long) rs.getObject(3);
			final SalesOrder order = (SalesOrder) rs.getObject(4);
			final Long orderCustId = (Long) rs.getObject(5);
			final Customer orderCust = (Customer) rs.getObject(6);
			if (payload instanceof Customer) {
				Assert.assertNotNull("customer id should not be null on customer row", custId);
				Assert.assertNotNull("customer should not be null on customer row", cust);
				Assert.assertNull("order id should be null on customer row", orderId);
				Assert.assertNull("order should be null on customer row", order);
				++numCustomers;
			} else if (payload instanceof SalesOrder) {
				Assert.assertNull("customer id should be null on order row", custId);
				Assert.assertNull("customer should be null on order row", cust);
				Assert.assertNotNull("order id not should be null on customer row", orderId);
				Assert.assertNotNull("order should not be null on customer row", order);
				Assert.assertNotNull("order customer id should not be null on order row", orderCustId);
				Assert.assertNotNull("order customer should not be null on order row", orderCust);
				++numOrders;
			}
		}
		rs.close();
		Assert.assertEquals(9L, numCustomers);
		Assert.assertEquals(9L, numOrders);
		Assert.assertEquals("18 rows", 18L, numRows);
	}

	// With no payload class given, the object.id path applies to customers and orders alike. Ids 4
	// to 8 therefore match five of each, 10 rows in total.
	@Test
	public void testUntypedQuery() {
		final Query<MockRecord> query = engine.createQuery();
		final IdxField<MockRecord, Long> untypedId = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class,
				"object.id",
				Long.class);
		query.select(untypedId).from("mock").where(untypedId.between(4L, 8L));
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		int numRows = 0;
		int numCustomers = 0;
		int numOrders = 0;
		while (rs.next()) {
			// The selected id column is read as a primitive long and must lie within the between
			// bounds.
			final long id = rs.getLong(1);
			Assert.assertTrue("is was outside [4,8]", id >= 4L && id <= 8L);
			final MockRecord rawResult = rs.getRawResult();
			final Object payload = rawResult.getObject();
			Assert.assertNotNull(payload);
			if (payload instanceof Customer) {
				++numCustomers;
			} else if (payload instanceof SalesOrder) {
				++numOrders;
			}
			++numRows;
		}
		rs.close();
		Assert.assertEquals(5L, numCustomers);
		Assert.assertEquals(5L, numOrders);
		Assert.assertEquals(10L, numRows);
	}

	// Only checks that a unique index on a typed field and a non-unique index on an untyped field
	// can each be created and dropped without an exception.
	@Test
	public void testCreateIndex() {
		engine.createIndex(MockRecord.customerId, true);
		engine.dropIndex(MockRecord.customerId);
		final IdxField<MockRecord, Long> untypedId = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class,
				"object.id",
				Long.class);
		engine.createIndex(untypedId, false);
		engine.dropIndex(untypedId);
	}

	// Runs four orderings over customers 1 to 14 and walks the expected id sequence alongside the
	// cursor.
	@Test
	public void testOrderBy() {

		Query<MockRecord> query = engine.createQuery();
		query.select(MockRecord.customerId)
			.select(MockRecord.customerZipcode)
			.from("mock")
			.where(MockRecord.customerId.lessThan(15L))
			.orderBy(MockRecord.customerId, Query.SortOrder.DESCENDING);
		QueryResultSet<MockRecord> rs = engine.execute(query);
		// Descending by id: 14, 13, and so on down to 1, one less per row.
		long expectedCustId = 14L;
		while (rs.next()) {
			final long customerId = rs.getLong(1);
			Assert.assertEquals("expected descending customerIds", expectedCustId, customerId);
			--expectedCustId;
		}

		query = engine.createQuery();
		// Zipcode ascending, then id ascending. "12345" sorts before "22222", so the even ids 2,
		// 4, ..., 14 come first and the odd ids 1, 3, ..., 13 follow.
		query.select(MockRecord.customerId)
			.select(MockRecord.customerZipcode)
			.from("mock")
			.where(MockRecord.customerId.lessThan(15L))
			.orderBy(MockRecord.customerZipcode)
			.orderBy(MockRecord.customerId);
		rs = engine.execute(query);
		expectedCustId = 2L;
		while (rs.next()) {
			final long customerId = rs.getLong(1);
			Assert.assertEquals("expected descending customerIds", expectedCustId, customerId);
			// After 14 the expected id jumps to 1, the first odd id; otherwise it rises by two.
			expectedCustId = expectedCustId == 14L ? 1L : expectedCustId + 2L;
		}

		query = engine.createQuery();
		// Zipcode ascending, then id descending: 14, 12, ..., 2, followed by 13, 11, ..., 1.
		query.select(MockRecord.customerId)
			.select(MockRecord.customerZipcode)
			.from("mock")
			.where(MockRecord.customerId.lessThan(15L))
			.orderBy(MockRecord.customerZipcode)
			.orderBy(MockRecord.customerId, Query.SortOrder.DESCENDING);
		rs = engine.execute(query);
		expectedCustId = 14L;
		while (rs.next()) {
			final long customerId = rs.getLong(1);
			Assert.assertEquals("expected descending customerIds", expectedCustId, customerId);
			// After 2 the expected id jumps to 13, the largest odd id below 15; otherwise it falls
			// by two.
			expectedCustId = expectedCustId == 2L ? 13L : expectedCustId - 2L;
		}

		query = engine.createQuery();
		// The sort keys after the id cannot change the order, because the id is already unique
		// within each zipcode, so the expected sequence is the same as in the third query.
		query.select(MockRecord.customerId)
			.select(MockRecord.customerZipcode)
			.from("mock")
			.where(MockRecord.customerId.lessThan(15L))
			.orderBy(MockRecord.customerZipcode)
			.orderBy(MockRecord.customerId, Query.SortOrder.DESCENDING)
			.orderBy(MockRecord.customerName)
			.orderBy(MockRecord.orderId)
			.orderBy(MockRecord.orderCustomerId, Query.SortOrder.DESCENDING);
		rs = engine.execute(query);
		expectedCustId = 14L;
		while (rs.next()) {
			final long customerId = rs.getLong(1);
			Assert.assertEquals("expected descending customerIds", expectedCustId, customerId);
			expectedCustId = expectedCustId == 2L ? 13L : expectedCustId - 2L;
		}
	}

	// Sorting by the whole customer object instead of a scalar field is expected to make execute
	// throw QueryException.
	@Test(expected = QueryException.class)
	public void testOrderByInvalidField() {
		final Query<MockRecord> query = engine.createQuery();
		query.select(MockRecord.customer)
			.select(MockRecord.customerZipcode)
			.from("mock")
			.where(MockRecord.customerId.lessThan(15L))
			.orderBy(MockRecord.customer);
		engine.execute(query);
	}

	// Marked @Ignore, so JUnit skips it. It expects QueryException when the same sort key is given
	// six times.
	@SuppressWarnings("null")
	@Ignore
	@Test(expected = QueryException.class)
	public void testOrderByTooManyFields() {
		final Query<MockRecord> query = engine.createQuery();
		query.select(MockRecord.customerId)
			.select(MockRecord.customerZipcode)
			.from("mock")
			.where(MockRecord.customerId.lessThan(15L))
			.orderBy(MockRecord.customerId)
			.orderBy(MockRecord.customerId)
			.orderBy(MockRecord.customerId)
			.orderBy(MockRecord.customerId)
			.orderBy(MockRecord.customerId)
			.orderBy(MockRecord.customerId);
		engine.execute(query);
	}

	// Grouping by zipcode over customers 1 to 14 yields the two zipcodes. Since the query sets no
	// order, the values are sorted before they are compared. The estimated count and the exact
	// count must both be 2, the number of groups rather than the 14 input rows.
	@Test
	public void testGroupByWithoutAggretateFunctions() {
		final Query<MockRecord> query = engine.createQuery();
		query.select(MockRecord.customerZipcode)
			.from("mock")
			.where(MockRecord.customerId.lessThan(15L))
			.groupBy(MockRecord.customerZipcode);
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		final List<String> zipcodes = Lists.newArrayList();
		while (rs.next()) {
			final String zipcode = rs.getString(1);
			zipcodes.add(zipcode);
		}
		Collections.sort(zipcodes);
		Assert.assertEquals("two zipcodes", Lists.newArrayList("12345", "22222"), zipcodes);
		Assert.assertEquals("est. two zipcodes", 2L, rs.getEstimatedCount());
		Assert.assertEquals("count two zipcodes", 2L, rs.getCount());
		rs.close();
	}

	// customerId is selected but neither grouped nor aggregated, so execute is expected to throw
	// QueryException before any rows exist.
	@Test(expected = QueryException.class)
	public void testInvalidGroupBySelection() {
		final Query<MockRecord> query = engine.createQuery();
		query.select(MockRecord.customerZipcode)
			.select(MockRecord.customerId)
			.from("mock")
			.where(MockRecord.customerId.lessThan(15L))
			.groupBy(MockRecord.customerZipcode);
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		rs.close();
	}

	// Aggregates per zipcode over ids below 15. The even group 2 to 14 has 7 ids, min 2, max 14,
	// sum 56 and average 56 / 7 = 8. The odd group 1 to 13 has 7 ids, min 1, max 13 and average 49
	// / 7 = 7.
	@Test
	public void testGroupByWithAggregateFunctions() {
		final Query<MockRecord> query = engine.createQuery();
		query.select(MockRecord.customerZipcode)
			.select(MockRecord.customerZipcode.count())
			.select(MockRecord.customerId.min())
			.select(MockRecord.customerId.max())
			.select(MockRecord.customerId.sumLong())
			.select(MockRecord.customerId.average())
			.from("mock")
			.where(MockRecord.customerId.lessThan(15L))
			.groupBy(MockRecord.customerZipcode);

		// Columns follow select order: zipcode, count, min id, max id, id sum, id average.
		final QueryResultSet<MockRecord> rs = engine.execute(query);
		while (rs.next()) {
			final String zipcode = rs.getString(1);
			final int cnt = rs.getInteger(2);
			final long minId = rs.getLong(3);
			final long maxId = rs.getLong(4);
			final long idSum = rs.getLong(5);
			final double idAvg = rs.getDouble(6);
			if (zipcode.equals("12345")) {
				Assert.assertEquals("expected 7 even records less than 15", 7, cnt);
				Assert.assertEquals("2 is lowest even id", 2L, minId);
				Assert.assertEquals("14 is greatest even id", 14L, maxId);
				Assert.assertEquals("56 is the even id sum", 56L, idSum);
				Assert.assertEquals("8 is the even id avg", 8d, idAvg, 0.0);
			} else if (zipcode.equals("22222")) {
				Assert.assertEquals("expected 7 odd records", 7, cnt);
				Assert.assertEquals("1 is lowest odd id", 1L, minId);
				Assert.assertEquals("13 is greatest odd id", 13L, maxId);
				Assert.assertEquals("7 is the even id sum", 7d, idAvg, 0.0);
			} else {
				Assert.fail("unexpected zipcode: " + zipcode);
			}

		}
		rs.close();
	}

	// With no where clause all 25 customers are grouped: 12 even ids under "12345" and 13 odd ids
	// under "22222". Because the smaller zipcode also has the smaller count, 12 < 13, sorting by
	// zipcode or by count gives the same row order in each direction.
	@Test
	public void testGroupByOrderBy() {
		Query<MockRecord> query = engine.createQuery();
		query.select(MockRecord.customerZipcode)
			.select(MockRecord.customerZipcode.count())
			.from("mock")
			.groupBy(MockRecord.customerZipcode)
			.orderBy(MockRecord.customerZipcode, Query.SortOrder.ASCENDING);

		QueryResultSet<MockRecord> rs = engine.execute(query);
		Assert.assertTrue("has first row", rs.next());
		Assert.assertEquals("zipcode 12345 first", "12345", rs.getString(1));
		Assert.assertEquals("12345 has 12 records", 12, rs.getInteger(2));

		Assert.assertTrue("has second row", rs.next());
		Assert.assertEquals("zipcode 22222 second", "22222", rs.getString(1));
		Assert.assertEquals("22222 has 13 records", 13L, rs.getInteger(2));

		Assert.assertFalse("only two rows", rs.next());

		query = engine.createQuery();
		query.select(MockRecord.customerZipcode)
			.select(MockRecord.customerZipcode.count())
			.from("mock")
			.groupBy(MockRecord.customerZipcode)
			.orderBy(MockRecord.customerZipcode, Query.SortOrder.DESCENDING);

		rs = engine.execute(query);
		Assert.assertTrue("has first row", rs.next());
		Assert.assertEquals("zipcode 22222 first", "22222", rs.getString(1));
		Assert.assertEquals("22222 has 13 records", 13L, rs.getInteger(2));

		Assert.assertTrue("has second row", rs.next());
		Assert.assertEquals("zipcode 12345 second", "12345", rs.getString(1));
		Assert.assertEquals("12345 has 12 records", 12, rs.getInteger(2));

		Assert.assertFalse("only two rows", rs.next());

		// Sorting by the count aggregate, which is also a selected column, ascending puts the
		// 12-record group first.
		query = engine.createQuery();
		query.select(MockRecord.customerZipcode)
			.select(MockRecord.customerZipcode.count())
			.from("mock")
			.groupBy(MockRecord.customerZipcode)
			.orderBy(MockRecord.customerZipcode.count(), Query.SortOrder.ASCENDING);

		rs = engine.execute(query);
		Assert.assertTrue("has first row", rs.next());
		Assert.assertEquals("zipcode 12345 first", "12345", rs.getString(1));
		Assert.assertEquals("12345 has 12 records", 12, rs.getInteger(2));

		Assert.assertTrue("has second row", rs.next());
		Assert.assertEquals("zipcode 22222 second", "22222", rs.getString(1));
		Assert.assertEquals("22222 has 13 records", 13L, rs.getInteger(2));

		Assert.assertFalse("only two rows", rs.next());

		query = engine.createQuery();
		query.select(MockRecord.customerZipcode)
			.select(MockRecord.customerZipcode.count())
			.from("mock")
			.groupBy(MockRecord.customerZipcode)
			.orderBy(MockRecord.customerZipcode.count(), Query.SortOrder.DESCENDING);

		rs = engine.execute(query);
		Assert.assertTrue("has first row", rs.next());
		Assert.assertEquals("zipcode 22222 first", "22222", rs.getString(1));
		Assert.assertEquals("22222 has 13 records", 13L, rs.getInteger(2));

		Assert.assertTrue("has second row", rs.next());
		Assert.assertEquals("zipcode 12345 second", "12345", rs.getString(1));
		Assert.assertEquals("12345 has 12 records", 12, rs.getInteger(2));

		Assert.assertFalse("only two rows", rs.next());
	}

	// having filters groups after aggregation. The even group's average of 8 exceeds 7.5 and the
	// odd group's 7 does not, so only the "12345" row remains.
	@Test
	public void testHaving() {
		final Query<MockRecord> query = engine.createQuery();
		query.select(MockRecord.customerZipcode)
			.select(MockRecord.customerId.average())
			.from("mock")
			.where(MockRecord.customerId.lessThan(15L))
			.groupBy(MockRecord.customerZipcode)
			.having(MockRecord.customerId.average().greaterThan(7.5));
		final QueryResultSet<MockRecord> rs = engine.execute(query);

		int numRows = 0;
		while (rs.next()) {
			++numRows;
			final String zipcode = rs.getString(1);
			final double idAvg = rs.getDouble(2);
			Assert.assertEquals("even rows average more than 7.5", "12345", zipcode);
			Assert.assertEquals("average of 8.0", 8d, idAvg, 0.0);
		}
		rs.close();

		Assert.assertEquals("one row expected", 1L, numRows);
	}

	// 14 customers match id < 15 and limit(10) keeps ten of them. This first query has no orderBy
	// yet expects ids 1 to 10, so it relies on rows arriving in ascending id order.
	@Test
	public void testLimit() {
		Query<MockRecord> query = engine.createQuery();
		query.select(MockRecord.customerId).from("mock").where(MockRecord.customerId.lessThan(15L)).limit(10);
		QueryResultSet<MockRecord> rs = engine.execute(query);
		int numRows = 0;
		while (rs.next()) {
			++numRows;
			final long custId = rs.getLong(1);
			Assert.assertTrue("expected custId [1-10]", custId <= 10);
		}
		Assert.assertEquals("expected 10 rows", 10L, numRows);
		rs.close();

		query = engine.createQuery();
		// Descending order with limit 10 keeps ids 14 down to 5.
		query.select(MockRecord.customer)
			.from("mock")
			.where(MockRecord.customerId.lessThan(15L))
			.orderBy(MockRecord.customerId, Query.SortOrder.DESCENDING)
			.limit(10);
		rs = engine.execute(query);
		numRows = 0;
		while (rs.next()) {
			++numRows;
			final Customer cust = (Customer) rs.getObject(1);
			Assert.assertTrue("expected custId 14-5", cust.getId() >= 5L);
		}
		Assert.assertEquals("expected 10 rows", 10L, numRows);
		rs.close();

		query = engine.createQuery();
		// Ascending order with limit(5, 5) skips ids 1 to 5 and keeps 6 to 10. Both arguments are
		// 5, so this case does not tell which one is the offset.
		query.select(MockRecord.customer)
			.from("mock")
			.where(MockRecord.customerId.lessThan(15L))
			.orderBy(MockRecord.customerId)
			.limit(5, 5);
		rs = engine.execute(query);
		numRows = 0;
		while (rs.next()) {
			++numRows;
			final Customer cust = (Customer) rs.getObject(1);
			Assert.assertTrue("expected custId 6-10", cust.getId() >= 6L && cust.getId() <= 10L);
		}
		Assert.assertEquals("expected 5 rows", 5L, numRows);
		rs.close();
	}

	// Turns on stat generation, runs a filter with no index present and inspects the plan recorded
	// for "mock". compute is called on the stats before any step's latencies are read. The first
	// step must be a full read whose sample is all 50 records. Every later step must be a filter
	// whose sample lies between the 14 matches and 50.
	@Test
	public void testQueryStats() {
		engine.setQueryStatGeneration(true);
		Query<MockRecord> query = engine.createQuery();
		query.select(MockRecord.customerId).from("mock").where(MockRecord.customerId.lessThan(15L));
		QueryResultSet<MockRecord> rs = engine.execute(query);
		int numRows = 0;
		while (rs.next()) {
			++numRows;
		}
		Assert.assertEquals("found 14 rows", 14, numRows);
		final QueryPlan plan = rs.getPlan("mock");
		plan.getQueryStats().compute();
		final List<? extends QueryPlan.Step> steps = plan.getSteps();
		QueryPlan.Step firstStep = steps.get(0);
		Assert.assertEquals("start with full read", "FullRead", firstStep.getName());
		Assert.assertEquals("start with 50 records", 50L, firstStep.getLatencies().sample());
		for (int i = 1; i < steps.size(); i++) {
			final QueryPlan.Step step = steps.get(i);
			Assert.assertEquals("continue with filter", "FilterImpl", step.getName());
			// The latency sample is narrowed to int and treated as a record count for the range
			// check.
			int sampleCount = (int) step.getLatencies().sample();
			Assert.assertTrue("filter 14 to 50 records", sampleCount >= 14 && sampleCount <= 50);
		}
	}
	
	// Indexes the customers' attachment date twice, first with plain Date keys and then with the
	// millis mapping, and checks a direct index lookup and a query each time. All customers share
	// the instant now, so equality, less-than-or-equal and between(now, now) match all 25
	// customers and strict less-than matches none.
	@Test
	public void testKeyMapping() {
		final IdxField<MockRecord, Date> dateField = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class,
				"object.attachment",
				Date.class,
				Customer.class);
		repo.createIndex(dateField, false);
		// The direct lookup returns record ids, which retrieve turns back into the records being
		// counted.
		final IdxNonUniqueIndex<Date, Integer> dateIndex = repo.getNonUniqueIndex(dateField);
		Iterable<Integer> recordIds = dateIndex.get(now);
		Iterable<MockRecord> records = repo.retrieve(recordIds);
		int count = 0;
		for (MockRecord record: records) {
			++count;
		}
		Assert.assertEquals("iterated all customers", 25, count);
		
		Query<MockRecord> query = engine.createQuery();
		query.select(MockRecord.customerId).from("mock").where(dateField.equal(now));
		QueryResultSet<MockRecord> rs = engine.execute(query);
		count = 0;
		while(rs.next()) {
			++count;
		}
		Assert.assertEquals("query all customers", 25, count);
		
		// The index is dropped before the mapping changes and rebuilt afterwards, so its keys are
		// stored through millis.
		repo.dropIndex(dateField);
		
		// setKeyMapping is reached through the concrete field class, hence the cast of the
		// resolved field.
		QueryAbstractField<MockRecord, Date> df = (QueryAbstractField<MockRecord, Date>) dateField;
		df.setKeyMapping(millis);
		repo.createIndex(dateField, false);
		final IdxNonUniqueIndex<Date, Integer> millisIndex = repo.getNonUniqueIndex(dateField);
		// The lookup still passes a Date; with the mapping in place it must find the same 25
		// records as the Date-keyed index.
		recordIds = millisIndex.get(now);
		records = repo.retrieve(recordIds);
		count = 0;
		for (MockRecord record: records) {
			++count;
		}
		Assert.assertEquals("iterated all customers", 25, count);
		
		query = engine.createQuery();
		query.select(MockRecord.customerId).from("mock").where(dateField.equal(now));
		rs = engine.execute(query);
		count = 0;
		while(rs.next()) {
			++count;
		}
		Assert.assertEquals("query all customers", 25, count);
		
		
		query = engine.createQuery();
		query.select(MockRecord.customerId).from("mock").where(dateField.lessThanOrEqual(now));
		rs = engine.execute(query);
		count = 0;
		while(rs.next()) {
			++count;
		}
		Assert.assertEquals("query all customers", 25, count);
		
		
		query = engine.createQuery();
		query.select(MockRecord.customerId).from("mock").where(dateField.between(now, now));
		rs = engine.execute(query);
		count = 0;
		while(rs.next()) {
			++count;
		}
		Assert.assertEquals("query all customers", 25, count);
		
		query = engine.createQuery();
		query.select(MockRecord.customerId).from("mock").where(dateField.lessThan(now));
		rs = engine.execute(query);
		count = 0;
		while(rs.next()) {
			++count;
		}
		Assert.assertEquals("query no customers", 0, count);
		
		
		// Dropped here as well as by after, so the mapped index does not outlive the test.
		repo.dropIndex(dateField);
	}
	
	// Selects the zipcode from the repository object itself instead of its name and first expects
	// 25 rows, one per customer. distinct() is then called on the same Query, and the second run
	// must collapse those rows to the 2 zipcodes.
	@Test
	public void testDistinct() {
		Query<MockRecord> query = engine.createQuery().select(MockRecord.customerZipcode).from(repo);
		QueryResultSet<MockRecord> rs = engine.execute(query);
		Assert.assertEquals("25 records in repo", 25L, rs.getQueryResult().size());
		query.distinct();
		rs = engine.execute(query);
		Assert.assertEquals("2 distinct zipcodes", 2L, rs.getQueryResult().size());

	}
	
}
