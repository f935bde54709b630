package com.prilavia.lang;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * The shared body of the X*LinkedHashMap classes: a hash index over a doubly linked list of
 * nodes kept in insertion order. Keys are held boxed; each map adds its typed key methods.
 * <p>
 * Iterators walk the node links, so a map may be changed while it is iterated: a removed node is
 * marked and skipped. Each map keeps one reusable iterator of each kind, rewound by the
 * reuseable*Iterator() methods, so iteration needs no allocation.
 *
 * @param <V> value type
 * @param <E> entry type handed out by the entry iterators
 */
abstract class XLinkedTable<V, E> {
    /**
     * A key/value node in insertion order.
     */
    static class Node<V> {
        Object key;
        V value;
        Node<V> before;
        Node<V> after;
        boolean removed;

        public final V getValue() {
            return value;
        }

        public final V setValue(V value) {
            V old = this.value;
            this.value = value;
            return old;
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    /**
     * Walks the nodes from the first, skipping nodes removed since the cursor passed them by.
     */
    abstract class Cursor {
        /**
         * Read when the cursor is built; reusable cursors are rewound before each use, so they
         * start from the current first node.
         */
        private Node<V> next = head;
        private Node<V> last;

        final void rewind() {
            next = head;
            last = null;
        }

        public final boolean hasNext() {
            // Removed nodes keep their after link, so following them leads to a live node or the
            // end.
            while (next != null && next.removed) {
                next = next.after;
            }
            return next != null;
        }

        final Node<V> nextNode() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // last is what remove() takes out; next advances now, so removing last does not
            // disturb the walk.
            last = next;
            next = next.after;
            return last;
        }

        public final void remove() {
            if (!supportsIteratorModifications) {
                throw new UnsupportedOperationException("iterator modifications are not supported by this map");
            }
            // Null before the first next() and after a rewind; already removed when remove() or
            // the map took it out first.
            if (last == null || last.removed) {
                throw new IllegalStateException("next() has not returned an element to remove");
            }
            unlink(last);
        }
    }

    private final class Values extends Cursor implements XCollectionIterator<V> {
        @Override
        public final V next() {
            return nextNode().value;
        }

        @Override
        public final Values toFirst() {
            rewind();
            return this;
        }
    }

    private final class Entries extends Cursor implements XCollectionIterator<E> {
        @SuppressWarnings("unchecked")
        @Override
        public final E next() {
            // Each node is itself the entry, since subclasses build nodes implementing E in
            // newNode(). setValue on it writes into the map.
            return (E)nextNode();
        }

        @Override
        public final Entries toFirst() {
            rewind();
            return this;
        }
    }

    private final HashMap<Object, Node<V>> index;
    private Node<V> head;
    private Node<V> tail;
    private boolean supportsIteratorModifications = true;
    private Values values;
    private Entries entries;

    XLinkedTable(int initialCapacity) {
        index = new HashMap<Object, Node<V>>(initialCapacity);
    }

    abstract Node<V> newNode();

    final Node<V> find(Object key) {
        return index.get(key);
    }

    final V valueOf(Node<V> node) {
        return node == null ? null : node.value;
    }

    final boolean hasValue(Object value) {
        for (Node<V> n = head; n != null; n = n.after) {
            if (value == null ? n.value == null : value.equals(n.value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the value under key; a new key goes to the end of the order, an existing one keeps its
     * place. Returns the value it replaced.
     */
    final V putValue(Object key, V value) {
        Node<V> n = index.get(key);
        if (n != null) {
            // Returns the old value, which may be null, so null does not prove the key was new.
            return n.setValue(value);
        }
        n = newNode();
        n.key = key;
        n.value = value;
        n.before = tail;
        if (tail == null) {
            head = n;
        } else {
            tail.after = n;
        }
        tail = n;
        index.put(key, n);
        return null;
    }

    final V removeKey(Object key) {
        Node<V> n = index.get(key);
        if (n == null) {
            return null;
        }
        unlink(n);
        // unlink leaves value in place, so the removed value can still be returned.
        return n.value;
    }

    /**
     * Takes the node out of the index and the order. Its after link is kept so that a cursor
     * standing on it still finds the nodes that follow.
     */
    private void unlink(Node<V> n) {
        index.remove(n.key);
        // Marked before relinking so cursors standing on it skip it from now on.
        n.removed = true;
        if (n.before == null) {
            head = n.after;
        } else {
            n.before.after = n.after;
        }
        if (n.after == null) {
            tail = n.before;
        } else {
            n.after.before = n.before;
        }
    }

    public final int size() {
        return index.size();
    }

    public final boolean isEmpty() {
        return index.isEmpty();
    }

    public final void clear() {
        // Every node is marked removed so cursors already in the list run out instead of returning
        // cleared entries.
        for (Node<V> n = head; n != null; n = n.after) {
            n.removed = true;
        }
        index.clear();
        head = tail = null;
    }

    /**
     * Whether iterator remove() is allowed (it is by default).
     */
    public final void setSupportsIteratorModifications(boolean val) {
        supportsIteratorModifications = val;
    }

    public final boolean getSupportsIteratorModifications() {
        return supportsIteratorModifications;
    }

    /**
     * One shared value iterator per map: each call rewinds it, cutting short any loop still using
     * it.
     */
    public final XCollectionIterator<V> reuseableValueIterator() {
        if (values == null) {
            values = new Values();
        }
        return values.toFirst();
    }

    public final XCollectionIterator<E> reuseableEntryIterator() {
        if (entries == null) {
            entries = new Entries();
        }
        return entries.toFirst();
    }

    /**
     * A view of the values, whose reusable iterator is the map's value iterator.
     */
    private final class ValueCollection extends AbstractCollection<V> implements XCollection<V> {
        /**
         * A fresh cursor per call, unlike reusableIterator(); removal through it obeys the
         * iterator modification setting.
         */
        @Override
        public Iterator<V> iterator() {
            return new Values();
        }

        @Override
        public int size() {
            return XLinkedTable.this.size();
        }

        @Override
        public XCollectionIterator<V> reusableIterator() {
            return reuseableValueIterator();
        }
    }

    final XCollection<V> valueCollection() {
        return new ValueCollection();
    }

    final Set<E> entries() {
        return new AbstractSet<E>() {
            @Override
            public Iterator<E> iterator() {
                return new Entries();
            }

            @Override
            public int size() {
                return XLinkedTable.this.size();
            }
        };
    }

    /**
     * Equal to another map of the same kind holding the same keys with equal values.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another XLinkedTable can be equal, so an ordinary java.util.Map never is, even with
        // the same entries.
        if (!(o instanceof XLinkedTable) || ((XLinkedTable<?, ?>)o).size() != size()) {
            return false;
        }
        XLinkedTable<?, ?> other = (XLinkedTable<?, ?>)o;
        for (Node<V> n = head; n != null; n = n.after) {
            // Order is ignored: keys are looked up in the index. Equal sizes plus every key found
            // make the key sets the same.
            Node<?> m = other.find(n.key);
            if (m == null || (n.value == null ? m.value != null : !n.value.equals(m.value))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (Node<V> n = head; n != null; n = n.after) {
            // Summed per entry, so order does not matter; Integer key 3 with value 5 adds 3 ^ 5 =
            // 6.
            h += (n.key == null ? 0 : n.key.hashCode()) ^ (n.value == null ? 0 : n.value.hashCode());
        }
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Node<V> n = head; n != null; n = n.after) {
            sb.append(n == head ? "" : ", ").append(n);
        }
        return sb.append('}').toString();
    }
}
