/*
 * Keeps child nodes of an object graph in a map keyed by a primitive boolean, where each element
 * also stores its own key, which is read and written through two abstract accessors that a
 * subclass supplies. An XBooleanLinkedHashMap holds the entries. put writes the key into the
 * element, stores it, sends any element it displaced through removeChild, and then calls addChild
 * with the new element. remove drops the mapping and passes the element to removeChild, which
 * disposes of it. The boxed java.util views are built lazily as read-only wrappers over the same
 * backing map.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.config.Config;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XBooleanLinkedHashMap;
import com.prilavia.lang.XBooleanMap;
import com.prilavia.lang.XBooleanSet;
import com.prilavia.lang.XIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogBooleanMap;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogNode;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class RogXBooleanMap<V extends IRogCollectionNodeElement> extends RogCollectionNode<V>
    implements
        IRogBooleanMap<V> {

    /**
     * Read-only Set<Boolean> view whose size, emptiness and membership are read live from the
     * enclosing map; every mutator, including the iterator's remove, throws
     * UnsupportedOperationException.
     */
    private class KeySet extends AbstractSet<Boolean> {

        KeySet() {

        }

        @Override
        public int size() {
            return RogXBooleanMap.this.size();
        }

        @Override
        public boolean isEmpty() {
            return RogXBooleanMap.this.isEmpty();
        }

        @Override
        public boolean contains(Object o) {
            // Membership goes through containsKey(Object), which casts to Boolean, so null gives
            // false and any other non-Boolean argument throws ClassCastException.
            return RogXBooleanMap.this.containsKey(o);
        }

        @Override
        public Iterator<Boolean> iterator() {
            // A new iterator over the backing key set is taken on each call, and next autoboxes
            // each primitive key.
            final XBooleanIterator it = RogXBooleanMap.this.map.keySet().iterator();
            return new Iterator<Boolean>() {

                @Override
                public boolean hasNext() {
                    return it.hasNext();
                }

                @Override
                public Boolean next() {
                    return it.next();
                }

                @Override
                public void remove() {
                    throw new UnsupportedOperationException("Remove not supported");
                }
            };
        }

        @Override
        public boolean add(Boolean e) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends Boolean> c) {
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
     * Read-only entry view over the backing map; values can change only through the enclosing
     * map's put.
     */
    private class EntrySet extends AbstractSet<Map.Entry<Boolean, V>> {

        public final int size() {
            return RogXBooleanMap.this.size();
        }

        public boolean isEmpty() {
            return RogXBooleanMap.this.isEmpty();
        }

        public final Iterator<Map.Entry<Boolean, V>> iterator() {
            final Iterator<XBooleanMap.Entry<V>> it = RogXBooleanMap.this.map.entrySet().iterator();
            return new Iterator<Map.Entry<Boolean, V>>() {

                @Override
                public boolean hasNext() {
                    return it.hasNext();
                }

                @Override
                public Map.Entry<Boolean, V> next() {
                    final XBooleanMap.Entry<V> e = it.next();
                    // Each next call wraps the backing entry in a new Map.Entry; getKey boxes the
                    // primitive key and setValue throws.
                    return new Map.Entry<Boolean, V>() {

                        public Boolean getKey() {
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

                @Override
                public void remove() {
                    throw new UnsupportedOperationException();
                }
            };
        }

        @Override
        public boolean add(Map.Entry<Boolean, V> e) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends Map.Entry<Boolean, V>> c) {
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
     * Runs after the superclass constructor, so getClass() already names the concrete subclass,
     * and each subclass can have its own configured capacity; the default of 0 means no capacity
     * is configured.
     */
    private final int initialCapacity = Config.getValue(
        "nv.rog.map." + getClass().getName() + ".initialCapacity",
        0
        );
    /**
     * A non-positive configured capacity falls back to the no-argument constructor; for example, a
     * setting of 16 presizes the map with 16.
     */
    private final XBooleanLinkedHashMap<V> map = initialCapacity > 0 ? new XBooleanLinkedHashMap<V>(initialCapacity) : new XBooleanLinkedHashMap<V>();
    /**
     * Cached boxed views, each created on the first call to entrySet or keySet and then returned
     * on every later call.
     */
    private Set<Map.Entry<Boolean, V>> boxedEntrySet;
    private Set<Boolean> boxedKeySet;

    protected RogXBooleanMap(
        short ofid,
        short vfid,
        short type,
        UUID id,
        boolean transactional
        ) {
        super(
            ofid,
            vfid,
            type,
            id,
            transactional
            );
        // Applied in the constructor body, before any element can be stored.
        map.setSupportsIteratorModifications(false);
    }

    /**
     * Stores the element under the key it currently carries and returns the element previously
     * mapped there, or null; it does no parent or child bookkeeping, which put adds.
     */
    private final V add(V element) {
        return map.put(getMapElementKey(element), element);
    }

    /**
     * The element's own key must match its map key; put writes it before storing, and removeChild
     * reads it to find the mapping to drop.
     */
    protected abstract boolean getMapElementKey(V element);

    protected abstract void setMapElementKey(V element, boolean key);

    @Override
    protected final XIterator<V> reusableChildIterator() {
        return reuseableValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final PktPacket getStoreCommitPacket() {
        return PktFactory.getInstance().createPacket(257);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Reports each entry as two fields with a shared index, so the second entry gives "Key 1"
        // and "Value 1" and a visitor can pair them.
        int i = 0;
        XBooleanMap.Entry<V> entry;
        for (Iterator<XBooleanMap.Entry<V>> iterator = map.reuseableEntryIterator(); iterator.hasNext(); i++) {
            entry = iterator.next();
            visitField(
                visitor,
                "Key " + i,
                Boolean.valueOf(entry.getKey())
                );
            visitField(
                visitor,
                "Value " + i,
                (RogNode) entry.getValue()
                );
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void addChild(IRogNode element) {
        @SuppressWarnings("unchecked")
        V mapElement = (V) element;
        // Reads the key from the element itself and delegates to put(boolean, V).
        put(
            getMapElementKey(mapElement),
            mapElement
            );

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void removeChild(IRogNode element) {
        @SuppressWarnings("unchecked")
        V mapElement = (V) element;
        // When called from remove(boolean), the mapping is already gone, so this inner remove
        // finds nothing and returns null; the element is then disposed here.
        remove(getMapElementKey(mapElement));
        element.dispose();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getNumChildren() {
        return map.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int dispose() {
        // The backing map is cleared only when the base dispose returns zero; any other count
        // leaves the entries in place.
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
    public final IStoreObject setFieldValue(
        long fid,
        Object val
        ) {
        // Ignores both arguments and returns this, so no field value passed here changes the map.
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final V put(
        boolean key,
        V value
        ) {
        // For example, putting an element that carries key false under true first rewrites its key
        // to true, then stores it. If another element was already under true, that element goes
        // through removeChild and is returned.
        boolean currentKey = getMapElementKey(value);
        // Work is needed if the element belongs to another parent or none, or if its stored key
        // differs from the requested one.
        if (value.getParent() != this || key != currentKey) {
            if (currentKey != key) {
                setMapElementKey(
                    value,
                    key
                    );
            }
            V rc = add(value);
            // rc == value means this same element was already stored under the key, so nothing was
            // displaced.
            if (rc != null && rc != value) {
                // remove child but ensure the key mapping gets reinstated
                // if removeChild throws a runtime exception
                try {
                    removeChild(rc);
                }
                catch (RuntimeException thrown) {
                    // Drops whatever now sits under the key before putting rc back, so the key
                    // maps to rc again when the exception propagates.
                    map.remove(key);
                    map.put(
                        key,
                        rc
                        );
                    throw thrown;
                }
            }
            addChild(value);
            return rc;
        }
        // The value is already a child here under the same key, so nothing changes, and the value
        // itself is returned rather than a previous mapping.
        return value;
    }

    @Override
    public final V put(
        Boolean key,
        V value
        ) {
        if (key != null) {
            return put(
                key.booleanValue(),
                value
                );
        }
        // A null key is rejected before the value or the map is touched.
        throw new NullPointerException("Null values not supported");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void putAll(Map<? extends Boolean, ? extends V> from) {
        // Elements must be added one at a time through put, so that each one goes through the key
        // and child bookkeeping.
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final V get(boolean key) {
        @SuppressWarnings("unchecked")
        V rc = map.get(key);
        return rc;
    }

    @Override
    public final V get(Boolean key) {
        // Unlike put, a null key is not an error here and simply finds nothing.
        if (key != null) {
            return get(key.booleanValue());
        }
        return null;
    }

    @Override
    public final V get(Object key) {
        // Keys of any other type cannot be present, so they give null.
        if (key instanceof Boolean) {
            return get((Boolean) key);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean containsKey(boolean key) {
        return map.containsKey(key);
    }

    @Override
    public final boolean containsKey(Boolean key) {
        if (key != null) {
            return containsKey(key.booleanValue());
        }
        return false;
    }

    @Override
    public final boolean containsKey(Object key) {
        // Expects a Boolean or null; null gives false, and any other type fails the cast.
        return containsKey((Boolean) key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Set<Boolean> keySet() {
        // Lazily creates the boxed view once and returns the same instance afterwards.
        if (boxedKeySet == null) {
            boxedKeySet = new KeySet();
        }
        return boxedKeySet;
    }

    @Override
    public final XBooleanSet keyBooleanSet() {
        // Returns the backing map's own primitive key set, not the boxed wrapper from keySet.
        return map.keySet();
    }

    @Override
    public final Collection<V> values() {
        return map.values();
    }

    @Override
    public final Set<Map.Entry<Boolean, V>> entrySet() {
        if (boxedEntrySet == null) {
            boxedEntrySet = new EntrySet();
        }
        return boxedEntrySet;
    }

    @Override
    public final XBooleanIterator reuseableKeyIterator() {
        return map.reuseableKeyIterator();
    }

    @Override
    public final XIterator<V> reuseableValueIterator() {
        return map.reuseableValueIterator();
    }

    @Override
    public final XIterator<XBooleanMap.Entry<V>> reuseableEntryIterator() {
        return map.reuseableEntryIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final V remove(boolean key) {
        // The mapping is removed before removeChild runs, which is why removeChild's own remove
        // call finds nothing.
        V element = map.remove(key);
        if (element != null) {
            removeChild(element);
        }
        return element;
    }

    @Override
    public final V remove(Boolean key) {
        if (key != null) {
            return remove(key.booleanValue());
        }
        return null;
    }

    @Override
    public final V remove(Object key) {
        if (key instanceof Boolean) {
            return remove((Boolean) key);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clear() {
        XBooleanIterator iterator;
        // Each key goes through remove, so every element is passed to removeChild and disposed,
        // not merely unlinked.
        for (iterator = map.reuseableKeyIterator(); iterator.hasNext();) {
            remove(iterator.next());
            // re-fetch the reusable key iterator after each removal
            map.reuseableKeyIterator();
        }
        // Empties the backing map after the loop, whatever entries the loop left.
        map.clear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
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
    public final boolean equals(Object o) {
        // Compares the argument with the backing map, so node fields such as the id take no part;
        // hashCode follows the same map.
        return map.equals(o);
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
    public String toString() {
        // Adds the current entry count to the base description.
        return super.toString() + ", elements=" + size();
    }
}
