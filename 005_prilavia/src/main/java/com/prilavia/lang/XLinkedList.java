package com.prilavia.lang;

import java.util.LinkedList;

/**
 * A linked list that hands out one reusable iterator.
 *
 * @param <E> element type
 */
public class XLinkedList<E> extends LinkedList<E> implements XCollection<E> {
    private static final long serialVersionUID = 1L;

    /**
     * Transient, so it is not serialized; it is recreated on first use after deserialization.
     */
    private transient XIndexedList.Reusable<E> iterator;

    public XLinkedList() {
    }

    /**
     * The capacity is only a hint: a linked list grows node by node.
     */
    public XLinkedList(int initialCapacity) {
    }

    /**
     * A new iterator over the list.
     */
    @Override
    public XIterator<E> iterator() {
        return new XIterator<E>() {
            // Wraps the list's own list iterator, so remove() goes straight to the list.
            private java.util.Iterator<E> it = XLinkedList.super.listIterator(0);

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public E next() {
                return it.next();
            }

            @Override
            public void remove() {
                it.remove();
            }

            @Override
            public XIterator<E> toFirst() {
                // Rewinding takes a fresh list iterator; the old one is dropped.
                it = XLinkedList.super.listIterator(0);
                return this;
            }
        };
    }

    @Override
    public final XCollectionIterator<E> reusableIterator() {
        if (iterator == null) {
            iterator = new XIndexedList.Reusable<E>(this);
        }
        return iterator.toFirst();
    }
}
