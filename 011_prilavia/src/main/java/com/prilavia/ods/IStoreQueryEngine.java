package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.query.QueryEngine;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryParseException;

/**
 * Interface used to execute queries
 * <p>
 * The {@link IStoreQueryEngine} is similar in some ways to a presentation qualified 
 * SQL engine in an RDBMS. However, the execution of the query is completed prior to
 * returning the result. This contrasts with how queries work in standardized 
 * presentation RDBMS systems, where the statement returns a "cursor" as if completed, 
 * and then the calling thread uses this cursor to "pull" data in on demand via 
 * "fetch next row" types of calls.
 * </p>
 * 
 */
public interface IStoreQueryEngine extends QueryEngine<UUID, IStoreObject> {
    /**
     * Executes a query and returns a {@link IStoreQueryResultSet} with the results
     */
    public IStoreQueryResultSet execute(String sqlStatement);

	/**
	 * 
	 * @return A new {@link IStoreQuery}
	 */
    public IStoreQuery createQuery(String sqlStatement);

    /**
     *
     * @return A new {@link IStoreQuery}
     */
    public IStoreQuery createQuery();

    /**
     * Executes a prebuilt query and returns a {@link IStoreQueryResultSet} with the results
     */
    public IStoreQueryResultSet execute(IStoreQuery query);

	/**
	 * Returns the {@link IStoreField} for the named field.  Variants of this API exist
	 * to support different types of type/field specifications, including:
	 * <li>.Net (string fieldSpec variant for backwards compat - for Java it tries Class.forName on type and if that fails, tries the type as a type selector or the simpleName of the class)
	 * <li>Simple Java (string typeName, string fieldName variant)
	 * <li>Cascade Java (Class<?> type, String fieldName variant)
	 * <li>Java (Class<?> type, String qualifiedFieldName, Class<T> returnType, Class<?>... genericArguments variant)
	 *
	 * @param fieldSpec The full field spec.
	 *
	 * @return an {@link IStoreField} instance for the specified field or null if the field
	 * was not found on the supplied type. A runtime error is thrown if the field was found but
	 * was does not match the supplied field type
	 */
	public <T> IStoreField<T> getField(String fieldSpec) throws QueryException, QueryParseException;

	/**
	 * Returns the {@link IStoreField<T>} for the supplied type and field name.
	 * <br>
	 * Field names can specify paths into the object graph if there are no ambiguities (i.e.
	 * duplicate fields along path).  E.g.:  "foreignKey.name"
	 * <br>
	 * Cascade decimal qualification on inherited fields is provided.  E.g. "2.foreignKey.name"
	 * <br>
	 * Field names are case insensitive.
	 *
	 * @param typeName The type name for which the field name should be acquired
	 * @param fieldName Case insensitive field name (indicates path from root object if path
	 * Dictionary style path supported (e.g. "foreignKey.objectBase.name")
	 * @return a {@link IStoreField} instance for the specified field
	 * @throws QueryException if the definition cannot be found for the type
	 * @throws QueryParseException if the field cannot be found for the type
	 */
	public <T> IStoreField<T> getField(String typeName, String fieldName);

	/**
	 * Returns the {@link IStoreField<T>} for the supplied type and field name.
	 * <br>
	 * Field names can specify paths into the object graph if there are no ambiguities (i.e.
	 * duplicate fields along path).  E.g.:  "foreignKey.name"
	 * <br>
	 * Cascade decimal qualification on inherited fields is provided.  E.g. "2.foreignKey.name"
	 * <br>
	 * Field names are case insensitive.
	 *
	 *
	 * @param objectClass The {@link IStoreObject} defining the root type on which the field is located
	 * or the context type for the the field.
	 * @param fieldName Case insensitive field name (indicates path from root object if path
	 * Dictionary style path supported (e.g. "foreignKey.objectBase.name")
	 * @return a {@link IStoreField} instance for the specified field
	 * @throws QueryParseException if the field cannot be found for the type
	 */
	public <T>  IStoreField<T> getField(Class<?> objectClass, String fieldName);

	/**
	 * Returns the {@link IStoreField<T>} for the supplied type and field name.
	 * <br>
	 * This is similar to the {@link #getField(Class, String)} method, except provides support for
	 * Java generics.  Since a field can be of generic or non generic type, the exactness
	 * of use of calls to this method depends on whether generics are used or not.
	 * <br>
	 * <br>
	 * Field names can specify paths into the object graph if there are no ambiguities (i.e.
	 * duplicate fields along path).  E.g.:  "foreignKey.name"
	 * <br>
	 * Cascade decimal qualification on inherited fields is provided.  E.g. "2.foreignKey.name"
	 * <br>
	 * Field names are case insensitive.
	 *
	 * @param objectClass The {@link IStoreObject} defining the root type on which the field is located
	 * or the context type for the the field.
	 * @param fieldName Case insensitive field name (indicates path from root object if path
	 * Dictionary style path supported (e.g. "foreignKey.objectBase.name")
	 * @param parameterizedType The parameterized type if a parameterized field is to be returned
	 * @param parameterArgs Arguments for the parameterized type
	 * @return a {@link IStoreField} instance for the specified field
	 * @throws QueryParseException if the field cannot be found for the type
	 */
	public <T>  IStoreField<T> getField(Class<?> objectClass, String fieldName, Class<T> parameterizedType, Class<?>... parameterArgs);
}
