package com.prilavia.rog;

/**
 * A container node that is a collection (list, queue or map) of elements.
 */
public interface IRogCollectionNode<T extends IRogCollectionNodeElement> extends IRogContainerNode {
}
