package com.prilavia.lang;

import java.util.Collection;

/**
 * A collection that hands out one reusable iterator, so iterating it needs no allocation.
 *
 * @param <E> element type
 */
public interface XCollection<E> extends Collection<E> {
    /**
     * The collection's one iterator, rewound to the first element.
     */
    public XCollectionIterator<E> reusableIterator();
}
