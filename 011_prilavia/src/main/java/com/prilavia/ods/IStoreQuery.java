package com.prilavia.ods;

import com.prilavia.query.Query;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;

/**
 * Fluent query builder; every clause returns this same query so calls can be chained before
 * execution.
 */
public interface IStoreQuery extends Query<IStoreObject> {
	/**
	 * @param field
	 * @return This {@link Query}
	 */
	public <T> IStoreQuery select(IdxField<IStoreObject, T> field);

	/**
	 * Selects only the objects with the object type specified by the type name
	 * @param typeName
	 * @return This {@link Query}
	 */
	public IStoreQuery from(String typeName);

	/**
	 * Selects only the objects returned by the passed repository
	 * @param repository
	 * @return This {@link Query}
	 */
	public IStoreQuery from(QueryRepository<?, IStoreObject> repository);

	/**
	 * Sets a post condition on the query.
	 * @param predicate
	 * @return This {@link Query}
	 */
	public IStoreQuery where(Predicate<IStoreObject> predicate);


	/**
	 * @param field
	 * @return This {@link Query}
	 */
	public <T> IStoreQuery groupBy(IdxField<IStoreObject, T> field);

}
