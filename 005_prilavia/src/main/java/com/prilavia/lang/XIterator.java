package com.prilavia.lang;

/**
 * An iterator that can be rewound with toFirst() and so reused without allocation.
 *
 * @param <T> element type
 */
public interface XIterator<T> extends java.util.Iterator<T> {
    /**
     * Redeclared from java.util.Iterator, so any XIterator also works where a standard iterator is
     * expected.
     */
    @Override
    public boolean hasNext();

    @Override
    public T next();

    @Override
    public void remove();

    /**
     * Rewinds the iterator to its first element.
     */
    public XIterator<T> toFirst();
}
