package com.prilavia.rog;

import com.prilavia.lang.XString;

/**
 * Reads and writes one field of nodes of type R without reflection.
 *
 * @param <R> the node type.
 * @param <T> the field type.
 */
public interface IRogFieldReflector<R, T> {

    public void setValue(R node, T value);

    /**
     * Tests whether the field has a value in the node.
     */
    public boolean hasValue(R node);

    /**
     * Test hasValue first, since the field may be unset, and appendValueTo appends nothing then.
     */
    public T getValue(R node);

    /**
     * Appends the field's value to target.
     *
     * @return false when the field has no value (nothing appended).
     */
    public boolean appendValueTo(R node, XString target);
}
