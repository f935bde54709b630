package com.prilavia.rog;

/******************************************************************************
* Represents elements of a collection
*
******************************************************************************/
public interface IRogCollectionNodeElement extends IRogNode {
	/**
	* @param fid the field id assigned to this element within its collection
	*/
	void setFid(long fid);

	/**
	* @return the field id assigned to this element within its collection
	*/
	long getFid();
}
