/*
 * Walks a slice of a long array given by offset and length. current counts the elements handed
 * out, from 0 up to length, and toFirst() sets it back to 0 so the same object can walk the slice
 * again.
 */
package com.prilavia.lang;

import java.util.NoSuchElementException;

/**
 * Standard XLongIterator wrapper for a long array.
 */
public class XLongArrayIterator implements XLongIterator {
    private final long[] array;
    private final int offset;
    private final int length;
    private int current;

    /**
     * Iterates over the whole array; a null array is treated as empty.
     */
    public XLongArrayIterator(long[] array) {
        this(array, 0, array == null ? 0 : array.length);
    }

    /**
     * Iterates over length elements of array starting at offset.
     */
    public XLongArrayIterator(long[] array, int offset, int length) {
        // Both numbers must be non-negative and the slice must end inside the array; for a 5
        // element array, offset 3 with length 2 passes, but length 3 throws. A null array passes
        // only when both are 0.
        if (length < 0 || offset < 0 || (array == null ? offset + length > 0 : offset + length > array.length)) {
            throw new IndexOutOfBoundsException("offset " + offset + " and length " + length + " do not fit the array");
        }
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    public final long[] array() {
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
    public final long next() {
        if (current < length) {
            // current is counted from offset: with offset 2 and length 3, the calls return
            // elements 2, 3 and 4.
            return array[offset + current++];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

    @Override
    public final XLongArrayIterator toFirst() {
        current = 0;
        return this;
    }
}
