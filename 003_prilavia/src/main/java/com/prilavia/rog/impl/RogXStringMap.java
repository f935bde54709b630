/*
 * Maps String keys to child nodes. The entries live in an XLinkedHashMap keyed by XString, and
 * each element stores its own key through the abstract getMapElementKey and setMapElementKey
 * hooks. Lookups and removals by String or CharSequence first copy the key into one shared scratch
 * XString, so they allocate nothing but overwrite each other's buffer. Each put stores the element
 * in the map, detaches any element it displaced through the parent class, and then registers the
 * new child. The rollback hooks undo only the map change. The key and entry views and iterators
 * are read-only wrappers that turn XString keys into Strings.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogStringMap;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Base class for maps that implement {@link IRogStringMap}.
 * 
 * @param <V>
 *            The concrete node type.
 */
public abstract class RogXStringMap<V extends IRogCollectionNodeElement> extends RogCollectionNode<V> implements IRogStringMap<V> {

	/**
	 * Wraps the backing map's reusable key iterator and hands out each XString key as a String;
	 * reuseableKeyIterator caches one instance of it.
	 */
	private class KeyIterator implements XStringIterator {
		/**
		 * Obtained once per KeyIterator; toFirst rewinds this same iterator instead of making a
		 * new one.
		 */
		final XIterator<XString> it = map.reuseableKeyIterator();
		
		@Override
		public XStringIterator toFirst() {
			it.toFirst();
			return this;
		}

		@Override
		public boolean hasNext() {
			return it.hasNext();
		}

		@Override
		public String next() {
			XString n = it.next();
			// A null key is passed through as null instead of being dereferenced.
			if (n == null) return null;
			return n.getValue();
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Copies the next key into the caller's XString, which avoids building a String for each
		 * key.
		 */
		public void nextInto(XString to) {
			to.setValue(it.next());
		}
	}
	
	/**
	 * Wraps the map's reusable entry iterator; each call to next allocates a small read-only entry
	 * view over the underlying entry.
	 */
	private class EntryIterator implements XIterator<Map.Entry<String, V>> {
		final XIterator<Map.Entry<XString, V>> it = map.reuseableEntryIterator();
		
		@Override
		public boolean hasNext() {
			return it.hasNext();
		}

		@Override
		public Map.Entry<String, V> next() {
			final Map.Entry<XString, V> e = it.next();
			// The view reads from e on every call, so getKey converts the XString to a String each
			// time it is asked.
			return new Map.Entry<String, V>() {
				@Override
				public String getKey() {
					XString key = e.getKey();
					if (key == null) return null;
					return key.getValue();
				}

				@Override
				public V getValue() {
					return e.getValue();
				}

				@Override
				public V setValue(V value) {
					throw new UnsupportedOperationException();
				}
			};
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}

		@Override
		public XIterator<Map.Entry<String, V>> toFirst() {
			it.toFirst();
			return this;
		}		
	}

	/**
	 * Live String view of the keys: size, isEmpty and contains ask the outer map, and every
	 * mutating method throws.
	 */
	private class KeySet extends AbstractSet<String> {
		public int size() {
			return RogXStringMap.this.size();
		}

		public boolean isEmpty() {
			return RogXStringMap.this.isEmpty();
		}

		public boolean contains(Object o) {
			// Goes through containsKey(Object), so String, CharSequence and XString probes all
			// match.
			return RogXStringMap.this.containsKey(o);
		}

		public Iterator<String> iterator() {
			// Unlike reuseableKeyIterator, each call builds a fresh iterator over the backing key
			// set.
			final Iterator<XString> it = map.keySet().iterator();
			return new Iterator<String>() {
				public boolean hasNext() {
					return it.hasNext();
				}

				public String next() {
					return it.next().getValue();
				}

				public void remove() {
					throw new UnsupportedOperationException("Remove not supported");
				}
			};
		}

