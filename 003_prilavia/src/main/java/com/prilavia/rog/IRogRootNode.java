package com.prilavia.rog;

/**
 * The root node of an object graph, held in a graph collection.
 */
public interface IRogRootNode extends IRogContainerNode {

    /**
     * From the root, the other graphs of its collection are reachable by id.
     */
    public IRogGraphCollection getGraphCollection();
}
