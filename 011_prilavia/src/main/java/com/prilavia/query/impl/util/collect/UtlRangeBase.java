/*
 * Holds a range between two comparable bounds, with each end separately inclusive or exclusive,
 * and answers whether values or other ranges fall inside it. A null bound makes that side
 * unbounded and open, and that side can then never be made inclusive. isWithinStart and
 * isWithinEnd decide membership, and contains and compare combine them.
 */
package com.prilavia.query.impl.util.collect;

import com.google.common.base.Objects;
import com.prilavia.query.index.IdxRange;

public class UtlRangeBase<T extends Comparable<T>> implements IdxRange<T> {

	private final T start;
	private final T end;
	private boolean includeStart = true;
	private boolean includeEnd = true;
	private boolean boundBelow = true;
	private boolean boundAbove = true;

	/**
	 * Order is checked only when both bounds exist, so equal bounds are accepted and, while both
	 * ends are included, describe a single value.
	 */
	public UtlRangeBase(T start, T end) {
		if (start == null) {
			boundBelow = false;
			includeStart = false;
		}
		if (end == null) {
			boundAbove = false;
			includeEnd = false;
		}		
		if (boundBelow && boundAbove && start.compareTo(end) > 0) {
			throw new IllegalArgumentException("start may not be after end");
		}
		this.start = start;
		this.end = end;
	}

	@Override
	public T getStart() {
		return start;
	}

	@Override
	public T getEnd() {
		return end;
	}

	@Override
	public void setIncludeStart(boolean include) {
		// Only true is rejected, and only on an unbounded side, since there is no bound to
		// include.
		if (include && !boundBelow)
			throw new IllegalStateException("cannot close an unbound range");
		this.includeStart = include;
	}

	@Override
	public boolean includeStart() {
		return includeStart;
	}

	@Override
	public void setIncludeEnd(boolean include) {
		if (include && !boundAbove)
			throw new IllegalStateException("cannot close an unbound range");
		this.includeEnd = include;
	}

	@Override
	public boolean includeEnd() {
		return includeEnd;
	}
	
	@Override
	public boolean isBoundBelow() {
		return boundBelow;
	}

	@Override
	public boolean isBoundAbove() {
		return boundAbove;
	}

	@Override
	public void makeOpen() {
		setIncludeStart(false);
		setIncludeEnd(false);
	}

	@Override
	public void makeClosed() {
		// Throws on any unbounded side, because the setters reject including a missing bound.
		setIncludeStart(true);
		setIncludeEnd(true);
	}

	@Override
	public void makeSlice() {
		// Half-open [start,end), which throws when the start is unbounded.
		setIncludeStart(true);
		setIncludeEnd(false);
	}

	@Override
	public boolean equals(Object obj) {

		if (!(obj instanceof UtlRangeBase<?>))
			return false;

		UtlRangeBase<?> other = (UtlRangeBase<?>) obj;

		// Inclusion flags are ignored, so [1,5] equals (1,5), which keeps equals consistent with
		// hashCode.
		return Objects.equal(this.start, other.start) && Objects.equal(this.end, other.end);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(this.start, this.end);
	}

	public String toString() {
		// A missing bound prints as null, for example [1,null) when only the upper side is
		// unbounded.
		String open = includeStart ? "[" : "(";
		String close = includeEnd ? "]" : ")";
		return open + start + "," + end + close;
	}

	/**
	 * Checks whether a value is within the lower bounds of this range.
	 */
	private boolean isWithinStart(T value) {
		// no lower bound
		if (!boundBelow)
			return true;
		// A null value fails any existing lower bound.
		if (value == null)
			return false;
		int comparison = start.compareTo(value);
		// With start 5, the value 5 passes only when the start is included, and 6 always passes.
		return includeStart ? comparison <= 0 : comparison < 0;
	}

	private boolean isWithinEnd(T value) {
		// no upper bound
		if (!boundAbove)
			return true;
		if (value == null)
			return false;
		int comparison = end.compareTo(value);
		// With end 5, the value 5 passes only when the end is included.
		return includeEnd ? comparison >= 0 : comparison > 0;
	}

	/**
	 * Returns true if this range contains the given value, false if not.
	 */
	@Override
	public boolean contains(T value) {
		return isWithinStart(value) && isWithinEnd(value);
	}

	@Override
	public boolean contains(IdxRange<T> other) {
		// Only the other range's bounds are tested, not its flags, so [1,10] contains (1,10). A
		// null bound on the other range fails against a bounded side.
		return isWithinStart(other.getStart()) && isWithinEnd(other.getEnd());
	}

	/**
	 * Returns -1 below the range, 1 above it and 0 inside. The lower test runs first, so null
	 * gives -1 when the range is bounded below.
	 */
	@Override
	public int compare(T value) {

		// below the range
		if (!isWithinStart(value))
			return -1;

		if (!isWithinEnd(value))
			return 1;

		return 0;
	}

}
