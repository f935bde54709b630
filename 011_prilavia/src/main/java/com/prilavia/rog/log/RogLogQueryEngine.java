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
 * QueryEngine over RogLogEntry objects.
 */
public interface RogLogQueryEngine extends QueryEngine<Long, RogLogReader.Entry> {

    /**
     * An IdxField supplied by the RogLogQueryEngine.
     */
    public static interface RogLogField<T> extends IdxField<RogLogReader.Entry, T> {

        /**
         * @return The class defining the field.
         */
        public Class<?> getObjectType();

        /**
         * @return The canonical name of the field.
         */
        @Override
        public String getCanonicalName();

        /**
         * Registers a payload type for the field.
         *
         * @param payloadType The payload type to register.
         */
        void registerPayloadType(Class<?> payloadType);

        /**
         * @return The Set of payload types supported by the field
         */
        public Set<Class<?>> getPayloadTypes();
    }

    /**
     * Takes query text directly. The RogLogQuery overload takes a query built with createQuery.
     */
    public RogLogQueryResultSet execute(String queryString);

    public RogLogQuery createQuery(String queryString);

    public RogLogQuery createQuery();

    public RogLogQueryResultSet execute(RogLogQuery query);

    <T> RogLogField<T> getField(String entityName, String keyName);

    <T> RogLogField<T> getField(Class<?> objectType, String keyName);

    <T> RogLogField<T> getField(Class<?> objectType, String keyName, Class<T> fieldType, Class<?>... fieldFactoryContextTypes);

    /**
     * The only field lookup that declares QueryParseException alongside QueryException.
     */
    public <T> RogLogField<T> getField(String name) throws QueryException, QueryParseException;

    public void registerFactory(Class<?> factoryClass);

    /**
     * Narrows the element type, so callers get RogLogQueryRepository instances without casting.
     */
    @Override
    public Collection<RogLogQueryRepository> getRepositories();
    
    /**
     * Enables type inference for the query engine.
     *
     * @param enable true to enable inference, false to disable.
     */
    void enableTypeInference(boolean enable);

    /**
     * Enables consideration of static member variables for payload based field lookup.
     *
     * @param enable true to consider static fields, false to not consider static fields.
     */
    void enableStaticFields(boolean enable);
    
    /**
     * Returns the repository for the named log under logRootDirectory. Whether closing the
     * repository also closes the log is controlled by setCloseLogOnClose.
     */
    public RogLogQueryRepository addTransactionLogForQuery(File logRootDirectory, String logName) throws OdsException, Exception;

}
