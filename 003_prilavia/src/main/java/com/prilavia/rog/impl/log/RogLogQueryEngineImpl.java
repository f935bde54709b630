/*
 * Runs queries over log repositories whose keys are Long log positions and whose records are log
 * entries. Keys are ordered by ascending position and result rows are collated by entry timestamp.
 * Field lookups go to the resolver returned by RogLogQueryFieldResolver.get(), which
 * RogLogEntryField also uses for type lookups. Factories reach the engine in two ways: class names
 * in a ".factories" file are loaded and added to that resolver when a repository is added, and
 * addTransactionLogForQuery also builds factory instances reflectively and registers them with
 * RogLogReader. addTransactionLogForQuery opens a log file as a repository and then goes through
 * addRepository like any other repository.
 */
package com.prilavia.rog.impl.log;

import com.prilavia.ods.IStoreObjectFactory;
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
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQuery;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.trace.Tracer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Comparator;
import java.util.Properties;

public class RogLogQueryEngineImpl extends QueryEngineImpl<Long, RogLog.Entry> implements RogLogQueryEngine {

    /**
     * Plain ascending order of log positions; a null position makes compareTo throw
     * NullPointerException.
     */
    private static class LogPositionComparator implements Comparator<Long>, Serializable {

        private static final long serialVersionUID = 1L;

