package com.prilavia.lang;

/**
 * A set of float values, so callers avoid boxing.
 */
public interface XFloatSet {
    public int size();

    public boolean isEmpty();

    public boolean contains(float value);

    /**
     * The iterator yields primitive floats, so walking the set needs no boxing.
     */
    public XFloatIterator iterator();
}
