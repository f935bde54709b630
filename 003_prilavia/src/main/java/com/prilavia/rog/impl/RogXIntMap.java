/*
 * Keeps store-node children in an int-keyed hash map in which each element carries its own key,
 * exposed through the abstract getter and setter a subclass implements. put first forces the
 * element's key to the requested int, then swaps it into the backing map, detaches any element it
 * pushed out and adopts the new one through the parent class. remove drops the map entry and then
 * detaches the element through the parent class. Because addChild and removeChild are overridden
 * to call put and remove, the map and the parent-class bookkeeping change together, while the
 * boxed Integer overloads and read-only views simply delegate to the primitive methods.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIntLinkedHashMap;
import com.prilavia.lang.XIntMap;
import com.prilavia.lang.XIntSet;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogIntMap;
import com.prilavia.rog.IRogNode;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Map implementation suitable for RogStore nodes, keyed by int. Values put into the map are adopted as children
 * of the map.
 * 
 */
public abstract class RogXIntMap<V extends IRogCollectionNodeElement> extends RogCollectionNode<V> implements IRogIntMap<V> {

    /**
     * Looked up in runtime configuration by the concrete subclass's name, for example
     * nv.rog.map.com.example.Trades.initialCapacity; only a positive value selects the sized
     * constructor, and 0, the default, keeps the default size. It must be declared before map,
     * since instance initializers run top to bottom and map reads it.
     */
    private final int initialCapacity = XRuntime.getValue("nv.rog.map." + getClass().getName() + ".initialCapacity", 0);
    /**
     * Backing store from int key to element, which every query and mutation of this node reads or
     * writes.
     */
    private final XIntLinkedHashMap<V> map = initialCapacity > 0 ? new XIntLinkedHashMap<V>(initialCapacity) : new XIntLinkedHashMap<V>();
    /**
     * Cached boxed views, built on first use by entrySet and keySet; they store nothing themselves
     * and read the backing map live.
     */
    private Set<Map.Entry<Integer, V>> boxedEntrySet;
    private Set<Integer> boxedKeySet;

    /**
     * Constructs a new store node with the specified id.
     * 
     * @param ofid
     *            The object identifier (OFID).
     * @param vfid
     *            The version identifier (FID).
     * @param type
     *            The version type.
     * @param id
     *            A uuid for the object.
     * @param transactional
     *            Indicates whether or not the node supports transactional semantics.
     */
    protected RogXIntMap(short ofid, short vfid, short type, UUID id, boolean transactional) {
        // The map field is initialized only after this super call returns, so the map is usable on
        // the following line.
        super(ofid, vfid, type, id, transactional);
        this.map.setSupportsIteratorModifications(false);
    }

    /**
     * Get the int key for the map element.
     * 
     * @param element
     * @return The int key.
     */
    protected abstract int getMapElementKey(V element);

    /**
     * Sets the int key of the map element.
     * 
     * @param element
     *            The element.
     * @param value
     *            The key.
     */
    protected abstract void setMapElementKey(V element, int value);

    /**
     * Works on the backing map only, dropping whatever is stored under the element's current key,
     * which must still match the key it was put under.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final void onChildAddRollback(RogNode element) {
        map.remove(getMapElementKey((V) element));
    }

    /**
     * Puts the element back under its current key via add, so no key change or adoption occurs,
     * and an occupant of that key is overwritten without being detached.
     */
    @Override
    protected final void onChildRemoveRollback(RogNode element) {
        add((V) element);
    }

    /**
     * Inserts under the element's own key and returns the previous occupant, or null, without any
     * parent-class bookkeeping.
     */
    @SuppressWarnings("unchecked")
    private final V add(V element) {
        return map.put(getMapElementKey(element), element);
    }

