package com.prilavia.lang;

/**
 * An iterator over short values that can be rewound with toFirst().
 */
public interface XShortIterator {
    public boolean hasNext();

    /**
     * Returns a primitive short, so no value is boxed per call.
     */
    public short next();

    public void remove();

    /**
     * Rewinds the iterator to its first element.
     */
    public XShortIterator toFirst();
}
