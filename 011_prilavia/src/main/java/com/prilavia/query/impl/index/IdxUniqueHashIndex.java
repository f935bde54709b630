package com.prilavia.query.impl.index;

import com.prilavia.query.index.IdxRange;

import java.util.Comparator;
import java.util.Map;

/**
 * {@code IdxUniqueIndex} implementation backed by a hash based map. This index only indexes fields of type T for which hashCode and equals
 * are defined. Range and ordered lookups are not supported.
 *
 * @param <T> the type of fields this represents
 * @param <ID> the type of keys used to identify the records that carry these fields
 */
public class IdxUniqueHashIndex<T,ID> extends IdxUniqueBaseIndex<T,ID> {

    /**
     * Ctor
     */
    public IdxUniqueHashIndex(String name, Map<Object,ID> backingMap) {
        super(name, backingMap);
    }

    /**
     * Returns all IDs for this index in the iteration order of the backing map; the flag is ignored
     * @param ascending ignored
     * @return all IDs for this index
     */
    @Override
    public Iterable<ID> allIds(boolean ascending) {
        // The backing map's own value view is returned live, in hash order, whatever the flag
        // says.
        return getBackingMap().values();
    }

    /**
     * Range lookups are not supported by this index.
     *
     * @param range the range to apply on this index
     * @return never returns normally
     * @throws UnsupportedOperationException always
     */
    @Override
    public <KEY extends Comparable<KEY>> Iterable<ID> getIds(IdxRange<KEY> range) {
        // A hash map keeps no key order, so ranges cannot be answered without a full scan; callers
        // must check the index kind first.
        throw new UnsupportedOperationException();
    }

    /**
     * Range lookups are not supported by this index.
     *
     * @param range the range to apply on this index
     * @param valueSorter a comparator to order matching values against
     * @return never returns normally
     * @throws UnsupportedOperationException always
     */
    @Override
    public <KEY extends Comparable<KEY>> Iterable<ID> getIds(IdxRange<KEY> range, Comparator<ID> valueSorter) {
        // Unsupported for the same reason as the unsorted range lookup.
        throw new UnsupportedOperationException();
    }

    /**
     * Range lookups are not supported by this index.
     * @param range
     * @return never returns normally
     * @throws UnsupportedOperationException always
     */
    @Override
    public <KEY extends Comparable<KEY>> Iterable<Map.Entry<T, ID>> getEntries(IdxRange<KEY> range, boolean ascending) {
        // Ordered entry ranges need a sorted map, which this index does not have.
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported by this index.
     * @throws UnsupportedOperationException always
     */
    @Override
    public T getLowestKey() {
        // There is no ordering from which to find a lowest key.
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported by this index.
     * @throws UnsupportedOperationException always
     */
    @Override
    public T getHighestKey() {
        // There is no ordering from which to find a highest key.
        throw new UnsupportedOperationException();
    }
}
