package com.prilavia.lang;

/**
 * An iterator over float values that can be rewound with toFirst().
 */
public interface XFloatIterator {
    public boolean hasNext();

    public float next();

    /**
     * XFloatArrayIterator always throws UnsupportedOperationException here.
     */
    public void remove();

    /**
     * Rewinds the iterator to its first element.
     */
    public XFloatIterator toFirst();
}
