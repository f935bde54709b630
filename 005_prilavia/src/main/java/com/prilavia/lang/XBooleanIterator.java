package com.prilavia.lang;

/**
 * An iterator over boolean values that can be rewound with toFirst().
 */
public interface XBooleanIterator {
    /**
     * Call hasNext before next; XBooleanArrayIterator throws NoSuchElementException once it is
     * exhausted.
     */
    public boolean hasNext();

    public boolean next();

    public void remove();

    /**
     * Rewinds the iterator to its first element.
     */
    public XBooleanIterator toFirst();
}
