/*
 * Walks a fixed window of a Date array one reference at a time. The bounds are checked once at
 * construction, so next() only compares a counter with the window length. toFirst() sets that
 * counter back to zero, so one instance can make several passes over the same window.
 */
package com.prilavia.lang;

import java.util.Date;
import java.util.NoSuchElementException;

/**
 * Standard XDateIterator wrapper for a Date array.
 */
public class XDateArrayIterator implements XDateIterator {
    private final Date[] array;
    private final int offset;
    private final int length;
    /**
     * Counts the references already returned, from 0 up to length; the next index read is offset
     * plus current.
     */
    private int current;

    /**
     * Iterates over the whole array; a null array is treated as empty.
     */
    public XDateArrayIterator(Date[] array) {
        this(array, 0, array == null ? 0 : array.length);
    }

    /**
     * Iterates over length elements of array starting at offset.
     */
    public XDateArrayIterator(Date[] array, int offset, int length) {
        // Rejects a window outside the array: with a 4 element array, offset 2 and length 2 pass,
        // but length 3 throws. A null array allows only offset 0 and length 0, so next() never
        // reads it.
        if (length < 0 || offset < 0 || (array == null ? offset + length > 0 : offset + length > array.length)) {
            throw new IndexOutOfBoundsException("offset " + offset + " and length " + length + " do not fit the array");
        }
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Returns the stored array itself, so replacing an element through it changes what later
     * next() calls return.
     */
    public final Date[] array() {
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
    public final Date next() {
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
    public final XDateArrayIterator toFirst() {
        current = 0;
        return this;
    }
}
