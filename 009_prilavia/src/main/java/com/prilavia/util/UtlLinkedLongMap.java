package com.prilavia.util;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A map of long keys to values that maintains both the insertion order of items, and fast access by key. This class is
 * not thread-safe.
 * 
 */
@SuppressWarnings("unchecked")
public class UtlLinkedLongMap<V> {
	/**
	 * Bucket heads. The length is always a power of two and at least 16, so _mask (length - 1)
	 * picks a bucket without a modulo.
	 */
	private transient Entry<V>[] _entries;
	/**
	 * The size threshold checked by sizeChanged(). It can differ from the table length, e.g.
	 * capacity 100 uses 128 buckets.
	 */
	private transient int _capacity;
	private transient int _mask;
	/**
	 * Head of the free-entry pool, chained through _after. Pooled entries keep _previous, _next
	 * and _before null, and addEntry() relies on that.
	 */
	private transient Entry<V> _poolFirst;
	/**
	 * _mapFirst and _mapLast bound the insertion-order chain. Both are null when the map is empty.
	 */
	private transient Entry<V> _mapFirst;
	private transient Entry<V> _mapLast;
	private transient int _size;

	/**
	 * Public constructor. Uses 16 as the default capacity.
	 * 
	 */
	public UtlLinkedLongMap() {
		initialize(16);
	}

	/**
	 * Public constructor.
	 * 
	 * @param capacity
	 *            The initial capacity.
	 */
	public UtlLinkedLongMap(int capacity) {
		initialize(capacity);
	}

	/**
	 * Returns the number of current entries.
	 * 
	 * @return The number of current entries.
	 */
	public int size() {
		return _size;
	}

	/**
	 * Returns the current capacity.
	 * 
	 * @return The current capacity.
	 */
	public int capacity() {
		return _capacity;
	}

	/**
	 * Returns whether the map is empty.
	 * 
	 * @return True if the map is empty
	 */
	public boolean isEmpty() {
		return _size == 0;
	}

