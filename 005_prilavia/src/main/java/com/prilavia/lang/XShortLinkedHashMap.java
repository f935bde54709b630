/*
 * Maps short keys to values in insertion order by boxing each key to a Short and passing it to
 * XLinkedTable, which keeps the hash index and the linked nodes. The methods here only box keys on
 * the way in and unbox them on the way out, through the Node subclass made by newNode() and the
 * Keys cursor. The key set and the reusable key iterator are each created once and kept in fields.
 */
package com.prilavia.lang;

import java.util.Set;

/**
 * A short keyed map that keeps insertion order; see {@link XLinkedTable}.
 */
public class XShortLinkedHashMap<V> extends XLinkedTable<V, XShortMap.Entry<V>> implements XShortMap<V> {
    private static final class Node<V> extends XLinkedTable.Node<V> implements XShortMap.Entry<V> {
        @Override
        public final short getKey() {
            // Keys are stored only through put(short, V), so this cast always finds a Short.
            return (Short)key;
        }
    }

    private final class Keys extends Cursor implements XShortIterator {
        @Override
        public final short next() {
            return (Short)nextNode().key;
        }

        @Override
        public final Keys toFirst() {
            rewind();
            return this;
        }
    }

    private final class KeySet implements XShortSet {
        @Override
        public final int size() {
            return XShortLinkedHashMap.this.size();
        }

        @Override
        public final boolean isEmpty() {
            return size() == 0;
        }

        @Override
        public final boolean contains(short value) {
            return containsKey(value);
        }

        @Override
        public final XShortIterator iterator() {
            // A new cursor for each call, so separate walks of the key set do not move each other
            // or the reusable iterator.
            return new Keys();
        }
    }

    private Keys keys;
    private KeySet keySet;

    public XShortLinkedHashMap() {
        super(16);
    }

    public XShortLinkedHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    final XLinkedTable.Node<V> newNode() {
        return new Node<V>();
    }

    @Override
    public final boolean containsKey(short key) {
        return find(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        return hasValue(value);
    }

    @Override
    public final V get(short key) {
        return valueOf(find(key));
    }

    @Override
    public final V put(short key, V value) {
        return putValue(key, value);
    }

    @Override
    public final V remove(short key) {
        return removeKey(key);
    }

    @Override
    public final void putAll(XShortMap<? extends V> from) {
        // A key that is already present keeps its place in the order and only takes the new value;
        // new keys go to the end in the order that from yields them.
        for (XShortMap.Entry<? extends V> e : from.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public final XShortSet keySet() {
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
    public final Set<XShortMap.Entry<V>> entrySet() {
        return entries();
    }

    @Override
    public final XShortIterator reuseableKeyIterator() {
        if (keys == null) {
            keys = new Keys();
        }
        // Every caller shares this one cursor; toFirst() restarts it from the current head, so any
        // walk already using it starts over.
        return keys.toFirst();
    }
}
