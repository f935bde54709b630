package com.prilavia.lang;

import java.util.Collection;
import java.util.Set;

/**
 * A map keyed by boolean values, so callers avoid boxing the keys.
 */
public interface XBooleanMap<V> {
    /**
     * A mapping of a boolean key to its value.
     */
    public interface Entry<V> {
        public boolean getKey();

        public V getValue();

        public V setValue(V value);
    }

    public int size();

    public boolean isEmpty();

    public boolean containsKey(boolean key);

    /**
     * Takes an Object rather than V, so any value can be tested without a cast.
     */
    public boolean containsValue(Object value);

    public V get(boolean key);

    public V put(boolean key, V value);

    public V remove(boolean key);

    /**
     * Accepts only another boolean keyed map, not a java.util.Map.
     */
    public void putAll(XBooleanMap<? extends V> from);

    public void clear();

    /**
     * Keys come back as an XBooleanSet, so reading them needs no boxing.
     */
    public XBooleanSet keySet();

    public Collection<V> values();

    public Set<Entry<V>> entrySet();

    /**
     * The map's one key iterator, rewound to the first key.
     */
    public XBooleanIterator reuseableKeyIterator();

    /**
     * The map's one value iterator, rewound to the first value.
     */
    public XIterator<V> reuseableValueIterator();

    /**
     * The map's one entry iterator, rewound to the first entry.
     */
    public XCollectionIterator<Entry<V>> reuseableEntryIterator();
}