	/**
	 * Returns whether the map contains the specified key.
	 * 
	 * @param key
	 *            The key to check for.
	 * @return True if the key is present.
	 */
	public boolean containsKey(long key) {
		for (Entry<V> entry = _entries[keyHash(key) & _mask]; entry != null; entry = entry._next) {
			if (key == entry._key) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns whether the map contains the specified value.
	 * 
	 * @param value
	 *            The value to check for.
	 * @return True if the value is present.
	 */
	public boolean containsValue(Object value) {
		for (Entry<V> entry = _mapFirst; entry != null; entry = entry._after) {
			if (value.equals(entry._value)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns the value of key in the map.
	 * 
	 * @param key
	 *            The key to return the value for.
	 * @return The value for the specified key.
	 */
	public V get(long key) {
		for (Entry<V> entry = _entries[keyHash(key) & _mask]; entry != null; entry = entry._next) {
			if (key == entry._key) {
				return entry._value;
			}
		}

		return null;
	}

	/**
	 * Returns the specified entry.
	 * 
	 * @param key
	 *            The key to return the value for.
	 * @return The entry, or null if the key wasn't found.
	 */
	public Entry<V> getEntry(long key) {
		// The returned Entry goes back to the pool when its key is removed and is reused for later
		// puts, so it must not be held across removals.
		for (Entry<V> entry = _entries[keyHash(key) & _mask]; entry != null; entry = entry._next) {
			if (key == entry._key) {
				return entry;
			}
		}

		return null;
	}

	/**
	 * Sets the value for the specified key.
	 * 
	 * @param key
	 *            The key to set
	 * @param value
	 *            The value to set
	 * @return The previous value for the key, or null if there wasn't one.
	 */
	public V put(long key, V value) {
		// An existing key keeps its place in the insertion order; only its value changes.
		for (Entry<V> entry = _entries[keyHash(key) & _mask]; entry != null; entry = entry._next) {
			if (key == entry._key) {
				final V prevValue = entry._value;
				entry._value = value;
				return prevValue;
			}
		}

		// A new key goes to the end of the insertion order and may trigger growth through
		// sizeChanged().
		addEntry(key, value);
		return null;
	}

	/**
	 * Returns a fast-iterator over the map. The iterator returns the map's Entry objects when next() or previous()
	 * are called. The FastIterator can move one Entry at a time, forwards or backwards. The same iterator instance is
	 * returned on every call, so the recommended usage pattern is to call next() and then to immediately call getKey()
	 * and getValue() - but don't store off the Entry object returned.
	 * 
	 * The FastIterator doesn't support set() or add().
	 * 
	 * @return the FastIterator.
	 */
	public FastIterator fastIterator() {
		// One shared cursor serves every caller, so nested or concurrent loops over the same map
		// move each other. It is built while the map is constructed, so it has no position until
		// toFirst() or toLast() is called.
		return _fastIterator;
	}

	/**
	 * The actual fast iterator implementation shared by all uses of fastIterator().
	 */
	private final FastIterator _fastIterator = new FastIterator();

	/**
	 * The transient values collection for the map.
	 */
	private transient Values _values;

	/**
	 * Removes the specified key if mapped.
	 * 
	 * @param key
	 *            The key to remove.
	 * @return The value previously associated with the key, or null if none.
	 */
	public V remove(long key) {
		for (Entry<V> entry = _entries[keyHash(key) & _mask]; entry != null; entry = entry._next) {
			if (key == entry._key) {
				final V prevValue = entry._value;
				// The value is read first because removeEntry() clears it when it returns the
				// entry to the pool.
				removeEntry(entry);
				return prevValue;
			}
		}

		return null;
	}

	/**
	 * Removes all entries in the map.
	 */
	public void clear() {
		// Each entry is scrubbed but keeps _after, so the loop can go on and the whole chain can
		// then be spliced onto the pool unchanged.
		for (Entry<V> entry = _mapFirst; entry != null; entry = entry._after) {
			entry._key = -1L;
			entry._value = null;
			entry._before = null;
			entry._next = null;

			// Only bucket heads have no _previous, so clearing their slots empties every bucket
			// that held an entry.
			if (entry._previous == null) {
				_entries[entry._index] = null;
			} else {
				entry._previous = null;
			}
		}

		// On an already empty map nothing changes and sizeChanged() is not called.
		if (_mapLast != null) {
			_mapLast._after = _poolFirst;
			_poolFirst = _mapFirst;
			_mapFirst = null;
			_mapLast = null;
			_size = 0;
			sizeChanged();
		}
	}

	/**
	 * Sets the current internal capacity, this should be at least the maximum number of outstanding entries being used. The
	 * map can be set to grow beyond this as required.
	 * 
	 * @param newCapacity
	 *            The new capacity.
	 */
	public void setCapacity(int newCapacity) {
		// Growing adds one pooled entry per unit of extra capacity. Shrinking drops up to that
		// many pooled entries but stops when the pool runs out, so live entries are never
		// discarded.
		if (newCapacity > _capacity) {
			for (int i = _capacity; i < newCapacity; i++) {
				final Entry<V> entry = new Entry<>();
				entry._after = _poolFirst;
				_poolFirst = entry;
			}
		} else if (newCapacity < _capacity) {
			for (int i = newCapacity; i < _capacity; i++) {
				if (_poolFirst == null) {
					break;
				} else {
					final Entry<V> entry = _poolFirst;
					_poolFirst = entry._after;
					entry._after = null;
				}
			}
		}

		// Smallest power of two not below newCapacity, with a floor of 16: 100 gives 128, 10 gives
		// 16.
		int tableLength = 16;
		while (tableLength < newCapacity) {
			tableLength <<= 1;
		}

		// The table is rebuilt only when its length changes. Entries are relinked in insertion
		// order, each at the head of its bucket, so later entries come first in a chain.
		if (_entries.length != tableLength) {
			_entries = (Entry<V>[]) new Entry[tableLength];
			_mask = tableLength - 1;

			for (Entry<V> entry = _mapFirst; entry != null; entry = entry._after) {
				int index = keyHash(entry._key) & _mask;
				entry._index = index;
				entry._previous = null;
				Entry<V> next = _entries[index];
				entry._next = next;
				if (next != null) {
					next._previous = entry;
				}

				_entries[index] = entry;
			}
		}

		// Capacity is updated even when the table is unchanged, which moves the growth threshold
		// used by sizeChanged().
		_capacity = newCapacity;
	}

	/**
	 * Returns a hash code value for this map.
	 * 
	 * @return A hash code value for this map.
	 */
	@Override
	public int hashCode() {
		// Summing the entry hashes makes the result independent of insertion order.
		int code = 0;
		for (Entry<V> entry = _mapFirst; entry != null; entry = entry._after) {
			code += entry.hashCode();
		}

		return code;
	}

	/**
	 * Returns a string representation of this map.
	 * 
	 * @return A String representation of the map.
	 */
	@Override
	public String toString() {
		return entrySet().toString();
	}

	/**
	 * Returns the collection of values in the map.
	 * 
	 * @return the collection of values in the map.
	 */
	public Collection<V> values() {
		return _values;
	}

	private class Values extends AbstractCollection<V> {
		@Override
		public Iterator<V> iterator() {
			return new Iterator<V>() {
				Entry<V> after = _mapFirst;
				Entry<V> before;

				// after already points past the removed entry, so the iteration continues in
				// insertion order.
				@Override
				public void remove() {
					if (before != null) {
						removeEntry(before);
					} else {
						throw new IllegalStateException();
					}
				}

				@Override
				public boolean hasNext() {
					return after != null;
				}

				@Override
				public V next() {
					if (after != null) {
						before = after;
						after = after._after;
						return before._value;
					} else {
						throw new NoSuchElementException();
					}
				}
			};
		}

		@Override
		public int size() {
			return _size;
		}

		@Override
		public boolean contains(Object o) {
			return containsValue(o);
		}

		@Override
		public void clear() {
			UtlLinkedLongMap.this.clear();
		}
	}

	/**
	 * The transient entry set for the map.
	 */
	private transient EntrySet _entrySet;

	/**
	 * Returns the collection of entries in the map.
	 * 
	 * @return the collection of entries in the map.
	 */
	public Set<Entry<V>> entrySet() {
		return _entrySet;
	}

	/**
	 * Entry set implementation.
	 */
	private class EntrySet extends AbstractSet<Entry<V>> {
		@Override
		public Iterator<Entry<V>> iterator() {
			return new Iterator<Entry<V>>() {
				Entry<V> after = _mapFirst;
				Entry<V> before;

				// after already points past the removed entry, so the iteration continues in
				// insertion order.
				@Override
				public void remove() {
					if (before != null) {
						removeEntry(before);
					} else {
						throw new IllegalStateException();
					}
				}

				@Override
				public boolean hasNext() {
					return after != null;
				}

				@Override
				public Entry<V> next() {
					if (after != null) {
						before = after;
						after = after._after;
						return before;
					} else {
						throw new NoSuchElementException();
					}
				}
			};
		}

		@Override
		public int size() {
			return _size;
		}

		@Override
		public boolean contains(Object obj) {
			// Matches only if the map holds the same key with an equal value, as decided by
			// Entry.equals().
			if (obj instanceof Entry) {
				final Entry<V> entry = (Entry<V>) obj;
				Entry<V> mapEntry = getEntry(entry.getKey());
				return entry.equals(mapEntry);
			} else {
				return false;
			}
		}

		@Override
		public boolean remove(Object obj) {
			if (obj instanceof Entry) {
				final Entry<V> entry = (Entry<V>) obj;
				Entry<V> mapEntry = getEntry(entry.getKey());
				// Removes only when the stored value is also equal, not on the key alone.
				if (mapEntry != null && entry.getValue().equals(mapEntry._value)) {
					removeEntry(mapEntry);
					return true;
				}
			}

			return false;
		}
	}

	// Protected methods
	/**
	 * Called when the map size changes. The default implementation automatically resizes the map when it becomes full by
	 * calling setCapacity(). Overriding this method can allow for interception of capacity overflow e.g. for immediate
	 * alerting.
	 */
	protected void sizeChanged() {
		// This only grows the map. Capacity doubles once size passes it, so the 17th entry in a
		// capacity-16 map raises it to 32. Removals never shrink it.
		if (size() > capacity()) {
			setCapacity(capacity() * 2);
		}
	}

	// Private methods
	private static int keyHash(long key) {
		// Same folding as Long.hashCode(): the high 32 bits are XORed into the low ones, so keys
		// that differ only above bit 31 still spread across buckets. Key 0x100000005 hashes to 4.
		return (int) (key ^ (key >>> 32));
	}

	private void addEntry(long key, V value) {
		// A pooled entry is reused when one is available. A new one is allocated only when the
		// pool is empty.
		Entry<V> entry = _poolFirst;
		if (entry != null) {
			_poolFirst = entry._after;
			entry._after = null;
		} else {
			entry = new Entry<>();
		}

		entry._key = key;
		entry._value = value;

		int index = keyHash(key) & _mask;
		entry._index = index;
		Entry<V> next = _entries[index];
		entry._next = next;
		if (next != null) {
			next._previous = entry;
		}

		// The new entry becomes the bucket head. Its _previous is left alone because pooled and
		// new entries already have it null.
		_entries[index] = entry;

		if (_mapLast != null) {
			entry._before = _mapLast;
			_mapLast._after = entry;
		} else {
			_mapFirst = entry;
		}

		_mapLast = entry;
		_size++;
		// This runs after the entry is fully linked, so a resize in sizeChanged() rehashes it too.
		sizeChanged();
	}

	private void removeEntry(Entry<V> entry) {
		// Unlink from the bucket chain. A bucket head has no _previous, so its table slot is
		// pointed at the next entry instead.
		Entry<V> previous = entry._previous;
		Entry<V> next = entry._next;
		if (previous != null) {
			previous._next = next;
			entry._previous = null;
		} else {
			_entries[entry._index] = next;
		}

		if (next != null) {
			next._previous = previous;
			entry._next = null;
		}

		// Then unlink from the insertion chain, moving _mapFirst or _mapLast when the entry is at
		// an end.
		Entry<V> before = entry._before;
		Entry<V> after = entry._after;
		if (before != null) {
			before._after = after;
			entry._before = null;
		} else {
			_mapFirst = after;
		}

		if (after != null) {
			after._before = before;
		} else {
			_mapLast = before;
		}

		// The entry object is pushed back onto the pool and reused by later puts, so anyone still
		// holding it will later see another key.
		entry._key = -1L;
		entry._value = null;
		entry._after = _poolFirst;
		_poolFirst = entry;
		_size--;
		sizeChanged();
	}

	private void initialize(int capacity) {
		int tableLength = 16;
		while (tableLength < capacity) {
			tableLength <<= 1;
		}

		_entries = (Entry<V>[]) new Entry[tableLength];
		_mask = tableLength - 1;
		_capacity = capacity;
		_size = 0;
		_values = new Values();
		_entrySet = new EntrySet();

		_poolFirst = null;
		_mapFirst = null;
		_mapLast = null;

		// The pool is filled with capacity entries up front, so puts up to that size allocate
		// nothing.
		for (int i = 0; i < capacity; i++) {
			final Entry<V> entry = new Entry<>();
			entry._after = _poolFirst;
			_poolFirst = entry;
		}
	}

	/**
	 * Internal entry class.
	 */
	public static final class Entry<V> {
		// _previous and _next link the entries that hash to the same index in the hashtable. _before and _after keep
		// the insertion order of the map (and chain the pooled entries).
		private long _key;
		private V _value;
		/**
		 * Caches the bucket so removing a bucket head can reset its slot without rehashing.
		 */
		private int _index;
		private Entry<V> _previous;
		private Entry<V> _next;
		private Entry<V> _before;
		private Entry<V> _after;

		/**
		 * Returns the key of this entry.
		 * 
		 * @return The key of this entry.
		 */
		public long getKey() {
			return _key;
		}

		/**
		 * Returns the value for this entry.
		 * 
		 * @return The value for this entry.
		 */
		public V getValue() {
			return _value;
		}

		/**
		 * Sets the value for this entry. 
		 * 
		 * @param value
		 *            The value to set.
		 * @return The previous value for this entry.
		 */
		public V setValue(V value) {
			V old = _value;
			_value = value;
			return old;
		}

		/**
		 * Returns true if the specified object is equal to this entry.
		 * 
		 * @param that
		 *            The object to check.
		 * @return true if that is equal to this entry.
		 */
		@Override
		public boolean equals(Object that) {
			if (that instanceof Entry) {
				final Entry<V> entry = (Entry<V>) that;
				return (_key == entry._key
						&& (_value != null ? _value.equals(entry.getValue())
								: entry.getValue() == null));
			} else {
				return false;
			}
		}

		/**
		 * Returns the hashcode for this entry.
		 * 
		 * @return The hashcode for this entry.
		 */
		@Override
		public int hashCode() {
			return keyHash(_key) ^ (_value != null ? _value.hashCode() : 0);
		}

		/**
		 * Returns a string representation of this entry.
		 * 
		 * @return A string representation of this entry.
		 */
		@Override
		public String toString() {
			return _key + "=" + _value;
		}
	};

	/**
	 * A fast list iterator for the map, which returns the underlying Entry objects at each position. The ListIterator
	 * should be treated like a list-based Iterator, and the returned Entry objects used transiently.
	 * 
	 */
	public final class FastIterator implements ListIterator<Entry<V>> {
		Entry<V> after = _mapFirst;
		Entry<V> before;
		Entry<V> lastReturned;
		int nextIndex = 0;

		/**
		 * Moves the iterator to the first entry.
		 * 
		 * @return the moved iterator.
		 */
		public FastIterator toFirst() {
			after = _mapFirst;
			before = null;
			lastReturned = null;
			nextIndex = 0;
			return this;
		}

		/**
		 * Moves the iterator to the last entry.
		 * 
		 * @return the moved iterator.
		 */
		public FastIterator toLast() {
			after = null;
			before = _mapLast;
			lastReturned = null;
			// nextIndex counts the entries before the cursor; at the end it equals the size.
			nextIndex = _size;
			return this;
		}

		// Operations forward the iterator.
		@Override
		public boolean hasNext() {
			return after != null;
		}

		/**
		 * Returns the next Entry object.
		 * 
		 * @return The underlying entry. This must not be stored for longer than it is needed and must not be used outside of
		 *         loops e.g. in other pending methods.
		 */
		public Entry<V> nextEntry() {
			if (after != null) {
				nextIndex++;
				before = after;
				after = after._after;
				lastReturned = before;
				return before;
			} else {
				throw new NoSuchElementException();
			}
		}

		@Override
		public Entry<V> next() {
			return nextEntry();
		}

		@Override
		public boolean hasPrevious() {
			return before != null;
		}

		/**
		 * Returns the previous Entry object.
		 * 
		 * @return The underlying entry. This must not be stored for longer than it is needed and must not be used outside of
		 *         loops e.g. in other pending methods.
		 */
		public Entry<V> previousEntry() {
			if (before != null) {
				nextIndex--;
				after = before;
				before = before._before;
				lastReturned = after;
				return after;
			} else {
				throw new NoSuchElementException();
			}
		}

		@Override
		public Entry<V> previous() {
			return previousEntry();
		}

		@Override
		public int nextIndex() {
			return nextIndex;
		}

		@Override
		public int previousIndex() {
			return nextIndex - 1;
		}

		@Override
		public void remove() {
			if (lastReturned != null) {
				if (lastReturned == before) {
					before = lastReturned._before;
					nextIndex--;
				} else {
					after = lastReturned._after;
				}
				removeEntry(lastReturned);
				lastReturned = null;
			} else {
				throw new IllegalStateException();
			}
		}

		@Override
		public void set(Entry<V> entry) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void add(Entry<V> entry) {
			throw new UnsupportedOperationException();
		}
	};
}
