package com.prilavia.rog;

import java.util.Map;

/**
* Represents a node that contains a map of elements keyed by {@link String}.
*
* @param <T> - the type of the elements in the map.
*/
public interface IRogStringMap<T extends IRogStringMapElement> extends IRogCollectionNode<T>, Map<String, T> {}
