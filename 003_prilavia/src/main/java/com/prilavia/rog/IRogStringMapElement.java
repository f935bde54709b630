package com.prilavia.rog;

/**
 * An element of a String keyed map node: the element holds its own key.
 */
public interface IRogStringMapElement extends IRogCollectionNodeElement {

    /**
     * The map reads the key from the element itself, not from a separate entry.
     */
    public String getStringKey();

    public void setStringKey(String key);
}
