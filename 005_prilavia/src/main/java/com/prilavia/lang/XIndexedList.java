/*
 * An ArrayList that also hands out a single rewindable iterator. reusableIterator() builds the
 * Reusable wrapper on first use and, on every call, gives it a fresh iterator from the list, so
 * all callers share one object.
 */
package com.prilavia.lang;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * An array backed list that hands out one reusable iterator.
 *
 * @param <E> element type
 */
public class XIndexedList<E> extends ArrayList<E> implements XCollection<E> {
    private static final long serialVersionUID = 1L;

    /**
     * A rewindable iterator over a collection: toFirst() starts a new pass.
     */
    static final class Reusable<E> implements XCollectionIterator<E> {
        private final Collection<E> collection;
        /**
         * Stays null until toFirst() runs, so hasNext(), next() and remove() need toFirst() first;
         * reusableIterator() always calls it before returning.
         */
        private Iterator<E> it;

        Reusable(Collection<E> collection) {
            this.collection = collection;
        }

        @Override
        public final boolean hasNext() {
            return it.hasNext();
        }

        @Override
        public final E next() {
            return it.next();
        }

        @Override
        public final void remove() {
            // Removes through the list's own iterator, so the element leaves this list.
            it.remove();
        }

        @Override
        public final Reusable<E> toFirst() {
            it = collection.iterator();
            return this;
        }
    }

    /**
     * Transient, so a deserialized list starts with null here and rebuilds the wrapper on its next
     * reusableIterator() call.
     */
    private transient Reusable<E> iterator;

    public XIndexedList() {
    }

    public XIndexedList(int initialCapacity) {
        super(initialCapacity);
    }

    public XIndexedList(Collection<? extends E> from) {
        super(from);
    }

    @Override
    public final XCollectionIterator<E> reusableIterator() {
        if (iterator == null) {
            iterator = new Reusable<E>(this);
        }
        return iterator.toFirst();
    }
}
