/*
 * Result set over store objects keyed by UUID. getStoreObject returns the parent's raw result for
 * the current row, typed as a store object.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreQueryResultSet;
import com.prilavia.query.impl.QueryResultSetImpl;
import com.prilavia.query.impl.QuerySortAreaProvider;

public class StoreQueryResultSetImpl extends QueryResultSetImpl<UUID, IStoreObject> implements IStoreQueryResultSet {

    public StoreQueryResultSetImpl(QuerySortAreaProvider<IStoreObject> sortAreaProvider) {
        super(sortAreaProvider);
    }

    @Override
    public IStoreObject getStoreObject() {
        return getRawResult();
    }

}
