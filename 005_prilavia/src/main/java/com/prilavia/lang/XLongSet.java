package com.prilavia.lang;

/**
 * A set of long values, so callers avoid boxing.
 */
public interface XLongSet {
    public int size();

    public boolean isEmpty();

    /**
     * Takes a primitive long, so membership tests need no boxing.
     */
    public boolean contains(long value);

    public XLongIterator iterator();
}
