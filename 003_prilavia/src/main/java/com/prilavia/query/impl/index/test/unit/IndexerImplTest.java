/*
 * Exercises the indexer API against a file-based indexer that setup creates under the testbed
 * root, opens, and gives one unique index on the customer id field. Teardown closes and then
 * deletes it. Most tests put records and sometimes commit them with a sequence number, then check
 * lookups through unique or non-unique indexes and the live commit sequence number. Other tests
 * cover drop, delete, rename, clear, reopening after close, field equality from the resolver, and
 * cardinality statistics, including concurrent puts into a separate memory-based indexer. Calls
 * must follow the order open, create indexes and put, then close before delete.
 */
package com.prilavia.query.impl.index.test.unit;

import com.google.common.collect.Lists;
import com.prilavia.query.QueryIndexer;
import com.prilavia.query.impl.index.IdxIndexerImpl;
import com.prilavia.query.impl.mock.MockQueryEngine;
import com.prilavia.query.impl.mock.MockRecord;
import com.prilavia.query.impl.mock.domain.Address;
import com.prilavia.query.impl.mock.domain.Customer;
import com.prilavia.query.impl.mock.domain.SalesOrder;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.query.index.IdxUniqueIndex;
import com.prilavia.test.UnitTest;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Test cases for {@link QueryIndexer}
 */
public class IndexerImplTest extends UnitTest {

	/**
	 * Maps each record to its integer id and reuses that same id as its commit sequence. It is
	 * static and shared, so the memory-based indexer in the parallel test is built with the same
	 * mapping as the file-based one.
	 */
	static public final IdxIndexerImpl.IdMapper<Integer, MockRecord> idMapper = new IdxIndexerImpl.IdMapper<Integer, MockRecord>() {
		@Override
		public Integer getRecordId(MockRecord record) { return record.getId(); }
			
		@Override
		public long getCommitSequence(MockRecord record) { return record.getId(); }
	};

	
	/**
	 * Rebuilt by setup before every test. testIndexerDelete sets it to null after deleting it
	 * itself, so teardown does not try to delete it a second time.
	 */
	private QueryIndexer<Integer, MockRecord> indexer;
	/**
	 * Used both as the index file name and as the prefix that the delete and rename tests match
	 * against the names in the data directory.
	 */
	private String fileName = "IndexerImplTest.idx";
	private File indexDataDir;
	
	@Before
	public void setup() throws Exception{		
		// The directory comes from the UnitTest superclass and is kept in a field so that file
		// tests can list its contents later.
		indexDataDir = super.getTestbedRoot();
        // The indexer must be opened before createIndex. The null third argument leaves the index
        // unnamed, and true makes it unique, which testGetIndexes confirms through its stats.
        indexer = IdxIndexerImpl.createFileBased(indexDataDir, fileName, idMapper);
        indexer.open();
        indexer.createIndex(MockRecord.customerId, true, null);
	}
	
	@After
	public void teardown() throws Exception {
		// The null check covers testIndexerDelete, which has already deleted the indexer. Close
		// must come before delete, because delete on an open indexer throws IllegalStateException.
		if (indexer != null) {
			indexer.close();
			indexer.delete();
		}
	}
	
	@Test
	public void testGetIndexes() {
		// Only the index made in setup should exist, so the list holds exactly one entry, and its
		// field and uniqueness must match what setup asked for.
		List<IdxIndex<?, Integer>> indexes = indexer.getIndexes();
		Assert.assertEquals("one index", 1L, indexes.size());
		IdxIndex<?, Integer> index = indexes.get(0);
		Assert.assertEquals("field is customerId", MockRecord.customerId, index.getField());
		Assert.assertTrue("index is unique", index.getStats().isUnique());
	}
	
