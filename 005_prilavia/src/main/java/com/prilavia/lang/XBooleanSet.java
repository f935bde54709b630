package com.prilavia.lang;

/**
 * A set of boolean values, so callers avoid boxing.
 */
public interface XBooleanSet {
    public int size();

    public boolean isEmpty();

    public boolean contains(boolean value);

    /**
     * The iterator yields primitive booleans, so walking the set needs no boxing.
     */
    public XBooleanIterator iterator();
}
