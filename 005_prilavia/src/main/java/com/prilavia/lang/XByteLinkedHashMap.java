/*
 * Implements the byte keyed map on the inherited linked table. Lookup, insert and removal pass the
 * byte key to the table's find, putValue and removeKey. The nested Node and Keys unbox each stored
 * key back to a byte. The key set and the reusable key iterator are created on first request and
 * then kept for the life of the map. Values and entries come straight from the table's
 * valueCollection() and entries().
 */
package com.prilavia.lang;

import java.util.Set;

/**
 * A byte keyed map that keeps insertion order; see {@link XLinkedTable}.
 */
public class XByteLinkedHashMap<V> extends XLinkedTable<V, XByteMap.Entry<V>> implements XByteMap<V> {
    /**
     * The entry type the table builds through newNode(), so each entry from entrySet() reports its
     * key as a primitive byte.
     */
    private static final class Node<V> extends XLinkedTable.Node<V> implements XByteMap.Entry<V> {
        @Override
        public final byte getKey() {
            return (Byte)key;
        }
    }

    private final class Keys extends Cursor implements XByteIterator {
        @Override
        public final byte next() {
            // Casts the node's stored key to Byte and unboxes it, advancing through the table's
            // cursor.
            return (Byte)nextNode().key;
        }

        @Override
        public final Keys toFirst() {
            rewind();
            return this;
        }
    }

    private final class KeySet implements XByteSet {
        @Override
        public final int size() {
            return XByteLinkedHashMap.this.size();
        }

        @Override
        public final boolean isEmpty() {
            return size() == 0;
        }

        @Override
        public final boolean contains(byte value) {
            return containsKey(value);
        }

        @Override
        public final XByteIterator iterator() {
            // Builds a new Keys on every call, so passes over the key set do not disturb each
            // other or the shared reuseableKeyIterator().
            return new Keys();
        }
    }

    /**
     * The single iterator handed out by reuseableKeyIterator(). Each call rewinds this same
     * object, so a pass still running restarts when another caller asks for it.
     */
    private Keys keys;
    private KeySet keySet;

    public XByteLinkedHashMap() {
        // Starts the table with capacity 16 when the caller gives none.
        super(16);
    }

    public XByteLinkedHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    final XLinkedTable.Node<V> newNode() {
        return new Node<V>();
    }

    @Override
    public final boolean containsKey(byte key) {
        return find(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        return hasValue(value);
    }

    @Override
    public final V get(byte key) {
        return valueOf(find(key));
    }

    @Override
    public final V put(byte key, V value) {
        return putValue(key, value);
    }

    @Override
    public final V remove(byte key) {
        return removeKey(key);
    }

    @Override
    public final void putAll(XByteMap<? extends V> from) {
        // Copies each entry through put(byte, V), in the order of from's entry set.
        for (XByteMap.Entry<? extends V> e : from.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public final XByteSet keySet() {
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
    public final Set<XByteMap.Entry<V>> entrySet() {
        return entries();
    }

    @Override
    public final XByteIterator reuseableKeyIterator() {
        if (keys == null) {
            keys = new Keys();
        }
        // toFirst() rewinds the cursor and returns the same object, so the caller always gets the
        // shared instance at its first key.
        return keys.toFirst();
    }
}
