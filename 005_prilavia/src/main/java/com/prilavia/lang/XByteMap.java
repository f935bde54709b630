package com.prilavia.lang;

import java.util.Collection;
import java.util.Set;

/**
 * A map keyed by byte values, so callers avoid boxing the keys.
 */
public interface XByteMap<V> {
    /**
     * A mapping of a byte key to its value.
     */
    public interface Entry<V> {
        /**
         * The key is returned as a primitive byte.
         */
        public byte getKey();

        public V getValue();

        public V setValue(V value);
    }

    public int size();

    public boolean isEmpty();

    public boolean containsKey(byte key);

    /**
     * Takes an Object rather than V, so any value can be tested without a cast.
     */
    public boolean containsValue(Object value);

    public V get(byte key);

    public V put(byte key, V value);

    public V remove(byte key);

    /**
     * Accepts only another byte keyed map, not a java.util.Map.
     */
    public void putAll(XByteMap<? extends V> from);

    public void clear();

    public XByteSet keySet();

    public Collection<V> values();

    public Set<Entry<V>> entrySet();

    /**
     * The map's one key iterator, rewound to the first key.
     */
    public XByteIterator reuseableKeyIterator();

    /**
     * The map's one value iterator, rewound to the first value.
     */
    public XIterator<V> reuseableValueIterator();

    /**
     * The map's one entry iterator, rewound to the first entry.
     */
    public XCollectionIterator<Entry<V>> reuseableEntryIterator();
}
