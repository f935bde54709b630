package com.prilavia.ods;

import com.prilavia.query.QueryResultSet;

/**
 * Simple iterator that returns the results from a
 * {@link IStoreQueryEngine#execute(String)} operation.
 *
 */
public interface IStoreQueryResultSet extends QueryResultSet<IStoreObject> {

	/**
	 * @return The store object provided in the last result from {@link #next()}
	 */
	public IStoreObject getStoreObject();
}
