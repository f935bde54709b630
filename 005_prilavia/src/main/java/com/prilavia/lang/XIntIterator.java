package com.prilavia.lang;

/**
 * An iterator over int values that can be rewound with toFirst().
 */
public interface XIntIterator {
    public boolean hasNext();

    /**
     * Returns a primitive int, so no value is boxed per call.
     */
    public int next();

    public void remove();

    /**
     * Rewinds the iterator to its first element.
     */
    public XIntIterator toFirst();
}
