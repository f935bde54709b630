/*
 * Implements the double keyed map on the inherited linked table. Lookup, insert and removal hand
 * the double key to the table's find, putValue and removeKey. The nested Node and Keys unbox each
 * stored key back to a double. The key set and the reusable key iterator are created on first
 * request and then kept for the map's life. Values and entries come directly from the table's
 * valueCollection() and entries().
 */
package com.prilavia.lang;

import java.util.Set;

/**
 * A double keyed map that keeps insertion order; see {@link XLinkedTable}.
 */
public class XDoubleLinkedHashMap<V> extends XLinkedTable<V, XDoubleMap.Entry<V>> implements XDoubleMap<V> {
    /**
     * The entry type the table builds through newNode(), so each entry from entrySet() reports its
     * key as a primitive double.
     */
    private static final class Node<V> extends XLinkedTable.Node<V> implements XDoubleMap.Entry<V> {
        @Override
        public final double getKey() {
            return (Double)key;
        }
    }

    private final class Keys extends Cursor implements XDoubleIterator {
        @Override
        public final double next() {
            // Casts the node's stored key to Double and unboxes it, advancing through the table's
            // cursor.
            return (Double)nextNode().key;
        }

        @Override
        public final Keys toFirst() {
            rewind();
            return this;
        }
    }

    private final class KeySet implements XDoubleSet {
        @Override
        public final int size() {
            return XDoubleLinkedHashMap.this.size();
        }

        @Override
        public final boolean isEmpty() {
            return size() == 0;
        }

        @Override
        public final boolean contains(double value) {
            return containsKey(value);
        }

        @Override
        public final XDoubleIterator iterator() {
            // Builds a new Keys on every call, so passes over the key set do not disturb each
            // other or the shared reuseableKeyIterator().
            return new Keys();
        }
    }

    /**
     * The single iterator handed out by reuseableKeyIterator(). Each call rewinds this same
     * object, so a pass that is still running starts over when another caller asks for the key
     * iterator.
     */
    private Keys keys;
    private KeySet keySet;

    public XDoubleLinkedHashMap() {
        // Starts the table with capacity 16 when the caller gives none.
        super(16);
    }

    public XDoubleLinkedHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    final XLinkedTable.Node<V> newNode() {
        return new Node<V>();
    }

    @Override
    public final boolean containsKey(double key) {
        return find(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        return hasValue(value);
    }

    @Override
    public final V get(double key) {
        return valueOf(find(key));
    }

    @Override
    public final V put(double key, V value) {
        return putValue(key, value);
    }

    @Override
    public final V remove(double key) {
        return removeKey(key);
    }

    @Override
    public final void putAll(XDoubleMap<? extends V> from) {
        // Copies each entry through put(double, V), in the order of from's entry set.
        for (XDoubleMap.Entry<? extends V> e : from.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public final XDoubleSet keySet() {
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
    public final Set<XDoubleMap.Entry<V>> entrySet() {
        return entries();
    }

    @Override
    public final XDoubleIterator reuseableKeyIterator() {
        if (keys == null) {
            keys = new Keys();
        }
        // toFirst() rewinds the cursor and returns the same object, so the caller always gets the
        // shared instance at its first key.
        return keys.toFirst();
    }
}
