/*
 * Tests QueryResultSetImpl as a cursor over rows taken from one or more QueryResultImpl objects.
 * Each test builds rows with forRecords, which uses customerIdMapper, or with forAggregate. It
 * adds the query results and then the columns in order, and walks the rows with next(), reading
 * values by 1-based column position or by field name. Without a collation, rows come out in the
 * order the query results were added. INTERLEAVE merges sorted results with a comparator, and
 * ORDERED_AGGREGATE merges aggregate rows that have equal keys and sums their counts. The mapper,
 * the fields and the comparators are static and shared by all tests.
 */
package com.prilavia.query.impl.test.unit;

import com.google.common.collect.Lists;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.impl.QueryAggregateField;
import com.prilavia.query.impl.QueryDefaultFieldResolver;
import com.prilavia.query.impl.QueryResultImpl;
import com.prilavia.query.impl.QueryResultSetImpl;
import com.prilavia.query.impl.index.IdxIndexerImpl;
import com.prilavia.query.impl.mock.domain.Customer;
import com.prilavia.query.index.IdxField;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class ResultSetImplTest {
    /**
     * Maps each Customer to its id as the record id; every record reports commit sequence 0.
     */
    private static IdxIndexerImpl.IdMapper<Long, Customer> customerIdMapper = new IdxIndexerImpl.IdMapper<Long, Customer>() {

        @Override
        public Long getRecordId(Customer record) {
            return record.getId();
        }

        @Override
        public long getCommitSequence(Customer record) {
            return 0;
        }
    };

    /**
     * Resolver for Customer; the id and name fields below are resolved from it by property name.
     */
    private final static QueryDefaultFieldResolver<Customer> resolver = new QueryDefaultFieldResolver<>(Customer.class);
    private final static IdxField<Customer, Long> customerId = resolver.getField(Customer.class, "id"); 
    private final static IdxField<Customer, String> customerName = resolver.getField(Customer.class, "name"); 
    /**
     * count() is cast to the raw Count type so it can be registered on aggregates and added as a
     * column; that cast is unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    private final static QueryAggregateField.Count<Customer, String> customerNameCount = (QueryAggregateField.Count) customerName.count();
    
    /**
     * Orders rows by record id, ascending, by turning the sign of the id difference into -1, 0 or
     * 1; ids 3 and 5 give -2, so -1.
     */
    private final static Comparator<QueryResultSet.Row<Customer>> byId = new Comparator<QueryResultSet.Row<Customer>>() {

        @Override
        public int compare(QueryResultSet.Row<Customer> row1, QueryResultSet.Row<Customer> row2) {
            Customer cust1 = row1.getRecord();
            Customer cust2 = row2.getRecord();
            long c = cust1.getId() - cust2.getId();
            if (c == 0) {
                return 0;
            } else if (c > 0) {
                return 1;
            }
            return -1;
        }
    };

    /**
     * Orders rows by the value of the name column, read through getValue rather than the record;
     * names must be non-null or compareTo throws.
     */
    private final static Comparator<QueryResultSet.Row<Customer>> byCustomerName = new Comparator<QueryResultSet.Row<Customer>>() {

        @Override
        public int compare(QueryResultSet.Row<Customer> row1, QueryResultSet.Row<Customer> row2) {
            String name1 = row1.getValue(customerName);
            String name2 = row2.getValue(customerName);
            return name1.compareTo(name2);
        }
    };

    
    @Test
    public void testColumnIndex() {
        QueryResultSetImpl<Long, Customer> rs = new QueryResultSetImpl<Long, Customer>(null);
        // Passes the rows from forRecords straight in; the last argument equals the number of rows
        // given, here and in the other tests.
        QueryResultImpl<Long, Customer> queryResult =  new QueryResultImpl<Long, Customer>(null,
            rs.forRecords(
                customerIdMapper, 
                new Customer(1, "bob"), 
                new Customer(2, "alice")
            ),
            2
        );
        
        rs.addQueryResult(queryResult);
        // Columns are numbered from 1 in the order they are added: id is column 1 and name is
        // column 2.
        rs.addColumn(customerId);
        rs.addColumn(customerName);

        Assert.assertEquals("2 rows in queryResult", 2, queryResult.size());
        // The count covers all rows of every added query result, before any row has been read.
        Assert.assertEquals("2 rows in result set", 2, rs.getCount());
        Assert.assertTrue(rs.next());
        Assert.assertEquals(1, rs.getLong(1));
        Assert.assertEquals("bob", rs.getString(2));
        Assert.assertTrue(rs.next());
        Assert.assertEquals(2, rs.getLong(1));
        Assert.assertEquals("alice", rs.getString(2));
        // After the last row, next returns false.
        Assert.assertFalse(rs.next());
    }

    @Test
    public void testColumnNames() {
        QueryResultSetImpl<Long, Customer> rs = new QueryResultSetImpl<Long, Customer>(null);
        QueryResultImpl<Long, Customer> queryResult =  new QueryResultImpl<Long, Customer>(null,
            rs.forRecords(
                customerIdMapper, 
                new Customer(1, "bob"), 
                new Customer(2, "alice")
            ),
            2
        );
        
        rs.addQueryResult(queryResult);
        rs.addColumn(customerId);
        rs.addColumn(customerName);

        Assert.assertTrue(rs.next());
        // A lookup by field name reaches the same columns as the positions 1 and 2 used in
        // testColumnIndex.
        Assert.assertEquals(1, rs.getLong(customerId.getName()));
        Assert.assertEquals("bob", rs.getString(customerName.getName()));
        Assert.assertTrue(rs.next());
        Assert.assertEquals(2, rs.getLong(customerId.getName()));
        Assert.assertEquals("alice", rs.getString(customerName.getName()));
        Assert.assertFalse(rs.next());
    }

    @Test
    public void testGetObject() {
        QueryResultSetImpl<Long, Customer> rs = new QueryResultSetImpl<Long, Customer>(null);
        QueryResultImpl<Long, Customer> queryResult =  new QueryResultImpl<Long, Customer>(null,
            rs.forRecords(
                customerIdMapper, 
                new Customer(1, "bob"), 
                new Customer(2, "alice")
            ),
            2
        );
        
        rs.addQueryResult(queryResult);
        rs.addColumn(customerId);
        rs.addColumn(customerName);

        Assert.assertTrue(rs.next());
        // getObject returns the boxed value, so the id compares equal to a Long and not to an int.
        Assert.assertEquals(Long.valueOf(1L), rs.getObject(1));
        Assert.assertEquals("bob", rs.getObject(2));
        Assert.assertTrue(rs.next());
        Assert.assertEquals(Long.valueOf(2L), rs.getObject(1));
        Assert.assertEquals("alice", rs.getObject(2));
        Assert.assertFalse(rs.next());
    }
    
    
    @Test
    public void testConcatenation() {
        QueryResultSetImpl<Long, Customer> rs = new QueryResultSetImpl<Long, Customer>(null);
        QueryResultImpl<Long, Customer> queryResult =  new QueryResultImpl<Long, Customer>(null,
            rs.forRecords(
                customerIdMapper,
                new Customer(1, "bob"), 
                new Customer(2, "alice")
            ),
            2
        );
        
        // The same result is added three times, so all of its rows repeat three times, in the same
        // order: 3 × 2 = 6 rows.
        rs.addQueryResult(queryResult);
        rs.addQueryResult(queryResult);
        rs.addQueryResult(queryResult);
        rs.addColumn(customerId);
        rs.addColumn(customerName);

        Assert.assertEquals("6 rows from 3 query results", 6L, rs.getCount());
        Assert.assertEquals("6 rows from 3 query results", 6L, rs.getEstimatedCount());
        
        for (int i = 0; i < 3; i++) {
            Assert.assertTrue(rs.next());
            Assert.assertEquals(1, rs.getLong(1));
            Assert.assertEquals("bob", rs.getString(2));
            Assert.assertTrue(rs.next());
            Assert.assertEquals(2, rs.getLong(1));
            Assert.assertEquals("alice", rs.getString(2));
        }
        Assert.assertFalse(rs.next());
    }
    
    @Test
    public void testInterleave() {
        QueryResultSetImpl<Long, Customer> rs = new QueryResultSetImpl<Long, Customer>(null);
        QueryResultImpl<Long, Customer> oddQueryResult = new QueryResultImpl<Long, Customer>(null,
            rs.forRecords(
                customerIdMapper,
                new Customer(1, "alice"), 
                new Customer(3, "carl"), 
                new Customer(5, "ellen")
            ),
            3
        );
        
        QueryResultImpl<Long, Customer> evenQueryResult = new QueryResultImpl<Long, Customer>(null,
            rs.forRecords(
                customerIdMapper,
                new Customer(2, "bob"), 
                new Customer(4, "donna")
            ),
            2
        );

        rs.addQueryResult(oddQueryResult);
        rs.addQueryResult(evenQueryResult);
        // Both inputs are already in id order; the merge takes the head with the lower id from
        // either result at each step, so 1 (odd), 2 (even), 3, 4, 5.
        rs.setCollation(QueryResultSet.Collation.INTERLEAVE);
        rs.setInterleaveComparator(byId);
        rs.addColumn(customerId);
        rs.addColumn(customerName);

        // Interleaving only reorders rows, so the count stays the sum of the two results, 3 + 2 =
        // 5.
        Assert.assertEquals("should be 5 rows", 5, rs.getCount());
        Assert.assertEquals("should be 5 rows", 5, rs.getEstimatedCount());
        for (int i = 1; i <= 5; i++) {
            Assert.assertTrue(rs.next());
            Assert.assertEquals(i, rs.getLong(1));
            String name = rs.getString(2);
            switch(i) {
                case 1 : Assert.assertEquals("alice", name); break;
                case 2 : Assert.assertEquals("bob", name); break;
                case 3 : Assert.assertEquals("carl", name); break;
                case 4 : Assert.assertEquals("donna", name); break;
                case 5 : Assert.assertEquals("ellen", name); break;
                default : Assert.fail("should only be 5 id values");
            }
        }
        Assert.assertFalse(rs.next());
    }
    
    /**
     * Builds one aggregate row keyed by name, with the count field registered and count Customers
     * added, ids 1 to count; it checks that the yield equals count before returning it.
     */
    private QueryAggregateField.Aggregate<Customer> createCustNameCount(String name, int count) {
        @SuppressWarnings("unchecked")
        IdxField<Customer, ?>[] keyFields = new IdxField[] {customerName};
        Serializable[] keyValues = new Serializable[] {name};
        // Key fields and key values are paired by position, so name pairs with customerName.
        QueryAggregateField.Key key = QueryAggregateField.createKey(keyFields, keyValues);
        QueryAggregateField.Aggregate<Customer> agg = QueryAggregateField.createAggregate(key);
        agg.registerField(customerNameCount);
        for (int i = 1; i <= count; i++) {
            agg.addRecord(new Customer(i, name));
        }
        Assert.assertEquals("Two Alice records", count, agg.yield(customerNameCount).intValue());
        return agg;
    }
    
    @Test
    public void testOrderedAggregation() {
        QueryResultSetImpl<Long, Customer> rs = new QueryResultSetImpl<Long, Customer>(null);
        List<QueryResultSet.Row<Customer>> qr1Rows = Lists.newArrayList();
        qr1Rows.add(rs.forAggregate(createCustNameCount("Alice", 2)));
        qr1Rows.add(rs.forAggregate(createCustNameCount("Bob", 2)));
        qr1Rows.add(rs.forAggregate(createCustNameCount("Carol", 2)));
        // Each result lists its names in alphabetical order, the order byCustomerName expects when
        // the two results are merged.
        QueryResultImpl<Long, Customer> queryResult1 = new QueryResultImpl<Long, Customer>(null, qr1Rows, 3);
        
        List<QueryResultSet.Row<Customer>> qr2Rows = Lists.newArrayList();
        qr2Rows.add(rs.forAggregate(createCustNameCount("Bob", 3)));
        qr2Rows.add(rs.forAggregate(createCustNameCount("Carol", 3)));
        qr2Rows.add(rs.forAggregate(createCustNameCount("Doug", 3)));
        qr2Rows.add(rs.forAggregate(createCustNameCount("Emily", 3)));
        QueryResultImpl<Long, Customer> queryResult2 = new QueryResultImpl<Long, Customer>(null, qr2Rows, 4);

        rs.addQueryResult(queryResult1);
        rs.addQueryResult(queryResult2);
        // Rows whose names compare equal are merged into one row, with counts summed: Bob and
        // Carol become 2 + 3 = 5, while names found in only one result keep their count. Seven
        // input rows come out as five.
        rs.setCollation(QueryResultSet.Collation.ORDERED_AGGREGATE);
        rs.setInterleaveComparator(byCustomerName);
        rs.addColumn(customerName);
        rs.addColumn(customerNameCount);

        Assert.assertTrue("has first row", rs.next());
        Assert.assertEquals("Alice first", "Alice", rs.getString(1));
        // Column 2 is the count field, read with getInteger.
        Assert.assertEquals("Alice/count 2", 2, rs.getInteger(2));
        
        Assert.assertTrue("has second row", rs.next());
        Assert.assertEquals("Bob second", "Bob", rs.getString(1));
        Assert.assertEquals("Bob/count 2+3", 5, rs.getInteger(2));
        
        Assert.assertTrue("has third row", rs.next());
        Assert.assertEquals("Carol third", "Carol", rs.getString(1));
        Assert.assertEquals("Carol/count 2+3", 5, rs.getInteger(2));
        
        Assert.assertTrue("has fourth row", rs.next());
        Assert.assertEquals("Doug fouth", "Doug", rs.getString(1));
        Assert.assertEquals("Doug/count 3", 3, rs.getInteger(2));

        Assert.assertTrue("has fifth row", rs.next());
        Assert.assertEquals("Emily fifth", "Emily", rs.getString(1));
        Assert.assertEquals("Emily/count 3", 3, rs.getInteger(2));

        // The seven rows from the two results came out as five, so no merged name appears twice.
        Assert.assertFalse("only five rows", rs.next());
    }
    
}
