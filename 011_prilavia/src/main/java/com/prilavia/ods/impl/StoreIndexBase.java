package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreIndex;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.IQueryAPICallerContext;
import com.prilavia.query.impl.util.collect.UtlRangeBase;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxRange;

import java.util.Iterator;

/**
 * Object store index view.
 */
abstract class StoreIndexBase<K, T extends IStoreObject> implements IStoreIndex<K, T>
    {
    /**
     * Non-instantiatable
     * 
     * @param wrappedIndex
     * @param callerContext
     * @param store
     */
    public <ID> StoreIndexBase(
        final IdxIndex<K, ID> wrappedIndex,
        final IQueryAPICallerContext callerContext,
        final IStoreBinding store
    ) {
        // The index and store must not be null, but the caller context may be; with no context, no
        // ownership check is made.
        if(wrappedIndex == null) {
            throw new IllegalArgumentException("'wrappedIndex' cannot be null.");
        }
        this.wrappedIndex = wrappedIndex;
        this.callerContext = callerContext;        
        if(store == null) {
            throw new IllegalArgumentException("'store' cannot be null.");
        }
        this.store = store;
    }
    
    /** 
     * Returns the wrapped index this view exposes.
     */
    protected final IdxIndex<K, ?> getWrappedIndex() {
        return this.wrappedIndex;
    }
    
    /**
     * Returns the store associated with this view.
     */
    protected final IStoreBinding getStore() {
        return this.store;
    }
    
    /**
     * Invalidate access to this view.
     */
    public final void invalidate() {
        // This is one-way, because nothing sets valid back to true. From here on, every accessor
        // that calls checkValid throws IllegalStateException.
        this.valid = false;
    }
    
    /**
     * Checks validity of this view for access and stream ownership, 
     * i.e. whether or not the currently executing call context is the owner of the index view,
     * and whether or not the index hasn't been dropped;
     */
    protected final void checkValid() {
        // The caller-context check runs first. A call from a context that does not own the view
        // fails on that check, even if the view has also been invalidated.
        checkCallerContextValid();        
        checkInstanceValid();
    }
    
    /**
     * Checks that the currently executing call context is the owner of the index,
     * otherwise throws an exception.
     */
    protected final void checkCallerContextValid() {
        if(this.callerContext != null) {
            this.callerContext.checkAPIContextValid();
        }
    }
    
    /**
     * Checks validity of the instance *only*
     */
    protected void checkInstanceValid() {
        if(! this.valid) {
            throw new IllegalStateException("This index view instance can no longer be used after index is dropped.");
        }
    }
    
    /**
     * Creates the specified range.
     * 
     * @param start = The start of range, inclusive or exclusive depending on value of 'includeStart' parameter.
     * @param end = The end of range, inclusive or exclusive depending on value of 'includeEnd' parameter.
     * @param includeStart = If true range will include the start.
     * @param includeEnd = if true range will include the end.
     */
    protected <KEY extends Comparable<KEY>> IdxRange<KEY> createRange(
       final KEY start, final KEY end,
       final boolean includeStart, final boolean includeEnd
    ) {
    	// Example: start 5, end 10, includeStart true and includeEnd false give the range 5 <= k <
    	// 10.
    	IdxRange<KEY> range = new UtlRangeBase<KEY>(start, end);
        range.setIncludeStart(includeStart);
        range.setIncludeEnd(includeEnd);        
        return range;
    }
    
    /**
     * Gets the name of the index. 
     */
    public String getName() {
        checkValid();
        return this.wrappedIndex.getName();
    }

    /**
     * Gets the cardinality of the index, that is how many keys it indexes,
     * note that if 'unique' is false, then record cardinality 
     * will be higher than the key cardinality. 
     */
    public int getKeyCardinality() {
        checkValid();
        // Both cardinalities come from the wrapped index's statistics, not from a scan of the
        // keys.
        return this.wrappedIndex.getStats().getKeyCardinality();
    }

    /**
     * Gets the record cardinality of stored objects in the index,
     * that is how many record values it indexes, which note can be higher than key cardinality
     * for non-unique indexes
     */
    public int getCardinality() {
        checkValid();
        return this.wrappedIndex.getStats().getCardinality();
    }

    /**
     * Gets the lowest key in the index 
     */
    public K getLowKey() {
        checkValid();
        return this.wrappedIndex.getStats().getLowKey();
    }

    /**
     * Gets the highest key in the index 
     */
    public K getHighKey() {
        checkValid();
        return this.wrappedIndex.getStats().getHighKey();
    }

    /**
     * Tells whether or not this index contains the given key. 
     */
    public boolean containsKey(
        final K key
    ) {
        checkValid();
        return this.wrappedIndex.containsKey(key);
    }
    
    public String getFieldCanonicalName() {
    	return this.wrappedIndex.getField().getCanonicalName();
    }
    
    /**
     * Returns all index values. This method is provided so that
     * all the index values can be accessed without requiring
     * a stream or knowledge of the keys
     * 
     * @param ascending  = If true, iteration will be in key ascending order, otherwise descending order.
     * @return          An iterable over all stored values, in the order as requested by 'ascending' parameter.  
     */
    public Iterable<T> allValues(boolean ascending) {
        checkValid();
        // The ids are treated as UUIDs and are turned into store objects lazily, one at a time, as
        // the iterator advances.
        Iterable<UUID> ids = (Iterable<UUID>) this.getWrappedIndex().allIds(ascending);
        return new StoreIndexIteratableAdapater(ids);
    }
    
    /**
     * Get the values indexed by the range built from the given bounds
     */
    public <KEY extends Comparable<KEY>> Iterable<T> get(
        final KEY start, final KEY end,
        final boolean includeStart, final boolean includeEnd
    ) {
        checkValid();
        // Each call builds a new range from the bounds. Validity is checked here, once, not for
        // each element returned later.
        Iterable<UUID> ids = (Iterable<UUID>) this.getWrappedIndex().getIds(createRange(start, end, includeStart, includeEnd));
        return new StoreIndexIteratableAdapater(ids);
    }
    
    /**
     * Adapter from index iterator to iterator over type T returned from store.
     */ 
    protected final class StoreIndexIteratableAdapater implements Iterable<T> {

        /**
         * The underlying iterator is taken once, here, and every iterator() call shares it. The
         * result can be walked only once, and a second loop continues where the first one stopped.
         */
        public StoreIndexIteratableAdapater(Iterable<UUID> indexIterable) {
            this.indexIter = indexIterable.iterator();
        }
        
        final Iterator<UUID>    indexIter;
        
        public Iterator<T> iterator() {
            return new Iterator<T>() {
                public final boolean hasNext() {
                    return indexIter.hasNext();
                }
                
                public final T next() {
                    // Each next() fetches the object from the store by id at that moment.
                    return (T) StoreIndexBase.this.store.get(indexIter.next());
                }
                
                public void remove() {
                    // Iteration through this view is read-only.
                    throw new UnsupportedOperationException("It is not possible to remove value through iterator.");
                }
            };
        }
    }
    
    private boolean valid = true;
    private final IdxIndex<K, ?> wrappedIndex;
    private final IQueryAPICallerContext callerContext;
    private final IStoreBinding store;
    }
