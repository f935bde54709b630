package com.prilavia.lang;

import java.util.LinkedList;

/**
 * A linked list that hands out one reusable iterator.
 *
 * @param <E> element type
 */
public class XLinkedList<E> extends LinkedList<E> implements XCollection<E> {
    private static final long serialVersionUID = 1L;

    private transient XIndexedList.Reusable<E> iterator;

    @Override
    public final XCollectionIterator<E> reusableIterator() {
        if (iterator == null) {
            iterator = new XIndexedList.Reusable<E>(this);
        }
        return iterator.toFirst();
    }
}
