/*
 * Unit tests for the query optimizer's selectivity estimates and plan choices, run against a
 * shared in-memory repository of 100 mock records. A one-time setup registers that repository with
 * a mock engine, builds two indexes and loads data, and all tests then only read it. Each
 * selectivity test calls an operator's fetch-ratio method directly with a pass-through field and
 * the payload index. The ratio is a fraction of all 100 records, not of indexed values. The plan
 * tests build queries and inspect only the first step of the resulting plan.
 */
package com.prilavia.query.impl.test.unit;

import com.google.common.collect.Lists;
import com.prilavia.query.Query;
import com.prilavia.query.QueryPlan;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.impl.QueryImpl;
import com.prilavia.query.impl.QueryOptimizer;
import com.prilavia.query.impl.QueryPlanImpl;
import com.prilavia.query.impl.QueryStaticField;
import com.prilavia.query.impl.mem.ListRepository;
import com.prilavia.query.impl.mem.MemQuerySetRepository;
import com.prilavia.query.impl.mock.MockQueryEngine;
import com.prilavia.query.impl.mock.MockRecord;
import com.prilavia.query.impl.predicates.FieldPredicate;
import com.prilavia.query.impl.predicates.PredicateOperators;
import com.prilavia.query.impl.predicates.PredicatesImpl;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Fixture objects are static so that the one-time setup and teardown can reach them; no test
 * writes to them, so test order does not matter.
 */
public class OptimizerTest {
	private static MockQueryEngine engine;
	private static MemQuerySetRepository<Integer, MockRecord> repository;
	private static IdxIndex<Integer, Integer> idIndex;
	private static IdxIndex<String, Integer> nameIndex;

	@BeforeClass
	public static void setup() throws Exception {
		// The property is set before the engine or repository is built, and teardown sets it back
		// to false.
		System.setProperty("nv.unittest", "true");
		engine = new MockQueryEngine();
		repository = new MemQuerySetRepository<Integer, MockRecord>("mock", MockRecord.keyMapper);
		repository.open();
		engine.addRepository(repository, "mock");

		// One index is on the static record id and one on the payload field; the payload index is
		// the one every selectivity test queries.
		idIndex = repository.createIndex(MockRecord.staticRecordId, true);
		nameIndex = repository.createIndex(QueryPlanTest.payloadField, false);

		// Only ids 1 to 6 carry a payload: Apple and Orange twice each, Pear and Peach once. Every
		// expected ratio is worked out against these six values and the 100-record total.
		repository.add(new MockRecord(1, "Apple"));
		repository.add(new MockRecord(2, "Orange"));
		repository.add(new MockRecord(3, "Pear"));
		repository.add(new MockRecord(4, "Peach"));
		repository.add(new MockRecord(5, "Apple"));
		repository.add(new MockRecord(6, "Orange"));

		// Add another 94 records without values
		for (int id = 7; id <= 100; id++) {
			repository.add(new MockRecord(id, null));
		}
		// Indexing is flushed so both indexes hold every record before any test reads their
		// statistics.
		repository.flushIndexing();
	}

	@AfterClass
	public static void teardown() throws Exception {
		System.setProperty("nv.unittest", "false");
		// Both indexes are dropped before the engine is closed, in the reverse order of setup.
		repository.dropIndex(MockRecord.staticRecordId);
		repository.dropIndex(QueryPlanTest.payloadField);
		engine.close();
	}

	// Simple QueryField that returns unchanged versions of any incoming type.
	private static class IdentityField<T> extends QueryStaticField<T, T> {
		private static final long serialVersionUID = 1L;

		/**
		 * Input and output types are the same, so a predicate on this field compares payload
		 * values directly against the index keys.
		 */
		public IdentityField(Class<T> type) {
			super(type, "", type);
		}

		@Override
		protected T applyUnchecked(T record) {
			return record;
		}
	}

	// Enum used for the uniform location test
	private enum Color {
		/**
		 * Declaration order sets the ordinals RED=0, BLUE=1, GREEN=2, so in the test below BLUE
		 * sits halfway between RED and GREEN.
		 */
		RED, BLUE, GREEN
	}

	/**
	 * Shared factory used to build every predicate in the selectivity tests.
	 */
	private PredicatesImpl predicates = PredicatesImpl.get();