	@Test
	public void testIndexWithoutCommit() {
		Customer cust1 = new Customer(1L, "John Doe");
		MockRecord rec1 = new MockRecord(100, cust1);

		Customer cust2 = new Customer(2L, "Jane Doe");
		MockRecord rec2 = new MockRecord(101, cust2);
		
		// Neither put is committed, yet the lookups below must still find both records.
		// Uncommitted entries are visible through the index right away.
		indexer.put(rec1);
		indexer.put(rec2);
		
		IdxUniqueIndex<Long, Integer> index = indexer.getUniqueIndex(MockRecord.customerId);
		Assert.assertEquals("cust1 was on rec1", Integer.valueOf(rec1.getId()), index.getId(cust1.getId()));
		Assert.assertEquals("cust2 was on rec2", Integer.valueOf(rec2.getId()), index.getId(cust2.getId()));
		// No commit happened, so the live sequence number is still at its starting value of 0.
		Assert.assertEquals("Index commit seqno is wrong", 0, indexer.getLiveCommitSequenceNumber());
	}

	@Test
	public void testIndexWithCommit() {
		Customer cust1 = new Customer(1L, "John Doe");
		MockRecord rec1 = new MockRecord(100, cust1);

		Customer cust2 = new Customer(2L, "Jane Doe");
		MockRecord rec2 = new MockRecord(101, cust2);
		
		indexer.put(rec1);
		// Each put is committed with its own sequence number. The live value afterwards is the
		// last one committed, 2, not a count of the commits.
		indexer.commit(1);
		indexer.put(rec2);
		indexer.commit(2);
		
		IdxUniqueIndex<Long, Integer> index = indexer.getUniqueIndex(MockRecord.customerId);
		Assert.assertEquals("cust1 was on rec1", Integer.valueOf(rec1.getId()), index.getId(cust1.getId()));
		Assert.assertEquals("cust2 was on rec2", Integer.valueOf(rec2.getId()), index.getId(cust2.getId()));
		Assert.assertEquals("Index commit seqno is wrong", 2, indexer.getLiveCommitSequenceNumber());
	}
	
	@Test
	public void testAddExistingIndex() {
		Customer cust1 = new Customer(1L, "John Doe");
		MockRecord rec1 = new MockRecord(100, cust1);
		Customer cust2 = new Customer(2L, "Jane Doe");
		MockRecord rec2 = new MockRecord(101, cust2);
		indexer.put(rec1);
		indexer.put(rec2);

		// Records were put before the repeated call, and the lookups after it must still resolve
		// them. This shows the existing index kept its entries and was not rebuilt empty.
		indexer.createIndex(MockRecord.customerId, true, null); // noop
		IdxUniqueIndex<Long, Integer> index1 = indexer.getUniqueIndex(MockRecord.customerId);
		Assert.assertEquals("cust1 was on rec1", Integer.valueOf(rec1.getId()), index1.getId(cust1.getId()));
		Assert.assertEquals("cust2 was on rec2", Integer.valueOf(rec2.getId()), index1.getId(cust2.getId()));
		Assert.assertEquals("Index commit seqno is wrong", 0, indexer.getLiveCommitSequenceNumber());
	}

	@Test
	public void testIndexDrop() {
		Customer cust1 = new Customer(1L, "John Doe");
		MockRecord rec1 = new MockRecord(100, cust1);
		Customer cust2 = new Customer(2L, "Jane Doe");
		MockRecord rec2 = new MockRecord(101, cust2);
		indexer.put(rec1);
		indexer.put(rec2);
		
		IdxUniqueIndex<Long, Integer> index = indexer.getUniqueIndex(MockRecord.customerId);
		Assert.assertEquals("cust1 was on rec1", Integer.valueOf(rec1.getId()), index.getId(cust1.getId()));
		Assert.assertEquals("cust2 was on rec2", Integer.valueOf(rec2.getId()), index.getId(cust2.getId()));
		Assert.assertEquals("Index commit seqno is wrong", 0, indexer.getLiveCommitSequenceNumber());

		// After the drop, getUniqueIndex returns null for the field instead of throwing. The
		// sequence check shows the drop does not move the commit number, which was still 0 here.
		indexer.dropIndex(MockRecord.customerId);
		
		index = indexer.getUniqueIndex(MockRecord.customerId);
		Assert.assertNull("Index remains after clear", index);
		Assert.assertEquals("Index commit seqno not reset:", 0, indexer.getLiveCommitSequenceNumber());
	}
	
