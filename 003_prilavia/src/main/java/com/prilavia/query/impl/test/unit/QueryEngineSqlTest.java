/*
 * Exercises the SQL dialect of MockQueryEngine end to end against one in-memory repository
 * registered as mock. A one-time setup fills the repository with 25 Customer records, one
 * SalesOrder per customer, and two nested-class payloads. Each test then either parses a SQL
 * string with createQuery and runs it, or passes the string straight to execute. It walks the
 * QueryResultSet with next and the 1-based getters, and checks row counts and values worked out
 * from that fixed data. Engine and repository are static and shared by every test, so the expected
 * counts hold only while no test adds or removes records.
 */
package com.prilavia.query.impl.test.unit;

import com.google.common.collect.Sets;
import com.prilavia.query.Query;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.impl.mem.MemQuerySetRepository;
import com.prilavia.query.impl.mock.MockQueryEngine;
import com.prilavia.query.impl.mock.MockRecord;
import com.prilavia.query.impl.mock.domain.Address;
import com.prilavia.query.impl.mock.domain.Customer;
import com.prilavia.query.impl.mock.domain.DataTypePayload;
import com.prilavia.query.impl.mock.domain.SalesOrder;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;

import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class QueryEngineSqlTest {

    /**
     * Shared by all tests; built once in init and closed in teardown.
     */
    private static MockQueryEngine engine;
    /**
     * Keyed by the Integer record id that MockRecord.keyMapper extracts. Every query in this class
     * names it through its registered name mock.
     */
    private static MemQuerySetRepository<Integer, MockRecord> repo;
    /**
     * When true, the whole suite runs with a unique index on customer id and a non-unique index on
     * zipcode. teardown reads the same flag, so it drops only what init created.
     */
    private static boolean createIndexes = false;

    @BeforeClass
    public static void init() throws Exception {
        engine = new MockQueryEngine();

        // The repository is opened before it is registered with the engine and before any record
        // is added.
        repo = new MemQuerySetRepository<>("mock", MockRecord.keyMapper);
        repo.open();

        engine.addRepository(repo, "mock");

        // The queries name classes unqualified, such as Customer and SalesOrder. The package that
        // holds Customer is set as the engine's default package for them.
        Package pkg = Customer.class.getPackage();
        engine.setDefaultPackage(pkg);

        // With the flag forced to false here, the index block below is skipped and every query
        // runs without a prebuilt index.
        createIndexes = false;
		if (createIndexes) {
		    repo.createIndex(MockRecord.customerId, true);
		    repo.createIndex(MockRecord.customerZipcode, false);
		}

        // Record ids come from one counter shared by customers, orders and payloads. Customer i
        // gets id 2i-1 and its order gets 2i, so customer 4 is record 7 and its order is record 8.
        // The two payloads follow as records 51 and 52.
        int recordId = 0;
        // create a bunch of customers and sales orders
        for (int i = 1; i <= 25; i++) {
            // add the customer
            Customer cust = new Customer(i, "John Doe #" + i);

            // Even customer ids get zipcode 12345 and odd ids get 22222. The grouping, ordering
            // and distinct tests build their expected values on this split.
            Address address = new Address((i % 2) == 0 ? "12345" : "22222");
            // The city cycles with i mod 3: 0 gives Boston, 1 gives Chicago, and 2 leaves the city
            // unset. Together with the zipcode split, i mod 6 therefore covers all six city and
            // zipcode pairs.
            if ((i % 3) == 0) {
                address.setCity("Boston");
            } else if ((i % 3) == 1) {
                address.setCity("Chicago");
            }
            cust.setAddress(address);

            MockRecord custRec = new MockRecord(++recordId, cust);
            repo.add(custRec);

            // The order reuses the customer's number i as its own id and refers to the same
            // Customer object. Only records holding a Customer should match the Customer.*
            // predicates in the tests.
            SalesOrder order = new SalesOrder(i, cust, "apple");
            MockRecord orderRec = new MockRecord(++recordId, order);
            repo.add(orderRec);
        }

        // one InnerClassExample instance
        repo.add(new MockRecord(++recordId, new DataTypePayload.InnerClassExample()));

        // one anonymous inner class instance
        Object anonInnerClassInstance = new DataTypePayload(1).getAnonInnerClassData();
        // Stored under its runtime class, which testClassLiterals later matches by its '$1' binary
        // name.
        repo.add(new MockRecord(++recordId, anonInnerClassInstance));
    }

    @AfterClass
    public static void teardown() throws Exception {
		// Mirrors the conditional creation in init, so dropIndex is called only for indexes that
		// exist.
		if (createIndexes) {
		    repo.dropIndex(MockRecord.customerId);
		    repo.dropIndex(MockRecord.customerZipcode);
		}
		engine.close();
    }

    // query with no predicate
    @Test
    public void testWithoutWhereClause() {
        // The repository holds 52 records, but the expected count is 25. A row is expected only
        // for records that hold a Customer, so orders and payloads produce none.
        String sql = "select Customer.name from mock";
        Query<MockRecord> query = engine.createQuery(sql);
        QueryResultSet<MockRecord> rs = engine.execute(query);

        int numRows = 0;
        while (rs.next()) {
            ++numRows;
            String customerName = rs.getString(1);
            assertNotNull("found name", customerName);
        }

        // we expect to see all the 25 customers
        assertEquals("25 rows", 25, numRows);
    }

    @Test
    public void testMultipleColumns() {
        // Rows must satisfy both predicates. Zipcode 12345 keeps the even ids 2 through 24, which
        // is 12 customers. Every name has the form 'John Doe #n', and each sorts after 'John' and
        // before 'June', so the between clause drops none of them.
        String sql = "select Customer.id,  Customer.name,  Customer.address.zipcode "
                + " from mock "
                + " where Customer.address.zipcode = '12345' and Customer.name between 'John' and 'June'";

        Query<MockRecord> query = engine.createQuery(sql);
        QueryResultSet<MockRecord> rs = engine.execute(query);
        int numRows = 0;
        while (rs.next()) {
            ++numRows;

            long custId = rs.getLong(1);
            String custName = rs.getString(2);
            String zip = rs.getString(3);

            assertTrue("id is even", (custId % 2) == 0);
            assertNotNull("name is not null", custName);
            assertEquals("zipcode 12345", "12345", zip);
        }
        rs.close();

        // we expect to all customers with an even customer id with a first name
        // starting with John
        assertEquals("12 rows", 12, numRows);
    }
    
    @Test
    public void testColumnsWithoutWhitespace() {
    	// Same query as testMultipleColumns, but with no space after the commas. The select list
    	// must still split into three columns.
    	String sql = "select Customer.id,Customer.name,Customer.address.zipcode "
    			+ " from mock "
    			+ " where Customer.address.zipcode = '12345' and Customer.name between 'John' and 'June'";

    	Query<MockRecord> query = engine.createQuery(sql);
    	QueryResultSet<MockRecord> rs = engine.execute(query);
    	int numRows = 0;
    	while (rs.next()) {
    		++numRows;
    
    		long custId = rs.getLong(1);
    		String custName = rs.getString(2);
    		String zip = rs.getString(3);
    
    		assertTrue("id is even", (custId % 2) == 0);
    		assertNotNull("name is not null", custName);
    		assertEquals("zipcode 12345", "12345", zip);
    	}
    	rs.close();
    
    	// we expect to all customers with an even customer id with a first name
    	// starting with John
    	assertEquals("12 rows", 12, numRows);
    }
	
    @Test
    public void testNumeric() {
        // The numeric literal 4 is compared against the customer's integral id. Exactly one of the
        // ids 1 to 25 matches.
        String sql = "select Customer.id,  Customer.name,  Customer.address.zipcode "
                + " from mock "
                + " where Customer.id = 4";

        Query<MockRecord> query = engine.createQuery(sql);
        QueryResultSet<MockRecord> rs = engine.execute(query);
        int numRows = 0;
        while (rs.next()) {
            ++numRows;

            long custId = rs.getLong(1);

            assertEquals("cust id is 4", 4, custId);
        }
        rs.close();

        // we expect to see one customer matching this query
        assertEquals("1 rows", 1, numRows);
    }

    @Test
    public void testSelectAll() {
        // With select *, column 1 holds the whole MockRecord rather than the domain object. The
        // test unwraps it with getObject.
        String sql = "select *  from mock  where Customer.id = 4";

        Query<MockRecord> query = engine.createQuery(sql);
        QueryResultSet<MockRecord> rs = engine.execute(query);
        int numRows = 0;
        while (rs.next()) {
            ++numRows;

            MockRecord rec = (MockRecord) rs.getObject(1);
            Customer cust = (Customer) rec.getObject();
            assertEquals("cust id is 4", 4, cust.getId());
        }
        rs.close();

        // we expect to see one customer matching this query
        assertEquals("1 rows", 1, numRows);

    }

    @Test
    public void testSelectEntity() {
        // Selecting a class name returns the stored Customer itself in column 1, with no
        // MockRecord around it.
        String sql = "select Customer  from mock  where Customer.id = 4";

        Query<MockRecord> query = engine.createQuery(sql);
        QueryResultSet<MockRecord> rs = engine.execute(query);
        int numRows = 0;
        while (rs.next()) {
            ++numRows;

            Customer cust = (Customer) rs.getObject(1);
            assertEquals("cust id is 4", 4, cust.getId());
        }
        rs.close();

        // we expect to see one customer matching this query
        assertEquals("1 rows", 1, numRows);

    }

    @Test
    public void testNotEquals() {
        // Both the != and the <> spellings of inequality are used here. Dropping ids 4 and 5
        // leaves 25 - 2 = 23 rows.
        String sql = "select Customer  from mock  where Customer.id != 4 and Customer.id <> 5";

        Query<MockRecord> query = engine.createQuery(sql);
        QueryResultSet<MockRecord> rs = engine.execute(query);
        int numRows = 0;
        while (rs.next()) {
            ++numRows;

            Customer cust = (Customer) rs.getObject(1);
            assertTrue("cust id is not 4", (cust.getId() != 4) && (cust.getId() != 5));
        }
        rs.close();

        // we expect to see 23 rows, because of the 2 excluded ids
        assertEquals("23 rows", 23, numRows);
    }
    
    @Test
    public void testIsNull() {
        // Customer records carry no SalesOrder, so the test expects SalesOrder.id to be null for
        // customer 4 and the row to survive the conjunction.
        String sql = "select Customer  from mock  where Customer.id = 4 and SalesOrder.id is null";

        Query<MockRecord> query = engine.createQuery(sql);
        QueryResultSet<MockRecord> rs = engine.execute(query);
        int numRows = 0;
        while (rs.next()) {
            ++numRows;

            Customer cust = (Customer) rs.getObject(1);
            assertEquals("cust id is 4", 4, cust.getId());
        }
        rs.close();

        // we expect to see one customer matching this query
        assertEquals("1 rows", 1, numRows);

    }

    @Test
    public void testIsNotNull() {
        String sql = "select Customer  from mock  where Customer.id = 4 and Customer.id is not null";

        Query<MockRecord> query = engine.createQuery(sql);
        QueryResultSet<MockRecord> rs = engine.execute(query);
        int numRows = 0;
        while (rs.next()) {
            ++numRows;

            Customer cust = (Customer) rs.getObject(1);
            assertEquals("cust id is 4", 4, cust.getId());
        }
        rs.close();

        // we expect to see one customer matching this query
        assertEquals("1 rows", 1, numRows);

    }

    @Test
    public void testLike() {
    	// This overload of execute takes the SQL string directly, without a separate createQuery
    	// step. All 25 names contain 'Doe'.
    	QueryResultSet<MockRecord> rs = engine.execute("select Customer from mock where Customer.name like '%Doe%'");
    	
        int numRows = 0;
        while (rs.next()) {
            ++numRows;
            Customer cust = (Customer) rs.getObject(1);
            assertTrue("expected name to contain Doe", cust.getName().contains("Doe"));
        }
        rs.close();

        assertEquals("expected all customers", 25, numRows);

    }
    
    @Test
    public void testRegexLike() {
    	// The pattern for regex_like is a regular expression, so it needs '.*' where like uses
    	// '%'.
    	QueryResultSet<MockRecord> rs = engine.execute("select Customer from mock where Customer.name regex_like '.*Doe.*'");
    	
        int numRows = 0;
        while (rs.next()) {
            ++numRows;
            Customer cust = (Customer) rs.getObject(1);
            assertTrue("expected name to contain Doe", cust.getName().contains("Doe"));
        }
        rs.close();

        assertEquals("expected all customers", 25, numRows);

    }

    @Test
    public void testBetween() {
        // between includes both ends: ids 4, 5 and 6 give 3 rows.
        String sql = "select Customer  from mock  where Customer.id between 4 and 6";

        Query<MockRecord> query = engine.createQuery(sql);
        QueryResultSet<MockRecord> rs = engine.execute(query);
        int numRows = 0;
        while (rs.next()) {
            ++numRows;

            Customer cust = (Customer) rs.getObject(1);
            assertTrue("cust id is in [4,6]", (cust.getId() >= 4) && (cust.getId() <= 6));
        }
        rs.close();

        // we expect to see 3 customers matching this query
        assertEquals("3 rows", 3, numRows);

    }

    @Test
    public void testNotBetween() {
        // The negated range is the complement of testBetween: 25 - 3 = 22 rows.
        String sql = "select Customer  from mock  where Customer.id not between 4 and 6";

        Query<MockRecord> query = engine.createQuery(sql);
        QueryResultSet<MockRecord> rs = engine.execute(query);
        int numRows = 0;
        while (rs.next()) {
            ++numRows;

            Customer cust = (Customer) rs.getObject(1);
            assertTrue("cust id is outside [4,6]", (cust.getId() < 4) || (cust.getId() > 6));
        }
        rs.close();

        // we expect to see 22 customer matching this query
        assertEquals("22 rows", 22, numRows);

    }

    @Test
    public void testIn() {
        String sql = "select Customer  from mock  where Customer.id in (2,4,6,8)";

        Query<MockRecord> query = engine.createQuery(sql);
        QueryResultSet<MockRecord> rs = engine.execute(query);
        // Long values are used because the set is checked against the Long returned for each
        // customer id. Integer elements would never be equal to them.
        Set<Long> expectedValues = Sets.newHashSet(2L, 4L, 6L, 8L);

        int numRows = 0;
        while (rs.next()) {
            ++numRows;

            Customer cust = (Customer) rs.getObject(1);
            Long custId = cust.getId();
            assertTrue("cust id is in {2,4,6,8}", expectedValues.contains(custId));
        }
        rs.close();

        // we expect to see 4 customer matching this query
        assertEquals("4 rows", 4, numRows);

    }
    
    @Test
    public void testNotIn() {
    	// Four of the ids 1 to 25 are excluded, which leaves 21 rows.
    	String sql = "select Customer  from mock  where Customer.id not in (2,4,6,8)";
    	
    	Query<MockRecord> query = engine.createQuery(sql);
    	QueryResultSet<MockRecord> rs = engine.execute(query);
    	Set<Long> expectedValues = Sets.newHashSet(2L, 4L, 6L, 8L);
    	 
    	int numRows = 0;
    	while (rs.next()) {
    		++numRows;
    
    		Customer cust = (Customer) rs.getObject(1);
    		Long custId = cust.getId();
    		assertFalse("cust id is not in {2,4,6,8}", expectedValues.contains(custId));
    	}
    	rs.close();
    
    	// we expect to see 21 customer matching this query
    	assertEquals("21 rows", 21, numRows);
    	 
    }
    
    @Test
    public void testNot() {
        // A leading not is applied on top of not in, so the double negation should return the same
        // 4 customers as testIn.
        String sql = "select Customer  from mock  where not Customer.id not in (2,4,6,8)";

        Query<MockRecord> query = engine.createQuery(sql);
        QueryResultSet<MockRecord> rs = engine.execute(query);
        Set<Long> expectedValues = Sets.newHashSet(2L, 4L, 6L, 8L);

        int numRows = 0;
        while (rs.next()) {
            ++numRows;

            Customer cust = (Customer) rs.getObject(1);
            Long custId = cust.getId();
            assertTrue("cust id is in {2,4,6,8}", expectedValues.contains(custId));
        }
        rs.close();

        // we expect to see 4 customer matching this query
        assertEquals("4 rows", 4, numRows);

    }

    @Test
    public void testRepoName() {
        // x_repository_name is a pseudo-column. It should return the name the repository was
        // registered under in init.
        String sql = "select Customer, x_repository_name from mock  where Customer.id = 4 and Customer.id is not null";

        Query<MockRecord> query = engine.createQuery(sql);
        QueryResultSet<MockRecord> rs = engine.execute(query);
        int numRows = 0;
        while (rs.next()) {
            ++numRows;

            Customer cust = (Customer) rs.getObject(1);
            String repoName = rs.getString(2);
            assertEquals("cust id is 4", 4, cust.getId());
            assertEquals("repo is mock", "mock", repoName);
        }
        rs.close();

        // we expect to see one customer matching this query
        assertEquals("1 rows", 1, numRows);

    }

    /**
     * The test passes only if createQuery, execute or the row loop throws QueryException.
     * Object.id is not resolved through a concrete class, which this test treats as an error.
     */
    @Test(expected = QueryException.class)
    public void testUntypedColumn() {
        // select from an untyped column. Expect an error
        String sql = "select Object.id from mock where Object.id = 4";

        // Once the expected exception is thrown, none of the statements after it run.
        Query<MockRecord> query = engine.createQuery(sql);
        QueryResultSet<MockRecord> rs = engine.execute(query);
        int numRows = 0;
        while (rs.next()) {
            ++numRows;

            Customer cust = (Customer) rs.getObject(1);
            assertEquals("id is 4", 4, cust.getId());
        }
        assertEquals("1 rows", 1, numRows);
    }
    
    @Test
    public void testCreateIndex() {
    	// The index is created and dropped within the same statement pair, so tests that run
    	// afterwards see the repository without it.
    	engine.executeStatement("create unique index customer_id on mock(Customer.id)");
    	engine.executeStatement("drop index customer_id");
    }
    
    @Test
    public void testGroupBy() {
    	// Only ids 1 to 14 pass the where clause. The even group (zip 12345) is 2 to 14: count 7,
    	// sum 56, average 8. The odd group (zip 22222) is 1 to 13: count 7, sum 49, average 7.
    	String sql = "select Customer.address.zipcode, count(Customer.address.zipcode), min(Customer.id), max(Customer.id), sum(Customer.id), avg(Customer.id) from mock where Customer.id < 15 group by Customer.address.zipcode";
    	
    	Query<MockRecord> query = engine.createQuery(sql);
    	QueryResultSet<MockRecord> rs = engine.execute(query);
    	int numRows = 0;
    	while (rs.next()) {
    		++numRows;
    		
    		String zipcode = rs.getString(1);
    		int cnt = rs.getInteger(2);
    		long minId = rs.getLong(3);
    		long maxId = rs.getLong(4);
    		// The sum is read as a long and widened to double so that the double overload of
    		// assertEquals can compare it below.
    		double idSum = rs.getLong(5);
    		double idAverage = rs.getDouble(6);
    		
    		assertEquals("7 even, 7 odd", 7, cnt);
    		
    		if (zipcode.equals("12345")) {
    			assertEquals("lowest even id is 2", 2, minId);
    			assertEquals("greatest even id is 14", 14, maxId);
    			assertEquals("sum of even ids is 56", 56, idSum, 0);
    			assertEquals("average of even ids is 8", 8, idAverage, 0);
    		} else if (zipcode.equals("22222")) {
    			assertEquals("lowest odd id is 1", 1, minId);
    			assertEquals("greatest odd id is 13", 13, maxId);
    			assertEquals("sum of odd ids is 49", 49, idSum, 0);
    			assertEquals("average of odd ids is 7", 7, idAverage, 0);
    		}
    	}
    	rs.close();
	   
    	// we expect one row per zipcode
    	assertEquals("expected 2 rows", 2, numRows);
    }
    
    @Test
    public void testHaving() {
    	// The group sums are 56 for zip 12345 and 49 for zip 22222, so a threshold of 50 keeps
    	// only the even group.
    	String sql = "select Customer.address.zipcode, sum(Customer.id) from mock where Customer.id < 15 group by Customer.address.zipcode having sum(Customer.id) > 50";
    	QueryResultSet<MockRecord> rs = engine.execute(sql);
    	assertTrue("first row", rs.next());
    	assertEquals("even row zipcode is 12345", "12345", rs.getString(1));
    	assertEquals("ids add to 56", 56, rs.getLong(2));
    	assertFalse("only one row", rs.next());
    	rs.close();
    	
    	// This having clause combines and, or, parentheses and not. Each term reduces to sum > 50,
    	// so the result must match the first query exactly.
    	sql = "select Customer.address.zipcode, sum(Customer.id) from mock where Customer.id < 15 group by Customer.address.zipcode having sum(Customer.id) > 50 and (  sum(Customer.id) > 50     or sum(Customer.id) > 50 ) and not sum(Customer.id) <= 50";
    	rs = engine.execute(sql);
    	assertTrue("first row", rs.next());
    	assertEquals("even row zipcode is 12345", "12345", rs.getString(1));
    	assertEquals("ids add to 56", 56, rs.getLong(2));
    	assertFalse("only one row", rs.next());
    	rs.close();
    }
    
    @Test
    public void testOrderBy() {
    	// The zipcodes are compared as strings, and '12345' sorts before '22222'. The rows
    	// therefore come out as the even ids 2 to 14 and then the odd ids 1 to 13.
    	String sql = "select Customer.address.zipcode, Customer.id, Customer.name from mock where Customer.id < 15 order by Customer.address.zipcode, Customer.id";
    	Query<MockRecord> query = engine.createQuery(sql);
    	QueryResultSet<MockRecord> rs = engine.execute(query);
    	int numRows = 0;
    	long expectedCustomerId = 2;
    	while (rs.next()) {
    		long custId = rs.getLong(2);
    		assertEquals("expect even, then odd customer ids",expectedCustomerId,  custId);
    		++numRows;
    		// After the last even id, 14, the expected sequence jumps to the first odd id, 1.
    		expectedCustomerId = (expectedCustomerId == 14 ? 1 : expectedCustomerId + 2);
    	}
    	assertEquals("expected 14 rows", 14, numRows);
     
    	// desc applies only to Customer.id, so zipcode stays ascending. The rows are 14 down to 2,
    	// then 13 down to 1.
    	sql = "select Customer.address.zipcode, Customer.id, Customer.name from mock where Customer.id < 15 order by Customer.address.zipcode, Customer.id desc";
    	query = engine.createQuery(sql);
    	rs = engine.execute(query);
    	numRows = 0;
    	expectedCustomerId = 14;
    	while (rs.next()) {
    		long custId = rs.getLong(2);
    		assertEquals("expect descending even, then odd customer ids", expectedCustomerId, custId);
    		++numRows;
    		expectedCustomerId = (expectedCustomerId == 2 ? 13 : expectedCustomerId - 2);
    	}
    	assertEquals("expected 14 rows", 14, numRows);
    	
    }
    
    @Test
    public void testLimit() {
    	// limit 5, 2 is read as offset then count. In the ordered list 2, 4, 6, 8, 10, 12, 14, 1,
    	// ... the entry at 0-based position 5 is 12, so the rows are 12 and 14.
    	String sql = "select Customer from mock where Customer.id < 15 order by Customer.address.zipcode, Customer.id limit 5, 2";
    	Query<MockRecord> query = engine.createQuery(sql);
    	QueryResultSet<MockRecord> rs = engine.execute(query);
    	int numRows = 0;
    	long expectedCustomerId = 12;
    	while (rs.next()) {
    		Customer cust = (Customer) rs.getObject(1);
    		long custId = cust.getId();
    		assertEquals("expect even, then odd customer ids", expectedCustomerId, custId);
    		++numRows;
    		expectedCustomerId = (expectedCustomerId == 14 ? 1 : expectedCustomerId + 2);
    	}
    	assertEquals("expected 2 rows", 2, numRows);
    }
    
    @Test
    public void testInvalidFunction() {
    	// upper is a known SQL function name, while foo is not. Both are expected to fail with the
    	// same message, because only classes and class fields are accepted as select expressions.
    	String sql = "select upper(Customer.id) from mock";
    	try {
    		engine.execute(sql);
    		fail("unsupported sql function");
    	} catch (QueryException qe) {
    		assertEquals("wrong error", "Only classes or class fields may be used as query expressions", qe.getMessage());
    	}
    	
    	sql = "select foo(Customer.id) from mock";
    	try {
    		engine.execute(sql);
    		fail("invalid sql function");
    	} catch (QueryException qe) {
    		assertEquals("wrong error", "Only classes or class fields may be used as query expressions", qe.getMessage());
    	}
    }
    
    @Test
    public void testComparatorBasedIndexing() {
    	// index on the class of the stored object
    	engine.executeStatement("create index type_n1 on mock(object.class)");
    	String sql = "select * from mock where object.class = 'com.prilavia.query.impl.mock.domain.Customer'";
    
    	QueryResultSet<MockRecord> rs = engine.execute(sql);
    	while (rs.next()) {
    		MockRecord rec = (MockRecord) rs.getObject(1);
    		// This cast throws ClassCastException if the class filter ever returns an order or a
    		// payload record.
    		Customer cust = (Customer) rec.getObject();
    		assertNotNull("Customer should not be null", cust);
    	}
    	
    	engine.executeStatement("drop index type_n1");
    }
    
    @Test
    public void testDropIndexByFieldName() {
    	// The field is looked up before the index exists. It is used later to check whether the
    	// repository holds an index on it.
    	IdxField<MockRecord,String> customerName = engine.getField("Customer.name");
    	engine.executeStatement("create index cust_name_n1 on mock(Customer.name)");
    	IdxIndex<String, Integer> index = repo.getIndex(customerName);
    	assertNotNull("Index should have been created", index);
    	
    	// The index is dropped by naming its field rather than the index name cust_name_n1 it was
    	// created under.
    	engine.executeStatement("drop index Customer.name");
    	index = repo.getIndex(customerName);
    	assertNull("Index should have been dropped", index);
    
    }
    
    @Test
    public void testClassLiterals() {
    	// Class literals are compared as fully qualified names. The 25 customer records are
    	// counted, while the 25 orders and 2 payloads are left out.
    	Query<MockRecord> query = engine.createQuery("select * from mock where object.class = 'com.prilavia.query.impl.mock.domain.Customer'");
    	QueryResultSet<MockRecord> rs = engine.execute(query);
    	
    	int cnt = 0;
    	while (rs.next()) {
    		++cnt;
    	}
    	assertEquals("expect 25 customers", 25, cnt);
   
    	// The names use the '$' separator that Class.getName reports for nested classes. This one
    	// names the static InnerClassExample held in record 51.
    	query = engine.createQuery("select * from mock where object.class = 'com.prilavia.query.impl.mock.domain.DataTypePayload$InnerClassExample'");
    	rs = engine.execute(query);
    	
    	cnt = 0;
    	while (rs.next()) {
    		++cnt;
    	}
    	assertEquals("expect 1 inner class", 1, cnt);
    	
    	// '$1' is how Class.getName reports the first anonymous class declared in DataTypePayload.
    	// The test expects the single object from getAnonInnerClassData, stored as record 52, to
    	// match it.
    	query = engine.createQuery("select * from mock where object.class = 'com.prilavia.query.impl.mock.domain.DataTypePayload$1'");
    	rs = engine.execute(query);
    	
    	cnt = 0;
    	while (rs.next()) {
    		++cnt;
    	}
    	assertEquals("expect 1 anon inner class", 1, cnt);
    	
    }
    
    @Test
    public void testDistinct() {
    	// Without distinct, one row comes back per customer, even when the city and zipcode pairs
    	// repeat.
    	Query<MockRecord> query = engine.createQuery("select Customer.address.city, Customer.address.zipcode from mock");
    	QueryResultSet<MockRecord> rs = engine.execute(query);
    	int cnt = 0;
    	while (rs.next()) {
    		++cnt;
    	}
    	assertEquals("expect 25 rows", 25, cnt);
    	
    	// Three values are expected: Boston, Chicago, and the value for customers whose city was
    	// left unset (i mod 3 = 2).
    	query = engine.createQuery("select distinct Customer.address.city from mock");
    	rs = engine.execute(query);
    	cnt = 0;
    	while (rs.next()) {
    		++cnt;
    	}
    	assertEquals("expect 3 distinct cities", 3, cnt);
    	
    	query = engine.createQuery("select distinct Customer.address.zipcode from mock");
    	rs = engine.execute(query);
    	cnt = 0;
    	while (rs.next()) {
    		++cnt;
    	}
    	assertEquals("expect 2 distinct zipcode", 2, cnt);
    	
    	// City repeats every 3 ids and zipcode every 2, so the pairs repeat every 6 ids. The 25
    	// customers therefore cover all 3 × 2 = 6 combinations.
    	query = engine.createQuery("select distinct Customer.address.city, Customer.address.zipcode from mock");
    	rs = engine.execute(query);
    	cnt = 0;
    	while (rs.next()) {
    		++cnt;
    	}
    	assertEquals("expect 6 distinct city/zipcode combos", 6, cnt);
    }
}
