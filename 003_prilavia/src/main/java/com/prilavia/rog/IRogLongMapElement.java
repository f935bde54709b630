package com.prilavia.rog;

/**
 * An element of a long keyed map node: the element holds its own key.
 */
public interface IRogLongMapElement extends IRogCollectionNodeElement {

    /**
     * The map reads the key from the element itself, not from a separate entry.
     */
    public long getLongKey();

    public void setLongKey(long key);
}
