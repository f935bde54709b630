package com.prilavia.query.index;

/**
 * An index holding any number of record ids per key.
 */
public interface IdxNonUniqueIndex<T, ID> extends IdxIndex<T, ID> {

    /**
     * Returns every id stored under the key, since a key may map to several records.
     */
    public Iterable<ID> get(T fieldValue);
}
