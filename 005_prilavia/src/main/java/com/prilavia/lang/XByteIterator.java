package com.prilavia.lang;

/**
 * An iterator over byte values that can be rewound with toFirst().
 */
public interface XByteIterator {
    public boolean hasNext();

    public byte next();

    /**
     * XByteArrayIterator always throws UnsupportedOperationException here.
     */
    public void remove();

    /**
     * Rewinds the iterator to its first element.
     */
    public XByteIterator toFirst();
}
