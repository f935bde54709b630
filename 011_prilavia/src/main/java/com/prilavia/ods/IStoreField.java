package com.prilavia.ods;

import com.prilavia.query.index.IdxField;

/// <summary>
/// Abstracts a field.
/// </summary>
public interface IStoreField<T> extends IdxField<IStoreObject, T> 
{
    /**
     * Obtains the field ID.
     * @return The ID.
     */
	public long getFid();
}
