package com.prilavia.rog.log;

import com.prilavia.query.Query;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;

/**
 * Interface for a query against an RogLog
 */
public interface RogLogQuery extends Query<RogLog.Entry> {
	/**
	 * Returns a query that selects from the same repository as the field passed.
	 * 
	 * @param field
	 *            The field to select
	 * @return Query for chaining
	 */
	<T> RogLogQuery select(IdxField<RogLog.Entry, T> field);

	/**
	 * Returns a query that selects from the name supplied.
	 * 
	 * @param name
	 *            The name of the repository from which to select. 
	 * @return Query for chaining
	 */
	RogLogQuery from(String name);

	/**
	 * Returns a query that selects from the repository object supplied.
	 * 
	 * @param repository
	 * 				The repository from which to select.
	 * @return Query for chaining
	 */
	RogLogQuery from(QueryRepository<?, RogLog.Entry> repository);

	/**
	 * Supplies a predicate for query evaluation.
	 * 
	 * @param predicate
	 *            The predicate against which to evaluate the query
	 * @return The query for chaining
	 */
	RogLogQuery where(Predicate<RogLog.Entry> predicate);

	/**
	 * Supplies a field and sort order for results ordering.
	 * 
	 * @param <T>
	 * 			The type of the field by which entries are ordered
	 * @param field
	 *                  The field by which to order the results.
	 * @param sortOrder
	 *                  The sort order
	 * @return the query for chaining
	 */
	<T> RogLogQuery orderBy(IdxField<RogLog.Entry, T> field, Query.SortOrder sortOrder);

	/**
	 * Supplies a field for results ordering.
	 * 
	 * @param <T>
	 * 			The type of the field by which entries are ordered
	 * @param field
	 *                  The field by which to order the results.
	 * @return the query for chaining     
	 */
	<T> RogLogQuery orderBy(IdxField<RogLog.Entry, T> field);

	/**
	 * Supplies a field for results grouping.
	 * 
	 * @param <T>
	 * 				The type of the field by which groups are defined
	 * @param field
	 *                  The field by which to group the results.
	 * @return the query for chaining
	 */
	public <T> RogLogQuery groupBy(IdxField<RogLog.Entry, T> field);

	/**
	 * Supplies a predicate for having clause evaluatation.
	 * 
	 * @param predicate 
	 * 		The having clause predicate to attach
	 * @return the query for chaining
	 */
	public RogLogQuery having(Predicate<RogLog.Entry> predicate);

	/**
	 * Supplies a limit to the count of query results to be returned.
	 * 
	 * @param count
	 *            The maximum number of results for this query
	 * @return the query for chaining
	 */
	RogLogQuery limit(int count);

	/**
	 * Supplies a limit and offset for to the query results to be returned.
	 * 
	 * @param offset
	 *              offset to start returning results from
	 * @param count
	 *              maximum number of results to return
	 * @return the query for chaining            
	 */
	RogLogQuery limit(int offset, int count);
}
