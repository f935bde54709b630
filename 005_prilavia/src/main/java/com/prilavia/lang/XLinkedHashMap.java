/*
 * A java.util.Map that keeps keys in insertion order on top of XLinkedTable, which holds the hash
 * index and the linked nodes. This class supplies the Node subclass, a typed Keys cursor and the
 * Map methods, each of which hands off to a base helper. Nodes also serve as the Map.Entry objects
 * from entrySet() and the entry iterators, so setValue on an entry writes into the map. keySet(),
 * values() and entrySet() build a new view on each call, while reuseableKeyIterator() returns one
 * cached cursor.
 */
package com.prilavia.lang;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A map that keeps insertion order and may be changed while iterated; see {@link XLinkedTable}.
 *
 * @param <K> key type
 * @param <V> value type
 */
public class XLinkedHashMap<K, V> extends XLinkedTable<V, Map.Entry<K, V>> implements Map<K, V> {
    private static final class Node<K, V> extends XLinkedTable.Node<V> implements Map.Entry<K, V> {
        @SuppressWarnings("unchecked")
        @Override
        public final K getKey() {
            // The key was stored by put(K, V), so the unchecked cast gives back a K.
            return (K)key;
        }

        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> e = (Map.Entry<?, ?>)o;
            // Both key and value are checked for null on each side, so a node equals an entry from
            // any Map whose key and value are equal.
            return (key == null ? e.getKey() == null : key.equals(e.getKey()))
                && (value == null ? e.getValue() == null : value.equals(e.getValue()));
        }

        @Override
        public final int hashCode() {
            // XOR of the two hashes, with 0 for null; for example, a key hashing to 5 with a null
            // value gives 5. This is the same per-entry term that XLinkedTable.hashCode() adds up.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
    }

    private final class Keys extends Cursor implements XCollectionIterator<K> {
        @SuppressWarnings("unchecked")
        @Override
        public final K next() {
            return (K)nextNode().key;
        }

        @Override
        public final Keys toFirst() {
            rewind();
            return this;
        }
    }

    private Keys keys;

    public XLinkedHashMap() {
        super(16);
    }

    public XLinkedHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    final XLinkedTable.Node<V> newNode() {
        return new Node<K, V>();
    }

    @Override
    public final boolean containsKey(Object key) {
        return find(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        return hasValue(value);
    }

    @Override
    public final V get(Object key) {
        return valueOf(find(key));
    }

    @Override
    public final V put(K key, V value) {
        return putValue(key, value);
    }

    @Override
    public final V remove(Object key) {
        return removeKey(key);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> from) {
        for (Map.Entry<? extends K, ? extends V> e : from.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public final Set<K> keySet() {
        // The view's iterator is a Cursor, so its remove() obeys
        // setSupportsIteratorModifications().
        return new AbstractSet<K>() {
            @Override
            public Iterator<K> iterator() {
                return new Keys();
            }

            @Override
            public int size() {
                return XLinkedHashMap.this.size();
            }

            @Override
            public boolean contains(Object o) {
                // Uses the hash lookup instead of AbstractCollection's walk through the iterator.
                return containsKey(o);
            }
        };
    }

    @Override
    public final XCollection<V> values() {
        return valueCollection();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return entries();
    }

    /**
     * The map's one key iterator, rewound to the first key.
     */
    public final XCollectionIterator<K> reuseableKeyIterator() {
        if (keys == null) {
            keys = new Keys();
        }
        // Later calls rewind this same cursor, so it cannot serve two walks at once.
        return keys.toFirst();
    }
}
