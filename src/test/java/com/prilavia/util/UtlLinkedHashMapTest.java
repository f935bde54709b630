/*
 * Checks that the map's fast iterator removes entries from the map while walking forward, can
 * restart with toFirst and step back with previous, and refuses a second remove.
 */
package com.prilavia.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class UtlLinkedHashMapTest {
    @Test
    public void fastIteratorRemovesFromTheMap() {
        final UtlLinkedHashMap<String, Integer> m = new UtlLinkedHashMap<String, Integer>();
        m.put("a", 1);
        m.put("b", 2);
        m.put("c", 3);
        final UtlLinkedHashMap<String, Integer>.FastIterator it = m.fastIterator().toFirst();
        while (it.hasNext()) {
            // Removing "b" mid-walk does not stop the walk from reaching "c".
            if (it.next().getValue() == 2) {
                it.remove();
            }
        }
        assertEquals("{a=1, c=3}", m.toString());
        // next gives a, then c; previous then returns c again, the entry just returned rather than
        // the one before it, so the remove below drops c.
        it.toFirst().next();
        it.next();
        assertEquals("c", it.previous().getKey());
        it.remove();
        assertEquals("{a=1}", m.toString());
        try {
            // A second remove without moving throws IllegalStateException, and the size stays 1.
            it.remove();
            fail();
        } catch (IllegalStateException e) {
        }
        assertEquals(1, m.size());
    }
}
