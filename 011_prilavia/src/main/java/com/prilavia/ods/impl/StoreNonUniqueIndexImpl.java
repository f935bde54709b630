/*
 * A view over a non-unique index in which one key can map to many stored objects. Every lookup
 * first checks the view through checkValid, then turns the index's ids into objects lazily by
 * loading each one from the store as iteration moves on.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreNonUniqueIndex;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.IQueryAPICallerContext;
import com.prilavia.query.index.IdxNonUniqueIndex;

/**
 * Implements a non unique index view for the object store
 */
class StoreNonUniqueIndexImpl<K, T extends IStoreObject> extends StoreIndexBase<K, T> implements IStoreNonUniqueIndex<K, T>
    {
    /**
     * Protected instantiation.
     * 
     * @param wrappedIndex
     * @param callerContext
     * @param store
     */
    public <ID> StoreNonUniqueIndexImpl(
        final IdxNonUniqueIndex<K, ID> wrappedIndex,
        final IQueryAPICallerContext callerContext,
        final IStoreBinding store
    ) {
        super(wrappedIndex, callerContext, store);
    }
    
    public Iterable<T> get(K key) {
        checkValid();
        // Uses a raw cast to the non-unique index type; the constructor accepts only that type, so
        // the cast holds for this view.
        Iterable<UUID> ids = ((IdxNonUniqueIndex) this.getWrappedIndex()).get(key);
        return new StoreIndexIteratableAdapater(ids);
    }
    
    public boolean isUnique() {
        checkValid();
        // The validity check runs first, so a dropped view throws instead of answering.
        return false;
    }
}
