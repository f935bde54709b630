package com.prilavia.lang;

/**
 * A set of char values, so callers avoid boxing.
 */
public interface XCharSet {
    public int size();

    public boolean isEmpty();

    public boolean contains(char value);

    /**
     * The iterator yields primitive chars, so walking the set needs no boxing.
     */
    public XCharIterator iterator();
}
