package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XByteLinkedHashMap;
import com.prilavia.lang.XByteMap;
import com.prilavia.lang.XByteSet;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogNode;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A byte keyed map of Rog collection node elements.
 *
 * @param <V>
 *            The type of value stored in this map. These elements must
 *            implement IRogCollectionNodeElement.
 */
public abstract class RogXByteMap<V extends IRogCollectionNodeElement> extends RogCollectionNode<V> implements Map<Byte, V> {

    // Private members
    private final int initialCapacity = XRuntime.getValue(
        "nv.rog.map." + getClass().getName() + ".initialCapacity", 0);
    /**
     * The capacity comes from the runtime property "nv.rog.map.<concrete class
     * name>.initialCapacity", so each subclass can be sized on its own. A value of 0 or below
     * keeps the map's default capacity.
     */
    private final XByteLinkedHashMap<V> map = initialCapacity > 0 ? new XByteLinkedHashMap<V>(initialCapacity) : new XByteLinkedHashMap<V>();
    /**
     * Created on the first call to entrySet() and reused after that. The set is a view of the same
     * map, so one instance is enough.
     */
    private Set<Map.Entry<Byte, V>> boxedEntrySet;
    /**
     * Created on the first call to keySet() and reused after that. The set is a view of the same
     * map, so one instance is enough.
     */
    private Set<Byte> boxedKeySet;

    // Protected Interface
    /**
     * Gets the type specific key of an element.
     *
     * @param element The element whose key value to retrieve
     *
     * @return The map key for the specified element.
     */
    protected abstract byte getMapElementKey(V element);

    /**
     * Sets the type specific key of an element.
     *
     * @param element The element whose key to set
     *
     * @param key The type specific key to set on the element
     */
    protected abstract void setMapElementKey(V element, byte key);

