package com.prilavia.lang;

/**
 * A set of byte values, so callers avoid boxing.
 */
public interface XByteSet {
    public int size();

    public boolean isEmpty();

    public boolean contains(byte value);

    /**
     * The iterator yields primitive bytes, so walking the set needs no boxing.
     */
    public XByteIterator iterator();
}
