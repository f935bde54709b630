package com.prilavia.lang;

import java.util.Collection;
import java.util.Set;

/**
 * A map keyed by char values, so callers avoid boxing the keys.
 */
public interface XCharMap<V> {
    /**
     * A mapping of a char key to its value.
     */
    public interface Entry<V> {
        /**
         * The key is returned as a primitive char.
         */
        public char getKey();

        public V getValue();

        public V setValue(V value);
    }

    public int size();

    public boolean isEmpty();

    public boolean containsKey(char key);

    /**
     * Takes an Object rather than V, so any value can be tested without a cast.
     */
    public boolean containsValue(Object value);

    public V get(char key);

    public V put(char key, V value);

    public V remove(char key);

    /**
     * Accepts only another char keyed map, not a java.util.Map.
     */
    public void putAll(XCharMap<? extends V> from);

    public void clear();

    public XCharSet keySet();

    public Collection<V> values();

    public Set<Entry<V>> entrySet();

    /**
     * The map's one key iterator, rewound to the first key.
     */
    public XCharIterator reuseableKeyIterator();

    /**
     * The map's one value iterator, rewound to the first value.
     */
    public XIterator<V> reuseableValueIterator();

    /**
     * The map's one entry iterator, rewound to the first entry.
     */
    public XCollectionIterator<Entry<V>> reuseableEntryIterator();
}
