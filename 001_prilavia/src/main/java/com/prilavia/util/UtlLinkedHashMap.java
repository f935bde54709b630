package com.prilavia.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

/**
 * A hash map that keeps its entries in insertion order, with a list iterator over its entries.
 */
public class UtlLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = 1L;

    public UtlLinkedHashMap() {
        super();
    }

    public UtlLinkedHashMap(final int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Returns an iterator over the map's entries, in insertion order. Position it with toFirst().
     * Entries removed through the iterator are removed from the map.
     */
    public FastIterator fastIterator() {
        return new FastIterator();
    }

    /**
     * A list iterator over the map's entries as they stood when it was last positioned.
     */
    public final class FastIterator implements ListIterator<Map.Entry<K, V>> {
        private ListIterator<Map.Entry<K, V>> entries;
        private Map.Entry<K, V> last;

        /**
         * Moves the iterator to the first entry.
         */
        public FastIterator toFirst() {
            // Iterates a copy of the entry set taken here, so later map changes neither show up
            // nor throw ConcurrentModificationException; call again to see them.
            entries = new ArrayList<Map.Entry<K, V>>(entrySet()).listIterator();
            return this;
        }

        public boolean hasNext() {
            return entries.hasNext();
        }

        public Map.Entry<K, V> next() {
            return last = entries.next();
        }

        public boolean hasPrevious() {
            return entries.hasPrevious();
        }

        public Map.Entry<K, V> previous() {
            return last = entries.previous();
        }

        public int nextIndex() {
            return entries.nextIndex();
        }

        public int previousIndex() {
            return entries.previousIndex();
        }

        /**
         * Removes the entry last returned by next() or previous() from both the copy and the map,
         * by key.
         */
        public void remove() {
            entries.remove();
            UtlLinkedHashMap.this.remove(last.getKey());
        }

        /**
         * Entries can't be inserted or replaced through the iterator.
         */
        public void set(final Map.Entry<K, V> entry) {
            throw new UnsupportedOperationException();
        }

        public void add(final Map.Entry<K, V> entry) {
            throw new UnsupportedOperationException();
        }
    }
}
