/*
 * Implements the char keyed map on the inherited linked table. Lookup, insert and removal hand the
 * char key to the table's find, putValue and removeKey. The nested Node and Keys unbox each stored
 * key back to a char. The key set and the reusable key iterator are created on first request and
 * then kept per map. Values and entries come directly from the table's valueCollection() and
 * entries().
 */
package com.prilavia.lang;

import java.util.Set;

/**
 * A char keyed map that keeps insertion order; see {@link XLinkedTable}.
 */
public class XCharLinkedHashMap<V> extends XLinkedTable<V, XCharMap.Entry<V>> implements XCharMap<V> {
    /**
     * The entry type the table builds through newNode(), so each entry from entrySet() reports its
     * key as a primitive char.
     */
    private static final class Node<V> extends XLinkedTable.Node<V> implements XCharMap.Entry<V> {
        @Override
        public final char getKey() {
            return (Character)key;
        }
    }

    private final class Keys extends Cursor implements XCharIterator {
        @Override
        public final char next() {
            // Casts the node's stored key to Character and unboxes it, advancing through the
            // table's cursor.
            return (Character)nextNode().key;
        }

        @Override
        public final Keys toFirst() {
            rewind();
            return this;
        }
    }

    private final class KeySet implements XCharSet {
        @Override
        public final int size() {
            return XCharLinkedHashMap.this.size();
        }

        @Override
        public final boolean isEmpty() {
            return size() == 0;
        }

        @Override
        public final boolean contains(char value) {
            return containsKey(value);
        }

        @Override
        public final XCharIterator iterator() {
            // Builds a new Keys on every call, so passes over the key set do not disturb each
            // other or the shared reuseableKeyIterator().
            return new Keys();
        }
    }

    /**
     * The single iterator handed out by reuseableKeyIterator(). Each call rewinds this same
     * object, so a pass still in progress starts over when another caller requests it.
     */
    private Keys keys;
    private KeySet keySet;

    public XCharLinkedHashMap() {
        // Starts the table with capacity 16 when the caller gives none.
        super(16);
    }

    public XCharLinkedHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    final XLinkedTable.Node<V> newNode() {
        return new Node<V>();
    }

    @Override
    public final boolean containsKey(char key) {
        return find(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        return hasValue(value);
    }

    @Override
    public final V get(char key) {
        return valueOf(find(key));
    }

    @Override
    public final V put(char key, V value) {
        return putValue(key, value);
    }

    @Override
    public final V remove(char key) {
        return removeKey(key);
    }

    @Override
    public final void putAll(XCharMap<? extends V> from) {
        // Copies each entry through put(char, V), in the order of from's entry set.
        for (XCharMap.Entry<? extends V> e : from.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public final XCharSet keySet() {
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
    public final Set<XCharMap.Entry<V>> entrySet() {
        return entries();
    }

    @Override
    public final XCharIterator reuseableKeyIterator() {
        if (keys == null) {
            keys = new Keys();
        }
        // toFirst() rewinds the cursor and returns the same object, so the caller always gets the
        // shared instance at its first key.
        return keys.toFirst();
    }
}
