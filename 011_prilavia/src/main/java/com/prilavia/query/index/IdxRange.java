package com.prilavia.query.index;

/**
 * A range of comparable values, each end open or closed, bound or unbound.
 */
public interface IdxRange<T extends Comparable<T>> {

    public T getStart();

    public T getEnd();

    public void setIncludeStart(boolean include);

    public boolean includeStart();

    public void setIncludeEnd(boolean include);

    public boolean includeEnd();

    public boolean isBoundBelow();

    public boolean isBoundAbove();

    public void makeOpen();

    public void makeClosed();

    public void makeSlice();

    public boolean contains(T value);

    /**
     * True when every value of other lies within this range.
     */
    public boolean contains(IdxRange<T> other);

    /**
     * Compares a value with this range: negative below it, 0 inside it, positive above it.
     */
    public int compare(T value);
}
