/*
 * Narrows the fluent query builder to IStoreQuery. Each override calls the parent method for its
 * effect, drops the parent's return value and returns this, so chained calls keep the store-query
 * type.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreQuery;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.impl.QueryImpl;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;

public class StoreQueryImpl extends QueryImpl<IStoreObject> implements IStoreQuery {

    @Override
    public <T> IStoreQuery select(IdxField<IStoreObject,T> field) {
        super.select(field);
        return this;
    }

    @Override
    public IStoreQuery from(String repository) {
        super.from(repository);
        return this;
    }

    @Override
    public IStoreQuery from(QueryRepository<?, IStoreObject> repository) {
        super.from(repository);
        return this;
    }

    @Override
    public IStoreQuery where(Predicate<IStoreObject> predicate) {
        super.where(predicate);
        return this;
    }

    @Override
    public <T> IStoreQuery groupBy(IdxField<IStoreObject, T> field) {
        super.groupBy(field);
        return this;
    }

}
