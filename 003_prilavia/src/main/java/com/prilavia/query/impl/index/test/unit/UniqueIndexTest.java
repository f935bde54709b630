/*
 * Tests the tree-backed unique index by building it directly over a TreeMap. The tests check that
 * each key holds one id, that a later put replaces the earlier id, that a missing key gives null,
 * and that range scans with inclusive, exclusive or open bounds return ids in key order.
 */
package com.prilavia.query.impl.index.test.unit;

import com.google.common.collect.Lists;
import com.prilavia.query.impl.index.IdxUniqueTreeIndex;
import com.prilavia.query.impl.util.collect.UtlRangeBase;
import com.prilavia.query.index.IdxRange;
import com.prilavia.query.index.IdxUniqueIndex;
import com.prilavia.test.UnitTest;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Assert;
import org.junit.Test;

public class UniqueIndexTest extends UnitTest {

    @Test
    public void basicTest() {
        // The sorted TreeMap keeps keys in order, which is why range results come back in
        // ascending key order.
        Map<Object, String> map = new TreeMap<>();
        IdxUniqueIndex<Integer, String> index = new IdxUniqueTreeIndex<>("test", map);
        index.put(1, "a");
        // The second put replaces "a" for key 1, so getId(1) returns "b"; key 3 was never put, so
        // its lookup returns null.
        index.put(1, "b");
        index.put(2, "c");

        Assert.assertEquals("replace a with b", "b", index.getId(1));
        Assert.assertNull("3 is not a key", index.getId(3));
    }

    @Test
    public void testRange() {
        Map<Object, String> map = new TreeMap<>();
        IdxUniqueIndex<Integer, String> index = new IdxUniqueTreeIndex<>("test", map);

        index.put(1, "a");
        index.put(2, "b");
        index.put(3, "c");
        index.put(4, "d");
        index.put(5, "e");
        index.put(6, "f");

        // Both bounds are included by default, so keys 3, 4 and 5 give c, d, e.
        IdxRange<Integer> range = new UtlRangeBase<>(3, 5);
        Iterable<String> values = index.getIds(range);
        List<String> valueList = Lists.newArrayList(values);
        Assert.assertEquals("range: c-e", Lists.newArrayList("c", "d", "e"), valueList);

        // exclude start
        range.setIncludeStart(false);
        values = index.getIds(range);
        valueList = Lists.newArrayList(values);
        Assert.assertEquals("range: c-e", Lists.newArrayList("d", "e"), valueList);

        // exclude both start and end
        range.setIncludeEnd(false);
        values = index.getIds(range);
        valueList = Lists.newArrayList(values);
        Assert.assertEquals("range: c-e", Lists.newArrayList("d"), valueList);

        // start open
        range = new UtlRangeBase<>(null, 4);
        values = index.getIds(range);
        valueList = Lists.newArrayList(values);
        Assert.assertEquals("range: c-e", Lists.newArrayList("a", "b", "c", "d"), valueList);

        // end open
        range = new UtlRangeBase<>(4, null);
        values = index.getIds(range);
        valueList = Lists.newArrayList(values);
        Assert.assertEquals("range: c-e", Lists.newArrayList("d", "e", "f"), valueList);

        // start and end open, i.e. get all
        range = new UtlRangeBase<>(null, null);
        values = index.getIds(range);
        valueList = Lists.newArrayList(values);
        Assert.assertEquals("range: c-e", Lists.newArrayList("a", "b", "c", "d", "e", "f"), valueList);
    }
}
