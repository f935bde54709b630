/*
 * Maps boolean keys to values in insertion order on top of XLinkedTable. Each map operation hands
 * off to an inherited method (find, valueOf, putValue, removeKey, hasValue), passing keys as
 * autoboxed Boolean; node keys are cast back to primitive boolean when read.
 */
package com.prilavia.lang;

import java.util.Set;

/**
 * A boolean keyed map that keeps insertion order; see {@link XLinkedTable}.
 */
public class XBooleanLinkedHashMap<V> extends XLinkedTable<V, XBooleanMap.Entry<V>> implements XBooleanMap<V> {
    private static final class Node<V> extends XLinkedTable.Node<V> implements XBooleanMap.Entry<V> {
        @Override
        public final boolean getKey() {
            // The base node holds the key as an Object, so it is cast to Boolean and unboxed here.
            return (Boolean)key;
        }
    }

    /**
     * Steps through the table's nodes with the inherited Cursor and returns each node's key as a
     * primitive boolean.
     */
    private final class Keys extends Cursor implements XBooleanIterator {
        @Override
        public final boolean next() {
            return (Boolean)nextNode().key;
        }

        @Override
        public final Keys toFirst() {
            rewind();
            return this;
        }
    }

    /**
     * A view rather than a copy: size and contains read the map itself, so it reflects later puts
     * and removes.
     */
    private final class KeySet implements XBooleanSet {
        @Override
        public final int size() {
            return XBooleanLinkedHashMap.this.size();
        }

        @Override
        public final boolean isEmpty() {
            return size() == 0;
        }

        @Override
        public final boolean contains(boolean value) {
            return containsKey(value);
        }

        @Override
        public final XBooleanIterator iterator() {
            // Returns a fresh Keys on each call, unlike reuseableKeyIterator, so two iterations
            // over the key set can run at the same time.
            return new Keys();
        }
    }

    private Keys keys;
    private KeySet keySet;

    public XBooleanLinkedHashMap() {
        super(16);
    }

    public XBooleanLinkedHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Makes the base table create this class's Node type, so each stored node is also an
     * XBooleanMap.Entry with a boolean getKey.
     */
    @Override
    final XLinkedTable.Node<V> newNode() {
        return new Node<V>();
    }

    @Override
    public final boolean containsKey(boolean key) {
        return find(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        return hasValue(value);
    }

    @Override
    public final V get(boolean key) {
        return valueOf(find(key));
    }

    @Override
    public final V put(boolean key, V value) {
        return putValue(key, value);
    }

    @Override
    public final V remove(boolean key) {
        return removeKey(key);
    }

    @Override
    public final void putAll(XBooleanMap<? extends V> from) {
        // Copies entries one at a time through put, in the order the source's entry set yields
        // them.
        for (XBooleanMap.Entry<? extends V> e : from.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public final XBooleanSet keySet() {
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
    public final Set<XBooleanMap.Entry<V>> entrySet() {
        return entries();
    }

    @Override
    public final XBooleanIterator reuseableKeyIterator() {
        // A single Keys instance is kept and rewound on every call, so calling this again restarts
        // any iteration still using an iterator returned earlier.
        if (keys == null) {
            keys = new Keys();
        }
        return keys.toFirst();
    }
}
