package com.prilavia.rog;

import java.util.Queue;

/**
* Represents a node that contains a queue of elements.
*
* @param <T> - the type of the elements in the queue.
*/
public interface IRogQueue<T extends IRogQueueElement> extends IRogCollectionNode<T>, IRogTraverser<T>, Queue<T> {}
