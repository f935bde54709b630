/*
 * Query engine for store objects keyed by UUID. It lazily creates a store field resolver,
 * registers each known store-object factory class with that resolver when a repository is added,
 * and narrows the base engine's queries, result sets and fields to their store types.
 * addRepository and the field lookups use the resolver created by getQueryFieldResolver, so that
 * call must have run first. The token "store" is accepted as meaning all repositories.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreQuery;
import com.prilavia.ods.IStoreQueryEngine;
import com.prilavia.ods.IStoreQueryResultSet;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryParseException;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.impl.QueryEngineImpl;
import com.prilavia.query.impl.QueryFieldResolver;
import com.prilavia.query.impl.QueryResultSetImpl;
import com.prilavia.trace.Tracer;

import java.util.HashSet;

public class StoreQueryEngineImpl extends QueryEngineImpl<UUID, IStoreObject> implements IStoreQueryEngine {

    private StoreQueryFieldResolverImpl fieldResolver;

    public StoreQueryEngineImpl() {
        super(IStoreObject.class);
    }

    /**
     * Creates the resolver on the first call and returns that same instance afterwards; the
     * concreteBaseType passed on later calls is ignored.
     */
    @Override
    public final QueryFieldResolver<IStoreObject> getQueryFieldResolver(Class<IStoreObject> concreteBaseType) {
        if (this.fieldResolver == null) {
            this.fieldResolver = new StoreQueryFieldResolverImpl(concreteBaseType);
        }
        return this.fieldResolver;
    }

    @Override
    public void addRepository(QueryRepository<UUID, IStoreObject> store, String alias) {
        if (store == null) {
            throw new QueryException("Cannot add a null repository: " + alias);
        }

        // Factory names are gathered into a set, so a name reported twice is registered once.
        final HashSet<String> factories = new HashSet<>();
        StoreObjectFactoryRegistry.getInstance().getStoreObjectFactoryNames(factories);
        for (String factoryClassName : factories) {
            // A factory whose class cannot be loaded or registered is logged at SEVERE and
            // skipped; the remaining factories are still tried and the repository is still added.
            try {
                final Class<?> clazz = Class.forName(factoryClassName);
                this.fieldResolver.addFactory(clazz);
            } catch (Exception e) {
                this.tracer.log("Error registering factory with field resolver for " + store.getName() + ": " + e.getMessage(), Tracer.Level.SEVERE);
            }
        }

        // Factories are registered before the base class adds the repository, so the resolver
        // already knows them once the repository is in place.
        super.addRepository(store, alias);
    }

    @Override
    public IStoreQuery createQuery() {
        return new StoreQueryImpl();
    }

    /**
     * Parsing is left to the base engine; its result is cast to IStoreQuery.
     */
    @Override
    public IStoreQuery createQuery(String xsql) {
        return (IStoreQuery) super.createQuery(xsql);
    }

    /**
     * Builds the query from the text and runs it through the IStoreQuery overload.
     */
    @Override
    public IStoreQueryResultSet execute(String xsql) {
        return this.execute(createQuery(xsql));

    }

    @Override
    public IStoreQueryResultSet execute(final IStoreQuery query) {
        return (IStoreQueryResultSet) super.execute(query);
    }

    /**
     * Each result set is tied to this engine.
     */
    @Override
    public QueryResultSetImpl<UUID, IStoreObject> createResultSet() {
        return new StoreQueryResultSetImpl(this);
    }

    @Override
    public final <T> IStoreField<T> getField(String objectTypeName, String fieldPath) {
        return this.fieldResolver.getField(objectTypeName, fieldPath);
    }

    /**
     * The base engine resolves the column definition; its result is cast to IStoreField without a
     * check.
     */
    @Override
    public <T> IStoreField<T> getField(String columnDefinition) throws QueryException, QueryParseException {
        return (IStoreField<T>) super.getField(columnDefinition);
    }

    @Override
    public final <T> IStoreField<T> getField(Class<?> objectType, String fieldPath) {
        return this.fieldResolver.getField(objectType, fieldPath);
    }

    @Override
    public final <T> IStoreField<T> getField(Class<?> objectType, String fieldPath, Class<T> fieldType, Class<?>... pathTypes) {
        return this.fieldResolver.getField(objectType, fieldPath, fieldType, pathTypes);
    }

    /**
     * "store" in any letter case counts as all repositories; any other token is left to the base
     * rule.
     */
    @Override
    protected boolean isAllRepositoriesToken(String token) {
        if (token.equalsIgnoreCase("store")) {
            return true;
        } 
        return super.isAllRepositoriesToken(token);
        
    }


}
