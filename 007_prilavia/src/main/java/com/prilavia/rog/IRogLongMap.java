package com.prilavia.rog;

import java.util.Map;

/**
* Represents a node that contains a map of elements keyed by {@link Long}.
*
* @param <T> - the type of the elements in the map.
*/
public interface IRogLongMap<T extends IRogLongMapElement> extends IRogCollectionNode<T>, Map<Long, T> {}
