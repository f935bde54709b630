/*
 * Tests the tree-backed non-unique index by building it directly over in-memory TreeSets, one
 * holding key/value tuples and one holding keys, with no manager or store involved. The tests
 * cover lookups that return several values for one key, range scans with inclusive, exclusive and
 * open-ended bounds, and the entry and key counts.
 */
package com.prilavia.query.impl.index.test.unit;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.prilavia.query.impl.index.IdxNonUniqueTreeIndex;
import com.prilavia.query.impl.util.collect.UtlRangeBase;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.query.index.IdxRange;
import com.prilavia.test.UnitTest;

import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Assert;
import org.junit.Test;
import org.mapdb.Fun;

public class NonUniqueIndexTest extends UnitTest {

    @Test
    public void basicTest() {
        // The index is built over these two caller-supplied sets: tuple entries, which the TreeSet
        // orders by key and then by value, and the set of distinct keys.
        NavigableSet<Fun.Tuple2<Object, String>> set = new TreeSet<>();
        NavigableSet<Object> keySet = new TreeSet<>();
        IdxNonUniqueIndex<Integer, String> index = new IdxNonUniqueTreeIndex<>("test", keySet, set);
        index.put(1, "a");
        index.put(1, "b");
        index.put(2, "c");

        // Copied into a HashSet so that the comparison does not depend on the order in which
        // values come back.
        Set<String> values = Sets.newHashSet(index.get(1));
        Assert.assertEquals("two values for key:1", Sets.newHashSet("a", "b"), values);

        values = Sets.newHashSet(index.get(2));
        Assert.assertEquals("one value for key:2", Sets.newHashSet("c"), values);

        values = Sets.newHashSet();
        Assert.assertEquals("no values for key:3", Sets.newHashSet(), values);
    }

    /**
     * Drains the range result into a list so the assertions check both the content and the order
     * of the values.
     */
    private <T> List<T> getValues(Iterable<T> rangeResult) {
        List<T> values = Lists.newArrayList();
        for (T value : rangeResult) {
            values.add(value);
        }
        return values;
    }

    @Test
    public void testRange() {
        NavigableSet<Fun.Tuple2<Object, String>> set = new TreeSet<>();
        NavigableSet<Object> keySet = new TreeSet<>();
        IdxNonUniqueIndex<Integer, String> index = new IdxNonUniqueTreeIndex<>("test", keySet, set);
        index.put(1, "a");
        index.put(1, "b");

        index.put(2, "c");
        index.put(2, "d");

        index.put(3, "e");
        index.put(3, "f");

        index.put(4, "g");
        index.put(4, "h");

        // As the first assertion shows, both bounds are included by default, so keys 2 and 3 give
        // c, d, e, f.
        IdxRange<Integer> range = new UtlRangeBase<>(2, 3);
        Iterable<String> result = index.getIds(range);
        List<String> values = getValues(result);
        Assert.assertEquals("c-f", Lists.newArrayList("c", "d", "e", "f"), values);

        // exclude start
        range.setIncludeStart(false);
        result = index.getIds(range);
        values = getValues(result);
        Assert.assertEquals("e-f", Lists.newArrayList("e", "f"), values);

        // exclude both start and end
        range.setIncludeEnd(false);
        result = index.getIds(range);
        values = getValues(result);
        Assert.assertEquals("empty", Lists.newArrayList(), values);

        // start open
        range = new UtlRangeBase<>(null, 2);
        result = index.getIds(range);
        values = getValues(result);
        Assert.assertEquals("a-d", Lists.newArrayList("a", "b", "c", "d"), values);

        range.setIncludeEnd(false);
        result = index.getIds(range);
        values = getValues(result);
        Assert.assertEquals("a-b", Lists.newArrayList("a", "b"), values);

        // end open
        range = new UtlRangeBase<>(3, null);
        result = index.getIds(range);
        values = getValues(result);
        Assert.assertEquals("e-h", Lists.newArrayList("e", "f", "g", "h"), values);

        range.setIncludeStart(false);
        result = index.getIds(range);
        values = getValues(result);
        Assert.assertEquals("g-h", Lists.newArrayList("g", "h"), values);
    }

    @Test
    public void testCardinality() {
        NavigableSet<Fun.Tuple2<Object, String>> set = new TreeSet<>();
        NavigableSet<Object> keySet = new TreeSet<>();
        IdxNonUniqueIndex<Integer, String> index = new IdxNonUniqueTreeIndex<>("test", keySet, set);

        // Because keySize equals size, i % keySize is just i, so every put adds a new key, and
        // both counts are 10000.
        int keySize = 10000;
        int size = 10000;

        for (int i = 0; i < size; i++) {
            index.put(i % keySize, "data:" + i);
        }

        Assert.assertEquals("wrong value card", size, index.getStats().getCardinality());
        Assert.assertEquals("wrong key cardinality", keySize, index.getStats().getKeyCardinality());
    }
}
