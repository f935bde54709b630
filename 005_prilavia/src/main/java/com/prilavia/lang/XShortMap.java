package com.prilavia.lang;

import java.util.Collection;
import java.util.Set;

/**
 * A map keyed by short values, so callers avoid boxing the keys.
 */
public interface XShortMap<V> {
    /**
     * A mapping of a short key to its value.
     */
    public interface Entry<V> {
        public short getKey();

        public V getValue();

        public V setValue(V value);
    }

    public int size();

    public boolean isEmpty();

    /**
     * Keys are taken as primitive short, so a lookup needs no Short from the caller.
     */
    public boolean containsKey(short key);

    public boolean containsValue(Object value);

    public V get(short key);

    public V put(short key, V value);

    public V remove(short key);

    public void putAll(XShortMap<? extends V> from);

    public void clear();

    /**
     * A set of primitive shorts; it is not a java.util.Set.
     */
    public XShortSet keySet();

    public Collection<V> values();

    /**
     * Entries report their key as a primitive short.
     */
    public Set<Entry<V>> entrySet();

    /**
     * The map's one key iterator, rewound to the first key.
     */
    public XShortIterator reuseableKeyIterator();

    /**
     * The map's one value iterator, rewound to the first value.
     */
    public XIterator<V> reuseableValueIterator();

    /**
     * The map's one entry iterator, rewound to the first entry.
     */
    public XCollectionIterator<Entry<V>> reuseableEntryIterator();
}
