/*
 * Implements a map from primitive long keys to child nodes, where each value carries its own key,
 * read and written through the two abstract accessors a subclass supplies. Entries live in a
 * linked hash map whose starting capacity can be tuned per concrete subclass through runtime
 * configuration. put and remove keep the backing map and the node's child links in step. put
 * stamps the key onto the value, inserts it, detaches any value it displaced and then attaches the
 * new one. remove takes the entry out, resets its key to 0 and detaches it, while the rollback
 * hooks adjust only the backing map and the boxed key and entry views are read-only wrappers over
 * the backing map's iterators.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XLongLinkedHashMap;
import com.prilavia.lang.XLongMap;
import com.prilavia.lang.XLongSet;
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

/**
 * A rog implementation for Map<Long,Object>.
 * 
 * @param <V> - The value type
 */
public abstract class RogXLongMap<V extends IRogCollectionNodeElement>
    extends RogCollectionNode<V> implements IRogLongMap<V> {

    /**
     * Inner class for the keyset view
     */
    private class KeySet extends AbstractSet<Long> {

        public int size() {
            return RogXLongMap.this.size();
        }

        public boolean isEmpty() {
            return RogXLongMap.this.isEmpty();
        }

        public boolean contains(Object o) {
            // Delegates to containsKey(Object), which casts to Long: a null argument yields false,
            // and an argument of any other type raises ClassCastException.
            return RogXLongMap.this.containsKey(o);
        }

        public Iterator<Long> iterator() {
            // Walks the backing map's primitive key set, boxing each long into a Long in next().
            final XLongIterator it = RogXLongMap.this.map.keySet().iterator();
            return new Iterator<Long>() {

                public boolean hasNext() {
                    return it.hasNext();
                }

                public Long next() {
                    return it.next();
                }

                public void remove() {
                    // Removal through the view is refused; the outer remove(long) is the path that
                    // also resets the element's key and detaches it as a child.
                    throw new UnsupportedOperationException("Remove not supported");
                }
            };
        }

        /**
         * The view is read-only: each mutator throws UnsupportedOperationException, leaving put
         * and remove on the outer map to change contents.
         */
        public boolean add(Long e) {
            throw new UnsupportedOperationException();
        }

        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        public boolean addAll(Collection<? extends Long> c) {
            throw new UnsupportedOperationException();
        }

        public boolean retainAll(Collection<?> c) {
            throw new UnsupportedOperationException();
        }

        public boolean removeAll(Collection<?> c) {
            throw new UnsupportedOperationException();
        }

        public void clear() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Inner class for the entry set view
     */
    private class EntrySet extends AbstractSet<Map.Entry<Long,V>> {

        public final int size() {
            return RogXLongMap.this.size();
        }

        public boolean isEmpty() {
            return RogXLongMap.this.isEmpty();
        }

        public final Iterator<Map.Entry<Long,V>> iterator() {
            final Iterator<XLongMap.Entry<V>> it = RogXLongMap.this.map.entrySet().iterator();
            return new Iterator<Map.Entry<Long,V>>() {

                public boolean hasNext() {
                    return it.hasNext();
                }

                public Map.Entry<Long,V> next() {
                    // Each step builds a new boxed Map.Entry that reads key and value through the
                    // primitive entry e, autoboxing the long key on getKey.
                    final XLongMap.Entry<V> e = it.next();
                    return new Map.Entry<Long,V>() {

                        public Long getKey() {
                            return e.getKey();
                        }

                        public V getValue() {
                            return e.getValue();
                        }

                        public V setValue(V value) {
                            // Values cannot be replaced through an entry, since that would skip
                            // the key stamping and child linking done by put.
                            throw new UnsupportedOperationException();
                        }
                    };
                }

                public void remove() {
                    throw new UnsupportedOperationException();
                }
            };
        }

        public boolean add(Map.Entry<Long,V> e) {
            throw new UnsupportedOperationException();
        }

        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        public boolean addAll(Collection<? extends Map.Entry<Long,V>> c) {
            throw new UnsupportedOperationException();
        }

        public boolean retainAll(Collection<?> c) {
            throw new UnsupportedOperationException();
        }

        public boolean removeAll(Collection<?> c) {
            throw new UnsupportedOperationException();
        }

        public void clear() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Read per instance from runtime configuration under a key built from the concrete subclass
     * name, so a subclass a.b.Foo reads nv.rog.map.a.b.Foo.initialCapacity; the default 0 means no
     * override.
     */
    private final int initialCapacity =
        XRuntime.getValue("nv.rog.map." + getClass().getName()
            + ".initialCapacity", 0);

    /**
     * Must stay declared after initialCapacity, because field initializers run in textual order
     * and this one reads it; a value of 0 or less falls back to the map's default constructor.
     */
    private final XLongLinkedHashMap<V> map =
        initialCapacity > 0 ? new XLongLinkedHashMap<V>(initialCapacity)
                           : new XLongLinkedHashMap<V>();

    /**
     * Both boxed views are created on first request and the same instance is returned afterwards;
     * they hold no data of their own.
     */
    private Set<Map.Entry<Long,V>> boxedEntrySet;

    private Set<Long> boxedKeySet;

    /**
     * Protected constructor
     * 
     * @param ofid
     * @param vfid
     * @param type
     * @param id
     * @param transactional
     */
    protected RogXLongMap(
        short ofid, short vfid, short type, UUID id, boolean transactional) {
        // Field initializers for initialCapacity and map run after this super call returns, so map
        // is ready by the next line.
        super(ofid, vfid, type, id, transactional);
        // Turns off modification through the backing map's iterators, matching the boxed views,
        // whose iterators refuse remove.
        map.setSupportsIteratorModifications(false);
    }

    /**
     * Gets the key of the map element.
     * 
     * @param element
     * @return The long key of the element.
     */
    protected abstract long getMapElementKey(V element);

    /**
     * Sets the map key.
     * 
     * @param element
     * @param key
     */
    protected abstract void setMapElementKey(V element, long key);

    //
    // RogNode implementation
    //

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.impl.RogNode#onChildAddRollback(com.prilavia.rog.impl.RogNode)
     */
    final protected void onChildAddRollback(RogNode element) {
        // Undoing an add touches only the backing map, removing whatever is stored under the
        // element's current key; no child link is changed here.
        @SuppressWarnings("unchecked")
		final V mapElement = (V)element;
        // Undo addition of the element
        map.remove(getMapElementKey(mapElement));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.impl.RogNode#onChildRemoveRollback(com.prilavia.rog.impl.RogNode)
     */
    final protected void onChildRemoveRollback(RogNode element) {
    	// Undoing a removal reinserts the element under the key it reports at this moment, again
    	// without calling addChild.
    	@SuppressWarnings("unchecked")
		final V mapElement = (V)element;
        // Undo removal of the element
        add(mapElement);
    }

    //
    // Helper methods
    //
    private final V add(V element) {
        // Inserts under the element's own stored key and returns the value previously under that
        // key, or null; no child link is made here.
        return map.put(getMapElementKey(element), element);
    }

    //
    // implement RogNode
    //
    @Override
    final protected void visitFields(RogGraphVisitor visitor) {
        // Emits one Key/Value pair per entry with a shared counter, so a map holding keys 7 and 3
        // produces Key 0, Value 0, Key 1, Value 1 in the backing map's iteration order.
        int i = 0;
        final XIterator<XLongMap.Entry<V>> iterator = map.reuseableEntryIterator();
        while (iterator.hasNext()) {
            final XLongMap.Entry<V> entry = iterator.next();
            visitField(visitor, "Key " + i, Long.valueOf(entry.getKey()));
            visitField(visitor, "Value " + i, (RogNode)entry.getValue());
            ++i;
        }
    }

    @Override
    protected PktPacket getStoreCommitPacket() {
        // Both map variants request the same packet code, 257, from the shared factory.
        return PktFactory.getInstance().createPacket(257);
    }

    //
    // public interface implementation
    // ------------------------------------------------------------------
    //    
    @Override
    public final void clear() {
        // Keys go through remove(long) so elements get their key reset and are detached as
        // children, not just dropped from the backing map.
        final XLongIterator iterator = map.reuseableKeyIterator();
        while (iterator.hasNext()) {
            remove(iterator.next());
            map.reuseableKeyIterator();
        }
        // Empties the backing map of anything the loop left behind.
        map.clear();
    }

    @Override
    public final boolean containsKey(long key) {
        return map.containsKey(key);
    }

    public final boolean containsKey(Long key) {
        // A null key is reported absent rather than throwing.
        return key == null ? false : containsKey(key.longValue());
    }

    @Override
    public final boolean containsKey(Object key) {
        // Unchecked cast: a key that is not a Long raises ClassCastException, while null reaches
        // the overload above and yields false.
        return containsKey((Long)key);
    }

    @Override
    public final boolean containsValue(Object val) {
        // The cast to V is erased at runtime, so no type test happens here; the lookup is left to
        // the backing map.
        return map.containsValue((V)val);
    }

    @Override
    public final Set<Map.Entry<Long,V>> entrySet() {
        if (boxedEntrySet == null) {
            boxedEntrySet = new EntrySet();
        }
        return boxedEntrySet;
    }

    @Override
    public final Set<Long> keySet() {
        if (boxedKeySet == null) {
            boxedKeySet = new KeySet();
        }
        return boxedKeySet;
    }

    /**
     * Hands out the backing map's primitive key set, avoiding the boxing done by keySet().
     */
    public final XLongSet keyLongSet() {
        return map.keySet();
    }

    @Override
    public final Collection<V> values() {
        return map.values();
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and hash code are those of the backing map, so node identity plays no part in
        // them.
        return map.equals(o);
    }

    @Override
    public final V get(long key) {
        return map.get(key);
    }

    public final V get(Long key) {
        return key == null ? null : get(key.longValue());
    }

    @Override
    public final V get(Object key) {
        // Unlike containsKey(Object), a key of another type returns null instead of throwing.
        return key instanceof Long ? get((Long)key) : null;
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final XLongIterator reuseableKeyIterator() {
        return map.reuseableKeyIterator();
    }

    @Override
    public final XIterator<V> reuseableValueIterator() {
        return map.reuseableValueIterator();
    }

    @Override
    public XIterator<XLongMap.Entry<V>> reuseableEntryIterator() {
        return map.reuseableEntryIterator();
    }

    /**
     * Returns the value previously stored under key, or null; if value is already a child here
     * under the same key, the value itself is returned and nothing changes.
     */
    @Override
    public final V put(long key, V value) {
        // Avoid doing work if value is already in this map
        if (value.getParent() == this && key == getMapElementKey(value))
            return value;

        // The key is stamped onto the value first because add() reads it from the element; put(5,
        // v) on a v reporting key 2 rewrites v to 5 before insertion.
        if (getMapElementKey(value) != key)
            setMapElementKey(value, key);

        // Perform any work required to put the value in the map
        final V rc = add(value);

        // If we replaced the old value succesfully, then return it.
        if (rc != null && rc != value) {
            // If detaching the displaced element throws, the new value is taken out and the old
            // one put back under key before the exception propagates.
            try {
                // Uses the inherited removeChild, not this class's override, which would look the
                // element up in the map by its key instead.
                super.removeChild(rc);
            }
            // Roll back if the removal of the child resulted in error
            catch (RuntimeException thrown) {
                map.remove(key);
                map.put(key, rc);
                throw thrown;
            }
        }

        // Associate with this node
        super.addChild(value);
        return rc;
    }

    @Override
    public final V put(Long key, V value) {
        // A null boxed key is rejected with NullPointerException rather than unboxed.
        if (key == null)
            throw new NullPointerException("Null values not supported");
        return put(key.longValue(), value);
    }

    public final void putAll(XLongMap<? extends V> from) {
        // Bulk insertion is unsupported in both forms; entries are added one at a time through put
        // so each is key-stamped and linked.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map<? extends Long,? extends V> from) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(long key) {
        // Disassociate with this node
        final V element = map.remove(key);
        // Only an entry actually found is reset and detached; a missing key returns null with no
        // side effects.
        if (element != null) {
            setMapElementKey(element, 0);
            super.removeChild(element);
        }
        return element;
    }

    public final V remove(Long key) {
        return key == null ? null : remove(key.longValue());
    }

    @Override
    public final V remove(Object key) {
        return key instanceof Long ? remove((Long)key) : null;
    }

    @Override
    public final int size() {
        return map.size();
    }

    //
    // RogNode interface implementation
    // ----------------------------------------------------------
    //
    @SuppressWarnings("unchecked")
    @Override
    public final void addChild(IRogNode mapElement) {
        // Routes the inherited child-adding entry point through put under the element's own key;
        // the cast to V is unchecked.
        put(getMapElementKey((V)mapElement), (V)mapElement);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void removeChild(IRogNode mapElement) {
        // Removes by the element's stored key, so whatever entry holds that key is taken out.
        remove(getMapElementKey((V)mapElement));
    }

    @Override
    public int dispose() {
        // The backing map is emptied only when the inherited dispose returns 0; any other count
        // leaves the entries in place.
        final int count = super.dispose();
        if (count == 0)
            map.clear();
        return count;
    }

    @Override
    public String toString() {
        return super.toString() + ", elements=" + size();
    }

}
