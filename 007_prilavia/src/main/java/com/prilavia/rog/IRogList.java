package com.prilavia.rog;

import java.util.List;

/**
* Represents a node that contains a list of elements.
*
* @param <T> - the type of the elements in the list.
*/
public interface IRogList<T extends IRogListElement> extends IRogCollectionNode<T>, IRogTraverser<T>, List<T> {}
