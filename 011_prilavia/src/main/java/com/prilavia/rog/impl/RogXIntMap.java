/*
 * Keeps collection-node children in an int-keyed linked hash map, where each child stores its own
 * key and subclasses supply the accessors that read and write it. put rewrites a differing key on
 * the element, files it, displaces any earlier child at that key through removeChild, and then
 * hands the new child to addChild. remove takes the entry out and then has removeChild dispose the
 * element. Queries and iteration delegate to the inner map, and keySet and entrySet return cached,
 * read-only boxed views.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.config.Config;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIntLinkedHashMap;
import com.prilavia.lang.XIntMap;
import com.prilavia.lang.XIntSet;
import com.prilavia.lang.XIterator;
import com.prilavia.ods.IStoreObject;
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

public abstract class RogXIntMap<V extends IRogCollectionNodeElement> extends
        RogCollectionNode<V> implements IRogIntMap<V> {

    /**
     * Read once per instance from nv.rog.map.<runtime class name>.initialCapacity, so a subclass
     * a.b.Sub uses nv.rog.map.a.b.Sub.initialCapacity, with a default of 0. Java runs field
     * initializers top to bottom, so this must remain declared before map.
     */
    private final int initialCapacity = Config.getValue("nv.rog.map."
            + getClass().getName() + ".initialCapacity", 0);
    /**
     * A capacity above 0 selects the sized constructor, and anything else the default one.
     */
    private final XIntLinkedHashMap<V> map = initialCapacity > 0 ? new XIntLinkedHashMap<V>(
            initialCapacity) : new XIntLinkedHashMap<V>();
    /**
     * Built lazily on the first entrySet or keySet call and kept, so repeated calls return the
     * same view.
     */
    private Set<Map.Entry<Integer, V>> boxedEntrySet;
    private Set<Integer> boxedKeySet;

    protected RogXIntMap(short ofid, short vfid, short type, UUID id,
            boolean transactional) {
        super(ofid, vfid, type, id, transactional);
        // map is only assigned after the superclass constructor finishes, and it is configured
        // here before any element can be stored.
        map.setSupportsIteratorModifications(false);
    }

    private final V add(V element) {
        return map.put(getMapElementKey(element), element);
    }

    protected abstract int getMapElementKey(V element);

    /**
     * put calls this only when the requested key differs from the element's current one, keeping
     * the carried key equal to the map slot.
     */
    protected abstract void setMapElementKey(V element, int key);

    @Override
    protected final XIterator<V> reusableChildIterator() {
        return reuseableValueIterator();
    }

    @Override
    protected final PktPacket getStoreCommitPacket() {
        return PktFactory.getInstance().createPacket(257);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Labels are numbered from 0 in iteration order (Key 0 and Value 0, Key 1 and Value 1). A
        // value that is not a RogNode throws ClassCastException at the cast.
        int i = 0;
        for (Iterator<XIntMap.Entry<V>> iterator = map.reuseableEntryIterator(); iterator
                .hasNext();) {
            XIntMap.Entry<V> entry = iterator.next();
            visitField(visitor, "Key " + i, Integer.valueOf(entry.getKey()));
            visitField(visitor, "Value " + i, (RogNode) entry.getValue());
            ++i;
        }
    }

    @Override
    public void addChild(IRogNode element) {
        // The unchecked cast still checks against V's erased bound, IRogCollectionNodeElement,
        // before the element is passed to put under its own key.
        @SuppressWarnings("unchecked")
        V mapElement = (V) element;
        put(getMapElementKey(mapElement), mapElement);
    }

    @Override
    public final void removeChild(IRogNode element) {
        @SuppressWarnings("unchecked")
        V mapElement = (V) element;
        remove(getMapElementKey(mapElement));
        element.dispose();
    }

    @Override
    public final int getNumChildren() {
        return map.size();
    }

    @Override
    public final int dispose() {
        // The map is emptied only when the superclass dispose reports 0. Other counts are returned
        // without touching the children.
        int count = super.dispose();
        if (count == 0) {
            map.clear();
        }
        return count;
    }

    @Override
    public final IStoreObject setFieldValue(long fid, Object val) {
        return this;
    }

    @Override
    public final V put(int key, V value) {
        int currentKey = getMapElementKey(value);
        // An element carrying key 5 that is already a child of this node is returned as-is by
        // put(5, element), with no map change.
        if (value.getParent() == this && key == currentKey) {
            return value;
        }
        if (currentKey != key) {
            setMapElementKey(value, key);
        }
        V rc = add(value);
        if (rc != null && rc != value) {
            // If removing the displaced child throws, rc is restored under key over value, and the
            // same exception is rethrown.
            try {
                removeChild(rc);
            } catch (RuntimeException thrown) {
                // restore & propagate
                map.remove(key);
                map.put(key, rc);
                throw thrown;
            }
        }
        // Reached with value already in the map. addChild here calls put once more using the
        // element's key.
        addChild(value);
        return rc;
    }

    @Override
    public final V put(Integer key, V value) {
        // A null boxed key throws, whereas the lookup and removal overloads return null or false
        // for it.
        if (key == null)
            throw new NullPointerException("Null values not supported");
        return put(key.intValue(), value);
    }

    @Override
    public final void putAll(Map<? extends Integer, ? extends V> from) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V get(int key) {
        return map.get(key);
    }

    @Override
    public final V get(Integer key) {
        if (key == null)
            return null;
        return get(key.intValue());
    }

    @Override
    public final V get(Object key) {
        if (key instanceof Integer)
            return get((Integer) key);
        return null;
    }

    @Override
    public final boolean containsKey(int key) {
        return map.containsKey(key);
    }

    @Override
    public final boolean containsKey(Integer key) {
        if (key == null)
            return false;
        return containsKey(key.intValue());
    }

    @Override
    public final boolean containsKey(Object key) {
        // This overload has no instanceof guard, so a non-Integer key throws ClassCastException,
        // while null yields false.
        return containsKey((Integer) key);
    }

    @Override
    public final boolean containsValue(Object val) {
        return map.containsValue(val);
    }

    @Override
    public final Set<Integer> keySet() {
        if (boxedKeySet == null) {
            boxedKeySet = new KeySet();
        }
        return boxedKeySet;
    }

    @Override
    public final XIntSet keyIntSet() {
        return map.keySet();
    }

    @Override
    public final Collection<V> values() {
        return map.values();
    }

    @Override
    public final Set<Map.Entry<Integer, V>> entrySet() {
        if (boxedEntrySet == null) {
            boxedEntrySet = new EntrySet();
        }
        return boxedEntrySet;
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
    public final XIterator<XIntMap.Entry<V>> reuseableEntryIterator() {
        return map.reuseableEntryIterator();
    }

    @Override
    public final V remove(int key) {
        // The entry is removed first, so when removeChild calls back into remove with the same key
        // the inner map returns null, the recursion ends, and the element is disposed once.
        V element = map.remove(key);
        if (element != null)
            removeChild(element);
        return element;
    }

    @Override
    public final V remove(Integer key) {
        if (key == null)
            return null;
        return remove(key.intValue());
    }

    @Override
    public final V remove(Object key) {
        if (key instanceof Integer)
            return remove((Integer) key);
        return null;
    }

    @Override
    public final void clear() {
        // Every key passes through remove, so each child is disposed too. map.clear() then drops
        // whatever the loop did not reach.
        for (XIntIterator iterator = map.reuseableKeyIterator(); iterator
                .hasNext();) {
            remove(iterator.next());
            // re-obtain the reusable key iterator after each removal
            map.reuseableKeyIterator();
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

    @Override
    public final boolean equals(Object o) {
        // Both equals and hashCode come from the inner map, so neither node identity nor
        // superclass state is considered.
        return map.equals(o);
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        // With two entries, for example, the text ends in ", elements=2".
        return super.toString() + ", elements=" + size();
    }

    /**
     * Boxed key view over the live map: the queries forward to the outer map, each int is boxed by
     * the iterator, and all mutators throw UnsupportedOperationException.
     */
    private class KeySet extends AbstractSet<Integer> {
        KeySet() {
        }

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
            return RogXIntMap.this.containsKey(o);
        }

        @Override
        public Iterator<Integer> iterator() {
            final XIntIterator it = RogXIntMap.this.map.keySet().iterator();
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
                    throw new UnsupportedOperationException(
                            "Remove not supported");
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
     * Each next returns a new Map.Entry over the current primitive entry that boxes the key and
     * throws on setValue, so replacements must go through put.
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
            final Iterator<XIntMap.Entry<V>> it = RogXIntMap.this.map.entrySet().iterator();
            return new Iterator<Map.Entry<Integer, V>>() {
                @Override
                public boolean hasNext() {
                    return it.hasNext();
                }

                @Override
                public Map.Entry<Integer, V> next() {
                    final XIntMap.Entry<V> e = it.next();
                    return new Map.Entry<Integer, V>() {
                        @Override
                        public Integer getKey() {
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

        @Override
        public boolean add(Map.Entry<Integer, V> e) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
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
