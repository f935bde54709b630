/*
 * Runs a grouped SQL query with a having clause over two in-memory repositories that setup fills
 * once for the whole class and teardown closes through the engine. Each returned row's count is
 * checked against the number of even or odd customer ids across both repositories.
 */
package com.prilavia.query.impl.test.unit;

import com.prilavia.query.Query;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.impl.QueryEngineImpl;
import com.prilavia.query.impl.mem.MemQuerySetRepository;
import com.prilavia.query.impl.mock.MockQueryEngine;
import com.prilavia.query.impl.mock.MockRecord;
import com.prilavia.query.impl.mock.domain.Address;
import com.prilavia.query.impl.mock.domain.Customer;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class QueryEngineCollateTest {
	private static QueryEngineImpl<Integer, MockRecord> engine;
	private static MemQuerySetRepository<Integer, MockRecord> repo1;
	private static MemQuerySetRepository<Integer, MockRecord> repo2;

	@BeforeClass
	public static void setup() throws Exception {
		engine = new MockQueryEngine();
		repo1 = new MemQuerySetRepository<Integer, MockRecord>("mock", MockRecord.keyMapper);
		repo2 = new MemQuerySetRepository<Integer, MockRecord>("mock", MockRecord.keyMapper);
		repo1.open();
		repo2.open();
		engine.addRepository(repo1, "repo1");
		engine.addRepository(repo2, "repo2");
		engine.setDefaultPackage(Customer.class.getPackage());

		for (int i = 1; i <= 25; i++) {
			repo1.add(createCustomerRecord(i));
			// repo2 gets ids 101 to 125 so they do not overlap repo1's 1 to 25;
			// createCustomerRecord gives even ids zipcode 12345 and odd ids 22222.
			repo2.add(createCustomerRecord(100 + i));
		}
	}

	protected static MockRecord createCustomerRecord(int i) {
		String name = "John Doe #" + i;
		Customer cust = new Customer(i, name);

		if (i % 2 == 0) {
			cust.setAddress(new Address("12345"));
		} else {
			cust.setAddress(new Address("22222"));
		}
		return new MockRecord(i, cust);
	}

	@AfterClass
	public static void teardown() throws Exception {
		engine.close();
	}

	@Test
	public void testHaving() {

		String sql = "select Customer.address.zipcode, count(*) from repositories group by Customer.address.zipcode having count(*) > 20";
		Query<MockRecord> query = engine.createQuery(sql);
		QueryResultSet<MockRecord> rs = engine.execute(query);
		while (rs.next()) {
			String zipcode = rs.getString(1);
			int count = rs.getInteger(2);

			if (zipcode.equals("12345")) {
				// Evens are 12 in 2 to 24 plus 12 in 102 to 124, which gives 24; odds are 13 plus
				// 13, which gives 26. Both exceed 20, so both groups pass the having filter.
				Assert.assertEquals("24 even rows", 24, count);
			} else if (zipcode.equals("22222")) {
				Assert.assertEquals("26 odd rows", 26, count);
			} else {
				Assert.fail("unexpected zipcode:" + zipcode);
			}
		}
		rs.close();
	}
}