    // Protected Implementation
    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogNode#onChildAddRollback(com.prilavia.rog.impl.RogNode)
     */
    @Override
    protected final void onChildAddRollback(RogNode element) {
        // Undoes the map side of an add that was rolled back. The element's own key picks the
        // entry, so that key must still match the one it was stored under.
        map.remove(getMapElementKey((V) element));
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogNode#onChildRemoveRollback(com.prilavia.rog.impl.RogNode)
     */
    @Override
    protected final void onChildRemoveRollback(RogNode element) {
        // Puts the element back into the map only, without addChild, so the undo does not record a
        // new child change.
        add((V) element);
    }

    /**
     * Stores the element under the key it carries and returns whatever was there before, or null.
     * Parent links are not touched here.
     */
    private final V add(V element) {
        return map.put(getMapElementKey(element), element);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogNode#visitFields(com.prilavia.rog.impl.RogGraphVisitor)
     */
    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
        // Entries are numbered in iteration order, so "Key i" and "Value i" always belong to the
        // same entry.
        int i = 0;
        // The reusable iterator avoids allocating during a visit. The visitor must not start
        // another reusable iteration of this map while this loop runs.
        Iterator<XByteMap.Entry<V>> iterator = map.reuseableEntryIterator();
        while(iterator.hasNext()) {
            XByteMap.Entry<V> entry = iterator.next();
            visitField(visitor, "Key " + i, Byte.valueOf(entry.getKey()));
            visitField(visitor, "Value " + i, (RogNode)entry.getValue());
            i++;
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogNode#getStoreCommitPacket()
     */
    @Override
    protected final PktPacket getStoreCommitPacket() {
        // Every map of this kind uses the same store commit packet type.
        return PktFactory.getInstance().createPacket(257);
    }

    protected RogXByteMap(short ofid, short vfid, short type, UUID id, boolean transactional) {
        super(ofid, vfid, type, id, transactional);
        // Turned off in the constructor, before any entries exist. Removals must go through the
        // map's own methods, not through its iterators.
        map.setSupportsIteratorModifications(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clear() {
        // Each key goes through remove(byte), so every element is detached as a child and not just
        // dropped from the map.
        XByteIterator iterator = map.reuseableKeyIterator();
        while(iterator.hasNext()) {
            remove(iterator.next());
            map.reuseableKeyIterator();
        }
        // Drops any entry the loop above did not remove. On an empty map only this line has any
        // effect.
        map.clear();
    }

    /**
     * Returns {@code true} if this map contains an entry for
     * the specified key.
     *
     * @param key The key whose presence in this map is to be tested
     *
     * @return {@code true} if this map contains an entry for the key;
     *         {@code false} otherwise
     */
    public final boolean containsKey(byte key) {
        return map.containsKey(key);
    }

    /**
     * Returns {@code true} if this map contains an entry for the
     * specified key, {@code false} for a null key.
     */
    public final boolean containsKey(Byte key) {
        // A null key can never be stored, so it is reported as absent instead of being unboxed.
        if(key==null) return false;
        return containsKey(key.byteValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean containsKey(Object key) {
        // The key is cast to Byte before the lookup. A null key reaches the null check in the
        // overload above.
        return containsKey((Byte)key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean containsValue(final Object val) {
        return map.containsValue(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Set<Map.Entry<Byte, V>> entrySet() {
        if(boxedEntrySet==null) boxedEntrySet = new EntrySet();
        return boxedEntrySet;
    }

    /**
     * A read-only boxed view over the primitive map. Size and emptiness come from the outer map,
     * and every mutator throws UnsupportedOperationException.
     */
    private class EntrySet extends AbstractSet<Map.Entry<Byte, V>> {
        @Override
        public final int size() {
            return RogXByteMap.this.size();
        }

        @Override
        public boolean isEmpty() {
            return RogXByteMap.this.isEmpty();
        }

        @Override
        public final Iterator<Map.Entry<Byte, V>> iterator() {
            // Each call walks a fresh entry iterator, so two boxed iterations can run at the same
            // time.
            final Iterator<XByteMap.Entry<V>> it = map.entrySet().iterator();
            return new Iterator<Map.Entry<Byte, V>>() {
                public boolean hasNext() {
                    return it.hasNext();
                }
                public Map.Entry<Byte, V> next() {
                    final XByteMap.Entry<V> e = it.next();
                    // Wraps each primitive entry and boxes its key. The value cannot be replaced
                    // through the entry, because that would skip setMapElementKey and the child
                    // bookkeeping.
                    return new Map.Entry<Byte, V>() {
                        public Byte getKey() {
                            return e.getKey();
                        }
                        public V getValue() {
                            return e.getValue();
                        }
                        public V setValue(@SuppressWarnings("hiding") V value) {
                            throw new UnsupportedOperationException();
                        }
                    };
                }
                // Removal has to go through the outer map so the element is detached as a child.
                public void remove() {
                    throw new UnsupportedOperationException();
                }
            };
        }
        @Override
        public boolean add(Map.Entry<Byte, V> e) {
            throw new UnsupportedOperationException();
        }
        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }
        @Override
        public boolean addAll(Collection<? extends Map.Entry<Byte, V>> c) {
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
     * {@inheritDoc}
     */
    @Override
    public final Set<Byte> keySet() {
        if(boxedKeySet==null) boxedKeySet = new KeySet();
        return boxedKeySet;
    }

    /**
     * Gets the keys of this map as a primitive set.
     */
    public final XByteSet keyByteSet() {
        // Returns the backing map's own key set with no boxing.
        return map.keySet();
    }

    /**
     * A read-only boxed view of the keys. contains() is delegated to the outer map, so a null key
     * reports false.
     */
    private class KeySet extends AbstractSet<Byte> {
        @Override
        public int size() {
            return RogXByteMap.this.size();
        }

        @Override
        public boolean isEmpty() {
            return RogXByteMap.this.isEmpty();
        }

        @Override
        public boolean contains(Object o) {
            return containsKey(o);
        }

        @Override
        public Iterator<Byte> iterator() {
            final XByteIterator it = map.keySet().iterator();
            return new Iterator<Byte>() {
                public boolean hasNext() {
                    return it.hasNext();
                }
                public Byte next() {
                    return it.next();
                }
                public void remove() {
                    throw new UnsupportedOperationException("Remove not supported");
                }
            };
        }

        @Override
        public boolean add(Byte e) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends Byte> c) {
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
     * {@inheritDoc}
     */
    @Override
    public final Collection<V> values() {
        return map.values();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(final Object o) {
        return map.equals(o);
    }

    /**
     * Gets the value associated with the specified {@code key}.
     *
     * @param key The key whose associated value to return
     */
    public final V get(byte key) {
        return map.get(key);
    }

    /**
     * Gets the value associated with the specified {@code key}, or null
     * for a null key.
     */
    public final V get(Byte key) {
        if(key==null) return null;
        return get(key.byteValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final V get(Object key) {
        // Any key that is not a Byte, null included, gets null instead of failing a cast.
        return key instanceof Byte ? get((Byte)key) : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        // Equality and hash code both come from the backing map, so the two stay consistent with
        // each other.
        return map.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    /**
     * Gets a reuseable iterator over this map's keys.
     */
    public final XByteIterator reuseableKeyIterator() {
        return map.reuseableKeyIterator();
    }

    /**
     * Gets a reuseable iterator over this map's values.
     */
    public final XIterator<V> reuseableValueIterator() {
        return map.reuseableValueIterator();
    }

    /**
     * Gets a reuseable iterator over this map's entries
     */
    public XIterator<XByteMap.Entry<V>> reuseableEntryIterator() {
        return map.reuseableEntryIterator();
    }

    /**
     * Adds the specified value to the map.
     *
     * @param key The key to associate with the specified value
     * @param value The value to add
     *
     * @return The value itself if it is already a child under the key, the old
     *         value if the specified key was mapped to another value, null otherwise.
     */
    public final V put(byte key, V value) {
        // If the value is already a child under the same key, do nothing
        if(value.getParent()==this && key==getMapElementKey(value))
            return value;

        // Otherwise set the key and perform the add
        if(getMapElementKey(value)!=key) setMapElementKey(value, key);

        // Add the new value to the map
        V rc = add(value);
        // When the key already held a different element, that element is detached. rc==value would
        // mean the same element was stored again under the same key, so nothing needs detaching.
        if(rc!=null && rc!=value) {
            try {
                // The displaced element's map entry was already replaced, so it is only
                // detached as a child here.
                super.removeChild(rc);
            }
            catch(RuntimeException thrown) {
                // If detaching fails, the old mapping is restored before the exception is
                // rethrown, so the map does not keep the new value without a matching parent
                // change.
                map.remove(key);
                map.put(key, rc);
                throw thrown;
            }
        }
        // Attaches the new value as a child only after any displaced element has been dealt with.
        super.addChild(value);
        return rc;
     }

    /**
     * {@inheritDoc}
     */
    @Override
    public final V put(Byte key, V value) {
        // A null key cannot be unboxed, so it is rejected here.
        if(key==null) throw new NullPointerException("Null values not supported");
        return put(key.byteValue(), value);
    }

    /**
     * Not supported; always throws {@link UnsupportedOperationException}.
     *
     * @param from The map in which mappings to copy from
     */
    public final void putAll(XByteMap<? extends V> from) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void putAll(Map<? extends Byte, ? extends V> from) {
        throw new UnsupportedOperationException();
    }

    /**
     * Removes the mapping for the specified key from this map if present.
     *
     * @param key The key whose mapping is to be removed from the map
     *
     * @return The previous value associated with key, or null if there was no mapping for the key.
     */
    public final V remove(byte key) {
        V element = map.remove(key);
        if(element!=null) {
            // Resets the removed element's key to 0. For example, an element removed from key 5
            // now carries 0.
            setMapElementKey(element, (byte)0);
            // The entry is already gone from the map, so the element is only detached as a child
            // here.
            super.removeChild(element);
        }
        return element;
    }

    /**
     * Removes the mapping for the specified key, returning null for a
     * null key.
     */
    public final V remove(Byte key) {
        if(key==null) return null;
        return remove(key.byteValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final V remove(Object key) {
        // Any key that is not a Byte, null included, gets null.
        return key instanceof Byte ? remove((Byte)key) : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int size() {
        return map.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void addChild(IRogNode element) {
        V mapElement = (V) element;
        // The element's own key decides where it goes in the map. Callers set that key before
        // calling addChild.
        put(getMapElementKey(mapElement), mapElement);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void removeChild(IRogNode element) {
        V mapElement = (V) element;
        // Removal is by the element's own key, so whatever entry is stored under that key is
        // removed, even if it is a different element.
        remove(getMapElementKey(mapElement));
    }

    @Override
    public int dispose() {
        int count = super.dispose();
        // The entries are cleared only when the base dispose returns 0.
        if(count==0) {
            map.clear();
        }
        return count;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return super.toString() + ", elements=" + size();
    }
}
