package com.prilavia.ods;

/**
 * A unique index is a variant of an {@link IStoreIndex} where the key field is
 * guaranteed to have a unique value for every element in the index.
 *
 *
 * @param <K>
 * @param <T>
 */
public interface IStoreUniqueIndex<K, T extends IStoreObject> extends IStoreIndex<K, T> {
    /**
     * Gets the object with the specific key value
     *
     * @param key
     *            value to retrieve
     * @return
     */
    T get(K key);
}
