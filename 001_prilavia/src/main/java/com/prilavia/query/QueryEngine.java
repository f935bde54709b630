package com.prilavia.query;

import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxFieldResolver;

import java.util.Collection;
import java.util.Set;

/**
 * An interface used to build and execute queries over collections of data.
 * 
 * @param <ID> The type of ID of the data being processed.
 * @param <REC> The type of the data being processed.
 */
public interface QueryEngine<ID, REC> extends IdxFieldResolver<REC> {

    /**
     * Defines the policy for how background index builds get flushed to persistent storage.
     */
    public enum BackgroundIndexingPolicy {

        /**
         * When the background index build is complete, the index is flushed out.
         */
        FLUSH_ON_CREATE,

        /**
         * When the background index build is complete, flush out the index the first time it is used.
         */
        FLUSH_ON_QUERY,

        /**
         * When the background index build is complete, hold the index in process and flush it out on use.
         */
        FLUSH_ON_USE,

        /**
         * When the background index build is complete, hold the index in-process and never write it out.
         */
        FLUSH_NEVER;
    }

    /**
     * Adds the given repository to this query engine with the given name.
     * @param repository The repository to add
     * @param repName The name to use.
     */
    public void addRepository(final QueryRepository<ID, REC> repository, final String repName);

    /**
     * Removes the repository with the given name.
     * @param repName The name of the repository to remove;
     */
    public void removeRepository(final String repName);

    /**
     * Gets all of the repositories folded into this query engine.
     * @return A read-only collection of repositories.
     */
    public Collection<? extends QueryRepository<ID, REC>> getRepositories();

    /**
     * Sets the default package to use when none are specified in a schema.
     * @param defaultPkg The default package name.
     */
    public void setDefaultPackage(final Package defaultPkg) ;

    /**
     * Enables or disables automatic indexing of fields referenced in queries.
     * @param enable {@code true} to enable auto-indexing, {@code false} to disable auto-indexing.
     */
    public void setAutoIndexing(boolean enable);
    
    /**
     * Creates a composed, empty query that can be constructed programmatically.
     * @return An empty query instance.
     */
    public Query<REC> createQuery();

    /**
     * Compiles and returns a {@code Query} instance that represents the given query string.
     * @param queryString A query string in the query language
     * @return An Query instance that represents the parsed query string.
     * @throws QueryParseException If the query has any syntax errors.
     */
    public Query<REC> createQuery(final String queryString) throws QueryParseException;

    /**
     * Executes the given query string against the repositories and returns the result set.
     * @param queryString The query string to parse and execute.
     * @return A QueryResultSet of records that matches the query, or throws an exception the query errors out.
     * @throws NullPointerException if the query string is null.
     */
    public QueryResultSet<REC> execute(String queryString);

    /**
     * Executes the given query against the repositories
     * @param query The query to execute
     * @return A QueryResultSet of records that matches the query, or throws an exception the query errors out.
     */
    public QueryResultSet<REC> execute(Query<REC> query);

    /**
     * Executes the given index statement. 
     * 
     * This statement can perform a range of actions including defining a new index, dropping an existing index, or triggering a re-index.
     * 
     * The statement should be in the following form:
     * <pre>
     * <code>
     * diff: BUILD INDEX ON (&lt;PackageName&gt;.)?&lt;RecordName&gt;(.&lt;FieldName&gt;)+
     *     |: CREATE (NON UNIQUE) INDEX &lt;IndexName&gt; ON (&lt;PackageName&gt;.)?&lt;RecordName&gt;(.&lt;FieldName&gt;)+
     *     |: DROP INDEX &lt;IndexName&gt; ON (&lt;PackageName&gt;.)?&lt;RecordName&gt;
     *     ;
     * </code>
     * </pre>
     * 
     * @param statement The index statement to execute
     * @return An object with information about any operation result. For instance, a "DROP INDEX" statement will return the IdxField instance associated with the index.
     * @throws QueryException if a semantic error related to executing the statement occurs.
     * @throws QueryParseException if the statement is syntactically invalid with respect to the query language.
     * @throws NullPointerException if the statement is null.
     */
    public Object executeStatement(String statement) throws QueryException, QueryParseException;

    /**
     * Closes this querying engine. 
     */
    public void close() throws Exception;

    /**
     * Gets the IdxField instance that represents the property of the given name on the data being resolved.
     * The field may be of a simple type or complex (itself indexable). Retrieves null if the field is invalid for the data.
     * 
     * @param name The name of the targeted field.
     * @return The IdxField instance suited to the targeted field, or null if the field doesn't exist. 
     * @throws QueryException 
     * @throws QueryParseException 
     */
    public <T> IdxField<REC, T> getField(final String name) throws QueryException, QueryParseException;
    