	@Test
	public void testUniformLocation() {
		// uniformLocation(low, high, value) gives where value falls between low and high, from 0.0
		// at low to 1.0 at high; 10 in [10,20] gives (10-10)/(20-10) = 0.0.
		double location = QueryOptimizer.OperatorSelectivity.uniformLocation(10, 20, 10);
		Assert.assertEquals("low value should return 0.0", 0.0, location, 0.0);

		location = QueryOptimizer.OperatorSelectivity.uniformLocation("Aardvark", "Zebra", "Zebra");
		Assert.assertEquals("high value should return 1.0", 1.0, location, 0.0);

		// BLUE has ordinal 1 between RED at 0 and GREEN at 2, so its location is (1-0)/(2-0) =
		// 0.5.
		location = QueryOptimizer.OperatorSelectivity.uniformLocation(Color.RED, Color.GREEN, Color.BLUE);
		Assert.assertEquals("middle value should return 0.5", 0.5, location, 0.0);

		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, 2014);
		// 07 is an octal literal equal to 7, and Calendar months are zero-based, so this selects
		// August, which has 31 days.
		cal.set(Calendar.MONTH, 07);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		Date first = cal.getTime();
		cal.set(Calendar.DAY_OF_MONTH, 31);
		Date thirtyFirst = cal.getTime();
		cal.set(Calendar.DAY_OF_MONTH, 21);
		Date twentyFirst = cal.getTime();

		// All three dates share the same time of day, so the location is (21-1)/(31-1) = 20/30;
		// the small delta allows for floating-point division.
		location = QueryOptimizer.OperatorSelectivity.uniformLocation(first, thirtyFirst, twentyFirst);
		Assert.assertEquals("date value should be 20 days out of 30 days", 20.0 / 30.0, location, 0.000001);

		// Values outside the range are not clamped: 5 gives (5-10)/10 = -0.5 and 45 gives
		// (45-10)/10 = 3.5.
		location = QueryOptimizer.OperatorSelectivity.uniformLocation(10, 20, 5);
		Assert.assertTrue("5 is below [10,20]", location < 0);

