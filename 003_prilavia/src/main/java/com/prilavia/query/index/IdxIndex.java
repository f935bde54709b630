package com.prilavia.query.index;

import java.util.Comparator;
import java.util.Map;

/**
 * An index from the values of a field (keys of type T) to record ids (ID).
 */
public interface IdxIndex<T, ID> {

    /**
     * Statistics of an index.
     */
    public interface Stats<T> {
        public boolean isUnique();

        public int getKeyCardinality();

        public int getCardinality();

        public T getLowKey();

        public T getHighKey();

        public long getCommitSequenceNumber();

        public boolean isLive();
    }

    public String getName();

    public Stats<T> getStats();

    public <REC> IdxField<REC, T> getField();

    public boolean isUnique();

    /**
     * Removal takes the field value as well as the id, because entries are found by key.
     */
    public void put(T fieldValue, ID recordId);

    public void remove(T fieldValue, ID recordId);

    public boolean containsKey(T fieldValue);

    /**
     * Counts the record ids held under the given keys.
     */
    public int valueCount(Iterable<? extends Object> keys);

    public void computeStats();

    public T getLowestKey();

    public T getHighestKey();

    /**
     * false walks the entries from the highest key down.
     */
    public Iterable<Map.Entry<T, ID>> allEntries(boolean ascending);

    public Iterable<ID> allIds(boolean ascending);

    public <KEY extends Comparable<KEY>> Iterable<ID> getIds(IdxRange<KEY> range);

    /**
     * The sorter orders the returned ids instead of key order.
     */
    public <KEY extends Comparable<KEY>> Iterable<ID> getIds(IdxRange<KEY> range, Comparator<ID> sorter);

    public <KEY extends Comparable<KEY>> Iterable<Map.Entry<T, ID>> getEntries(IdxRange<KEY> range, boolean ascending);
}
