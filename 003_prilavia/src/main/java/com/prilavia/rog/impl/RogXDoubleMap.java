/*
 * Keeps a node's child elements in an insertion-ordered map keyed by a primitive double, each
 * element also holding its own key through two abstract accessors that subclasses implement. put
 * rewrites the element's key to match, detaches any element it replaces through removeChild and
 * links the newcomer through addChild, while remove pulls the entry and detaches it with the key
 * briefly shifted. Double-typed overloads unwrap to the primitive methods, and the Map key and
 * entry views are cached read-only adapters over the backing map. The base class's rollback hooks
 * edit only the backing map; visiting, the commit packet and disposal are handled here too.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XDoubleLinkedHashMap;
import com.prilavia.lang.XDoubleMap;
import com.prilavia.lang.XDoubleSet;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogDoubleMap;
import com.prilavia.rog.IRogNode;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class RogXDoubleMap<V extends IRogCollectionNodeElement> extends RogCollectionNode<V> implements
    IRogDoubleMap<V> {

    // Finals
    private final int initialCapacity = XRuntime.getValue(
        "nv.rog.map." + getClass().getName() + ".initialCapacity", 0);
    /**
     * initialCapacity is initialized first because fields initialize in textual order. The config
     * key carries the concrete class name, e.g. nv.rog.map.com.x.Bar.initialCapacity for subclass
     * com.x.Bar; a value of 0 or below uses the default-sized map.
     */
    private final XDoubleLinkedHashMap<V> map = initialCapacity > 0 ? new XDoubleLinkedHashMap<V>(
        initialCapacity) : new XDoubleLinkedHashMap<V>();

    // Boxed views
    private Set<Map.Entry<Double, V>> boxedEntrySet;
    /**
     * Created lazily on first use and cached; since they delegate each call to the backing map,
     * they always show its current contents.
     */
    private Set<Double> boxedKeySet;

    /**
     * Key set impl for boxing support
     */
    private class KeySet extends AbstractSet<Double> {
        /**
         * Size, emptiness and lookup come from the outer map, and every mutating method of this
         * view throws UnsupportedOperationException.
         */
        @Override
        public int size() {
            return RogXDoubleMap.this.size();
        }

        @Override
        public boolean isEmpty() {
            return RogXDoubleMap.this.isEmpty();
        }

        @Override
        public boolean contains(Object o) {
            // Routed through containsKey(Object): null answers false, and a non-Double argument
            // fails the cast there.
            return RogXDoubleMap.this.containsKey(o);
        }

        @Override
        public Iterator<Double> iterator() {
            // Boxes each primitive double as it is returned; remove() on this iterator is refused.
            final XDoubleIterator it = map.keySet().iterator();
            return new Iterator<Double>() {
                public boolean hasNext() {
                    return it.hasNext();
                }

                public Double next() {
                    return it.next();
                }

                public void remove() {
                    throw new UnsupportedOperationException("Remove not supported");
                }
            };
        }

        @Override
        public boolean add(Double e) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends Double> c) {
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
     * Read-only entry view whose iterator wraps each primitive entry in a new Map.Entry; setValue,
     * iterator removal and all bulk mutators throw UnsupportedOperationException.
     */
    private class EntrySet extends AbstractSet<Map.Entry<Double, V>> {
        @Override
        final public int size() {
            return RogXDoubleMap.this.size();
        }

        @Override
        public boolean isEmpty() {
            return RogXDoubleMap.this.isEmpty();
        }

        @Override
        final public Iterator<Map.Entry<Double, V>> iterator() {
            final Iterator<com.prilavia.lang.XDoubleMap.Entry<V>> it = map.entrySet().iterator();
            return new Iterator<Map.Entry<Double, V>>() {
                public boolean hasNext() {
                    return it.hasNext();
                }

                public Map.Entry<Double, V> next() {
                    // The returned entry reads through e on each call rather than holding its own
                    // key and value; getKey boxes the double each time.
                    final com.prilavia.lang.XDoubleMap.Entry<V> e = it.next();
                    return new Map.Entry<Double, V>() {
                        public Double getKey() {
                            return e.getKey();
                        }

                        public V getValue() {
                            return e.getValue();
                        }

                        public V setValue(V value) {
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
        public boolean add(Map.Entry<Double, V> e) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends Map.Entry<Double, V>> c) {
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
     * Field initializers have already run here, so map exists before its iterator-modification
     * support is turned off.
     */
    protected RogXDoubleMap(short ofid, short vfid, short type, UUID uuid, boolean transactional) {
        super(ofid, vfid, type, uuid, transactional);

        // Disable concurrent modification checks.
        map.setSupportsIteratorModifications(false);
    }

    /**
     * Subclasses decide where an element keeps its double key. put writes it before insertion, and
     * addChild, removeChild and the rollback hooks read it to locate the entry.
     */
    protected abstract double getMapElementKey(V element);

    protected abstract void setMapElementKey(V element, double key);

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.impl.RogCollectionNode#onChildAddRollback(com.prilavia.rog.impl.RogNode)
     */
    @Override
    final protected void onChildAddRollback(RogNode element) {
        // Rollback of a child add: deletes the map entry under the element's key directly,
        // skipping remove and therefore removeChild.
        map.remove(getMapElementKey(((V) element)));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.impl.RogCollectionNode#onChildRemoveRollback(com.prilavia.rog.impl.RogNode)
     */
    @Override
    final protected void onChildRemoveRollback(RogNode element) {
        // Rollback of a child removal: puts the element back through add alone, with no parent
        // check, key rewrite or addChild.
        add(((V) element));
    }

    private final V add(V element) {
        // Yields the element this insertion displaced, or null for a new key.
        return map.put(getMapElementKey(element), element);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.impl.RogNode#visitFields(com.prilavia.rog.impl.RogGraphVisitor)
     */
    @Override
    final protected void visitFields(RogGraphVisitor visitor) {
        // Reports entries in iteration order as numbered pairs, so three entries give Key 0
        // through Value 2. Values are cast to RogNode, which every stored element must therefore
        // be.
        int i = 0;
        XIterator<com.prilavia.lang.XDoubleMap.Entry<V>> iterator = map.reuseableEntryIterator();
        while (iterator.hasNext()) {
            com.prilavia.lang.XDoubleMap.Entry<V> entry = iterator.next();
            visitField(visitor, "Key " + i, entry.getKey());
            visitField(visitor, "Value " + i, (RogNode) entry.getValue());
            i++;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.impl.RogNode#getStoreCommitPacket()
     */
    @Override
    final protected PktPacket getStoreCommitPacket() {
        // Each commit packet comes from the shared factory instance with the same fixed type
        // argument.
        return PktFactory.getInstance().createPacket(257);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#clear()
     */
    public final void clear() {
        // For all elements
        XDoubleIterator iterator = map.reuseableKeyIterator();
        // Each key goes through remove, so every element is shifted and detached through
        // removeChild instead of silently dropped; map.clear() afterwards empties whatever
        // remains.
        while (iterator.hasNext()) {
            // Remove this value
            remove(iterator.next());
            // uber lame but only way to keep iterator sane
            map.reuseableKeyIterator();
        }
        map.clear();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XDoubleMap#containsKey(double)
     */
    public final boolean containsKey(double key) {
        return map.containsKey(key);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#containsKey(java.lang.Object)
     */
    public final boolean containsKey(Double key) {
        if (key == null) {
            return false;
        }
        // A null key counts as absent instead of throwing.
        return containsKey(key.doubleValue());
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#containsKey(java.lang.Object)
     */
    public final boolean containsKey(Object key) {
        // Only a Double or null is accepted; any other type throws ClassCastException at this
        // cast.
        return containsKey((Double) key);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#containsValue(java.lang.Object)
     */
    public final boolean containsValue(Object val) {
        return map.containsValue(val);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#entrySet()
     */
    public final Set<Map.Entry<Double, V>> entrySet() {
        if (boxedEntrySet == null) {
            boxedEntrySet = new EntrySet();
        }
        return boxedEntrySet;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#keySet()
     */
    public final Set<Double> keySet() {
        if (boxedKeySet == null) {
            boxedKeySet = new KeySet();
        }
        return boxedKeySet;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XDoubleMap#keySet()
     */
    public final XDoubleSet keyDoubleSet() {
        // Unlike the boxed views, this key set and the values collection below are the backing
        // map's own views, returned without a read-only wrapper.
        return map.keySet();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#values()
     */
    public final Collection<V> values() {
        return map.values();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#equals(java.lang.Object)
     */
    public final boolean equals(Object o) {
        // Equality and hashing follow the backing map rather than this node.
        return map.equals(o);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XDoubleMap#get(double)
     */
    public final V get(double key) {
        return map.get(key);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#get(java.lang.Object)
     */
    public final V get(Double key) {
        if (key == null) {
            return null;
        }
        return get(key.doubleValue());
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#get(java.lang.Object)
     */
    public final V get(Object key) {
        // Only Double instances are looked up; an Integer 3 or a Float returns null instead of
        // being converted, and so does null.
        if (key instanceof Double) {
            return get((Double) key);
        }
        else {
            return null;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#hashCode()
     */
    public final int hashCode() {
        return map.hashCode();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#isEmpty()
     */
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XDoubleMap#reuseableKeyIterator()
     */
    public final XDoubleIterator reuseableKeyIterator() {
        return map.reuseableKeyIterator();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XDoubleMap#reuseableValueIterator()
     */
    public final XIterator<V> reuseableValueIterator() {
        return map.reuseableValueIterator();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XDoubleMap#reuseableEntryIterator()
     */
    public XIterator<com.prilavia.lang.XDoubleMap.Entry<V>> reuseableEntryIterator() {
        return map.reuseableEntryIterator();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XDoubleMap#put(double, java.lang.Object)
     */
    public final V put(double key, V value) {
        // Short circuit put ifkey is already set
        if ((value.getParent() == this) && (key == getMapElementKey(value))) {
            // Both checks compare with ==, so a NaN key never takes this short cut, since NaN is
            // never equal to itself.
            return value;
        }

        // Silently set key if it differs
        if (getMapElementKey(value) != key) {
            // Also ==: for NaN this always runs, while moving an element from 0.0 to -0.0 skips it
            // because the two compare equal, leaving the element's stored key at 0.0.
            setMapElementKey(value, key);
        }

        // Then add/update the map
        V rc = add(value);

        // Finally remove any replaced element.
        if (rc != null && rc != value) {
            // Another element held this key and is detached through removeChild; if that throws,
            // the old element is restored under key and the exception rethrown, so the new value
            // stays out of the map and addChild is not reached.
            try {
                removeChild(rc);
            }
            catch (RuntimeException thrown) {
                // Undo operation
                map.remove(key);
                map.put(key, rc);
                throw thrown;
            }
        }

        // Infect with parent.
        addChild(value);

        // Returns the prior occupant: null for a free key, or value itself if it was already
        // stored under key.
        return rc;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#put(java.lang.Object, java.lang.Object)
     */
    public final V put(Double key, V value) {
        if (key == null) {
            // A null key is refused here, while get, containsKey and remove simply treat it as
            // absent.
            throw new NullPointerException("Null values not supported");
        }
        return put(key.doubleValue(), value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XDoubleMap#putAll(com.prilavia.lang.XDoubleMap)
     */
    public final void putAll(XDoubleMap<? extends V> from) {
        // Neither bulk insert is supported; each element must go through put.
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#putAll(java.util.Map)
     */
    public final void putAll(Map<? extends Double, ? extends V> from) {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XDoubleMap#remove(double)
     */
    public final V remove(double key) {
        // A missing key yields null with no other effect.
        V element = map.remove(key);

        if (element != null) {
            // removeChild runs with the element's key temporarily moved to key + 1, so its lookup
            // targets 3.5 after removing key 2.5 rather than the slot just emptied; the next line
            // writes the original key back so the returned element still reports 2.5.
            setMapElementKey(element, key + 1);
            removeChild(element);
            setMapElementKey(element, key);
        }

        return element;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#remove(java.lang.Object)
     */
    public final V remove(Double key) {
        if (key == null) {
            return null;
        }
        return remove(key.doubleValue());
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#remove(java.lang.Object)
     */
    public final V remove(Object key) {
        if (key instanceof Double) {
            return remove((Double) key);
        }
        else {
            return null;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#size()
     */
    public final int size() {
        return map.size();
    }

    public final void addChild(IRogNode element) {
        V mapElement = (V) element;
        // Places the element under the key it already carries, via put.
        put(getMapElementKey(mapElement), mapElement);
    }

    public final void removeChild(IRogNode element) {
        V mapElement = (V) element;
        // Removes whatever sits under the element's current key; the match is by key, not by
        // identity.
        remove(getMapElementKey(mapElement));
    }

    public int dispose() {
        final int count = super.dispose();
        // Entries are cleared only when the base dispose returns zero; the count is returned
        // unchanged either way.
        if (count == 0) {
            map.clear();
        }
        return count;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.impl.RogNode#toString()
     */
    public String toString() {
        // The base description is extended with the current entry count.
        return super.toString() + ", elements=" + size();
    }
}
