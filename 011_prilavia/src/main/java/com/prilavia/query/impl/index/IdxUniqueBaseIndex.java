package com.prilavia.query.impl.index;

import com.google.common.collect.Iterables;
import com.prilavia.query.index.IdxUniqueIndex;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Abstract base class for implementations of {@code IdxUniqueIndex}
 *
 * @param <T> the type of fields this represents
 * @param <ID> the type of keys used to identify the records that carry these fields
 */
@SuppressWarnings("unchecked")
public abstract class IdxUniqueBaseIndex<T,ID> extends IdxBaseIndex<T,ID> implements IdxUniqueIndex<T, ID> {

    // the backing map
    private Map<Object,ID> map;

    /**
     * Read-only view over the values of a live map; each iterator walks the map's entry set at the
     * time iterator() is called, so changes made between calls show up.
     */
    protected static class LazyValues<K, V> implements Iterable<V> {
        private Map<K, V> map;

        public LazyValues(Map<K, V> map) {
            this.map = map;
        }

        @Override
        public Iterator<V> iterator() {
            return new Iterator<V>() {
                private Iterator<Map.Entry<K, V>> entryIter = map.entrySet().iterator();

                @Override
                public boolean hasNext() {
                    return entryIter.hasNext();
                }

                @Override
                public V next() {
                    Map.Entry<K, V> next = entryIter.next();
                    return next.getValue();
                }

                @Override
                public void remove() {
                    // Removal is refused so callers cannot change the index through its ID view.
                    throw new UnsupportedOperationException();
                }
            };
        }
    }

    /**
     * Ctor
     * @param name the field path for this index
     * @param backingMap the map used to store the index
    */
    public IdxUniqueBaseIndex(String name, Map<Object,ID> backingMap) {
        // The true flag is passed because every index built on this class maps each key to at most
        // one record.
        super(name, true);
        this.map = backingMap;
    }

    /**
     * Returns the backing map used by this index
     * @return the backing map used by this index
     */
    protected Map<Object,ID> getBackingMap() {
        return this.map;
    }

    /**
     * Returns the backing map used by this index, capable of iteration in the given direction
     * @param ascending
     * @return the backing map used by this index, capable of iteration in the given direction
     */
    protected Map<Object,ID> getBackingMap(boolean ascending) {
        // Hash-backed maps have no direction, so both flags return the same map; subclasses with
        // sorted maps override this.
        return getBackingMap();
    }

    /**
     * (Re)Indexes the given identified record against the value of this index field, using the provided identity.
     * @param fieldValue
     * @param recordId
     */
    @Override
    public void put(T fieldValue, ID recordId) {
        // The field value is turned into its index key before storage, so lookups must use the
        // same key form.
        Object indexKey = getIndexKey(fieldValue);
        // Stats count only brand-new keys; re-putting an existing key replaces its ID without
        // changing the key or value counts.
        if (map.put(indexKey, recordId) == null) {
            this.stats.onKeyAdded(fieldValue);
            this.stats.onValueAdded();
        }
    }

    /**
     * Un-indexes the identified record, which was indexed against the value of this index field.
     * @param fieldValue the value that the record was indexed against
     * @param id the identity of the record to un-index
     */
    @Override
    public void remove(T fieldValue, ID id) {
        // The entry is taken out first and put back below if it belongs to another record, so a
        // stale remove never drops a newer mapping.
        Object indexKey = getIndexKey(fieldValue);
        ID removed = map.remove(indexKey);
        // A different ID means this value now indexes some other record, so the mapping is
        // restored and the stats stay unchanged.
        if (removed != null && !removed.equals(id)) {
            map.put(indexKey, removed);
        }
        else if (removed != null) {
            this.stats.onKeyRemoved(fieldValue, this);
            this.stats.onValueRemoved();
        }
    }

    /**
     * Returns the record ID for which the indexed field value matches the given value
     * @param fieldValue
     * @return the record ID for which the indexed field value matches the given value
     */
    @Override
    public ID getId(T fieldValue) {
        return map.get(getIndexKey(fieldValue));
    }

    /**
     * Returns true if the indexed field value matches the given value
     * @param fieldValue
     * @return true if the indexed field value matches the given value
     */
    @Override
    public boolean containsKey(T fieldValue) {
        return map.containsKey(getIndexKey(fieldValue));
    }

    /**
     * Returns true if this index is a unique index. That is, every indexed field value is associated with at most 1 indexed record
     * @return true if this index is a unique index. That is, every indexed field value is associated with at most 1 indexed record
     */
    @Override
    public boolean isUnique() {
        return true;
    }

    /**
     * Returns the number of unique indexed field values for the given keys
     * @param keys
     * @return the number of unique indexed field values for the given keys
     */
    @Override
    public int valueCount(Iterable<? extends Object> keys) {
        // Keys that are null or absent are skipped, so the result never exceeds the number of keys
        // given. For example, keys {a, null, b} with only a indexed gives 1.
        int count = 0;
        for (Object key : keys) {
            if (key != null && map.containsKey(getIndexKey((T) key))) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Computes index stats
     */
    @Override
    public void computeStats() {
        // In a unique index each key has exactly one record, so the total and distinct-key
        // cardinalities are both the map size.
        this.stats.setCardinality(map.size());
        this.stats.setKeyCardinality(map.size());
        // High and low keys are left unset here even for sorted subclasses.
        this.stats.setHighKey(null);
        this.stats.setLowKey(null);
        this.stats.setUnique(true);
    }

    /**
     * Returns all entries for this index in ascending or descending order, depending on the given parameter.
     * @param ascending
     * @return all entries for this index in ascending or descending order, depending on the given parameter.
     */
    @Override
    public Iterable<Map.Entry<T, ID>> allEntries(boolean ascending) {
        return fieldEntries(getBackingMap(ascending));
    }

    /**
     * Returns the entries of the given view of the backing map, each stored index key turned back
     * into its field value.
     */
    protected Iterable<Map.Entry<T, ID>> fieldEntries(Map<Object, ID> view) {
        return Iterables.transform(view.entrySet(), e -> new AbstractMap.SimpleEntry<T, ID>(getFieldValue(e.getKey()), e.getValue()));
    }
}
