package com.prilavia.lang;

/**
 * An iterator over char values that can be rewound with toFirst().
 */
public interface XCharIterator {
    public boolean hasNext();

    public char next();

    /**
     * XCharArrayIterator always throws UnsupportedOperationException here.
     */
    public void remove();

    /**
     * Rewinds the iterator to its first element.
     */
    public XCharIterator toFirst();
}
