package com.prilavia.rog;

import java.util.Map;

/**
* Represents a node that contains a map of elements keyed by {@link Double}.
*
* @param <T> - the type of the elements in the map.
*/
public interface IRogDoubleMap<T extends IRogDoubleMapElement> extends IRogCollectionNode<T>, Map<Double, T> {}
