package com.prilavia.rog;

/**
* Represents a node that allows traversal of its collection.
*
* @param <T> - the type of the elements in the collection.
*/
public interface IRogTraverser<T extends IRogCollectionNodeElement> {
	/**
	* @return the first element or null if the collection is empty or is not sequenced properly
	*         to determine the first element
	*/
	T first();

	/**
	* @param obj in the collection for which to find a neighbor
	* @return the next element or null if the object is last or is not in the collection.
	*/
	T next(T obj);

	/**
	* @param obj in the collection for which to find a neighbor
	* @return the previous element or null if the object is first or is not in the collection.
	*/
	T previous(T obj);

	/**
	* @return the last element or null if the list is empty or is not sequenced properly
	*         to determine the last element
	*/
	T last();
}
