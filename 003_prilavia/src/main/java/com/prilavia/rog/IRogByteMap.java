package com.prilavia.rog;

import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XByteMap;
import com.prilavia.lang.XIterator;

import java.util.Map;

/**
 * An extension of the {@link Map} interface with enhanced methods applicable to Maps that have key's boxed as Byte.
 * 
 * @param <T>
 *            The ROG type for this map
 */
public interface IRogByteMap<T extends IRogCollectionNodeElement> extends IRogCollectionNode<T>, Map<Byte, T> {

	/**
	 * Associates the specified value with the specified key in this map. If the map previously contained a mapping for
	 * the key, the old value is replaced by the specified value.
	 * 
	 * @param key
	 *            The key of the map entry.
	 * @param value
	 *            The value of the map entry.
	 * @throws IllegalArgumentException  if the map does not allow elements with dangling ids (i.e. getCollectionOwner() is
	 * null or if the map already contains the specified node) or if this is a read-only collection and this collection
	 * is not read-only.
	 * 
	 */
	public T put(byte key, T value);

	/**
	 * Gets the value associated with the specified key or null if not found.
	 * 
	 * @param key
	 *            The key to find.
	 * @return The associated value
	 */
	T get(byte key);

	/**
	 * Checks if the map contains an entry associated with the given key without instantiating a new key.
	 * 
	 * @param key
	 *            The key to lookup
	 * @return true if there is an entry associated with this key
	 */
	public boolean containsKey(byte key);

	/**
	 * Removes the entry associated with the given key.
	 * 
	 * @param key
	 *            The key to lookup.
	 * @return value associated with the removed key
	 */
	T remove(byte key);

	/**
	 * @return A reuseable iterator over the underlying keys. This iterator should not be cached or used outside of one
	 *         thread.
	 */
	XByteIterator reuseableKeyIterator();

	/**
	 * @return A reuseable iterator over the underlying values. This iterator should not be cached or used outside of
	 *         one thread.
	 */
	XIterator<T> reuseableValueIterator();

	/**
	 * @return a reuseable iterator over the map entries.
	 */
	XIterator<XByteMap.Entry<T>> reuseableEntryIterator();
}