    /**
     * Creates an index on the field at the given path.
     * 
     * @param path The path to the field on which the index is being created.
     * @param unique {@code true} if the index is a unique index, {@code false} otherwise.
     * @return {@code true} if index creation started, {@code false} if an index already exists or is being created on the field.
     * @throws QueryException if there is a problem creating the index.
     * @throws QueryParseException if the path cannot be parsed.
     */
    public <T> boolean createIndex(String path, boolean unique) throws QueryException, QueryParseException;
    
    /**
     * Creates an index on the given field.
     * 
     * @param field The field on which the index is being created.
     * @param unique {@code true} if the index is a unique index, {@code false} otherwise.
     * @return {@code true} if index creation started, {@code false} if an index already exists or is being created on the field.
     * @throws QueryException if there is a problem creating the index.
     */
    public <T> boolean createIndex(IdxField<REC, T> field, boolean unique) throws QueryException;

    /**
     * Creates an index on the given field with the given name.
     * 
     * @param field The field on which the index is being created.
     * @param unique {@code true} if the index is a unique index, {@code false} otherwise.
     * @param name The name of the index. A null or empty string will leave the name of the index up to the implementation.
     * @return {@code true} if index creation started, {@code false} if an index already exists or is being created on the field.
     * @throws QueryException if there is a problem creating the index.
     */
    public <T> boolean createIndex(IdxField<REC, T> field, boolean unique, String name) throws QueryException;

    /**
     * Sets the policy related to background indexing.
     * @param policy The policy to be set.
     */
    public void setBackgroundIndexingPolicy(BackgroundIndexingPolicy policy);

    /**
     * Waits for all outstanding background indexing builds to complete.
     * @throws InterruptedException
     */
    public void waitForBackgroundIndexing() throws InterruptedException;
    
    /**
     * Drops the index for the given field
     * 
     * @param field The field on which to drop the index. If there is no index for the field, the call is a no-op.
     * @return {@code True} if an index existed for the field and it was dropped, {@code false} if there is no index defined on the field.
     * @throws QueryException if there was some problem dropping the index, such as it is in use by active queries.
     */
    public boolean dropIndex(IdxField<REC, ?> field) throws QueryException;

    /**
     * Drops the index of the given name
     * 
     * @param name The name of the index to drop. If no index with the given name exists, the call is a no-op
     * @return {@code True} if an index existed with the given index name, {@code false} if there is no index of that name.
     * @throws QueryException if there was some problem dropping the index, such as it is in use by active queries.
     */
    public boolean dropIndex(String name) throws QueryException;

    /**
     * Gets the set of indexed fields in this query engine.
     * @return A unmodifiable set of fields that are indexed.
     */
    public Set<IdxField<REC, ?>> getIndexedFields();
    
    /**
     * Sets the maximum ratio of records fetched to expected result set size, before an error is raised.
     * The purpose is to support queries that do a lot of fetching - perhaps 2x or 5x of the
     * predicted result set size, but not 10000x plus. 
     * 
     * @param threshold The acceptable fetch amplification ratio.  Use zero to accept any threshold.
     */
    public void setFetchRatioThreshold(double threshold);
    
    /**
     * Gets the maximum ratio of records fetched to expected result set size, before an error is raised.
     * 
     * @return the fetch amplification threshold.
     */
    public double getFetchRatioThreshold();

    /**
     * Sets the default indexing on or off.  If enabled, all fields not explicitly declared &#064;Index or &#064;NoIndex
     * are indexed.
     * 
     * @param enable set default indexing on or off.
     */
    public void setDefaultIndexing(boolean enable);

    /**
     * Sets the statistics generation on or off.  If enabled, QueryResultSet instances will return extra information in the DumpPlan,
     * about the query statistics for improved performance.
     * @param enable set statistics capture on or off.
     */
    public void setQueryStatGeneration(final boolean enable);
    
    /**
     * Sets the maximum number of fields for which auto-indexing should be attempted in a query.
     * 
     * @param limit The limit to the number of auto-indices to be created in a query
     */
    public void setAutoIndexLimit(final int limit);

    /**
     * Sets the single query Sort Area cardinality limit at which it will switch to disk-based merge sort.
     * 
     * @param cardinality The max sort area cardinality
     */
    public void setSortAreaInMemoryCardinality(final int cardinality);
}
