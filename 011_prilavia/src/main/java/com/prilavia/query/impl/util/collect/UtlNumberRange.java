/*
 * Restricts iterable ranges to numbers whose increment has the same type as the values.
 */
package com.prilavia.query.impl.util.collect;

public abstract class UtlNumberRange<N extends Number & Comparable<N>> extends UtlIterableRange<N, N> {

	public UtlNumberRange(N start, N end) {
		super(start, end);
	}

}