        /* (non-Javadoc)
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        @Override
        public int compare(Long pos1, Long pos2) {
            return pos1.compareTo(pos2);
        }

    }

    /**
     * Assigned lazily in getQueryFieldResolver. The other methods here use it directly, so they
     * depend on that call having run first.
     */
    private RogLogQueryFieldResolver fieldResolver;
    private static final Comparator<Long> LOG_POSITION_COMPARATOR = new LogPositionComparator();
    private static final Comparator<QueryResultSet.Row<RogLog.Entry>> TIMESTAMP_COMPARATOR = new Comparator<QueryResultSet.Row<RogLog.Entry>>() {
        @Override
        public int compare(QueryResultSet.Row<RogLog.Entry> row1, QueryResultSet.Row<RogLog.Entry> row2) {
            // Explicit comparisons rather than a subtraction cast to int, so timestamps far apart
            // cannot overflow. For example, timestamps 5 and 9 give -1.
            long t1 = row1.getRecord().getTimestamp();
            long t2 = row2.getRecord().getTimestamp();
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
     * Constructor
     */
    public RogLogQueryEngineImpl() {
        super(RogLog.Entry.class);
        // Every engine starts with the entry timestamp registered as a default index field.
        final RogLogField<Long> timestampField = fieldResolver.getField(RogLog.Entry.class, "timestamp", Long.class);
        registerDefaultIndexField(timestampField, false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.impl.QueryEngineImpl#getQueryFieldResolver(java.lang.Class)
     */
    @Override
    @SuppressWarnings({ "rawtypes" })
    public final QueryFieldResolver<RogLog.Entry> getQueryFieldResolver(Class<RogLog.Entry> concreteBaseType) {
        // Cached once; later calls return the same resolver.
        if (fieldResolver == null) {
            this.fieldResolver = RogLogQueryFieldResolver.get();
        }
        return fieldResolver;
    }

    /*
     * @see com.prilavia.query.impl.QueryEngineImpl#addRepository(com.prilavia.query.QueryRepository, java.lang.String)
     */
    @SuppressWarnings({ "rawtypes" })
    @Override
    public void addRepository(QueryRepository<Long, RogLog.Entry> repository, String alias) {
        // The alias is put into the message because a null repository has no name to report.
        if (repository == null) {
            throw new QueryException("Cannot add a null repository: " + alias);
        }

        try {
            // The repository must be a QueryRepositoryBase. Its factory list is read from
            // "<repository name>.factories" in its data directory; a missing file raises
            // FileNotFoundException, which surfaces as the QueryException below.
            final BufferedReader br =
                    new BufferedReader(new FileReader(new File(((QueryRepositoryBase) repository).getDataDirectory(), repository.getName() + ".factories")));
            try {
                String factoryClassName;
                while ((factoryClassName = br.readLine()) != null) {
                    try {
                        // A line that fails to load or register is logged as SEVERE and skipped,
                        // so one bad class name does not stop the others.
                        final Class<?> clazz = Class.forName(factoryClassName);
                        fieldResolver.addFactory(clazz);
                    } catch (Exception e) {
                        tracer.log("Error reading factory file for " + repository.getName() + ": " + e.getMessage(), Tracer.Level.SEVERE);
                    }
                }
            } finally {
                br.close();
            }
        } catch (IOException ioe) {
            throw new QueryException("Error parsinhg log repository's factory file", ioe);
        }

        // log is monotonic on timestamp
        ((QueryIndexableRepository) repository).registerMonotonicField(RogLogEntryField.TIMESTAMP, true);

        // Runs only after the factories are loaded and the timestamp is declared monotonic on the
        // repository.
        super.addRepository(repository, alias);
    }

    /*
     * @see com.prilavia.rog.log.RogLogQueryEngine#getRepositories()
     */
    @SuppressWarnings("unchecked")
    @Override
    public Collection<RogLogRepository> getRepositories() {
        return (Collection<RogLogRepository>) super.getRepositories();
    }

    /*
     * @see com.prilavia.rog.log.RogLogQueryEngine#createQuery()
     */
    @Override
    public RogLogQuery createQuery() {
        return new RogLogQueryImpl();
    }

    /*
     * @see com.prilavia.rog.log.RogLogQueryEngine#createQuery(java.lang.String)
     */
    @Override
    public RogLogQuery createQuery(String query) {
        return (RogLogQuery) super.createQuery(query);
    }

    /*
     * @see com.prilavia.rog.log.RogLogQueryEngine#execute(java.lang.String)
     */
    @Override
    public RogLogResultSet execute(String query) {
        return execute(createQuery(query));
    }

    /*
     * @see com.prilavia.rog.log.RogLogQueryEngine#execute(com.prilavia.rog.log.RogLogQuery)
     */
    @Override
    public RogLogResultSet execute(RogLogQuery query) {
        return (RogLogResultSet) super.execute(query);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.impl.QueryEngineImpl#createResultSet()
     */
    @Override
    public QueryResultSetImpl<Long, RogLog.Entry> createResultSet() {
        return new RogLogResultSetImpl(this);
    }

    /*
     * @see com.prilavia.query.impl.QueryEngineImpl#getNaturalKeyOrder()
     */
    @Override
    protected Comparator<Long> getNaturalKeyOrder() {
        return LOG_POSITION_COMPARATOR;
    }

    /*
     * @see com.prilavia.query.impl.QueryEngineImpl#getCollationComparator()
     */
    @Override
    protected Comparator<QueryResultSet.Row<RogLog.Entry>> getCollationComparator() {
        return TIMESTAMP_COMPARATOR;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.log.RogLogQueryEngine#getField(java.lang.String, java.lang.String)
     */
    @Override
    public final <T> RogLogField<T> getField(String typeName, String fieldPath) {
        return fieldResolver.getField(typeName, fieldPath);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.impl.QueryEngineImpl#getField(java.lang.String)
     */
    @Override
    public <T> RogLogField<T> getField(String definition) throws QueryException, QueryParseException {
        return (RogLogField<T>) super.getField(definition);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.log.RogLogQueryEngine#getField(java.lang.Class, java.lang.String)
     */
    @Override
    public final <T> RogLogField<T> getField(Class<?> type, String fieldPath) {
        return fieldResolver.getField(type, fieldPath);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.log.RogLogQueryEngine#getField(java.lang.Class, java.lang.String,
     * java.lang.Class, java.lang.Class[])
     */
    @Override
    public final <T> RogLogField<T> getField(Class<?> type, String fieldPath, Class<T> fieldType, Class<?>... pathTypes) {
        return fieldResolver.getField(type, fieldPath, fieldType, pathTypes);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.impl.QueryEngineImpl#isAllRepositoriesToken(java.lang.String)
     */
    @Override
    protected boolean isAllRepositoriesToken(String token) {
        // Matches "logs" in any case, e.g. "LOGS", as naming all repositories; other tokens are
        // left to the superclass.
        if (token.equalsIgnoreCase("logs")) {
            return true;
        } else {
            return super.isAllRepositoriesToken(token);
        }
    }

    public Collection<Class<?>> getTypes() {
        return fieldResolver.getTypes();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.log.RogLogQueryEngine#registerFactory(java.lang.Class)
     */
    @Override
    public final void registerFactory(Class<?> factoryClass) {
        // Adds the class to the resolver, unlike the private registerFactory(String), which
        // registers a factory instance with RogLogReader.
        this.fieldResolver.addFactory(factoryClass);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.log.RogLogQueryEngine#enableTypeInference(boolean)
     */
    @Override
    public void enableTypeInference(boolean enable) {
        this.fieldResolver.enableTypeReference(enable);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.log.RogLogQueryEngine#enableStaticFields(boolean)
     */
    @Override
    public void enableStaticFields(boolean enable) {
        // The flag is static, so this affects fields created afterwards by every engine, not only
        // this one.
        RogLogEntryField.enableStaticFields(enable);
    }

    /**
     * Registers the transactional log repository
     * 
     * @param transactionLogFile
     * @return
     * @throws Exception
     */
    @Override
    final public RogLogRepository addTransactionLogForQuery(final File transactionLogFile, final String alias) throws Exception {
        // Drops the last four characters, so "trades.log" gives the name "trades". A file name
        // shorter than four characters makes substring throw.
        final String name = transactionLogFile.getName().substring(0, transactionLogFile.getName().length() - 4);

        // create transaction log repository
        final Properties props = new Properties();
        props.setProperty("detactedPersist", "false");
        props.setProperty("storeRoot", transactionLogFile.getAbsoluteFile().getParent());
        props.setProperty("autoRepair", String.valueOf(false));
        props.setProperty("logMode", "r");
        // The log is created with auto repair turned off and the other listed properties.
        final RogLog transactionLog = RogLogFactory.createLog(name, props);

        // read factories
        final File factoriesFile = new File(transactionLogFile.getParent(), name + ".factories");
        if (factoriesFile.exists()) {
            readFactories(factoriesFile);
        }

        // The log is opened before it is wrapped. setCloseLogOnClose(true) ties the log's life to
        // the repository, and the repository is opened before addRepository reads its own
        // factories file.
        transactionLog.open();
        final RogLogRepository repo = transactionLog.asRepository();
        repo.setCloseLogOnClose(true);
        repo.open();
        addRepository(repo, alias != null ? alias : name);
        return repo;
    }

    /**
     * Reads the factories file and registers each factory class listed in it.
     * 
     * @param factoriesFile
     *            the name of the file containing a new line separated list of factory class names
     * @throws Exception
     */
    private final void readFactories(File factoriesFile) throws Exception {
        // Checked again here; when the file is missing this method throws rather than skipping.
        if (factoriesFile.exists()) {
            final BufferedReader br = new BufferedReader(new FileReader(factoriesFile));
            try {
                String line;
                while ((line = br.readLine()) != null) {
                    // Lines are trimmed. Any line that fails, including a blank one, makes
                    // Class.forName or the checks below throw, which aborts the remaining lines.
                    // addRepository instead logs the failure and continues.
                    registerFactory(line.trim());
                }
            } finally {
                br.close();
            }
        } else {
            throw new Exception("File not found: " + factoriesFile);
        }
    }

    /**
     * Verifies a factory class and registers the factory it creates with the
     * log reader.
     * 
     * @param className
     *            the name of the user defined, local factory class to be
     *            verified and registered
     * @throws Exception
     */
    private final void registerFactory(String className) throws Exception {
        final Class<?> clazz = Class.forName(className);

        Method createMethod = null;
        try {
            final Class<?>[] parameterTypes = new Class<?>[1];
            parameterTypes[0] = Class.forName("java.util.Properties");
            // getMethod finds only a public create(Properties), inherited ones included; a missing
            // one is reported as an Exception naming the class.
            createMethod = clazz.getMethod("create", parameterTypes);
        } catch (ClassNotFoundException cne) {
            throw new Exception("Failed to load java.util.Properties during instantiation of factory class");
        } catch (SecurityException se) {
            throw new Exception("Invalid factory class '" + className + "' access to create method is denied");
        } catch (NoSuchMethodException nsme) {
            throw new Exception("Invalid factory class '" + className + "' create() not found");
        }

        IStoreObjectFactory factory = null;
        try {
            final Object[] parameters = new Object[1];
            parameters[0] = null; // factories are created without properties
            // invoke with a null target requires create to be static. An exception thrown inside
            // create propagates wrapped in InvocationTargetException, and a result that is not an
            // IStoreObjectFactory fails the cast.
            factory = (IStoreObjectFactory) createMethod.invoke(null, parameters);
        } catch (ClassCastException ce) {
            throw new Exception("Invalid factory class '" + className + "' create() did not return a valid factory");
        } catch (IllegalAccessException ile) {
            throw new Exception("Invalid factory class '" + className + "'");
        }
        if (null == factory) {
            throw new Exception("Invalid factory class '" + className + "' create() method returned a null object");
        }
        // Registered statically with RogLogReader, not with this engine's resolver.
        RogLogReader.registerFactory(factory);
    }
}
