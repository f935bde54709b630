package com.prilavia.lang;

import java.util.NoSuchElementException;

/**
 * Standard XIterator wrapper for an array.
 *
 * @param <T> element type of the array
 */
public class XArrayIterator<T> implements XIterator<T> {
	private final T[] array;
	private final int offset;
	private final int length;
	
	private int current = 0;

	/**
	 * Constructor
	 * 
	 * @param array to iterate over
	 */
	public XArrayIterator(T[] array) {
		this.array = array;
		this.offset = 0;
		// A null array is treated as empty, so hasNext() is false at once.
		this.length = array == null ? 0 : array.length;
	}

	/**
	 * Constructor
	 * 
	 * @param array array
	 * @param offset offset
	 * @param length length
	 */
	public XArrayIterator(T[] array, int offset, int length) {
		this.array = array;
		this.offset = offset;
		this.length = length;
		// The checks run after the fields are assigned, so a failure here leaves no usable
		// iterator. The length is checked against the whole array, not against the array length
		// minus the offset.
		if (length < 0 || (array == null && length > 0) || (array != null && length > array.length)) {
			throw new IllegalArgumentException("length cannot be less than 0");
		}
		// An offset equal to array.length is accepted only when length is 0, so an empty array
		// passed with offset 0 is allowed.
		if (offset < 0 || (array == null && offset > 0) || (array != null && (offset > array.length || (offset == array.length && length > 0)))) {
			throw new IndexOutOfBoundsException("length cannot be less than 0");
		}
	}

	/**
	 * Get the array iterate over
	 * 
	 * @return array
	 */
	public final T[] array() {
		return array;
	}

	/**
	 * Get the array offset
	 * 
	 * @return offset
	 */
	public final int offset() {
		return offset;
	}

	/**
	 * Get the array length
	 * 
	 * @return length
	 */
	public final int length() {
		return length;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.lang.XIterator#hasNext()
	 */
	@Override
	public final boolean hasNext() {
		return current < length;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.lang.XIterator#next()
	 */
	@Override
	public final T next() {
		if (current < length) {
			// Reads from offset, offset+1, and so on. With offset 2 and length 3, it returns
			// elements 2, 3 and 4.
			return array[offset + current++];
		}
		else {
			throw new NoSuchElementException();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.lang.XIterator#remove()
	 */
	@Override
	public final void remove() {
		throw new UnsupportedOperationException("remove not supported");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.lang.XIterator#toFirst()
	 */
	@Override
	public final XArrayIterator<T> toFirst() {
		// Only the cursor is rewound; the array, offset and length stay fixed.
		current = 0;
		return this;
	}

}
