package com.prilavia.lang;

/**
 * Adapts a type to and from the int that stands for it on the wire (for example an enumeration
 * and its value).
 *
 * @param <T> the adapted type
 */
public abstract class XIntAdapter<T> {
    /**
     * Whether from stands for a value of the type.
     */
    public boolean canAdaptFrom(int from) {
        // The default accepts every int, so a subclass that cannot adapt some ints has to override
        // this.
        return true;
    }

    /**
     * The value from stands for.
     */
    public abstract T adaptFrom(int from);

    /**
     * The int that stands for to.
     */
    public abstract int adaptTo(T to);

    /**
     * A new array of the type.
     */
    public abstract T[] newArray(int size);
}
