package com.prilavia.query;

/**
 * A QueryResult is returned as the result of invoking a query engine's execute
 * method. 
 * 
 * @param <T> The type of record result.
 */
public interface QueryResult<T> extends Iterable<QueryResultSet.Row<T>> {

	/**
	 * Gets the size of the query result.
	 * 
	 * @return The size of the query result (assuming no changes).
	 */
	int size();

	/**
	 * Gets the estimated size of the query result.
	 * 
	 * @return The estimated size of the query result (assuming no changes).
	 */
	int estimatedSize();

	/**
	 * Whether this query result resulted in a full scan of the underlying data.
	 * 
	 * @return Whether the query result resulted from performing a full scan
	 * of the underlying repository.
	 */
	boolean isFullScan();

	/**
	 * Sets the prefetch count to the given size. This is number of records
	 * that are fetched in one fetch-set from the underlying repository,
	 * allowing efficient pre-fetching of rows subset of the result set.
	 * 
	 * Repositories with higher latency may see a performance increase if
	 * this number is set.
	 * 
	 * @param prefetchCount The number of records to prefetch at any given time.
	 */
	void setPrefetchCount(int prefetchCount);

	/**
	 * Gets the primary repository source for this query result or null
	 * if this result derives from multiple repositories (indicating a join). 
	 * 
	 * @return The repository specifies the source repository. Note that if a result
	 * contains records from multiple repositories, this method must return <code>null</code>
	 */
	QueryRepository<?, T> getRepository();

	/**
	 * Gets the repository alias to which the current query refers, or null
	 * if no repository alias was associated with the resulting query. This
	 * may be used by query stats to distinguish queries against different
	 * repositories.
	 * 
	 * @return The repository alias, or null.
	 */
	String getRepositoryAlias();

	/**
	 * Obtains a query plan object representing the results of query planning for
	 * the result of this query. Note that this method may return the users of this
	 * API with a reference to a singleton object, so any user of this plan should 
	 * not modify it.
	 */
	QueryPlan getPlan();

	/**
	 * Closes the underlying result set, causing all resources to be released.
	 * Clients may invoke this method to indicate that the results are no
	 * longer needed.
	 */
	void close();

}