	@Test
	public void testIndexerDelete() throws Exception {
		// Deleting while the indexer is open must throw IllegalStateException. The empty catch is
		// the expected path, and any other outcome hits fail.
		try {
			indexer.delete();
			Assert.fail("Shouldn't be able to delete open index");
		} catch (IllegalStateException e) { }
		indexer.close();

		final List<File> indexerFiles = new ArrayList<>();
		// The filter collects matches into indexerFiles as a side effect, and the array that
		// listFiles returns is ignored. The list must therefore be cleared before each new scan,
		// or old matches would remain in it.
		FileFilter filter = new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				if (pathname.getName().startsWith(fileName)) {
					indexerFiles.add(pathname);
					return true;
				}
				else return false;
			}
		};
		// After close, at least one file whose name starts with fileName must exist on disk. This
		// shows close leaves data behind for delete to remove.
		indexDataDir.listFiles(filter);
		Assert.assertFalse("No index files found after close", indexerFiles.isEmpty());
		
		// Delete is legal now that the indexer is closed. The field is nulled so teardown skips
		// its own close and delete.
		indexer.delete();
		indexer = null;
		indexerFiles.clear();
		
		indexDataDir.listFiles(filter);
		Assert.assertTrue("Index files not deleted: " + indexerFiles, indexerFiles.isEmpty());
	}

	@Test
	public void testIndexerRename() throws Exception {
		Customer cust1 = new Customer(1L, "John Doe");
		MockRecord rec1 = new MockRecord(100, cust1);
		Customer cust2 = new Customer(2L, "Jane Doe");
		MockRecord rec2 = new MockRecord(101, cust2);
		indexer.put(rec1);
		indexer.put(rec2);
		// One commit at sequence 2 covers both puts, so the rename below runs against committed
		// data.
		indexer.commit(2);
		
		IdxUniqueIndex<Long, Integer> index = indexer.getUniqueIndex(MockRecord.customerId);
		Assert.assertEquals("cust1 was on rec1", Integer.valueOf(rec1.getId()), index.getId(cust1.getId()));
		Assert.assertEquals("cust2 was on rec2", Integer.valueOf(rec2.getId()), index.getId(cust2.getId()));
		Assert.assertEquals("Index commit seqno is wrong", 2, indexer.getLiveCommitSequenceNumber());
		// After the rename, no file may still start with the old name. The same object must keep
		// serving lookups, without a reopen, with its entries and its commit sequence unchanged.
		indexer.rename("RenamedIndex.idx");

		final List<File> indexerFiles = new ArrayList<>();
		FileFilter filter = new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				if (pathname.getName().startsWith(fileName)) {
					indexerFiles.add(pathname);
					return true;
				}
				else return false;
			}
		};
		indexDataDir.listFiles(filter);
		// An empty list means no file kept the old prefix. Teardown later deletes the indexer
		// under its new name.
		Assert.assertTrue("Indexer files not renamed: " + indexerFiles, indexerFiles.isEmpty());

		index = indexer.getUniqueIndex(MockRecord.customerId);
		Assert.assertNotNull("Index no longer exists after rename", index);
		Assert.assertEquals("cust1 was on rec1", Integer.valueOf(rec1.getId()), index.getId(cust1.getId()));
		Assert.assertEquals("cust2 was on rec2", Integer.valueOf(rec2.getId()), index.getId(cust2.getId()));
		Assert.assertEquals("Index commit seqno is wrong", 2, indexer.getLiveCommitSequenceNumber());
	}

	@Test
	public void testIndexerClear() throws Exception {
		Customer cust1 = new Customer(1L, "John Doe");
		MockRecord rec1 = new MockRecord(100, cust1);
		Customer cust2 = new Customer(2L, "Jane Doe");
		MockRecord rec2 = new MockRecord(101, cust2);
		indexer.put(rec1);
		indexer.put(rec2);
		indexer.commit(1);
		
		IdxUniqueIndex<Long, Integer> index = indexer.getUniqueIndex(MockRecord.customerId);
		Assert.assertEquals("cust1 was on rec1", Integer.valueOf(rec1.getId()), index.getId(cust1.getId()));
		Assert.assertEquals("cust2 was on rec2", Integer.valueOf(rec2.getId()), index.getId(cust2.getId()));
			
		// clear(true) removes the index definitions as well as their data. The customer id index
		// lookup therefore returns null, and the live sequence returns from 1 to 0.
		indexer.clear(true);
		
		index = indexer.getUniqueIndex(MockRecord.customerId);
		Assert.assertNull("Index remains after clear", index);
		Assert.assertEquals("Index commit seqno not reset:", 0, indexer.getLiveCommitSequenceNumber());
	}

	@Test
	public void testIndexerClearContentsOnly() throws Exception {
		Customer cust1 = new Customer(1L, "John Doe");
		MockRecord rec1 = new MockRecord(100, cust1);
		Customer cust2 = new Customer(2L, "Jane Doe");
		MockRecord rec2 = new MockRecord(101, cust2);
		indexer.put(rec1);
		indexer.put(rec2);
		indexer.commit(2);
		
		IdxUniqueIndex<Long, Integer> index = indexer.getUniqueIndex(MockRecord.customerId);
		Assert.assertEquals("cust1 was on rec1", Integer.valueOf(rec1.getId()), index.getId(cust1.getId()));
		Assert.assertEquals("cust2 was on rec2", Integer.valueOf(rec2.getId()), index.getId(cust2.getId()));
			
		// clear(false) keeps the index definitions and empties their contents. The handle fetched
		// afterwards is not null, but neither customer id resolves, and the live sequence is reset
		// from 2 to 0.
		indexer.clear(false);
		
		index = indexer.getUniqueIndex(MockRecord.customerId);
		Assert.assertNotNull("Index remains after clear", index);
		Assert.assertNull("Index content remains after clear", index.getId(cust1.getId()));
		Assert.assertNull("Index content remains after clear", index.getId(cust2.getId()));
		Assert.assertEquals("Index commit seqno not reset:", 0, indexer.getLiveCommitSequenceNumber());

		// The handle taken after the clear is queried again without being fetched anew. It shows
		// that the kept index accepts new puts and that those puts show through the same object.
		indexer.put(rec1);
		indexer.put(rec2);
		indexer.commit(2);
		Assert.assertEquals("cust1 was on rec1", Integer.valueOf(rec1.getId()), index.getId(cust1.getId()));
		Assert.assertEquals("cust2 was on rec2", Integer.valueOf(rec2.getId()), index.getId(cust2.getId()));
	}

	/**
	 * FIELD_RESOLVER.getField takes the record type, a dot path, the field type, and then optional
	 * classes for the intermediate path segments. Two separate calls with identical arguments must
	 * produce equal fields. A difference in any one argument, whether record type, field type or
	 * segment class, must make them unequal.
	 */
	@Test
	public void testFieldEquality() {
		//
		// variations on simple selectors
		//
		
		// same fields (equal)
		Assert.assertEquals("Fields should be the same",
				MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object", Customer.class),
				MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object", Customer.class));
		
		// same fields with null path selector (equal)
		IdxField<MockRecord, MockRecord> null1 = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, null, MockRecord.class);
		// Two fields resolved with a null path and the same types also compare equal.
		IdxField<MockRecord, MockRecord> null2 = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, null, MockRecord.class);
		Assert.assertEquals("Fields should be the same",null1, null2);
		
		// same fields with complex path expression (equal)
		Assert.assertEquals("Fields should be the same",
				MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.attachment", Address.class, Customer.class),
				MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.attachment", Address.class, Customer.class));

		// same simple path selectors, but different field types (not-equal)
		Assert.assertNotEquals("Fields with same path but different field type shouldn't match",
				MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object", Customer.class),
				MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object", Address.class));

		// same simple path selectors but different record types (not-equal)
		Assert.assertNotEquals("Fields with same path but different recordType shouldn't match",
				MockQueryEngine.FIELD_RESOLVER.getField(Address.class, "id", Long.class),
				MockQueryEngine.FIELD_RESOLVER.getField(Customer.class, "id", Long.class));

		// complex path selectors but different field type (not-equal)
		Assert.assertNotEquals("Fields with same path but different fieldType shouldn't match",
				MockQueryEngine.FIELD_RESOLVER.getField(Address.class, "attachment.id", Long.class),
				MockQueryEngine.FIELD_RESOLVER.getField(Address.class, "attachment.id", Integer.class));

		// same complex path selector but different path selector types (not-equal)
		Assert.assertNotEquals("Fields with same path but different pathSelector shouldn't match",
				MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.attachment", Address.class, Customer.class),
				MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.attachment", Address.class, Address.class));
	}
	
	
	/**
	 * Adds two named unique indexes on nested paths, commits two records, then closes and reopens
	 * the same indexer. The reopened indexer must reload all three indexes from disk with their
	 * entries. The new indexes are fetched again by field, and every lookup is repeated.
	 */
	@Test
	public void testUniqueIndexRecovery() throws Exception {
		Customer cust1 = new Customer(1L, "John Doe");
		Address address1 = new Address("94107"); address1.setId(1L);
		cust1.setAddress(address1);
		cust1.setAttachment(address1);
		MockRecord rec1 = new MockRecord(100, cust1);


		Customer cust2 = new Customer(2L, "Jane Doe");
		Address address2 = new Address("94103"); address2.setId(2L);
		cust2.setAddress(address2);
		cust2.setAttachment(address2);
		MockRecord rec2 = new MockRecord(101, cust2);
		
		// The trailing Customer.class lines up with the "object" segment, in the same way the
		// equality test pairs its extra classes with the path segments.
		IdxField<MockRecord, String> customerZipCodeField = MockQueryEngine.FIELD_RESOLVER.getField(
				MockRecord.class, "object.address.zipcode", String.class, Customer.class);
		// createIndex returns a general index type, and passing true makes the result an
		// IdxUniqueIndex, which is why the cast holds. The third argument names the index.
		IdxUniqueIndex<String, Integer> customerZipCodeIndex = 
				(IdxUniqueIndex<String, Integer>)indexer.createIndex(customerZipCodeField, true, "customer_zipcode");
		
		// For a two-segment prefix, the extra classes follow the order of the path: Customer for
		// "object", then Address for "attachment", and Long for the final "id".
		IdxField<MockRecord, Long> customerAddressAttachmentIdField = MockQueryEngine.FIELD_RESOLVER.getField(
				MockRecord.class, "object.attachment.id", Long.class, Customer.class, Address.class);
		IdxUniqueIndex<Long, Integer> customerAddressAttachmentIdIndex = 
				(IdxUniqueIndex<Long, Integer>)indexer.createIndex(customerAddressAttachmentIdField, true, "customer_address_attachment_id");
		
		indexer.put(rec1);
		indexer.put(rec2);
		indexer.commit(2);
		
		IdxUniqueIndex<Long, Integer> index = indexer.getUniqueIndex(MockRecord.customerId);
		Assert.assertEquals("wrong record for cust1 zipcode", Integer.valueOf(rec1.getId()), customerZipCodeIndex.getId(address1.getZipcode()));
		Assert.assertEquals("wrong record for cust1 attchment id", Integer.valueOf(rec1.getId()), customerAddressAttachmentIdIndex.getId(address1.getId()));
		Assert.assertEquals("wrong record for cust1 id", Integer.valueOf(rec1.getId()), index.getId(cust1.getId()));
		Assert.assertEquals("wrong record for cust2 zipcode", Integer.valueOf(rec2.getId()), customerZipCodeIndex.getId(address2.getZipcode()));
		Assert.assertEquals("wrong record for cust2 attchment id", Integer.valueOf(rec2.getId()), customerAddressAttachmentIdIndex.getId(address2.getId()));
		Assert.assertEquals("wrong record for cust2 id", Integer.valueOf(rec2.getId()), index.getId(cust2.getId()));
		
		// Close followed by open on the same object forces the indexes to be read back from the
		// files. The handles are then fetched from the reopened indexer instead of being reused.
		indexer.close();
		indexer.open();
		
		index = indexer.getUniqueIndex(MockRecord.customerId);
		customerZipCodeIndex = indexer.getUniqueIndex(customerZipCodeField);
		customerAddressAttachmentIdIndex = indexer.getUniqueIndex(customerAddressAttachmentIdField);
		Assert.assertEquals("wrong record for cust1 zipcode", Integer.valueOf(rec1.getId()), customerZipCodeIndex.getId(address1.getZipcode()));
		Assert.assertEquals("wrong record for cust1 attchment id", Integer.valueOf(rec1.getId()), customerAddressAttachmentIdIndex.getId(address1.getId()));
		Assert.assertEquals("wrong record for cust1 id", Integer.valueOf(rec1.getId()), index.getId(cust1.getId()));
		Assert.assertEquals("wrong record for cust2 zipcode", Integer.valueOf(rec2.getId()), customerZipCodeIndex.getId(address2.getZipcode()));
		Assert.assertEquals("wrong record for cust2 attchment id", Integer.valueOf(rec2.getId()), customerAddressAttachmentIdIndex.getId(address2.getId()));
		Assert.assertEquals("wrong record for cust2 id", Integer.valueOf(rec2.getId()), index.getId(cust2.getId()));
	}

	/**
	 * Repeats the recovery check with non-unique indexes. These are created with false, fetched
	 * after reopening through getNonUniqueIndex, and read as an iterable of ids instead of through
	 * getId.
	 */
	@Test
	public void testNonUniqueIndexRecovery() throws Exception {
		Customer cust1 = new Customer(1L, "John Doe");
		Address address1 = new Address("94107"); address1.setId(1L);
		cust1.setAddress(address1);
		cust1.setAttachment(address1);
		MockRecord rec1 = new MockRecord(100, cust1);

		Customer cust2 = new Customer(2L, "Jane Doe");
		Address address2 = new Address("94103"); address2.setId(2L);
		cust2.setAddress(address2);
		cust2.setAttachment(address2);
		MockRecord rec2 = new MockRecord(101, cust2);
		
		IdxField<MockRecord, String> customerZipCodeField = MockQueryEngine.FIELD_RESOLVER.getField(
				MockRecord.class, "object.address.zipcode", String.class, Customer.class);
		IdxNonUniqueIndex<String, Integer> customerZipCodeIndex = 
				(IdxNonUniqueIndex<String, Integer>)indexer.createIndex(customerZipCodeField, false, "customer_zipcode");
		
		IdxField<MockRecord, Long> customerAddressAttachmentIdField = MockQueryEngine.FIELD_RESOLVER.getField(
				MockRecord.class, "object.attachment.id", Long.class, Customer.class, Address.class);
		IdxNonUniqueIndex<Long, Integer> customerAddressAttachmentIdIndex = 
				(IdxNonUniqueIndex<Long, Integer>)indexer.createIndex(customerAddressAttachmentIdField, false, "customer_address_attachment_id");
		
		indexer.put(rec1);
		indexer.put(rec2);
		indexer.commit(2);
		
		IdxUniqueIndex<Long, Integer> index = indexer.getUniqueIndex(MockRecord.customerId);
		// Each zip code and each attachment id belongs to exactly one record here. Taking the
		// first element from the iterator is therefore enough to check which record the key maps
		// to.
		Assert.assertEquals("wrong record for cust1 zipcode", Integer.valueOf(rec1.getId()), customerZipCodeIndex.get(address1.getZipcode()).iterator().next());
		Assert.assertEquals("wrong record for cust1 attchment id", Integer.valueOf(rec1.getId()), customerAddressAttachmentIdIndex.get(address1.getId()).iterator().next());
		Assert.assertEquals("wrong record for cust1 id", Integer.valueOf(rec1.getId()), index.getId(cust1.getId()));
		Assert.assertEquals("wrong record for cust2 zipcode", Integer.valueOf(rec2.getId()), customerZipCodeIndex.get(address2.getZipcode()).iterator().next());
		Assert.assertEquals("wrong record for cust2 attchment id", Integer.valueOf(rec2.getId()), customerAddressAttachmentIdIndex.get(address2.getId()).iterator().next());
		Assert.assertEquals("wrong record for cust2 id", Integer.valueOf(rec2.getId()), index.getId(cust2.getId()));
		
		indexer.close();
		indexer.open();
		
		index = indexer.getUniqueIndex(MockRecord.customerId);
		customerZipCodeIndex = indexer.getNonUniqueIndex(customerZipCodeField);
		customerAddressAttachmentIdIndex = indexer.getNonUniqueIndex(customerAddressAttachmentIdField);
		Assert.assertEquals("wrong record for cust1 zipcode", Integer.valueOf(rec1.getId()), customerZipCodeIndex.get(address1.getZipcode()).iterator().next());
		Assert.assertEquals("wrong record for cust1 attchment id", Integer.valueOf(rec1.getId()), customerAddressAttachmentIdIndex.get(address1.getId()).iterator().next());
		Assert.assertEquals("wrong record for cust1 id", Integer.valueOf(rec1.getId()), index.getId(cust1.getId()));
		Assert.assertEquals("wrong record for cust2 zipcode", Integer.valueOf(rec2.getId()), customerZipCodeIndex.get(address2.getZipcode()).iterator().next());
		Assert.assertEquals("wrong record for cust2 attchment id", Integer.valueOf(rec2.getId()), customerAddressAttachmentIdIndex.get(address2.getId()).iterator().next());
		Assert.assertEquals("wrong record for cust2 id", Integer.valueOf(rec2.getId()), index.getId(cust2.getId()));
	}
	
	@Test
	public void testCurrencyIndex() {
		// A non-unique index keyed by Currency values. The US and Canada locales give two distinct
		// currencies, so two orders share one key and the third order sits alone under the other.
		IdxNonUniqueIndex<Currency, Integer> currencyIndex = (IdxNonUniqueIndex<Currency, Integer>)indexer.createIndex(MockRecord.orderCurrency, false, "orderCurrency_n1");
		Currency usd = Currency.getInstance(Locale.US);
		Currency cad = Currency.getInstance(Locale.CANADA);
		
		SalesOrder order1 = new SalesOrder(1L, null, "order 1");
		order1.setCurrency(usd);
		indexer.put(new MockRecord(501, order1));

		SalesOrder order2 = new SalesOrder(2L, null, "order 2");
		order2.setCurrency(usd);
		indexer.put(new MockRecord(502, order2));

		SalesOrder order3 = new SalesOrder(3L, null, "order 3");
		order3.setCurrency(cad);
		indexer.put(new MockRecord(503, order3));
		// All three puts are committed together before the index is read. The commit number is
		// arbitrary, since only the lookups are checked.
		indexer.commit(1000L);

		// The test requires the two dollar ids back in the order 501 then 502, not just as a set.
		List<Integer> ids = Lists.newArrayList(currencyIndex.get(usd));
		Assert.assertEquals("two ids", 2, ids.size());
		Assert.assertEquals("first is 501", 501, ids.get(0).intValue());
		Assert.assertEquals("second is 502", 502, ids.get(1).intValue());

		ids = Lists.newArrayList(currencyIndex.get(cad));
		Assert.assertEquals("one ids", 1, ids.size());
		Assert.assertEquals("first is 503", 503, ids.get(0).intValue());
	}
	
	
	@Test
	public void testIndexerCardinality() {
		IdxNonUniqueIndex<String, Integer> custNameIndex = 
				(IdxNonUniqueIndex<String, Integer>)indexer.createIndex(MockRecord.customerName, false, "cusotmerName_n1");
		// 10000 records have names built from id % 500, so there are 500 distinct keys with 20 ids
		// each. For example, ids 1, 501 and 1001 all map to "[1]".
		int size = 10000;
		int keySize = 500;
		for (int id = 1; id <= size; id++) {
			Customer cust = new Customer(id, "John Doe [" + id % keySize + "]");
			indexer.put(new MockRecord(id, cust));
		}
		indexer.commit(size);
		
		// The indexer size counts records (10000). The index cardinality counts entries (also
		// 10000, one per record). The key cardinality counts distinct names (500).
		Assert.assertEquals("wrong indexer size", size, indexer.getSize());
		Assert.assertEquals("wrong index size", size, custNameIndex.getStats().getCardinality());
		Assert.assertEquals("wrong index key size", keySize, custNameIndex.getStats().getKeyCardinality());
	}

	@Test
	public void testIndexerParallelCardinality() throws Exception {
		// A separate memory-based indexer with the same id mapper. It is not touched by setup or
		// teardown, so this test opens it and closes it itself.
		IdxIndexerImpl<Integer, MockRecord> inMemoryIndexer = IdxIndexerImpl.createMemoryBased(idMapper);
		inMemoryIndexer.open();
		IdxNonUniqueIndex<String, Integer> custNameIndex = 
				(IdxNonUniqueIndex<String, Integer>)inMemoryIndexer.createIndex(MockRecord.customerName, false, "cusotmerName_n1");
		int size = 800;
		int keySize = 100;
		final int numThreads = 4;
		// Each thread blocks on start until the loop has counted start down once per created
		// thread. Only after the fourth thread is started do all four begin at once. finish lets
		// the main thread wait for every thread to end.
		final CountDownLatch start = new CountDownLatch(numThreads);
		final CountDownLatch finish = new CountDownLatch(numThreads);
		// The shared counter hands out record ids 1 to 800 without duplicates. Across the threads
		// those ids interleave, while the customer ids in each batch stay contiguous.
		final AtomicInteger count = new AtomicInteger(0);
		for (int n = 1; n <= numThreads; n++) {
			final int threadNum = n;
			Thread t = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						start.await();
						// The 800 customer ids are split into four equal batches of 200. For
						// thread 2, the offset is 200, so the batch runs from 201 to 400.
						int batchSize = size/numThreads;
						int batchOffset = batchSize * (threadNum - 1);
						int batchStart = batchOffset + 1;
						int batchEnd = batchOffset + batchSize;
						System.out.println("batching [" + batchStart + "," + batchEnd + "]");
						for (int id = batchStart; id <= batchEnd; id++) {
							int recordId = count.incrementAndGet();
							Customer cust = new Customer(id, "John Doe [" + id % keySize + "]");
							inMemoryIndexer.put(new MockRecord(recordId, cust));
							// A commit is issued whenever the shared record id is a multiple of
							// 100. This makes eight commits during the run, each from whichever
							// thread drew that id, so commits can run at the same time as other
							// threads' puts.
							if ((recordId % 100) == 0) inMemoryIndexer.commit(recordId);
						}
						System.out.println("finished [" + batchStart + "," + batchEnd + "]");
					} catch (InterruptedException e) {
						e.printStackTrace();
						throw new RuntimeException(e);
					}
					finally {
						// Counting down in finally keeps finish.await from waiting forever when a
						// thread ends early.
						finish.countDown();
					}
				}
			});
			t.start();
			start.countDown();
		}
		finish.await();
		// The final commit at sequence 800 covers any puts made after the last periodic commit.
		inMemoryIndexer.commit(size);
		
		// Customer ids 1 to 800 taken mod 100 give each of the 100 names exactly 8 ids (800/100).
		// Each name is checked by walking its iterable and counting the ids.
		for (int k = 0; k < keySize; k++) {
			String name = "John Doe [" + k  + "]";
			Iterable<Integer> ids = custNameIndex.get(name);
			int idCount = 0;
			for (Integer ignored : ids) { ignored.intValue(); idCount++; }
			Assert.assertEquals("wrong number of values for [" + name + "]", size/keySize, idCount);
		}

		IdxIndex.Stats<String> stats = custNameIndex.getStats();
		// The counter must have reached 800, which shows that no put was skipped. The entry count,
		// the key count and the indexer size must then all agree with the single-threaded case.
		Assert.assertEquals("wrong insert count", size, count.get());
		Assert.assertEquals("wrong index size", size, stats.getCardinality());
		Assert.assertEquals("wrong index key size", keySize, stats.getKeyCardinality());
		Assert.assertEquals("wrong indexer size", size, inMemoryIndexer.getSize());

		inMemoryIndexer.close();
	}

	@Test
	public void testSize() {
		// The 50 records carry a plain Object payload and are never committed. getSize still has
		// to count all 50 of them.
		for (int id = 1; id <= 50; id++) indexer.put(new MockRecord(id, new Object()));
		Assert.assertEquals("size wrong", 50, indexer.getSize());
	}
}
