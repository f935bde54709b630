package com.prilavia.lang;

import java.util.Collection;
import java.util.Set;

/**
 * A map keyed by double values, so callers avoid boxing the keys.
 */
public interface XDoubleMap<V> {
    /**
     * A mapping of a double key to its value.
     */
    public interface Entry<V> {
        /**
         * The key is returned as a primitive double.
         */
        public double getKey();

        public V getValue();

        public V setValue(V value);
    }

    public int size();

    public boolean isEmpty();

    public boolean containsKey(double key);

    /**
     * Takes an Object rather than V, so any value can be tested without a cast.
     */
    public boolean containsValue(Object value);

    public V get(double key);

    public V put(double key, V value);

    public V remove(double key);

    /**
     * Accepts only another double keyed map, not a java.util.Map.
     */
    public void putAll(XDoubleMap<? extends V> from);

    public void clear();

    public XDoubleSet keySet();

    public Collection<V> values();

    public Set<Entry<V>> entrySet();

    /**
     * The map's one key iterator, rewound to the first key.
     */
    public XDoubleIterator reuseableKeyIterator();

    /**
     * The map's one value iterator, rewound to the first value.
     */
    public XIterator<V> reuseableValueIterator();

    /**
     * The map's one entry iterator, rewound to the first entry.
     */
    public XCollectionIterator<Entry<V>> reuseableEntryIterator();
}