    /**
     * Each entry is visited as two fields labelled by its position in iteration order, so three
     * entries give Key 0 through Key 2, each followed by its Value.
     */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        int i = 0;
        XIntMap.Entry<V> e;
        XIterator<XIntMap.Entry<V>> iterator = map.reuseableEntryIterator();
        while (iterator.hasNext()) {
            e = iterator.next();
            visitField(visitor, "Key " + i, e.getKey());
            visitField(visitor, "Value " + i, (RogNode) e.getValue());
            ++i;
        }
    }

    /**
     * A new packet for code 257 is requested from the shared factory on each call.
     */
    @Override
    protected PktPacket getStoreCommitPacket() {
        return PktFactory.getInstance().createPacket(257);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clear() {
        // Removing key by key sends every element through remove, so each is detached as a child;
        // the final map.clear() then empties the backing map.
        XIntIterator iterator = map.reuseableKeyIterator();
        while (iterator.hasNext()) {
            remove(iterator.next());
            map.reuseableKeyIterator();
        }
        map.clear();
    }

    @Override
    public final boolean containsKey(int key) {
        return map.containsKey(key);
    }

    /**
     * A null key cannot be present, so false is returned instead of throwing.
     */
    public final boolean containsKey(Integer key) {
        if (key == null) {
            return false;
        }
        return containsKey(key.intValue());
    }

    /**
     * A non-null argument that is not an Integer throws ClassCastException at the cast; null
     * reaches the Integer overload and gives false.
     */
    @Override
    public final boolean containsKey(Object key) {
        return containsKey((Integer) key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public final boolean containsValue(Object val) {
        return map.containsValue((V) val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Set<Map.Entry<Integer, V>> entrySet() {
        // Built once and then returned on every call.
        if (boxedEntrySet == null) {
            boxedEntrySet = new EntrySet();
        }
        return boxedEntrySet;
    }

    @Override
    public final Set<Integer> keySet() {
        if (boxedKeySet == null) {
            boxedKeySet = new KeySet();
        }
        return boxedKeySet;
    }

    /**
     * Returns the backing map's primitive key set, avoiding the Integer boxing of the keySet view.
     */
    public final XIntSet keyIntSet() {
        return map.keySet();
    }

    @Override
    public final Collection<V> values() {
        return map.values();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(Object o) {
        // Equality, and hashCode below, depend only on the backing map and ignore the node's
        // identifiers.
        return map.equals(o);
    }

    @Override
    public final V get(int key) {
        return map.get(key);
    }

    public final V get(Integer key) {
        if (key == null) {
            return null;
        }
        return get(key.intValue());
    }

    @Override
    public final V get(Object key) {
        // Only an Integer argument is looked up; a Long is not converted, so get(5L) returns null
        // even when 5 is a key.
        if (key instanceof Integer) {
            return get((Integer) key);
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final XIntIterator reuseableKeyIterator() {
        return map.reuseableKeyIterator();
    }

    @Override
    public final XIterator<V> reuseableValueIterator() {
        return map.reuseableValueIterator();
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public XIterator<XIntMap.Entry<V>> reuseableEntryIterator() {
        return map.reuseableEntryIterator();
    }

    /**
     * Puts the value under the given key, updating the value's key to match and replacing any existing child stored
     * under that key.
     * 
     * @param key
     *            The key.
     * @param value
     *            The value.
     * @return Any existing val.
     */
    @Override
    public final V put(int key, V value) {
        // An element already stored here under this key is left alone, and the element itself is
        // returned rather than null.
        if (value.getParent() == this && key == getMapElementKey(value)) {
            // do nothing
            return value;
        }

        // The element's key is set before insertion because add and later lookups take the key
        // from the element; put(9, v) with v keyed 3 changes v's key to 9 first.
        if (getMapElementKey(value) != key) {
            setMapElementKey(value, key);
        }

        // The displaced element, if any, is detached as a child without a further lookup by key.
        // The map is repaired on failure below.
        V rc = add(value);
        // Given {9 -> a}, put(9, b) gets a back from add and detaches it. Should detaching throw,
        // a is restored under 9 in place of b, the exception is rethrown, and b is not adopted.
        if (rc != null && rc != value) {
            try {
                super.removeChild(rc);
            } catch (RuntimeException thrown) {
                map.remove(key);
                map.put(key, rc);
                throw thrown;
            }
        }

        // The value is now stored under its own key and is adopted as a child of this map.
        super.addChild(value);

        // The element pushed out of the key, or null when none was stored there.
        return rc;
    }

    @Override
    public final V put(Integer key, V value) {
        // A null key throws NullPointerException instead of being stored.
        if (key == null) {
            throw new NullPointerException("Null values not supported");
        }
        return put(key.intValue(), value);
    }

    /**
     * Neither bulk-insert overload is supported; both throw UnsupportedOperationException.
     */
    public final void putAll(XIntMap<? extends V> from) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void putAll(Map<? extends Integer, ? extends V> from) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public final V remove(int key) {
        // Only an element that was present is changed and detached; for an absent key null is
        // returned and nothing else happens.
        V element = map.remove(key);
        if (element != null) {                        
            // The removed element's key is moved one past the key it had, with int wraparound: 41
            // becomes 42, and Integer.MAX_VALUE becomes Integer.MIN_VALUE.
            setMapElementKey(element, key + 1);
            // Detaches through the superclass directly, so this class's removeChild, which would
            // look the element up again by key, is not re-entered.
            super.removeChild(element);
        }
        return element;
    }

    /**
     * {@inheritDoc}
     */
    public final V remove(Integer key) {
        if (key == null) {
            return null;
        }
        return remove(key.intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final V remove(Object key) {
        // A key of any type other than Integer, including Long or Short, removes nothing and
        // returns null.
        if (key instanceof Integer) {
            return remove((Integer) key);
        } else {
            return null;
        }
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
    @SuppressWarnings("unchecked")
    @Override
    public final void addChild(IRogNode element) {
        // Adoption requested through the parent-class interface is turned into put under the
        // element's own key, so it enters the backing map and replaces any child already under
        // that key.
        V mapElement = (V) element;
        put(getMapElementKey(mapElement), mapElement);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void removeChild(IRogNode element) {
        // Detachment is turned into remove by the element's current key, which must still be the
        // key it was stored under.
        V mapElement = (V) element;
        remove(getMapElementKey(mapElement));
    }

    /**
     * Disposes of and clears the elements in the map.
     */
    @Override
    public int dispose() {
        // The backing map is emptied only when the superclass returns 0; with any other count the
        // entries stay.
        int count = super.dispose();
        if (count == 0) {
            map.clear();
        }
        return count;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return super.toString() + ", elements=" + size();
    }

    /**
     * Read-only Integer view of the keys whose queries call the enclosing map each time; all
     * mutators, including the iterator's remove, throw UnsupportedOperationException.
     */
    private class KeySet extends AbstractSet<Integer> {

        @Override
        public int size() {
            return RogXIntMap.this.size();
        }

        @Override
        public boolean isEmpty() {
            return RogXIntMap.this.isEmpty();
        }

        @Override
        public boolean contains(Object o) {
            // Goes through containsKey(Object), so a non-Integer argument raises
            // ClassCastException rather than giving false.
            return RogXIntMap.this.containsKey(o);
        }

        @Override
        public Iterator<Integer> iterator() {
            // Each call to next boxes one primitive key as an Integer.
            final XIntIterator it = map.keySet().iterator();
            return new Iterator<Integer>() {

                @Override
                public boolean hasNext() {
                    return it.hasNext();
                }

                @Override
                public Integer next() {
                    return it.next();
                }

                @Override
                public void remove() {
                    throw new UnsupportedOperationException("Remove not supported");
                }
            };
        }

        @Override
        public boolean add(Integer e) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends Integer> c) {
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
     * Read-only entry view; iteration wraps every backing entry in a new adapter that boxes the
     * key and throws UnsupportedOperationException from setValue.
     */
    private class EntrySet extends AbstractSet<Map.Entry<Integer, V>> {

        @Override
        public final int size() {
            return RogXIntMap.this.size();
        }

        @Override
        public boolean isEmpty() {
            return RogXIntMap.this.isEmpty();
        }

        @Override
        public final Iterator<Map.Entry<Integer, V>> iterator() {
            final Iterator<XIntMap.Entry<V>> it = map.entrySet().iterator();
            return new Iterator<Map.Entry<Integer, V>>() {

                public boolean hasNext() {
                    return it.hasNext();
                }

                public Map.Entry<Integer, V> next() {
                    // The adapter holds e and reads key and value from it on each call instead of
                    // copying them now.
                    final XIntMap.Entry<V> e = it.next();
                    return new Map.Entry<Integer, V>() {
                        public Integer getKey() {
                            return e.getKey();
                        }

                        public V getValue() {
                            return e.getValue();
                        }

                        public V setValue(V v) {
                            throw new UnsupportedOperationException();
                        }
                    };
                }

                public void remove() {
                    throw new UnsupportedOperationException();
                }
            };
        }

        @Override
        public boolean add(Map.Entry<Integer, V> e) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        @SuppressWarnings({ "rawtypes", "unchecked" })
        public boolean addAll(Collection<? extends Map.Entry<Integer, V>> c) {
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
}
