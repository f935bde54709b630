package com.prilavia.lang;

import java.util.Collection;
import java.util.Set;

/**
 * A map keyed by float values, so callers avoid boxing the keys.
 */
public interface XFloatMap<V> {
    /**
     * A mapping of a float key to its value.
     */
    public interface Entry<V> {
        /**
         * The key is returned as a primitive float.
         */
        public float getKey();

        public V getValue();

        public V setValue(V value);
    }

    public int size();

    public boolean isEmpty();

    public boolean containsKey(float key);

    /**
     * Takes an Object rather than V, so any value can be tested without a cast.
     */
    public boolean containsValue(Object value);

    public V get(float key);

    public V put(float key, V value);

    public V remove(float key);

    /**
     * Accepts only another float keyed map, not a java.util.Map.
     */
    public void putAll(XFloatMap<? extends V> from);

    public void clear();

    public XFloatSet keySet();

    public Collection<V> values();

    public Set<Entry<V>> entrySet();

    /**
     * The map's one key iterator, rewound to the first key.
     */
    public XFloatIterator reuseableKeyIterator();

    /**
     * The map's one value iterator, rewound to the first value.
     */
    public XIterator<V> reuseableValueIterator();

    /**
     * The map's one entry iterator, rewound to the first entry.
     */
    public XCollectionIterator<Entry<V>> reuseableEntryIterator();
}