		location = QueryOptimizer.OperatorSelectivity.uniformLocation(10, 20, 45);
		Assert.assertTrue("45 is above [10,20]", location > 1);
	}

	@Test
	public void testEqualsSelectivity() {
		IdxField<String, String> passThru = new IdentityField<String>(String.class);
		// The factory's result is cast through the raw type to the FieldPredicate form that
		// getFetchRatio takes.
		@SuppressWarnings({ "unchecked", "rawtypes" })
		FieldPredicate<String, String, ?> predicate = (FieldPredicate) predicates.createBinary(passThru,
				PredicateOperators.EQUALS, "Apple");
		double fetchRatio = QueryOptimizer.OperatorSelectivity.DISCRETE_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		// Two of the 100 records hold Apple, so the expected ratio is 2/100 = 0.02.
		Assert.assertEquals("expected 1/4 of entries", 0.02, fetchRatio, 0.0);

		predicate = (FieldPredicate) predicates.createBinary(passThru, PredicateOperators.EQUALS, "tamale");
		fetchRatio = QueryOptimizer.OperatorSelectivity.DISCRETE_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected no results", 0.0, fetchRatio, 0.0);

		// A null operand matches no index entry, even though 94 records have a null payload.
		predicate = (FieldPredicate) predicates.createBinary(passThru, PredicateOperators.EQUALS, (String) null);
		fetchRatio = QueryOptimizer.OperatorSelectivity.DISCRETE_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected no results", 0.0, fetchRatio, 0.0);
	}

	@Test
	public void testInSelectivity() {
		IdxField<String, String> passThru = new IdentityField<String>(String.class);
		@SuppressWarnings({ "unchecked", "rawtypes" })
		FieldPredicate<String, String, ?> predicate = (FieldPredicate) predicates.createNary(passThru,
				PredicateOperators.IN, Lists.newArrayList("Pear"));
		// One Pear record out of 100 gives 0.01.
		double fetchRatio = QueryOptimizer.OperatorSelectivity.DISCRETE_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected 1 entry", 0.01, fetchRatio, 0.0);

		predicate = (FieldPredicate) predicates.createNary(passThru, PredicateOperators.IN,
				Lists.newArrayList("Pear", "Pear", "Palamino"));
		fetchRatio = QueryOptimizer.OperatorSelectivity.DISCRETE_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected 2 entries", 0.02, fetchRatio, 0.0);

		predicate = (FieldPredicate) predicates.createNary(passThru, PredicateOperators.IN,
				Lists.newArrayList("Palamino"));
		fetchRatio = QueryOptimizer.OperatorSelectivity.DISCRETE_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected no entries", 0.0, fetchRatio, 0.0);

		// An empty IN list is expected to give zero rather than fail.
		predicate = (FieldPredicate) predicates.createNary(passThru, PredicateOperators.IN, Lists.<String> newArrayList());
		fetchRatio = QueryOptimizer.OperatorSelectivity.DISCRETE_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected no entries", 0.0, fetchRatio, 0.0);
	}

	@Test
	public void testGreaterThanSelectivity() {
		IdxField<String, String> passThru = new IdentityField<String>(String.class);
		@SuppressWarnings({ "unchecked", "rawtypes" })
		FieldPredicate<String, String, ?> predicate = (FieldPredicate) predicates.createBinary(passThru,
				PredicateOperators.GREATER_THAN, "Pear");
		// Pear is the largest payload (Peach sorts before it), so nothing is greater and the ratio
		// is exactly 0.
		double fetchRatio = QueryOptimizer.OperatorSelectivity.GREATER_THAN_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected no entries", 0.0, fetchRatio, 0.0);

		predicate = (FieldPredicate) predicates.createBinary(passThru, PredicateOperators.GREATER_THAN, "Lemon");
		fetchRatio = QueryOptimizer.OperatorSelectivity.GREATER_THAN_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);

		// This case and the next compare within a 0.001 tolerance, so the ratio may be an estimate
		// rather than an exact count.
		Assert.assertEquals("expected 2 entries", 0.02, fetchRatio, 0.001);

		predicate = (FieldPredicate) predicates.createBinary(passThru, PredicateOperators.GREATER_THAN, "Palamino");
		fetchRatio = QueryOptimizer.OperatorSelectivity.GREATER_THAN_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected 0 entries", 0.0, fetchRatio, 0.001);

		predicate = (FieldPredicate) predicates.createBinary(passThru, PredicateOperators.GREATER_THAN, "Aardvark");
		fetchRatio = QueryOptimizer.OperatorSelectivity.GREATER_THAN_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		// Every non-null payload is greater than Aardvark, so the ratio reaches its ceiling of
		// 6/100 = 0.06; null records never count.
		Assert.assertEquals("expected 100% of non-null entries", 0.06, fetchRatio, 0.0);
	}

	@Test
	public void testLessThanSelectivity() {
		IdxField<String, String> passThru = new IdentityField<String>(String.class);
		@SuppressWarnings({ "unchecked", "rawtypes" })
		FieldPredicate<String, String, ?> predicate = (FieldPredicate) predicates.createBinary(passThru,
				PredicateOperators.LESS_THAN, "Pear");
		// The expected values for LESS_THAN are 0.06 for Pear, about 0.05 for Nambia, about 0.06
		// for Palamino, and exactly 0 below the smallest value.
		double fetchRatio = QueryOptimizer.OperatorSelectivity.LESS_THAN_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected all non-null entries", 0.06, fetchRatio, 0.0);

		predicate = (FieldPredicate) predicates.createBinary(passThru, PredicateOperators.LESS_THAN, "Nambia");
		fetchRatio = QueryOptimizer.OperatorSelectivity.LESS_THAN_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected 5 entries", 0.05, fetchRatio, 0.001);

		predicate = (FieldPredicate) predicates.createBinary(passThru, PredicateOperators.LESS_THAN, "Palamino");
		fetchRatio = QueryOptimizer.OperatorSelectivity.LESS_THAN_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected all non-null entries", 0.06, fetchRatio, 0.001);

		predicate = (FieldPredicate) predicates.createBinary(passThru, PredicateOperators.LESS_THAN, "Aardvark");
		fetchRatio = QueryOptimizer.OperatorSelectivity.LESS_THAN_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected no entries", 0.0, fetchRatio, 0.0);
	}

	@Test
	public void testBetweenSelectivity() {
		IdxField<String, String> passThru = new IdentityField<String>(String.class);
		@SuppressWarnings({ "unchecked", "rawtypes" })
		FieldPredicate<String, String, ?> predicate = (FieldPredicate) predicates.createTernary(passThru,
				PredicateOperators.BETWEEN, "Apple", "Pear");
		// The bounds are the smallest and largest payloads, and all six non-null records are
		// expected, so both ends count as inside the range.
		double fetchRatio = QueryOptimizer.OperatorSelectivity.BETWEEN_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected all six", 0.06, fetchRatio, 0.0);

		predicate = (FieldPredicate) predicates.createTernary(passThru, PredicateOperators.BETWEEN, "Aardvark", "Zebra");
		fetchRatio = QueryOptimizer.OperatorSelectivity.BETWEEN_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected all six", 0.06, fetchRatio, 0.001);

		predicate = (FieldPredicate) predicates.createTernary(passThru, PredicateOperators.BETWEEN, "Nambia", "Zebra");
		fetchRatio = QueryOptimizer.OperatorSelectivity.BETWEEN_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		// Nambia to Zebra is expected to cover 0.01 of the records, and Aardvark to Nambia 0.05,
		// both within a 0.001 tolerance.
		Assert.assertEquals("expected one entries", 0.01, fetchRatio, 0.001);

		predicate = (FieldPredicate) predicates.createTernary(passThru, PredicateOperators.BETWEEN, "Aardvark", "Nambia");
		fetchRatio = QueryOptimizer.OperatorSelectivity.BETWEEN_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected half of non-null entries", 0.05, fetchRatio, 0.001);

		predicate = (FieldPredicate) predicates.createTernary(passThru, PredicateOperators.BETWEEN, "Peach", "Pear");
		fetchRatio = QueryOptimizer.OperatorSelectivity.BETWEEN_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		// The range Peach to Pear is asserted to give exactly 0.
		Assert.assertEquals("expected no entries", 0.0, fetchRatio, 0.0);
	}

	@Test
	public void testNotNullSelectivity() {
		IdxField<String, String> passThru = new IdentityField<String>(String.class);
		@SuppressWarnings({ "unchecked", "rawtypes" })
		FieldPredicate<String, String, ?> predicate = (FieldPredicate) predicates.createUnary(passThru,
				PredicateOperators.IS_NOT_NULL);
		// FULL_INDEX_SELECTIVITY is expected to give the share of records with an index entry,
		// 6/100.
		double fetchRatio = QueryOptimizer.OperatorSelectivity.FULL_INDEX_SELECTIVITY.getFetchRatio(predicate, nameIndex, repository);
		Assert.assertEquals("expected all six", 0.06, fetchRatio, 0.0);

		// The same condition is then run as a real query through the engine, checking that the row
		// count agrees with the six entries behind the 0.06 estimate.
		Query<MockRecord> query = engine.createQuery("select * from mock where object is not null");
		QueryResultSet<MockRecord> rs = engine.execute(query);
		int numRows = 0;
		while (rs.next()) {
			numRows++;
		}
		Assert.assertEquals("should find 6 rows", 6, numRows);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Test
	public void testIndexOrderedPlan() {
		// The optimizer plans against the shared engine in which the mock repository is
		// registered.
		QueryOptimizer<Integer, MockRecord> optimizer = new QueryOptimizer<Integer, MockRecord>(engine);
		QueryImpl<MockRecord> query = new QueryImpl<MockRecord>();
		query.select(MockRecord.selectAll).from("mock").orderBy(MockRecord.recordId);
		QueryPlan plan = optimizer.createPlan(repository, query);
		QueryPlan.Step firstStep = plan.getSteps().get(0);
		// For a query ordered by record id, the plan is expected to start by reading an index in
		// full.
		Assert.assertTrue("The firstStep should be a FullIndexRead", firstStep instanceof QueryPlanImpl.FullIndexRead);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	public void testMonotonicScan() throws Exception {
		// Ids go up while the payload strings go down alphabetically, so only the id can be
		// ordered with the records.
		List<MockRecord> records = Lists.newArrayList();
		records.add(new MockRecord(1, "tuba"));
		records.add(new MockRecord(2, "swan"));
		records.add(new MockRecord(3, "rose"));
		records.add(new MockRecord(4, "quartz"));
		records.add(new MockRecord(5, "puma"));
		records.add(new MockRecord(6, "orange"));
		ListRepository<MockRecord> listRepo = new ListRepository<MockRecord>("records", records);
		// The id field is registered as monotonic before the repository is opened, so the
		// optimizer can treat id order as storage order.
		listRepo.registerMonotonicField(MockRecord.staticRecordId, true);
		listRepo.open();

		// A separate engine holds the list repository so the shared fixture engine is left
		// unchanged.
		MockQueryEngine engine2 = new MockQueryEngine();
		engine2.addRepository(listRepo, "records");

		QueryOptimizer<Integer, MockRecord> optimizer = new QueryOptimizer<Integer, MockRecord>(engine2);

		QueryImpl<MockRecord> query = (QueryImpl<MockRecord>) engine2.createQuery();
		query.select(MockRecord.selectAll).from("records")
				.where(MockRecord.staticRecordId.in(2, 3, 5));

        @SuppressWarnings("deprecation")
        QueryPlanImpl<Integer, MockRecord> plan = optimizer.createPlan(listRepo, query);
        QueryPlan.Step firstStep = plan.getSteps().get(0);
        // An IN list on the monotonic id is expected to start with a MonotonicValueScan, which
        // looks up each listed value.
        Assert.assertTrue("The firstStep should be a MonotonicValueScan", firstStep instanceof QueryPlanImpl.MonotonicValueScan);

        query = (QueryImpl<MockRecord>) engine2.createQuery();
        query.select(MockRecord.selectAll).from("records")
                .where(MockRecord.staticRecordId.between(2, 5));

        plan = optimizer.createPlan(listRepo, query);
        firstStep = plan.getSteps().get(0);
        // A between range on the same field is expected to start with a MonotonicRangeScan
        // instead.
        Assert.assertTrue("The firstStep should be a MonotonicValueScan", firstStep instanceof QueryPlanImpl.MonotonicRangeScan);

        // Only the engine built in this test is closed here; the shared engine is closed in
        // teardown.
        engine2.close();
	}
}
