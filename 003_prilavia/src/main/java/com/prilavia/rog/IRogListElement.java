package com.prilavia.rog;

/**
 * An element of a list node: it holds its position in the list.
 */
public interface IRogListElement extends IRogCollectionNodeElement {

    /**
     * The element holds its own position, so reordering the list needs setPos.
     */
    public void setPos(int pos);

    public int getPos();
}
