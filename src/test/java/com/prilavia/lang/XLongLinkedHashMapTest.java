/*
 * Checks that a long-keyed linked hash map keeps insertion order through a value overwrite,
 * through removals made during iteration both via its reusable entry iterator and directly on the
 * map, and through re-insertion. It also checks how that same iterator behaves once it is
 * exhausted, and that iterator removal can be switched off on the map.
 */
package com.prilavia.lang;

import static org.junit.Assert.*;

import org.junit.Test;

public class XLongLinkedHashMapTest {
    @Test
    public void iterationKeepsOrderAcrossRemovals() {
        final XLongLinkedHashMap<String> m = new XLongLinkedHashMap<String>();
        for (long i = 1; i <= 5; i++) {
            m.put(i, "v" + i);
        }
        // Overwriting key 1 changes only its value: the expected strings still list 1 first, so a
        // re-put does not move the entry to the tail.
        m.put(1, "w1");
        final StringBuilder seen = new StringBuilder();
        final XCollectionIterator<XLongMap.Entry<String>> it = m.reuseableEntryIterator();
        while (it.hasNext()) {
            final XLongMap.Entry<String> e = it.next();
            seen.append(e.getKey());
            // At key 2 the current entry is removed through the iterator and entry 3 straight from
            // the map; 3 is then never visited, giving "1245" instead of "12345".
            if (e.getKey() == 2) {
                it.remove();
                m.remove(3);
            }
        }
        assertEquals("1245", seen.toString());
        // A key re-inserted after removal goes to the tail.
        m.put(2, "again");
        assertEquals("{1=w1, 4=v4, 5=v5, 2=again}", m.toString());
        try {
            it.remove();
            it.remove();
            fail();
        } catch (IllegalStateException e) {
        }
        assertEquals("{1=w1, 4=v4, 2=again}", m.toString());
        // With modifications off, remove on a fresh value iterator throws
        // UnsupportedOperationException and all three entries stay.
        m.setSupportsIteratorModifications(false);
        final XCollectionIterator<String> values = m.reuseableValueIterator();
        values.next();
        try {
            values.remove();
            fail();
        } catch (UnsupportedOperationException e) {
        }
        assertEquals(3, m.size());
        assertTrue(m.containsKey(4) && !m.containsKey(3));
    }
}
