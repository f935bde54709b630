/*
 * Maps long keys to values in insertion order by boxing each key to a Long and passing it to
 * XLinkedTable, which keeps the hash index and the linked nodes. The methods here only box keys on
 * the way in and unbox them on the way out, through the Node subclass made by newNode() and the
 * Keys cursor. The key set and the reusable key iterator are each created once and kept in fields.
 */
package com.prilavia.lang;

import java.util.Set;

/**
 * A long keyed map that keeps insertion order; see {@link XLinkedTable}.
 */
public class XLongLinkedHashMap<V> extends XLinkedTable<V, XLongMap.Entry<V>> implements XLongMap<V> {
    private static final class Node<V> extends XLinkedTable.Node<V> implements XLongMap.Entry<V> {
        @Override
        public final long getKey() {
            // Keys are stored only through put(long, V), so this cast always finds a Long.
            return (Long)key;
        }
    }

    private final class Keys extends Cursor implements XLongIterator {
        @Override
        public final long next() {
            return (Long)nextNode().key;
        }

        @Override
        public final Keys toFirst() {
            rewind();
            return this;
        }
    }

    private final class KeySet implements XLongSet {
        @Override
        public final int size() {
            return XLongLinkedHashMap.this.size();
        }

        @Override
        public final boolean isEmpty() {
            return size() == 0;
        }

        @Override
        public final boolean contains(long value) {
            return containsKey(value);
        }

        @Override
        public final XLongIterator iterator() {
            // A new cursor for each call, so separate walks of the key set do not move each other
            // or the reusable iterator.
            return new Keys();
        }
    }

    private Keys keys;
    private KeySet keySet;

    public XLongLinkedHashMap() {
        super(16);
    }

    public XLongLinkedHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    final XLinkedTable.Node<V> newNode() {
        return new Node<V>();
    }

    @Override
    public final boolean containsKey(long key) {
        return find(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        return hasValue(value);
    }

    @Override
    public final V get(long key) {
        return valueOf(find(key));
    }

    @Override
    public final V put(long key, V value) {
        return putValue(key, value);
    }

    @Override
    public final V remove(long key) {
        return removeKey(key);
    }

    @Override
    public final void putAll(XLongMap<? extends V> from) {
        // A key that is already present keeps its place in the order and only takes the new value;
        // new keys go to the end in the order that from yields them.
        for (XLongMap.Entry<? extends V> e : from.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public final XLongSet keySet() {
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
    public final Set<XLongMap.Entry<V>> entrySet() {
        return entries();
    }

    @Override
    public final XLongIterator reuseableKeyIterator() {
        if (keys == null) {
            keys = new Keys();
        }
        // Every caller shares this one cursor; toFirst() restarts it from the current head, so any
        // walk already using it starts over.
        return keys.toFirst();
    }
}
