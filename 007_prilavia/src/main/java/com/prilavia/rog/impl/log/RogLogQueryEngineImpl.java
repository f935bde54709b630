/*
 * Runs queries over log repositories whose records are log entries keyed by Long log positions.
 * Field lookup goes through the shared RogLogQueryFieldResolver. When a repository is added, the
 * engine feeds that resolver with factory classes read from the repository's factories file. Keys
 * are ordered by position and result rows are collated by entry timestamp. The timestamp field is
 * registered as the default index field at construction and as a monotonic field on each added
 * repository, while the base engine does the query work and this class narrows return types to the
 * log variants.
 */
package com.prilavia.rog.impl.log;

import com.prilavia.query.QueryException;
import com.prilavia.query.QueryParseException;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.impl.QueryEngineImpl;
import com.prilavia.query.impl.QueryFieldResolver;
import com.prilavia.query.impl.QueryIndexableRepository;
import com.prilavia.query.impl.QueryRepositoryBase;
import com.prilavia.query.impl.QueryResultSetImpl;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogQuery;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.trace.Tracer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Comparator;

public class RogLogQueryEngineImpl extends QueryEngineImpl<Long, RogLog.Entry> implements RogLogQueryEngine {
    /**
     * Set by getQueryFieldResolver to the shared resolver; the other methods use this field
     * directly.
     */
    private RogLogQueryFieldResolver fieldResolver;

