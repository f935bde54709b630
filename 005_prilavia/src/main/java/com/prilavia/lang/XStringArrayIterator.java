/*
 * Iterates String values over a fixed slice of an array. The constructor checks the offset and
 * length against the array. next() reads array[offset + current] and advances current. toFirst()
 * rewinds current so the same slice can be walked again.
 */
package com.prilavia.lang;

import java.util.NoSuchElementException;

/**
 * Standard XStringIterator wrapper for a String array.
 */
public class XStringArrayIterator implements XStringIterator {
    private final String[] array;
    private final int offset;
    private final int length;
    private int current;

    /**
     * Iterates over the whole array; a null array is treated as empty.
     */
    public XStringArrayIterator(String[] array) {
        this(array, 0, array == null ? 0 : array.length);
    }

    /**
     * Iterates over length elements of array starting at offset.
     */
    public XStringArrayIterator(String[] array, int offset, int length) {
        // A null array passes only when offset + length is 0. For example, with a 5-element array,
        // offset 3 and length 3 give 6 > 5 and throw.
        if (length < 0 || offset < 0 || (array == null ? offset + length > 0 : offset + length > array.length)) {
            throw new IndexOutOfBoundsException("offset " + offset + " and length " + length + " do not fit the array");
        }
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    public final String[] array() {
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
    public final String next() {
        if (current < length) {
            // current counts the elements already returned, so the slice index is offset +
            // current; with offset 2, the first call reads array[2].
            return array[offset + current++];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

    @Override
    public final XStringArrayIterator toFirst() {
        current = 0;
        return this;
    }
}
