package com.prilavia.rog;

/**
 * An element of a int keyed map node: the element holds its own key.
 */
public interface IRogIntMapElement extends IRogCollectionNodeElement {

    /**
     * The map reads the key from the element itself, not from a separate entry.
     */
    public int getIntKey();

    public void setIntKey(int key);
}
