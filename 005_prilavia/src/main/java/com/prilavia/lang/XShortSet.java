package com.prilavia.lang;

/**
 * A set of short values, so callers avoid boxing.
 */
public interface XShortSet {
    public int size();

    public boolean isEmpty();

    /**
     * Takes the primitive short, so a lookup never boxes the value.
     */
    public boolean contains(short value);

    public XShortIterator iterator();
}
