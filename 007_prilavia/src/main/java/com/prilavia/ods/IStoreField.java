package com.prilavia.ods;

import com.prilavia.query.index.IdxField;

/**
 * Interface defining the type of a field of an {@link IStoreObject}.
 */
public interface IStoreField<T> extends IdxField<IStoreObject,T>
{
	/**
	 * Accesses the field id.
	 * @return The field id.
	 */
	public int getFid();
}
