/*
 * Tests the plan steps of QueryPlanImpl against one in-memory repository of six MockRecords,
 * loaded once before any test runs. Each test builds a step (full read, index or range read,
 * intersection, union, ordering, distinct or monotonic scan) and binds it to a new result set from
 * the shared engine. It then calls getResult with the repository and either null, for a step that
 * reads storage itself, or an earlier StepResult, for a step that consumes rows, and checks the
 * size, order or content of the rows. The fixture holds ids 1 to 6 with payloads Apple, Orange,
 * Pear, Peach, Apple, Orange, and every expected count below follows from that list. No test
 * writes to the repository, so every test sees the same data.
 */
package com.prilavia.query.impl.test.unit;

import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.prilavia.query.Query;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.impl.QueryEngineImpl;
import com.prilavia.query.impl.QueryImpl;
import com.prilavia.query.impl.QueryMonotonicField;
import com.prilavia.query.impl.QueryPlanImpl;
import com.prilavia.query.impl.QueryPlanImpl.PlanQueryResult;
import com.prilavia.query.impl.QueryPlanImpl.StepResult;
import com.prilavia.query.impl.QueryResultSetImpl;
import com.prilavia.query.impl.QueryStaticField;
import com.prilavia.query.impl.QueryStatsImpl;
import com.prilavia.query.impl.mem.MemQuerySetRepository;
import com.prilavia.query.impl.mock.MockRecord;
import com.prilavia.query.impl.util.collect.UtlIntegerRange;
import com.prilavia.query.impl.util.collect.UtlRangeBase;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxRange;
import com.prilavia.stats.IStats;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class QueryPlanTest {

    /**
     * Natural Integer order for record ids, passed to the index, range, intersection and union
     * steps that take an id ordering; the tests expect rows from those steps in ascending id
     * order.
     */
    private final static Comparator<Integer> idSorter = Ordering.natural();

    /**
     * Non-unique index key over each record's payload, exposed as field "object" of type String.
     * The cast needs the payload to be a String, which holds for all six fixture records; any
     * other payload type would throw ClassCastException when the field is applied.
     */
    public final static IdxField<MockRecord, String> payloadField = new QueryStaticField<MockRecord, String>(
            MockRecord.class, "object", String.class) {
        private static final long serialVersionUID = 1L;

        @Override
        public String applyUnchecked(MockRecord rec) {
            return (String) rec.getObject();
        }
    };

    /**
     * Shared by all tests. Setup registers the repository with it under the name "repo", which the
     * queries in testOrderBy name in from(), and every test creates its result sets from it.
     */
    private static QueryEngineImpl<Integer, MockRecord> engine;
    /**
     * In-memory store holding the six fixture records; every step reads from it and no test
     * changes its contents.
     */
    private static MemQuerySetRepository<Integer, MockRecord> repository;

    /**
     * Runs once before any test. The repository is opened and registered with the engine, and both
     * indexes exist before the first record is added; all six records are loaded afterwards.
     */
    @BeforeClass
    public static void setup() throws Exception {
        // Set to true for the whole class and set back to false in teardown.
        System.setProperty("nv.unittest", "true");
        QueryPlanTest.engine = new QueryEngineImpl<>(MockRecord.class);
        QueryPlanTest.repository = new MemQuerySetRepository<>("mock", MockRecord.keyMapper);
        QueryPlanTest.repository.open();
        QueryPlanTest.engine.addRepository(QueryPlanTest.repository, "repo");

        // The id index is created unique (true); the payload index is non-unique (false) because
        // Apple and Orange each occur twice in the fixture.
        QueryPlanTest.repository.createIndex(MockRecord.staticRecordId, true);
        QueryPlanTest.repository.createIndex(QueryPlanTest.payloadField, false);
        // Ids 1 and 5 share Apple, and 2 and 6 share Orange; the non-unique read, range and
        // distinct tests depend on these duplicates.
        QueryPlanTest.repository.add(new MockRecord(1, "Apple"));
        QueryPlanTest.repository.add(new MockRecord(2, "Orange"));
        QueryPlanTest.repository.add(new MockRecord(3, "Pear"));
        QueryPlanTest.repository.add(new MockRecord(4, "Peach"));
        QueryPlanTest.repository.add(new MockRecord(5, "Apple"));
        QueryPlanTest.repository.add(new MockRecord(6, "Orange"));
    }

    /**
     * Resets the property and drops the two indexes created in setup; the records stay in the
     * repository.
     */
    @AfterClass
    public static void teardown() {
        System.setProperty("nv.unittest", "false");
        QueryPlanTest.repository.dropIndex(MockRecord.staticRecordId);
        QueryPlanTest.repository.dropIndex(QueryPlanTest.payloadField);
    }

    /**
     * A full read takes no field values and no earlier step, so getResult gets null and the result
     * holds every record, 6 here.
     */
    @Test
    public void testFullRead() {
        final QueryResultSetImpl<Integer, MockRecord> rs = QueryPlanTest.engine.createResultSet();
        final QueryPlanImpl.StepImpl<Integer, MockRecord> fullRead = new QueryPlanImpl.FullRead<>();
        fullRead.associateResultSet(rs);
        // Latency capture is enabled before getResult; the check at the end expects one sample per
        // record.
        fullRead.setGenerateLatencies(true);
        final StepResult<Integer, MockRecord> stepResult = fullRead.getResult(QueryPlanTest.repository, null);
        final PlanQueryResult<MockRecord> queryResult = stepResult.getQueryResult();

        Assert.assertEquals("all 6", 6, queryResult.estimatedSize());
        // The empty loop only walks every row. The latencies are computed after this walk, and the
        // test expects 6 samples, one per fixture record.
        for (@SuppressWarnings("unused") final QueryResultSet.Row row : queryResult) {}

        final QueryStatsImpl.DeltaLatencies latencies = fullRead.getLatencies();
        // compute() is called before sample() is read, as in every latency check in this class.
        latencies.compute();
        Assert.assertEquals("expected 6 latency samples", 6, latencies.sample());
    }

    /**
     * Looks up three ids through the unique id index. The keys are added as 4, 3, 2, yet the rows
     * come back as ids 2, 3, 4 (Orange, Pear, Peach), in idSorter's ascending order rather than
     * the order the keys were added.
     */
    @Test
    public void testUniqueIndexRead() {
        final QueryResultSetImpl<Integer, MockRecord> rs = QueryPlanTest.engine.createResultSet();
        final QueryPlanImpl.IndexReadBase<Integer, MockRecord, Integer> indexRead = new QueryPlanImpl.UniqueIndexRead<>(
                MockRecord.staticRecordId, QueryPlanTest.idSorter);
        indexRead.associateResultSet(rs);
        indexRead.setGenerateLatencies(true);

        indexRead.addFieldValue(4);
        indexRead.addFieldValue(3);
        indexRead.addFieldValue(2);
        final StepResult<Integer, MockRecord> stepResult = indexRead.getResult(QueryPlanTest.repository, null);
        final PlanQueryResult<MockRecord> queryResult = stepResult.getQueryResult();
        Assert.assertEquals("expected 3", 3, queryResult.estimatedSize());
        final Iterator<QueryResultSet.Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertEquals("first Orange", "Orange", iter.next().getRecord().getObject());
        Assert.assertEquals("second Pear", "Pear", iter.next().getRecord().getObject());
        Assert.assertEquals("third Peach", "Peach", iter.next().getRecord().getObject());
        // Exactly three keys were added, and all three exist, so the iterator ends after three
        // rows.
        Assert.assertFalse("no more records", iter.hasNext());

        final QueryStatsImpl.DeltaLatencies latencies = indexRead.getLatencies();
        latencies.compute();
        // Three keys found, three samples.
        Assert.assertEquals("expected 3 latency samples", 3, latencies.sample());
    }

    /**
     * UtlIntegerRange(2, 4) covers both ends here, giving ids 2, 3 and 4 and so the same three
     * rows as the key lookup above. The 0.50 argument is passed to the step but not otherwise
     * checked by this test.
     */
    @Test
    public void testUniqueRangeRead() {
        final IdxRange<Integer> idRange = new UtlIntegerRange(2, 4);
        final QueryResultSetImpl<Integer, MockRecord> rs = QueryPlanTest.engine.createResultSet();
        final QueryPlanImpl.IndexReadBase<Integer, MockRecord, Integer> indexRead = new QueryPlanImpl.UniqueRangeRead<>(
                MockRecord.staticRecordId, idRange, QueryPlanTest.idSorter, 0.50);
        indexRead.associateResultSet(rs);

        // No field values are added; the range given to the constructor alone decides which ids
        // are read.
        final StepResult<Integer, MockRecord> stepResult = indexRead.getResult(QueryPlanTest.repository, null);
        final PlanQueryResult<MockRecord> queryResult = stepResult.getQueryResult();
        Assert.assertEquals("expected 3", 3, queryResult.estimatedSize());
        final Iterator<QueryResultSet.Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertEquals("first Orange", "Orange", iter.next().getRecord().getObject());
        Assert.assertEquals("second Pear", "Pear", iter.next().getRecord().getObject());
        Assert.assertEquals("third Peach", "Peach", iter.next().getRecord().getObject());
    }

    /**
     * Three payload values through the non-unique index match five records: Apple gives ids 1 and
     * 5, Orange gives 2 and 6, Pear gives 3. The rows are expected in id order 1, 2, 3, 5, 6, so
     * matches from different keys are merged by idSorter rather than grouped key by key.
     */
    @Test
    public void testNonUniqueIndexRead() {
        final QueryResultSetImpl<Integer, MockRecord> rs = QueryPlanTest.engine.createResultSet();
        final QueryPlanImpl.IndexReadBase<Integer, MockRecord, String> indexRead = new QueryPlanImpl.NonUniqueIndexRead<>(
                QueryPlanTest.payloadField, QueryPlanTest.idSorter);
        indexRead.associateResultSet(rs);

        indexRead.addFieldValue("Orange");
        indexRead.addFieldValue("Pear");
        indexRead.addFieldValue("Apple");
        final StepResult<Integer, MockRecord> stepResult = indexRead.getResult(QueryPlanTest.repository, null);
        final PlanQueryResult<MockRecord> queryResult = stepResult.getQueryResult();
        Assert.assertEquals("expected 5", 5, queryResult.estimatedSize());
        final Iterator<QueryResultSet.Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertEquals("first Apple", "Apple", iter.next().getRecord().getObject());
        Assert.assertEquals("second Orange", "Orange", iter.next().getRecord().getObject());
        Assert.assertEquals("third Pear", "Pear", iter.next().getRecord().getObject());
        Assert.assertEquals("fourth Apple", "Apple", iter.next().getRecord().getObject());
        Assert.assertEquals("fifth Orange", "Orange", iter.next().getRecord().getObject());
    }

    /**
     * The string range Orange to Pear, in natural string order, covers Orange, Peach and Pear,
     * since Peach sorts before Pear ('c' before 'r'), while Apple falls below it. That matches ids
     * 2, 3, 4 and 6, four rows, which come back in id order.
     */
    @Test
    public void testNonUniqueRangeRead() {
        final IdxRange<String> stringRange = new UtlRangeBase<>("Orange", "Pear");
        final QueryResultSetImpl<Integer, MockRecord> rs = QueryPlanTest.engine.createResultSet();
        final QueryPlanImpl.IndexRead<Integer, MockRecord> indexRead = new QueryPlanImpl.NonUniqueRangeRead<>(
                QueryPlanTest.payloadField, stringRange, QueryPlanTest.idSorter, 0.50);
        indexRead.associateResultSet(rs);

        final StepResult<Integer, MockRecord> stepResult = indexRead.getResult(QueryPlanTest.repository, null);
        final PlanQueryResult<MockRecord> queryResult = stepResult.getQueryResult();
        Assert.assertEquals("expected 4", 4, queryResult.estimatedSize());
        final Iterator<QueryResultSet.Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertEquals("first Orange", "Orange", iter.next().getRecord().getObject());
        Assert.assertEquals("second Pear", "Pear", iter.next().getRecord().getObject());
        Assert.assertEquals("third Peach", "Peach", iter.next().getRecord().getObject());
        Assert.assertEquals("fourth Orange", "Orange", iter.next().getRecord().getObject());
    }

    /**
     * Intersects the id sets {1, 2} and {2, 3} with SortedIntersectionRead; only id 2 is in both,
     * so the estimated size is 1. Only the intersection is bound to a result set; the two inner
     * reads are not.
     */
    @Test
    public void testSortedIntersection() {
        // Each inner read gets its own natural ordering; the intersection itself gets idSorter.
        final QueryPlanImpl.IndexReadBase<Integer, MockRecord, Integer> indexRead1 = new QueryPlanImpl.UniqueIndexRead<>(
                MockRecord.staticRecordId, Ordering.<Integer>natural());
        indexRead1.addFieldValue(1);
        indexRead1.addFieldValue(2);
        final QueryPlanImpl.IndexReadBase<Integer, MockRecord, Integer> indexRead2 = new QueryPlanImpl.UniqueIndexRead<>(
                MockRecord.staticRecordId, Ordering.<Integer>natural());
        indexRead2.addFieldValue(2);
        indexRead2.addFieldValue(3);
        final List<QueryPlanImpl.IndexRead<Integer, MockRecord>> indexReads = Lists.newArrayList();
        indexReads.add(indexRead1);
        indexReads.add(indexRead2);

        final QueryResultSetImpl<Integer, MockRecord> rs = QueryPlanTest.engine.createResultSet();
        final QueryPlanImpl.IndexRead<Integer, MockRecord> intersection = new QueryPlanImpl.SortedIntersectionRead<>(
                indexReads, QueryPlanTest.idSorter);
        intersection.associateResultSet(rs);
        final StepResult<Integer, MockRecord> stepResult = intersection.getResult(QueryPlanTest.repository, null);
        final PlanQueryResult<MockRecord> queryResult = stepResult.getQueryResult();
        Assert.assertEquals("expected 2/3", 1, queryResult.estimatedSize());

    }

    /**
     * Same inputs as the sorted intersection, but HashIntersectionRead takes no ordering. The one
     * common id, 2, is also checked by content: its payload is Orange, and iteration yields
     * exactly one row, matching the estimate.
     */
    @Test
    public void testHashIntersection() {
        final QueryPlanImpl.IndexReadBase<Integer, MockRecord, Integer> indexRead1 = new QueryPlanImpl.UniqueIndexRead<>(
                MockRecord.staticRecordId, Ordering.<Integer>natural());
        indexRead1.addFieldValue(1);
        indexRead1.addFieldValue(2);
        final QueryPlanImpl.IndexReadBase<Integer, MockRecord, Integer> indexRead2 = new QueryPlanImpl.UniqueIndexRead<>(
                MockRecord.staticRecordId, Ordering.<Integer>natural());
        indexRead2.addFieldValue(2);
        indexRead2.addFieldValue(3);
        final List<QueryPlanImpl.IndexRead<Integer, MockRecord>> indexReads = Lists.newArrayList();
        indexReads.add(indexRead1);
        indexReads.add(indexRead2);

        final QueryPlanImpl.IndexRead<Integer, MockRecord> intersection = new QueryPlanImpl.HashIntersectionRead<>(
                indexReads);
        // The result set is created inline and not kept; rows are read back through queryResult.
        intersection.associateResultSet(QueryPlanTest.engine.createResultSet());
        final StepResult<Integer, MockRecord> stepResult = intersection.getResult(QueryPlanTest.repository, null);
        final PlanQueryResult<MockRecord> queryResult = stepResult.getQueryResult();
        Assert.assertEquals("expected 2/3", 1, queryResult.estimatedSize());

        int count = 0;
        for (final QueryResultSet.Row<MockRecord> row : queryResult) {
            final MockRecord record = row.getRecord();
            final Object payload = record.getObject();
            Assert.assertEquals("expected Orange", "Orange", payload);
            count++;
        }
        Assert.assertEquals("expected to query 1 row", 1, count);
    }

    /**
     * OrExpansion forms the union of {1, 2} and {2, 3}. Id 2 occurs in both inputs but counts
     * once, so the estimated size is 3, not 4.
     */
    @Test
    public void testOrExpansion() {
        final QueryPlanImpl.IndexReadBase<Integer, MockRecord, Integer> indexRead1 = new QueryPlanImpl.UniqueIndexRead<>(
                MockRecord.staticRecordId, Ordering.<Integer>natural());
        indexRead1.addFieldValue(1);
        indexRead1.addFieldValue(2);
        final QueryPlanImpl.IndexReadBase<Integer, MockRecord, Integer> indexRead2 = new QueryPlanImpl.UniqueIndexRead<>(
                MockRecord.staticRecordId, Ordering.<Integer> natural());
        indexRead2.addFieldValue(2);
        indexRead2.addFieldValue(3);
        final List<QueryPlanImpl.IndexRead<Integer, MockRecord>> indexReads = Lists.newArrayList();
        indexReads.add(indexRead1);
        indexReads.add(indexRead2);

        final QueryPlanImpl.IndexRead<Integer, MockRecord> orExpansion = new QueryPlanImpl.OrExpansion<>(indexReads,
                QueryPlanTest.idSorter);
        final QueryResultSetImpl<Integer, MockRecord> rs = QueryPlanTest.engine.createResultSet();
        orExpansion.associateResultSet(rs);
        final StepResult<Integer, MockRecord> stepResult = orExpansion.getResult(QueryPlanTest.repository, null);
        final PlanQueryResult<MockRecord> queryResult = stepResult.getQueryResult();
        Assert.assertEquals("expected 10/3", 3, queryResult.estimatedSize());
    }

    /**
     * Reads every record by walking the id index. The boolean picks direction: true yields ids 1
     * to 6 ascending, false yields 6 down to 1, each checked row by row with a running counter.
     * Each direction produces 6 latency samples.
     */
    @Test
    public void testFullIndexRead() {
        final QueryResultSetImpl<Integer, MockRecord> rs = QueryPlanTest.engine.createResultSet();

        QueryPlanImpl.StepImpl<Integer, MockRecord> ascendingRecordIdRead = new QueryPlanImpl.FullIndexRead<>(
                MockRecord.staticRecordId, true);
        ascendingRecordIdRead.associateResultSet(rs);
        ascendingRecordIdRead.setGenerateLatencies(true);

        StepResult<Integer, MockRecord> stepResult = ascendingRecordIdRead.getResult(QueryPlanTest.repository, null);
        int expectedId = 1;
        for (final QueryResultSet.Row<MockRecord> row : stepResult.getQueryResult()) {
            // expectedId starts at 1 and rises by one per row, so any gap or reordering in the ids
            // fails here.
            Assert.assertEquals("ascending ids", expectedId, row.getRecord().getId());
            expectedId++;
        }

        IStats.Latencies latencies = ascendingRecordIdRead.getLatencies();
        latencies.compute();
        Assert.assertEquals("expect 6 latency samples", 6, latencies.sample());

        // The descending pass builds a new step in the same variable and binds it to the same
        // result set rs as the ascending pass.
        ascendingRecordIdRead = new QueryPlanImpl.FullIndexRead<>(MockRecord.staticRecordId, false);
        ascendingRecordIdRead.associateResultSet(rs);
        ascendingRecordIdRead.setGenerateLatencies(true);

        stepResult = ascendingRecordIdRead.getResult(QueryPlanTest.repository, null);
        // Counts down from 6 to match the descending walk.
        expectedId = 6;
        for (final QueryResultSet.Row<MockRecord> row : stepResult.getQueryResult()) {
            Assert.assertEquals("descending ids", expectedId, row.getRecord().getId());
            expectedId--;
        }

        latencies = ascendingRecordIdRead.getLatencies();
        latencies.compute();
        Assert.assertEquals("expect 6 latency samples", 6, latencies.sample());
    }

    /**
     * OrderBy consumes an earlier step's rows rather than reading storage. Its query orders by
     * recordId with a limit of 3, so of the 6 rows from the full read only 3 remain, once
     * ascending and once descending. Only the row count is asserted, not the order.
     */
    @Test
    public void testOrderBy() {
        final QueryResultSetImpl<Integer, MockRecord> rs = QueryPlanTest.engine.createResultSet();
        final QueryPlanImpl.StepImpl<Integer, MockRecord> fullRead = new QueryPlanImpl.FullRead<>();
        fullRead.associateResultSet(rs);
        StepResult<Integer, MockRecord> stepResult = fullRead.getResult(QueryPlanTest.repository, null);
        PlanQueryResult<MockRecord> queryResult = stepResult.getQueryResult();
        Assert.assertEquals("FullRead should return all rows", 6, queryResult.estimatedSize());

        QueryImpl<MockRecord> query = new QueryImpl<>();
        // The query names the repository as "repo", the name given in setup, and sets the limit
        // that cuts the result to 3 rows.
        query.select(MockRecord.selectAll).from("repo").orderBy(MockRecord.recordId).limit(3);
        QueryPlanImpl.StepImpl<Integer,MockRecord> orderBy = new QueryPlanImpl.OrderBy<>(query);
        orderBy.associateResultSet(rs);
        // A new StepResult from the full read becomes OrderBy's input through getResult's second
        // argument.
        StepResult<Integer, MockRecord> allRows = fullRead.getResult(QueryPlanTest.repository, null);
        StepResult<Integer, MockRecord> orderedRows = orderBy.getResult(QueryPlanTest.repository, allRows);
        Assert.assertEquals("Only 3 rows with limit", 3, orderedRows.getQueryResult().size());

        query = new QueryImpl<>();
        // Same query with DESCENDING order; the limit still keeps 3 of the 6 rows.
        query.select(MockRecord.selectAll).from("repo").orderBy(MockRecord.recordId, Query.SortOrder.DESCENDING).limit(3);
        orderBy = new QueryPlanImpl.OrderBy<>(query);
        orderBy.associateResultSet(rs);
        allRows = fullRead.getResult(QueryPlanTest.repository, null);
        orderedRows = orderBy.getResult(QueryPlanTest.repository, allRows);
        Assert.assertEquals("Only 3 rows with limit", 3, orderedRows.getQueryResult().size());
    }

    /**
     * Looks up ids through a QueryMonotonicField over recordId rather than through an index. Ids
     * that exist come back matching the ascending input lists; ids outside 1 to 6 are dropped
     * without error. For example 5, 6, 7, 8 gives 5, 6, while 0, 1, 2 gives 1, 2.
     */
    @Test
    public void testMonotonicScan() {
        @SuppressWarnings     ("unchecked")
        final QueryMonotonicField<MockRecord, Integer, Integer> monotonicField =
            new QueryMonotonicField<>(MockRecord.recordId, true);

        List<Integer> scanIds = Lists.newArrayList(2, 3, 5);

        PlanQueryResult<MockRecord> queryResult = scanForRecordIds(monotonicField, scanIds);
        List<Integer> queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", scanIds, queryResultRecordIds);

        // A single id at the low end of the data, returned alone.
        scanIds = Lists.newArrayList(1);
        queryResult = scanForRecordIds(monotonicField, scanIds);
        queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", scanIds, queryResultRecordIds);

        scanIds = Lists.newArrayList(5, 6);
        queryResult = scanForRecordIds(monotonicField, scanIds);
        queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", scanIds, queryResultRecordIds);

        // 7 and 8 lie past the highest id, 6, so only 5 and 6 remain.
        scanIds = Lists.newArrayList(5, 6, 7, 8);
        queryResult = scanForRecordIds(monotonicField, scanIds);
        queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", Lists.newArrayList(5, 6), 
                queryResultRecordIds);
        
        // 0 lies below the lowest id, 1, and is dropped.
        scanIds = Lists.newArrayList(0, 1, 2);
        queryResult = scanForRecordIds(monotonicField, scanIds);
        queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", Lists.newArrayList(1, 2), 
                queryResultRecordIds);

        // No id in the list exists, so the result is empty rather than an error; the same holds
        // for 44 below.
        scanIds = Lists.newArrayList(0);
        queryResult = scanForRecordIds(monotonicField, scanIds);
        queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", Lists.newArrayList(), 
                queryResultRecordIds);
        
        scanIds = Lists.newArrayList(44);
        queryResult = scanForRecordIds(monotonicField, scanIds);
        queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", Lists.newArrayList(), 
                queryResultRecordIds);
    }

    /**
     * Range scans over the same monotonic field. A new UtlRangeBase includes both ends: 2 to 5
     * gives 2, 3, 4, 5, and excluding both ends gives 3, 4. Ranges that reach past the data are
     * cut to ids 1 to 6, and excluding the only matching endpoint leaves nothing.
     */
    @Test
    public void testMonotonicRangeScan() {
        @SuppressWarnings     ("unchecked")
        final QueryMonotonicField<MockRecord, Integer, Integer> monotonicField =
            new QueryMonotonicField<>(MockRecord.recordId, true);

        IdxRange<Integer> range = new UtlRangeBase<>(2, 5);
        PlanQueryResult<MockRecord> queryResult = scanForRange(monotonicField, range);
        List<Integer> queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", Lists.newArrayList(2, 3, 4, 5),  
                queryResultRecordIds);

        // The flags change this range object in place, so they hold until range is assigned a new
        // object.
        range.setIncludeStart(false);
        range.setIncludeEnd(false);
        queryResult = scanForRange(monotonicField, range);
        queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", Lists.newArrayList(3, 4),  
                queryResultRecordIds);

        // A new range, so both ends are included again; -6 to 1 matches only id 1.
        range = new UtlRangeBase<>(-6, 1);
        queryResult = scanForRange(monotonicField, range);
        queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", Lists.newArrayList(1),  
                queryResultRecordIds);
        
        // With end 1 excluded and no id below 1, the result is empty.
        range.setIncludeEnd(false);
        queryResult = scanForRange(monotonicField, range);
        queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", Lists.newArrayList(),  
                queryResultRecordIds);
        
        // 6 to 100 matches only id 6, the highest in the fixture.
        range = new UtlRangeBase<>(6, 100);
        queryResult = scanForRange(monotonicField, range);
        queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", Lists.newArrayList(6),  
                queryResultRecordIds);
        
        // Start 6 excluded and no id above 6, so nothing matches.
        range.setIncludeStart(false);
        queryResult = scanForRange(monotonicField, range);
        queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", Lists.newArrayList(),  
                queryResultRecordIds);
        
        // Exactly the full id span, so all six rows come back in ascending order.
        range = new UtlRangeBase<>(1, 6);
        queryResult = scanForRange(monotonicField, range);
        queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", Lists.newArrayList(1, 2, 3, 4, 5, 6),  
                queryResultRecordIds);

        // Both ends lie far past the data, yet the result is still all six ids.
        range = new UtlRangeBase<>(-100, 100);
        queryResult = scanForRange(monotonicField, range);
        queryResultRecordIds = extractRecordIds(queryResult);
        Assert.assertEquals("recordId mismatch", Lists.newArrayList(1, 2, 3, 4, 5, 6),  
                queryResultRecordIds);
    }
    
    /**
     * Builds a MonotonicValueScan on a new result set, adds each id as a field value, and runs it
     * with null as the earlier step. The loop unboxes each element, so a null entry in recordIds
     * would throw NullPointerException.
     */
    private PlanQueryResult<MockRecord> scanForRecordIds(final QueryMonotonicField<MockRecord, Integer,
        Integer> monotonicField, List<Integer> recordIds) {
        final QueryResultSetImpl<Integer, MockRecord> rs = QueryPlanTest.engine.createResultSet();
        final QueryPlanImpl.MonotonicValueScan<Integer, MockRecord, Integer> scan = 
            new QueryPlanImpl.MonotonicValueScan<>(monotonicField);
        scan.associateResultSet(rs);
        for (final int id : recordIds) {
            scan.addFieldValue(id);
        }
        final StepResult<Integer, MockRecord> stepResult = scan.getResult(QueryPlanTest.repository, null);
        return stepResult.getQueryResult();
    }

    /**
     * Same pattern for a MonotonicRangeScan. A new step is built on each call, so each call uses
     * the bounds and include flags the range has at that moment.
     */
    private PlanQueryResult<MockRecord> scanForRange(final QueryMonotonicField<MockRecord, Integer,
        Integer> monotonicField, IdxRange<Integer> range) {
        final QueryResultSetImpl<Integer, MockRecord> rs = QueryPlanTest.engine.createResultSet();
        final QueryPlanImpl.MonotonicRangeScan<Integer, MockRecord, Integer> rangeScan = 
            new QueryPlanImpl.MonotonicRangeScan<>(monotonicField, range);
        rangeScan.associateResultSet(rs);
        final StepResult<Integer, MockRecord> stepResult = rangeScan.getResult(QueryPlanTest.repository, null);
        return stepResult.getQueryResult();
    }

    /**
     * Collects each row's id in iteration order, so comparing with an expected list also checks
     * order; an empty result gives an empty list.
     */
    private List<Integer> extractRecordIds(PlanQueryResult<MockRecord> queryResult) {
        List<Integer> queryIds = Lists.newArrayList();
        for (final QueryResultSet.Row<MockRecord> row : queryResult) {
            final MockRecord record = row.getRecord();
            queryIds.add(record.getId());
        }
        return queryIds;
    }
    
    /**
     * Runs Distinct over the six rows of a full read, with the payload column added to the result
     * set before any step is bound. Apple and Orange each occur twice, so the values read back
     * through row.getValue number 4: Apple, Orange, Pear and Peach.
     */
    @Test
    public void testDistinct() {
        final QueryResultSetImpl<Integer, MockRecord> rs = QueryPlanTest.engine.createResultSet();
        rs.addColumn(MockRecord.payload);

        // first retrieve ALL rows in storage
        final QueryPlanImpl.StepImpl<Integer, MockRecord> fullRead = new QueryPlanImpl.FullRead<>();
        fullRead.associateResultSet(rs);
        fullRead.setGenerateLatencies(true);

        final StepResult<Integer, MockRecord> allRows = fullRead.getResult(QueryPlanTest.repository, null);
        // Distinct is created as an anonymous subclass with an empty body and bound to the same
        // result set rs as the full read.
        final QueryPlanImpl.Distinct<Integer, MockRecord> distinct = new QueryPlanImpl.Distinct<Integer, MockRecord>() {};
        distinct.associateResultSet(rs);

        final StepResult<Integer, MockRecord> distinctRows = distinct.getResult(QueryPlanTest.repository, allRows);
        final List<Object> payloads = Lists.newArrayList();
        for (final QueryResultSet.Row<MockRecord> row : distinctRows.getQueryResult()) {
            final Object payload = row.getValue(MockRecord.payload);
            payloads.add(payload);
        }
        // The size check guards against duplicates; the contains checks below make sure each of
        // the four payloads is present.
        Assert.assertEquals("4 payloads", 4, payloads.size());
        Assert.assertTrue("contains apple", payloads.contains("Apple"));
        Assert.assertTrue("contains apple", payloads.contains("Orange"));
        Assert.assertTrue("contains apple", payloads.contains("Pear"));
        Assert.assertTrue("contains apple", payloads.contains("Peach"));
    }

}
