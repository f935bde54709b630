package com.prilavia.rog;

/**
 * A node that holds other nodes as its children.
 */
public interface IRogContainerNode extends IRogNode {

    /**
     * A node may belong to one parent only (ERogIllegalParentReferenceException).
     */
    public void addChild(IRogNode node);

    public void removeChild(IRogNode node);

    public int getNumChildren();
}
