package com.prilavia.ods;

/**
 * An index that may map one key to many objects.
 */
public interface IStoreNonUniqueIndex<K, T extends IStoreObject> extends IStoreIndex<K, T>
{
    /**
     * Obtains all values for the specific index key. A non-unique key can have more than one index entry,
     * hence this functions returns multiple values.
     *
     * @param key The index key of interest.
     * @return The values having the specified key.
     */
    public Iterable<T> get(K key);
}
