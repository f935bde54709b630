package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.config.Config;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XLongLinkedHashMap;
import com.prilavia.lang.XLongMap;
import com.prilavia.lang.XLongSet;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogLongMap;
import com.prilavia.rog.IRogNode;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class RogXLongMap<V extends IRogCollectionNodeElement> extends RogCollectionNode<V> implements IRogLongMap<V>
{
	/**
	 * Read-only boxed view over the primitive key set; every mutator throws.
	 */
	private class KeySet extends AbstractSet<Long>
	{
		@Override
		public int size()
		{
			return RogXLongMap.this.size();
		}

		@Override
		public boolean isEmpty()
		{
			return RogXLongMap.this.isEmpty();
		}

		@Override
		public boolean contains(Object o)
		{
			return RogXLongMap.this.containsKey(o);
		}

		@Override
		public Iterator<Long> iterator()
		{
			final XLongIterator it = RogXLongMap.this.map.keySet().iterator();
			return new Iterator<Long>() {
				public boolean hasNext()
				{
					return it.hasNext();
				}

				public Long next()
				{
					return it.next();
				}

				public void remove()
				{
					throw new UnsupportedOperationException("Remove not supported");
				}
			};
		}

		// not supported
		@Override
		public boolean add(Long e)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean remove(Object o)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean addAll(Collection<? extends Long> c)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean retainAll(Collection<?> c)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean removeAll(Collection<?> c)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void clear()
		{
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Read-only boxed view of entries; setValue and all mutators throw so ownership stays with put
	 * and remove.
	 */
	private class EntrySet extends AbstractSet<Map.Entry<Long, V>>
	{
		@Override
		public final int size()
		{
			return RogXLongMap.this.size();
		}

		@Override
		public boolean isEmpty()
		{
			return RogXLongMap.this.isEmpty();
		}

		@Override
		public final Iterator<Map.Entry<Long, V>> iterator()
		{
			final Iterator<XLongMap.Entry<V>> it = RogXLongMap.this.map.entrySet().iterator();
			return new Iterator<Map.Entry<Long, V>>() {
				public boolean hasNext()
				{
					return it.hasNext();
				}

				public Map.Entry<Long, V> next()
				{
					final XLongMap.Entry<V> e = it.next();
					return new Map.Entry<Long, V>() {
						public Long getKey()
						{
							return e.getKey();
						}

						public V getValue()
						{
							return e.getValue();
						}

						public V setValue(V value)
						{
							throw new UnsupportedOperationException();
						}
					};
				}

				public void remove()
				{
					throw new UnsupportedOperationException();
				}
			};
		}

		// not supported
		@Override
		public boolean add(Map.Entry<Long, V> e)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean remove(Object o)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean addAll(Collection<? extends Map.Entry<Long, V>> c)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean retainAll(Collection<?> c)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean removeAll(Collection<?> c)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void clear()
		{
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Capacity is read per concrete subclass, e.g. key "nv.rog.map.<class name>.initialCapacity";
	 * 0 or a negative value falls back to the default constructor.
	 */
	private final int initialCapacity = Config.getValue("nv.rog.map." +  this.getClass().getName() + ".initialCapacity", 0);
	private final XLongLinkedHashMap<V> map = initialCapacity > 0 ? new XLongLinkedHashMap<V>(initialCapacity) : new XLongLinkedHashMap<V>();
	private Set<Map.Entry<Long, V>> boxedEntrySet;
	private Set<Long> boxedKeySet;

	protected RogXLongMap(short ofid, short vfid, short type, UUID id, boolean transactional)
	{
		super(ofid, vfid, type, id, transactional);
		// Iterators here never tolerate structural changes, so callers must not mutate the map
		// while one is in use.
		map.setSupportsIteratorModifications(false);
	}

	protected abstract long getMapElementKey(V element);
	protected abstract void setMapElementKey(V element, long key);

	//
	// RogNode overrides
	//
	@Override
     	protected final XIterator<V> reusableChildIterator()
	{
		return reuseableValueIterator();
	}

	@Override
	protected final PktPacket getStoreCommitPacket()
	{
		return PktFactory.getInstance().createPacket(257);
	}

	@Override
	protected final void visitFields(RogGraphVisitor visitor)
	{
		// Visit map key/values as composite
		int i = 0;
		Iterator<XLongMap.Entry<V>> iterator = map.reuseableEntryIterator();
		while (iterator.hasNext()) {
			XLongMap.Entry<V> entry = iterator.next();
			// Entries are visited as indexed pairs "Key i" and "Value i" in insertion order.
			visitField(visitor, "Key " + i, Long.valueOf(entry.getKey()));
			visitField(visitor, "Value " + i, (RogNode) entry.getValue());
			++i;
		}
	}

	@Override
	public void addChild(IRogNode element)
	{
		@SuppressWarnings("unchecked")
		V mapElement = (V) element;
		// Since V's key is already set, this re-enters put with the element's current key; put
		// returns early when the element is already a child here.
		put(getMapElementKey(mapElement), mapElement);
	}

	@Override
	public final void removeChild(IRogNode element)
	{
		@SuppressWarnings("unchecked")
		V mapElement = (V) element;
		// Removing by key assumes the element's key still matches the slot it was stored under; a
		// changed key removes a different entry or none.
		remove(getMapElementKey(mapElement));
		// The element is disposed after removal, so a removed child must not be reused by the
		// caller.
		element.dispose();
	}

	@Override
	public final int getNumChildren()
	{
		return map.size();
	}

	@Override
	public final int dispose()
	{
        	// Dispose node
        	int count = super.dispose();
		// Map contents are only dropped once the node's dispose count reaches zero.
		if (count == 0) map.clear();
		return count;
	}

        @Override
	public final IStoreObject setFieldValue(long fid, Object val)
	{
		// Field updates are ignored; the map's state lives only in its entries.
		return this;
	}

	//
	// IRogLongMap
	//

	/**
	 * Associates the given element with the given key.
	 * 
	 * @param key
	 *                  The key to associate with.
	 * @param value
	 *                  The value to associate.
	 * 
	 * @return The element previously associated with the given key or null if no such value exists.
	 */
	public final V put(long key, V value)
	{
        	// Remap the value to the key
        	long currentKey = getMapElementKey(value);
        	// Re-putting an element that is already this map's child under its own key is a no-op
        	// and returns the element itself, not a previous value; this also ends the addChild ->
        	// put -> addChild recursion started below.
        	if (value.getParent() == this && key == currentKey) return value;
        	if (currentKey != key) { 
           		// The element carries its own key, so it is rewritten before insertion; add()
           		// reads the key back from the element, not from the key argument.
           		setMapElementKey(value, key);
        	}

        	// Remove any old value
        	V rc = add(value);
        	// A displaced element is detached and disposed; re-putting the same instance under the
        	// same key leaves it alone.
        	if (rc != null && rc != value) {
        		try {
            			removeChild(rc);
            		} 
            		catch (RuntimeException thrown) {
                		// If detaching the displaced element fails, the new value already occupies
                		// the slot, so the old entry is put back before rethrowing; the new
                		// value's key stays rewritten.
                		map.remove(key);
                		map.put(key, rc);
                		throw thrown;
            		}
            	}

        	// Attach it to the graph
        	addChild(value);

        	// Return the old value
        	return rc;
    	}

	public final V put(Long key, V value)
	{
		// Unlike get, containsKey and remove, which return null or false, a null boxed key on put
		// throws.
		if (key == null) throw new NullPointerException("Null values not supported");
		return put(key.longValue(), value);
	}

	public final void putAll(Map<? extends Long, ? extends V> from)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Retrieves the value associated with the given key.
	 * 
	 * @see java.util.Hashtable
	 * 
	 * @param key
	 *                  The key to lookup the associated value for.
	 * 
	 * @return The value associated with the given key or null.
	 */
	public final V get(long key)
	{
		return map.get(key);
    	}

	public final V get(Long key)
	{
		if (key == null) return null;
		return get(key.longValue());
	}

	public final V get(Object key)
	{
		return key instanceof Long ? get((Long) key) : null;
	}

	/**
	 * Determines whether or not the map contains the given key.
	 * 
	 * @see java.util.Hashtable
	 * 
	 * @param key
	 *                  The key to lookup.
	 * 
	 * @return true if the key exists, false otherwise.
	 */
	public final boolean containsKey(long key)
	{
		return map.containsKey(key);
	}

	public final boolean containsKey(Long key)
	{
		if (key == null) return false;
		return containsKey(key.longValue());
	}

	public final boolean containsKey(Object key)
	{
		// A non-Long argument raises ClassCastException here, while get(Object) and remove(Object)
		// return null for it.
		return containsKey((Long) key);
	}

	/**
	 * Determines whether or not the table contains the given value.
	 * 
	 * @see java.util.Hashtable
	 * 
	 * @param val
	 *                  The value to search for.
	 * 
	 * @return true if the value exists, false otherwise.
	 */
	public final boolean containsValue(Object val)
	{
		return map.containsValue(val);
	}

	/**
	 * Returns the key set for this map.
	 * 
	 * @see java.util.Hashtable
	 * 
	 * @return The set of keys for this map.
	 */
	public final Set<Long> keySet()
	{
		// Views are created lazily and cached, since they hold no state of their own.
		if (boxedKeySet == null) boxedKeySet = new KeySet();
		return boxedKeySet;
	}

	public final XLongSet keyLongSet()
	{
		return map.keySet();
	}

	/**
	 * Returns the values for this map.
	 * 
	 * @see java.util.Hashtable
	 * 
	 * @return The collection of values for this map.
	 */
	public final Collection<V> values()
	{
		return map.values();
	}

	/**
	 * Returns the entry set for this map.
	 * 
	 * @see java.util.Hashtable
	 * 
	 * @return The entry set for this map.
	 */
	public final Set<Map.Entry<Long, V>> entrySet()
	{
		if (boxedEntrySet == null) boxedEntrySet = new EntrySet();
		return boxedEntrySet;
	}

	/**
	 * Returns a reuseable iterator for the key set of this map.
	 * 
	 * <b>NB - Not safe to modify the map while an iterator is in use<b>
	 * 
	 * @return A reuseable iterator to iterator the keys of this map.
	 */
	public final XLongIterator reuseableKeyIterator()
	{
		return map.reuseableKeyIterator();
	}

	/**
	 * Returns a reuseable iterator for the value set of this map.
	 * 
	 * <b>NB - Not safe to modify the map while an iterator is in use<b>
	 * 
	 * @return A reuseable iterator to iterator the values of this map.
	 */
	public final XIterator<V> reuseableValueIterator()
	{
		return map.reuseableValueIterator();
	}

	/**
	 * Returns a reuseable iterator for the entry set of this map.
	 * 
	 * <b>NB - Not safe to modify the map while an iterator is in use<b>
	 * 
	 * @return A reuseable iterator to iterator the key/value pairs of this map.
	 */
	public final XIterator<XLongMap.Entry<V>> reuseableEntryIterator()
	{
		return map.reuseableEntryIterator();
	}

	/**
	 * Removes the given key from the map.
	 * 
	 * @see java.util.Hashtable
	 * 
	 * @param key
	 *                  The key to remove.
	 * 
	 * @return The element associated with the given key, or null if no such
	 *         element exists.
	 */
	public final V remove(long key)
	{
		V element = map.remove(key);
		// removeChild calls remove again with the same key; that second lookup finds nothing, so
		// recursion stops after one level.
		if (element != null) removeChild(element);
		return element;
	}

	public final V remove(Long key)
	{
		if (key == null) return null;
		return remove(key.longValue());
	}

	public final V remove(Object key)
	{
		return key instanceof Long ? remove((Long) key) : null;
	}

	/**
	 * Clears the map removing all entries.
	 * 
	 * @see java.util.Hashtable
	 */
	public final void clear()
	{
		XLongIterator iterator = map.reuseableKeyIterator();
		while(iterator.hasNext()) {
			// Each remove changes the map, so the reusable iterator is refetched after each step.
			remove(iterator.next());
			map.reuseableKeyIterator();
		}
		// Final clear catches entries the loop did not reach.
		map.clear();
	}

	/**
	 * Determines whether or not this map is empty.
	 * 
	 * @see java.util.Hashtable
	 * 
	 * @return true if the map is empty, false otherwise.
	 */
	public final boolean isEmpty()
	{
		return map.isEmpty();
	}

	/**
	 * Returns the number of entries in this maps
	 * 
	 * @see java.util.Hashtable
	 * 
	 * @return The number of entries in this map.
	 */
	public final int size()
	{
		return map.size();
	}

	/**
	 * Determines whether or not the given object is equal to this table.
	 * 
	 * @see java.util.Hashtable
	 * 
	 * @param o
	 *                  The object to compare with.
	 * 
	 * @return true if the object is a map that contains identical entries, 
	 * 		false otherwise.
	 */
	public final boolean equals(Object o)
	{
		return map.equals(o);
	}

	/**
	 * Returns the hashcode for this map.
	 * 
	 * @see java.util.Hashtable
	 * 
	 * @return the hashcode of the map.
	 */
	public final int hashCode()
	{
		return map.hashCode();
	}

	/**
	 * Readable map toString method.
	 */
	public String toString()
	{
		return super.toString() + ", elements=" + size();
	}

	//
	// Key/Value storage
	//
	private final V add(V element)
	{
		// The key is taken from the element, so setMapElementKey must run before this.
		return map.put(getMapElementKey(element), element);
    	}
}
