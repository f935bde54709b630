package com.prilavia.query;

import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;

/**
 * The Query interface represents a reference to an in-memory query.
 * 
 * @param <REC> The record type.
 */
public interface Query<REC> {

	/**
	 * Adds an expression to be included in the query result for each row.
	 * 
	 * @param selector The selector expression.
	 * 
	 * @return the current Query, convenient for using fluent APIs.
	 */
	<T> Query<REC> select(IdxField<REC, T> selector);

	/**
	 * Assigns an alias (e.g. column name) to the previously declared select expression.
	 * It is an error to specify an alias without a previous select expression.
	 * 
	 * @param alias The alias.
	 * 
	 * @return the current Query, convenient for using fluent APIs.
	 */
	<T> Query<REC> as(String alias);

	/**
	 * Causes this query to return distinct results, where the distinctness
	 * is determined only by the specified projection columns. 
	 * 
	 * @return the current Query, convenient for using fluent APIs.
	 */
	Query<REC> distinct();

	/**
	 * Adds a query parameter to the query. It is an error to specify both 
	 * a query parameter and a partial statement via the from(String).
	 * 
	 * @param parameter The query parameter.
	 * 
	 * @return the current Query, convenient for using fluent APIs.
	 */
	Query<REC> from(QueryRepository<?, REC> parameter);

	/**
	 * Specifies the name of a query parameter defined in an externalized 
	 * from clause, e.g. :party 
	 * 
	 * @param name The name of the query parameter.
	 * 
	 * @return the current Query, convenient for using fluent APIs.
	 */
	Query<REC> from(String name);

	/**
	 * Adds a predicate to be used to limit the rows the query
	 * should retrieve.
	 * 
	 * @param predicate The predicate.
	 * 
	 * @return the current Query, convenient for using fluent APIs.
	 */
	Query<REC> where(Predicate<REC> predicate);

	/**
	 * Specifies the field to sort by and optionally the sort order
	 * to use.
	 * 
	 * @param field The field to sort by.
	 * @param sortOrder The sort order.
	 * 
	 * @return the current Query, convenient for using fluent APIs.
	 */
	<T> Query<REC> orderBy(IdxField<REC, T> field, SortOrder sortOrder);

	/**
	 * Specifies the field to sort by, sorting it in ascending order.
	 * 
	 * @param field The field to sort by.
	 * 
	 * @return the current Query, convenient for using fluent APIs.
	 */
	<T> Query<REC> orderBy(IdxField<REC, T> field);
	
	/**
	 * Partitions the result set by the values of the given field.
	 * 
	 * @param groupByField The field used for partitioning the result
	 * set. 
	 *  
	 * @return the current Query, convenient for using fluent APIs.
	 */
	<T> Query<REC> groupBy(IdxField<REC, T> groupByField);
	
	/**
	 * Adds predicates corresponding to a HAVING clause to the query.
	 * Normally HAVING clauses deal with non-indexed aggregated fields.
	 * 
	 * @param havingClause The having clause.
	 * 
	 * @return the current Query, convenient for using fluent APIs.
	 */
	Query<REC> having(Predicate<REC> havingClause);
	
	/**
	 * Allows you to page through the results of the query by indicating
	 * at which offset the result should start, and by how much.
	 * 
	 * @param offset The zero-based offset that query should return results
	 * from. The default is zero, so the first page is not typically given
	 * an offset.
	 * 
	 * @param numResults The max number of results a query should return. 
	 * 
	 * @return the current Query, convenient for using fluent APIs.
	 */
	Query<REC> limit(int offset, int numResults);

	/**
	 * Allows you to limit the number of results the query should produce.
	 * 
	 * @param numResults The max number of results a query should return. 
	 * 
	 * @return the current Query, convenient for using fluent APIs.
	 */
	Query<REC> limit(int numResults);


	// --------------------------------------------------------------
	// commonly used definitions
	// --------------------------------------------------------------

	/**
	 * Defines constants that indicate sort order.
	 */
	public enum SortOrder {
	    /**
	     * ASCENDING is the order used by orderBy(field) when no order is given.
	     */
	    ASCENDING,
	    DESCENDING;
	
	    /**
	     * This maps a boolean flag to an order: true gives ASCENDING and false gives DESCENDING.
	     */
	    public static SortOrder get(boolean ascending) {
	        return ascending ? ASCENDING : DESCENDING;
	    }
	}
}