		@Override
		public boolean add(String e) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean remove(Object o) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean addAll(Collection<? extends String> c) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean retainAll(Collection<?> c) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean removeAll(Collection<?> c) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void clear() {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Live read-only entry view; its iterator wraps each backing entry so the key comes out as a
	 * String.
	 */
	private class EntrySet extends AbstractSet<Map.Entry<String, V>> {
	    @Override
	    public final int size() {
	        return RogXStringMap.this.size();
	    }
	    
	    @Override
	    public boolean isEmpty() {
	    	return RogXStringMap.this.isEmpty();
	    }
	    
	    @Override
	    public final Iterator<Map.Entry<String, V>> iterator() {
	    	// A fresh backing iterator is taken for each call, so several iterations can run side
	    	// by side.
	    	final Iterator<Map.Entry<XString, V>> it = map.entrySet().iterator();
	    	return new Iterator<Map.Entry<String,V>>() {
	    		@Override
	    		public boolean hasNext() {
	    			return it.hasNext();
	    		}

	    		@Override
	    		public Map.Entry<String, V> next() {
	    			final Map.Entry<XString, V> e = it.next();
	    			return new Map.Entry<String, V>() {
	    				@Override
	    				public String getKey() {
	    					XString key = e.getKey();
	    					if (key == null) return null;
	    					return key.getValue();
	    				}

	    				@Override
	    				public V getValue() {
	    					return e.getValue();
	    				}

	    				@Override
	    				public V setValue(V value) {
	    					throw new UnsupportedOperationException();
	    				}
	    			};
	    		}

	    		@Override
	    		public void remove() {
	    			throw new UnsupportedOperationException();
	    		}
	    	};
	    }

		@Override
		public boolean add(Map.Entry<String, V> e) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean remove(Object o) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean addAll(Collection<? extends Map.Entry<String, V>> c) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean retainAll(Collection<?> c) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean removeAll(Collection<?> c) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void clear() {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Read from a runtime property named after the concrete class, for example
	 * "nv.rog.map.Foo.initialCapacity" for a class named Foo; the default 0 means the map's own
	 * default capacity is used.
	 */
	private final int initialCapacity = XRuntime.getValue("nv.rog.map." + getClass().getName() + ".initialCapacity", 0);
	private final XLinkedHashMap<XString, V> map = initialCapacity > 0 ? new XLinkedHashMap<XString, V>(initialCapacity) : new XLinkedHashMap<XString, V>();
	/**
	 * The four view and iterator fields below start as null, are created on first use and are then
	 * reused.
	 */
	private KeySet keySet;
	private KeyIterator keyIterator;
	private EntrySet entrySet;
	private EntryIterator entryIterator;
	/**
	 * Shared lookup buffer: every get, remove or containsKey given a String or CharSequence
	 * overwrites it, so its contents are valid only inside one call.
	 */
	private final XString tmpString = XString.create(32, true);

	/**
	 * Constructs an instance of {@link RogXStringMap}.
	 * 
	 * @param ofid
	 *            to specify the object factory id
	 * @param vfid
	 *            to specify the version factory id
	 * @param type
	 *            to specify the type id within the object factory
	 * @param id
	 *            to specify the persistent id of the node
	 */
	protected RogXStringMap(short ofid, short vfid, short type, UUID id, boolean transactional) {
		super(ofid, vfid, type, id, transactional);
		// Set once, in the constructor, before any element is added.
		map.setSupportsIteratorModifications(false);
	}

	/**
	 * Called to get the unique key for the given value.
	 * 
	 * @return The key for the given value, or null if it has no key.
	 */
	protected abstract XString getMapElementKey(V element);

	/**
	 * Called to set the map element key in instances of elements within a map implementation.
	 * 
	 * @param element
	 *            to set the key into
	 * @param key
	 *            the key to set into the element
	 */
	protected abstract void setMapElementKey(V element, XString key);

	/**
	 * The String and CharSequence overloads are what put(String, V) and put(CharSequence, V) use
	 * to write the key into the element.
	 */
	protected abstract void setMapElementKey(V element, String key);
	
	protected abstract void setMapElementKey(V element, CharSequence key);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.rog.IRogStringMap#reuseableKeyIterator()
	 */
	@Override
	public XStringIterator reuseableKeyIterator() {
		// Every call returns the same instance rewound to the start, so two callers iterating at
		// once share one position.
		if (keyIterator == null) keyIterator = new KeyIterator();
		return keyIterator.toFirst();
	}

	@Override
	public XIterator<V> reuseableValueIterator() {
		// Values need no key conversion, so the backing iterator is returned directly.
		return map.reuseableValueIterator();
	}

	@Override
	public XIterator<Map.Entry<String, V>> reuseableEntryIterator() {
		// The same cached instance is returned on every call, rewound to the first entry.
		if (entryIterator == null) entryIterator = new EntryIterator();
		return entryIterator.toFirst();
	}

	/**
	 * Adds the given element to the underlying map. This method should not trigger a {@link #addChild(IRogNode)} event, etc.
	 */
	private final V add(V element) {
		// The key is taken from the element itself, so a setMapElementKey call must come first;
		// the result is the element displaced under that key, or null.
		return map.put(getMapElementKey(element), element);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.rog.impl.RogCollectionNode#visitFields(com.prilavia.rog.impl.RogGraphVisitor)
	 */
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// Fields are labelled by position, giving "Key 0", "Value 0", "Key 1" and so on.
		int i = 0;
		for (Map.Entry<String, V> entry : entrySet()) {
			visitField(visitor, "Key " + i, entry.getKey());
			visitField(visitor, "Value " + i, entry.getValue());
			i++;
		}
	}

	@Override
	protected final PktPacket getStoreCommitPacket() {
		return PktFactory.getInstance().createPacket(257);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.rog.impl.RogCollectionNode#clear()
	 */
	@Override
	public final void clear() {
		// A new iterator is fetched after each removal because the backing map's iterators do not
		// allow changes; each pass removes whichever key is currently first, until hasNext is
		// false.
		for (Iterator<XString> iterator = map.keySet().iterator(); iterator.hasNext(); iterator = map.keySet().iterator()) {
			remove(iterator.next());
		}
		map.clear();
	}

	@Override
	public final boolean containsKey(Object key) {
		// Only XString, String and other CharSequence keys can match; any other type gives false.
		if (key == null) return false;
		if (key instanceof XString) return map.containsKey(key);
		else if (key instanceof String) {
			tmpString.setValue((String)key);
			return map.containsKey(tmpString);
		}
		else if (key instanceof CharSequence) {
			tmpString.setValue((CharSequence)key);
			return map.containsKey(tmpString);
		}
		return false;
	}
	
	public final boolean containsKey(String key) {
		tmpString.setValue(key);
		return map.containsKey(tmpString);
	}
	
	@Override
	public final boolean containsKey(CharSequence key) {
		// An XString key is tested directly, without copying it into tmpString.
		if (key instanceof XString) return containsKey((XString)key);
		if (key == null) return false;
		tmpString.setValue(key);
		return map.containsKey(tmpString);
	}

	public final boolean containsKey(XString key) {
		return map.containsKey(key);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Map#containsValue(java.lang.Object)
	 */
	@Override
	public final boolean containsValue(Object val) {
		return map.containsValue(val);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Map#keySet()
	 */
	@Override
	public final Set<String> keySet() {
		if (keySet == null) keySet = new KeySet();
		return keySet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Map#values()
	 */
	@Override
	public final Collection<V> values() {
		return map.values();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Map#entrySet()
	 */
	@Override
	public final Set<Map.Entry<String, V>> entrySet() {
		if (entrySet == null) entrySet = new EntrySet();
		return entrySet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Map#equals(java.lang.Object)
	 */
	@Override
	public final boolean equals(Object o) {
		// Equality and hashCode both delegate to the backing map, whose keys are XString rather
		// than String.
		return map.equals(o);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Map#get(java.lang.Object)
	 */
	@Override
	public final V get(Object key) {
		// Dispatches to the typed overloads; a key of any other type yields null.
		if (key == null) return null;
		if (key instanceof XString) return get ((XString)key);
		else if (key instanceof String) return get((String)key);
		else if (key instanceof CharSequence) return get((CharSequence)key);
		return null;		
	}
	
	public final V get(String key) {
		if (key == null) return null;
		tmpString.setValue(key);
		return get(tmpString);
	}
	
	@Override
	public final V get(CharSequence key) {
		if (key == null) return null;
		if (key instanceof XString) return get ((XString)key);
		tmpString.setValue(key);
		return get (tmpString);
	}
	
	public final V get(XString key) {
		// A null XString, or one whose isNull is true, is treated as absent.
		if (key == null || key.isNull()) return null;
		return map.get(key);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Map#hashCode()
	 */
	@Override
	public final int hashCode() {
		return map.hashCode();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Map#isEmpty()
	 */
	@Override
	public final boolean isEmpty() {
		return map.isEmpty();
	}

	@Override
	public final V put(String key, V value) {
		// A null key is rejected before the element is touched.
		if (key == null) {
			throw new NullPointerException("null key not allowed");
		}

		final XString currentKey = getMapElementKey(value);
		// The key counts as new when the element has no key or holds a different one; for example,
		// an element keyed "a" and put under "a" gives compareTo 0, so newKey is false.
		final boolean newKey = currentKey == null || currentKey.isNull() || currentKey.compareTo(key) != 0;

		if (value.getParent() == this && !newKey) {
			// Re-putting a child under the key it already has is a no-op and returns the element
			// itself, not null.
			return value;
		}
		
		if (newKey) {
			// The key must be written into the element first, because add reads the key back from
			// the element.
			setMapElementKey(value, key);
		}

		V rc = add(value);
		// rc == value happens when the same element is put again, and it must not be detached.
		if (rc != null && rc != value) {
			try {
				// The parent's removeChild is called directly, because this class's override
				// removes by key and would take out the value just stored under that same key.
				super.removeChild(rc);
			}
			catch(RuntimeException thrown) {
				// Roll back the put of value
				map.remove(getMapElementKey(value));
				throw thrown;
			}
		}
		
		// super.addChild is used because this class's addChild calls put, which would recurse.
		super.addChild(value);
		
		return rc;
	}
	
	@Override
	public final V put(CharSequence key, V value) {
		
		// XString keys go to the XString overload, which compares keys by identity or equals
		// rather than by compareTo.
		if (key instanceof XString) return put((XString)key, value);		
		
		if (key == null) {
			throw new NullPointerException("null key not allowed");
		}
		
		final XString currentKey = getMapElementKey(value);
		final boolean newKey = currentKey == null || currentKey.isNull() || currentKey.compareTo(key) != 0;

		if (value.getParent() == this && !newKey) {
			return value;
		}

		if (newKey) {
			setMapElementKey(value, key);
		}

		V rc = add(value);
		if (rc != null && rc != value) {
			try {
				super.removeChild(rc);
			}
			catch(RuntimeException thrown) {
				// Roll back the put of value
				map.remove(getMapElementKey(value));
				throw thrown;
			}
		}
		
		super.addChild(value);
		
		return rc;
	}
	
	public final V put(XString key, V value) {
		// This is a no-op when the value is already a child and its key is the same object as key
		// or equal to it.
		if (value.getParent() == this && (key == getMapElementKey(value) || (key != null && key.equals(getMapElementKey(value))))) {
			return value;
		}

		// This is a reference comparison, so an equal key held in another XString instance is
		// still written into the element.
		if (getMapElementKey(value) != key) {
			setMapElementKey(value, key);
		}

		V rc = add(value);
		if (rc != null && rc != value) {
			try {
				super.removeChild(rc);
			}
			catch(RuntimeException thrown) {
				// Roll back the put of value
				map.remove(key);
				throw thrown;
			}
		}
		
		super.addChild(value);
		
		return rc;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Map#putAll(java.util.Map )
	 */
	@Override
	public final void putAll(Map<? extends String, ? extends V> m) {
		throw new UnsupportedOperationException();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Map#remove(java.lang.Object)
	 */
	@Override
	public final V remove(Object key) {
		// Dispatches like get(Object); a null key or an unsupported type removes nothing and
		// returns null.
		if (key == null) return null;
		if (key instanceof XString) return remove ((XString)key);
		else if (key instanceof String) return remove((String)key);
		else if (key instanceof CharSequence) return remove((CharSequence)key);
		return null;
	}

	public final V remove(String key) {
		if (key == null) return null;
		tmpString.setValue(key);
		return remove(tmpString);
	}
		
	@Override
	public final V remove(CharSequence key) {
		if (key instanceof XString) return remove((XString)key);
		if (key == null) return null;
		tmpString.setValue(key);
		return remove(tmpString);
	}
		
	public final V remove(XString key) {
		// A null or isNull key removes nothing.
		if (key == null || key.isNull()) return null;
		final V element = map.remove(key);
		if (element != null) {
			// The key is cleared before removeChild, so the removeChild override below finds a
			// null key and returns at once.
			setMapElementKey(element, (XString)null);
			removeChild(element);
		}
		return element;
	}	

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Map#size()
	 */
	@Override
	public final int size() {
		return map.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.rog.impl.RogCollectionNode#onChildAddRollback(com.prilavia.rog.impl.RogNode)
	 */
	@Override
	protected final void onChildAddRollback(RogNode element) {
		// Undoes an add by dropping the element from the map under its own key, without child
		// events.
		map.remove(getMapElementKey((V) element));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.rog.impl.RogCollectionNode#onChildRemoveRollback(com.prilavia.rog.impl.RogNode)
	 */
	@Override
	protected final void onChildRemoveRollback(RogNode element) {
		// Undoes a remove by putting the element back under its stored key, again without child
		// events.
		add((V) element);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.rog.impl.RogCollectionNode#addChild(com.prilavia.rog.IRogNode)
	 */
	@Override
	public final void addChild(IRogNode element) {
		V mapElement = (V) element;
		// Routes through put(XString) with the element's own key, so the element is stored and
		// registered as a child.
		put(getMapElementKey(mapElement), mapElement);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.rog.impl.RogCollectionNode#removeChild(com.prilavia.rog.IRogNode)
	 */
	@Override
	public final void removeChild(IRogNode element) {
		V mapElement = (V) element;
		// Removes the element by whatever key it currently stores.
		remove(getMapElementKey(mapElement));
	}

	/**
	 * Overridden to clear the underlying map on final dispose.
	 * 
	 * @see com.prilavia.rog.impl.RogCollectionNode#dispose()
	 */
	@Override
	public int dispose() {
		int count = super.dispose();
		// The map is cleared only when the parent's dispose reports a count of 0.
		if (count == 0) map.clear();
		return count;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.rog.impl.RogCollectionNode#toString()
	 */
	@Override
	public String toString() {
		// Adds the entry count to the parent's description.
		return super.toString() + ", elements=" + size();
	}
}
