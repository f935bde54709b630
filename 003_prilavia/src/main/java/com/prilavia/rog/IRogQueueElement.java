package com.prilavia.rog;

/**
 * An element of a queue node: it holds its position in the queue.
 */
public interface IRogQueueElement extends IRogCollectionNodeElement {

    /**
     * The element holds its own queue position, so moving it needs setVpos.
     */
    public void setVpos(int vpos);

    public int getVpos();
}
