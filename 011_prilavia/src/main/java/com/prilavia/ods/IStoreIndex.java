package com.prilavia.ods;

/**
 * Read view of an index over store objects, keyed on one field.
 */
public interface IStoreIndex<K, T extends IStoreObject>
{
    /**
     * Obtains the name of an external index.
     *
     * @return The name.
     */
    public String getName();

    /**
     * Obtain the number of keys in the map.
     * @return The cardinality.
     */
    public int getKeyCardinality();

    /**
     * Obtains the number of values in the map.
     * @return The cardinality.
     */
    public int getCardinality();

    /**
     * Obtains the min key of the index.
     *
     * @return The lowest key.
     */
    public K getLowKey();

    /**
     * Obtains the max key of the index.
     *
     * @return The highest key.
     */
    public K getHighKey();

    /**
     * Returns true if the key is present in the index.
     *
     * @param key The index key to look for.
     * @return True if the key exists.
     */
    public boolean containsKey(K key);

    /**
     * Obtains all values on an index.
     *
     * @param reverse Set to true to obtain the values in reverse order, false otherwise.
     * @return The values.
     */
    public Iterable<T> allValues(boolean reverse);

    /**
     * Gets all values between the two keys on the index.
     *
     * @param lowKey        Low bound of the iteration.
     * @param highKey       High bound of the iteration.
     * @param lowInclusive  True if the lowKey is to be included in the iterator, false otherwise.
     * @param highInclusive True if the highKey is to be included in the iterator, false otherwise.
     * @return The values.
     */
    public <KEY extends Comparable<KEY>> Iterable<T> get(KEY lowKey, KEY highKey, boolean lowInclusive, boolean highInclusive);

    /**
     * Indicates whether the index is unique or not.
     *
     * @return True if the index is unique, false otherwise
     */
    public boolean isUnique();

    /**
     * Obtains the canonical name of the indexed field.
     *
     * @return The canonical field name.
     */
    public String getFieldCanonicalName();
}
