package com.prilavia.lang;

/**
 * An iterator over double values that can be rewound with toFirst().
 */
public interface XDoubleIterator {
    public boolean hasNext();

    public double next();

    /**
     * XDoubleArrayIterator always throws UnsupportedOperationException here.
     */
    public void remove();

    /**
     * Rewinds the iterator to its first element.
     */
    public XDoubleIterator toFirst();
}
