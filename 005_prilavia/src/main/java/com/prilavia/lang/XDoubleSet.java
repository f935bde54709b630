package com.prilavia.lang;

/**
 * A set of double values, so callers avoid boxing.
 */
public interface XDoubleSet {
    public int size();

    public boolean isEmpty();

    public boolean contains(double value);

    /**
     * The iterator yields primitive doubles, so walking the set needs no boxing.
     */
    public XDoubleIterator iterator();
}
