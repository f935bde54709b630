/*
 * Keeps a char-keyed collection node whose values carry their own key, with the entries held in an
 * XCharLinkedHashMap. Changes go through put and remove, which keep each element's stored key
 * equal to its slot and pass displaced or removed elements to removeChild, which disposes them.
 * Lookups, sizes and iterators read the backing map directly. The boxed key and entry sets are
 * read-only live views, created on first request and then cached.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.config.Config;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XCharLinkedHashMap;
import com.prilavia.lang.XCharMap;
import com.prilavia.lang.XCharSet;
import com.prilavia.lang.XIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogCharMap;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogNode;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class RogXCharMap<V extends IRogCollectionNodeElement> extends RogCollectionNode<V> implements IRogCharMap<V>{

	/**
	 * Read-only boxed key view; size, emptiness and membership ask the enclosing map on each call,
	 * and every mutator throws UnsupportedOperationException.
	 */
	private class KeySet extends AbstractSet<Character> {

		KeySet() {
		}

		@Override public int size() {
			return RogXCharMap.this.size();
		}

		@Override public boolean isEmpty() {
			return RogXCharMap.this.isEmpty();
		}

		@Override public boolean contains(Object o) {
			return RogXCharMap.this.containsKey(o);
		}

		/**
		 * Boxes each char taken from the backing map's key iterator; removal through it is
		 * refused.
		 */
		@Override public Iterator<Character> iterator() {
			final XCharIterator it = map.keySet().iterator();
			return new Iterator<Character>() {
				@Override
				public boolean hasNext() {
					return it.hasNext();
				}

				@Override
				public Character next() {
					return it.next();
				}

				@Override
				public void remove() {
					throw new UnsupportedOperationException("Remove not supported");
				}
			};
		}

		@Override public boolean add(Character e) {
			throw new UnsupportedOperationException();
		}

		@Override public boolean remove(Object o) {
			throw new UnsupportedOperationException();
		}

		@Override public boolean addAll(Collection<? extends Character> c) {
			throw new UnsupportedOperationException();
		}

		@Override public boolean retainAll(Collection<?> c) {
			throw new UnsupportedOperationException();
		}

		@Override public boolean removeAll(Collection<?> c) {
			throw new UnsupportedOperationException();
		}

		@Override public void clear() {
			throw new UnsupportedOperationException();
		}
	}

	private class EntrySet extends AbstractSet<Map.Entry<Character, V>> {
		
		@Override
	    public final int size()                 {
			return RogXCharMap.this.size();
	    }
		
		@Override public boolean isEmpty() {
			return RogXCharMap.this.isEmpty();
		}
		
		@Override
	    public final Iterator<Map.Entry<Character, V>> iterator() {
			final Iterator<XCharMap.Entry<V>> it = map.entrySet().iterator();
			return new Iterator<Map.Entry<Character, V>>() {
				@Override
				public boolean hasNext() {
					return it.hasNext();
				}

				@Override
				public Map.Entry<Character, V> next() {
					// A fresh adapter is made per call and reads through the underlying entry;
					// setValue is refused, so values change only via put.
					final XCharMap.Entry<V> e = it.next();
					return new Map.Entry<Character, V>() {
						@Override
						public Character getKey() {
							return e.getKey();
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

		@Override public boolean add(Map.Entry<Character, V> e) {
			throw new UnsupportedOperationException();
		}

		@Override public boolean remove(Object o) {
			throw new UnsupportedOperationException();
		}

		@Override public boolean addAll(Collection<? extends Map.Entry<Character, V>> c) {
			throw new UnsupportedOperationException();
		}

		@Override public boolean retainAll(Collection<?> c) {
			throw new UnsupportedOperationException();
		}

		@Override public boolean removeAll(Collection<?> c) {
			throw new UnsupportedOperationException();
		}

		@Override public void clear() {
			throw new UnsupportedOperationException();
		}

	}

	protected RogXCharMap(short fieldId, short ofid, short cno, UUID uuid, boolean isAccessTracked) {
		super(fieldId, ofid, cno, uuid, isAccessTracked);
		// Field initializers have already run by this point, so map exists; iterator-based
		// modification of the backing map is switched off.
		map.setSupportsIteratorModifications(false);
	}

    @Override
    protected final XIterator<V> reusableChildIterator() {
        return reuseableValueIterator();
    }

	/**
	 * The config key is built from the runtime subclass name, e.g.
	 * nv.rog.map.<subclass>.initialCapacity, and defaults to 0.
	 */
	private final int initialCapacity = Config.getValue("nv.rog.map." + getClass().getName() + ".initialCapacity", 0);	
	/**
	 * Only a positive capacity is passed on; 0 or less uses the default constructor.
	 */
	private final XCharLinkedHashMap<V> map = initialCapacity > 0 ? new XCharLinkedHashMap<V>(initialCapacity) : new XCharLinkedHashMap<V>();
	
	//  Caches of boxed sets (do not updated until first requested)
	private java.util.Set<java.util.Map.Entry<Character,V>> boxedEntrySet;
	private java.util.Set<Character> boxedKeySet;
	
	@Override
	protected final PktPacket getStoreCommitPacket() {
		return PktFactory.getInstance().createPacket(257);
	}
    
	/*
	 * Add element to this map
	 */
	@SuppressWarnings("unchecked")
	private final V add( V element ) {
		// The slot comes from the element's own key; put treats the backing map's put result as
		// the displaced element and does the child bookkeeping itself.
		return map.put(getMapElementKey(element), element);
	}

	/*
	 * Extract the key for the supplied item.
	 */
	protected abstract char getMapElementKey(V element);

	/*
	 * Set the key for the specified item.
	 */
	protected abstract void setMapElementKey(V element, char key);

	
	/**
	 * Each entry is reported as "Key i" and "Value i", with i counted from 0 in the backing map's
	 * iteration order so both halves of one entry share an index; values must be RogNode for the
	 * cast.
	 */
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		int i = 0;
		for(Iterator<XCharMap.Entry<V>> iterator = map.reuseableEntryIterator(); iterator.hasNext(); ) {
			XCharMap.Entry<V> entry = iterator.next();
			visitField(visitor, "Key " + i, entry.getKey());
			visitField(visitor, "Value " + i, (RogNode)entry.getValue());
			i++;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void addChild(IRogNode child) {
		V mapElement = ((V)child);
		put(getMapElementKey(mapElement), mapElement);
	}

	/**
	 * Looks the child up by its current key through remove, then disposes it.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final void removeChild(IRogNode child) {
		V mapElement = (V)child;
		remove(getMapElementKey(mapElement));
		child.dispose();
	}

	@Override
	public final int getNumChildren() {
		return map.size();
	}

	/**
	 * The entries are dropped only when the inherited dispose returns zero.
	 */
	@Override
	public final int dispose() {
		int count = super.dispose();
		if (count == 0) 
			map.clear();
		return count;
	}

	@Override
	public final IStoreObject setFieldValue(long fieldId, Object value) {
		return this;
	}
	

	/**
	 * Returns the displaced element, null for an empty slot, or value itself when value is already
	 * a child here under key, in which case nothing changes.
	 */
	@Override
	public final V put(final char key, V value) {
		char currentKey = getMapElementKey(value);
		if (value.getParent() == this && key == currentKey) {
			return value;
		}
		// add reads the slot from the element, so e.g. put('x', e) with e keyed 'y' first rekeys e
		// to 'x'.
		if (currentKey != key)
			setMapElementKey(value, key);
		V rc = add(value);
		// Only a different displaced instance is detached and disposed; the same instance coming
		// back is left alone.
		if (rc != null && rc != value ) {
			try {
				removeChild(rc);
			} catch (RuntimeException thrown) {
				// On failure the previous element is put back under key before rethrowing, leaving
				// the slot as it was.
				map.remove(key);
				map.put(key, rc);
				throw thrown;
			}
		}
		addChild(value);
		return rc;
	}
	
	/**
	 * A null boxed key throws NullPointerException instead of being stored.
	 */
	@Override
    public final V put(Character key, V value) {
		if (key == null)
            throw new NullPointerException("Null values not supported");
		return put(key.charValue(), value);
	}

	@Override
    public final void putAll(java.util.Map<? extends Character,? extends V> map) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final V get(char key) {
		return map.get(key);
	}

	@Override
    public final V get(Character key) {
        if (key == null)
            return null;
		return get(key.charValue());
	}

	@Override
    @SuppressWarnings("unchecked")
    public final V get(Object key) {
		return key instanceof Character ? get((Character) key) : null;
	}

    @SuppressWarnings("boxing")
    @Override
	public final boolean containsKey(char key) {
		return map.containsKey(key);
	}

	@Override
    public final boolean containsKey(Character key) {
		if (key == null)
            return false;
		return containsKey(key.charValue());
	}

	/**
	 * No type check here: a non-Character key throws ClassCastException, while null reaches the
	 * Character overload and gives false.
	 */
	@Override
    public final boolean containsKey(Object key) {
	    return containsKey((Character) key);
	}

	@Override
	public final boolean containsValue(Object value) {
		return map.containsValue(value);
	}

	/**
	 * Built on the first call and cached, so later calls return the same live view.
	 */
	@Override
	public final java.util.Set<Character> keySet() {
		if (boxedKeySet == null)
			boxedKeySet = new KeySet();
		return boxedKeySet;
	}

	/**
	 * Returns the backing map's primitive key set, with no boxing.
	 */
	@Override
	public final XCharSet keyCharSet() {
		return map.keySet();
	}

	@Override
    public final java.util.Collection<V> values() {
		return map.values();
	}

	@Override
    public final java.util.Set<java.util.Map.Entry<Character, V>> entrySet() {
		if (boxedEntrySet == null)
			boxedEntrySet = new EntrySet();
		return boxedEntrySet;
	}
	

	@Override
	public final XCharIterator reuseableKeyIterator() {
		return map.reuseableKeyIterator();
	}

	@Override
	public final XIterator<V> reuseableValueIterator() {
		return map.reuseableValueIterator();
	}

	@Override
	public final XIterator<XCharMap.Entry<V>> reuseableEntryIterator() {
		return map.reuseableEntryIterator();
	}
	
	/**
	 * The slot is emptied before removeChild disposes the element; when the backing map returns
	 * null, nothing is disposed and null is returned.
	 */
	@Override
    public final V remove(char key) {
		V element = map.remove(key);
		if (element != null)
			removeChild(element);
		return element;
	}

    @Override
    public final V remove(Character key) {
        if (key == null)
            return null;
        return remove(key.charValue());
    }

    @Override
     @SuppressWarnings("unchecked")
     public final V remove(Object key) {
        return key instanceof Character ? remove((Character) key) : null;
    }

    /**
     * Each key is passed to remove so its element goes through removeChild, then the backing map
     * is cleared.
     */
    @Override
    public final void clear() {
		for(XCharIterator iterator = map.reuseableKeyIterator(); iterator.hasNext(); map.reuseableKeyIterator()) {
			remove(iterator.next());
		}
		map.clear();
	}
	

	@Override
	public final boolean isEmpty() {
		return map.isEmpty();
	}

	@Override
	public final int size() {
		return map.size();
	}

	/**
	 * Equality and hash code are delegated to the backing map.
	 */
	@Override
	public final boolean equals(Object object) {
		return map.equals(object);
	}

	@Override
	public final int hashCode() {
		return map.hashCode();
	}
	
	@Override
	public String toString() {
		return super.toString() + ", elements=" + size();
	}

}
