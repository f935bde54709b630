/*
 * Exercises a file-based index manager. Before each test it opens a fresh manager whose store is
 * named after the running test method; after each test it clears and closes it. Each test creates
 * unique or non-unique indexes over mock record fields, puts key/id pairs, commits, and then
 * checks lookups, value order, rollback or statistics. testManagerStats also closes the manager
 * and reopens it over the same store to check that committed statistics and field names survive
 * the reopen.
 */
package com.prilavia.query.impl.index.test.unit;

import com.prilavia.query.impl.index.IdxBaseIndex;
import com.prilavia.query.impl.index.IdxComparatorRegistry;
import com.prilavia.query.impl.index.IdxIndexManager;
import com.prilavia.query.impl.index.IdxIndexerImpl;
import com.prilavia.query.impl.index.IdxNonUniqueTreeIndex;
import com.prilavia.query.impl.mock.MockQueryEngine;
import com.prilavia.query.impl.mock.MockRecord;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.query.index.IdxUniqueIndex;
import com.prilavia.test.UnitTest;

import java.util.Currency;
import java.util.Iterator;
import java.util.Locale;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

public class IndexManagerTest extends UnitTest {
    /**
     * Static so that the static afterClass method can reach it; before() replaces it for every
     * test, so afterClass sees the manager left by the last test.
     */
    private static IdxIndexManager<Integer, MockRecord> indexManager;
    // dummy fields for testing
    private static IdxField<MockRecord, String> dummyUnique = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class,
            "object.notUsedUnique", String.class);
    private static IdxField<MockRecord, String> dummyNonUnique = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class,
            "object.notUsedNonUnique", String.class);
    private static IdxField<MockRecord, Currency> dummyCurrency = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class,
            "object.notUsedCurrency", Currency.class);

    /**
     * Gives the running test method's name, which before() uses as the store name so each test
     * works on its own store under the testbed root.
     */
    @Rule
    public TestName name = new TestName();

    @Before
    public void before() throws Exception {
        indexManager = IdxIndexManager.createFileBased(getTestbedRoot(), name.getMethodName());
        indexManager.open();
    }

    /**
     * JUnit runs this after every test, including failed ones, so each manager opened in before()
     * is cleared and closed.
     */
    @After
    public void after() throws Exception {
        indexManager.clear(true);
        indexManager.close();
    }

    @AfterClass
    public static void afterClass() throws InterruptedException {
        indexManager.awaitShutdown();
    }

    @Test
    public void testManagerStats() {
        IdxUniqueIndex<String, Integer> index = indexManager.createUniqueIndex(dummyUnique, null);

        index.put("a", 1);
        index.put("b", 5);
        indexManager.commit(0L);

        // Both keys map to a single id, so the entry count and the distinct key count are both 2;
        // in String order the lowest key is "a" and the highest is "b".
        IdxBaseIndex.StatsImpl<String> stats = ((IdxBaseIndex) index).getStats();
        Assert.assertNotNull("stats", stats);
        Assert.assertEquals("two entries", 2, stats.getCardinality());
        Assert.assertEquals("two keys", 2, stats.getKeyCardinality());
        Assert.assertEquals("a is the low key", "a", stats.getLowKey());
        Assert.assertEquals("b is the low key", "b", stats.getHighKey());

        IdxField<MockRecord, String> field = index.getField();
        Assert.assertNotNull("field", field);
        String fieldName = field.getName();
        String canonicalName = field.getCanonicalName();

        // Nulling the static field and building a manager with the same root and test name reopens
        // the store just committed; getUniqueIndex then fetches the existing index by its field
        // instead of creating one.
        indexManager.close();
        indexManager = null;

        indexManager = IdxIndexManager.createFileBased(getTestbedRoot(), name.getMethodName());
        indexManager.open();
        index = indexManager.getUniqueIndex(dummyUnique);

        stats = ((IdxBaseIndex) index).getStats();

        Assert.assertNotNull("stats", stats);
        Assert.assertEquals("two entries", 2, stats.getCardinality());
        Assert.assertEquals("two keys", 2, stats.getKeyCardinality());
        Assert.assertEquals("a is the low key", "a", stats.getLowKey());
        Assert.assertEquals("b is the low key", "b", stats.getHighKey());

        field = index.getField();
        Assert.assertNotNull("field", field);
        // Compared with the names captured before the close, to show the reopened index resolves
        // to the same field.
        Assert.assertEquals("same fieldName", fieldName, field.getName());
        Assert.assertEquals("same canonicalName", canonicalName, field.getCanonicalName());
    }

    @Test
    public void testManagerUniqueIndex() {
        indexManager.createUniqueIndex(dummyUnique, null);
        IdxUniqueIndex<String, Integer> index = indexManager.getUniqueIndex(dummyUnique);

        index.put("abc", 1);
        // The second put for "abc" replaces id 1, so the lookup after the commit returns 2; "xyz"
        // does not affect it.
        index.put("abc", 2);
        index.put("xyz", 3);
        indexManager.commit(3L);

        Assert.assertEquals("unique value", Integer.valueOf(2), index.getId("abc"));
    }

    @Test
    public void testManagerNonUniqueIndex() {
        indexManager.createNonUniqueIndex(dummyNonUnique, null);
        IdxNonUniqueIndex<String, Integer> index = indexManager.getNonUniqueIndex(dummyNonUnique);

        index.put("aaa", 1);
        index.put("aaa", 2);
        index.put("aaa", 3);
        index.put("bbb", 4);
        indexManager.commit(4L);

        // The three ids stored under "aaa" come back in ascending order 1, 2, 3, and hasNext()
        // being false shows that id 4 under "bbb" is not included.
        Iterable<Integer> values = index.get("aaa");
        Iterator<Integer> iter = values.iterator();
        Assert.assertEquals("sorted value", Integer.valueOf(1), iter.next());
        Assert.assertEquals("sorted value", Integer.valueOf(2), iter.next());
        Assert.assertEquals("sorted value", Integer.valueOf(3), iter.next());
        Assert.assertFalse("only 3 values", iter.hasNext());
    }

    @Test
    public void testManagerRollback() {
        indexManager.createUniqueIndex(dummyUnique, null);
        IdxUniqueIndex<String, Integer> index = indexManager.getUniqueIndex(dummyUnique);
        // This commit comes before the put, so the put of "abc" is the only uncommitted change,
        // and rollback() is expected to undo it, leaving no id for "abc".
        indexManager.commit(1L);
        index.put("abc", 2);
        indexManager.rollback();
        Assert.assertEquals("no value", null, index.getId("abc"));
    }

    @Test
    public void testManagerNonComparableKeyField() {
        // java.util.Currency does not implement Comparable, so a key comparator for Currency is
        // registered before an index keyed on a Currency field is created.
        IdxComparatorRegistry.registerKeyComparator(Currency.class, IdxIndexerImpl.CURRENCY_COMPARATOR);

        IdxUniqueIndex<Currency, Integer> index = indexManager.createUniqueIndex(dummyCurrency, null);

        // Currency.getInstance keeps one instance per currency, so a later lookup for the UK
        // currency returns this same key object.
        Currency gbp = Currency.getInstance(Locale.UK);
        index.put(gbp, 1);
        indexManager.commit(1L);

        Assert.assertEquals("wrong currency value", 1, index.getId(gbp).intValue());
    }

    @Test
    public void testManagerCardinality() {
        IdxNonUniqueTreeIndex<String, Integer> customerNameIndex = indexManager
                .createNonUniqueIndex(MockRecord.customerName, "customerName");
        int size = 10000;
        int keySize = 500;

        // Ids 1 to 10000 map to keys "John Smith[n]" with n = id % 500, which gives 500 distinct
        // keys from 0 to 499, each with 20 ids; for example, ids 1 and 501 share "John Smith[1]"
        // and id 500 maps to "John Smith[0]". So the expected totals are 10000 entries and 500
        // keys.
        for (int id = 1; id <= size; id++) {
            customerNameIndex.put("John Smith[" + id % keySize + "]", id);
        }

        // The int size is widened to the long argument of commit().
        indexManager.commit(size);

        Assert.assertEquals("wrong index size", size, customerNameIndex.getStats().getCardinality());
        Assert.assertEquals("wrong key size", keySize, customerNameIndex.getStats().getKeyCardinality());
    }
}
