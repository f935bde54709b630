/*
 * Result set for store queries over UUID-keyed store objects; getStoreObject returns
 * getRawResult() typed as an IStoreObject.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreQueryResultSet;
import com.prilavia.query.impl.QueryResultSetImpl;
import com.prilavia.query.impl.QuerySortAreaProvider;

public class StoreQueryResultSetImpl extends QueryResultSetImpl<UUID, IStoreObject>implements IStoreQueryResultSet {

    public StoreQueryResultSetImpl(QuerySortAreaProvider<IStoreObject> sortAreaProvider) {
        super(sortAreaProvider);
    }

    public IStoreObject getStoreObject() {
        return getRawResult();
    }
}
