/*
 * Loads the same 25 customer ids into two in-memory repositories, named John Doe in one and Jane
 * Doe in the other, with even ids at zipcode 12345 and odd ids at 22222. It then queries both with
 * a three-key sort and walks the result, checking each row's order. The expected zipcode, id and
 * name advance together in the loop, so the first out-of-order row fails the test.
 */
package com.prilavia.query.impl.test.unit;

import com.prilavia.query.Query;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.impl.QueryEngineImpl;
import com.prilavia.query.impl.mem.MemQuerySetRepository;
import com.prilavia.query.impl.mock.MockRecord;
import com.prilavia.query.impl.mock.domain.Address;
import com.prilavia.query.impl.mock.domain.Customer;

import org.junit.Assert;
import org.junit.Test;

public class QueryCollationTest {

	@Test
	public void testOrderBy() throws Exception {
		QueryEngineImpl<Integer, MockRecord> engine = new QueryEngineImpl<Integer, MockRecord>(MockRecord.class);
		MemQuerySetRepository<Integer, MockRecord> repo1 = new MemQuerySetRepository<Integer, MockRecord>("repo1", MockRecord.keyMapper);
		MemQuerySetRepository<Integer, MockRecord> repo2 = new MemQuerySetRepository<Integer, MockRecord>("repo2", MockRecord.keyMapper);
		repo1.open();
		repo2.open();
		engine.addRepository(repo1, "repo1");
		engine.addRepository(repo2, "repo2");

		// first load some data into repositories
		for (int i = 1; i <= 25; i++) {
			Customer cust1 = new Customer(i, "John Doe");
			Address addr1 = (i % 2 == 0) ? new Address("12345") : new Address("22222");
			cust1.setAddress(addr1);
			repo1.add(new MockRecord(i, cust1));

			Customer cust2 = new Customer(i, "Jane Doe");
			Address addr2 = (i % 2 == 0) ? new Address("12345") : new Address("22222");
			cust2.setAddress(addr2);

			repo2.add(new MockRecord(i, cust2));
		}
		repo1.flushIndexing();
		repo2.flushIndexing();
		Query<MockRecord> query = engine.createQuery();
		query.select(MockRecord.customer)
			.from("repositories")
			.orderBy(MockRecord.customerZipcode)
			.orderBy(MockRecord.customerId, Query.SortOrder.DESCENDING)
			.orderBy(MockRecord.customerName);

		QueryResultSet<MockRecord> rs = engine.execute(query);
		// Sorting is zipcode ascending, then id descending, then name ascending, so rows run 24
		// Jane, 24 John, 22 Jane and so on down to 2 John, then switch to zipcode 22222 starting
		// at 25 Jane.
		long expectedId = 24;
		String expectedName = "Jane Doe";
		String expectedZipcode = "12345";
		while (rs.next()) {
			Customer cust = (Customer) rs.getObject(1);

			Assert.assertEquals("zipcode 12345 before 22222", expectedZipcode, cust.getAddress().getZipcode());
			Assert.assertEquals("custIds 24-2 then 25-1", expectedId, cust.getId());
			Assert.assertEquals("name Jane then John", expectedName, cust.getName());

			if (expectedName.equals("Jane Doe")) {
				expectedName = "John Doe";
			} else {
				expectedName = "Jane Doe";
				if (expectedId == 2) {
					expectedZipcode = "22222";
					expectedId = 25;
				} else {
					expectedId -= 2;
				}
			}
		}
		// A count of 50, 25 from each repository, shows the from name repositories reads both
		// registered repositories.
		Assert.assertEquals("expected 25 customers from each repo", 50, rs.getCount());
		rs.close();

		engine.close();
	}
}
