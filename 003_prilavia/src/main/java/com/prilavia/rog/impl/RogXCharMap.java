/*
 * Keeps a node's child elements in an insertion-ordered map keyed by a primitive char, where each
 * element also stores its own key, read and written through two abstract hooks that subclasses
 * supply. put keeps the element's stored key equal to the map key, detaches any element it
 * displaces through removeChild, and links the new one through addChild; remove takes the entry
 * out of the map and detaches it. The java.util.Map contract is served by Character overloads that
 * unwrap to the char methods, and by cached read-only key and entry views over the backing map.
 * Two rollback hooks from the base class touch only the backing map, and visiting, the commit
 * packet and disposal are also handled here.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XCharLinkedHashMap;
import com.prilavia.lang.XCharMap;
import com.prilavia.lang.XCharSet;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogCharMap;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogNode;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class RogXCharMap<V extends IRogCollectionNodeElement> extends RogCollectionNode<V> implements
    IRogCharMap<V> {

    // Finals
    private final int initialCapacity = XRuntime.getValue(
        "nv.rog.map." + getClass().getName() + ".initialCapacity", 0);
    /**
     * Field initializers run in textual order, so initialCapacity is already read when this line
     * uses it. The lookup key includes the concrete subclass name, so a subclass com.x.Foo is
     * tuned by nv.rog.map.com.x.Foo.initialCapacity; the default 0, or any negative value, falls
     * back to the no-argument map constructor.
     */
    private final XCharLinkedHashMap<V> map = initialCapacity > 0 ? new XCharLinkedHashMap<V>(
        initialCapacity) : new XCharLinkedHashMap<V>();

    // Boxed views
    private Set<Map.Entry<Character, V>> boxedEntrySet;
    /**
     * Both boxed views are built on first request and then reused; they hold no data of their own
     * and read the backing map on every call, so they reflect later puts and removes.
     */
    private Set<Character> boxedKeySet;

    /**
     * Key set impl for boxing support
     */
    private class KeySet extends AbstractSet<Character> {
        /**
         * Size, emptiness and membership are delegated to the outer map; every mutator in this
         * view throws UnsupportedOperationException, so keys change only through put and remove.
         */
        @Override
        public int size() {
            return RogXCharMap.this.size();
        }

        @Override
        public boolean isEmpty() {
            return RogXCharMap.this.isEmpty();
        }

        @Override
        public boolean contains(Object o) {
            // Goes through containsKey(Object), so null gives false and an argument of any other
            // type fails the cast there.
            return RogXCharMap.this.containsKey(o);
        }

        @Override
        public Iterator<Character> iterator() {
            // Each next() boxes the primitive char from the backing key iterator; removal through
            // this iterator is refused.
            final XCharIterator it = map.keySet().iterator();
            return new Iterator<Character>() {
                public boolean hasNext() {
                    return it.hasNext();
                }

                public Character next() {
                    return it.next();
                }

                public void remove() {
                    throw new UnsupportedOperationException("Remove not supported");
                }
            };
        }

        @Override
        public boolean add(Character e) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends Character> c) {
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
     * Read-only entry view: its iterator wraps each primitive entry in a new Map.Entry, and
     * setValue, remove and every bulk mutator throw UnsupportedOperationException.
     */
    private class EntrySet extends AbstractSet<Map.Entry<Character, V>> {
        @Override
        final public int size() {
            return RogXCharMap.this.size();
        }

        @Override
        public boolean isEmpty() {
            return RogXCharMap.this.isEmpty();
        }

        @Override
        final public Iterator<Map.Entry<Character, V>> iterator() {
            final Iterator<com.prilavia.lang.XCharMap.Entry<V>> it = map.entrySet().iterator();
            return new Iterator<Map.Entry<Character, V>>() {
                public boolean hasNext() {
                    return it.hasNext();
                }

                public Map.Entry<Character, V> next() {
                    // The wrapper keeps the backing entry e and reads key and value through it on
                    // each call; getKey boxes the char every time.
                    final com.prilavia.lang.XCharMap.Entry<V> e = it.next();
                    return new Map.Entry<Character, V>() {
                        public Character getKey() {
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
        public boolean add(Map.Entry<Character, V> e) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends Map.Entry<Character, V>> c) {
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
     * Runs after the field initializers, so map already exists when its iterator-modification
     * support is switched off.
     */
    protected RogXCharMap(short ofid, short vfid, short type, UUID uuid, boolean transactional) {
        super(ofid, vfid, type, uuid, transactional);

        // Disable concurrent modification checks.
        map.setSupportsIteratorModifications(false);
    }

    /**
     * Each element stores its own key and subclasses decide where. put writes it with
     * setMapElementKey before inserting, and addChild, removeChild and both rollback hooks read it
     * back to find the entry.
     */
    protected abstract char getMapElementKey(V element);

    protected abstract void setMapElementKey(V element, char key);

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.impl.RogCollectionNode#onChildAddRollback(com.prilavia.rog.impl.RogNode)
     */
    @Override
    final protected void onChildAddRollback(RogNode element) {
        // Undo hook for a child add: drops the map entry under the element's current key directly,
        // without remove, so no key shift and no removeChild follow.
        map.remove(getMapElementKey(((V) element)));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.impl.RogCollectionNode#onChildRemoveRollback(com.prilavia.rog.impl.RogNode)
     */
    @Override
    final protected void onChildRemoveRollback(RogNode element) {
        // Undo hook for a child removal: re-inserts through add, which only calls map.put and so
        // skips put's parent check, key rewrite and addChild.
        add(((V) element));
    }

    private final V add(V element) {
        // Returns the element previously stored under the same key, or null if the key was free;
        // deciding what happens to a displaced element is left to the caller.
        return map.put(getMapElementKey(element), element);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.impl.RogNode#visitFields(com.prilavia.rog.impl.RogGraphVisitor)
     */
    @Override
    final protected void visitFields(RogGraphVisitor visitor) {
        // Entries are reported in the backing map's iteration order as numbered pairs: two entries
        // yield Key 0, Value 0, Key 1, Value 1. Each value is cast to RogNode, so every stored
        // element must be one.
        int i = 0;
        XIterator<com.prilavia.lang.XCharMap.Entry<V>> iterator = map.reuseableEntryIterator();
        while (iterator.hasNext()) {
            com.prilavia.lang.XCharMap.Entry<V> entry = iterator.next();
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
        // Every commit of this map takes its packet from the shared factory instance with the same
        // fixed type argument.
        return PktFactory.getInstance().createPacket(257);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#clear()
     */
    public final void clear() {
        // For all elements
        XCharIterator iterator = map.reuseableKeyIterator();
        // Goes through remove for each key so every element also gets its key shift and
        // removeChild, instead of only losing its map slot; the trailing map.clear() empties the
        // backing map whatever the loop left behind.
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
     * @see com.prilavia.lang.XCharMap#containsKey(char)
     */
    public final boolean containsKey(char key) {
        return map.containsKey(key);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#containsKey(java.lang.Object)
     */
    public final boolean containsKey(Character key) {
        if (key == null) {
            return false;
        }
        // A null key is reported absent rather than throwing.
        return containsKey(key.charValue());
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#containsKey(java.lang.Object)
     */
    public final boolean containsKey(Object key) {
        // The argument must be a Character or null; any other type makes this cast throw
        // ClassCastException.
        return containsKey((Character) key);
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
    public final Set<Map.Entry<Character, V>> entrySet() {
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
    public final Set<Character> keySet() {
        if (boxedKeySet == null) {
            boxedKeySet = new KeySet();
        }
        return boxedKeySet;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XCharMap#keySet()
     */
    public final XCharSet keyCharSet() {
        // Unlike keySet and entrySet, the char key set here and the values collection below come
        // straight from the backing map with no read-only wrapper.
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
        // Equality and hash code are taken from the backing map, not from this node.
        return map.equals(o);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XCharMap#get(char)
     */
    public final V get(char key) {
        return map.get(key);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#get(java.lang.Object)
     */
    public final V get(Character key) {
        if (key == null) {
            return null;
        }
        return get(key.charValue());
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#get(java.lang.Object)
     */
    public final V get(Object key) {
        // Any key that is not a Character, null included, yields null.
        if (key instanceof Character) {
            return get((Character) key);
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
     * @see com.prilavia.lang.XCharMap#reuseableKeyIterator()
     */
    public final XCharIterator reuseableKeyIterator() {
        return map.reuseableKeyIterator();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XCharMap#reuseableValueIterator()
     */
    public final XIterator<V> reuseableValueIterator() {
        return map.reuseableValueIterator();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XCharMap#reuseableEntryIterator()
     */
    public XIterator<com.prilavia.lang.XCharMap.Entry<V>> reuseableEntryIterator() {
        return map.reuseableEntryIterator();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XCharMap#put(char, java.lang.Object)
     */
    public final V put(char key, V value) {
        // Short circuit put ifkey is already set
        if ((value.getParent() == this) && (key == getMapElementKey(value))) {
            // The element is already a child of this map under the requested key: nothing changes
            // and the element itself is returned, not the null a fresh insert would give.
            return value;
        }

        // Silently set key if it differs
        if (getMapElementKey(value) != key) {
            // The stored key is overwritten before insertion, so a value moved from 'a' to 'b' now
            // reports 'b' to addChild and removeChild.
            setMapElementKey(value, key);
        }

        // Then add/update the map
        V rc = add(value);

        // Finally remove any replaced element.
        if (rc != null && rc != value) {
            // A different element held this key and is detached through removeChild. If that
            // throws, the old element is put back under key and the exception propagates, so the
            // new value is neither left in the map nor passed to addChild.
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

        // Returns the previous occupant of key: null when it was free, or value itself when value
        // was already stored there.
        return rc;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#put(java.lang.Object, java.lang.Object)
     */
    public final V put(Character key, V value) {
        if (key == null) {
            // Null keys are rejected here, although get, containsKey and remove treat a null key
            // as absent.
            throw new NullPointerException("Null values not supported");
        }
        return put(key.charValue(), value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XCharMap#putAll(com.prilavia.lang.XCharMap)
     */
    public final void putAll(XCharMap<? extends V> from) {
        // Bulk insertion is not offered in either form; elements are put one at a time.
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#putAll(java.util.Map)
     */
    public final void putAll(Map<? extends Character, ? extends V> from) {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.lang.XCharMap#remove(char)
     */
    public final V remove(char key) {
        // An absent key returns null and leaves everything untouched.
        V element = map.remove(key);

        if (element != null) {
            setMapElementKey(element, (char) (key + 1));
            removeChild(element);
        }

        return element;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#remove(java.lang.Object)
     */
    public final V remove(Character key) {
        if (key == null) {
            return null;
        }
        return remove(key.charValue());
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#remove(java.lang.Object)
     */
    public final V remove(Object key) {
        if (key instanceof Character) {
            return remove((Character) key);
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
        // Uses the key the element already carries, so the element is placed under that key
        // through put.
        put(getMapElementKey(mapElement), mapElement);
    }

    public final void removeChild(IRogNode element) {
        V mapElement = (V) element;
        // Removes whatever entry sits under the element's current key; the lookup is by key, not
        // by element identity.
        remove(getMapElementKey(mapElement));
    }

    public int dispose() {
        final int count = super.dispose();
        // The map is emptied only when the base dispose returns zero; any other count leaves the
        // entries in place and is returned unchanged.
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
        // Appends the current entry count to the base description.
        return super.toString() + ", elements=" + size();
    }
}
