package com.prilavia.rog;

/**
 * A node that can copy itself.
 *
 * @param <T> the type of the copy.
 */
public interface IRogCopyableNode<T> {

    /**
     * Creates a copy of this node. No metadata is copied.
     */
    public T copy();
}
