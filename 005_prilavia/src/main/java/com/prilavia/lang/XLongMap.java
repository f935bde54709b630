package com.prilavia.lang;

import java.util.Collection;
import java.util.Set;

/**
 * A map keyed by long values, so callers avoid boxing the keys.
 */
public interface XLongMap<V> {
    /**
     * A mapping of a long key to its value.
     */
    public interface Entry<V> {
        public long getKey();

        public V getValue();

        public V setValue(V value);
    }

    public int size();

    public boolean isEmpty();

    /**
     * Keys are taken as primitive long, so a lookup needs no Long from the caller.
     */
    public boolean containsKey(long key);

    public boolean containsValue(Object value);

    public V get(long key);

    public V put(long key, V value);

    public V remove(long key);

    public void putAll(XLongMap<? extends V> from);

    public void clear();

    /**
     * A set of primitive longs; it is not a java.util.Set.
     */
    public XLongSet keySet();

    public Collection<V> values();

    /**
     * Entries report their key as a primitive long.
     */
    public Set<Entry<V>> entrySet();

    /**
     * The map's one key iterator, rewound to the first key.
     */
    public XLongIterator reuseableKeyIterator();

    /**
     * The map's one value iterator, rewound to the first value.
     */
    public XIterator<V> reuseableValueIterator();

    /**
     * The map's one entry iterator, rewound to the first entry.
     */
    public XCollectionIterator<Entry<V>> reuseableEntryIterator();
}
