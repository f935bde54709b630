/*
 * Implements the float keyed map on the inherited linked table. Lookup, insert and removal hand
 * the float key to the table's find, putValue and removeKey. The nested Node and Keys unbox each
 * stored key back to a float. The key set and the reusable key iterator are created on first
 * request and then kept per map. Values and entries come directly from the table's
 * valueCollection() and entries().
 */
package com.prilavia.lang;

import java.util.Set;

/**
 * A float keyed map that keeps insertion order; see {@link XLinkedTable}.
 */
public class XFloatLinkedHashMap<V> extends XLinkedTable<V, XFloatMap.Entry<V>> implements XFloatMap<V> {
    /**
     * The entry type the table builds through newNode(), so each entry from entrySet() reports its
     * key as a primitive float.
     */
    private static final class Node<V> extends XLinkedTable.Node<V> implements XFloatMap.Entry<V> {
        @Override
        public final float getKey() {
            return (Float)key;
        }
    }

    private final class Keys extends Cursor implements XFloatIterator {
        @Override
        public final float next() {
            // Casts the node's stored key to Float and unboxes it, advancing through the table's
            // cursor.
            return (Float)nextNode().key;
        }

        @Override
        public final Keys toFirst() {
            rewind();
            return this;
        }
    }

    private final class KeySet implements XFloatSet {
        @Override
        public final int size() {
            return XFloatLinkedHashMap.this.size();
        }

        @Override
        public final boolean isEmpty() {
            return size() == 0;
        }

        @Override
        public final boolean contains(float value) {
            return containsKey(value);
        }

        @Override
        public final XFloatIterator iterator() {
            // Builds a new Keys on every call, so passes over the key set do not disturb each
            // other or the shared reuseableKeyIterator().
            return new Keys();
        }
    }

    /**
     * The single iterator handed out by reuseableKeyIterator(). Each call rewinds this same
     * object, so a pass still in progress starts over when another caller requests the key
     * iterator.
     */
    private Keys keys;
    private KeySet keySet;

    public XFloatLinkedHashMap() {
        // Starts the table with capacity 16 when the caller gives none.
        super(16);
    }

    public XFloatLinkedHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    final XLinkedTable.Node<V> newNode() {
        return new Node<V>();
    }

    @Override
    public final boolean containsKey(float key) {
        return find(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        return hasValue(value);
    }

    @Override
    public final V get(float key) {
        return valueOf(find(key));
    }

    @Override
    public final V put(float key, V value) {
        return putValue(key, value);
    }

    @Override
    public final V remove(float key) {
        return removeKey(key);
    }

    @Override
    public final void putAll(XFloatMap<? extends V> from) {
        // Copies each entry through put(float, V), in the order of from's entry set.
        for (XFloatMap.Entry<? extends V> e : from.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public final XFloatSet keySet() {
        if (keySet == null) {
            keySet = new KeySet();
        }
        return keySet;
    }

    @Override
    public final XCollection<V> values() {
        return valueCollection();
    }

    @Override
    public final Set<XFloatMap.Entry<V>> entrySet() {
        return entries();
    }

    @Override
    public final XFloatIterator reuseableKeyIterator() {
        if (keys == null) {
            keys = new Keys();
        }
        // toFirst() rewinds the cursor and returns the same object, so the caller always gets the
        // shared instance at its first key.
        return keys.toFirst();
    }
}
