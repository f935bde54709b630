package com.prilavia.query;

import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxFieldResolver;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.query.index.IdxUniqueIndex;

import java.util.Collection;
import java.util.Set;

/**
 * The QueryEngine is the central point of the in-memory query solution. It is a container
 * for records and provides the construct for querying those records while improving 
 * the performance of running those queries with indexes.
 * 
 * The engine provides a reasonable default configuration but can be configured based
 * on runtime characteristics.
 * 
 * @param <ID> the record identifier class. For example, a persistent record class would typically
 * have an identifier field that is unique within that class but not necessarily unique across 
 * all classes. 
 * @param <REC> The base class for records that are to be retrieved by this engine.
 */
public interface QueryEngine<ID, REC> extends IdxFieldResolver<REC> {

	/**
	 * Adds a repository to this query engine.
	 * 
	 * @param repository backing a particular record type 
	 * @param name The unique name of the repository.
	 */
	void addRepository(QueryRepository<ID, REC> repository, String name);

	/**
	 * Removes a backing in-memory repository from this query engine.
	 * 
	 * @param name The unique name of the repository.
	 */
	void removeRepository(String name);

	/**
	 * Gets the set of repositories managed by this engine.
	 * 
	 * @return the currently maintained repositories.
	 */
	Collection<? extends QueryRepository<ID, REC>> getRepositories();

	/**
	 * Sets the default package to be used when resolving unqualified
	 * names in textual query predicates or statements.
	 * 
	 * @param defaultPackage The default package to use.
	 */
	void setDefaultPackage(Package defaultPackage);

	/**
	 * Specifies whether auto-indexing is enabled. When enabled, specific
	 * simple predicates are inspected when "compiled" and added to an
	 * internal "predicate optimization cache". Predicates in this cache
	 * are considered upon every field update (put, update, updateField,
	 * remove and clear). Indexes are created for a predicate's field
	 * when updates are received and the index's field was referenced
	 * in a predicate in this cache. Whether or not the index is created
	 * depends on the result size produced by the underlying predicate
	 * in the cache. The max result size for which an index is created 
	 * is configurable via setAutoIndexLimit(). 
	 * 
	 * @param autoIndexing whether auto indexing is enabled.
	 * 
	 * @see #setAutoIndexLimit(int)
	 */
	void setAutoIndexing(boolean autoIndexing);

	/**
	 * Creates an empty query object. The resulting object can then
	 * be built programmatically
	 * 
	 * @return the newly created query object.
	 */
	Query<REC> createQuery();

	/**
	 * Creates a query reference given a query statement.
	 * 
	 * @param statement a String representing the query.
	 * 
	 * @return the newly created query object.
	 */
	Query<REC> createQuery(String statement) throws QueryParseException;

	/**
	 * Prepares and executes a query employing the planner to pick
	 * the most efficient execution plan.
	 * 
	 * @param statement the query to execute.
	 * 
	 * @return the result set containing the result of the query.
	 */
	QueryResultSet<REC> execute(String statement);

	/**
	 * Executes a query employing the planner to pick the most efficient
	 * execution plan.
	 * 
	 * @param query the query to execute.
	 * 
	 * @return the result set containing the result of the query.
	 */
	QueryResultSet<REC> execute(Query<REC> query);

	/**
	 * Executes a statement. This method can be used to perform
	 * DDL operations such as creating and dropping indexes.
	 * 
	 * @param statement the statement to execute
	 */
	Object executeStatement(String statement) throws QueryException, QueryParseException;

	/**
	 * Closes all repositories that are currently registered
	 * with this engine. Note that this does *NOT* remove the
	 * repositories from this query engine (@see #removeRepository(String)).
	 */
	void close() throws Exception;

	// --------------------------------------------------------------
	// index helper APIs
	// --------------------------------------------------------------

	/* (non-Javadoc)
	 * @see com.prilavia.query.index.IdxFieldResolver#getField(String)
	 */
	<T> IdxField<REC, T> getField(String fieldPath) throws QueryException, QueryParseException;

	/**
	 * Creates an index over the given field in the given direction,
	 * and specifies whether the field being indexed should be required
	 * to be non-null in any record that is indexed.
	 * 
	 * @param fieldPath The fully qualified field name. Property name prefixes 
	 * should be typed, e.g. "Party.name"
	 * @param unique Whether record identifiers should be unique for a 
	 * particular indexed value.
	 * 
	 * @return whether an index was created.
	 * 
	 * @throws QueryException thrown if the field is not indexable
	 * @throws QueryParseException thrown if the fieldPath could not be
	 * reconciled against a record type.
	 */
	<T> boolean createIndex(String fieldPath, boolean unique) throws QueryException, QueryParseException;

	/**
	 * Creates an index over the given field in the given direction,
	 * and specifies whether the field being indexed should be required
	 * to be non-null in any record that is indexed.
	 * 
	 * @param field The field that is to be indexed.
	 * @param unqiue Whether record identifiers should be unique for a 
	 * particular indexed value.
	 * 
	 * @return whether an index was created.
	 * 
	 * @throws QueryException thrown if the field is not indexable.
	 */
	<T> boolean createIndex(IdxField<REC, T> field, boolean unqiue) throws QueryException;

