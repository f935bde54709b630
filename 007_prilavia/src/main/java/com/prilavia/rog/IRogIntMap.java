package com.prilavia.rog;

import java.util.Map;

/**
* Represents a node that contains a map of elements keyed by {@link Integer}.
*
* @param <T> - the type of the elements in the map.
*/
public interface IRogIntMap<T extends IRogIntMapElement> extends IRogCollectionNode<T>, Map<Integer, T> {}