    private static class LogPositionComparator implements Comparator<Long>, Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Plain ascending order of log positions.
         */
        @Override
        public int compare(Long pos1, Long pos2) {
            return pos1.compareTo(pos2);
        }
    }

    private static final Comparator<Long> LOG_POSITION_COMPARATOR = new LogPositionComparator();

    /**
     * Orders rows by ascending timestamp, comparing rather than subtracting so a large long
     * difference cannot overflow an int result; for example, t1 5 and t2 9 give -1, and equal
     * timestamps give 0.
     */
    private static final Comparator<QueryResultSet.Row<RogLog.Entry>> TIMESTAMP_COMPARATOR = new Comparator<QueryResultSet.Row<RogLog.Entry>>() {
        @Override
        public int compare(QueryResultSet.Row<RogLog.Entry> row1, QueryResultSet.Row<RogLog.Entry> row2) {
            final long t1 = row1.getRecord().getTimestamp();
            final long t2 = row2.getRecord().getTimestamp();
            if (t1 > t2) {
                return 1;
            } else if (t1 < t2) {
                return -1;
            } else {
                return 0;
            }
        }
    };

    /**
     * Constructor.
     */
    public RogLogQueryEngineImpl() {
        super(RogLog.Entry.class);

        // Registers the timestamp field as the engine's default index field.
        RogLogField<Long> timestampField = fieldResolver.getField(RogLog.Entry.class, "timestamp", Long.class);
        registerDefaultIndexField(timestampField, false);
    }

    /* (non-Javadoc)
     * @see com.prilavia.query.impl.QueryEngineImpl#getQueryFieldResolver(java.lang.Class)
     */
    public final QueryFieldResolver<RogLog.Entry> getQueryFieldResolver(Class<RogLog.Entry> concreteBaseType) {
        // The first call binds the shared singleton resolver, and later calls return the same one.
        if (fieldResolver == null)
            fieldResolver = RogLogQueryFieldResolver.get();
        return fieldResolver;
    }

    /* (non-Javadoc)
     * @see com.prilavia.query.impl.QueryEngineImpl#addRepository(com.prilavia.query.QueryRepository, java.lang.String)
     */
    @Override
    public void addRepository(QueryRepository<Long, RogLog.Entry> log, String alias) {
        // A null repository is rejected before any file access, with the alias in the message.
        if (log == null) {
            throw new QueryException("Cannot add a null repository: " + alias);
        }

        try {
            // Reads "<repository name>.factories" from the repository's data directory; the casts
            // require the repository to be a QueryRepositoryBase here and a
            // QueryIndexableRepository afterwards.
            BufferedReader br = new BufferedReader(new FileReader(new File(((QueryRepositoryBase<Long, RogLog.Entry>) log).getDataDirectory(), log.getName() + ".factories")));
            try {
                String factoryClassName;
                // One class name per line; a line that fails to load or register is logged at
                // SEVERE and skipped, so the remaining lines still load.
                while ((factoryClassName = br.readLine()) != null) {
                    try {
                        Class<?> clazz = Class.forName(factoryClassName);
                        fieldResolver.addFactory(clazz);
                    } catch (Exception e) {
                        tracer.log("Error reading factory file for " + log.getName() + ": " + e.getMessage(), Tracer.Level.SEVERE);
                    }
                }
            } finally {
                // Closes the reader even when reading a line throws.
                br.close();
            }
        } catch (IOException ioe) {
            // A missing or unreadable factories file aborts the add before the repository is
            // registered.
            throw new QueryException("Error parsinhg log repository's factory file", ioe);
        }

        ((QueryIndexableRepository<Long, RogLog.Entry>) log).registerMonotonicField(RogLogEntryField.TIMESTAMP, true);
        // The base registration runs only after the factories are loaded and timestamp is marked
        // monotonic.
        super.addRepository(log, alias);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.log.RogLogQueryEngine#getRepositories()
     */
    @SuppressWarnings("unchecked")
    @Override
    public Collection<RogLogRepository> getRepositories() {
        return (Collection<RogLogRepository>) super.getRepositories();
    }

    /* (non-Javadoc)
     * @see com.prilavia.query.impl.QueryEngineImpl#createQuery()
     */
    @Override
    public RogLogQuery createQuery() {
        // Returns a new, empty log query.
        return new RogLogQueryImpl();
    }

    @Override
    public RogLogQuery createQuery(String xsql) {
        // The base engine parses the text; the cast assumes it produced a RogLogQuery.
        return (RogLogQuery) super.createQuery(xsql);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.log.RogLogQueryEngine#execute(java.lang.String)
     */
    @Override
    public RogLogResultSet execute(String xsql) {
        // Parses the text, then runs it through the typed execute below.
        return execute(createQuery(xsql));
    }

    /* (non-Javadoc)
     * @see com.prilavia.query.impl.QueryEngineImpl#execute(com.prilavia.query.Query)
     */
    @Override
    public RogLogResultSet execute(RogLogQuery query) {
        return super.execute(query);
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.query.impl.QueryEngineImpl#createResultSet()
     */
    public QueryResultSetImpl<Long, RogLog.Entry> createResultSet() {
        // Result sets are log-specific and keep a reference to this engine.
        return new RogLogResultSetImpl(this);
    }

    /* (non-Javadoc)
     * @see com.prilavia.query.impl.QueryEngineImpl#getNaturalKeyOrder()
     */
    protected Comparator<Long> getNaturalKeyOrder() {
        return LOG_POSITION_COMPARATOR;
    }

    /* (non-Javadoc)
     * @see com.prilavia.query.impl.QueryEngineImpl#getCollationComparator()
     */
    protected Comparator<QueryResultSet.Row<RogLog.Entry>> getCollationComparator() {
        return TIMESTAMP_COMPARATOR;
    }

    /* (non-Javadoc)
     * @see com.prilavia.query.impl.QueryEngineImpl#getField(java.lang.String, java.lang.String)
     */
    @Override
    public final <T> RogLogQueryEngine.RogLogField<T> getField(String objectTypeName, String fieldPath) {
        return fieldResolver.<T> getField(objectTypeName, fieldPath);
    }

    /* (non-Javadoc)
     * @see com.prilavia.query.impl.QueryEngineImpl#getField(java.lang.String)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> RogLogField<T> getField(String columnDefinition) throws QueryException, QueryParseException {
        return (RogLogQueryEngine.RogLogField<T>) super.getField(columnDefinition);
    }

    /* (non-Javadoc)
     * @see com.prilavia.query.impl.QueryEngineImpl#getField(java.lang.Class, java.lang.String)
     */
    @Override
    public final <T> RogLogQueryEngine.RogLogField<T> getField(Class<?> objectType, String fieldPath) {
        return fieldResolver.getField(objectType, fieldPath);
    }

    @Override
    public final <T> RogLogField<T> getField(Class<?> objectType, String fieldPath, Class<T> fieldType, Class<?>... pathTypes) {
        return fieldResolver.getField(objectType, fieldPath, fieldType, pathTypes);
    }

    @Override
    protected boolean isAllRepositoriesToken(String token) {
        // The match ignores case, so "LOGS" also selects every repository; other tokens are left
        // to the base engine.
        if (token.equalsIgnoreCase("logs"))
            return true;
        return super.isAllRepositoriesToken(token);
    }

    public Collection<Class<?>> getTypes() {
        return fieldResolver.getTypes();
    }

    @Override
    public final void registerFactory(Class<?> factoryClass) {
        fieldResolver.addFactory(factoryClass);
    }

    @Override
    public void enableTypeInference(boolean enable) {
        // Forwards the flag to the resolver.
        fieldResolver.enableTypeReference(enable);
    }

    @Override
    public void enableStaticFields(boolean enable) {
        // Process-wide: it changes the static flag that RogLogEntryField.create reads, for every
        // engine and not only this one.
        RogLogEntryField.enableStaticFields(enable);
    }
}
