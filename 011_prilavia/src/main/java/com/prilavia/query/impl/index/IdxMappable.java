package com.prilavia.query.impl.index;

/**
 * Interface implemented by any class that can return a query-compatible value for a QueryField.name
 *
 */
public interface IdxMappable 
{
	/**
	 * Retrieve the query-compatible value for the provided QueryField.name
	 * @param name the name of the field to retrieve a value for
	 * @return the object associated with that name
	 */
	public Object getQueryFieldValue(String name);
}
