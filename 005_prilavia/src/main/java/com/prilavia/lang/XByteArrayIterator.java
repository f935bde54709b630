/*
 * Walks a fixed window of a byte array one element at a time. The bounds are checked once at
 * construction, so next() only compares a counter with the window length. toFirst() sets that
 * counter back to zero, so one instance can make several passes over the same window.
 */
package com.prilavia.lang;

import java.util.NoSuchElementException;

/**
 * Standard XByteIterator wrapper for a byte array.
 */
public class XByteArrayIterator implements XByteIterator {
    private final byte[] array;
    private final int offset;
    private final int length;
    /**
     * Counts the elements already returned, from 0 up to length; the next index read is offset
     * plus current.
     */
    private int current;

    /**
     * Iterates over the whole array; a null array is treated as empty.
     */
    public XByteArrayIterator(byte[] array) {
        this(array, 0, array == null ? 0 : array.length);
    }

    /**
     * Iterates over length elements of array starting at offset.
     */
    public XByteArrayIterator(byte[] array, int offset, int length) {
        // Rejects a window that falls outside the array: with a 5 element array, offset 2 and
        // length 3 pass, but length 4 throws. A null array allows only offset 0 and length 0, so
        // no later call ever reads it.
        if (length < 0 || offset < 0 || (array == null ? offset + length > 0 : offset + length > array.length)) {
            throw new IndexOutOfBoundsException("offset " + offset + " and length " + length + " do not fit the array");
        }
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Returns the stored array itself, so writes through it show up in later next() calls.
     */
    public final byte[] array() {
        return array;
    }

    public final int offset() {
        return offset;
    }

    public final int length() {
        return length;
    }

    @Override
    public final boolean hasNext() {
        return current < length;
    }

    @Override
    public final byte next() {
        if (current < length) {
            return array[offset + current++];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

    @Override
    public final XByteArrayIterator toFirst() {
        current = 0;
        return this;
    }
}
