/*
 * Turns a range into a sequence. Subclasses supply addIncrement, and each iterator steps from the
 * start with it while values stay below the end, or equal the end when that end is included.
 */
package com.prilavia.query.impl.util.collect;

import java.util.Iterator;

public abstract class UtlIterableRange<T extends Comparable<T>, I> extends UtlRangeBase<T> implements Iterable<T> {

	protected I increment;
	
	public UtlIterableRange(T start, T end) {
		super(start, end);		
	}

	/**
	 * Increment can be differently typed (for example for time ranges)
	 */
	public void setIncrement(I increment) {
		this.increment = increment;
	}
	
	public abstract T addIncrement(T value);

	@Override
	public Iterator<T> iterator() {

		// The step is checked when iterator is called, not at construction.
		if (increment == null)
			throw new IllegalStateException("increment is not yet set or was set to null.");

		return new Iterator<T>() {

			private T next = getStart();

			{
				// An excluded start is stepped past before the first value is returned, so (1,3]
				// over integers begins at 2.
				if (!includeStart())
					next = addIncrement(next);
			}

			public boolean hasNext() {
				int comparison = next.compareTo(getEnd());
				return comparison < 0 || (includeEnd() && comparison == 0);
			}

			public T next() {
				T result = next;
				next = addIncrement(next); // XXX: check for overflow?
				return result;
			}

			public void remove() {
				throw new UnsupportedOperationException();
			}

		};

	}

}
