package com.prilavia.raw;

/**
 * A reusable holder of a raw value (used instead of allocating value objects).
 */
public interface RawType {

    /**
     * Tests whether the holder holds a value.
     */
    public boolean isInitialized();

    /**
     * Empties the holder.
     */
    public void clear();
}
