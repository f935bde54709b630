package com.prilavia.query.impl.index;

import com.prilavia.query.index.IdxRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

/**
 * {@code IdxUniqueIndex} implementation backed by a {@code NavigableMap}. This index only indexes fields of type T that are {@code Comparable<T>}.
 *
 * @param <T> the type of fields this represents
 * @param <ID> the type of keys used to identify the records that carry these fields
 */
@SuppressWarnings("unchecked")
public class IdxUniqueTreeIndex<T,ID> extends IdxUniqueBaseIndex<T,ID> {

    /**
     * Ctor
     * @param name
     * @param backingMap
     */
    public IdxUniqueTreeIndex(String name, Map<Object,ID> backingMap) {
        super(name, backingMap);
    }

    /**
     * Returns the backing (sorted) map used by this index
     * @return the backing (sorted) map used by this index
     */
    @Override
    protected NavigableMap<Object,ID> getBackingMap() {
        // The cast succeeds only if the map given to the constructor is a NavigableMap; any other
        // map fails here on first use.
        return (NavigableMap<Object, ID>)super.getBackingMap();
    }

    /**
     * Returns the backing map used by this index, capable of iteration in the given direction
     * @param ascending
     * @return the backing map used by this index, capable of iteration in the given direction
     */
    @Override
    protected NavigableMap<Object,ID> getBackingMap(boolean ascending) {
        NavigableMap<Object,ID> backingMap = getBackingMap();
        // The descending view shares storage with the backing map, so no copy is made in either
        // direction.
        return ascending ? backingMap : backingMap.descendingMap();
    }

    /**
     * Returns all IDs for this index in ascending or descending order, depending on the given parameter
     * @param ascending whether the IDs are requested in ascending order or not
     * @return all IDs for this index in ascending or descending order, depending on the given parameter
     */
    @Override
    public Iterable<ID > allIds(boolean ascending) {
        NavigableMap<Object, ID> backingMap = getBackingMap(ascending);
        // IDs are read lazily from the live view, in key order for the chosen direction.
        return new LazyValues<>(backingMap);
    }

    /**
     * Returns all indexed IDs that match the given range.
     *
     * @param range the range to apply on this index. May be open ended, however if both are missing, it will always scan the entire index.
     * @return all indexed identifiers that match that range
     */
    @Override
    public <KEY extends Comparable<KEY>> Iterable<ID> getIds(IdxRange<KEY> range) {
        return getIds(range, null);
    }

    /**
     * Range bounds are converted with getIndexKey so they compare in the same form as the stored
     * keys.
     */
    private <KEY extends Comparable<KEY>> NavigableMap<Object,ID> getSubMap(IdxRange<KEY> range) {
        NavigableMap<Object,ID> subMap;
        // Each branch returns a view over the backing map, which stays live and can grow or shrink
        // with later puts and removes.
        if (range.isBoundBelow() && range.isBoundAbove()) {
            T fromValue = (T)range.getStart();
            Object fromKey = getIndexKey(fromValue);
            T toValue = (T)range.getEnd();
            Object toKey = getIndexKey(toValue);
            // subMap throws IllegalArgumentException when the start key sorts after the end key.
            subMap = getBackingMap().subMap(fromKey, range.includeStart(), toKey, range.includeEnd());
        } else if (range.isBoundBelow() ) {
            T fromValue = (T)range.getStart();
            Object fromKey = getIndexKey(fromValue);
            subMap = getBackingMap().tailMap(fromKey, range.includeStart());
        } else if (range.isBoundAbove()) {
            T toValue = (T)range.getEnd();
            Object toKey = getIndexKey(toValue);
            subMap = getBackingMap().headMap(toKey, range.includeEnd());
        } else {
            // An unbounded range falls back to the whole map, so the lookup becomes a full scan.
            subMap = getBackingMap();
        }
        return subMap;
    }

    /**
     * Returns all indexed IDs that match the given range.
     *
     * @param range the range to apply on this index. May be open ended, however if both are missing, it will always scan the entire index.
     * @param recordIdSorter a comparator to order matching values against. Can be null.
     * @return all indexed identifiers that match that range, ordered using the provided comparator if provided
     */
    @Override
    public <KEY extends Comparable<KEY>> Iterable<ID> getIds(IdxRange<KEY> range, Comparator<ID> recordIdSorter) {
        NavigableMap<Object,ID> subMap = getSubMap(range);
        // Sorting needs a copy of the IDs, so a sorted result is a snapshot, while an unsorted one
        // stays a live view in key order.
        if (recordIdSorter != null) {
            List<ID> sorted = new ArrayList<ID>(subMap.values());
            Collections.sort(sorted, recordIdSorter);
            return sorted;
        }
        else {
            return new LazyValues<>(subMap);
        }
    }

    /**
     * Returns all indexed entries that match the given range.
     *
     * @param range
     * @param ascending
     * @return all indexed entries that match the given range.
     */
    @Override
    public <KEY extends Comparable<KEY>> Iterable<Map.Entry<T, ID>> getEntries(IdxRange<KEY> range, boolean ascending) {
        NavigableMap<Object,ID> subMap = getSubMap(range);

        // Descending order is applied after the range is cut, so the range bounds keep their
        // meaning.
        if (!ascending) {
            subMap = subMap.descendingMap();
        }

        return fieldEntries(subMap);
    }

    /**
     * Returns the lowest indexed value
     * @return the lowest indexed value
     */
    @Override
    public T getLowestKey() {
        // An empty map returns null here, because firstKey would throw NoSuchElementException.
        if (getBackingMap().isEmpty()) {
            return null;
        }
        Object firstKey = getBackingMap().firstKey();
        // The stored index key is mapped back to the field value before it is returned.
        return getFieldValue(firstKey);
    }

    /**
     * Returns the highest indexed value
     * @return the highest indexed value
     */
    @Override
    public T getHighestKey() {
        // An empty map returns null here, because lastKey would throw NoSuchElementException.
        if (getBackingMap().isEmpty()) {
            return null;
        }
        Object lastKey = getBackingMap().lastKey();
        return getFieldValue(lastKey);
    }
}
