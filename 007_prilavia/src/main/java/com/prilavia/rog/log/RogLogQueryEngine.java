package com.prilavia.rog.log;

import com.prilavia.query.QueryEngine;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryParseException;
import com.prilavia.query.index.IdxField;

import java.util.Collection;
import java.util.Set;

/**
 * Query engine specialization for RogLog
 */
public interface RogLogQueryEngine extends QueryEngine<Long, RogLog.Entry> {
	/**
	 * Executes the query
	 * 
	 * @param queryText
	 *            The text of the query to run
	 * @return The result set
	 */
	RogLogResultSet execute(String queryText);
	
	/**
     * Parses the query text and returns a RogLogQuery object.
     * 
     * @param queryText
     *          Text of the query to run
     * @return a RogLogQuery object
     */
    RogLogQuery createQuery(String queryText);
    
	/**
	 * Builds a new query builder
	 * 
	 * @return The query
	 */
	RogLogQuery createQuery();
	
	/**
	 * Executes the query
	 * @param query 
	 * 			The query to run
	 * 
	 * @return The result set
	 */
	RogLogResultSet execute(RogLogQuery query);
	
	/**
     * Returns the Field instance identified by a supplied name from a specific repository. If the
     * supplied name cannot be resolved, an UnresolvedFieldException
     * is thrown. Otherwise the Field is returned. Field names are canonical
     * and follow the same path as query maps i.e.
     * entity.field(payloadTypeName?).subfields. The path is absolute and if resolution
     * returns more than one instance, a QueryException is thrown.
     * 
     * @param typeName
     *              The name of the type 
     * @param fieldName
     * 		The name of the field to be resolved i.e. field(payloadTypeName?)
     * @return Field resolved from name
     */
	<T> RogLogField<T> getField(String typeName, String fieldName);
	
	/**
	 * Returns the Field instance identified by a supplied name. If the
	 * supplied name cannot be resolved, an UnresolvedFieldException
	 * is thrown. Otherwise the Field is returned. Field names are canonical
	 * and follow the same path as query maps i.e.
	 * entity.field(payloadTypeName?).subfields. The path is absolute and if resolution
	 * returns more than one instance, a QueryException is thrown.
	 * 
	 * @param type
	 * 		The type from which the field is resolved
	 * @param fieldName
	 * 		The name of the field to be resolved i.e. field(payloadTypeName?)
	 * @return Field resolved from name
	 */
	<T> RogLogField<T> getField(Class<?> type, String fieldName);
	
    /**
     * Creates and return a field from a supplied Class instance and the field name.
     * 
     * @param type
     *              The type for entity from which to create the field
     * @param name
     * 				The name of the field
     * @param fieldType
     *                   The type of the field
     * @param payloadTypes
     * 					Optional payload types for the parent field
     * @return The new field
     * 
     */
	public <T> RogLogField<T> getField(Class<?> type, String name, Class<T> fieldType, Class<?>... payloadTypes);

	/**
	 * Parses the field text supplied and returns the resolved field.
	 * 
	 * @param text
	 * 			The text of the field to be resolved 
	 * @return The field for the name supplied
	 * @throws QueryParseException
	 * @throws QueryException
	 */
    public <T> RogLogField<T> getField(String text) throws QueryException, QueryParseException;

    /**
     * Supplies a Class instance that implements methods annotated with the
     * Function annotation that can be invoked in the context of queries.
     * 
     * @param factoryClass
     *            A static factory or instance delegate to resolve functions for this query engine.
     */
    void registerFactory(Class<?> factoryClass);
    
    /**
	 * @return the repositories associated with the query engine.
	 */
    Collection<RogLogRepository> getRepositories();
    
    /**
     * Enables or disables type inference in the query.
     * 
     * @param enabled
     * 		Whether to enable type inference
     */
    void enableTypeInference(boolean enabled);
    
    /**
     * Enables or disables static fields and function resolution in the query.
     * 
     * @param enabled
     * 		Whether to enable static fields and function resolution
     */
    void enableStaticFields(boolean enabled);
    
    /**
     * Field sub class that can register payload types so that subclass fields can be discovered.
     * 
     * @param <T>
     * 		The type of the field
     */
	public interface RogLogField<T> extends IdxField<RogLog.Entry, T> {
		/**
		 * @return the currently configured payload type for the parent class.
		 */
		Class<?> getObjectType();
		
		/**
		 * @return the canonical name of the field. Includes annotation names for subclass composition
		 */
		@Override
		String getCanonicalName();
		/**
		 * Registers payload types so that subclass fields can be discovered.
		 * 
		 * @param payloadType
		 * 			The payload type for which subclass composition is required
		 */
		void registerPayloadType(Class<?> payloadType);
		/**
		 * @return the payload types to be added to the query context in order to resolve sub-class fields.
		 */
	    Set<Class<?>> getPayloadTypes();
	}

}
