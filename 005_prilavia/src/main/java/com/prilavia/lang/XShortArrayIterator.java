/*
 * Walks a slice of a short array given by offset and length. current counts the elements handed
 * out, from 0 up to length, and toFirst() resets it so the same object can walk the slice again.
 */
package com.prilavia.lang;

import java.util.NoSuchElementException;

/**
 * Standard XShortIterator wrapper for a short array.
 */
public class XShortArrayIterator implements XShortIterator {
    private final short[] array;
    private final int offset;
    private final int length;
    private int current;

    /**
     * Iterates over the whole array; a null array is treated as empty.
     */
    public XShortArrayIterator(short[] array) {
        this(array, 0, array == null ? 0 : array.length);
    }

    /**
     * Iterates over length elements of array starting at offset.
     */
    public XShortArrayIterator(short[] array, int offset, int length) {
        // Both numbers must be non-negative and the slice must end inside the array; for a 4
        // element array, offset 1 with length 3 passes, but length 4 throws. A null array passes
        // only when both are 0.
        if (length < 0 || offset < 0 || (array == null ? offset + length > 0 : offset + length > array.length)) {
            throw new IndexOutOfBoundsException("offset " + offset + " and length " + length + " do not fit the array");
        }
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    public final short[] array() {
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
    public final short next() {
        if (current < length) {
            // current is counted from offset: with offset 1 and length 2, the calls return
            // elements 1 and 2.
            return array[offset + current++];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

    @Override
    public final XShortArrayIterator toFirst() {
        current = 0;
        return this;
    }
}
