/*
 * Keeps child elements of a graph node in a linked hash map keyed by XString, where each element
 * also carries its own key (getQuarkStringMapKey), and the map entry and that key are kept in
 * step. The put overloads set the element's key, swap out any element already stored under it,
 * detach the displaced element and attach the new one through the base class. The remove overloads
 * clear the key and detach. The overridden addChild and removeChild route back into put and
 * remove, and the rollback hooks undo a map change when the base class reverts an add or a remove.
 * String and CharSequence keys are copied into one scratch XString for lookups, and read-only
 * views expose the keys as String.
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
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogQuarkStringMapElement;
import com.prilavia.rog.IRogStringMap;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Base RogNode implementation for IRogStringMap fields.
 * 
 * @param V
 */
public abstract class RogQuarkStringMap<V extends IRogQuarkStringMapElement> extends RogCollectionNode<V> implements IRogStringMap<V> {

    /**
     * Read-only view over the backing map's entries. Size and emptiness come from the outer map,
     * and every mutator throws UnsupportedOperationException, so the map changes only through put
     * and remove.
     */
    private class EntrySet extends AbstractSet<java.util.Map.Entry<String, V>> {
        @Override
        public final int size() {
            return RogQuarkStringMap.this.size();
        }
        @Override
        public boolean isEmpty() {
            return RogQuarkStringMap.this.isEmpty();
        }
        @Override
        public final Iterator<java.util.Map.Entry<String, V>> iterator() {
            // Each call wraps a new iterator over the backing entry set. The wrapper's remove also
            // throws, so iterating cannot change the map.
            final Iterator<java.util.Map.Entry<XString, V>> it = map.entrySet().iterator();
            return new Iterator<java.util.Map.Entry<String, V>>(){
                public boolean hasNext() {
                    return it.hasNext();
                }

                public java.util.Map.Entry<String, V> next() {
                    final java.util.Map.Entry<XString, V> e = it.next();
                    // A fresh entry object is made at each step. It reads key and value from the
                    // live backing entry, turns the XString key into a String (a null key stays
                    // null), and refuses setValue.
                    return new Entry<String,V>() {

                        public String getKey() {
                            XString key = e.getKey();
                            if(key == null) { return null; }
                            return key.getValue();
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
        public boolean add(java.util.Map.Entry<String, V> e) {
            throw new UnsupportedOperationException();
        }
        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }
        @Override
        public boolean addAll(Collection<? extends java.util.Map.Entry<String, V>> c) {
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
     * Read-only String view of the keys. contains goes through containsKey(Object), so XString,
     * String and other CharSequence arguments can match, while any other type gives false.
     */
    private class KeySet extends AbstractSet<String> {
        @Override
        public int size() {
            return RogQuarkStringMap.this.size();
        }
        @Override
        public boolean isEmpty() {
            return RogQuarkStringMap.this.isEmpty();
        }
        @Override
        public boolean contains(Object o) {
            return RogQuarkStringMap.this.containsKey(o);
        }
        @Override
        public Iterator<String> iterator() {
            final Iterator<XString> it = map.keySet().iterator();
            return new Iterator<String>(){
                public boolean hasNext() {
                    return it.hasNext();
                }
                public String next() {
                    // Each step builds a String from the XString key with getValue.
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
     * Cursor over the keys that wraps the map's own reusable key iterator. One instance is cached
     * per map and rewound by reuseableKeyIterator, so every caller shares its position.
     */
    private class KeyIterator implements XStringIterator {

        final XIterator<XString> it = map.reuseableKeyIterator();

        public XStringIterator toFirst() {
            it.toFirst();
            return this;
        }

        public boolean hasNext() {
            return it.hasNext();
        }

        public String next() {
            XString n = it.next();
            if(n == null) { return null; }
            return n.getValue();
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }

        /**
         * Copies the next key into an XString owned by the caller instead of building a String, so
         * a loop can reuse one buffer for every key.
         */
        public void nextInto(XString to) {
            to.setValue(it.next());
        }
    }

    /**
     * Entry cursor that is cached and rewound like KeyIterator. next still allocates one read-only
     * wrapper entry per step, with a String key made from the XString key.
     */
    private class EntryIterator implements XIterator<java.util.Map.Entry<String, V>> {

        final XIterator<java.util.Map.Entry<XString, V>> it = map.reuseableEntryIterator();

        public boolean hasNext() {
            return it.hasNext();
        }

        public java.util.Map.Entry<String, V> next() {
            final java.util.Map.Entry<XString, V> e = it.next();
            return new Entry<String,V>() {

                public String getKey() {
                    XString key = e.getKey();
                    if(key == null) { return null; }
                    return key.getValue();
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

        public XIterator<java.util.Map.Entry<String, V>> toFirst() {
            it.toFirst();
            return this;
        }

    }

    /**
     * The initial capacity comes from a runtime setting named after the concrete subclass, for
     * example nv.rog.map.a.b.FooMap.initialCapacity for a subclass a.b.FooMap, and it defaults to
     * 0. This field must be declared before map, because field initializers run in order and map
     * reads it.
     */
    private final int initialCapacity = XRuntime.getValue("nv.rog.map."+this.getClass().getName()+".initialCapacity", 0);

    /**
     * A value of 0 or less falls back to the map's default capacity.
     */
    private final XLinkedHashMap<XString, V> map = initialCapacity > 0 ? new XLinkedHashMap<XString, V>(initialCapacity) : new XLinkedHashMap<XString, V>();

    private KeySet keySet;
    private KeyIterator keyIterator;
    private EntrySet entrySet;
    private EntryIterator entryIterator;
    /**
     * Scratch key shared by every String and CharSequence lookup in containsKey, get and remove.
     * Each such call overwrites it, so the caller's key is never stored and the lookup allocates
     * nothing.
     */
    private final XString tmpString = XString.create(32, true);

    /**
     * Instantiates a new rog map.
     * @param ofid
     * @param vfid
     * @param type
     * @param id
     */
    protected RogQuarkStringMap(short ofid, short vfid, short type, UUID id, boolean transactional) {
        super(ofid, vfid, type, id, transactional);
        // Iterator modification support is turned off on the backing map. This is why clear takes
        // a fresh key iterator after each removal instead of removing through one.
        this.map.setSupportsIteratorModifications(false);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#reuseableKeyIterator()
     */
    public XStringIterator reuseableKeyIterator() {
        // Created lazily once and then rewound on every call, so a second call resets the cursor
        // that an earlier caller may still be using.
        if(keyIterator == null) {
            keyIterator = new KeyIterator();
        }
        return keyIterator.toFirst();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#reuseableValueIterator()
     */
    public XIterator<V> reuseableValueIterator() {
        // Handed straight from the backing map, because values need no String conversion.
        return map.reuseableValueIterator();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#reuseableEntryIterator()
     */
    public XIterator<java.util.Map.Entry<String, V>> reuseableEntryIterator() {
        if(entryIterator == null) {
            entryIterator = new EntryIterator();
        }
        // Rewinds the shared cursor on every call, like reuseableKeyIterator.
        return entryIterator.toFirst();
    }

    /**
     * Stores element under the key it already carries and returns the element that was there
     * before, or null. Callers must set the element's key first, and the caller, not this method,
     * detaches a displaced element.
     */
    private final V add(V element) {
        V v = this.map.remove(element.getQuarkStringMapKey());
        this.map.put(element.getQuarkStringMapKey(), element);
        return v;
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Entries are labelled by their position in iteration order. With two entries the fields
        // are Key 0, Value 0, Key 1, Value 1.
        int i = 0;
        for(java.util.Map.Entry<String, V> entry : entrySet()) {
            visitField(visitor, "Key " + i, entry.getKey());
            visitField(visitor, "Value " + i, entry.getValue());
            i++;
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogCollectionNode#getStoreCommitPacket()
     */
    @Override
    protected final PktPacket getStoreCommitPacket() {
        return PktFactory.getInstance().createPacket(257);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#clear()
     */
    public final void clear() {
        // Each pass removes the first key through remove, which clears that element's key and
        // detaches it. The map has then changed, so a new iterator is taken, and the loop ends
        // when a new iterator finds nothing.
        for(Iterator<XString> iterator = this.map.keySet().iterator(); iterator.hasNext(); iterator = this.map.keySet().iterator()) {
            this.remove(iterator.next()); 
        }
        this.map.clear();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#containsKey(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public final boolean containsKey(Object key) {
        // Null gives false, and an XString is looked up directly. A String or other CharSequence
        // is first copied into the scratch key, and any other type gives false.
        if(key == null) { return false; }
        if(key instanceof XString) { return this.map.containsKey(key); }
        if(key instanceof String) {
            tmpString.setValue((String) key);
            return this.map.containsKey(tmpString);
        }
        if(key instanceof CharSequence) {
            tmpString.setValue((CharSequence) key);
            return this.map.containsKey(tmpString);
        }
        return false;
    }

    public final boolean containsKey(String key) {
        tmpString.setValue(key);
        return map.containsKey(tmpString);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#containsKey(java.lang.CharSequence)
     */
    public final boolean containsKey(CharSequence key) {
        // XString is tested before null. A null argument is not an XString, so it still reaches
        // the null test and returns false.
        if(key instanceof XString) {
            return containsKey((XString) key);
        }
        if(key == null) { return false; }
        tmpString.setValue(key);
        return map.containsKey(tmpString);
    }

    public final boolean containsKey(XString key) {
        return map.containsKey(key);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#containsValue(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public final boolean containsValue(Object val) {
        return this.map.containsValue(val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#keySet()
     */
    public final Set<String> keySet() {
        if(this.keySet == null) {
            this.keySet = new KeySet();
        }
        return this.keySet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#values()
     */
    public final Collection<V> values() {
        return this.map.values();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#entrySet()
     */
    public final Set<Map.Entry<String, V>> entrySet() {
        if(this.entrySet == null) {
            this.entrySet = new EntrySet();
        }
        return this.entrySet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#equals(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public final boolean equals(Object o) {
        // equals and hashCode both delegate to the backing map, so they depend only on the XString
        // keys and the elements it holds.
        return this.map.equals(o);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#get(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public final V get(Object key) {
        // Dispatches on the runtime type so each kind of key reaches the matching overload. Null
        // or any other type finds nothing.
        if(key == null) { return null; }
        if(key instanceof XString) { return get((XString) key); }
        if(key instanceof String) { return get((String) key); }
        if(key instanceof CharSequence) { return get((CharSequence) key); }
        return null;
    }

    public final V get(String key) {
        if(key == null) { return null; }
        tmpString.setValue(key);
        return get(tmpString);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#get(java.lang.CharSequence)
     */
    public final V get(CharSequence key) {
        if(key == null) { return null; }
		if(key instanceof XString) { return get((XString) key); }
        tmpString.setValue(key);
        return get(tmpString);
    }

    public final V get(XString key) {
        // A null key, or an XString whose isNull is true, returns null without touching the map.
        if(key == null || key.isNull()) { return null; }
        return this.map.get(key);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#hashCode()
     */
    public final int hashCode() {
        return this.map.hashCode();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#isEmpty()
     */
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#put(java.lang.String, V)
     */
    public final V put(String key, V value) {
        
        // Unlike put(XString, V), this overload rejects a null key with a NullPointerException
        // before any state changes.
        if(key == null) {
            throw new NullPointerException("null key not allowed");
        }
        
        XString currentKey = value.getQuarkStringMapKey();
        // The element needs a new key when it has none, when its key isNull, or when its key
        // differs from key by compareTo. For example, an element keyed b that is put under a has
        // newKey true.
        boolean newKey = currentKey == null || currentKey.isNull() || currentKey.compareTo(key) != 0;
        // Putting an element that is already a child of this map under its current key changes
        // nothing, and the element itself is returned rather than a previous value.
        if(value.getParent() == this && !newKey) {
            return value;
        }

        if(newKey) {
            value.setQuarkStringMapKey(key);
        }

        // rc is the element previously stored under this key, and when it is a different element
        // it is detached from this node. If that detach throws, the new element is taken back out
        // of the map and its key cleared, then the exception is rethrown.
        V rc = add(value);
        if(rc != null && rc != value) {
            try {
                super.removeChild(rc);
            } catch (RuntimeException thrown) {
                map.remove(value.getQuarkStringMapKey());
                value.clearQuarkStringMapKey();
                throw thrown;
            }
        }
        
        // The element is attached through the base class, so the overriding addChild does not
        // call back into put.
        super.addChild(value);
        // Returns the displaced element, or null when the key was free.
        return rc;
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#put(java.lang.CharSequence, V)
     */
    public final V put(CharSequence key, V value) {
        // An XString key goes to the XString overload, which compares keys by reference and equals
        // instead of compareTo.
        if(key instanceof XString) {
            return put((XString) key, value);
        }
        
        if(key == null) {
            throw new NullPointerException("null key not allowed");
        }
        
        XString currentKey = value.getQuarkStringMapKey();
        boolean newKey = currentKey == null || currentKey.isNull() || currentKey.compareTo(key) != 0;
        if(value.getParent() == this && !newKey) {
            return value;
        }

        if(newKey) {
            value.setQuarkStringMapKey(key);
        }

        V rc = add(value);
        if(rc != null && rc != value) {
            try {
                super.removeChild(rc);
            } catch (RuntimeException thrown) {
                map.remove(value.getQuarkStringMapKey());
                value.clearQuarkStringMapKey();
                throw thrown;
            }
        }
        
        super.addChild(value);
        return rc;
    }
    
    /**
     * There is no null-key check here. The element is left alone only when it is already a child
     * and its key is the same reference as key or equal to it. Otherwise its key is replaced
     * whenever the reference differs, so an equal but distinct XString is still installed on the
     * element.
     */
    public final V put(XString key, V value) {

        if(value.getParent() == this 
                && (key == value.getQuarkStringMapKey() || (key != null && key.equals(value.getQuarkStringMapKey())))) {
            return value;
        }

        if(value.getQuarkStringMapKey() != key) {
            value.setQuarkStringMapKey(key);
        }

        V rc = add(value);
        if(rc != null && rc != value) {
            try {
                super.removeChild(rc);
            } catch (RuntimeException thrown) {
                map.remove(key);
                value.clearQuarkStringMapKey();
                throw thrown;
            }
        }

        super.addChild(value);
        return rc;
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#putAll(java.util.Map)
     */
    public final void putAll(Map<? extends String, ? extends V> m) {
        // Bulk insertion is not offered, so elements go in through put one at a time.
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#remove(java.lang.Object)
     */
    public final V remove(Object key) {
        // Uses the same type dispatch as get, and null or an unsupported key type returns null.
        if(key == null) { return null; }
        if(key instanceof XString) { return remove((XString) key); }
        if(key instanceof String) { return remove((String) key); }
        if(key instanceof CharSequence) { return remove((CharSequence) key); }
        return null;
    }

    public final V remove(String key) {
        if(key == null) { return null; }
        tmpString.setValue(key);
        return remove(tmpString);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#remove(java.lang.CharSequence)
     */
    public final V remove(CharSequence key) {
        if(key instanceof XString) { return remove((XString) key); }
        if(key == null) { return null; }
        tmpString.setValue(key);
        return remove(tmpString);
    }

    public final V remove(XString key) {
        // A null or isNull key removes nothing and returns null.
        if(key == null || key.isNull()) { return null; }
        // The element's key is cleared, then it is detached through the base class removeChild,
        // which does not look it up by key.
        V element = this.map.remove(key);
        if(element != null) {
            element.clearQuarkStringMapKey();
            super.removeChild(element);
        }
        return element;
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogStringMap#size()
     */
    public final int size() {
        return map.size();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogCollectionNode#onChildAddRollback(com.prilavia.rog.impl.RogNode)
     */
    @SuppressWarnings("unchecked")
    @Override
    protected final void onChildAddRollback(RogNode element) {
        // Undoes a put that the base class has rolled back: the element is dropped from the map
        // under the key it carries, and that key is cleared.
        V mapElement = (V)  element;
        map.remove(mapElement.getQuarkStringMapKey());
        mapElement.clearQuarkStringMapKey();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogCollectionNode#onChildRemoveRollback(com.prilavia.rog.impl.RogNode)
     */
    @SuppressWarnings("unchecked")
    @Override
    protected final void onChildRemoveRollback(RogNode element) {
        // Undoes a rolled-back removal by putting the element back into the map under whatever key
        // it carries at this point. The base class is not called again.
        add((V) element);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogCollectionNode#addChild(com.prilavia.rog.IRogNode)
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void addChild(IRogNode element) {
        // Every attach through the node interface goes through put with the element's own key, so
        // the map entry and the element's key stay together.
        V mapElement = (V) element;
        this.put(mapElement.getQuarkStringMapKey(), mapElement);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogCollectionNode#removeChild(com.prilavia.rog.IRogNode)
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void removeChild(IRogNode element) {
        // The element is found only through the key it carries, so whatever entry is stored under
        // that key is the one removed. A cleared key removes nothing.
        V mapElement = (V) element;
        this.remove(mapElement.getQuarkStringMapKey());
    }

    @Override
    public int dispose() {
        // The map is emptied only when the base dispose returns 0. The entries are then dropped
        // directly, without clearing element keys or calling removeChild.
        int count = super.dispose();
        if(count == 0) {
            this.map.clear();
        }
        return count;
    }

    @Override
    public String toString() {
        return super.toString() + ", elements=" + this.size();
    }
}
