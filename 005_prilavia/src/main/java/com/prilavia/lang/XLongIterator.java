package com.prilavia.lang;

/**
 * An iterator over long values that can be rewound with toFirst().
 */
public interface XLongIterator {
    public boolean hasNext();

    /**
     * Returns a primitive long, so no value is boxed per call.
     */
    public long next();

    public void remove();

    /**
     * Rewinds the iterator to its first element.
     */
    public XLongIterator toFirst();
}