	/**
	 * Creates an index over the given field in the given direction,
	 * and specifies whether the field being indexed should be required
	 * to be non-null in any record that is indexed.
	 * 
	 * @param field The field that is to be indexed.
	 * @param unique Whether record identifiers should be unique for a 
	 * particular indexed value.
	 * @param indexProviderId The optional provider type for the index.
	 * 
	 * @return whether an index was created.
	 * 
	 * @throws QueryException thrown if the field is not indexable.
	 */
	<T> boolean createIndex(IdxField<REC, T> field, boolean unique, String indexProviderId) throws QueryException;

	/**
	 * Gets the unique (hash) index for the given field.
	 * 
	 * @return the unique index.
	 * 
	 * @throws QueryException when an index does not exist, is not unique or
	 * type parameters do not match.
	 */
	<T> IdxUniqueIndex<T, ID> getUniqueIndex(IdxField<REC, T> field) throws QueryException;

	/**
	 * Gets the non-unique (multi-map) index for the given field.
	 * 
	 * @return the non-unique index.
	 * 
	 * @throws QueryException when an index does not exist, is not non-unique or
	 * type parameters do not match.
	 */
	<T> IdxNonUniqueIndex<T, ID> getNonUniqueIndex(IdxField<REC, T> field) throws QueryException;

	/**
	 * Sets the policy applied by the engine for asynchronous updating of
	 * persisted indexes. FLUSH_ON_CREATE will trigger updates to persisted
	 * indexes at the same time as the record is created but this process will
	 * occur asynchronousy to any active queries. FLUSH_ON_QUERY will only
	 * trigger updates to persisted indexes when queries acquire a read lock
	 * on the entire repository.
	 */
	void setBackgroundIndexingPolicy(BackgroundIndexingPolicy backgroundIndexingPolicy);

	/**
	 * Blocks while there are background updates to indexes outstanding.
	 * No reads of engine data can be safely done while this method is blocking.  
	 */
	void waitForBackgroundIndexing() throws InterruptedException;

	/**
	 * Drops an index based on a field type.
	 */
	boolean dropIndex(IdxField<REC, ?> field) throws QueryException;

	/**
	 * Drops an index based on a field index name.
	 */
	boolean dropIndex(String fieldIndexName) throws QueryException;

	/**
	 * Returns the list of fields that have been indexed.
	 * 
	 * @return the set of fields that have been indexed.
	 */
	Set<IdxField<REC, ?>> getIndexedFields();

	/**
	 * Sets the ratio of records fetched by a query over the size of the indexed
	 * repository that would trigger creation of an index on a field in the where
	 * clause of that query if such an index currently does not exist.
	 *  
	 * This fetchRatioThreshold is set on the QueryEngine has a whole but can
	 * be changed between query executions. It is not updated by the engine
	 * but can be updated based on runtime performance.
	 * 
	 * Note that this is only consulted if setDefaultIndexing(true) is set. 
	 * 
	 * @param fetchRatioThreshold the fetch ratio threshold.
	 */
	void setFetchRatioThreshold(double fetchRatioThreshold);
	/**
	 * This returns the threshold set by setFetchRatioThreshold. The engine does not change it
	 * itself.
	 */
	double getFetchRatioThreshold();
	
	/**
	 * Determines whether the engine will automatically index fields not indexed in 
	 * a predicate if the fetchratio criteria is met. If set to false, the setAutoIndexing
	 * will be ignored. 
	 * Note that this only takes effect if fetchRatio is set.
	 * 
	 * @param defaultIndexing Enable or disable automatic indexing above the fetchRatio.
	 */
	void setDefaultIndexing(boolean defaultIndexing);

	/**
	 * Sets whether or not to tally query stats on execution of a query.
	 * 
	 * @param queryStatGeneration Whether to tally query statistics.
	 */
	void setQueryStatGeneration(boolean queryStatGeneration);

	/**
	 * Sets the fetch limit for automatically indexed fields.
	 * 
	 * @param autoIndexLimit The maximum number of records matched
	 * by a predicate for automatic indexing would occur. This has
	 * no effect if setAutoIndexing(true) is not set.
	 */
	void setAutoIndexLimit(int autoIndexLimit);

	/**
	 * Sets the max number of records during a sort before it performs
	 * the sort on-disk.
	 * 
	 * @param sortAreaInMemoryCardinality The size for the threshold.
	 */
	void setSortAreaInMemoryCardinality(int sortAreaInMemoryCardinality);

	// --------------------------------------------------------------
	// commonly used definitions
	// --------------------------------------------------------------

	/**
	 * Defines when the engine will propagate updates to indexes that are backed
	 * up to disk.
	 */
	public enum BackgroundIndexingPolicy {
		/**
		 * FLUSH_ON_CREATE flushes when the record is created, and FLUSH_ON_QUERY flushes when a
		 * query takes a repository-wide read lock.
		 */
		FLUSH_ON_CREATE, FLUSH_ON_QUERY, FLUSH_ON_USE, FLUSH_NEVER
	}
}
