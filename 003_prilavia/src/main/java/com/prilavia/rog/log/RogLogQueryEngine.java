package com.prilavia.rog.log;

import com.prilavia.ods.OdsException;
import com.prilavia.query.QueryEngine;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryParseException;
import com.prilavia.query.index.IdxField;

import java.io.File;
import java.util.Collection;
import java.util.Set;

/**
 * RogLogQueryEngine is the entry point for performing query operations on a transaction log.
 */
public interface RogLogQueryEngine extends QueryEngine<Long, RogLog.Entry> {

    // ~ Inner types ----------------------------------------------------------------------------------------------------------

    /**
     * RogLogField represents a field of a payload type
     * 
     * @param <T> type of the field
     * @see #getField(Class, String, Class, Class[])
     */
    public interface RogLogField<T> extends IdxField<RogLog.Entry, T> {

        /**
         * Returns the object type containing the field
         */
        public Class<?> getObjectType();

        /**
         * Returns the fully qualified, canonical name of the field.
         */
        @Override
        public String getCanonicalName();

        /**
         * Registers a new payload type for this field.
         * 
         * @param payloadType
         *            new payload type
         * @see #getField(Class, String, Class, Class[])
         */
        public void registerPayloadType(Class<?> payloadType);

        /**
         * Returns the set of payload types for this field
         */
        public Set<Class<?>> getPayloadTypes();
    }

    // ~ Methods --------------------------------------------------------------------------------------------------------------
    /**
     * Executes the provided query string against this log.
     * 
     * @param query
     *            the query to execute
     * @return a result set containing the results of the query
     */
    public RogLogResultSet execute(String query);

    /**
     * Creates a query using the supplied query string.
     * 
     * @param query
     *            the query to create
     * @return a query object that can be executed.
     */
    public RogLogQuery createQuery(String query);

    /**
     * Creates and returns a new query
     */
    public RogLogQuery createQuery();

    /**
     * Executes the provided query.
     * 
     * @param query
     *            the query to execute
     * @return the result set containing the results of the query
     */
    public RogLogResultSet execute(RogLogQuery query);

    /**
     * Returns the field with the given <code>canonicalName</code> for the given <code>payloadType</code>.
     * 
     * @param canonicalName
     *            the name of the field
     * @param payloadType
     *            the payload type containing the field
     */
    public <T> RogLogField<T> getField(String canonicalName, String payloadType);

    /**
     * Returns the field with the given name for the given payload type.
     * 
     * @param payloadType
     *            the payload type containing the field
     * @param canonicalName
     *            the name of the field
     */
    public <T> RogLogField<T> getField(Class<?> payloadType, String canonicalName);

    /**
     * Returns the field with the given name <code>canonicalName</code> and field type <code>T</code>.
     * 
     * @param payloadType
     *            the payloadType containing the field.
     * @param canonicalName
     *            the name of the field.
     * @param fieldType
     *            The type of the value returned by the field
     * @param ancestorPayloadTypes
     *            the common ancestor payload types which define the field.
     */
    public <T> RogLogField<T> getField(Class<?> payloadType, String canonicalName, Class<T> fieldType, Class<?>... ancestorPayloadTypes);

    /**
     * Returns the field with the given <code>canonicalName</code>
     *
     * @param canonicalName
     *            the name of the field.
     * @throws QueryException
     *             if the field cannot be resolved
     * @throws QueryParseException
     *             if the name cannot be parsed
     */
    public <T> RogLogField<T> getField(String canonicalName) throws QueryException, QueryParseException;

    /**
     * Registers a new factory with this query engine.
     * 
     * @param factory
     *            the factory class to register
     */
    public void registerFactory(Class<?> factory);

    /**
     * Returns a collection of repositories for this query engine
     */
    @Override
    public Collection<RogLogRepository> getRepositories();

    /**
     * Enables or disables type inference when resolving fields.
     * 
     * @param enable
     *            true to enable type inference
     */
    public void enableTypeInference(boolean enable);

    /**
     * Enables or disables static fields when resolving fields.
     * 
     * @param enable
     *            true to enable static fields
     */
    public void enableStaticFields(boolean enable);

    /**
     * Adds another transaction log to the logs queried by this engine.
     * 
     * @param transactionLogDir
     *            the directory of the log
     * @param transactionLogName
     *            the name of the log
     * @return the repository for the added log
     */
    public RogLogRepository addTransactionLogForQuery(File transactionLogDir, String transactionLogName) throws OdsException, Exception;
}
