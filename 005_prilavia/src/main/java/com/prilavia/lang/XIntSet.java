package com.prilavia.lang;

/**
 * A set of int values, so callers avoid boxing.
 */
public interface XIntSet {
    public int size();

    public boolean isEmpty();

    /**
     * Takes a primitive int, so membership tests need no boxing.
     */
    public boolean contains(int value);

    public XIntIterator iterator();
}
