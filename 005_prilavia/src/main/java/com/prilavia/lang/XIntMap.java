package com.prilavia.lang;

import java.util.Collection;
import java.util.Set;

/**
 * A map keyed by int values, so callers avoid boxing the keys.
 */
public interface XIntMap<V> {
    /**
     * A mapping of a int key to its value.
     */
    public interface Entry<V> {
        public int getKey();

        public V getValue();

        public V setValue(V value);
    }

    public int size();

    public boolean isEmpty();

    /**
     * Keys are taken as primitive int, so a lookup needs no Integer from the caller.
     */
    public boolean containsKey(int key);

    public boolean containsValue(Object value);

    public V get(int key);

    public V put(int key, V value);

    public V remove(int key);

    public void putAll(XIntMap<? extends V> from);

    public void clear();

    /**
     * A set of primitive ints; it is not a java.util.Set.
     */
    public XIntSet keySet();

    public Collection<V> values();

    /**
     * Entries report their key as a primitive int.
     */
    public Set<Entry<V>> entrySet();

    /**
     * The map's one key iterator, rewound to the first key.
     */
    public XIntIterator reuseableKeyIterator();

    /**
     * The map's one value iterator, rewound to the first value.
     */
    public XIterator<V> reuseableValueIterator();

    /**
     * The map's one entry iterator, rewound to the first entry.
     */
    public XCollectionIterator<Entry<V>> reuseableEntryIterator();
}
